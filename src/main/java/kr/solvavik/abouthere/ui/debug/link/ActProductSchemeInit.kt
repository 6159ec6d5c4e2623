/*
 * Sets the act_product scheme name and label, and declares one productUid parameter that stays
 * empty until it is edited in the debug dialog.
 */
package kr.solvavik.abouthere.ui.debug.link

object ActProductSchemeInit: (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(scheme: DebugAppDeepLink.SchemeType) {

        scheme.apply {
            name = "act_product"
            description = "6.액티비티 상품상세"

            +DebugAppDeepLink.Parameter(pName = "productUid", pDescription = "상품아이디", value = "")
        }
    }
}
