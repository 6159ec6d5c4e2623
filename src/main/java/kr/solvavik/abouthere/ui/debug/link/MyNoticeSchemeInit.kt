/*
 * Writes the name and description onto the passed SchemeType through apply; nothing is returned
 * and no parameter is added.
 */
package kr.solvavik.abouthere.ui.debug.link

/**
 * Notification box entry with no parameters.
 */
object MyNoticeSchemeInit :
    (DebugAppDeepLink.SchemeType) -> Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
        schemeType.apply {
            name = "mynotice"
            description = "59. 알림함"
        }
    }
}
