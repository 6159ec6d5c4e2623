/*
 * Holds category-home exhibit values; both strings default to null, but shouldModuleUpdate has no
 * default.
 */
package kr.solvavik.abouthere.domestic.domain

data class CategoryHomeExhibitInfoDto(
    val hackle: String? = null,
    val recommendPlaceLandingValue: String? = null,
    val shouldModuleUpdate: Boolean
)
