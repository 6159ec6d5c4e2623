/*
 * Inflates a data-binding layout, binds the subclass's view model to it, and turns that view
 * model's shared UI signals into loading dialogs, error dialogs, navigation, login prompts and
 * logout. onCreateView creates and stores the binding. onViewCreated then wires the base observers
 * before it calls the subclass hooks initLayout and observeData. Loading state comes from a flow.
 * One-shot UI events come from a LiveData wrapped in EventObserver. Logout and dialog requests
 * come from flows consumed through singleEventWithResumed. The injected dialogManager and
 * resultActivityDelegate are used only by the login branches.
 */
package kr.solvavik.abouthere.space.presentation.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow

/**
 * B is the generated binding class for layoutRes, and M is the view model type the subclass
 * supplies through viewModel.
 */
abstract class SpaceBaseBindingFragment<B : ViewDataBinding, out M: SpaceBaseViewModel>(
    @LayoutRes private val layoutRes: Int
) : BaseFragment() {

    /**
     * [abstract Variable]
     */
    abstract val viewModel: M

    /**
     * [Global]
     */
    @BaseQualifier
    @Inject
    lateinit var dialogManager: IDialogManager
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * [Variable]
     */
    lateinit var binding: B
    open var onDestroyBind: ((B) -> Unit) = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before binding.root is read; reading it
        // earlier throws UninitializedPropertyAccessException.
        bindingView(inflater, container, layoutRes)
        return binding.root
    }

    private fun bindingView(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutRes: Int) {
        binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false).apply {
            // Using the view lifecycle lets observable expressions in the layout stop with the
            // view rather than living on with the fragment instance.
            lifecycleOwner = viewLifecycleOwner
            // The layout must declare a variable named viewModel for this to bind anything, and
            // viewModel is read here, so the subclass must have it ready by onCreateView.
            setVariable(BR.viewModel, viewModel)
        }
    }

    /**
     * [Base]
     */
    private fun initBaseObserver() {
        // With CREATED as the minimum state, loading changes are collected even while the view is
        // stopped, so the progress dialog state keeps up in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseUiState.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {
                    when (it) {
                        is UiState.Loading -> showLoadingDialog(it.isLoading)
                        else -> {}
                    }
                }
        }
        viewModel.baseUiFlow.observe(viewLifecycleOwner, EventObserver { uiFlow ->
            when (uiFlow) {
                is SpaceBaseViewModel.UiFlow.Error -> {
                    showErrorDialog(
                        message = BaseErrorDialogManager.getMessage(uiFlow.data),
                        title = uiFlow.data.title,
                        onClickConfirm = uiFlow.data.onClickConfirm
                    )
                }
                is SpaceBaseViewModel.UiFlow.Finish -> {
                    // With isDialog true, the user first sees the no-response error, and
                    // popBackStack runs only on confirm; otherwise it runs at once. In both cases
                    // the lambda given to popBackStack finishes the host activity.
                    if (uiFlow.isDialog) {
                        showErrorDialog(
                            message = getString(kr.solvavik.abouthere.common.ui.R.string.error_no_response_from_server),
                            onClickConfirm = {
                                popBackStack {
                                    activity?.finish()
                                }
                            }
                        )
                    } else {
                        popBackStack {
                            activity?.finish()
                        }
                    }
                }
                is SpaceBaseViewModel.UiFlow.Login -> {
                    // A logged-in user gets onClickConfirm at once. Otherwise a result launcher is
                    // registered, and onClickConfirm runs only if the login screen returns
                    // RESULT_OK.
                    if (userManager.isLogin()) {
                        uiFlow.onClickConfirm?.invoke()
                    } else {
                        // If the fragment has no context, nothing is shown; inside run, this is
                        // the Context handed to the dialog manager.
                        context?.run {
                            resultActivityDelegate.onActivityResult { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    uiFlow.onClickConfirm?.invoke()
                                }
                            }.also { launcher ->
                                if (uiFlow.isReview)
                                    dialogManager.showReviewLoginDialog(this, launcher)
                                else if (!uiFlow.isReview)
                                    dialogManager.showCustomLoginDialog(this, uiFlow.stringRes, activityResultLauncher = launcher)
                            }
                        }
                    }
                }
                is SpaceBaseViewModel.UiFlow.ReservationLogin -> {
                    if (userManager.isLogin()) {
                        // onLogin gets true when the user was already logged in and false after a
                        // login that just succeeded, so callers can tell the two paths apart.
                        uiFlow.onLogin?.invoke(true)
                    } else {
                        // This callback fires before the dialog appears; requireContext below
                        // throws if the fragment is detached, unlike the context?.run guard in the
                        // Login branch.
                        uiFlow.onShowLoginPopup?.invoke()
                        dialogManager.showReservationLoginDialog(
                            context = requireContext(),
                            subTitle = uiFlow.subTitle,
                            activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    uiFlow.onLogin?.invoke(false)
                                }
                            },
                            onClickLogin = { uiFlow.onClickLogin?.invoke() },
                            onClickNonLogin = { uiFlow.onClickNonLogin?.invoke() }
                        )
                    }
                }
                else -> { }
            }
        })

        // Order matters: push is switched off and the user logged out before the dialog appears,
        // and notifications are cleared just before the app restarts on confirm.
        viewModel.logoutAllFlow.singleEventWithResumed(lifecycle) {
            analyticsManager.sendPushOnOff(false)
            userManager.logout()
            activity?.logoutGlobalDialogShow {
                activity?.clearNotification()
                appConfig.restartApp(activity)
            }
        }

        viewModel.ydsDialogShowFlow.singleEventWithResumed(lifecycle) {
            activity?.ydsDialogShow(it)
        }
    }

    open fun initLayout() = Unit
    open fun observeData() = Unit

    fun showLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            // The isShowing check stops a second show call when loading is reported twice, while
            // dismiss runs whenever loading is false.
            if (progressDialog.isShowing.not()) {
                progressDialog.show()
            }
        } else {
            progressDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Base observers are registered before the subclass hooks, so events a subclass triggers
        // in initLayout or observeData already have handlers.
        initBaseObserver()
        initLayout()
        observeData()
    }
}
