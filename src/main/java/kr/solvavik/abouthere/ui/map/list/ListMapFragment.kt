/*
 * Shows search results as pins on a Naver map with a horizontal pager of seller cards under it,
 * keeping the selected pin and the visible card in step. Marker taps come from the view model as
 * UiFlow.ChangeMarkerCard and scroll the pager, and pager swipes move the selected marker back
 * through the view model. onViewCreated wires clicks and builds the pager, and products are
 * requested only in onMapReady, after the map has been handed to the view model. Date and person
 * chips open CalendarPersonActivity, and the view model's calendar events refresh the list.
 * Analytics events are sent on load, resume, card swipe, card click, option clicks and exit.
 */
package kr.solvavik.abouthere.ui.map.list

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.hackle.HackleListMap
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.viewLifecycleScopeOrNull
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentListMapBinding
import kr.solvavik.abouthere.databinding.ListItemSellerCardMapBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.event.ListMapEvent
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * Fragment host for the list map screen; the layout, map setup, analyticsManager,
 * permissionManager and toastManager come from the generated Hilt base class.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class ListMapFragment : Hilt_ListMapFragment<FragmentListMapBinding, ListMapViewModel>(R.layout.fragment_list_map) {

    /**
     * Receives the YZ_SI events that every handler here builds from the view model's current
     * title, category, dates, people and map state.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    /**
     * Turns the current schedule into an index with insertOrNull, so the detail screen gets a
     * calendar index instead of the schedule object.
     */
    @Inject
    lateinit var largeObjectManager : LargeObjectManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Saves each date and person choice made in CalendarPersonActivity as a recent search entry.
     */
    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    private val viewModelDelegate: ListMapViewModel by viewModels()

    /**
     * Exposes the fragment-scoped view model to the base class, which declares viewModel as
     * abstract.
     */
    override val viewModel: ListMapViewModel
        get() = viewModelDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged once each time the view is created, separately from the Hackle and YZ_SI events
        // in onResume.
        analyticsManager.onLoad(ListMapEvent.Load)

        setOnClick()
        initLayout()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It replaces
        // default back handling, so system back sends the exit event before closing, just like the
        // toolbar back button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            logAndExit()
        }
    }

    /**
     * Sends YZ_SI_12 with the state at the moment of leaving, then finishes the whole host
     * activity rather than popping the fragment.
     */
    private fun logAndExit() {
        firebase.logEvent(
            YZ_SI.YZ_SI_12(
                viewModel.getGtmTitle(),
                viewModel.getGtmCategory(),
                viewModel.getGtmDateText(),
                viewModel.getGtmStartDate(),
                viewModel.getGtmEndDate(),
                viewModel.getGtmPeople(),
                viewModel.getGtmZoomLevel(),
                mapLocation,
                viewModel.getGtmResultCountPin(),
                viewModel.getGtmResultCountAvailablePin(),
            )
        )

        activity?.finish()
    }

    /**
     * Runs on every resume, so the permission check also picks up a location grant made in system
     * settings while away.
     */
    override fun onResume() {
        super.onResume()

        // 위치 권한 확인
        viewModel.checkLocationPermission()

        // Search pages send LoadSRP. Every other page, including a null page, sends LoadPLP with
        // the request's "category" param, or an empty string when that key is absent.
        viewModel.sendHackleEventAfterInit {
            if (page == Page.Search) analyticsManager.onLoad(HackleListMap.LoadSRP)
            else analyticsManager.onLoad(HackleListMap.LoadPLP(viewModel.getRequestParams().getOrDefault("category", "")))
        }

        // The scope is null once the view is gone, so nothing is logged then. launchWhenResumed
        // suspends the block while the view is not resumed, and YZ_SI_10 is sent 300 ms after
        // resuming, reading values at that later moment.
        viewLifecycleScopeOrNull?.launchWhenResumed {
            delay(300L)

            firebase.logEvent(
                YZ_SI.YZ_SI_10(
                    viewModel.getGtmTitle(),
                    viewModel.getGtmCategory(),
                    viewModel.getGtmDateText(),
                    viewModel.getGtmStartDate(),
                    viewModel.getGtmEndDate(),
                    viewModel.getGtmPeople(),
                    viewModel.getGtmZoomLevel(),
                    mapLocation,
                    viewModel.getGtmResultCountPin(),
                    viewModel.getGtmResultCountAvailablePin(),
                )
            )
        }
    }

    /**
     * Read once on first use from the "page" argument. API 33+ uses the typed getSerializable and
     * older versions use the deprecated call with a safe cast, so a missing or wrongly typed
     * argument gives null.
     */
    private val pageDelegate by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("page", Page::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("page") as? Page
        }
    }

    private val page: Page? get() = pageDelegate

    override fun observeData() {
        viewModel.uiFlow.observe(viewLifecycleOwner) {
            when (it) {
                is ListMapViewModel.UiFlow.ChangeMarkerCard -> {
                    // A marker tap scrolls the pager to that marker's card with animation, which
                    // then fires onPageSelected below.
                    binding.vpSellerCard.setCurrentItem(it.position, true)
                }

                is ListMapViewModel.UiFlow.ShowToastMessage -> binding.toast.apply {
                    setText(it.msg)
                    show()
                }
            }
        }

        viewModel.isShowSellerCard.observe(viewLifecycleOwner) {
            // The Naver logo sits 210 dp above the bottom while the card pager is shown and 10 dp
            // when it is hidden, so the cards never cover it.
            val bottomMargin = if (it) 210 else 10

            setNaverLogoMargin(right = 10.toDp(), bottom = bottomMargin.toDp())
            setNaverLogoGravity(Gravity.BOTTOM, Gravity.END)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // Each new item list jumps to the first card without animation, so a fresh result set
            // always starts at index 0.
            binding.vpSellerCard.setCurrentItem(0, false)
        }

        // 달력 확인
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            // The calendar result is consumed as a single event while resumed, so it triggers one
            // refresh even when delivered during a pause.
            viewModel.refreshByCalendarOrPerson(it)
        }
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) { state ->
            val original = state.first ?: return@flowWithResumed
            if(!original.isShowToast) return@flowWithResumed

            val result = state.second

            // 동일한 경우 Toast Message 미보여줌
            viewModel.showToastMessage(original, result.isSame.not())
        }
    }

    /**
     * The whole setup is guarded: any exception in map init or pager wiring is logged, its message
     * toasted and the activity finished, so the screen never stays half-built.
     */
    private fun initLayout() {

        try{

            initMap(R.id.map)

            // 위치 권한이 있으면 현재 위치 조회
            if (permissionManager.checkPermission(
                    PermissionKind.Location()
                )) {

                // The current location is requested only when location permission is already held,
                // and the fragment ignores every callback of the listener.
                viewModel.findLocation(requireActivity(), object : ILocationListener {
                    override fun onComplete(address: String?, location: Location) {
                    }

                    override fun onLocationLoading() {
                    }

                    override fun onLoadingFail(status: Int) {
                    }

                })
            }

            // 리스트
            binding.vpSellerCard.adapter = object : DataBindingRecyclerAdapter<PlaceMapUiData>() {

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<PlaceMapUiData> {
                        // The click listener is set once per holder and reads adapterPosition at
                        // click time, because a recycled holder is rebound to other items.
                        val holder =
                            super.onCreateViewHolder(
                                parent,
                                viewType
                            )
                        (holder.dataBinding as ListItemSellerCardMapBinding).root.setOnIntervalClickListener {

                            // A stale holder reports NO_POSITION (-1) or an index outside the
                            // list, so the click is dropped before itemList is indexed.
                            if (holder.adapterPosition !in itemList.indices) return@setOnIntervalClickListener
                            val item = itemList[holder.adapterPosition].item
                            val place = item?.place

                            gcLogD("params: ${viewModel.getRequestParams()}")

                            // Stored before the detail screen opens, so the view model keeps the
                            // last opened card.
                            viewModel.selectedSellerCardItem = itemList[holder.adapterPosition].item

                            if (page == Page.Search) {
                                analyticsManager.onLoad(
                                    HackleListMap.ClickSellerCardSRP(
                                        place?.meta?.category.toString()
                                    )
                                )

                            } else {
                                analyticsManager.onLoad(
                                    HackleListMap.ClickSellerCardPLP(
                                        place?.meta?.category.toString()
                                    )
                                )
                            }

                            // Passes the adapter's item at this position, when there is one, to
                            // saveProductData.
                            getItemOrNull(holder.adapterPosition)
                                ?.let {
                                    viewModel.saveProductData(it)
                                }

                            // GTM Tag
                            analyticsManager.onClick(ListMapEvent.ClickSellerCardItem(place?.meta?.id?.toString() ?: "", viewModel.getReportSelectedFilter(arguments?.getInt("person"))))


                            // GTM 추가분
                            val defaultRoom = if (place?.room?.stay != null) place.room?.stay else place?.room?.rent
                            // The logged price and sold-out fields come only from the stay room,
                            // while defaultRoom above falls back to the rent room. A rent-only
                            // place therefore logs null prices but still opens detail with rent
                            // prices.
                            val defaultRoomPrice = place?.room?.stay?.price
                            val defaultSoldOut = place?.room?.stay?.soldOut

                            // YZ_SI_18 logs the card click with its adapter index as a string. For
                            // motel places the discount rate, prices and sold-out text are sent as
                            // null by nullIfMotel.
                            firebase.logEvent(
                                YZ_SI.YZ_SI_18(
                                    viewModel.getGtmTitle(),
                                    viewModel.getGtmCategory(),
                                    viewModel.getGtmDateText(),
                                    viewModel.getGtmStartDate(),
                                    viewModel.getGtmEndDate(),
                                    viewModel.getGtmPeople(),
                                    place?.meta?.id?.toString(),
                                    "${holder.adapterPosition}", // index
                                    place?.meta?.review?.rateString,
                                    place?.meta?.review?.count?.toString(),
                                    place?.meta?.gradeCode,
                                    place?.meta?.grade,
                                    place?.meta?.name,
                                    defaultRoomPrice?.discountRate.nullIfMotel(viewModel.getGtmCategory()),
                                    defaultRoomPrice?.strikePrice?.toString().nullIfMotel(viewModel.getGtmCategory()),
                                    defaultRoomPrice?.discountPrice?.toString().nullIfMotel(viewModel.getGtmCategory()),
                                    defaultSoldOut?.text.nullIfMotel(viewModel.getGtmCategory()),
                                    place?.isReservation?.toString()?.uppercase(Locale.ROOT)
                                )
                            )

                            // 상세로 이동
                            val context = binding.vpSellerCard.context
                            val id = place?.meta?.id
                            // Price of the stay room, or of the rent room when there is no stay
                            // room. Missing prices reach the detail intent as 0.0.
                            val defaultPrice = defaultRoom?.price

                            // Opens the place detail with the current person count and a calendar
                            // index from largeObjectManager, not the schedule itself.
                            PlaceDetailActivity.startActivity(context, PlaceDetailActivity.createDetailIntent(
                                context = context,
                                placeId = id?.toInt(),
                                placePrice = defaultPrice?.discountPrice?.toDouble() ?: 0.0,
                                strikePrice = defaultPrice?.strikePrice?.toDouble() ?: 0.0,
                                calendarIdx = largeObjectManager.insertOrNull(
                                    viewModel.currentSchedule
                                ),
                                personCount = viewModel.person.value
                            ))
                        }
                        return holder
                    }

                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_seller_card_map
                }
            }
            binding.vpSellerCard.apply {

                // Keeps three pages on each side laid out, so neighbouring cards are already built
                // when they peek in at the edges.
                offscreenPageLimit = 3

                // 좌우 아이템 리스트 보이게 처리
                val peek = resources.getDimensionPixelOffset(kr.solvavik.abouthere.common.ui.R.dimen.padding_24)
                // Every page is shifted by transformPage using the 24-padding dimension, which
                // lets the previous and next cards show at the sides.
                setPageTransformer { page, position ->
                    transformPage(peek, page, position)
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        gcLogD("onPageSelected ::: ${position}")

                        // Runs only when a marker exists at this index. If markers is null or
                        // shorter than the card list, neither the marker selection nor the swipe
                        // log changes.
                        viewModel.markers?.getOrNull(position)?.apply {
                            viewModel.resetLastSelectedMarker()
                            viewModel.changeLastSelectedMarkerByPosition(position)

                            // The marker's tag carries its seller item. Without one the marker is
                            // still selected but no YZ_SI_19 is sent.
                            val item = tag as? SellerCardsResponse.Item

                            item?.place?.let { place ->

                                val defaultRoomPrice = place.room?.stay?.price
                                val defaultRoom = place.room

                                firebase.logEvent(
                                    YZ_SI.YZ_SI_19(
                                        viewModel.getGtmTitle(),
                                        viewModel.getGtmCategory(),
                                        viewModel.getGtmDateText(),
                                        viewModel.getGtmStartDate(),
                                        viewModel.getGtmEndDate(),
                                        viewModel.getGtmPeople(),
                                        place.meta?.id?.toString(),
                                        position.toString(),
                                        place.meta?.review?.rateString,
                                        place.meta?.review?.count?.toString(),
                                        place.meta?.gradeCode,
                                        place.meta?.grade,
                                        place.meta?.name,
                                        defaultRoomPrice?.discountRate.nullIfMotel(viewModel.getGtmCategory()),
                                        defaultRoomPrice?.strikePrice?.toString().nullIfMotel(viewModel.getGtmCategory()),
                                        defaultRoomPrice?.discountPrice?.toString().nullIfMotel(viewModel.getGtmCategory()),
                                        defaultRoom?.stay?.soldOut?.text.nullIfMotel(viewModel.getGtmCategory()),
                                        place.isReservation?.toString()?.uppercase(Locale.ROOT)
                                    )
                                )
                            }
                        }
                    }
                })
            }
        } catch (e : Exception) {
            gcLogE(e)
            toastManager.show(e.message)
            activity?.finish()
        }
    }

    /**
     * The map is passed to the view model and the logo placed first, because products are
     * requested only after that. The logo starts at the card-shown margin of 210 dp until
     * isShowSellerCard reports otherwise.
     */
    override fun onMapReady() {
        super.onMapReady()

        naverMap?.apply {
            viewModel.initializeNaverMap(this)

            // 기본 값 세팅
            setNaverLogoMargin(right = 10.toDp(), bottom = 210.toDp())
            setNaverLogoGravity(Gravity.BOTTOM, Gravity.END)
        }

        // YZ_SI_11 is sent from the callback given to getProducts, with the pin counts and zoom
        // read when that callback runs.
        viewModel.getProducts {
            firebase.logEvent(
                YZ_SI.YZ_SI_11(
                    viewModel.getGtmTitle(),
                    viewModel.getGtmCategory(),
                    viewModel.getGtmDateText(),
                    viewModel.getGtmStartDate(),
                    viewModel.getGtmEndDate(),
                    viewModel.getGtmPeople(),
                    viewModel.getGtmZoomLevel(),
                    mapLocation,
                    viewModel.getGtmResultCountPin(),
                    viewModel.getGtmResultCountAvailablePin(),
                )
            )
        }
    }

    /**
     * 옵션 클릭
     */
    private fun setOnClick() {
        // 뒤로
        binding.toolbar.setOnBackClick {
            // Same exit path as system back: log YZ_SI_12, then finish the activity.
            logAndExit()
        }

        // 날짜, 인원
        binding.icOption.chipCalendar.setOnIntervalClickListener {
            // YZ_SI_13 marks the date chip click before the picker opens on the Date tab.
            firebase.logEvent(YZ_SI.YZ_SI_13(
                viewModel.getGtmTitle(),
                viewModel.getGtmCategory(),
                viewModel.getGtmDateText(),
                viewModel.getGtmStartDate(),
                viewModel.getGtmEndDate(),
                viewModel.getGtmPeople(),
            ))

            // Opens the picker with this fragment's page and the current schedule, and with 2
            // people when no count is set yet. On dismiss the choice is saved as a recent search
            // under Page.Map, whatever page this fragment shows.
            CalendarPersonActivity.startActivity(context = requireContext(), page = page,
                serviceType = ServiceType.BUILDING,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                schedule = viewModel.currentSchedule,
                personCount = viewModel.person.value ?: 2,
                tabType = OptionTab.Date,
                dismissListener = { schedule, personModel ->

                    lifecycleScope.launch {
                        // 최신 검색 기록 저장
                        roomCalendarUseCase.insertCalendar(CalendarData(serviceType = ServiceType.BUILDING, page = Page.Map, schedule = schedule, person = personModel.count))
                    }
                }
            )
        }

        // Same picker as the date chip, logged as YZ_SI_14 and opened on the Person tab.
        binding.icOption.chipPerson.setOnIntervalClickListener {
            firebase.logEvent(YZ_SI.YZ_SI_14(
                viewModel.getGtmTitle(),
                viewModel.getGtmCategory(),
                viewModel.getGtmDateText(),
                viewModel.getGtmStartDate(),
                viewModel.getGtmEndDate(),
                viewModel.getGtmPeople(),
            ))

            // type 맞춰줌
            CalendarPersonActivity.startActivity(context = requireContext(), page = page,
                serviceType = ServiceType.BUILDING,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                schedule = viewModel.currentSchedule,
                personCount = viewModel.person.value ?: 2,
                tabType = OptionTab.Person,
                dismissListener = { schedule, personModel ->

                    lifecycleScope.launch {
                        // 최신 검색 기록 저장
                        roomCalendarUseCase.insertCalendar(CalendarData(serviceType = ServiceType.BUILDING, page = Page.Map, schedule = schedule, person = personModel.count))
                    }
                }
            )
        }

        // 현 지도에서 검색
        binding.cvRefresh.setOnIntervalClickListener {
            // YZ_SI_15 logs zoom, map location and pin counts before the search reruns.
            firebase.logEvent(YZ_SI.YZ_SI_15(
                viewModel.getGtmTitle(),
                viewModel.getGtmCategory(),
                viewModel.getGtmZoomLevel(),
                mapLocation,
                viewModel.getGtmResultCountPin(),
                viewModel.getGtmResultCountAvailablePin(),
            ))

            // Searches again in the area the map currently shows.
            viewModel.onClickRefresh(false)
        }
    }

    /**
     * Drops a value sent to analytics when the category string parses to the motel category id,
     * and returns the value unchanged for any other category.
     */
    private fun String?.nullIfMotel(gtmCategory: String?) : String? {
        return if(gtmCategory?.toIntOrNull() == CategoryConst.MOTEL.categoryId) null else this

    }

    companion object {
        /**
         * Moves each page toward the centre by twice the peek per page of distance, reversing
         * direction beyond one page to the left. With peek 24: position 1 gives -48 (next card
         * pulled left), position -1 gives 48, position 0.5 gives -24, and position -2 gives -48 ×
         * -2 × -1 = -96.
         */
        fun transformPage(peek: Int, page: View, position: Float) {
            val double = -peek * 2.0f
            page.translationX = double * position * (if (position < -1) -1 else 1)
        }
    }
}
