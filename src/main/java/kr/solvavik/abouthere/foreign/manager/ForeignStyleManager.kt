/*
 * Looks up the ForeignStyle registered under id and returns its default palette style.
 */
package kr.solvavik.abouthere.foreign.manager

import kr.solvavik.abouthere.base.app.config.color.PaletteStyle
import kr.solvavik.abouthere.base.app.config.color.style.ForeignStyle

fun getForeignPaletteStyle(
    id: String
) : PaletteStyle {
    return ForeignStyle.getStyle(id).default
}
