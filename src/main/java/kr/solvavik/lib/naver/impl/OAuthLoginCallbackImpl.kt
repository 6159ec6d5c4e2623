/*
 * Adapts the OAuthLoginCallback interface to three lambda properties that callers can assign, so
 * they set only the handlers they need; each override forwards its arguments, and an unset handler
 * does nothing.
 */
package kr.solvavik.lib.naver.impl

import com.navercorp.nid.oauth.OAuthLoginCallback

class OAuthLoginCallbackImpl : OAuthLoginCallback {

    var onSuccess: () -> Unit = {}

    var onError: (Int, String) -> Unit = { _, _ -> }

    var onFailure: (Int, String) -> Unit = { _, _ -> }

    override fun onError(errorCode: Int, message: String) {
        onError.invoke(errorCode, message)
    }

    override fun onFailure(httpStatus: Int, message: String) {
        onFailure.invoke(httpStatus, message)
    }

    override fun onSuccess() {
        onSuccess.invoke()
    }
}
