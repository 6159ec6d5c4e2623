/*
 * Drives the overseas room-list screen. It keeps the list of UI items in UiState and builds that
 * list either from the detail response the use case already holds or by requesting it, then
 * reloads rooms whenever the schedule, sort or quick filters change. Public methods receive user
 * actions and either post effects for the screen (calendar, images, reservation, share, progress)
 * or post events that reduceState folds into a new list. Schedule data lives in
 * scheduleInfoUseCase and also in the local `schedule` copy, which updateScheduleInfo keeps in
 * step. Every analytics event is built from that copy, the current count info, sort text and
 * selected filters, and scheduleChanged or sortChanged decides whether onCleared publishes a
 * refresh on the event bus.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ICouponUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.gtm.event.OD_AS
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.ui.dialog.ShareDialog
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ScheduleUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.beforeDate
import kr.solvavik.abouthere.common.calendar.getForeignDefaultSchedule
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignItemCardListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.data.ForeignRoomQuickFilter
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.convertReportData
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListContract.UiEffect
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.room.ForeignItemCardListContract.UiState
import kr.solvavik.abouthere.foreign.presentation.room.clickRoom as openRoomDetail
import kr.solvavik.abouthere.foreign.presentation.room.reduceState as reduceClickMoreButton
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * Hilt injects the constructor arguments, and the dependencies marked BaseQualifier are chosen by
 * that qualifier. The base class holds the state, starting from a default UiState, and hands each
 * posted event to reduceState.
 */
@HiltViewModel
internal class ForeignItemCardListViewModel @Inject constructor(
    private val eventBus: EventBus,
    private val savedStateHandle: SavedStateHandle,
    internal val toastManager: ToastManager,
    private val scheduleInfoUseCase: ForeignScheduleInfoUseCase,
    private val foreignItemCardListUseCase: ForeignItemCardListUseCase,
    @BaseQualifier private val couponUseCase: ICouponUseCase,
    private val recentSearchDao: ForeignRecentSearchDao,
    @BaseQualifier private val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier internal val firebase: FirebaseAction,
    @BaseQualifier private val startActivityManager: IStartActivityManager
) : ComposeBaseViewModel<UiEvent, UiState, UiEffect>(
    UiState(),
    ComposeViewModelDelegate()
) {

    /**
     * Read from the saved-state arguments and may be null. Network requests then fall back to 0L,
     * log events carry null, and reservation params and share links format whatever the null
     * renders as.
     */
    private val placeId: Long? by argument(savedStateHandle)

    /** 스케줄 변경 여부 비교 기준값 */
    private var lastSchedule: Schedule? = null
    /**
     * This is the baseline count info that hasScheduleChanged compares against, alongside
     * lastSchedule.
     */
    private var lastCountInfo: CountInfo? = null
    /**
     * This is the baseline kids list that hasScheduleChanged compares against; a null here differs
     * from any non-null list.
     */
    private var lastKidsInfo: List<Int>? = null

    /**
     * prepareRdpEvent stores this event and clearRdpLogEvent drops it. While it is set,
     * sendILPLoadEvent logs it again instead of the list-view event.
     */
    private var pendingRdpEvent: OD_AS.OD_AS_1? = null

    /**
     * init fills this from the already held response, and requestProductDetail fills it from a
     * fetched one. The load, more-button and reservation logs read product names from it, and the
     * share dialog reads the photo, city and type.
     */
    internal var reportData: ForeignPlaceDetailV2ReportData? = null

    /**
     * updateScheduleInfo sets this, and onCleared reads it to decide whether to publish
     * RefreshPDP.
     */
    private var scheduleChanged = false
    /**
     * changeSort sets this only after its refresh succeeds. Like scheduleChanged, it makes
     * onCleared publish RefreshPDP.
     */
    internal var sortChanged = false

    /** 객실 필터 목록 */
    private val _roomFilterFlow: MutableStateFlow<List<QuickFilterComposeUiData>?> = MutableStateFlow(null)
    /**
     * Screens observe the chip list here. A refresh that clears filters or a product-detail load
     * replaces the whole list, onClickQuickFilter toggles one chip, and refreshRoomList and
     * filterActive read which chips are selected.
     */
    val roomFilter: StateFlow<List<QuickFilterComposeUiData>?> = _roomFilterFlow.asStateFlow()

    /** 서버 응답에서 추출한 정렬 필터 목록 */
    var sortItems: List<ForeignRoomQuickFilter>? = foreignPlaceDetailResponse?.sortingFilters
        /**
         * Only requestProductDetail replaces this after a fetch, so changeSort indexes into the
         * server's latest sorting list.
         */
        private set

    /**
     * This is a snapshot taken at construction. It changes whenever updateScheduleInfo sets a
     * schedule.
     */
    var schedule: Schedule = scheduleInfoUseCase.schedule.value

    /**
     * This is read from the user manager on every access, so reserveRoom sees the login state at
     * click time.
     */
    private val isLogin
        get() = userManager.isLogin()

    /**
     * This returns the local schedule copy rather than the use case's flow, so every request and
     * log uses whatever updateScheduleInfo last applied.
     */
    private val currentSchedule
        get() = schedule

    /**
     * The value is read from the use case flow on each access, so the logs and reservation params
     * always take the current room and guest counts.
     */
    private val currentCountInfo
        get() = scheduleInfoUseCase.countInfo.value

    /**
     * The value is read from the use case flow on each access; reserveRoom and the share link use
     * it for the child ages.
     */
    private val currentKidsInfo
        get() = scheduleInfoUseCase.kidsInfo.value

    // 스케줄 정보가 바뀌었는지 확인 (날짜, 인원, 아동구성)
    private fun hasScheduleChanged(
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?
    ): Boolean =
        !schedule.isSameSchedule(lastSchedule) ||
                this.lastCountInfo != countInfo ||
                this.lastKidsInfo != kidsInfo

    /**
     * Joins the text of the selected chips with "|". For example, selected chips "A" and "B" give
     * "A|B". When no chip list exists, the chain stays null before it reaches takeIfNotBlank.
     */
    private val filterActive: String?
        get() = _roomFilterFlow.value?.filter { it.isSelected }
            ?.joinToString("|") { it.text.orEmpty() }
            .takeIfNotBlank()

    /**
     * Every analytics method calls this at the moment it logs, to choose between coupon and
     * non-coupon prices.
     */
    private fun isCouponActivated(): Boolean {
        return foreignItemCardListUseCase.activatedCoupon.value
    }

    /**
     * init starts two independent jobs: building the first list, and listening for refresh
     * requests on the bus.
     */
    init {
        // When the use case already holds a detail response, the list is built from it with no
        // request. Otherwise requestProductDetail fetches it.
        viewModelScope.launch {
            // This is assigned before the null check, so reportData stays null on the request path
            // until the fetch callback sets it.
            reportData = foreignPlaceDetailResponse?.convertReportData()

            val response = foreignPlaceDetailResponse
            if (response == null) {
                // The fetch path sets the filter chips, sortItems, reportData and the list itself,
                // so nothing below should run here.
                requestProductDetail()
                return@launch
            }

            val betweenDay = currentSchedule.betweenDay
            // The first list uses the first sorting filter sent by the server, or an empty code
            // when the server sent none.
            val sortCode = sortItems?.firstOrNull()?.type ?: ""
            val list = foreignItemCardListUseCase.convertUiData(
                response,
                betweenDay,
                sortCode
            )
            // Appear callbacks are set before the list reaches state, so each card logs as soon as
            // it is shown.
            list.initAppearLogEvent()
            sendEvent(UiEvent.RefreshForeignItemCardListUiData(foreignItemCardListUiData = list))
        }

        // A RefreshPDP event on the bus reloads the rooms and keeps the selected filters and sort;
        // every other bus event is ignored.
        eventBus.subscribeIn(viewModelScope) { event ->
            when (event) {
                is Bus.Foreign.PDP.RefreshPDP -> refreshRoomList(isClearFilter = false)
                else -> {}
            }
        }
    }

    /**
     * The response is read from the use case on every access and is not stored in this ViewModel.
     */
    private val foreignPlaceDetailResponse
        get() = foreignItemCardListUseCase.foreignPlaceDetailResponse

    // The error pieces beside this class call the delegate's ViewModel extension with the owner first.
    internal fun setErrorDialog(owner: ViewModel, errorEntity: ErrorEntity, onClickConfirm: (() -> Unit)? = null) =
        owner.setErrorDialog(errorEntity, onClickConfirm)

    /** 현재 선택된 정렬 코드 */
    fun getSortCode(): String? {
        // The code comes from the first QuickFilter item in the current list; the result is null
        // when there is no such item or it has no sort chip.
        return state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.QuickFilter>()
            .firstOrNull()?.sort?.code
    }

    /** 로깅을 위한 정렬 타입명 — QuickFilter가 없을 때만 sortItems(서버 응답) 사용 */
    fun getSortText(): String {
        // The state's sort chip takes priority over the server list, so the logs reflect a sort
        // the user picked.
        val quickFilter = state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.QuickFilter>()
            .firstOrNull()
        return if (quickFilter != null) {
            // A QuickFilter item without a sort chip gives an empty string here, not the server's
            // default name.
            quickFilter.sort?.text ?: ""
        } else {
            // With no QuickFilter item in state yet, this falls back to the first server sort
            // name, or to an empty string.
            sortItems?.firstOrNull()?.typeName ?: ""
        }
    }

    fun prepareRdpEvent(roomItem: RoomDataV3.GroupCard.V3RoomItem?) {
        // Each id goes through toString on a nullable value, so a missing place or room id is
        // logged as the text "null".
        pendingRdpEvent = OD_AS.OD_AS_1(
            foreignPlaceDetailResponse?.placeId.toString(),
            foreignPlaceDetailResponse?.meta?.nameKr,
            foreignPlaceDetailResponse?.meta?.name,
            roomItem?.roomId.toString(),
            roomItem?.meta?.nameKr,
            roomItem?.meta?.name.takeIfNotBlank(),
        )
        // The event is logged now and stays pending, so later list loads log it again until
        // clearRdpLogEvent runs.
        logRdpEvent()
    }

    fun logRdpEvent() {
        // Does nothing when no event is pending.
        pendingRdpEvent?.let {
            firebase.logEvent(it)
        }
    }

    fun clearRdpLogEvent() {
        // Once this is cleared, sendILPLoadEvent goes back to logging the list-view event.
        pendingRdpEvent = null
    }

    /**
     * ItemCardGroup 객실 선택 이벤트
     *
     * @param roomItem 조작 객실 아이템
     * @param itemCardPosition 뷰 내 아이템의 포지션
     */
    fun createRoomClickLogEvent(
        roomItem: RoomDataV3.GroupCard.V3RoomItem?, itemCardPosition: Int
    ): OL_AS.OL_AS_5 {
        // This only builds the event, and the caller logs it. With the coupon on, the label is
        // priceOnText, the strike price is the non-coupon total and the total is the coupon total.
        // With it off, the label is priceOffText, there is no strike price and the total is the
        // non-coupon total. Unlike logReservationClick, these choices ignore hasCoupon.
        return OL_AS.OL_AS_5(
            ResourceContext.getString(R.string.building_select_room),
            "item_list",
            "click",
            "ilp",
            "OA",
            "list_sec",
            roomItem?.roomId.toString(),
            "sellercard",
            ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(currentSchedule),
            currentSchedule.getCalendarToString(ScheduleType.START),
            currentSchedule.getCalendarToString(ScheduleType.END),
            "${currentSchedule.betweenDay}",
            roomItem?.prices?.nonCoupon?.supplierCode,
            "$itemCardPosition",
            roomItem?.remainingRoomsText,
            foreignPlaceDetailResponse?.placeId.toString(),
            foreignPlaceDetailResponse?.meta?.nameKr,
            foreignPlaceDetailResponse?.meta?.name,
            roomItem?.roomId.toString(),
            roomItem?.meta?.nameKr,
            roomItem?.meta?.name.takeIfNotBlank(),
            "${currentCountInfo.roomCount}",
            "${currentCountInfo.personCount()}",
            "${currentCountInfo.adultCount}",
            "${currentCountInfo.childCount}",
            getSortText(),
            filterActive,
            isCouponActivated().toUpperText(),
            "${roomItem?.cancellation?.content}",
            if (isCouponActivated()) {
                "${roomItem?.prices?.coupon?.priceOnText}"
            } else {
                "${roomItem?.prices?.coupon?.priceOffText}"
            },
            if (isCouponActivated()) "${roomItem?.prices?.nonCoupon?.totalPrice}" else null,
            if (isCouponActivated()) "${roomItem?.prices?.coupon?.totalPrice}" else "${roomItem?.prices?.nonCoupon?.totalPrice}",
            roomItem?.itemTagName,
        )
    }

    /**
     * 객실 상세 페이지 진입
     * @param roomDetailUiData 클릭한 객실의 roomDetailUiData
     */
    fun clickRoom(roomDetailUiData: RoomDetailUiData?) {
        // A null detail opens nothing.
        roomDetailUiData ?: return
        // The sheet opens and the click is logged, keeping the room's detail event (ClickRoom.kt).
        viewModelScope.launch {
            // The extension is imported under an alias because this method's own name would
            // otherwise shadow it; a coroutine runs it because it is a suspend call.
            openRoomDetail(roomDetailUiData)
        }
    }

    /**
     * 객실 예약 실행
     */
    fun clickReservation(
        roomId: Long,
        priceToken: String,
        roomItemForGTM: RoomDataV3.GroupCard.V3RoomItem?,
        itemCardPosition: Int,
    ) {
        // The reservation effect is posted before the click is logged; the screen handles the
        // effect, passing the room id and price token.
        postEffect(
            UiEffect.OpenReservation(
                roomId, priceToken
            )
        )
        // The log reads the count, sort, filter and coupon state at click time, together with the
        // card position.
        logReservationClick(
            roomItemForGTM = roomItemForGTM, itemCardPosition = itemCardPosition
        )
    }

    fun clickRoomImage(
        clickedPosition: Int? = 0, roomImages: List<RoomPhoto>, roomName: String, isDetail: Boolean = false
    ) {
        // An empty photo list opens nothing. clickedPosition defaults to 0 but may also be passed
        // as null.
        if (roomImages.isNotEmpty()) {
            postEffect(
                UiEffect.OpenRoomImage(
                    clickedPosition,
                    roomImages,
                    roomName,
                    isDetail
                )
            )
        }
    }

    fun clickMoreButton(gcRoomCd: String?, currentMoreButtonType: ItemCardMoreUiData.MoreButtonType) {
        // Without a group code there is nothing to toggle, and nothing is logged.
        if (gcRoomCd == null) return

        // The toggle itself happens in reduceClickMoreButton. Only an Expanded current type also
        // posts a scroll to that group's header, and Folded only toggles.
        postEvent(UiEvent.ClickMoreButton(gcRoomCd, currentMoreButtonType))
        when (currentMoreButtonType) {
            is ItemCardMoreUiData.MoreButtonType.Expanded -> postEvent(UiEvent.ScrollToGroupCardHeader(gcRoomCd))
            is ItemCardMoreUiData.MoreButtonType.Folded -> Unit
        }
        // The click is logged for both button types.
        logMoreButtonClick()
    }

    /**
     * 객실 예약 실행
     * @param context
     */
    fun reserveRoom(
        context: Context, roomId: Long, priceToken: String, isNotLogin: (() -> Unit)? = null,
    ) {
        // A user who is not logged in gets only the callback, with no navigation and no params
        // built.
        if (!isLogin) {
            isNotLogin?.invoke()
            return
        }
        // 렌딩 파라미터 구성 및 네비게이션 실행

        val selectedDate = currentSchedule

        // The dates come from the local schedule copy, and guest combines the counts with the
        // kids' ages. facilityId is a template, so a null placeId becomes the text "null".
        val params = hashMapOf(
            "roomId" to "$roomId",
            "supplierToken" to priceToken,
            "checkinDate" to selectedDate.getCalendarToString(ScheduleType.START),
            "checkoutDate" to selectedDate.getCalendarToString(ScheduleType.END),
            "roomCount" to "${currentCountInfo.roomCount}",
            "guest" to currentCountInfo.convertGuestInfoToReservation(currentKidsInfo),
            "facilityId" to "$placeId",
        )

        // The checkout URL comes from the config and is passed on as it is, even when it is null.
        val url =
            WhiteUrlInfo.webviewInfo?.overseas_checkout

        val webRandingModel = WebRandingModel(
            title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
            url = url,
            params = params,
        )

        // B2B users go through the B2B reservation activity, which is given the checkout
        // navigation as a lambda. All other users go straight to checkout.
        if (userManager.isB2b) {
            startActivityManager.startB2bReservationActivity(context) {
                GCWebNavigation.startForeignCheckOutPage(context, webRandingModel)
            }
        } else {
            // toB가 아니면 해외 결제 페이지로 이동
            webRandingModel.params = HashMap<String, String>().apply {
                // A new HashMap is built from the existing params plus biztrip=false and is
                // assigned back to the model before navigation.
                putAll(webRandingModel.params)
                put("biztrip", "false")
            }
            GCWebNavigation.startForeignCheckOutPage(context, webRandingModel)
        }
    }

    /**
     * 날짜/인원 선택 달력 열기
     */
    fun onClickDate(date: DateUiData, optionTab: OptionTab) {
        // The calendar effect carries the callback that runs when the user confirms a schedule.
        // launch returns at once, so the refresh, recent-search insert and date update below start
        // without waiting for updateScheduleInfo to finish.
        postEffect(UiEffect.OpenCalendar(
            date,
            optionTab,
            { schedule, countInfo, kidsInfo ->
                viewModelScope.launch {
                    updateScheduleInfo(countInfo = countInfo, kidsInfo = kidsInfo, schedule = schedule)
                }

                // Clearing filters sends an empty sort code and no filter codes, and the chips
                // from the new response then replace _roomFilterFlow.
                refreshRoomList(isClearFilter = true)

                // The confirmed values are stored as a recent search under this place.
                insertRecentSearch(
                    schedule = schedule,
                    countInfo = countInfo,
                    kidsInfo = kidsInfo,
                )

                // The Date item shows 1 night when schedule is null. apply clears
                // countChangeListener on the same CountInfo object that was passed to
                // updateScheduleInfo.
                postEvent(
                    UiEvent.UpdateDate(
                        date = ForeignItemCardListUiData.Date(
                            DateUiData(
                                schedule?.betweenDay ?: 1,
                                schedule,
                                countInfo?.apply { countChangeListener = null },
                                kidsInfo?.toPersistentList(),
                            )
                        )
                    )
                )
            })
        )
    }

    /**
     * The current sort chip is copied, or a default Outline chip is used if there is none. Its
     * code and text are set from sortItems[selectedIndex]: a null sortItems gives empty values,
     * and an index outside the list throws. Without a QuickFilter item no update is posted, but
     * the refresh still runs.
     */
    fun changeSort(selectedIndex: Int) {
        state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.QuickFilter>().firstOrNull()?.let { sortQuickFilter ->
            val sort = sortQuickFilter.sort?.copy() ?: QuickFilterComposeUiData(ChipStyle.Outline)
            postEvent(
                UiEvent.UpdateQuickFilter(
                    quickFilter = ForeignItemCardListUiData.QuickFilter(
                        sort = sort.copy(
                            code = sortItems?.get(selectedIndex)?.type ?: "",
                            text = sortItems?.get(selectedIndex)?.typeName ?: ""
                        ),
                        filters = sortQuickFilter.filters
                    )
                )
            )
        }
        // The refresh keeps the selected filters. Only on success is the sort marked as changed
        // and the list scrolled to the top.
        refreshRoomList(isClearFilter = false) {
            sortChanged = true
            scrollToTop()
        }
    }

    /**
     * The place fields come from placeId and reportData, so they are null until a response has
     * been loaded.
     */
    fun logMoreButtonClick() {
        firebase.logEvent(
            OL_AS.OL_AS_9(
                ResourceContext.getString(R.string.building_select_room),
                "item_list",
                "click",
                "ilp",
                "OA",
                "list_sec",
                "more_btn",
                "sellercard",
                placeId?.toString(),
                reportData?.productName,
                reportData?.productNameEn
            )
        )
    }

    /**
     * The returned flow is collected in viewModelScope, which is what runs the insert. The
     * destination is recorded by place id together with the Korean place name.
     */
    fun insertRecentSearch(schedule: Schedule?, countInfo: CountInfo?, kidsInfo: List<Int>?) {
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            schedule, countInfo, kidsInfo,
            foreignPlaceDetailResponse?.meta?.nameKr, placeId,
            null, null,
            ForeignDestinationType.PLACE_ID,
            null, null
        ).launchIn(viewModelScope)
    }

    /**
     * With isClearFilter true, the request sends an empty sort and no filter codes, and the
     * returned chips replace the flow. With false, it sends the codes of the selected chips and
     * the sort code from state, and the chips stay as they are. For example, selected chips with
     * codes "x" and "y" send ["x","y"].
     */
    fun refreshRoomList(
        isClearFilter: Boolean = true,
        onAfterSuccess: (() -> Unit)? = null,
    ) {
        // This is null when no chip list exists yet, and empty when clearing.
        val filters = if (isClearFilter) emptyList()
        else _roomFilterFlow.value?.filter { it.isSelected }?.map { it.code }

        // A missing placeId is requested as 0L. The held response is passed along with the
        // request.
        viewModelIn(
            foreignItemCardListUseCase.getForeignProductDetailRoomList(
                placeId ?: 0L,
                currentSchedule.betweenDay,
                if (isClearFilter) "" else getSortCode() ?: "",
                filters,
                foreignPlaceDetailResponse
            ) { _, newRoomFilters ->
                if (isClearFilter) _roomFilterFlow.value = newRoomFilters
            }
        ) {
            // The progress state is turned into show and dismiss effects for the screen.
            setProgress { isProgress ->
                postEffect(if (isProgress) UiEffect.ShowProgress else UiEffect.DismissProgress)
            }
            // Appear logging is wired before the list replaces the state. The caller's follow-up
            // runs last, so it sees the new list.
            setOnSuccess { listUiData ->
                listUiData.initAppearLogEvent()
                sendEvent(UiEvent.RefreshForeignItemCardListUiData(foreignItemCardListUiData = listUiData))
                onAfterSuccess?.invoke()
            }
            // Errors are handled by RefreshRoomListError, which is bound to this ViewModel.
            setOnError(RefreshRoomListError(this@ForeignItemCardListViewModel)::invoke)
        }
    }


    /**
     * Toggles the chip whose code matches, then reloads the list with the sort kept and scrolls to
     * the first group header.
     */
    fun onClickQuickFilter(item: QuickFilterComposeUiData) {
        viewModelScope.launch {
            // 현재 필터 상태값 가져오기
            val quickFilter =
                state.value.foreignItemCardListUiState.firstOrNull { it is ForeignItemCardListUiData.QuickFilter }
            if (quickFilter != null) {
                // The cast cannot fail, because the item was found by that same type check.
                val filter = quickFilter as ForeignItemCardListUiData.QuickFilter
                val newFilters = filter.filters?.map { roomFilter ->
                    if (roomFilter.code == item.code) {
                        // Only the matching chip flips; every other chip is copied unchanged.
                        roomFilter.copy(isSelected = !roomFilter.isSelected)
                    } else roomFilter.copy()
                }
                // The flow is updated before refreshRoomList runs, because that method reads the
                // selected codes from _roomFilterFlow.value.
                _roomFilterFlow.emit(newFilters)
                sendEvent(
                    UiEvent.UpdateQuickFilter(
                        quickFilter = ForeignItemCardListUiData.QuickFilter(
                            sort = filter.sort, filters = newFilters?.toPersistentList()
                        )
                    )
                )
            }
            // This also runs when there is no QuickFilter item, and then reloads with the
            // unchanged selection.
            refreshRoomList(
                isClearFilter = false, onAfterSuccess = {
                val hasGroupCardHeaderList =
                    state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.GroupCardHeader>()

                hasGroupCardHeaderList.firstOrNull()?.run {
                    // The first group header scrolls into view only when it has a group code.
                    this.gcRoomCd?.let { postEvent(UiEvent.ScrollToGroupCardHeader(it)) }
                }

            })

        }
    }

    /**
     * The fields are written into the event object passed in, and that same object is then logged.
     * The strike price appears, and the total uses the coupon price, only when the coupon is on
     * and the response reports hasCoupon. In every other case the total is the non-coupon price.
     */
    fun logAppearEvent(firebaseEvent: OL_AS, roomItem: RoomDataV3.GroupCard.V3RoomItem.Prices?) {
        val hasCoupon = foreignPlaceDetailResponse?.roomData?.hasCoupon ?: false
        firebaseEvent.apply {
            title = (ResourceContext.getString(R.string.building_select_room))
            dateText = (ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(currentSchedule))
            startDate = (currentSchedule.getCalendarToString(ScheduleType.START))
            endDate = (currentSchedule.getCalendarToString(ScheduleType.END))
            night = ("${currentSchedule.betweenDay}")
            sort = (getSortText())
            filterActive = (this@ForeignItemCardListViewModel.filterActive)
            itemPriceLabel = (if (isCouponActivated()) roomItem?.coupon?.priceOnText else roomItem?.coupon?.priceOffText)
            itemStrikePrice = (if (isCouponActivated() && hasCoupon) roomItem?.nonCoupon?.totalPrice?.toStringOrNull() else null)
            itemTotalPrice = ((if (isCouponActivated() && hasCoupon) roomItem?.coupon?.totalPrice else roomItem?.nonCoupon?.totalPrice).toStringOrNull())
        }

        gcLogD("tagCode = $this")
        firebase.logEvent(firebaseEvent)
    }

    /**
     * Every ItemCard gets an appear callback. Only OL_AS_6 appear events are logged, with the
     * prices taken from that card's GTM room item.
     */
    fun List<ForeignItemCardListUiData>.initAppearLogEvent() {
        filterIsInstance<ForeignItemCardListUiData.ItemCard>().forEach { itemCard ->
            itemCard.appear.logEvent = { appearEvent, _ ->
                if (appearEvent is OL_AS.OL_AS_6) {
                    logAppearEvent(firebaseEvent = appearEvent, roomItem = itemCard.getRoomItemForGTM()?.prices)
                }
            }
        }
    }

    /**
     * If the schedule or sort changed here, RefreshPDP is published so that bus subscribers
     * reload.
     */
    override fun onCleared() {
        super.onCleared()

        if (scheduleChanged || sortChanged) {
            eventBus.tryPublish { Bus.Foreign.PDP.RefreshPDP }
        }
    }

    /**
     * 날짜, 인원수, 아동 정보 저장값 업데이트
     * - 날짜가 없거나 지난 날짜면 최근 검색 또는 기본값 사용
     */
    suspend fun updateScheduleInfo(
        countInfo: CountInfo? = savedStateHandle["countInfo"],
        kidsInfo: List<Int>? = savedStateHandle["kidsInfo"],
        schedule: Schedule? = savedStateHandle["selectedDate"],
        referrerModuleType: Int? = savedStateHandle["referrerModuleType"],
        destinationOrder: Int? = savedStateHandle["destinationOrder"]
    ) {
        // A null schedule, or one starting before the current GC time, is replaced: first by the
        // latest recent search if its check-in is not past, otherwise by the defaults of 1 room, 2
        // adults and no kids. For example, an argument that starts yesterday takes this branch.
        if (schedule == null || schedule.start.beforeDate(GCTimeManager.getGCTimeCalendar())) {

            // This is the newest recent-search row, or null if there is none.
            val params = recentSearchDao.selectLatest()
            val checkinCalendar = DateUtils.convertMilliToCalendar(
                params?.checkin ?: Calendar.getInstance().timeInMillis
            )
            // The !! only runs when params is non-null, because && short-circuits.
            if (params != null && !checkinCalendar!!.beforeDate(GCTimeManager.getGCTimeCalendar())) {
                // The kids string is split on commas into ints, so "3,7" gives [3,7]. A parse
                // failure gives null, which becomes 0 children and an empty kids list.
                val ki = try {
                    params.kidsInfo.convertCommaStringToList().map { it.toInt() }
                } catch (e: Exception) {
                    gcLogE(e)
                    // Exceptions also go to Crashlytics; other Throwables are only logged.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                } catch (e: Throwable) {
                    gcLogE(e)
                    null
                }
                // The child count is the number of parsed ages.
                val co = CountInfo(params.roomCount, params.adultCount, ki?.size ?: 0)
                // The stored check-in and check-out values are converted as strings, and a null
                // result falls back to the default schedule.
                val sc = ScheduleUtil.convertToSchedule(params.checkin.toString(), params.checkout.toString())

                scheduleInfoUseCase.setCountInfoFlow(co)
                val restoredSchedule = sc ?: getForeignDefaultSchedule()
                scheduleInfoUseCase.changeSchedule(restoredSchedule)
                // A clone is kept, so the local copy is a separate object from the one handed to
                // the use case.
                this.schedule = restoredSchedule.clone()
                scheduleInfoUseCase.setKidsInfoFlow(ki ?: emptyList())
            } else {
                scheduleInfoUseCase.setCountInfoFlow(
                    CountInfo(1, 2, 0)
                )
                val defaultSchedule = getForeignDefaultSchedule()
                scheduleInfoUseCase.changeSchedule(defaultSchedule)
                this.schedule = defaultSchedule.clone()
                scheduleInfoUseCase.setKidsInfoFlow(emptyList())
            }
        } else {
            // A null countInfo leaves the use case's count unchanged, while a null kidsInfo resets
            // the list to empty.
            countInfo?.run { scheduleInfoUseCase.setCountInfoFlow(countInfo) }
            scheduleInfoUseCase.setKidsInfoFlow(kidsInfo ?: emptyList())
            scheduleInfoUseCase.changeSchedule(schedule)
            // Every branch updates the local schedule copy with the schedule it applies.
            this.schedule = schedule.clone()
        }
        // The referrer is set only when present, but destinationOrder is set every time, even when
        // null.
        referrerModuleType?.run { scheduleInfoUseCase.setReferrerModuleType(this) }
        scheduleInfoUseCase.setDestinationOrder(destinationOrder)
        // This compares the arguments passed in, not the values restored by the first branch,
        // against the last* baseline.
        scheduleChanged = hasScheduleChanged(schedule, countInfo, kidsInfo)
    }


    fun scrollToTop() {
        // reduceState turns this into a scroll to position 0.
        postEvent(UiEvent.ScrollToTop)
    }

    /**
     * SMS sharing is turned off. getString, requireContext and startActivity inside the callback
     * belong to the dialog that apply is called on.
     */
    fun makeShareDialog(): ShareDialog = ShareDialog.newInstance().apply {
        useSms = false
        kakaoListener = object : ShareDialog.OnKakaoCallback { override fun onClickKakao() {
            // The kids list is printed without brackets or spaces, so [3, 7] becomes "3,7".
            val schemeUri = getString(
                kr.solvavik.lib.kakao.R.string.kakaolink_foreign_scheme_share,
                placeId,
                "${currentSchedule.start.timeInMillis}",
                "${currentSchedule.end?.timeInMillis}",
                "${currentCountInfo.roomCount}",
                "${currentCountInfo.adultCount}",
                currentKidsInfo.toString().replace("[", "").replace("]", "").replace(" ", "")
            )

            // Each "&" piece becomes a key and value. For example, "a=1&b=2" gives {a=1, b=2}, and
            // a piece without "=" maps to itself.
            val params = schemeUri.split("&").map {
                val temp = it.split("=")
                temp.first() to temp.last()
            }.associate { it.first to it.second }

            // Android and iOS receive the same execution params.
            val link = Link(
                androidExecutionParams = params, iosExecutionParams = params
            )

            // When there is no reportData, the image URL is empty and the description is formatted
            // with nulls.
            val content = Content(
                title = "",
                imageUrl = reportData?.mainPhotoPath ?: "",
                link = link,
                description = getString(R.string.foreign_share_kakao_content, reportData?.productName, reportData?.city, reportData?.accommodationType),
                imageWidth = 386,
                imageHeight = 134
            )

            val buttons = listOf(
                Button(title = getString(R.string.share_kakao_link_button), link = link)
            )

            val feedTemplate = FeedTemplate(content = content, buttons = buttons)

            // On an error it only logs. On a result it starts the Intent that the share result
            // carries.
            ShareClient.instance.shareDefault(requireContext(), feedTemplate) { sharingResult, error ->
                if (error != null) {
                    gcLogE(error)
                } else if (sharingResult != null) {
                    startActivity(sharingResult.intent)
                }
            }
        } }
    }

    fun onClickShare() {
        // The screen opens the dialog, typically from makeShareDialog.
        postEffect(UiEffect.OpenShareDialog)
    }

    fun onClickBack() {
        // The screen handles going back.
        postEffect(UiEffect.OnBack)
    }

    /**
     * 쿠폰 필터 변경 시 사용
     *
     * @param isActivated 쿠폰적용 가격보기 버튼 On/Off 상태값
     */
    fun onClickCouponFilter(isActivated: Boolean) {
        // The in-memory coupon flag is set first, then it is saved for the FOREIGN_BUILDING
        // service in a coroutine.
        foreignItemCardListUseCase.setIsCouponOn(isActivated)
        viewModelScope.launch {
            couponUseCase.insertIsCouponOn(ServiceType.FOREIGN_BUILDING, isActivated)
        }
        // The chip is updated in both directions, but the toast appears only when turning the
        // coupon on.
        postEvent(
            UiEvent.UpdateCouponFilter(
                couponFilter = ForeignItemCardListUiData.CouponFilter(
                    isActivated = isActivated
                )
            )
        )
        if (isActivated) {
            ydsToastShow(
                ToastViewUiData(
                    ResourceContext.getString(R.string.foreign_ilp_coupon_toast)
                )
            )
        }
    }

    /**
     * Each Update event replaces the first item of its own type; if no such item exists, the list
     * is copied unchanged. UpdateCouponFilter also sets applyCoupon, treating null as false. A
     * full refresh replaces the whole list and reads applyCoupon from the use case, and
     * ScrollToTop targets position 0.
     */
    override suspend fun reduceState(
        current: UiState, event: UiEvent
    ): UiState = when (event) {
        is UiEvent.ShowBottomSheet -> current.copy(roomDetailUiData = event.roomDetailUiData)
        is UiEvent.UpdateQuickFilter -> {
            val newList = current.foreignItemCardListUiState.toMutableList()
            val index = newList.indexOfFirst { it is ForeignItemCardListUiData.QuickFilter }
            if (index != -1) newList[index] = event.quickFilter
            current.copy(foreignItemCardListUiState = newList.toPersistentList())
        }

        is UiEvent.UpdateDate -> {
            val newList = current.foreignItemCardListUiState.toMutableList()
            val index = newList.indexOfFirst { it is ForeignItemCardListUiData.Date }
            if (index != -1) newList[index] = event.date
            current.copy(foreignItemCardListUiState = newList.toPersistentList())
        }

        is UiEvent.UpdateCouponFilter -> {
            val newList = current.foreignItemCardListUiState.toMutableList()
            val index = newList.indexOfFirst { it is ForeignItemCardListUiData.CouponFilter }
            if (index != -1) newList[index] = event.couponFilter
            current.copy(
                foreignItemCardListUiState = newList.toPersistentList(),
                applyCoupon = event.couponFilter.isActivated ?: false
            )
        }

        is UiEvent.RefreshForeignItemCardListUiData -> current.copy(
            foreignItemCardListUiState = event.foreignItemCardListUiData.toPersistentList(),
            applyCoupon = isCouponActivated()
        )

        is UiEvent.ScrollToTop -> current.copy(
            scrollToPosition = ForeignItemCardListContract.UiState.ScrollToPosition(0)
        )

        is UiEvent.ScrollToGroupCardHeader -> {
            // A missing header gives index -1, which is passed on as is with the flag set to true.
            val index = current.foreignItemCardListUiState.indexOfFirst {
                it is ForeignItemCardListUiData.GroupCardHeader && it.gcRoomCd == event.gcRoomCd
            }
            current.copy(
                scrollToPosition = ForeignItemCardListContract.UiState.ScrollToPosition(index, true)
            )
        }

        // The group's cards change view type, the more button moves to the card that shows it and
        // turns over, and the cards keep their appear logging (ReduceState.kt).
        is UiEvent.ClickMoreButton -> reduceClickMoreButton(event, current)
    }

    /**
     * Requests the place with the first server sort type, which is empty on the first load because
     * sortItems is still null. The response callback fills the chips, sortItems and reportData and
     * then logs the load. Success and progress are handled as in refreshRoomList, and errors go to
     * RequestProductDetailError.
     */
    private fun requestProductDetail() {
        viewModelIn(
            foreignItemCardListUseCase.getForeignProductDetail(
                placeId ?: 0L,
                currentSchedule.betweenDay,
                sortItems?.firstOrNull()?.type ?: ""
            ) { response, quickfilters ->
                _roomFilterFlow.emit(quickfilters)
                // Later calls to changeSort and getSortText use this list.
                sortItems = response.sortingFilters

                reportData = response.convertReportData()

                // The load event is logged after reportData and sortItems are set, so it carries
                // their new values.
                logIlpLoaded(ResourceContext.getString(R.string.building_select_room))
            }
        ) {
            setProgress { isProgress ->
                postEffect(if (isProgress) UiEffect.ShowProgress else UiEffect.DismissProgress)
            }

            setOnSuccess { items ->
                items.initAppearLogEvent()
                sendEvent(UiEvent.RefreshForeignItemCardListUiData(foreignItemCardListUiData = items))
            }

            setOnError(RequestProductDetailError(this@ForeignItemCardListViewModel)::invoke)
        }
    }

    fun sendILPLoadEvent(title: String) {
        // While an RDP event is pending, it is logged again in place of the list-view event.
        if (pendingRdpEvent == null) {
            firebase.logEvent(
                OL_AS.OL_AS_3(
                    title,
                    "item_list",
                    "view",
                    "ilp",
                    "OA",
                    ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(currentSchedule),
                    currentSchedule.getCalendarToString(ScheduleType.START),
                    currentSchedule.getCalendarToString(ScheduleType.END),
                    "${currentSchedule.betweenDay}",
                    placeId?.toString(),
                    reportData?.productName,
                    reportData?.productNameEn,
                    "${currentCountInfo.roomCount}",
                    "${currentCountInfo.personCount()}",
                    "${currentCountInfo.adultCount}",
                    "${currentCountInfo.childCount}",
                    getSortText(),
                    filterActive,
                    isCouponActivated().toUpperText(),
                    foreignPlaceDetailResponse?.roomData?.itemCardCount,
                    null
                )
            )
        } else {
            logRdpEvent()
        }
    }

    /**
     * The strike price and coupon total need both the coupon switch and the response's hasCoupon.
     * For example, with the coupon on but hasCoupon false, there is no strike price and the total
     * is the non-coupon price.
     */
    fun logReservationClick(
        roomItemForGTM: RoomDataV3.GroupCard.V3RoomItem?, itemCardPosition: Int
    ) {
        val hasCoupon = foreignPlaceDetailResponse?.roomData?.hasCoupon ?: false
        firebase.logEvent(
            OL_AS.OL_AS_8(
                ResourceContext.getString(R.string.building_select_room),
                "item_list",
                "click",
                "ilp",
                "OA",
                "list_sec",
                "reservation_btn",
                "basic",
                ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(currentSchedule),
                currentSchedule.getCalendarToString(ScheduleType.START),
                currentSchedule.getCalendarToString(ScheduleType.END),
                "${currentSchedule.betweenDay}",
                roomItemForGTM?.prices?.nonCoupon?.supplierCode,
                "$itemCardPosition",
                roomItemForGTM?.remainingRoomsText,
                placeId?.toString(),
                reportData?.productName,
                reportData?.productNameEn,
                "${roomItemForGTM?.roomId}",
                roomItemForGTM?.meta?.nameKr,
                roomItemForGTM?.meta?.name.takeIfNotBlank(),
                "${currentCountInfo.roomCount}",
                "${currentCountInfo.personCount()}",
                "${currentCountInfo.adultCount}",
                "${currentCountInfo.childCount}",
                getSortText(),
                filterActive,
                isCouponActivated().toUpperText(),
                "${roomItemForGTM?.cancellation?.content}",
                if (isCouponActivated()) roomItemForGTM?.prices?.coupon?.priceOnText else roomItemForGTM?.prices?.coupon?.priceOffText,
                if (isCouponActivated() && hasCoupon) roomItemForGTM?.prices?.nonCoupon?.totalPrice?.toStringOrNull() else null,
                (if (isCouponActivated() && hasCoupon) roomItemForGTM?.prices?.coupon?.totalPrice else roomItemForGTM?.prices?.nonCoupon?.totalPrice).toStringOrNull(),
                roomItemForGTM?.itemTagName
            )
        )
    }

    /**
     * This carries the same schedule, count, sort, filter and coupon fields as the OL_AS_3 view
     * event, without its category fields; requestProductDetail calls it.
     */
    fun logIlpLoaded(title: String) {
        firebase.logEvent(
            OL_AS.OL_AS_4(
                title,
                ForeignPlaceDetailComposeUiData.Date().convertScheduleToText(currentSchedule),
                currentSchedule.getCalendarToString(ScheduleType.START),
                currentSchedule.getCalendarToString(ScheduleType.END),
                "${currentSchedule.betweenDay}",
                placeId?.toString(),
                reportData?.productName,
                reportData?.productNameEn,
                "${currentCountInfo.roomCount}",
                "${currentCountInfo.personCount()}",
                "${currentCountInfo.adultCount}",
                "${currentCountInfo.childCount}",
                getSortText(),
                filterActive,
                isCouponActivated().toUpperText(),
                foreignPlaceDetailResponse?.roomData?.itemCardCount,
                null
            )
        )
    }

    /**
     * Expanded: the first card is TOP, the next is MIDDLE and the rest are HIDE. Folded: the first
     * is TOP, the last is LAST and the cards between are MIDDLE. For example, with first=4 and
     * last=7, Expanded gives 4 TOP, 5 MIDDLE, 6 and 7 HIDE, while Folded gives 4 TOP, 5 and 6
     * MIDDLE, 7 LAST. A single card is TOP, because the first-index check comes first.
     */
    fun getItemCardViewType(
        currentMoreButtonType: ItemCardMoreUiData.MoreButtonType,
        index: Int,
        firstItemCardIndex: Int,
        lastItemCardIndex: Int
    ): ForeignItemCardListUiData.ItemCard.ItemCardViewType {
        return when (currentMoreButtonType) {
            is ItemCardMoreUiData.MoreButtonType.Expanded -> if (index == firstItemCardIndex) {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP
            } else if (index == firstItemCardIndex + 1) {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE
            } else {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.HIDE
            }

            is ItemCardMoreUiData.MoreButtonType.Folded -> if (index == firstItemCardIndex) {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP
            } else if (index == lastItemCardIndex) {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.LAST
            } else {
                ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE
            }
        }
    }
}
