/*
 * Shows the list of places for one area whose name and code arrive in the navigation arguments.
 * initLayout wires the toolbar, the RecyclerView adapter and the scroll listeners, then calls
 * loadBlackList as its last step, so every listener exists before any data arrives. observeData
 * reacts to the view model: a calendar change refreshes the list, each new list expands the
 * toolbar and scrolls to the top, and each date updates the toolbar. Dates picked in the calendar
 * screen are written through roomCalendarUseCase. Nearly every user action, and each resume, logs
 * a BL_AS event built from the current toolbar date, schedule and result counts.
 */
package kr.solvavik.abouthere.black.presentation.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HacklePLP
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.BL_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.base.BaseFragment
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.black.R
import kr.solvavik.abouthere.black.databinding.FragmentBlackListBinding
import kr.solvavik.abouthere.black.model.analytics.BlackListEvent
import kr.solvavik.abouthere.black.model.data.BlackMapType
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.black.presentation.widget.list.BlackVisibleItemScrollListener
import kr.solvavik.abouthere.black.presentation.widget.recyclerview.BlackPlaceListAdapter
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD

/**
 * Hilt entry point; the generated base class takes the binding and view model types and inflates
 * fragment_black_list.
 */
@AndroidEntryPoint
class BlackListFragment : Hilt_BlackListFragment<FragmentBlackListBinding, BlackListViewModel>(R.layout.fragment_black_list) {

    /**
     * Scoped to this fragment, so the list, schedule and counts survive configuration changes with
     * it.
     */
    override val viewModel : BlackListViewModel by viewModels()

    /**
     * blackAreaData.name feeds the titles and every event's title and subTitle; blackAreaData.code
     * and directoryId are needed to load the list.
     */
    val args: BlackListFragmentArgs by navArgs()

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Assigned near the end of initLayout, after the adapter observer that calls it is registered;
     * that observer only fires once data arrives, which loadBlackList starts after the assignment.
     */
    private lateinit var blackVisibleItemScrollListener: BlackVisibleItemScrollListener

    /**
     * Registers the callback that receives the login screen's result when an unlogged user taps
     * the wish button.
     */
    @Inject
    @JvmSuppressWildcards
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Expands the app bar with animation, then sends the behavior a consumed nested fling whose
     * vertical velocity is minus the toolbar height. If the behavior is not an
     * AppBarLayout.Behavior, only the expand runs; layout params that are not CoordinatorLayout
     * params throw on the cast.
     */
    private fun collapseToolbar() {
        val layoutParams = binding.toolbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as? AppBarLayout.Behavior
        binding.toolbar.setExpanded(true, true)

        behavior?.onNestedFling(
            binding.clBlackList,
            binding.toolbar,
            binding.rvProduct,
            0f,
            -binding.toolbar.height.toFloat(),
            true
        )
    }

    /**
     * The three listed names are formatted with black_list_title and any other name with
     * black_list_title2, the name being the format argument in both; for example "제주" takes the
     * first string.
     */
    fun formatAreaTitle(title: String) : String {
        return when (title) {
            "서울", "제주", "전라" ->
                getString(kr.solvavik.abouthere.common.ui.R.string.black_list_title, title)
            else ->
                getString(kr.solvavik.abouthere.common.ui.R.string.black_list_title2, title)
        }
    }

    /**
     * Streams are bound to the view lifecycle, so they stop when the view is destroyed and are
     * bound again for a new view.
     */
    override fun observeData() {
        // Each calendar event is handled once, while resumed: the list is reloaded for it and
        // BL_AS_2 is logged from the callback, so the event carries the refreshed schedule and
        // result count.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            viewModel.refreshByCalendar(it) {
                firebase.logEvent(
                    BL_AS.BL_AS_2(
                        title = args.blackAreaData.name,
                        subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                        dateText = binding.toolbar.date,
                        startDate = YYYY_MM_DD.print(viewModel.currentSchedule.start.timeInMillis),
                        endDate = viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                        night = viewModel.currentSchedule.betweenDay.toString(),
                        resultCount = viewModel.resultCount.toString(),
                    )
                )
            }
            // Called after refreshByCalendar returns, independent of its callback.
            viewModel.updatePersonCount(it)
        }

        // A null value or one with isShowToast false shows nothing.
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) {
            if (it?.isShowToast == true) {
                viewModel.showToastMessage(it)
            }
        }

        // Every new list expands the toolbar and returns to the top; the scroll is posted so it
        // runs after the RecyclerView has handled the adapter update queued before it.
        viewModel.list.observe(viewLifecycleOwner) {
            collapseToolbar()
            binding.rvProduct.run {
                post {
                    scrollToPosition(0)
                }
            }
        }

        viewModel.date.observe(viewLifecycleOwner) {
            // The non-null assertion makes a null date throw instead of clearing the toolbar.
            binding.toolbar.date = it!!
        }
    }

    /**
     * initLayout runs before the back callback is added, and both depend on the binding and args
     * being ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        // Tied to viewLifecycleOwner, so the callback is removed with the view; it logs BL_AS_3,
        // then pops this fragment or finishes the activity when popBackStack() returns false.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            firebase.logEvent(BL_AS.BL_AS_3(
                title = args.blackAreaData.name,
                subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                dateText = binding.toolbar.date,
                startDate = YYYY_MM_DD.print(viewModel.currentSchedule.start.timeInMillis),
                endDate = viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                night = viewModel.currentSchedule.betweenDay.toString(),
                resultCount = viewModel.resultCount.toString()
            ))

            if (!popBackStack()) {
                activity?.finish()
            }
        }
    }

    /**
     * Logged on every resume, including returns from the calendar or place screens, with the
     * values current at that moment.
     */
    override fun onResume() {
        super.onResume()

        firebase.logEvent(
            BL_AS.BL_AS_1(
                title = args.blackAreaData.name,
                subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                dateText = binding.toolbar.date,
                startDate = YYYY_MM_DD.print(viewModel.currentSchedule.start.timeInMillis),
                endDate = viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                night = viewModel.currentSchedule.betweenDay.toString(),
                resultCount = viewModel.resultCount.toString(),
            )
        )
    }

    /**
     * Order matters here: listeners and the adapter are set up first and loadBlackList is called
     * last.
     */
    private fun initLayout() {
        analyticsManager.onLoad(HacklePLP.BlackLoad)
        analyticsManager.onLoad(BlackListEvent.Load)

        // The toolbar back button logs the same BL_AS_3 event and follows the same pop-or-finish
        // path as the system back press.
        binding.toolbar.setOnBackClick {
            firebase.logEvent(BL_AS.BL_AS_3(
                title = args.blackAreaData.name,
                subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                dateText = binding.toolbar.date,
                startDate = YYYY_MM_DD.print(viewModel.currentSchedule.start.timeInMillis),
                endDate = viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                night = viewModel.currentSchedule.betweenDay.toString(),
                resultCount = viewModel.resultCount.toString()
            ))

            if (!popBackStack()) {
                activity?.finish()
            }
        }

        binding.apply {
            // A missing area name gives empty title and subtitle strings in the view model.
            this@BlackListFragment.viewModel.title = (args.blackAreaData.name ?: "")
            this@BlackListFragment.viewModel.subTitle = (args.blackAreaData.name?.let { title -> formatAreaTitle(title) } ?: "")

            // Logs BL_AS_4 without a result count, then opens the calendar with the current
            // schedule and person count on the date tab.
            toolbar.calendarClickListener = {
                firebase.logEvent(BL_AS.BL_AS_4(
                    title = args.blackAreaData.name,
                    subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                    dateText = binding.toolbar.date,
                    startDate = YYYY_MM_DD.print(this@BlackListFragment.viewModel.currentSchedule.start.timeInMillis),
                    endDate = this@BlackListFragment.viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                    night = this@BlackListFragment.viewModel.currentSchedule.betweenDay.toString(),
                ))

                CalendarPersonActivity.startActivity(
                    requireContext(),
                    page = Page.BlackList,
                    serviceType = ServiceType.BUILDING,
                    calendarType = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    schedule = this@BlackListFragment.viewModel.currentSchedule,
                    personCount = this@BlackListFragment.viewModel.currentPersonCount,
                    tabType = OptionTab.Date,
                    dismissListener = { newSchedule, personModel ->
                        viewLifecycleScope.launch {
                            // The chosen schedule and person count are stored as BUILDING data for
                            // the BlackList page; the launch is cancelled if the view is destroyed
                            // first.
                            roomCalendarUseCase.insertCalendar(
                                CalendarData(
                                    serviceType = ServiceType.BUILDING,
                                    page = Page.BlackList,
                                    schedule = newSchedule,
                                    person = personModel.count
                                )
                            )
                        }
                    }
                )
            }

            // Without an area name, the toolbar titles are left unset.
            args.blackAreaData.name?.let {
                toolbar.setTitle(it)
                toolbar.setBottomTitle(formatAreaTitle(it))
            }

            rvProduct.setHasFixedSize(true)
            // Registered alongside the banner listener below, with scroll handling debounced by
            // 400 ms.
            rvProduct.addOnScrollListener(AppearOnScrollListener(viewLifecycleScope, debounceMillis = 400L))

            // The adapter gets the same analyticsManager so its items can report their own events.
            rvProduct.adapter = BlackPlaceListAdapter(analyticsManager = analyticsManager) {
                // Any clicked item other than BlackUiData.Place throws on the cast. Prices missing
                // from the item are passed as -1.0, and the schedule and page go through
                // largeObjectManager.insertOrNull, which returns the value that is passed on.
                onItemClick = { item, position, _ ->
                    val blackItem = item as BlackUiData.Place

                    this@BlackListFragment.viewModel.saveProductData(blackItem)
                    blackItem.item?.meta?.id?.toInt().let { placeId ->
                        analyticsManager.onClick(BlackListEvent.ClickSellerCardItem(placeId.toString(), position))

                        startActivityManager.startBuildingActivity(
                            rvProduct.context, placeId, blackItem.item?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0, blackItem.item?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                            largeObjectManager.insertOrNull(this@BlackListFragment.viewModel.currentSchedule),
                            personCount = this@BlackListFragment.viewModel.currentPersonCount,
                            mapType = BlackMapType.NEAR_BY.ordinal,
                            pageIdx = largeObjectManager.insertOrNull(Page.BlackList),
                            isBlack = true
                        )

                        // Only a BL_AS_7 event attached to the item is logged; it is filled from
                        // the current state first, and isZzim becomes an upper-case string, for
                        // example true gives "TRUE".
                        viewLifecycleScope.launchWhenCreated {
                            (item.gtmEvent as? BL_AS.BL_AS_7)?.apply {
                                title = args.blackAreaData.name
                                subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) }
                                dateText = binding.toolbar.date
                                startDate = YYYY_MM_DD.print(this@BlackListFragment.viewModel.currentSchedule.start.timeInMillis)
                                endDate = this@BlackListFragment.viewModel.currentSchedule.end?.timeInMillis?.let {time -> YYYY_MM_DD.print(time) }
                                night = this@BlackListFragment.viewModel.currentSchedule.betweenDay.toString()
                                resultCount = this@BlackListFragment.viewModel.resultCount.toString()
                                availableCount = this@BlackListFragment.viewModel.availableCount.toString()
                                isZzim = this@BlackListFragment.viewModel.getIsZzim(placeId?.toLong()).toString().uppercase()
                            }?.let {
                                firebase.logEvent(it)
                            }
                        }
                    }
                }

                // ClickWish falls back to -1 for a missing id and 0 for a missing index; onSuccess
                // logs BL_AS_5 with the new like state and YZ_AS_1 with the toast text.
                onLikeResult = { isLogin, isLike, data ->
                    val placeId = data.meta?.id
                    val postIdx = data.index
                    val category = data.meta?.category

                    analyticsManager.onClick(BlackListEvent.ClickWish(placeId?.toInt() ?: -1, postIdx ?: 0, isLike))

                    val onSuccess: (toast: String) -> Unit = { toast: String ->
                        firebase.logEvent(
                            BL_AS.BL_AS_5(
                                title = args.blackAreaData.name,
                                subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                                isZzimAft = isLike.toString().uppercase(),
                                parentId = placeId.toString()
                            )
                        )
                        firebase.logEvent(
                            YZ_AS.YZ_AS_1(toast)
                        )
                    }

                    if (isLogin) {
                        // Without both an id and a category, nothing is sent and onSuccess never
                        // runs.
                        if (placeId != null && category != null) {
                            // isLike is the state after the tap: true adds the wish, false removes
                            // it.
                            if (isLike) {
                                this@BlackListFragment.viewModel.postWish(placeId, category, success = onSuccess)
                            } else {
                                this@BlackListFragment.viewModel.deleteWish(placeId, success = onSuccess)
                            }
                        }
                    } else {
                        // After a successful login (RESULT_OK) with both id and category present,
                        // the wish is posted whatever isLike was; any other result does nothing.
                        showLoginDialog(resultActivityDelegate.onActivityResult { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                if (placeId != null && category != null) {
                                    this@BlackListFragment.viewModel.postWish(placeId, category, success = onSuccess)
                                }
                            }
                        })
                    }
                }
            }

            // A whole-data-set change re-runs visible-view detection, so the banner pager's play
            // state follows the new content without waiting for a scroll.
            rvProduct.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    blackVisibleItemScrollListener.findFirstVisibleView(binding.rvProduct)
                }
            })

            // Watches views with the vp_banner id; the layout manager must be a
            // LinearLayoutManager or the cast throws.
            blackVisibleItemScrollListener = BlackVisibleItemScrollListener(
                viewId = kr.solvavik.abouthere.base.R.id.vp_banner,
                layoutManager = rvProduct.layoutManager as LinearLayoutManager,
                foundVisibleListener = object : BlackVisibleItemScrollListener.OnFindVisibleViewListener {
                    // A found banner is shown and started; once dragging starts it is hidden and
                    // stopped; views that are not AutoViewPager are ignored.
                    override fun onFound(position: Int, view: View?) {
                        (view as? AutoViewPager)?.showAndStart()
                    }
                    override fun onDragging(view: View?) {
                        (view as? AutoViewPager)?.hideAndStop()
                    }
                }
            )

            rvProduct.addOnScrollListener(blackVisibleItemScrollListener)
        }

        // Started last, after the adapter and both scroll listeners are in place.
        loadBlackList()
    }

    /**
     * No request is made when the area code is null; the callback logs BL_AS_2 once the view model
     * calls it, using the counts and schedule it holds at that point.
     */
    fun loadBlackList() {
        args.blackAreaData.code?.let { code ->
            viewModel.getBlackList(args.directoryId, code) {
                firebase.logEvent(
                    BL_AS.BL_AS_2(
                        title = args.blackAreaData.name,
                        subTitle = args.blackAreaData.name?.let { name -> formatAreaTitle(name) },
                        dateText = binding.toolbar.date,
                        startDate = YYYY_MM_DD.print(viewModel.currentSchedule.start.timeInMillis),
                        endDate = viewModel.currentSchedule.end?.timeInMillis?.let { time -> YYYY_MM_DD.print(time) },
                        night = viewModel.currentSchedule.betweenDay.toString(),
                        resultCount = viewModel.resultCount.toString(),
                    )
                )
            }
        }
    }
}
