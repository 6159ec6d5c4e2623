/*
 * Sets the name and label of the market scheme entry, which declares no parameters.
 */
package kr.solvavik.abouthere.ui.debug.link

object MarketSchemeInit: (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(scheme: DebugAppDeepLink.SchemeType) {

        scheme.apply {
            name = "market"
            description = "61. 마켓이동"
        }
    }
}
