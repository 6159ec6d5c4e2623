/*
 * Base activity for space screens that inflates a data-binding layout and connects a
 * SpaceBaseViewModel's shared UI streams to dialogs, navigation and logout. onCreate sets the
 * content view and binds the view model to the layout's viewModel variable. It then calls
 * initBaseObserver, initLayout and observeData in that order, so the later hooks run with a ready
 * binding. Loading state drives progressDialog, and one-shot events show error, login or
 * reservation dialogs or finish the screen. Login results return through the injected result
 * delegate, which runs the view model's callbacks only on RESULT_OK.
 */
package kr.solvavik.abouthere.space.presentation.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow

abstract class SpaceBaseBindingActivity<B : ViewDataBinding, M : SpaceBaseViewModel>(
    private val bindingLayoutRes: Int,
) : BaseActivity(0) {

    /**
     * Assigned in onCreate; reading it before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Read in onCreate before any observer is set up, so a subclass must have it available by
     * then.
     */
    abstract val viewModel: M

    /**
     * Used only to receive the result of a login screen launched from the login dialogs.
     */
    @ResultActivityForActivity
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, bindingLayoutRes)
        // Lets LiveData bound in the layout update according to this activity's lifecycle.
        binding.lifecycleOwner = this

        // variable binding
        binding.setVariable(BR.viewModel, viewModel)

        initBaseObserver()
        initLayout()
        observeData()
    }

    /** isLoading 체크 */
    private fun setLoading(isLoading: Boolean) {
        // Show is skipped while the dialog is already visible, so repeated Loading(true) states do
        // not call show again.
        if (isLoading) {
            if (!progressDialog.isShowing)
                progressDialog.show()
        } else
            progressDialog.dismiss()
    }

    fun initBaseObserver() {
        /** 로딩 state collect */
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and ends on
            // destroy; only Loading states are acted on.
            viewModel.baseUiState.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { uiState ->
                    if (uiState is UiState.Loading) {
                        setLoading(uiState.isLoading)
                    }
                }
        }
        viewModel.baseUiFlow.observe(this, EventObserver { uiFlow ->
            when (uiFlow) {
                is SpaceBaseViewModel.UiFlow.Error -> {
                    this.showErrorDialog(
                        title = uiFlow.data.title,
                        message = BaseErrorDialogManager.getMessage(uiFlow.data),
                        onClickConfirm = uiFlow.data.onClickConfirm
                    )
                }

                is SpaceBaseViewModel.UiFlow.Finish -> {
                    // When isDialog is true, the no-response message is shown and the screen
                    // finishes after the dialog's callback; otherwise it finishes at once.
                    if (uiFlow.isDialog) {
                        showErrorDialog(message = getString(R.string.error_no_response_from_server)) {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }

                is SpaceBaseViewModel.UiFlow.Login -> {
                    // A logged-in user gets the callback immediately; otherwise a result callback
                    // is registered first and its launcher is handed to the dialog.
                    if (userManager.isLogin()) {
                        uiFlow.onClickConfirm?.invoke()
                    } else {
                        val result = resultActivityDelegate.onActivityResult {
                            if (it.resultCode == Activity.RESULT_OK) {
                                uiFlow.onClickConfirm?.invoke()
                            }
                        }
                        // isReview chooses the review login dialog; any other case gets the custom
                        // dialog with the event's string resource.
                        if (uiFlow.isReview) {
                            dialogManager.showReviewLoginDialog(this, result)
                        } else if (!uiFlow.isReview) {
                            dialogManager.showCustomLoginDialog(this, uiFlow.stringRes, activityResultLauncher = result)
                        }
                    }
                }

                is SpaceBaseViewModel.UiFlow.ReservationLogin -> {
                    // onLogin receives true when the user was already logged in and false after a
                    // login completed through the dialog.
                    if (userManager.isLogin()) {
                        uiFlow.onLogin?.invoke(true)
                    } else {
                        // Runs before the reservation dialog is shown.
                        uiFlow.onShowLoginPopup?.invoke()
                        dialogManager.showReservationLoginDialog(
                            context = this,
                            subTitle = uiFlow.subTitle,
                            activityResultLauncher = resultActivityDelegate.onActivityResult {
                                if (it.resultCode == Activity.RESULT_OK) {
                                    uiFlow.onLogin?.invoke(false)
                                }
                            },
                            onClickLogin = { uiFlow.onClickLogin?.invoke() },
                            onClickNonLogin = { uiFlow.onClickNonLogin?.invoke() }
                        )
                    }
                }

            }
        })

        // 모든 계정에서 로그아웃
        viewModel.logoutAllFlow.singleEventWithResumed(lifecycle) {
            // Push is turned off and the user logged out first; notifications are cleared and the
            // app restarted only from the logout dialog's callback.
            analyticsManager.sendPushOnOff(false)
            userManager.logout()
            logoutGlobalDialogShow {
                clearNotification()
                appConfig.restartApp(this)
            }
        }
        // Yds 스타일 dialog 보여주기
        viewModel.ydsDialogShowFlow.singleEventWithResumed(lifecycle) {
            // The dialog content is whatever value the view model emits.
            this.ydsDialogShow(it)
        }
    }

    /**
     * Runs last in onCreate, after base observers and initLayout; the default does nothing.
     */
    open fun observeData() {}

}
