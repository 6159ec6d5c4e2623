/*
 * Shows the BUILDING service's like list as a paged seller-card RecyclerView backed by
 * BuildingLikeListViewModel. onViewCreated builds the adapter first and then calls initLayout,
 * which attaches that adapter, the load-more listener, the empty-view action and the toolbar's
 * calendar and person buttons. observeData switches the empty view and toolbar to match the view
 * model's empty state. onFirstOnResume subscribes to calendar updates, which refresh the list, and
 * to toast events. Choices made in the calendar/person picker are saved through
 * RoomCalendarUseCase, while item clicks and like toggles go to analytics and the view model.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.seltara.report.types.ServiceType as ReportServiceType

/**
 * binding, eventBus, analyticsManager, recyclerAdapter, loadMoreListener, loadMoreScrollListener,
 * scrollOnTop and serviceType are used here but not declared, so they come from the superclass
 * that receives ServiceType.BUILDING.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class BuildingLikeListFragment :
    Hilt_BuildingLikeListFragment<SellerCardUiData, BuildingLikeListViewModel>(
        ServiceType.BUILDING,
    ) {

    companion object {
        fun newInstance(): BuildingLikeListFragment {
            return BuildingLikeListFragment()
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation while
     * the fragment itself stays alive.
     */
    override val viewModel: BuildingLikeListViewModel by viewModels()

    /**
     * The qualified delegate launches the login screen from the empty view and delivers its
     * ActivityResult back to the callback registered in initLayout.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    /**
     * Must run after recyclerAdapter is assigned in onViewCreated, because the RecyclerView setup
     * below reads it.
     */
    private fun initLayout() {
        binding.viewEmpty.setOnClickAction {
            // The click action depends on the current empty state. NoResult and other states do
            // nothing, and observeData hides the action for NoResult.
            when (viewModel.empty.value) {
                is BaseLikeListViewModel.Empty.NotLogin -> {
                    // The callback is registered before launch; only RESULT_OK publishes the
                    // Like.Login bus event, so a cancelled login leaves the screen unchanged.
                    resultActivityDelegate.onActivityResult {
                        if (it.resultCode == Activity.RESULT_OK)  {
                            eventBus.tryPublish { Bus.Yeogi.Like.Login }
                        }
                    }.launch(startActivityManager.startLoginActivityIntent(requireContext(), "LOGIN"))
                }
                is BaseLikeListViewModel.Empty.EmptyList -> {
                    // EmptyList sends a fixed in-app scheme through schemeAction, passing
                    // largeObjectManager along with the activity.
                    schemeAction.sendScheme(
                        requireActivity(),
                        largeObjectManager,
                        "yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:0,shouldRootView:true]",
                    )
                }
                else -> {}
            }
        }
        binding.rvProduct.apply {
            setHasFixedSize(true)
            // The load-more listener is created and added only when a layout manager is already
            // set; if it is null, no paging listener is attached here.
            layoutManager?.let {
                loadMoreScrollListener = RecyclerViewLoadMoreScroll(it).also { scrollListener ->
                    scrollListener.setOnLoadMoreListener(loadMoreListener)
                }
                addOnScrollListener(loadMoreScrollListener)
            }
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = true
            adapter = recyclerAdapter
        }

        // toolbar
        binding.toolbar.setLifecycleOwner(viewLifecycleOwner)
        // The calendar and person buttons open the same picker and differ only in tabType. The
        // picker starts from currentSchedule, or a default Schedule() when that is null. On
        // dismiss, the list scrolls to the top and the chosen schedule and person count are saved
        // for BUILDING on the ZZIM page.
        binding.toolbar.cvCalendar.setOnIntervalClickListener {
            analyticsManager.onClick(MyLikeTabEvent.ClickCalender)
            viewLifecycleScope.launch {
                CalendarPersonActivity.startActivity(
                    context = requireContext(),
                    page = Page.ZZIM,
                    serviceType = ServiceType.BUILDING,
                    calendarType = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    schedule = viewModel.currentSchedule ?: Schedule(),
                    personCount = viewModel.currentPersonCount,
                    tabType = OptionTab.Date,
                    dismissListener = { schedule, personModel ->
                        scrollOnTop()
                        viewLifecycleScope.launch {
                            // Launched in viewLifecycleScope, so the save is cancelled if the view
                            // is destroyed before it completes.
                            roomCalendarUseCase.insertCalendar(
                                CalendarData(
                                    serviceType = ServiceType.BUILDING,
                                    page = Page.ZZIM,
                                    schedule = schedule,
                                    person = personModel.count,
                                )
                            )
                        }

                    }
                )

            }
        }
        // Same flow as the calendar button, but the picker opens on the Person tab.
        binding.toolbar.cvPerson.setOnIntervalClickListener {
            analyticsManager.onClick(MyLikeTabEvent.ClickPeople)
            viewLifecycleScope.launch {
                CalendarPersonActivity.startActivity(
                    context = requireContext(),
                    page = Page.ZZIM,
                    serviceType = ServiceType.BUILDING,
                    calendarType = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    schedule = viewModel.currentSchedule ?: Schedule(),
                    personCount = viewModel.currentPersonCount,
                    tabType = OptionTab.Person,
                    dismissListener = { schedule, personModel ->
                        scrollOnTop()

                        viewLifecycleScope.launch {
                            roomCalendarUseCase.insertCalendar(
                                CalendarData(
                                    serviceType = ServiceType.BUILDING,
                                    page = Page.ZZIM,
                                    schedule = schedule,
                                    person = personModel.count,
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    override fun observeData() {
        // Each empty state sets the empty view's title, subtitle and action text together, so a
        // state change never leaves text from the previous state on screen.
        viewModel.empty.observe(this) { empty ->
            gcLogD("zzim empty", "serviceType: $serviceType", "uiFlow: $empty")
            when (empty) {
                is BaseLikeListViewModel.Empty.NotLogin -> {
                    // The toolbar is hidden only for NotLogin; EmptyList and NoResult show it
                    // again.
                    binding.toolbar.root.visibility = View.GONE
                    binding.viewEmpty
                        .setTitle(CommonUiR.string.like_no_login_title)
                        .setSubTitle(CommonUiR.string.like_no_login_sub_title)
                        .setActionText(CommonUiR.string.like_no_login_action_text)
                        .setActionVisibility(View.VISIBLE)
                }
                is BaseLikeListViewModel.Empty.EmptyList -> {
                    binding.toolbar.root.visibility = View.VISIBLE
                    binding.viewEmpty
                        .setTitle(CommonUiR.string.like_no_data)
                        .setSubTitle(CommonUiR.string.like_no_data_content)
                        .setActionText(CommonUiR.string.like_no_data_move)
                        .setActionVisibility(View.VISIBLE)
                }
                is BaseLikeListViewModel.Empty.NoResult -> {
                    // NoResult prefers the title and content carried by the state and falls back
                    // to resource strings when they are null. Its action is hidden, which matches
                    // the empty-view click doing nothing in this state.
                    binding.toolbar.root.visibility = View.VISIBLE
                    binding.viewEmpty
                        .setTitle(empty.title ?: ResourceContext.getString(CommonUiR.string.like_no_result_title))
                        .setSubTitle(empty.content ?: ResourceContext.getString(CommonUiR.string.like_no_result_content))
                        .setActionText("")
                        .setActionVisibility(View.GONE)
                }
                else -> {}
            }
        }
    }

    /**
     * Both subscriptions are bound to the view lifecycle and only deliver while it is resumed. An
     * updateCalendar event reloads the list through refresh.
     */
    override fun onFirstOnResume() {
        viewLifecycleOwner.lifecycle.let { lifecycle ->
            viewModel.updateCalendar.singleEventWithResumed(lifecycle) { event ->
                viewModel.refresh()
            }
        }

        // A toast is shown only when option is non-null and its isShowToast is true. The second
        // argument is the negation of model.isSame, so isSame = false passes true.
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) { (option, model) ->
            option?.let {
                if (it.isShowToast) {
                    viewModel.showToastMessage(option, !model.isSame)
                }
            }
        }
    }

    /**
     * Runs on every resume, not only the first, so the report manager is reloaded with position 0
     * and the YG service type each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        // 신고(Report) manager
        viewModel.loadReportManager(position = 0, serviceType = ReportServiceType.YG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding of 10 goes through toDp before it is applied to the list.
        binding.rvProduct.setPadding(0,10.toDp(),0,0)
        recyclerAdapter = SellerCardListAdapter(
            analyticsManager = analyticsManager,
            showSortDialogListener = null,
            lifecycleOwner = viewLifecycleOwner
        ) {
            // Only Place items react to clicks; any other card type is ignored. productId follows
            // item.meta.id through safe calls and becomes null if any link is missing; for
            // example, id 12345L gives 12345.
            setOnItemClick { item, pos, label ->
                if (item is SellerCardUiData.Place) {
                    gcLogD("onItemClick", "sellercardUiData index: $pos", "sellercardUiData: $item")
                    viewModel.saveProductData(item)
                    val productId = item.item?.meta?.id?.toInt()
                    // The analytics click and the screen launch run in separate coroutines on the
                    // view lifecycle scope, so neither waits for the other.
                    viewLifecycleOwner.lifecycleScope.launch {
                        analyticsManager.onClick(MyLikeTabEvent.ClickAcmItem(
                            viewModel.currentPersonCount,
                            pos,
                            item,
                        ))
                    }
                    viewLifecycleOwner.lifecycleScope.launch {
                        // isCallPDP is set before the building screen starts. calendarIdx is
                        // whatever largeObjectManager.insertOrNull returns for currentSchedule.
                        viewModel.isCallPDP = true
                        startActivityManager.startBuildingActivity(
                            context = requireContext(),
                            placeId = productId,
                            calendarIdx = largeObjectManager.insertOrNull(viewModel.currentSchedule),
                            personCount = viewModel.currentPersonCount
                        )
                    }
                }
            }

            // Nothing is sent or changed unless isLogin is true. index falls back to 0 when null,
            // and placeId falls back to 0L only for the analytics event; switchLikeItem still
            // receives the nullable placeId and category.
            setOnLikeResult { isLogin, isLike, item ->
                val placeId = item.meta?.id
                val index = item.index ?: 0
                val category = item.meta?.category
                gcLogD("zzim onLikeResult", "index: $index", "placeId: $placeId", "isLike: $isLike", "isLogin: $isLogin","place: $item")
                if (isLogin) {
                    analyticsManager.onClick(MyLikeTabEvent.ClickLikeIcon(
                        placeId ?: 0L,
                        index,
                        isLike,
                    ))
                    // The wish event derives categoryName from the same nullable category through
                    // CategoryInfo.getLabelOrNull and reports isLike as isWish.
                    analyticsManager.onClick(BrazeWish.ClickWish(
                        categoryId = item.meta?.category,
                        categoryName = CategoryInfo.getLabelOrNull(item.meta?.category),
                        productId = item.meta?.id?.toInt(),
                        productName = item.meta?.name,
                        isBlack = item.meta?.isBlack,
                        isWish = isLike
                    ))
                    viewModel.switchLikeItem(placeId, category, isLike)
                }
            }
        }
        // Called last because initLayout sets recyclerAdapter on the RecyclerView, and the adapter
        // is created just above.
        initLayout()
    }
}
