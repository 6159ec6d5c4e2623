/*
 * Binds a screen's state stream and event stream to UI reactions: a reused progress dialog, an
 * empty-state callback, an error dialog, a finish callback and a logout that ends in an app
 * restart. observeData is the entry point: it starts collecting both flows against the given
 * lifecycle owner, then registers a lifecycle observer. Open dialogs are kept in two fields so
 * that observer can dismiss them when the owner reaches ON_DESTROY.
 */
package kr.solvavik.abouthere.base.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.common.ui.dialog.GraceTimeProgressDialog
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow

class BaseBindingDelegate<T: BaseUiFlowData>(
    internal var activity: Activity? = null,
    private val context: Context,
    private val uiState: BaseUiState? = null,
    private val uiFlow: BaseUiFlow<T>,
    private val dialogManager: IDialogManager,
    private val analyticsManager: AnalyticsAction,
    private val userManager: IUserManager,
    private val appConfig: IAppConfig,
    private val showEmpty: ((state: UiState.Empty?) -> Unit)? = null,
    private val finish: (() -> Unit)? = null
) {

    /**
     * Created on the first showProgress(true) and reused after that; it is never cleared back to
     * null.
     */
    private var progressDialog: GraceTimeProgressDialog? = null
    /**
     * Holds only the latest error dialog. A newer error replaces this reference without dismissing
     * the earlier dialog.
     */
    private var errorDialog: Dialog? = null

    /**
     * 生命周期事件监听器
     */
    private fun dismissDialogsOnDestroy(
        delegate: BaseBindingDelegate<T>,
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Every other event is ignored, so dialogs stay open through pause and stop.
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 销毁时关闭所有对话框
            delegate.progressDialog?.dismiss()
            delegate.errorDialog?.dismiss()
        }
    }

    /**
     * 注册生命周期监听器
     */
    fun registerLifecycleObserver(viewLifecycleOwner: LifecycleOwner) {

        val delegate = this
        val listener = { owner: LifecycleOwner, event: Lifecycle.Event ->
            delegate.dismissDialogsOnDestroy(delegate, owner, event)
        }
        // Each call adds another observer. Calling observeData twice on one owner therefore
        // dismisses the dialogs twice on destroy.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { owner, event ->
                listener(owner, event)
            }
        )
    }
    /**
     * 显示加载进度
     */
    fun showProgress(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = GraceTimeProgressDialog(context)
            }
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * 观察数据
     *
     */
    fun observeData(viewLifecycleOwner: LifecycleOwner) {
        // When uiState is null, no state is collected and only the event flow below runs.
        uiState?.state?.onEach { state ->
            when (state) {
                is UiState.Loading -> {
                    showProgress(state.isLoading)
                }
                is UiState.Empty -> {
                    showEmpty?.invoke(state)
                }
                else -> {
                    // Any state other than Loading or Empty passes null, which signals that the
                    // screen is not empty.
                    showEmpty?.invoke(null)
                }
            }
        }?.observeInLifecycle(viewLifecycleOwner)

        // 统一事件流
        uiFlow.flow.onEach { event ->
            when (event) {
                is BaseUiFlowData.LogoutAll -> {
                    // Push is switched off and the user is logged out even when activity is null.
                    // Only the notification clearing and the dialog are skipped in that case.
                    analyticsManager.sendPushOnOff(false)
                    userManager.logout()
                    // 清除通知
                    activity?.clearNotification()
                    // 登出弹框--重启应用
                    activity?.logoutGlobalDialogShow {
                        // The activity is read when the dialog callback runs, not when the event
                        // arrived.
                        appConfig.restartApp(this@BaseBindingDelegate.activity)
                    }

                }
                is BaseUiFlowData.Finish -> {
                    finish?.invoke()
                }
                is BaseUiFlowData.Error -> {
                    // A string resource in messageRes wins over message. With neither set,
                    // message!! throws a NullPointerException. The returned dialog is stored so
                    // destroy can dismiss it.
                    event.errorDialog.run {
                        // 错误弹框
                        errorDialog = dialogManager.showErrorDialog(
                            context,
                            title,
                            messageRes?.let { res -> context.getString(res) } ?: message!!,
                            onClickConfirm,
                        )
                    }
                }
                else -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // 注册生命周期监听器
        registerLifecycleObserver(viewLifecycleOwner)
    }

}
