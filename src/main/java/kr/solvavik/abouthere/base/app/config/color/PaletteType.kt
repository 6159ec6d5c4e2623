/*
 * Closed set of view kinds a palette can target, each a singleton object.
 */
package kr.solvavik.abouthere.base.app.config.color

sealed class PaletteType {

    data object TextView: PaletteType()

    data object ImageView: PaletteType()

    data object ViewGroup: PaletteType()

    data object Badge : PaletteType()
}
