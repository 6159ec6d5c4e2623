/*
 * Shows the user's liked foreign-building places in a list, with an empty state for signed-out
 * users and for an empty list. onViewCreated builds the adapter first and then calls initLayout,
 * which attaches that adapter and a load-more scroll listener to the RecyclerView, so the adapter
 * must be assigned before initLayout runs. Tapping an item records analytics and opens the place's
 * detail screen with a default schedule, while the like icon flips the item's like flag and asks
 * the view model to switch it. observeData and the empty view's action both branch on the view
 * model's empty state.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.ScheduleUtil
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.getForeignDefaultSchedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.presentation.ForeignBuildingActivity
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.abouthere.zzim.databinding.FragmentBaseLikeListBinding
import kr.solvavik.abouthere.zzim.domain.databinding.ListItemForeignPlaceLikeBinding
import kr.solvavik.abouthere.zzim.domain.model.ForeignZzimUiData
import kr.solvavik.lib.gclog.gcLogD

/**
 * The constructor argument fixes serviceType to FOREIGN_BUILDING. binding, analyticsManager,
 * eventBus, recyclerAdapter and loadMoreListener are inherited members used below.
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ForeignBuildingLikeListFragment :
    Hilt_ForeignBuildingLikeListFragment<ForeignZzimUiData, ForeignBuildingLikeListViewModel>(
        ServiceType.FOREIGN_BUILDING
    ) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Launches the login screen for the signed-out empty state and receives its result.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Builds the login Intent that resultActivityDelegate launches.
     */
    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    companion object {
        fun newInstance(): ForeignBuildingLikeListFragment {
            return ForeignBuildingLikeListFragment()
        }
    }

    override val viewModel: ForeignBuildingLikeListViewModel by viewModels()

    override fun observeData() {
        // Both handled states set the same action color and make the action visible. They differ
        // only in texts. Any other state leaves the empty view unchanged.
        viewModel.empty.observe(this) { uiFlow ->
            gcLogD("[쨈]", "serviceType: $serviceType", "uiFlow: $uiFlow")
            when (uiFlow) {
                is BaseLikeListViewModel.Empty.EmptyList -> {
                    binding.viewEmpty
                        .setActionColor(R.color.c850)
                        .setTitle(R.string.like_no_data)
                        .setSubTitle(R.string.like_no_data_content)
                        .setActionText(R.string.like_no_data_move)
                        .setActionVisibility(View.VISIBLE)
                }
                is BaseLikeListViewModel.Empty.NotLogin -> {
                    binding.viewEmpty
                        .setActionColor(R.color.c850)
                        .setTitle(R.string.like_no_login_title)
                        .setSubTitle(R.string.like_no_login_sub_title)
                        .setActionText(R.string.like_no_login_action_text)
                        .setActionVisibility(View.VISIBLE)
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        recyclerAdapter = object : DataBindingRecyclerAdapter<ForeignZzimUiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                // The layout comes from each item's own layoutResId, so different item kinds can
                // inflate different layouts. It falls back to 0 when no item exists at the
                // position.
                return getItemOrNull(position)?.layoutResId ?: 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<ForeignZzimUiData> {
                val holder = super.onCreateViewHolder(parent, viewType)

                // Only place-like bindings get the like listener, and it is set once per created
                // holder. The listener reads the holder's position when clicked, so recycled
                // holders act on their current item.
                if (holder.dataBinding is ListItemForeignPlaceLikeBinding) {
                    (holder.dataBinding as ListItemForeignPlaceLikeBinding).ivLike.setOnClickListener { view ->
                        onLikeClick(this, holder, this@ForeignBuildingLikeListFragment, view)
                    }
                }
                return holder
            }

        }.apply {
            // 아이템 클릭
            setOnItemClickListener { position, data ->
                handleItemClick(this, this@ForeignBuildingLikeListFragment, position, data)
            }
        }

        initLayout()
    }

    private fun handleItemClick(
        recyclerAdapter: DataBindingRecyclerAdapter<ForeignZzimUiData>,
        fragment: ForeignBuildingLikeListFragment,
        position: Int,
        data: ForeignZzimUiData
    ) {
        gcLogD("[찜] 해외숙소 item click position: $position")
        with(recyclerAdapter) {
            // Clicks on rows that are not Place items are ignored.
            val place = getItemOrNull(position) as? ForeignZzimUiData.Place ?: return@with

            val placeId = place.item?.placeId
            // The detail screen opens with a default foreign schedule, not a date the user picked.
            val foreignSchedule = getForeignDefaultSchedule()
            // Saves the tapped place in the view model before navigation.
            fragment.viewModel.saveProductData(place)

            // A place without a placeId is reported as product 0.
            fragment.analyticsManager.onClick(
                MyLikeTabEvent.ClickOverseaItem(
                    itemPosition = position,
                    productId = placeId ?: 0L
                )
            )

            // Opens the detail screen by place ID with the default schedule's start and end
            // millis. countInfo is always the fixed CountInfo(1, 2, 0).
            ForeignBuildingActivity.startActivity(
                context = fragment.requireContext(),
                page = Page.ForeignBuilding,
                placeId = placeId,
                destinationType = ForeignDestinationType.PLACE_ID,
                selectedDate = ScheduleUtil.convertToSchedule(
                    foreignSchedule.start.timeInMillis.toString(),
                    foreignSchedule.end?.timeInMillis.toString()
                ),
                countInfo = CountInfo(1, 2, 0),
            )
        }
    }

    private fun initLayout() {
        with(binding.rvProduct) {
            setHasFixedSize(true)

            // The load-more listener is attached only if the RecyclerView already has a layout
            // manager. Without one, scrolling never triggers more loading.
            layoutManager?.let {
                loadMoreScrollListener = RecyclerViewLoadMoreScroll(it).apply {
                    setOnLoadMoreListener(loadMoreListener)
                }
                addOnScrollListener(loadMoreScrollListener)
            }

            itemAnimator = DefaultItemAnimator()

            isNestedScrollingEnabled = true

            adapter = recyclerAdapter
        }


        // Reads the empty state when the action is clicked, so the action matches the current
        // state rather than the one at setup.
        binding.viewEmpty.setOnClickAction {
            when (viewModel.empty.value) {
                is BaseLikeListViewModel.Empty.NotLogin -> {
                    // If login returns RESULT_OK, a like login event goes out on the bus. A
                    // cancelled login publishes nothing.
                    resultActivityDelegate.onActivityResult({ result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            eventBus.tryPublish { Bus.Yeogi.Like.Login }
                        }
                    }).launch(startActivityManager.startLoginActivityIntent(requireContext(), "LOGIN"))
                }
                is BaseLikeListViewModel.Empty.EmptyList -> {
                    activity?.let {
                        // For an empty list, the action opens the foreign home page, but only
                        // while the fragment is attached to an activity.
                        GCWebNavigation.startForeignHomePage(it)
                    }
                }
                else -> {}
            }
        }
    }

    // toggle the like and call api
    private fun onLikeClick(
        adapter: DataBindingRecyclerAdapter<ForeignZzimUiData>,
        holder: DataBindingViewHolder<ForeignZzimUiData>,
        fragment: ForeignBuildingLikeListFragment,
        view: View
    ) {
        // Looks up the item by the holder's current adapter position at click time. A row that no
        // longer maps to a Place item does nothing.
        val item =
            (adapter.getItemOrNull(holder.bindingAdapterPosition) as? ForeignZzimUiData.Place)?.item

        item?.let {
            // The flag is flipped locally before the view model call, so the icon updates right
            // away. For example, a liked item (true) becomes false and switchLikeItem(placeId,
            // false) is sent.
            val changeLikeStatus = !it.isLike.get()
            gcLogD("[찜] like click item", "position: ${holder.adapterPosition}", "likeStatus: ${changeLikeStatus}")
            item.isLike.set(changeLikeStatus)
            fragment.viewModel.switchLikeItem(it.placeId, changeLikeStatus)
        }
    }

}
