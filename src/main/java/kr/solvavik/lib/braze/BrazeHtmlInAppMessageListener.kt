package kr.solvavik.lib.braze

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import kr.solvavik.lib.gclog.gcLogD

/**
 * HTML 인앱 메시지의 기타 url 액션을 앱으로 넘긴다. 콜백이 없으면 Braze 기본 처리를 따른다.
 */
class BrazeHtmlInAppMessageListener(
    private val onOtherUrlAction: ((url: String?, jsonObject: Bundle?, tag: Map<String, String>?) -> Unit)? = null,
) : IHtmlInAppMessageActionListener {

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        gcLogD(TAG, "onOtherUrlAction(): $url")
        val action = onOtherUrlAction ?: return false
        // 앱이 처리하는 url 이므로 메시지를 닫고 넘긴다.
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true)
        action(url, queryBundle, inAppMessage.extras)
        return true
    }
}
