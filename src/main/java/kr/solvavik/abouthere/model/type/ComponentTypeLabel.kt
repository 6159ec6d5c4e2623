/*
 * Ties each component type string found in data to the layout resource used to draw it.
 * getComponentType is the only lookup: it compares the key with every typeLabel and falls back to
 * NONE. A null, unknown or differently cased key therefore gets the empty cell layout instead of
 * an exception.
 */
package kr.solvavik.abouthere.model.type

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.R

enum class ComponentTypeLabel(
    val typeLabel: String,
    @LayoutRes val layoutRes: Int,
) {
    /**
     * NONE is the fallback for unmatched keys and uses the empty binding cell from the common ui
     * module rather than this module's resources.
     */
    NONE(
        typeLabel = "none",
        layoutRes = kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty,
    ),
    BANNER(
        typeLabel = "mainBanner",
        layoutRes = R.layout.cell_home_module_main_banner,
    ),
    MORE(
        typeLabel = "moreView",
        layoutRes = R.layout.cell_home_module_more_component,
    ),
    TEXT_TASTE(
        typeLabel = "textTaste",
        layoutRes = R.layout.list_item_text_taste,
    ),
    BANNER_TASTE(
        typeLabel = "bannerTaste",
        layoutRes = R.layout.list_item_banner_taste,
    ),
    AREA(
        typeLabel = "area",
        layoutRes = R.layout.list_item_home_module_area,
    ),
    IMAGE_TASTE(
        typeLabel = "imageTaste",
        layoutRes = R.layout.list_item_image_taste,
    ),
    TITLE(
        typeLabel = "title",
        layoutRes = R.layout.cell_home_module_product_title
    ),
    /**
     * PRODUCT and NEAR_PRODUCT share one layout, so only their typeLabel tells them apart.
     */
    PRODUCT(
        typeLabel = "product",
        layoutRes = R.layout.cell_home_module_product_list
    ),
    NEAR_PRODUCT(
        typeLabel = "nearProduct",
        layoutRes = R.layout.cell_home_module_product_list
    ),
    RECOMMENDATION_PRODUCT(
        typeLabel = "recommendationProduct",
        layoutRes = R.layout.cell_home_module_recommendation_product
    ),
    /**
     * HORIZONTAL_IMAGE, VERTICAL_IMAGE and API are recognised labels but map to the same empty
     * cell as NONE, so here they draw nothing of their own.
     */
    HORIZONTAL_IMAGE(
        typeLabel = "horizontalImage",
        layoutRes = kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty,
    ),
    VERTICAL_IMAGE(
        typeLabel = "verticalImage",
        layoutRes = kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty,
    ),
    DIVIDER(
        typeLabel = "moduleDivider",
        layoutRes = R.layout.cell_home_module_divider,
    ),
    TITLE_ALIGN_CENTER(
        typeLabel = "titleAlignCenter",
        layoutRes = R.layout.cell_home_module_title_align_center
    ),
    TITLE_TIMER(
        typeLabel = "titleTimer",
        layoutRes = R.layout.cell_home_module_title_timer,
    ),
    PRODUCT_MANUAL_INPUT(
        typeLabel = "productManualInput",
        layoutRes = R.layout.list_item_home_group_buying_card
    ),
    API(
        typeLabel = "api",
        layoutRes = kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty
    ),
    RECOMMENDATION_DIVIDER(
        typeLabel = "recommendationDivider",
        layoutRes = R.layout.cell_home_module_recommendation_divider
    ),
    RECOMMENDATION_PRODUCT_TAB(
        typeLabel = "recommendationProductTab",
        layoutRes = R.layout.cell_home_module_recommendation_product_tab
    ),
    TEXT_MENU(
        typeLabel = "textMenu",
        layoutRes = R.layout.cell_more_module_menu_list
    ),
    CC_TEL(
        typeLabel = "ccTel",
        layoutRes = R.layout.cell_more_module_tel
    ),
    CC_KAKAO_TALK(
        typeLabel = "ccKakaoTalk",
        layoutRes = R.layout.cell_more_module_kakao
    ),
    CC_TIME(
        typeLabel = "ccTime",
        layoutRes = R.layout.cell_more_module_time
    ),
    TITLE_CATEGORY(
        typeLabel = "titleCategory",
        layoutRes = R.layout.cell_home_module_title
    ),
    TITLE_GUIDE_TEXT(typeLabel = "titleGuideText",
        layoutRes = R.layout.cell_home_module_sub_title
    ),
    /**
     * The semicolon ends the constant list so that the companion object can follow.
     */
    ;
    companion object {

        /**
         * The match is exact and case-sensitive, so "title" does not match "titleCategory" and
         * "MainBanner" gives NONE. Every typeLabel is unique, so the first match is the only one.
         * values() builds a new array on each call.
         */
        fun getComponentType(key: String?) = ComponentTypeLabel.values().firstOrNull {
            key == it.typeLabel
        } ?: NONE
    }
}
