/*
 * Lets the user choose a domestic region and hands the choice back to whoever opened it.
 * startActivity packs the optional launch arguments into extras. The Compose screen draws the view
 * model's state and sends each tap back to the view model. One-off effects from the view model
 * come back through handleEffect, which puts the payload in a RESULT_OK Intent and finishes. Going
 * back also returns RESULT_OK, so the caller has to tell outcomes apart by which extra is present.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class DomesticSearchRegionActivity :
    Hilt_DomesticSearchRegionActivity<DomesticSearchRegionContract.UiEvent, DomesticSearchRegionContract.UiState, DomesticSearchRegionContract.UiEffect, DomesticSearchRegionViewModel>(
        ComposeActivityDelegate(),
    ) {

    /**
     * EXTRA_CATEGORY_UI_DATA and CATEGORY_REGION_CATEGORY_UI_DATA have the same string value, so
     * both constants name the same extra.
     */
    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_CATEGORY_TITLE = "title"
        const val EXTRA_CATEGORY_UI_DATA = "categoryUiData"

        const val CATEGORY_REGION_CATEGORY_UI_DATA = "categoryUiData"
        const val CATEGORY_REGION_ON_RESULT_SCHEDULE = "onResultSchedule"
        const val CATEGORY_REGION_ON_RESULT_SCHEME = "onResultScheme"
        const val CATEGORY_REGION_ON_RESULT_RECOMMEND = "onResultRecommend"
        const val CATEGORY_REGION_CATEGORY_CSRP_DATA = "onResultCSRPData"

        /**
         * A null context does nothing. Each null argument is left out of the bundle instead of
         * being stored as null. Without a launcher the activity is started plainly, and the values
         * passed to setResult never reach the caller.
         */
        fun startActivity(
            context: Context?,
            categoryId: Int?,
            title: String? = null,
            categoryUiDataIdx: Long? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            context ?: return

            val bundle = Bundle()
            categoryId?.let { bundle.putInt(EXTRA_CATEGORY_ID, it) }
            title?.let { bundle.putString(EXTRA_CATEGORY_TITLE, title) }
            categoryUiDataIdx?.let { bundle.putLong(EXTRA_CATEGORY_UI_DATA, it) }

            // run returns launch's Unit, which is not null, so the elvis branch runs only when the
            // launcher is null.
            activityResultLauncher?.run {
                launch(Intent(context, DomesticSearchRegionActivity::class.java).apply {
                    putExtras(bundle)
                })
            } ?: run {
                context.startActivity(Intent(context, DomesticSearchRegionActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }

    override val viewModel: DomesticSearchRegionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A zero transition turns off the open animation, matching the exit in onBackPressed.
        overridePendingTransition(0, 0)
    }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED and resumes with the latest
        // state.
        val currentState by viewModel.state.collectAsStateWithLifecycle()

        DomesticSearchRegionScreen(currentState) {
            onBack = { onBackPressed?.invoke() }
            onClickMyLocation = { viewModel.onClickNearbyChip() }
            removeRecentKeyword = { viewModel.removeRecentKeyword(it) }
            onClickRecentKeyword = { viewModel.onClickRecentRegionKeyword(it) }
            // The tapped parent object is dropped, and only its index reaches the view model.
            onClickParentRegion = { _, index -> viewModel.onClickParentArea(index) }
            onClickChildRegion = { parent, child, parentIndex, childIndex ->
                viewModel.onClickRegionChild(parent, child, parentIndex, childIndex)
            }
        }
    }

    /**
     * Each result effect stores its payload under its own key, sets RESULT_OK and finishes.
     * Because of this, the key that is present tells the caller which path was taken.
     */
    override fun handleEffect(effect: DomesticSearchRegionContract.UiEffect) {
        when (effect) {
            is DomesticSearchRegionContract.UiEffect.SendScheme -> {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(CATEGORY_REGION_ON_RESULT_SCHEME, effect.scheme)
                })
                finish()
            }

            is DomesticSearchRegionContract.UiEffect.OpenPLP -> {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(EXTRA_CATEGORY_UI_DATA, effect.categoryUiData)
                })
                finish()
            }

            is DomesticSearchRegionContract.UiEffect.OpenCSRP -> {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(CATEGORY_REGION_CATEGORY_CSRP_DATA, effect.searchModel)
                })
                finish()
            }

            is DomesticSearchRegionContract.UiEffect.OpenRecommendPLP -> {
                // This is the only result that carries two extras, the category and the schedule.
                setResult(RESULT_OK, Intent().apply {
                    putExtra(CATEGORY_REGION_ON_RESULT_RECOMMEND, effect.categoryModel)
                    putExtra(CATEGORY_REGION_ON_RESULT_SCHEDULE, effect.schedule)
                })
                finish()
            }

            is DomesticSearchRegionContract.UiEffect.NetworkError -> {
                // Confirming the dialog goes through onBackPressed, so a server error also ends
                // with RESULT_OK and no data.
                showErrorDialog(
                    message = getString(CommonR.string.error_no_response_from_server),
                    onClickConfirm = { onBackPressed?.invoke() },
                )
            }

            is DomesticSearchRegionContract.UiEffect.Finish -> {
                onBackPressed?.invoke()
            }
        }
    }

    /**
     * The property is a nullable var and every caller uses a safe call. If it is set to null,
     * back, Finish and the error confirmation all do nothing.
     */
    override var onBackPressed: (() -> Unit)? = {
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }
}
