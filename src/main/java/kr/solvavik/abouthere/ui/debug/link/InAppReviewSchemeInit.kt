/*
 * Sets only the scheme name and description on the given SchemeType and leaves its parameter list
 * untouched.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * In-app review entry with no parameters.
 */
object InAppReviewSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "in_app_review"
            description = "60. 인앱리뷰"
        }
    }
}
