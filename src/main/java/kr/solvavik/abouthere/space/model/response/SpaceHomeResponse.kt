/*
 * Holds the decoded data for a space home screen: category lists, banners and a guide text, each
 * nullable so a missing section stays null. Area and Exhibit also carry an observable checked flag
 * that lives outside the constructor, so equals, hashCode and copy ignore it.
 */
package kr.solvavik.abouthere.space.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so a payload that leaves one out still decodes, with that
 * section null.
 */
@Keep
@Parcelize
@Serializable
data class SpaceHomeResponse(
    val exhibitionCategories: List<Exhibit>? = null,
    val popularExhibitionCategories: List<Exhibit>? = null,
    val areaCategories: List<Area>? = null,
    val eventBanners: List<Banner>? = null,
    val banner: Banner? = null,
    val userGuide: String? = null,
    val curationBanners: List<Banner>? = null,
    val footerBanner: Banner? = null,
) : java.io.Serializable, Parcelable {

    @Keep
    @Parcelize
    @Serializable
    data class Area(
        val areaCategoryUid: Int?,
        val name: String?,
        val subAreaCategories: List<SubArea>?
    ) : java.io.Serializable, Parcelable {

        // Lazily created so it is never null when read
        @Contextual
        @Transient
        var isChecked: MutableLiveData<Boolean>? = null
            get() {
                // A null field means this is the first read. The flag starts at false, so each
                // area begins unchecked, and a copy() gets a fresh unchecked value.
                if (field == null)
                    field = MutableLiveData(false)

                return field
            }

        @Keep
        @Serializable
        data class SubArea(
            val areaCategoryUid: Int?,
            val name: String?
        ) : java.io.Serializable
    }

    @Keep
    @Serializable
    data class Banner(
        val bannerUid: Int?,
        val media: String?,
        val scheme: String?,
        val bannerTitle: String?,
        val bannerOrder: Int?,
        val bundleUid: Int?,
    ) : java.io.Serializable

    /**
     * Every property has a default, so an exhibit entry may leave out any key.
     */
    @Keep
    @Serializable
    data class Exhibit(
        val exhibitionCategoryUid: Int? = null,
        val name: String? = null,
        val displayable: Boolean? = null,
        val icon: String? = null
    ) : java.io.Serializable {

        // Lazily created so it is never null when read
        @Contextual
        @Transient
        var isChecked: MutableLiveData<Boolean>? = null
            get() {
                // As in Area, each Exhibit makes its own LiveData on first read, so toggling one
                // item never changes another.
                if (field == null)
                    field = MutableLiveData(false)

                return field
            }
    }

    @Keep
    @Serializable
    data class RecommendedPlace(
        val areaCategoryUid: Int?,
        val areaCategoryName: String?,
        val exhibitionCategoryUid: Int?,
        val exhibitionCategoryName: String?,
        val image: String?
    ) : java.io.Serializable
}
