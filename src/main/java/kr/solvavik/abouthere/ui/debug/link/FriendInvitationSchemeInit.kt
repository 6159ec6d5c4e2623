/*
 * Sets the name "friendinvitation" and its description only; the scheme declares no parameters.
 */
package kr.solvavik.abouthere.ui.debug.link

object FriendInvitationSchemeInit:(DebugAppDeepLink.SchemeType)->Unit {
    override fun invoke(schemeType: DebugAppDeepLink.SchemeType) {
            schemeType.name = "friendinvitation"
            schemeType.description = "33.친구에게 할인초대권 보내기"
        }

}
