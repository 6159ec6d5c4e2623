/*
 * Describes the rows of the black home and place list screens as a closed set of cell types, each
 * passing the layout resource it is drawn with to the base constructor. Every subclass adds its
 * own display fields, and Empty falls back to the default empty binding cell.
 */
package kr.solvavik.abouthere.black.model.ui

import androidx.annotation.LayoutRes
import java.io.Serializable
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.common.ui.R

/**
 * layoutRes is a var, so a cell's layout can still be swapped after construction.
 */
sealed class BlackUiData(
    @LayoutRes var layoutRes: Int = R.layout.cell_binding_empty
) : GtmOnAppear(), Serializable {
    /**
     * No constructor sets id, so it stays null until assigned after creation.
     */
    var id: Int? = null

    class TopBanner(
        var bannerList: List<Banner> = arrayListOf(),
        var ids: List<Int> = arrayListOf(),
        var targetIds: List<Int> = arrayListOf()
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_top_banner)

    class Category(
        var layoutItems: List<BlackHomeResponse.BlackLayout>?,
        var directoryId: Int?
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_category)

    class ProductTitle(
        var title: String?,
        var desc: String?,
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product_title)

    class Product(
        var title: String?,
        var desc: String?,
        var rowSize: Int,
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_product)

    class Footer(
        var desc: String?,
        var btnTitle: String?,
        var scheme: String?,
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.cell_black_home_module_footer)

    /**
     * paletteSection defaults to PLP and isNearBy to false, so only item must be given.
     */
    class Place(
        val paletteSection: PaletteSection = PaletteSection.PLP,
        val item: BlackPlaceResponse.Item.Place?,
        val isNearBy: Boolean = false,
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.list_item_black_place) {

        /**
         * reportData is not a constructor parameter and is mutable, so it is filled in after a
         * Place is built.
         */
        var reportData: String = ""
    }

    class PlpFooter(
        val isWhiteBackground: Boolean = false,
    ) : BlackUiData(kr.solvavik.abouthere.black.R.layout.list_item_black_list_footer)

    /**
     * Empty is one shared instance, so setting its id or layoutRes changes them for every place it
     * is used.
     */
    object Empty : BlackUiData()
}
