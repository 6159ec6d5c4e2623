/*
 * Sets the name and label of the act_magazine scheme entry, which declares no parameters.
 */
package kr.solvavik.abouthere.ui.debug.link

object ActMagazineSchemeInit: (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(scheme: DebugAppDeepLink.SchemeType) {

        scheme.apply {
            name = "act_magazine"
            description = "7.액티비티 매거진"
        }
    }
}
