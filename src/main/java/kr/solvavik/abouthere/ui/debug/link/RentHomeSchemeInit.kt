/*
 * Sets the name "rentHome" and its description only; no parameters are declared.
 */
package kr.solvavik.abouthere.ui.debug.link

object RentHomeSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "rentHome"
            description = "48. 대실홈이동"
        }
    }
}
