/*
 * Shows nearby places on a map, with a bottom sheet of filter chips and seller cards and a
 * ViewPager2 of marker cards that is kept in step with the selected map marker. NearbyViewModel
 * drives the screen through three channels: uiFlow LiveData for card paging, toasts and location
 * search; viewMode for logo margins; and action flows collected only while resumed for first load,
 * keyword search, default search and calendar refresh. User input goes back to the view model and
 * also fires analytics events: chip taps, wish toggles, load-more scrolling, page swipes and card
 * taps. Window posture and screen width reshape the card page transformer, the card border and the
 * map logo margin. onViewCreated builds the layout and observers first, and onFirstOnResume then
 * sends the initial action and starts the resumed-only collectors.
 */
package kr.solvavik.abouthere.ui.nearby

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.solvavik.lib.hackle.HackleExperiment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.naver.maps.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint
import io.hackle.sdk.common.Variation
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.hackle.HackleNearby
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YM_AL
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.data.sellercard.RoomItem
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardListAdapter
import kr.solvavik.abouthere.common.ui.CustomChip
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginBottom
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.AppearOnScrollListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScrollV2
import kr.solvavik.abouthere.databinding.FragmentNearbyBinding
import kr.solvavik.abouthere.databinding.ListItemNearbyFilterBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.NearbyEvent
import kr.solvavik.abouthere.model.internal.NearbyAction
import kr.solvavik.abouthere.model.internal.ui.NearbyFilterUiData
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.lib.gclog.gcLogD

/**
 * Fragment with map, bottom sheet and card pager. It overrides the superclass hooks onMapReady and
 * onFirstOnResume and relies on the superclass for binding, naverMap and initMap.
 */
@AndroidEntryPoint
@Singleton
class NearbyFragment : Hilt_NearbyFragment<FragmentNearbyBinding, NearbyViewModel>(R.layout.fragment_nearby) {

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var hackleManager: HackleManager

    /**
     * Holds the schedule and a CategoryUiData so startBuildActivity can pass only their keys to
     * the detail screen.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Wraps result handlers for the location search page and the login dialog, so that each result
     * reaches a handler that is given this fragment.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    /**
     * Stays null until initLayout finds a layout manager on rvSellerCard. After that it is the
     * scroll listener that requests more seller cards.
     */
    internal var loadMoreScroll: RecyclerViewLoadMoreScrollV2? = null
    /**
     * Built once in initLayout while null, then replaced on every window state emission in
     * observeWindowState.
     */
    private var pageTransformer: ViewPager2.PageTransformer? = null
    /**
     * Dismissed on page change, onPause and onDestroyView, so a popup never outlives its card or
     * the view.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Lazy, so one listener instance is reused. Each trigger asks the view model for seller cards
     * with false and a LoadMoreLoadedAction bound to this fragment.
     */
    private val loadMoreListener by lazy {
        RecyclerViewLoadMoreScrollV2.OnLoadMoreListener {
            viewModel.getSellerCards(false, LoadMoreLoadedAction(this))
        }
    }

    /**
     * Scoped to this fragment instance, so it survives view recreation within the same fragment.
     */
    override val viewModel: NearbyViewModel by viewModels()

    /**
     * Stays A until onFirstOnResume reads the experiment and passes the result to the view model.
     */
    private var hackle143Variation = Variation.A

    /**
     * Attached to vpPlace in initLayout as the initial card adapter.
     */
    internal val viewPagerAdapter = NearbyFragmentViewPagerAdapter(this)

    /**
     * Built up front next to viewPagerAdapter and bound to the same fragment.
     */
    internal val viewPagerAdapterB = NearbyFragmentViewPagerAdapterB(this)

    /**
     * Observers use viewLifecycleOwner, so they are removed with the view. initLayout calls this
     * once per created view.
     */
    private fun setObserveData() {
        viewModel.uiFlow.observe(viewLifecycleOwner) { uiFlow ->
            when (uiFlow) {
                is NearbyViewModel.UiFlow.ChangeMarkerCard -> {
                    // Despite its name, this is the card ViewPager2 itself, not an index.
                    val pagePosition = binding.vpPlace

                    // 현재 포지션일 때만.
                    if (uiFlow.position == pagePosition.currentItem) {
                        // When the requested card is already current and not first, the pager
                        // first jumps to 0 without animation, so the later animated move fires a
                        // fresh selection. For example, with card 3 current it goes 3 → 0 → 3.
                        if (uiFlow.position > 0) {
                            pagePosition.setCurrentItem(0, false)
                        }

                        // Clears the old highlighted marker before highlighting the marker at the
                        // requested position.
                        viewModel.resetLastSelectedMarker()
                        viewModel.changeLastSelectedMarkerByPosition(uiFlow.position)
                    }

                    // Before the first page selection, the pager always waits 100 ms and ignores
                    // uiFlow.delay. After that, uiFlow.delay in ms is used when present, otherwise
                    // the move is immediate.
                    if (isFirstPageSelection) {
                        pagePosition.postDelayed({
                            pagePosition.setCurrentItem(uiFlow.position, true)
                        }, 100L)
                    } else {
                        uiFlow.delay?.let {
                            pagePosition.postDelayed({
                                pagePosition.setCurrentItem(uiFlow.position, true)
                            }, it.toLong())
                        } ?: pagePosition.setCurrentItem(uiFlow.position, true)
                    }
                }

                is NearbyViewModel.UiFlow.ShowToastMessage -> binding.toast.run {
                    // Reuses the toast view in the layout: the text is replaced and then shown.
                    setText(uiFlow.msg)
                    show()
                }

                is NearbyViewModel.UiFlow.SearchLocation -> {
                    // The click is logged even when the fragment is detached and no navigation
                    // follows.
                    analyticsManager.onClick(NearbyEvent.ClickSearchMap)

                    // With no activity attached, nothing is opened.
                    activity?.let {
                        // The view model keeps one schedule and person count for both service chips.
                        val schedule = viewModel.schedule
                        val personCount = viewModel.filterPersonModel

                        // The chosen location comes back through SearchLocationResultHandler,
                        // which is given this fragment and the triggering uiFlow.
                        GCWebNavigation.startNearbyLocationSearchPage(
                            it,
                            schedule,
                            personCount.count,
                            resultActivityDelegate.onActivityResult(
                                SearchLocationResultHandler(
                                    this@NearbyFragment,
                                    uiFlow
                                )
                            )
                        )
                    }
                }

                else -> {}
            }
        }

        // The logo margin is recomputed on every view mode change. An unset isSmallScreen counts
        // as a normal screen.
        viewModel.viewMode.observe(viewLifecycleOwner) {
            updateLogoMargin(it, viewModel.isSmallScreen.value ?: false)
        }

    }

    /**
     * initMap runs before the observers and adapters are wired, and the map callbacks arrive later
     * through onMapReady.
     */
    private fun initLayout() {
        initMap(R.id.map)
        setObserveData()


        //setup BottomSheetDialog
        val bottomSheet = binding.icBottomSheet.llBottomSheet

        // The callback receives a bottom sheet offset. The my-location button sits that much plus
        // toDp(20) above the bottom in MAP mode, or plus toDp(100) otherwise. For example, an
        // offset of 300 in MAP mode gives 300 + toDp(20).
        viewModel.initializeBottomSheetDialog(bottomSheet) {
            val isMode = viewModel.viewMode.value == NearbyViewModel.ViewMode.MAP
            binding.ivMyLocation.setMarginBottom(
                it + toDp(if (isMode) 20 else 100)
            )
        }

        // 서비스 필터 칩 rv adapter
        binding.rvServiceChips.apply {
            // Adds toDp(2) horizontal spacing between service chips.
            addItemDecoration(SpaceItemDecoration(toDp(2), 0))
            adapter = object : DataBindingRecyclerAdapter<NearbyFilterUiData>() {
                override fun getItemLayoutRes(position: Int): Int =
                    R.layout.list_item_nearby_filter

                // The listener is reset on every bind and captures the bound position, so it acts
                // on the item at that index when tapped.
                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<NearbyFilterUiData>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    with((holder.dataBinding as ListItemNearbyFilterBinding).cvFilter) {
                        this.setOnClickListener {
                            // Debug log of the tapped index and its text.
                            gcLogD("position: $position", "text: ${getItemOrNull(position)?.text}")
                            // analytics
                            (getItemOrNull(position))?.content?.value?.let { serviceChipType ->
                                analyticsManager.onClick(NearbyEvent.ClickServiceChip(serviceChipType))
                            }

                            // Only ServiceChips items change the view model's chip and log the
                            // YM_AL_13 event. Other item types only update analytics and chip
                            // states.
                            val item = (getItemOrNull(position) as? NearbyFilterUiData.ServiceChips)
                            if (item != null) {
                                // Read before onClickServiceChips, so the event carries the chip
                                // string that was current before the tap.
                                val eventId = viewModel.currentServiceChipString

                                viewModel.onClickServiceChips(item.id)

                                // firebase
                                firebaseAnalyticsManager.logEvent(
                                    YM_AL.YM_AL_13(eventId, item.text)
                                )
                            }

                            // At most one chip ends up SELECTED. The tapped one becomes SELECTED
                            // when its view was DEFAULT or SELECTED, and falls to DEFAULT from any
                            // other state; every other chip is reset to DEFAULT. The switch reads
                            // the view's state through this@with, not the item's.
                            itemList.forEachIndexed { idx, filterData ->
                                if (idx == position) {
                                    filterData.run {
                                        chipState = when (this@with.chipState) {
                                            CustomChip.ChipState.DEFAULT -> CustomChip.ChipState.SELECTED
                                            CustomChip.ChipState.SELECTED -> CustomChip.ChipState.SELECTED // 선택 해제 안되도록 처리
                                            else -> CustomChip.ChipState.DEFAULT
                                        }
                                    }
                                } else {
                                    // 다른 아이템은 초기화 시키고
                                    filterData.chipState = CustomChip.ChipState.DEFAULT
                                }
                            }

                            // Rebinds the whole list so every chip redraws its new state.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // 필터 rv adapter
        binding.icBottomSheet.rvFilter.apply {
            // Item change animations are off for the filter chips.
            adapter = NearbyChipAdapter(this@NearbyFragment)
            itemAnimator = null
        }

        // 서브 필터 rv adapter
        binding.icBottomSheet.rvSubFilter.apply {
            // Flexbox wraps the sub filter chips onto several lines, centered on both axes.
            layoutManager = FlexboxLayoutManager(this@NearbyFragment.requireContext()).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
            }
            adapter = NearbySubFilterAdapter(this@NearbyFragment)
        }

        // sellerCard rv adapter
        binding.icBottomSheet.rvSellerCard.apply {
            // Card appear effects run in the view lifecycle scope and stop with the view.
            addOnScrollListener(AppearOnScrollListener(viewLifecycleScope))
            setHasFixedSize(true)
            // Card taps go to SellerCardClickListener with this RecyclerView. Wish toggles go to
            // onLikeSellerCard as non-map cards, with index 0.
            adapter =
                SellerCardListAdapter(analyticsManager, null, viewLifecycleOwner)
                {
                    this.setOnItemClick(SellerCardClickListener(this@NearbyFragment, this@apply))

                    this.setOnLikeResult { isLogin, isLike, place ->
                        this@NearbyFragment.onLikeSellerCard(isLike, isLogin, placeItem = place)
                    }
                }.apply {
                    // Lets the adapter scroll the list back to the first card.
                    this.scrollToTop = {
                        binding.icBottomSheet.rvSellerCard.scrollToPosition(0)
                    }
                }

            // load more scroll
            layoutManager?.let {
                // Created only when a layout manager is already set, which leaves loadMoreScroll
                // null otherwise.
                loadMoreScroll = RecyclerViewLoadMoreScrollV2(it).apply {
                    setOnLoadMoreListener(loadMoreListener)
                }.also { loadMoreScroll ->
                    addOnScrollListener(loadMoreScroll)
                }
            }
        }

        // 마커 카드 viewpager adapter
        binding.vpPlace.run {
            adapter = viewPagerAdapter
            // Keeps three pages on each side laid out, so shifted neighbour cards can stay
            // visible.
            offscreenPageLimit = 3

            // 안겹치기 변경 시작

            if (pageTransformer == null) {
                // The initial transformer uses padding_12 in pixels, which transformPage doubles
                // per page. It is installed only while no transformer exists yet.
                val offSetInPixels =
                    resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_12)
                pageTransformer =
                    ViewPager2.PageTransformer { page: View, position: Float ->
                        transformPage(
                            offSetInPixels,
                            page,
                            position
                        )
                    }

                pageTransformer?.let {
                    setPageTransformer(it)
                }
            }

            // 안겹치기 변경 끝

            // The card layout follows the hackle 143 variation.
            viewLifecycleScope.launch(block = Hackle143VariationObserver(this@NearbyFragment))

            // Every page change dismisses the popup. In MAP mode, swiping also moves the marker
            // highlight to the new card.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    popupWindow?.dismiss()

                    // The first selection only clears the flag and leaves the marker highlight
                    // untouched.
                    if (isFirstPageSelection) {
                        isFirstPageSelection = false
                    } else if (viewModel.viewMode.value == NearbyViewModel.ViewMode.MAP) {
                        viewModel.resetLastSelectedMarker()
                        viewModel.changeLastSelectedMarkerByPosition(position)
                    }
                }
            })
        }
    }

    /**
     * The logo margin depends on mode and variation. In MAP mode the bottom is toDp(185) for
     * variation A, otherwise toDp(224) on small screens or toDp(207). In LIST mode it is always
     * toDp(90). A null mode or any other mode leaves the margin unchanged.
     */
    fun updateLogoMargin(mapMode: NearbyViewModel.ViewMode?, isSmallScreen: Boolean) {
        mapMode ?: return

        val bottomMargin = if (viewModel.hackle143Group.value == Variation.A) {
            toDp(185)
        } else {
            if (isSmallScreen) {
                toDp(224)
            } else {
                toDp(207)
            }
        }

        when (mapMode) {
            NearbyViewModel.ViewMode.MAP -> {
                setNaverLogoMargin(
                    toDp(0), toDp(0), toDp(10), bottomMargin
                )
            }

            NearbyViewModel.ViewMode.LIST -> {
                setNaverLogoMargin(
                    toDp(0), toDp(0), toDp(10), toDp(90)
                )
            }

            else -> {}
        }
    }

    /**
     * Runs on every onResume. Half and Flat postures count as foldable, and Default does not.
     */
    fun observeWindowState() {
        binding.root.collectWindowState { windowState ->
            val isFoldable = when (windowState) {
                GCWindowManager.WindowState.Half,
                GCWindowManager.WindowState.Flat -> {
                    true
                }

                GCWindowManager.WindowState.Default -> false
            }

            // Debug log of the display width.
            gcLogD("displayWidth: ${requireActivity().getDisplayWidth()}")

            // 320dp 이하면 작은 화면
            val displayMetrics = resources.displayMetrics
            // Width in dp is pixels divided by density. For example, 720 px at density 2.25 gives
            // 320 dp, which counts as small.
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            viewModel.setSmallScreen(dpWidth.roundToInt() <= 320)

            // Default 상태에서의 값.
            var dimenBaseWidth =
                resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_24)

            // Default 상태에서의 값.
            var bottomSheetWidth =
                resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_24)

            // When unfolded, the spacing grows to the display width minus toDp(375) and toDp(28).
            // dimenBaseWidth stays at padding_24.
            if (isFoldable) {
                // 펼치면 375 containerWidth
                bottomSheetWidth = requireActivity().getDisplayWidth() - toDp(375) - toDp(28)
                dimenBaseWidth =
                    resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_24)
            }

            // vp transform 재정의
            pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                val offSetInPixels = (dimenBaseWidth + bottomSheetWidth) * position
                // Each page shifts left by (dimenBaseWidth + bottomSheetWidth) × position, with
                // the sign flipped below −1. For example, with a total of 100 px: position 0.5
                // gives −50, −0.5 gives 50, and −1.5 gives −150.
                page.translationX = -offSetInPixels * (if (position < -1) -1 else 1).toFloat()
            }

            // Replaces whatever transformer the pager had, including the one from initLayout.
            pageTransformer?.let {
                binding.vpPlace.setPageTransformer(it)
            }

            // Tells the view model the posture, both for the selected card border and for its
            // foldable flag.
            viewModel.changeLastSelectedCardBorder(isFoldable)
            viewModel.isFlatGalaxyZFold().value = isFoldable

            // Passes the freshly computed width check directly instead of reading the view model's
            // isSmallScreen.
            updateLogoMargin(viewModel.viewMode.value, dpWidth.roundToInt() <= 320)
        }
    }

    /**
     * Reads the experiment variation before queuing the first action, so the view model already
     * has the variation when that action arrives.
     */
    override fun onFirstOnResume() {
        gcLogD()

        // 핵클 143 실험 variation
        hackle143Variation = hackleManager.getVariation(HackleExperiment.EXP_143.key)
        viewModel.variationHackle143(hackle143Variation)

        // 최초 resume 액션 전달
        viewModel.nearbyActionControlFlow.tryEmit(NearbyAction.OnFirstOnResume())

        // 캘린더 갱신 Flow
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            // Each calendar update re-enters the action flow as UpdateCalendar.
            viewModel.nearbyActionControlFlow.tryEmit(NearbyAction.UpdateCalendar(it))
        }

        // 캘린더 토스트 노출
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) { pair ->
            pair.first?.let { calendarData ->
                if (calendarData.isShowToast) {
                    // A toast shows only when calendar data exists and is marked isShowToast.
                    viewModel.showToastMessage(calendarData, pair.second)
                }
            }
        }

        // resumed 상태에서 액션 처리
        viewModel.nearbyActionFlow.singleEventWithResumed(viewLifecycleOwner.lifecycle) { action ->
            when (action) {
                // 검색화면 이동 후 데이터 처리.
                is NearbyAction.NearbyKeywordSearch -> moveCameraToSearch(
                    action.searchModel,
                    SearchModelHandler(this, action)
                )

                is NearbyAction.OnFirstOnResume -> {
                    // Both first resume and default search call the view model's onFirstOnResume.
                    // They differ only in the analytics action: the default case also passes the
                    // triggering action.
                    viewModel.onFirstOnResume(requireActivity(), LogSearchAnalyticsAction(this))
                }

                is NearbyAction.NearbyDefault -> {
                    viewModel.onFirstOnResume(requireActivity(), LogSearchAnalyticsIfFirstAction(action, this))
                }

                is NearbyAction.UpdateCalendar -> {
                    // Calendar data without a schedule triggers no refresh.
                    action.calendarData.schedule?.let {
                        viewModel.refreshByCalendarOrPerson(
                            action.calendarData.page, it, action.calendarData.person, action.isApiCall
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The camera moves only when the map is ready and both coordinates are present, with zoom
     * defaulting to 11. The callback runs in every case, even without a map.
     */
    fun moveCameraToSearch(searchModel: SearchModel, callback: (SearchModel) -> Unit) {
        naverMap?.let { naverMap ->
            searchModel.latitude?.let { latitude ->
                searchModel.longitude?.let { longitude ->
                    naverMap.moveCameraPosition(
                        LatLng(latitude, longitude),
                        (searchModel.zoomLevel ?: 11).toDouble()
                    )
                }
            }
        }
        callback(searchModel)
    }

    // 지도 준비 완료 시
    override fun onMapReady() {
        // Hands the map to the view model, then places the logo at the bottom end with the same
        // margins as LIST mode.
        super.onMapReady()
        naverMap?.let {
            viewModel.initializeNaverMap(it)

            it.uiSettings.setLogoMargin(toDp(0), toDp(0), toDp(10), toDp(90))
            it.uiSettings.logoGravity = Gravity.BOTTOM or Gravity.END

            // Restores markers saved in onSaveInstanceState. The flag is cleared first, then the
            // screen switches to LIST, the saved markers are re-added and the zoom is fitted to
            // them.
            if (viewModel.isSavedInstanceMarkers()) {
                // 이전에 생성된 마커가 있는 상태로 마커를 복원
                viewModel.setSavedInstanceMarkers(false)
                viewModel.changeViewType(NearbyViewModel.ViewMode.LIST)
                viewModel.addMarkersOnMap(viewModel.markers, false)
                viewModel.fitZoomLevel()
            }
        }
    }

    /**
     * The popup is dismissed before the fragment pauses.
     */
    override fun onPause() {
        popupWindow?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Window posture collection is set up again on each resume.
        observeWindowState()

        // When the location manager reports that the map must change, the app restarts, but only
        // while an activity is attached.
        locationManager.isNeedToChangeMap(true) {
            if (activity != null) {
                appConfig.restartApp(activity)
            }
        }

        // analytics
        firebaseAnalyticsManager.logEvent(
            YM_AL.YM_AL_1(
                viewModel.search.value,
                ResourceContext.getString(
                    kr.solvavik.abouthere.common.ui.R.string.date_format_middle_dot_person,
                    viewModel.dateNoDay.value ?: "",
                    viewModel.getPersonText(viewModel.showPersonCount.value ?: "")
                ),
                viewModel.startCalendarString,
                viewModel.endCalendarString,
                viewModel.showPersonCount.value,
                viewModel.currentServiceChipString,
                viewModel.currentZoomLevel.value?.toString(),
                viewModel.currentMapLocation.latitude.toString(),
                viewModel.currentMapLocation.longitude.toString(),
                "",
                "",
                viewModel.mapSellerCards.value?.size?.toString(),
                viewModel.mapSellerCards.value?.count { !it.isSoldOut() }
                    ?.toString(),
                (viewModel.sellerCards.value?.find { it is SellerCardUiData.TotalCount } as? SellerCardUiData.TotalCount)?.totalCount?.toString(),
                ""
            )
        )

        // Sends the same load event that onTapEvent triggers, after the screen view is logged.
        viewModel.onLoadEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves only a flag, true when markers exist and are not empty. A null list counts as
        // empty. onMapReady checks this flag.
        viewModel.setSavedInstanceMarkers(viewModel.markers?.isNotEmpty() ?: false)
        super.onSaveInstanceState(outState)
    }

    /**
     * Lets callers repeat the load event outside of resume.
     */
    fun onTapEvent() {
        gcLogD()
        viewModel.onLoadEvent()
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view is torn down.
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout and observers must exist before GPS updates arrive. The collector suspends
        // whenever the view is not resumed.
        initLayout()

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.locationUpdateFlow.collect(GpsLocationCollector(this@NearbyFragment))
        }
    }

    /**
     * Logs wish events, then acts on login state. When logged in, the wish is posted or deleted,
     * and only if both id and category exist. When logged out, the login dialog opens and
     * LikeSellerCardResultHandler gets the id and category.
     */
    fun onLikeSellerCard(
        isLike: Boolean,
        isLogin: Boolean,
        isMapSellerCard: Boolean = false,
        currentItemIndex: Int = 0,
        placeItem: SellerCardsResponse.Item.Place
    ) {
        val contentId = placeItem.meta?.id
        val category = placeItem.meta?.category
        val index = placeItem.index

        // A missing id is reported as −1 and a missing index as 0.
        analyticsManager.onClick(
            NearbyEvent.ClickWish(
                placeId = contentId?.toInt() ?: -1,
                index = index ?: 0,
                isOn = isLike
            )
        )

        // Braze Event
        analyticsManager.onClick(
            BrazeWish.ClickWish(
                placeItem.meta?.category,
                CategoryInfo.getLabelOrNull(placeItem.meta?.category),
                productId = placeItem.meta?.id?.toInt(),
                productName = placeItem.meta?.name,
                isBlack = placeItem.meta?.isBlack,
                isWish = isLike
            )
        )

        // 지도 위 셀러카드 zzim event
        if (isMapSellerCard) {
            // For map cards, isZzim is the state before the tap (!isLike) and isZzimAft the state
            // after. Both are null when logged out.
            analyticsManager.onClick(
                HackleNearby.ClickSellerCardZzim(
                    category = CategoryInfo.getCategoryNameOrNull(
                        placeItem.meta?.category
                    ).orEmpty(),
                    ano = placeItem.meta?.id?.toString().orEmpty(),
                    viewIndex = currentItemIndex.toString(),
                    isZzim = if (isLogin) (!isLike).toString() else null,
                    isZzimAft = if (isLogin) isLike.toString() else null
                )
            )
        }

        // When logged in but id or category is missing, nothing is sent to the view model.
        if (isLogin) {
            if (contentId != null && category != null) {
                if (isLike) {
                    viewModel.postWish(contentId, category)
                } else {
                    viewModel.deleteWish(contentId)
                }
            }
        } else {
            showLoginDialog(
                resultActivityDelegate.onActivityResult(
                    LikeSellerCardResultHandler(
                        contentId,
                        category,
                        this@NearbyFragment
                    )
                )
            )
        }
    }

    /**
     * Logs the same fields as the resume event but as YM_AL_2. For example, 5 map cards with 2
     * sold out report "5" and "3". The total comes from the TotalCount card, or null when there is
     * none.
     */
    fun logSearchAnalytics() {
        firebaseAnalyticsManager.logEvent(
            YM_AL.YM_AL_2(
                viewModel.search.value,
                ResourceContext.getString(
                    kr.solvavik.abouthere.common.ui.R.string.date_format_middle_dot_person,
                    viewModel.dateNoDay.value ?: "",
                    viewModel.getPersonText(viewModel.showPersonCount.value ?: "")
                ),
                viewModel.startCalendarString,
                viewModel.endCalendarString,
                viewModel.showPersonCount.value,
                viewModel.currentServiceChipString,
                viewModel.currentZoomLevel.value?.toString(),
                viewModel.currentMapLocation.latitude.toString(),
                viewModel.currentMapLocation.longitude.toString(),
                "",
                "",
                viewModel.mapSellerCards.value?.size?.toString(),
                viewModel.mapSellerCards.value?.count { !it.isSoldOut() }
                    ?.toString(),
                (viewModel.sellerCards.value?.find { it is SellerCardUiData.TotalCount } as? SellerCardUiData.TotalCount)?.totalCount?.toString(),
                ""
            )
        )

    }

    // NearbyAction.NearbyDefault 펑션 집중 관리
    fun callNearbyDefault() {
        // Queues a default search action. The resumed collector in onFirstOnResume handles it.
        viewModel.nearbyActionControlFlow.tryEmit(NearbyAction.NearbyDefault())
    }

    // NearbyAction.NearbyKeywordSearch 펑션 집중 관리
    fun callNearbyKeywordSearch(searchModel: SearchModel) {
        // Queues a keyword search. When handled, it moves the camera and then runs
        // SearchModelHandler.
        viewModel.nearbyActionControlFlow.tryEmit(NearbyAction.NearbyKeywordSearch(searchModel))
    }

    /**
     * Finds the place by bindingAdapterPosition in itemList, while item only supplies the click
     * event. A stay room is preferred over a rent room. Without either, only the report and
     * analytics run and no screen opens.
     */
    fun startBuildActivity(item: PlaceMapUiData?, bindingAdapterPosition: Int, itemList: List<PlaceMapUiData>) {
        val schedule = viewModel.schedule
        val place = itemList.getOrNull(bindingAdapterPosition)?.item?.place
        // 숙박 객실이 없으면 대실 객실
        val roomItem: RoomItem? = place?.room?.stay ?: place?.room?.rent

        itemList.getOrNull(bindingAdapterPosition)?.reportData?.let {
            viewModel.onClickSellerCardItem(it, place)
        }

        item?.clickGtmEvent?.let {
            firebaseAnalyticsManager.logEvent(it)
        }

        if (roomItem != null) {
            val placeId = place?.meta?.id?.toInt()
            // Missing prices are passed as 0.0.
            val discountPrice = roomItem.price?.discountPrice?.toDouble() ?: 0.0
            val strikePrice = roomItem.price?.strikePrice?.toDouble() ?: 0.0
            // The schedule and a CategoryUiData holding the person count are stored by key, and
            // only the keys go into the intent.
            val scheduleKey = largeObjectManager.insertOrNull(schedule)
            val categoryKey = largeObjectManager.insertOrNull(
                CategoryUiData("").apply {
                    people = viewModel.filterPersonModel.count
                }
            )

            PlaceDetailActivity.startActivity(
                context,
                PlaceDetailActivity.createDetailIntent(
                    context,
                    placeId,
                    discountPrice,
                    strikePrice,
                    scheduleKey,
                    viewModel.filterPersonModel.count,
                    categoryUiDataIdx = categoryKey
                )
            )
        }
    }

    /**
     * True until the first page selection. While true, card moves from the view model wait a fixed
     * 100 ms.
     */
    private var isFirstPageSelection = true

    companion object {
        /**
         * 페이지 스크롤 위치에 따른 offset 재조정
         * 페이지 간격과 position을 이용하여 translationX를 조절 (position이 -1 미만이면 부호 반전)
         */
        fun transformPage(
            offSetInPixels: Int,
            page: View,
            position: Float
        ) {
            // Shifts by twice the offset per page, with the sign flipped below −1. With
            // offSetInPixels 36: position 0.5 gives −36, 1 gives −72, and −1.5 gives −108.
            val offsetPlusMarginInPx = -(offSetInPixels * 2) * position
            page.translationX =
                offsetPlusMarginInPx * (if (position < -1) -1 else 1).toFloat()
        }
    }
}
