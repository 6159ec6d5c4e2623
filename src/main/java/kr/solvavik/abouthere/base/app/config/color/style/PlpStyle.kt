package kr.solvavik.abouthere.base.app.config.color.style

import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.PaletteType

/**
 * Styled spaces of PLP: the seller cards of the product lists, by the style id the views and the colour config name.
 * default is the style used while the config has none for the space: no colours, so the views
 * keep the colours of their layouts.
 */
enum class PlpStyle(val id: String, val type: PaletteType, val default: PaletteStyle = PaletteStyle()) {
    NONE("none", PaletteType.ViewGroup),
    PROPERTY_TITLE("property_title", PaletteType.TextView),
    PROPERTY_CATEGORY("property_category", PaletteType.TextView),
    TOP_AD_TITLE("top_ad_title", PaletteType.TextView),
    DISTANCE("distance", PaletteType.TextView),
    NEAR_INFO("near_info", PaletteType.TextView),
    MAX_ITEM_USETIME("max_item_usetime", PaletteType.TextView),
    REVIEW_AVG("review_avg", PaletteType.TextView),
    REVIEW_TOTAL("review_total", PaletteType.TextView),
    LAST_BOOKING("last_booking", PaletteType.TextView),
    ITEM_TITLE("item_title", PaletteType.TextView),
    ITEM_BHTYPE_TITLE("item_bhtype_title", PaletteType.TextView),
    ITEM_GUEST_NUMBER("item_guest_number", PaletteType.TextView),
    ITEM_USETIME("item_usetime", PaletteType.TextView),
    ITEM_DAYS("item_days", PaletteType.TextView),
    ITEM_TYPE_TITLE("item_type_title", PaletteType.TextView),
    ITEM_DISCOUNT_PRICE("item_discount_price", PaletteType.TextView),
    ITEM_DISCOUNT_PRICE_EXCEPTION("item_discount_price_exception", PaletteType.TextView),
    ITEM_SERVICE_FEE("item_service_fee", PaletteType.TextView),
    PROMOTION_BOX("promotion_box", PaletteType.ViewGroup),
    PROMOTION_TYPE_TITLE("promotion_type_title", PaletteType.TextView),
    PROMOTION_CONTENT_TEXT("promotion_content_text", PaletteType.TextView),
    PROPERTY_COUPON_BADGE_QUICK("property_coupon_badge_quick", PaletteType.Badge),
    PROPERTY_COUPON_BADGE_GENERAL("property_coupon_badge_general", PaletteType.Badge),
    PAYBACK_COUPON_BADGE("payback_coupon_badge", PaletteType.Badge),
    ITEM_COUPON_BADGE("item_coupon_badge", PaletteType.Badge),
    ITEM_BADGE("item_badge", PaletteType.Badge),
    ITEM_BADGE_ELITE("item_badge_elite", PaletteType.Badge),
    ITEM_ELITE_BADGE("item_elite_badge", PaletteType.Badge),
    TASTE_BADGE("taste_badge", PaletteType.Badge),
    TASTE_BADGE_SELECT("taste_badge_select", PaletteType.Badge);

    companion object {
        /** An id this section does not know maps to NONE, where spaces without an id are kept. */
        fun getStyle(id: String): PlpStyle = values().firstOrNull { it.id == id } ?: NONE
    }
}
