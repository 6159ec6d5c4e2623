/*
 * Shows the user's liked space-rental places as a list, with a date and person filter toolbar and
 * an empty-state view. Setup runs from onViewCreated through initLayout, which builds an adapter
 * whose seller-card holders each follow the local wish table to keep their like icon in sync. Taps
 * open the place detail screen, the calendar and person picker, the home scheme, or login, and
 * picker results go back to the view model as a new filter. observeData switches the empty view by
 * login and result state, and onFirstOnResume refreshes the schedule from calendar update events.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerCardBinding
import kr.solvavik.abouthere.space.model.response.mapperReportData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel.Empty
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * Passes SPACE_RENTAL to the base fragment; the inherited serviceType is what the empty-state log
 * prints.
 */
@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class SpaceLikeListFragment : Hilt_SpaceLikeListFragment<SpacePLPUiData, SpaceLikeListViewModel>(ServiceType.SPACE_RENTAL) {

    companion object {
        /**
         * Takes no arguments; all state comes from the view model and injected members.
         */
        fun newInstance(): SpaceLikeListFragment = SpaceLikeListFragment()
    }

    /**
     * Scoped to this fragment, so the filter and empty state are kept while the fragment instance
     * lives.
     */
    override val viewModel by viewModels<SpaceLikeListViewModel>()

    /**
     * Holds the response item handed to SpaceActivity, so only the id returned by insertOrNull
     * goes into the intent; it is also passed to sendScheme.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Launches login and delivers its ActivityResult back to this fragment.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    /**
     * Its selectAllOfFlow stream is what drives every seller card's like state.
     */
    @Inject
    lateinit var spaceWishDao: SpaceWishDao

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    /**
     * initLayout reads binding and viewLifecycleOwner, which exist only once the view has been
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    /**
     * Only Place items react; any other SpacePLPUiData type is ignored.
     */
    private fun onPlaceItemClick(position: Int, item: SpacePLPUiData) {
        when (item) {
            is SpacePLPUiData.Place -> {
                val responseItem = item.item.responseItem
                // Saves report data as JSON; an empty string is saved when there is no response
                // item or the JSON conversion gives null.
                viewModel.saveProductData(
                    responseItem?.mapperReportData(isFavor = item.isLike.value).toJsonOrNull() ?: ""
                )
                viewModel.onClickAnalyticsEvent(
                    MyLikeTabEvent.ClickVpItem(
                        itemPosition = position,
                        productId = item.placeUid,
                        schedule = viewModel.currentSchedule,
                        people = viewModel.currentPersonCount
                    )
                )
                // Nothing is started if the fragment is no longer attached to an activity.
                activity?.let {
                    SpaceActivity.startActivity(
                        context = it,
                        placeId = item.placeUid,
                        itemId = largeObjectManager.insertOrNull(item.item.responseItem),
                        people = viewModel.currentPersonCount,
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun initLayout() {
        binding.toolbar.setLifecycleOwner(viewLifecycleOwner)
        // The action button does different things depending on the current empty state; any other
        // state does nothing.
        binding.viewEmpty.setOnClickAction {
            when (viewModel.empty.value) {
                is Empty.EmptyList -> {
                    // With an empty list, the action sends the home scheme so the user can go find
                    // spaces.
                    schemeAction.sendScheme(
                        requireActivity(), largeObjectManager, "yeogi://home?actionDetail=space"
                    )
                }
                is Empty.NotLogin -> {
                    // Only a RESULT_OK from login publishes Like.Login on the event bus; a
                    // cancelled login changes nothing.
                    resultActivityDelegate.onActivityResult {
                        if (it.resultCode == Activity.RESULT_OK) {
                            eventBus.tryPublish { Bus.Yeogi.Like.Login }
                        }
                    }.launch(startActivityManager.startLoginActivityIntent(requireContext(), "LOGIN"))
                }
                else -> Unit
            }
        }
        // Both toolbar chips open the same picker, only on a different starting tab.
        binding.toolbar.cvCalendar.setOnIntervalClickListener {
            startCalendar(OptionTab.Date)
        }
        binding.toolbar.cvPerson.setOnIntervalClickListener {
            startCalendar(OptionTab.Person)
        }

        recyclerAdapter = object : DataBindingRecyclerAdapter<SpacePLPUiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                // The item's layout id doubles as the view type; an out-of-range position yields
                // 0.
                return getItemOrNull(position)?.layoutResId ?: 0
            }

            override fun getDiffUtil(oldItems: List<SpacePLPUiData>, newItems: List<SpacePLPUiData>): DiffUtil.Callback {
                // Items match by placeUid and count as unchanged only when equal, so a changed
                // item with the same place is updated in place rather than re-inserted.
                return creatDiffUtil(
                    oldItems = oldItems,
                    newItems = newItems,
                    areItemsTheSamePredicate = { old, new -> old?.placeUid == new?.placeUid },
                    areContentsTheSamePredicate = { old, new -> old == new }
                )
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpacePLPUiData> {
                // For seller-card bindings only, each new holder collects the whole wish table on
                // IO and sets isLike to whether any wish's placeId equals the bound item's
                // placeUid; for example, wishes for places 3 and 7 mark a card for place 7 as
                // liked. The item is read at each emission, so a recycled holder follows its
                // current item, and collection lasts until the view lifecycle ends. Errors are
                // logged and end that holder's collection.
                return super.onCreateViewHolder(parent, viewType).apply {
                    (dataBinding as? ListItemSpaceSellerCardBinding)?.let { itemBinding ->
                        spaceWishDao.selectAllOfFlow()
                            .flowOn(Dispatchers.IO)
                            .catch { gcLogE(it) }
                            .onEach { wishs ->
                                itemBinding.item?.isLike?.value = wishs.any { wish ->
                                    itemBinding.item?.let { wish.placeId == it.placeUid } ?: false
                                }
                            }
                            .launchIn(viewLifecycleOwner.lifecycleScope)

                        // The listener is set once per holder and reads itemBinding.item on each
                        // tap, so it always acts on the currently bound item.
                        itemBinding.imgLike.setOnClickListener {
                            // Report data is saved before the toggle, and an empty string is used
                            // when the item has none.
                            viewModel.saveProductData(itemBinding.item?.reportData.orEmpty())
                            // Sends the current state; the callback receives the new state, writes
                            // it back and logs it, using 0 as placeId when no item is bound.
                            viewModel.onClickLike(itemBinding.item?.placeUid, itemBinding.item?.isLike?.value ?: false) { isLike ->
                                itemBinding.item?.isLike?.value = isLike
                                // bindingAdapterPosition is read when the callback runs, so it
                                // reflects the list as it is at that moment.
                                viewModel.onClickAnalyticsEvent(
                                    MyLikeTabEvent.ClickVpLikeIcon(
                                        placeId = itemBinding.item?.placeUid ?: 0,
                                        itemPosition = this@apply.bindingAdapterPosition,
                                        isOn = isLike,
                                        schedule = viewModel.currentSchedule,
                                        people = viewModel.currentPersonCount
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }.apply {
            // Row taps go to onPlaceItemClick with the adapter position.
            setOnItemClickListener { position, data ->
                onPlaceItemClick(position, data)
            }
        }
        binding.rvProduct.apply {
            // Top padding of 10 dp converted to pixels.
            setPadding(0, 10.toDp(), 0, 0)

            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = true
            adapter = recyclerAdapter

            // The load-more listener is attached only if the RecyclerView already has a layout
            // manager; without one, paging never fires.
            layoutManager?.let {
                loadMoreScrollListener =
                    RecyclerViewLoadMoreScroll(it).apply {
                        setOnLoadMoreListener(loadMoreListener)
                    }

                addOnScrollListener(loadMoreScrollListener)
            }
        }
    }

    // 필터 보여주기
    fun startCalendar(tab: OptionTab) {
        // With no schedule yet, an empty Schedule is passed and prices are shown; when the picker
        // is dismissed, the chosen schedule and person count go to updateScheduleFilter.
        CalendarPersonActivity.startActivity(
            context = requireContext(),
            page = Page.SpaceRental,
            serviceType = ServiceType.SPACE_RENTAL,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.SINGLE,
            schedule = viewModel.currentSchedule ?: Schedule(),
            personCount = viewModel.currentPersonCount,
            tabType = tab,
            isShowPrice = viewModel.currentSchedule == null,
            calendarResetType = CalendarResetType.DATE_UNNECESSARY,
            dismissListener = { schedule, personModel ->
                viewModel.updateScheduleFilter(schedule, personModel.count)
            }
        )
    }

    override fun observeData() {
        // Observed with the fragment as owner, and each state reconfigures the same viewEmpty.
        viewModel.empty.observe(this) {
            gcLogD("zzim empty", "serviceType: $serviceType", "uiFlow: $it")
            when (it) {
                is Empty.NotLogin -> {
                    // The filter toolbar is hidden while logged out; EmptyList makes it visible
                    // again.
                    binding.toolbar.root.visibility = View.GONE
                    binding.viewEmpty
                        .setTitle(R.string.like_no_login_title)
                        .setSubTitle(R.string.like_no_login_sub_title)
                        .setActionText(R.string.like_no_login_action_text)
                        .setActionVisibility(View.VISIBLE)
                }
                is Empty.EmptyList -> {
                    binding.toolbar.root.visibility = View.VISIBLE
                    binding.viewEmpty
                        .setTitle(R.string.like_space_rental_no_data)
                        .setSubTitle(R.string.like_space_rental_no_data_content)
                        .setActionText(R.string.like_space_rental_no_data_move)
                        .setActionVisibility(View.VISIBLE)
                }
                is Empty.NoResult -> {
                    // Uses the state's own title or a default, and clears and hides the action, so
                    // tapping the empty view has no action here. Toolbar visibility is left as it
                    // was.
                    binding.viewEmpty
                        .setTitle(it.title ?: ResourceContext.getString(R.string.like_space_no_result_title))
                        .setSubTitle("")
                        .setActionText("")
                        .setActionVisibility(View.GONE)
                }
                else -> Unit
            }
        }
    }

    override fun onFirstOnResume() {
        // Each calendar update is handled once while the view lifecycle is resumed. The schedule
        // is passed through validCurrentScheduleOnTime, and the list scrolls to the top after the
        // update.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            gcLogD("zzim space list refresh: $it")
            viewModel.updateSchedule(it.schedule?.validCurrentScheduleOnTime) { scrollOnTop() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike onFirstOnResume.
        viewModel.loadReportManager(2, kr.seltara.report.types.ServiceType.YG)
    }

}
