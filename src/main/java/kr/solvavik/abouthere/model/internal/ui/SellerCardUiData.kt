/*
 * Defines the row kinds of a seller-card list, and each subclass passes a fixed layout resource to
 * the base constructor so an adapter can choose a view from layoutResId alone. Because the class
 * is sealed, a when over rows can cover every kind without an else branch. Rows are Serializable,
 * but Java serialization only succeeds if the response items they hold are serializable too.
 */
package kr.solvavik.abouthere.model.internal.ui

import androidx.annotation.LayoutRes
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse

sealed class SellerCardUiData(@LayoutRes val layoutResId: Int) : Serializable {
    /**
     * 판매자 카드 Place
     */
    class Place(
        val paletteSection: PaletteSection = PaletteSection.PLP,
        val item: SellerCardsResponse.Item.Place?,
        val isNearby: Boolean = false
    ) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card) {

        /**
         * Mutable and assigned after construction, unlike the constructor values; among these row
         * kinds only Place carries it.
         */
        var reportData = ""
    }

    /**
     * 판매자 카드 Group
     */
    class Group(
        val item: SellerCardsResponse.Item.Group?,
        val isNew: Boolean = false,
        val isTopBackground: Boolean = false,
        val isSort: Boolean = true,
        val isNearby: Boolean = false
    ) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card_group)

    /**
     * 총 개수
     */
    class TotalCount(
        val totalCount: Long = 0,
        val totalPage: Int = 1
    ) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card_total_count)


    /**
     * Holds the whole banner list in one row, and its layout differs from the single-banner row
     * below; ratio is a text value with a "5:2" default.
     */
    class Banners(
        val banners: List<SellerCardsResponse.Item.Banner>?,
        val ratio: String = "5:2",
        val isAuto: Boolean = false
    ) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card_banner) {

    }


    /**
     * Single-banner row whose ratio is nullable with no default, unlike Banners, so binding code
     * has to handle a missing ratio.
     */
    class Banner(
        val banner: SellerCardsResponse.Item.Banner?,
        val ratio: String? = null
    ) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card_mango_banner)

    /**
     * Footer
     */
    class Footer(val isWhiteBackground: Boolean = false) : SellerCardUiData(layoutResId = R.layout.list_item_seller_card_footer)

}
