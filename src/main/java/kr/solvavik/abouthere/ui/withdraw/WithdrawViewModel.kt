/*
 * Backs the withdrawal web page: the injected JavaScript interface reports page events, and when
 * the page signals that the user has expired, the session is torn down. It shows the page's
 * message, posts an Expired event for the activity, turns push analytics off, revokes the Naver
 * and Kakao logins and logs the user out. Headers for the web requests come from the webHeader
 * network config.
 */
package kr.solvavik.abouthere.ui.withdraw

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kakao.sdk.user.RxUserApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.WithdrawJsInterface
import kr.solvavik.lib.naver.extensions.callDeleteTokenApi

@HiltViewModel
class WithdrawViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("withdraw") jsInterface: WithdrawJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    @BaseQualifier private val userManager: IUserManager,
    private val analyticsManager: AnalyticsManager,
    private val toastManager: ToastManager,
) : BaseWebViewModel(context, jsInterface) {

    val uiFlow = EventLiveData<UiFlow>()

    /**
     * The callback is registered once at construction, so every JsMethod the interface forwards
     * goes through handleJsMethod; only UserExpired triggers any work.
     */
    init {
        jsInterface.setInterfaceCallback { jsMethod ->
            handleJsMethod(jsMethod)
        }
    }

    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

    private fun handleJsMethod(jsMethod: JsMethod) {
        when (jsMethod) {
            is JsMethod.UserExpired -> {
                // A null, empty or blank message shows no toast, but the rest of the teardown
                // still runs.
                jsMethod.msg
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        toastManager.show(it)
                    }
                // These steps only start work and do not wait for each other, so logout can finish
                // before either unlink completes.
                uiFlow.postEvent(UiFlow.Expired)

                analyticsManager.sendPushOnOff(false)
                unlinkNaver()
                unlinkKakao()
                viewModelScope.launch { userManager.logout() }
            }
            else -> {}
        }
    }

    private fun unlinkKakao() {
        // The unlink call runs on the IO scheduler and its result is handled on the main thread;
        // the subscription is handed to rxInto.
        rxInto(
            RxUserApiClient.instance.unlink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onUnlinkSuccess() },
                    { onUnlinkFailure(it) }
                )
        )
    }

    private fun onUnlinkSuccess() {
        Log.i("unlinkKakao", "연결 끊기 성공. SDK에서 토큰 삭제 됨")
    }

    private fun onUnlinkFailure(e: Throwable) {
        Log.e("unlinkKakao", "연결 끊기 실패", e)
    }

    private fun unlinkNaver() {
        // Runs on the IO dispatcher within viewModelScope, separately from the logout coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            context.callDeleteTokenApi()
        }
    }

    sealed class UiFlow {
        object Expired : UiFlow()
    }
}
