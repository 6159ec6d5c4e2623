package kr.solvavik.abouthere.base.app.config.color.style

import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.PaletteType

/**
 * Styled spaces of PDP: the product (place) detail page, by the style id the views and the colour config name.
 * default is the style used while the config has none for the space: no colours, so the views
 * keep the colours of their layouts.
 */
enum class PdpStyle(val id: String, val type: PaletteType, val default: PaletteStyle = PaletteStyle()) {
    NONE("none", PaletteType.ViewGroup),
    PROPERTY_TITLE("property_title", PaletteType.TextView),
    PROPERTY_CATEGORY("property_category", PaletteType.TextView),
    PROPERTY_ADDITIONAL("property_additional", PaletteType.TextView),
    ADDRESS("address", PaletteType.TextView),
    REVIEW_AVG("review_avg", PaletteType.TextView),
    VIEW_MORE("view_more", PaletteType.TextView),
    CHANGE_DAYS("change_days", PaletteType.TextView),
    PROPERTY_CHECKIN_OUT("property_checkin_out", PaletteType.TextView),
    EVENT_TITLE("event_title", PaletteType.TextView),
    EVENT_CONTENT("event_content", PaletteType.TextView),
    ITEM_TITLE("item_title", PaletteType.TextView),
    ITEM_BHTYPE_TITLE("item_bhtype_title", PaletteType.TextView),
    ITEM_GUEST_NUMBER("item_guest_number", PaletteType.TextView),
    ITEM_USETIME("item_usetime", PaletteType.TextView),
    ITEM_DAYS("item_days", PaletteType.TextView),
    ITEM_TYPE_TITLE("item_type_title", PaletteType.TextView),
    ITEM_DISCOUNT_PRICE("item_discount_price", PaletteType.TextView),
    ITEM_DISCOUNT_PRICE_EXCEPTION("item_discount_price_exception", PaletteType.TextView),
    ITEM_SERVICE_FEE("item_service_fee", PaletteType.TextView),
    PROPERTY_FREE_CANCEL_BADGE("property_free_cancel_badge", PaletteType.Badge),
    PROPERTY_COUPON_BADGE_QUICK("property_coupon_badge_quick", PaletteType.Badge),
    PROPERTY_COUPON_BADGE_GENERAL("property_coupon_badge_general", PaletteType.Badge),
    PAYBACK_COUPON_BADGE("payback_coupon_badge", PaletteType.Badge),
    ITEM_COUPON_BADGE("item_coupon_badge", PaletteType.Badge),
    ITEM_BADGE("item_badge", PaletteType.Badge),
    ITEM_BADGE_ELITE("item_badge_elite", PaletteType.Badge),
    ITEM_ELITE_BADGE("item_elite_badge", PaletteType.Badge),
    PROMOTION_BOX("promotion_box", PaletteType.ViewGroup),
    PROMOTION_TYPE_TITLE("promotion_type_title", PaletteType.TextView),
    PROMOTION_CONTENT_TEXT("promotion_content_text", PaletteType.TextView);

    companion object {
        /** An id this section does not know maps to NONE, where spaces without an id are kept. */
        fun getStyle(id: String): PdpStyle = values().firstOrNull { it.id == id } ?: NONE
    }
}
