/*
 * Writes only the scheme name and the list description onto the SchemeType passed to invoke.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Scheme "point" adds no parameters.
 */
internal object PointSchemeInit : (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.name = "point"
        schemeType.description = "23.포인트 리스트"
    }
}
