/*
 * A base fragment that inflates a data-binding layout, binds the view model into it, and turns the
 * view model's shared signals into dialogs. onCreateView inflates and stores the binding and root
 * view, and calls onCreateViewOnce only on the first inflation. onViewCreated then starts the base
 * observers and afterwards the subclass's observeData, so both run with a binding and a view
 * lifecycle owner in place. Progress, error, logout and YDS dialog signals each have their own
 * observer.
 */
package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.lib.gclog.gcLogD

abstract class AppBaseBindingFragment<B: ViewDataBinding, M: AppBaseViewModel> constructor(
    @LayoutRes private val layoutRes: Int
): BaseFragment() {

    /**
     * Set in onCreateView and never reset in this class, so after the first inflation
     * isViewCreated stays true.
     */
    private var rootView: View? = null
    lateinit var binding: B

    abstract val viewModel: M

    /**
     * Checks the lateinit binding first, because reading it before onCreateView assigns it would
     * throw. If it is not assigned, only the optional failBlock runs.
     */
    fun bindingInitialized(failBlock: (() -> Unit)? = null, block: B.() -> Unit) {
        if(::binding.isInitialized) {
            block.invoke(binding)
        } else {
            failBlock?.invoke()
        }
    }

    open fun observeData() {

    }

    /**
     * Runs from onDestroy with the binding, when one was created.
     */
    open var onDestroyBind: (B) -> Unit = {}

    override fun onDestroy() {
        bindingInitialized { onDestroyBind(this) }
        super.onDestroy()
    }

    /**
     * global error 처리
     */
    private fun initBaseObserver() {

        // start-end progress 처리
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress flow is collected only while the view lifecycle is at least CREATED, so
            // updates still reach the dialog when the fragment is stopped.
            viewModel.isOperationProgress().flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { (isShow, isForce) ->
                gcLogD("progress: ($isShow, $isForce)")
                // The pair maps to three dialog states: (true, true) shows the dialog without a
                // progress indicator, (true, false) shows normal progress, and any pair with
                // isShow false dismisses it.
                if (isShow && isForce) {
                    progressDialog.showNotProgress()
                } else if (isShow && isForce.not()) {
                    progressDialog.show()
                } else {
                    progressDialog.dismissIfShowing()
                }
            }
        }

        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver {
            // An error that arrives while a global dialog is already showing is dropped, not
            // queued.
            if (globalDialog?.isShowing == true) {
                return@EventObserver
            }
            var content = BaseErrorDialogManager.getMessage(it)
            if (content.isBlank()) {
                // 에러메세지가 없는 경우 임의 문자
                content = getString(R.string.error_no_response_from_server)
            }
            showErrorDialog(
                title = it.title,
                message = content,
                onClickConfirm = it.onClickConfirm
            )
        })

        // The push setting is turned off and the user is logged out before the dialog appears. The
        // app restarts only from the dialog's callback. If no activity is attached, there is no
        // dialog and no restart.
        viewModel.logoutAllFlow.singleEventWithResumed(lifecycle) {
            analyticsManager.sendPushOnOff(false)
            userManager.logout()
            this.activity?.let { context ->
                context.logoutGlobalDialogShow {
                    this.activity?.clearNotification()
                    appConfig.restartApp(activity = this.activity)
                }
            }
        }

        // YDS 다이얼로그 처리
        viewModel.ydsDialogShowFlow.singleEventWithResumed(lifecycle) {
            activity.ydsDialogShow(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: B = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Tying the binding to the view lifecycle stops LiveData updates from reaching a destroyed
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)

        this.binding = binding
        // This check must come before rootView is assigned below, so the first inflation sees
        // false.
        if (isViewCreated().not()) {
            viewModel.onCreateViewOnce()
        }
        this.rootView = this.binding.root

        return this.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base observers are registered before the subclass's own observers.
        initBaseObserver()
        observeData()
    }

    fun isViewCreated(): Boolean {
        return rootView != null
    }
}
