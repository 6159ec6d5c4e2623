/*
 * Hosts the foreign filter screen, a list of filter groups drawn by ForeignFilterAdapter. The
 * nested adapters reach back into this activity's viewModel to request filter counts as options
 * are toggled. startActivity packs the page, filter page, city id and attraction id into extras,
 * then starts the screen either plainly or through a result launcher. Confirm returns the value of
 * insertFilterPage with RESULT_OK. The toolbar back button and system back both call
 * resetFilterToOrigin before leaving. Count failures arrive as UiFlow events and show a toast.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.ActivityForeignFilterBinding

@AndroidEntryPoint
class ForeignFilterActivity :
    Hilt_ForeignFilterActivity<ActivityForeignFilterBinding, ForeignFilterViewModel>(R.layout.activity_foreign_filter) {

    companion object {
        const val EXTRA_PAGE = "page"
        const val EXTRA_FILTER_PAGE = "filter_page"
        const val EXTRA_CITY_ID = "cityId"
        const val EXTRA_DISTANCE = "distance"
        const val EXTRA_KEYWORD = "keyword"
        const val EXTRA_ATTRACTION_ID = "attractionId"

        fun startActivity(
            context: Activity?,
            page: Page,
            filterPage: Long?,
            cityId: Long?,
            attractionId: String?,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            // A null caller means nothing is launched.
            context ?: return

            val intent = Intent(context, ForeignFilterActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_PAGE to page,
                        EXTRA_FILTER_PAGE to filterPage,
                        EXTRA_CITY_ID to cityId,
                        EXTRA_ATTRACTION_ID to attractionId,
                    )
                )
            }
            // Only the launcher path lets the caller receive the RESULT_OK intent that the confirm
            // button sets. A plain start drops the result.
            if (activityResultLauncher == null)
                context.startActivity(intent)
            else {
                activityResultLauncher.launch(intent)
            }
        }

        const val SELECTED_ITEM: String = "selected_item"
    }


    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: ForeignFilterViewModel by viewModels()


    private fun bindClickListeners() {
        // Leaving through the toolbar restores the filter state first, so edits made on this
        // screen are discarded.
        binding.toolbar.setOnBackClick {
            viewModel.resetFilterToOrigin()
            finish()
        }

        binding.btnConfirm.setOnIntervalClickListener {
            // The click is logged with getFilterSearch before the result is built.
            analyticsManager.onClick(viewModel.getFilterSearch())

            // The activity's own launching intent is reused as the result, so the caller gets back
            // the extras it sent, with EXTRA_FILTER_PAGE replaced by the new filter page.
            intent.putExtras(
                bundleOf(
                    ForeignFilterActivity.EXTRA_FILTER_PAGE to viewModel.insertFilterPage()
                )
            )

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.llReset.setOnIntervalClickListener {
            // Reset passes no item and isReset = true. The selection is cleared and the whole list
            // redrawn only inside the count callback.
            viewModel.getFilterCount(false, null, null, isReset = true) {
                viewModel.clearSelectedFilterItem()
                filterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initLayout() {
        bindClickListeners()
        binding.rvFilter.apply {
            setHasFixedSize(true)
            adapter = filterAdapter
        }
    }

    /**
     * Built when the activity is constructed, before initLayout assigns it to rvFilter.
     */
    private val filterAdapter = ForeignFilterAdapter(activity = this)

    override fun initObserver() {
        viewModel.uiFlow.observe(this, EventObserver(::handleUiFlow))
    }

    private fun handleUiFlow(uiFlow: ForeignFilterViewModel.UiFlow) {
        // Only ErrorToGetCount is handled; every other UiFlow value is ignored.
        when (uiFlow) {
            ForeignFilterViewModel.UiFlow.ErrorToGetCount -> {
                toastManager.show("결과를 불러올 수 없어요. 잠시 후 다시 시도해주세요.")
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // System back restores the filter state, the same as the toolbar back button, before the
        // default handling closes the screen.
        viewModel.resetFilterToOrigin()
        super.onBackPressed()
    }

    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.toolbar, 2.toDp().toFloat())
        // A null outline provider means the view casts no shadow, even though the toolbar keeps
        // its 2dp elevation.
        binding.toolbar.setOutlineProvider(null)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar's current title text is sent with the load event on every resume.
        viewModel.sendGTMLoadEvent(binding.toolbar.titleView.text.toString())
    }
}
