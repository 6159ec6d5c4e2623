/*
 * Hosts the review report screen: callers open it through the companion startActivity, which puts
 * the review id, service key and category id into the intent. On creation it asks the view model
 * for report reasons. Content then renders the view model's state and sends each screen callback
 * back to it. Effects the view model emits return through handleEffect, which runs the back
 * handler, shows a toast or closes the screen.
 */
package kr.solvavik.abouthere.review.presentation.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.ui.extension.keyboardVisibleIn
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey

@AndroidEntryPoint
class ReviewReportActivity : Hilt_ReviewReportActivity<ReviewReportContract.UiEvent, ReviewReportContract.UiState, ReviewReportContract.UiEffect, ReviewReportViewModel>(ComposeActivityDelegate()) {

    override val viewModel: ReviewReportViewModel by viewModels()

    /**
     * Logs the exit analytics event before finishing, so any path that invokes this handler
     * records the exit.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendGtmLogEvent(YC_AS.YC_AS_18())
        finish()
    }

    companion object {
        const val MEMO_MIN_COUNT = 1
        const val MEMO_MAX_COUNT = 200

        fun startActivity(
            context: Context,
            reviewId: Int,
            serviceKey: ReviewServiceKey,
            categoryId: Int
        ) {
            // serviceKey is passed through a putExtra overload, so ReviewServiceKey must be
            // Parcelable or Serializable.
            context.startActivity(Intent(context, ReviewReportActivity::class.java).apply {
                putExtra("reviewId", reviewId)
                putExtra("serviceKey", serviceKey)
                putExtra("categoryId", categoryId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per activity creation, including after recreation, not on each resume.
        viewModel.getReviewReportReasons()
    }

    @Composable
    override fun Content() {

        val state by viewModel.state.collectAsState()

        /**
         * 생명 주기 체크
         */
        AddLifecycleObserver { _, event ->
            when (event) {
                // Keyboard tracking is registered once at creation and tied to lifecycleScope,
                // which is cancelled when the activity is destroyed.
                Lifecycle.Event.ON_CREATE -> {
                    keyboardVisibleIn(lifecycleScope, lifecycle) {
                        viewModel.updateKeyboardState(it)
                    }
                }
                // Fires on every resume, so returning from the background logs the screen event
                // again.
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.sendGtmLogEvent(YC_AS.YC_AS_17())
                }
                else -> {}
            }
        }

        // Each callback only forwards to the view model; navigation and toasts come back later as
        // effects.
        ReviewReportScreen(uiState = state, onClick = {

            back = { viewModel.onClickBack() }

            report = { viewModel.onClickReport() }

            reason = { viewModel.onChangeReason(it) }

        }, onListener = {

            changeMemo = { reasonKey, memo ->
                viewModel.onChangeMemo(reasonKey, memo)
            }

        })
    }

    /**
     * A BackPress effect goes through onBackPressed and logs the exit event, while FinishActivity
     * closes the screen without logging.
     */
    override fun handleEffect(effect: ReviewReportContract.UiEffect) {
        when (effect) {
            is ReviewReportContract.UiEffect.BackPress -> onBackPressed?.invoke()
            is ReviewReportContract.UiEffect.ShowToast -> toastManager.show(effect.textResId)
            is ReviewReportContract.UiEffect.FinishActivity -> finish()
        }
    }

}
