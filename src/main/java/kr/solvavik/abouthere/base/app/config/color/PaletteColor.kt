/*
 * Pairs an identifier string with a packed ARGB color int.
 */
package kr.solvavik.abouthere.base.app.config.color

import androidx.annotation.ColorInt

data class PaletteColor(
    val id: String,
    @ColorInt val color : Int,
)
