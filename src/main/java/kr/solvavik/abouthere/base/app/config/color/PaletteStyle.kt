/*
 * Holds parsed color ints together with the raw strings they came from. Every field defaults to
 * null, so colors left unset stay absent.
 */
package kr.solvavik.abouthere.base.app.config.color

data class PaletteStyle(
    val textColor: Int? = null,
    val bgColor  : Int? = null,
    val borderColor : Int? = null,
    val underlineColor : Int? = null,

    val textColorLabel : String? = null,
    val bgColorLabel  : String? = null,
    val borderColorLabel : String? = null,
    val underlineColorLabel : String? = null,

)
