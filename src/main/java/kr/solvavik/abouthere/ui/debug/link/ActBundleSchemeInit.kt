/*
 * Fills the act_bundle debug deep-link entry with its label and three parameters, each starting
 * empty; bundleUid and bundleCode have blank descriptions, so their dialog hints show the bare
 * name.
 */
package kr.solvavik.abouthere.ui.debug.link

object ActBundleSchemeInit: (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(scheme: DebugAppDeepLink.SchemeType) {

        scheme.apply {
            name = "act_bundle"
            description = "8.액티비티 묶음 리스트"

            +DebugAppDeepLink.Parameter(pName = "bundleUid", pDescription = "", value = "")
            +DebugAppDeepLink.Parameter(pName = "title", pDescription = "타이틀명", value = "")
            +DebugAppDeepLink.Parameter(pName = "bundleCode", pDescription = "", value = "")
        }
    }
}
