/*
 * Helpers around the Facebook SDK for app events, deferred app links and login. One process-wide
 * CallbackManager is created on first read of facebookCallbackManager. The login launch and
 * callback registration share it, so callers register results through facebookLoginManager and
 * start login with facebookLogInWithReadPermissions against the same manager. They later detach it
 * with facebookUnregisterCallback. Token lookups read the SDK's current access token at call time.
 */
package kr.solvavik.lib.facebook.extensions

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

fun Context.appEventsLogger(): AppEventsLogger = AppEventsLogger.newLogger(this)

/**
 * facebook 로그인 정보 수신을 위해 사용
 */
val facebookCallbackManager: CallbackManager
    get() = callbackManagerLazy.value

/**
 * 초기화 시점의 accessToken 의 token, 없으면 null
 */
val facebookTokenOrNull: String? = AccessToken.getCurrentAccessToken()?.token

/**
 * Lazy, so the CallbackManager is created only on first access and the same instance is returned
 * afterwards.
 */
private val callbackManagerLazy: Lazy<CallbackManager> = lazy { CallbackManager.Factory.create() }

/**
 * Returns the deferred link's target Uri. It returns null when the SDK reports no data, when the
 * data has no target Uri, or when timeout milliseconds (default 1000) pass first, because
 * withTimeoutOrNull then cancels the block.
 */
suspend fun Context.facebookFetchDeferredAppLinkData(timeout: Long = 1000L): Uri? =
    withTimeoutOrNull(timeout) {
        var appLinkData: AppLinkData? = null

        // Bridges the one-shot SDK callback into a suspending wait. Nothing is emitted; collection
        // just ends when the callback closes the flow.
        callbackFlow<AppLinkData> {

            AppLinkData.fetchDeferredAppLinkData(this@facebookFetchDeferredAppLinkData) {
                gcLogD(
                    "targetUri: ${it?.targetUri}",
                    "ref: ${it?.ref}",
                    "promotionCode: ${it?.promotionCode}",
                    "argumentBundle: ${it?.argumentBundle}",
                    "appLinkData: ${it?.appLinkData}",
                )

                // Stored in the outer variable instead of sent, so collect() only waits for
                // completion.
                appLinkData = it
                close()
            }

            // callbackFlow needs this suspension; it keeps collection open until close() runs in
            // the SDK callback.
            awaitClose()
        }.catch {
            // Flow errors are logged and swallowed, so the function still returns whatever
            // appLinkData holds at that point.
            gcLogE(it)
        }.collect()

        appLinkData?.targetUri
    }

/**
 * 호출자가 각 상황마다 동작을 정의
 */
fun createFacebookCallback(
    onSuccess: ((result: LoginResult) -> Unit)?,
    onCancel: (() -> Unit)?,
    onError: ((error: FacebookException) -> Unit)?,
) = object : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        gcLogD("facebook", "facebookCallback onSuccess : $result")
        onSuccess?.invoke(result)
    }

    override fun onCancel() {
        gcLogD("facebook", "facebookCallback onCancel")
        onCancel?.invoke()
    }

    override fun onError(error: FacebookException) {
        gcLogD("facebook", "facebookCallback onError : $error")
        onError?.invoke(error)
    }
}

/**
 * Calls exactly one callback synchronously: onFail when there is no current token or it has
 * expired, otherwise onSuccess with the token string.
 */
fun facebookAccessToken(onSuccess: (String) -> Unit, onFail: () -> Unit) {

    val facebookToken = AccessToken.getCurrentAccessToken()

    gcLogD("facebook", "facebookAccessToken : ${facebookToken?.token}")

    if(facebookToken == null || facebookToken.isExpired){
        onFail()
    }else{
        onSuccess(facebookToken.token)
    }
}

/**
 * fragment + permission 조합으로 호출한다.
 */
fun facebookLogInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
    LoginManager.getInstance().logInWithReadPermissions(
        fragment,
        facebookCallbackManager,
        permissions
    )
}

/**
 * Runs block with the LoginManager singleton as its receiver.
 */
fun facebookLoginManager(block: LoginManager.() -> Unit) {
    LoginManager.getInstance().block()
}

fun facebookLoginManager(
    onSuccess: ((result: String) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onError: ((error: Exception) -> Unit)? = null,
) {
    // Adapts results: success passes only the access token string, and errors are rewrapped as a
    // plain Exception keeping the message and cause.
    LoginManager.getInstance()
        .registerCallback(facebookCallbackManager, createFacebookCallback(
            onSuccess = {
                onSuccess?.invoke(it.accessToken.token)
            },
            onCancel,
            onError = {
                onError?.invoke(Exception(it.message, it.cause))
            }
        ))
}

/**
 * Detaches callbacks from the shared manager; the lazily created manager itself stays in place.
 */
fun facebookUnregisterCallback() {
    LoginManager.getInstance()
        .unregisterCallback(facebookCallbackManager)
}
