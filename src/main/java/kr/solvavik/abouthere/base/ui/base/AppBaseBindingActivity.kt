package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.lib.gclog.gcLogD

/**
 * Base for data-binding screens with an [AppBaseViewModel]: the layout is inflated here, so
 * BaseActivity gets 0 and sets no content view of its own.
 */
abstract class AppBaseBindingActivity<B : ViewDataBinding, M : AppBaseViewModel>(
    @LayoutRes private val bindingLayoutRes: Int
) : BaseActivity(0) {

    lateinit var binding: B

    abstract val viewModel: M

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, bindingLayoutRes)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        // Base observers first, so progress, error and finish events are handled from the first
        // emission of the screen's own observers.
        initBaseObserver()
        initLayout()
        initObserver()
    }

    open fun initObserver() {}

    /**
     * Runs block only once binding has been assigned in onCreate.
     */
    fun bindingIsInitialized(block: B.() -> Unit) {
        if (::binding.isInitialized) block.invoke(binding)
    }

    /**
     * Passing null turns off the custom enter and exit animations of this activity.
     */
    fun setTransAnimation(options: ActivityTransOptions?) {
        transOptions = options
    }

    private fun initBaseObserver() {
        // 진행 카운트 기반 progress 처리
        lifecycleScope.launch {
            viewModel.isOperationProgress().flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { (isShow, isForce) ->
                    gcLogD("progress: ($isShow, $isForce)")
                    if (isShow && isForce) {
                        progressDialog.showNotProgress()
                    } else if (isShow) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismiss()
                    }
                }
        }

        viewModel.isErrorDialog.observe(this, EventObserver {
            var content = BaseErrorDialogManager.getMessage(it)
            if (content.isBlank()) {
                // 에러메세지가 없는 경우 임의 문자
                content = getString(R.string.error_no_response_from_server)
            }
            showErrorDialog(title = it.title, message = content, onClickConfirm = it.onClickConfirm)
        })

        viewModel.isActivityFinish.observe(this, EventObserver { isFinish ->
            if (isFinish) finish()
        })

        // 모든 계정에서 로그아웃
        viewModel.logoutAllFlow.singleEventWithResumed(lifecycle) {
            analyticsManager.sendPushOnOff(false)
            userManager.logout()
            logoutGlobalDialogShow {
                clearNotification()
                appConfig.restartApp(this)
            }
        }

        // YDS 다이얼로그 처리
        viewModel.ydsDialogShowFlow.singleEventWithResumed(lifecycle) {
            this.ydsDialogShow(it)
        }
    }
}
