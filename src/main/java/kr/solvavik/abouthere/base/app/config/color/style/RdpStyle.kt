package kr.solvavik.abouthere.base.app.config.color.style

import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.PaletteType

/**
 * Styled spaces of RDP: the room detail page, by the style id the views and the colour config name.
 * default is the style used while the config has none for the space: no colours, so the views
 * keep the colours of their layouts.
 */
enum class RdpStyle(val id: String, val type: PaletteType, val default: PaletteStyle = PaletteStyle()) {
    NONE("none", PaletteType.ViewGroup),
    ITEM_TITLE("item_title", PaletteType.TextView),
    CHECKIN_OUT_TOP("checkin_out_top", PaletteType.TextView),
    CHECKIN_OUT_DATE("checkin_out_date", PaletteType.TextView),
    CHECKIN_OUT_TITLE("checkin_out_title", PaletteType.TextView),
    CHECKIN_OUT_CENTER("checkin_out_center", PaletteType.TextView),
    ITEM_ORIGINAL_PRICE_EXCEPTION("item_original_price_exception", PaletteType.TextView),
    OPTION_TITLE("option_title", PaletteType.TextView),
    OPTION_CONTENT("option_content", PaletteType.TextView),
    PRICE_TITLE("price_title", PaletteType.TextView),
    LEGAL_BOX("legal_box", PaletteType.ViewGroup),
    LEGAL_CONTENT("legal_content", PaletteType.TextView),
    EVENT_HEADER("event_header", PaletteType.TextView),
    EVENT_TITLE("event_title", PaletteType.TextView),
    EVENT_CONTENT("event_content", PaletteType.TextView),
    PROMOTION_BOX("promotion_box", PaletteType.ViewGroup),
    PROMOTION_TYPE_TITLE("promotion_type_title", PaletteType.TextView),
    PROMOTION_CONTENT_TEXT("promotion_content_text", PaletteType.TextView);

    companion object {
        /** An id this section does not know maps to NONE, where spaces without an id are kept. */
        fun getStyle(id: String): RdpStyle = values().firstOrNull { it.id == id } ?: NONE
    }
}
