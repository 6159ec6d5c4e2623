/*
 * Models for the sections of a home screen, each tied to one layout resource and Serializable
 * through the base class. Most sections hold fixed response data. Recommend and Location instead
 * carry observable StateFlow or LiveData sources. Type names the section kinds, and getModuleList
 * gives them in the order the companion lists them.
 */
package kr.solvavik.abouthere.space.model.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import java.io.Serializable
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

/**
 * Subclasses pass their own layout, and only the default applies the empty binding cell.
 */
sealed class HomeUiData(@LayoutRes val layoutResId: Int = R.layout.cell_binding_empty) : Serializable {

    /**
     * These hold observable sources rather than snapshots, so the bound cell can follow later
     * emissions.
     */
    class Recommend(
        val isRecent: StateFlow<Boolean>,
        val title: LiveData<String>,
        val sellerCards: LiveData<List<SpaceItemResponse>>
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_recommend)

    class Exhibition(
        val exhibition: List<SpaceHomeResponse.Exhibit>? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_exhibition) {
        /**
         * Unlike the constructor fields, this can be assigned after the object is built.
         */
        var reportData : String = ""
    }

    class Banners(
        val banners: List<SpaceHomeResponse.Banner>? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_banners)

    class Banner(
        val banner: SpaceHomeResponse.Banner? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_banner) {
        /**
         * Yields null both when no banner is set and when the banner has no media.
         */
        fun getBannerUrl(): String? {
            return banner?.media
        }
    }

    class Location(
        val locations: List<SpaceHomeResponse.Area>? = null,
        val category: List<SpaceHomeResponse.Exhibit>? = null,
        val areaTitle: LiveData<String>,
        val areaList: LiveData<List<SpaceItemResponse>>,
        val hasBanner: Boolean = false

    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_location) {
        var reportData : String = ""

        // Shown only when both locations and categories are present
        val visible: Boolean
            get() {
                // isNullOrEmpty treats null and empty alike, so locations = [one area] with
                // category = null gives false.
                return !locations.isNullOrEmpty() && !category.isNullOrEmpty()
            }
    }

    class UserGuide(
        val image: String? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_user_guide)


    class Curation(
        val title: String? = null,
        val curations: List<SpaceHomeResponse.Banner>? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_curation)

    class FooterBanner(
        val banner: SpaceHomeResponse.Banner? = null
    ) : HomeUiData(kr.solvavik.abouthere.space.R.layout.cell_space_home_footer_banner) {
        /**
         * Same lookup as Banner.getBannerUrl, null when the banner is absent.
         */
        fun getBannerUrl(): String? {
            return banner?.media
        }
    }

    /**
     * A singleton, so every empty row shares one instance.
     */
    object Empty : HomeUiData(R.layout.cell_binding_empty)

    companion object {
        /**
         * Each call builds a new list holding all eight Type values once, and Curation comes third
         * here though it is declared last in Type.
         */
        fun getModuleList(): List<Type> {
            return listOf(
                Type.TopBanners,
                Type.Category,
                Type.Curation,
                Type.Recommend,
                Type.Banner,
                Type.Location,
                Type.UserGuide,
                Type.FooterBanner
            )
        }
    }

    enum class Type {
        TopBanners, Category, Recommend, Banner, Location ,UserGuide, FooterBanner, Curation
    }
}
