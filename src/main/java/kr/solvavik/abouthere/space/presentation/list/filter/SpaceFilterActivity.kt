/*
 * A Compose screen for choosing space filters that hands the chosen filter back to whoever opened
 * it. startActivity puts a filter handle, a category uid and a parameter map into the intent. It
 * launches through a result launcher when one is given and otherwise starts the screen plainly.
 * Screen callbacks forward to the view model. Confirm stores the view model's spaceFilter in
 * largeObjectManager, returns that value in the same intent and finishes. Close and back both log
 * VL_AS_3 and finish without setting a result.
 */
package kr.solvavik.abouthere.space.presentation.list.filter

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.space.model.ui.SpaceFilterContract
import androidx.compose.ui.Modifier

@AndroidEntryPoint
class SpaceFilterActivity : Hilt_SpaceFilterActivity<SpaceFilterContract.UiEvent, SpaceFilterContract.UiState, SpaceFilterContract.UiEffect, SpaceFilterViewModel>(ComposeActivityDelegate()) {

    override val viewModel: SpaceFilterViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so VL_AS_2 is logged again each time the user comes back to
        // this screen, not only on first open.
        viewModel.sendLogEvent(TagTrigger.VL_AS_2)
    }

    override fun setDefaultTransAnimation() {
        setActivityTransOptions(
            ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
        )
    }

    @Composable
    override fun Content() {

        GCTheme {

            Scaffold {

                // Inside run, it is the callback holder whose properties are assigned below; it
                // shadows the Scaffold padding value used just before.
                SpaceFilterScreen(modifier = Modifier.padding(paddingValues = it), viewModel, onClick = { it.run {

                    onClose = {
                        viewModel.sendLogEvent(TagTrigger.VL_AS_3)
                        finish()
                    }
                    onReset = {
                        viewModel.resetFilter()
                    }
                    onClickItem = { filterType, item ->
                        viewModel.onClickFilterItem(item, filterType)
                    }
                    // onClickedConfirm runs before spaceFilter is read, so its effect on view
                    // model state comes first.
                    onConfirm = {
                        viewModel.onClickedConfirm()
                        viewModel.sendLogEvent(TagTrigger.VL_AS_4)
                        // The selected filter is handed back through the large object store
                        intent.putExtras(
                            bundleOf(
                                EXTRA_FILTER_DATA to largeObjectManager.insertOrNull(viewModel.spaceFilter)
                            )
                        )
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } })
            }
        }
    }

    override fun handleEffect(effect: SpaceFilterContract.UiEffect) {

        when(effect) {

            is SpaceFilterContract.UiEffect.ShowToast -> {
                showToast(effect.message)
            }

            is SpaceFilterContract.UiEffect.Finish -> {
                finish()
            }

            else -> Unit
        }
    }

    /**
     * This mirrors onClose, so back and close log the same event and leave no result.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendLogEvent(TagTrigger.VL_AS_3)
        finish()
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    companion object {

        const val EXTRA_FILTER_DATA = "filterData"
        const val EXTRA_CATEGORY_UID = "exhibitionCategoryUid"
        const val EXTRA_FILTER_PARAMS = "filterParams"

        fun startActivity(
            context: Context?,
            filterData: Long?,
            exhibitionCategoryUid: Int,
            filterParam: HashMap<String, Any>,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {

            // A null context turns the whole call into a no-op.
            context ?: return

            val intent = Intent(context, SpaceFilterActivity::class.java)
            intent.putExtras(
                bundleOf(
                    EXTRA_FILTER_DATA to filterData,
                    EXTRA_CATEGORY_UID to exhibitionCategoryUid,
                    EXTRA_FILTER_PARAMS to filterParam
                )
            )

            // launch returns Unit, so the elvis falls through to startActivity only when no
            // launcher is given. In that case the caller never receives the confirmed filter.
            activityResultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
