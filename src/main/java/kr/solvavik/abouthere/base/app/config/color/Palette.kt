/*
 * Pairs the kind of view being colored with its color style.
 */
package kr.solvavik.abouthere.base.app.config.color

data class Palette(
    val type: PaletteType,
    val style: PaletteStyle
)
