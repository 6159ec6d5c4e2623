/*
 * Fills "rentcarCheckout" inside apply with one productId parameter whose default is the string
 * "0", not an empty value.
 */
package kr.solvavik.abouthere.ui.debug.link

object RentcarCheckoutSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "rentcarCheckout"
            description = "49. 렌터카 주문"
            +DebugAppDeepLink.Parameter("productId", "productId", "0")
        }
    }
}
