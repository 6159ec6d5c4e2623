/*
 * Writes only the scheme name and the recently viewed list description onto the SchemeType passed
 * to invoke.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Scheme "recent" adds no parameters.
 */
internal object RecentSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "recent"
        schemeType.description = "29.최근 본 상품 리스트"
    }
}
