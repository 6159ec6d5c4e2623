/*
 * Defines a closed set of image aspect ratios as Float values. Fixed presets are singleton
 * objects, and Custom carries any other value, so a when over the sealed type can be exhaustive.
 */
package kr.solvavik.abouthere.common.yds.components.image

sealed class YDSImageRatio(open val ratio: Float) {
    /**
     * Each preset's ratio is its first number divided by its second. For example, RATIO_4_3 is 4/3
     * ≈ 1.3333334 and RATIO_1_2 is 0.5.
     */
    data object RATIO_1_1 : YDSImageRatio(1f)
    data object RATIO_1_2 : YDSImageRatio(0.5f)
    data object RATIO_2_1 : YDSImageRatio(2f)
    data object RATIO_2_3 : YDSImageRatio(0.6666667f)
    data object RATIO_3_4 : YDSImageRatio(0.75f)
    data object RATIO_4_3 : YDSImageRatio(1.3333334f)
    data object RATIO_4_5 : YDSImageRatio(0.8f)
    data object RATIO_5_1 : YDSImageRatio(5f)
    data object RATIO_5_2 : YDSImageRatio(2.5f)
    data object RATIO_5_3 : YDSImageRatio(1.6666666f)
    data object RATIO_5_4 : YDSImageRatio(1.25f)
    data class Custom(override val ratio: Float) : YDSImageRatio(ratio)
}
