package kr.solvavik.abouthere.base.app.config.color

import kr.solvavik.abouthere.base.extension.parseColorInt
import kr.solvavik.abouthere.base.remote.model.response.data.ColorConfig

// A color that names a palette key is resolved through the palette before parsing.
fun Map<String, String>.convertParseColorInt(color: String?): Int? =
    this[color]?.parseColorInt() ?: color?.parseColorInt()


/**
 * Converts a color config style into a [PaletteStyle], keeping the raw values as labels.
 * */
fun ColorConfig.Space.Style?.mapToPalette(colorConfigPalette: Map<String, String>): PaletteStyle {
    // A null style still yields a PaletteStyle, with every color and label left null.
    return PaletteStyle(
        textColor = colorConfigPalette.convertParseColorInt(this?.textColor),
        bgColor = colorConfigPalette.convertParseColorInt(this?.bgColor),
        borderColor = colorConfigPalette.convertParseColorInt(this?.borderColor),
        underlineColor = colorConfigPalette.convertParseColorInt(this?.underlineColor),
        textColorLabel = this?.textColor,
        bgColorLabel = this?.bgColor,
        borderColorLabel = this?.borderColor,
        underlineColorLabel = this?.underlineColor,
    )
}
