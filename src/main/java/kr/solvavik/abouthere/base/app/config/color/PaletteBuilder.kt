/*
 * Builds a PaletteStyle step by step. Each setter parses a color string with parseColorInt, stores
 * the result and keeps the raw string as the matching label, then returns the same builder so
 * calls can be chained. build then copies the current fields into a new PaletteStyle.
 */
package kr.solvavik.abouthere.base.app.config.color

import kr.solvavik.abouthere.base.extension.parseColorInt

class PaletteBuilder {

    var textColor : Int? = null
    var bgColor  : Int? = null
    var borderColor : Int? = null
    var underlineColor : Int? = null

    var textColorLabel : String? = null
    var bgColorLabel  : String? = null
    var borderColorLabel : String? = null
    var underlineColorLabel : String? = null


    /**
     * Any color whose setter was never called stays null here. build can be called again and
     * reflects later setter calls.
     */
    fun build(): PaletteStyle {
        return PaletteStyle(
            textColor = textColor,
            bgColor = bgColor,
            borderColor = borderColor,
            underlineColor = underlineColor,
            textColorLabel = textColorLabel,
            bgColorLabel = bgColorLabel,
            borderColorLabel = borderColorLabel,
            underlineColorLabel = underlineColorLabel,
        )
    }

    /**
     * Calling a setter again for the same color overwrites both the parsed int and its label.
     */
    fun setBgColor(color: String): PaletteBuilder {
        this.bgColor = color.parseColorInt()
        this.bgColorLabel = color
        return this
    }

    fun setBorderColor(color: String): PaletteBuilder {
        this.borderColor = color.parseColorInt()
        this.borderColorLabel = color
        return this
    }

    fun setTextColor(color: String): PaletteBuilder {
        this.textColor = color.parseColorInt()
        this.textColorLabel = color
        return this
    }

    fun setUnderLineColor(color: String): PaletteBuilder {
        this.underlineColor = color.parseColorInt()
        this.underlineColorLabel = color
        return this
    }


}
