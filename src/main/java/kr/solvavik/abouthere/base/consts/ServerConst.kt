/*
 * Holds server string codes: media type names and Y/N flags.
 */
package kr.solvavik.abouthere.base.consts

object ServerConst {
    object Code {
        const val MEDIA_VIDEO = "video"
        const val MEDIA_IMAGE = "image"
    }

    const val IS_N = "N"
    const val IS_Y = "Y"
}
