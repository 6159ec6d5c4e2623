/*
 * Handles Braze (Appboy) in-app message events. It lets every message display at once, passes
 * message extras to optional callbacks when a view opens or a click carries an action, and routes
 * clicks itself. Both click handlers call onClickActionInAppMessage, which for URI actions asks
 * isMoveActivity to open the link and then closes the message with the flag it returns. Exceptions
 * at each level are logged and recorded in Crashlytics instead of propagating to the SDK.
 */
package kr.solvavik.abouthere.manager.analytics.braze

import android.content.Intent
import android.net.Uri
import android.view.View

import com.appboy.enums.inappmessage.ClickAction
import com.appboy.models.IInAppMessage
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kr.solvavik.abouthere.base.extension.getProtocol
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.scheme.AppDeepLink

/**
 * Both callbacks are optional and receive the message extras, which may be null.
 */
class BrazeInAppMessageListener constructor(
    private val afterInAppMessageViewOpened : ((Map<String, String>?) -> Unit)? = null,
    private val onInAppMessageButtonClicked : ((Map<String, String>?) -> Unit)? = null
) : IInAppMessageManagerListener {

    override fun onInAppMessageReceived(inAppMessage: IInAppMessage?): Boolean {
        return false
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage?): InAppMessageOperation {
        // Each message is shown right away rather than queued or discarded.
        return InAppMessageOperation.DISPLAY_NOW
    }

    override fun beforeInAppMessageViewOpened(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
    }

    override fun afterInAppMessageViewOpened(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
        afterInAppMessageViewOpened?.invoke(inAppMessage?.extras)
    }

    override fun beforeInAppMessageViewClosed(inAppMessageView: View?, inAppMessage: IInAppMessage?) {
    }

    override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage?) {
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton,
        inAppMessageCloser: InAppMessageCloser
    ): Boolean {
        try {
            // The callback fires only for clicks that carry an action. A NONE click is still
            // routed below, where it just closes the message.
            if(button.clickAction != ClickAction.NONE) {
                onInAppMessageButtonClicked?.invoke(inAppMessage.extras)
            }
            onClickActionInAppMessage(inAppMessageCloser, button.clickAction, button.uri)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Returning true reports the click as handled here, even when an exception was caught.
        return true
    }

    override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
    }

    /**
     * Body clicks reuse the button-click callback, so the callback alone does not tell a body
     * click from a button click.
     */
    override fun onInAppMessageClicked(inAppMessage: IInAppMessage, inAppMessageCloser: InAppMessageCloser): Boolean {
        try {
            if(inAppMessage.clickAction != ClickAction.NONE) {
                onInAppMessageButtonClicked?.invoke(inAppMessage.extras)
            }
            onClickActionInAppMessage(inAppMessageCloser, inAppMessage.clickAction, inAppMessage.uri)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return true
    }


    private fun onClickActionInAppMessage(
        inAppMessageCloser: InAppMessageCloser,
        clickAction: ClickAction,
        uri: Uri?
    ) {
        try {
            val clickUrl = uri

            // Only URI actions may set the flag; other actions just close the message.
            val isHandleInAppMessageManager = when (clickAction) {
                ClickAction.URI -> isMoveActivity(clickUrl)
                else -> false
            }

            // The flag returned by isMoveActivity is passed on to close, which decides whether the
            // closing is animated.
            inAppMessageCloser.close(isHandleInAppMessageManager)
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns false when a store or app link was opened here and true when a web link was opened here.
     */
    private fun isMoveActivity(uri: Uri?): Boolean {
        return try {
            // Store details links start an ACTION_VIEW intent on the activity Braze currently
            // holds. If it holds none, nothing opens, but false is still returned.
            if (uri.getProtocol() == "market://" && uri?.host == "details") {
                AppboyInAppMessageManager.getInstance().activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                )
                false
            } else if (SchemeUtils.isApplicationScheme(uri)) {
                AppboyInAppMessageManager.getInstance().activity?.let { activity ->
                    val scheme = "$uri"
                    AppDeepLink(activity).parse(scheme).build()
                }
                false
            } else {
                AppboyInAppMessageManager.getInstance().activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                )
                true
            }
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failure while opening yields false, the same flag as a store or app link.
            false
        }
    }
}
