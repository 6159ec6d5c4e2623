/*
 * Assigns the name and description on the passed SchemeType inside apply; the entry's parameter
 * list is not touched.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * App settings entry with no parameters.
 */
object SettingSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "setting"
            description = "56. 앱설정"
        }
    }
}
