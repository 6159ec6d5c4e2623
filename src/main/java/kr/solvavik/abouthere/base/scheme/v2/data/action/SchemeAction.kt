package kr.solvavik.abouthere.base.scheme.v2.data.action

/**
 * action keys: the host of a v2 scheme link (yeogi://productlist?actionDetail=...), which picks
 * the family of action details.
 */
object SchemeAction {
    const val PRODUCT_LIST = "productlist"
    const val PRODUCT = "product"
    const val LOCATION = "location"
    const val HOME = "home"
    const val USER = "user"
    const val WEB_VIEW = "webview"
    const val CUSTOMER = "customer"
    const val EVENT = "event"
    const val NAVIGATE = "navigate"
    const val RESERVE = "reserve"
    const val REVIEW = "review"
    const val SHARE = "share"
    const val ETC = "etc"
}
