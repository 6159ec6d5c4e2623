/*
 * A Braze in-app message listener that always shows messages at once and passes each message's
 * extras to optional callbacks when its view opens and when it is clicked. Clicks on the whole
 * message and on buttons both go through the private handleClickAction. Only a URI click action
 * asks isMoveActivity whether the click was consumed. Every click then hides the message that is
 * showing, and it animates out only when the click was consumed. Both click overrides return true,
 * reporting the click as handled here.
 */
package kr.solvavik.lib.braze

import android.net.Uri
import android.view.View
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogD

public class BrazeInAppMessageListener(
    private val isMoveActivity: ((uri: Uri?) -> Boolean)? = null,
    private val afterInAppMessageViewOpened: ((Map<String, String>) -> Unit)? = null,
    private val onInAppMessageButtonClicked: ((Map<String, String>) -> Unit)? = null,
) : IInAppMessageManagerListener {

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
    ): Boolean {
        // A button with click action NONE skips the callback. It still reaches handleClickAction,
        // so the message is hidden anyway.
        if (button.clickAction != ClickAction.NONE) {
            onInAppMessageButtonClicked?.invoke(inAppMessage.extras)
        }
        handleClickAction(inAppMessage, button.clickAction, button.uri)
        return true
    }

    override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
        if (inAppMessage.clickAction != ClickAction.NONE) {
            // A click on the message body fires the same onInAppMessageButtonClicked callback as a
            // button click does.
            onInAppMessageButtonClicked?.invoke(inAppMessage.extras)
        }
        handleClickAction(inAppMessage)
        return true
    }

    override fun beforeInAppMessageViewOpened(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
    }

    override fun afterInAppMessageViewOpened(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
        afterInAppMessageViewOpened?.invoke(inAppMessage.extras)
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
    }

    override fun beforeInAppMessageViewClosed(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
    ) {
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
    }

    /**
     * This public overload takes the click action and uri from the message itself, so other code
     * can run the same hide logic.
     */
    fun handleClickAction(inAppMessage: IInAppMessage) {
        handleClickAction(inAppMessage, inAppMessage.clickAction, inAppMessage.uri)
    }

    private fun handleClickAction(inAppMessage: IInAppMessage, clickAction: ClickAction, uri: Uri?) {
        try {
            var isConsumed = false
            when (clickAction) {
                ClickAction.URI -> {
                    // If isMoveActivity is null, or the action is not URI, isConsumed stays false.
                    // For example, a URI click with no callback hides the message without
                    // animation.
                    isConsumed = isMoveActivity?.invoke(uri) ?: false
                }

                else -> {}
            }
            // consume된 경우에만 애니메이션과 함께 닫음
            inAppMessage.animateOut = isConsumed
            // consume 하더라도 일단 숨김
            BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
        } catch (e: Exception) {
            // A failure in the callback or in the manager is logged and reported to Crashlytics,
            // not rethrown.
            gcLogD(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
