/*
 * Writes the scheme name and description onto the passed SchemeType through apply and returns
 * nothing.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Review entry with no parameters.
 */
object ReviewSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "review"
            description = "54. 리뷰"
        }
    }
}
