/*
 * Defines the sign-up completion analytics event, keyed "view.new_user", which carries the
 * friend-invited and real-new flags as string parameters exactly as given.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent

sealed class HackleSignUp(override var key: String) : HackleEvent(key) {
    class CompleteSignUp(
        isFriendInvited: String,
        isRealNew: String
    ) : HackleSignUp("view.new_user") {
        init {
            param{
                +("is_friend_invited" to isFriendInvited)
                +("is_real_new" to isRealNew)
            }
        }
    }
}
