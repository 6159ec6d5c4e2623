/*
 * Defines sign-up analytics events under the sealed BrazeSignUp, which forwards each event name
 * and the name of ServiceType.YG to BrazeEvent. Each subclass's getEventProperties adds its
 * non-null fields to the base class's properties. Boolean flags are sent as "true" or "false"
 * text.
 */
package kr.solvavik.abouthere.analytics.model.braze

import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.seltara.report.types.ServiceType

sealed class BrazeSignUp(
    override var name: String,
) : BrazeEvent(
    serviceType = ServiceType.YG.name,
    name = name,
) {

    class SignUp(
        val date: String? = null,
    ) : BrazeSignUp(name = "complete_sign_up") {
        /**
         * date is sent as the exact string supplied, with no parsing, and is dropped when null.
         */
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                date?.let { addProperty("date", it) }
            }
        }
    }

    /**
     * Unlike the other events, both flags have no default, so every call site must pass them
     * explicitly, though passing null still omits the key.
     */
    class LoadSignUpComplete(
        val isRealNew: Boolean?,
        val isFriendInvited: Boolean?,
    ) : BrazeSignUp(name = "view_new_user") {
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                isRealNew?.let { addProperty("is_real_new", it.toString()) }
                isFriendInvited?.let { addProperty("is_friend_invited", it.toString()) }
            }
        }
    }

    /**
     * Same two flags and keys as LoadSignUpComplete, sent under the event name click_new_user
     * instead of view_new_user.
     */
    class ClickSignUpComplete(
        val isRealNew: Boolean?,
        val isFriendInvited: Boolean?,
    ) : BrazeSignUp(name = "click_new_user") {
        override fun getEventProperties(): BrazeEventProperties {
            return super.getEventProperties().apply {
                isRealNew?.let { addProperty("is_real_new", it.toString()) }
                isFriendInvited?.let { addProperty("is_friend_invited", it.toString()) }
            }
        }
    }

}
