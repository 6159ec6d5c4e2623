/*
 * Sets the scheme name and description on the given entry and leaves its parameter list untouched.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Scheme "like" adds no parameters.
 */
internal object LikeSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "like"
        schemeType.description = "28.찜 목록"
    }
}
