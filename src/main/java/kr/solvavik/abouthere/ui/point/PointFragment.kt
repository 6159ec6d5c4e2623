/*
 * Shows a paged list of PointData, with an animated toolbar expand view bound to the current point
 * value. onViewCreated logs the load event and then builds the layout. That step wires the toolbar
 * clicks, the adapter and the expand view, then asks the view model for the first page. Binding
 * the last row asks for the next page. observeData pushes the view model's point and scroll
 * LiveData back into the views. A header row opens notification settings and updates the alarm
 * state on return.
 */
package kr.solvavik.abouthere.ui.point

import android.animation.ValueAnimator
import android.content.Intent
import androidx.activity.result.ActivityResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellExpandPointBinding
import kr.solvavik.abouthere.databinding.CellNotifyHeaderItemBinding
import kr.solvavik.abouthere.databinding.FragmentPointBinding
import kr.solvavik.abouthere.databinding.ListItemPointBinding
import kr.solvavik.abouthere.manager.analytics.data.event.PointEvent
import kr.solvavik.abouthere.model.external.response.PointData
import kr.solvavik.abouthere.ui.webview.WebActivity
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.InfinityRecyclerView

@AndroidEntryPoint
class PointFragment : Hilt_PointFragment<FragmentPointBinding, PointViewModel>(R.layout.fragment_point) {

    override val viewModel: PointViewModel by viewModels()

    /**
     * Its onActivityResult builds the callback that the notification settings launcher runs on
     * return.
     */
    @Inject @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    private fun setupExpandView() {
        // It is inflated with a null parent and attachToRoot set to false, so setExpandView
        // decides where the root is attached.
        cellExpandPointBinding = DataBindingUtil.inflate<CellExpandPointBinding>(LayoutInflater.from(context), R.layout.cell_expand_point, null, false).apply {
            animationToggle.playAnimation()
            animationToggle.repeatCount = ValueAnimator.INFINITE
        }
        // cellExpandPointBinding is assigned only here, so the point observer in observeData
        // throws on an uninitialized lateinit if it emits before this runs.
        binding.toolbar.setExpandView(cellExpandPointBinding.root, true)
    }

    lateinit var cellExpandPointBinding : CellExpandPointBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load event is recorded each time the view is created, before the layout is built.
        analyticsManager.onLoad(PointEvent.Load)
        initLayout()
    }

    fun initLayout() {
        binding.toolbar.setOnBackClick {
            activity?.finish()
        }
        // Nothing opens when the webview info or its new_point_tip URL is null.
        binding.toolbar.setOptionClickListener { view, i ->
            val url = AppUrlInfo.webviewInfo?.new_point_tip
            if(url != null) {
                Logger.d("new_point_tip web : $url")
                WebActivity.startActivity(requireContext(),
                    WebRandingModel(
                        WebviewTitleUiData(getString(R.string.more_honey_tip), type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER),
                        url
                    )
                )
            }
        }

        val recyclerView: InfinityRecyclerView = binding.rvPoint

        recyclerView.setHasFixedSize(true)
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = true
        // When the last item binds, the next page is requested; the loadMore call at the end of
        // initLayout fetches the first page.
        recyclerView.setOnLastBoundListener {
            viewModel.loadMore()
        }

        val adapter = object : DataBindingRecyclerAdapter<PointData>(kr.solvavik.abouthere.BR.point) {

            override fun getItemLayoutRes(position: Int): Int {
                // An item whose id converts to 54321 gets the header layout, and every other item
                // gets the point row layout.
                return when (getItem(position).id.toInt()) {
                    54321 -> R.layout.cell_notify_header_item
                    else -> R.layout.list_item_point
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<PointData> {
                return super.onCreateViewHolder(parent, viewType).apply {
                    // Click handling is attached once per holder when it is created, not on bind,
                    // so it does not depend on the item's position; point rows get no handler.
                    when (this.dataBinding) {
                        is CellNotifyHeaderItemBinding -> {
                            this.dataBinding.root.setOnIntervalClickListener {
                                // changeAlarmState runs after the settings screen returns, so the
                                // header reflects the alarm state the user left it in.
                                val callback = resultActivityDelegate.onActivityResult {
                                    viewModel.changeAlarmState()
                                }
                                CommonUtil.moveNotificationSettingsFragment(this@PointFragment, callback)
                            }
                        }
                        is ListItemPointBinding -> {

                        }
                    }
                }
            }

        }

        recyclerView.adapter = adapter

        setupExpandView()

        viewModel.loadMore()
    }

    override fun observeData() {
        viewModel.isSmoothScroll.observe(viewLifecycleOwner) {
            // The list scrolls 200 pixels, and then the flag is reset to false so that a
            // re-subscribing observer does not scroll again; postValue delivers the reset on the
            // main thread later.
            if (it) {
                (binding.rvPoint).smoothScrollBy(0, 200)
                viewModel.isSmoothScroll.postValue(false)
            }
        }

        viewModel.point.observe(viewLifecycleOwner) {
            // Each new point value is set on the expand view's binding, which refreshes its bound
            // views.
            cellExpandPointBinding.point = it
        }
    }
}
