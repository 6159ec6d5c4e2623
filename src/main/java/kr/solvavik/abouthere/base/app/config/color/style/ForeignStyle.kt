package kr.solvavik.abouthere.base.app.config.color.style

import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.PaletteType

/**
 * Styled spaces of the foreign (overseas stay) screens, by style id, as foreign's getForeignPaletteStyle
 * looks them up. The colour config names no foreign space yet, so every id maps to NONE, whose
 * default has no colours and leaves the views with the colours of their layouts.
 */
enum class ForeignStyle(val id: String, val type: PaletteType, val default: PaletteStyle = PaletteStyle()) {
    NONE("none", PaletteType.ViewGroup);

    companion object {
        /** An id this section does not know maps to NONE, where spaces without an id are kept. */
        fun getStyle(id: String): ForeignStyle = values().firstOrNull { it.id == id } ?: NONE
    }
}
