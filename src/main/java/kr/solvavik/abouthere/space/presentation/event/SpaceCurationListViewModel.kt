/*
 * Loads a paged list of places for one curation bundle, filtered by an optional date and person
 * count, and shows which places are wished. On creation it restores a schedule from saved state or
 * the stored space-rental calendar, then resets paging and requests page 1. getExhibitList builds
 * the filter from the current page, schedule and person count, and hands the result to handler
 * objects that each receive this view model. loadMore asks for the next page, and a new date or
 * person count from the calendar screen restarts from page 1. The title, total count, person count
 * and date are read back to build the analytics tags sent by sendGTM and attached to each list
 * item.
 */
package kr.solvavik.abouthere.space.presentation.event

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.common.calendar.beforeDate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.gtm.VH_SI
import kr.solvavik.abouthere.space.model.response.SpaceExhibitionResponse
import kr.solvavik.abouthere.space.model.response.mapperReportData
import kr.solvavik.abouthere.space.model.response.mapperUiData
import kr.solvavik.abouthere.space.model.ui.SpacePLPUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class SpaceCurationListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: Repository,
    internal val wishDao: SpaceWishDao,
    internal val roomCalendarUseCase: RoomCalendarUseCase,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val dialogManager: IDialogManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val firebase: FirebaseAction
) : SpaceBaseViewModel() {

    companion object {}

    /**
     * One-shot commands for the screen; ScrollTop is posted after each refresh completes.
     */
    sealed class UiFlow {
        data class ToastMsg(val message: String) : UiFlow()
        object ScrollTop : UiFlow()
    }

    /**
     * Private, so setUiFlow is the only writer; each post is wrapped in a new SingleEvent.
     */
    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = _uiFlow

    /**
     * Internal mutable flow paired with read-only LiveData for binding; the title also feeds
     * analytics tags and share parameters.
     */
    internal val titleState = MutableStateFlow("")
    val title: LiveData<String> = titleState.asLiveDataForBinding()

    internal val emptyState = MutableStateFlow(false)
    val isEmpty: LiveData<Boolean> = emptyState.asLiveDataForBinding()

    internal val spaceUiDataState = MutableStateFlow<List<SpacePLPUiData>>(listOf())
    val spaceUiData: LiveData<List<SpacePLPUiData>> = spaceUiDataState.asLiveDataForBinding()

    /**
     * Bundle id from the "exhibitionId" saved-state key, or 0 when absent; sent as bundleUid and
     * in share parameters.
     */
    private val exhibitionId: Int = savedStateHandle.get<Int>("exhibitionId") ?: 0

    /**
     * When false, loadMore returns early; resetPaging sets it back to true. page is 1-based and is
     * sent as pageNo.
     */
    internal var canLoadMore = true
    val page = AtomicInteger(1)

    /**
     * A null schedule means no date is chosen: searchDate is left out of the request and tags use
     * "날짜무관". spacePerson comes from the "person" key, and 0 means no person filter.
     */
    var spaceSchedule: MutableStateFlow<Schedule?> = MutableStateFlow(null)
    var spacePerson: MutableStateFlow<Int> = MutableStateFlow(
        savedStateHandle.get<Int>("person") ?: 0
    )
    /**
     * Passed to the calendar screen as calendarMaxCount.
     */
    var calendarMax: Int = 93
    internal val totalItemCountState = MutableStateFlow(0)
    val totalItemCount: LiveData<Int> = totalItemCountState.asLiveDataForBinding()

    /**
     * Formats the schedule start for display, or "" when there is no schedule or start.
     * WhileSubscribed(5000) keeps the upstream active for five seconds after the last observer
     * leaves.
     */
    val date: LiveData<String> = combine(
        spaceSchedule
    ) { (schedule) ->
        schedule?.start?.let { DateUtils.YYYY_MM_DD.print(it.timeInMillis) } ?: ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "").asLiveDataForBinding()
    /**
     * Person count as text, for example 3 becomes "3"; the value is "" until first collected.
     */
    val person: LiveData<String> = combine(
        spacePerson
    ) { (count) ->
        count.toString()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "").asLiveDataForBinding()

    /**
     * Extension lambda on a nullable TagCode that ignores its Int argument and forwards the
     * receiver to firebase.logEvent.
     */
    internal val logEventAction: TagCode?.(Int?) -> Unit = { firebase.logEvent(this) }

    /**
     * Looks up the schedule first and starts the first request only once spaceSchedule is set.
     */
    init {
        viewModelScope.launch {
            loadSchedule()
            refresh {
                setUiFlow(UiFlow.ScrollTop)
            }
        }
    }

    /**
     * Builds the query map, for example a schedule, 2 people and page 3 give searchDate,
     * maxPeople=2, pageNo=3 and pageSize=20. A stored start earlier than a default Schedule's
     * start is dropped first, so it is never sent.
     */
    private fun getFilterParam(): HashMap<String, Any> {
        /**
         * 종료된 일정이면 공백 전달
         */
        spaceSchedule.value?.let { schedule ->
            schedule.start?.let { start ->
                if (start.beforeDate(Schedule().start)) {
                    // The default calendar is persisted on IO without waiting, and the map below
                    // is built at once.
                    viewModelScope.launch(Dispatchers.IO) {
                        roomCalendarUseCase.insertCalendar(
                            CalendarData(
                                serviceType = ServiceType.SPACE_RENTAL,
                                page = Page.SpaceRental,
                                schedule = Schedule(),
                                person = spacePerson.value
                            )
                        )
                    }
                    // tryEmit on a MutableStateFlow sets the value immediately, so the map below
                    // sees null and omits searchDate.
                    spaceSchedule.tryEmit(null)
                }
            }
        }

        return hashMapOf<String, Any>().apply {
            spaceSchedule.value?.let {
                // Uses the hyphen pattern for the request, unlike the display format used in date
                // and tags.
                this["searchDate"] = DateUtils.YYYY_MM_DD_HYPHEN.print(it.start!!.timeInMillis)
            }

            if (spacePerson.value > 0) {
                this["maxPeople"] = spacePerson.value
            }

            this["pageNo"] = page.get()
            this["pageSize"] = 20
        }
    }

    /**
     * A null placeId does nothing; the server delete's result goes to RemoveLikeResultBlock along
     * with the callback and id.
     */
    internal fun removeLike(placeId: Int?, onAfterSuccess: ((Boolean) -> Unit)?) {
        placeId ?: return
        viewModelIn(repository.deleteWishSpace(placeId.toLong())) {
            RemoveLikeResultBlock(onAfterSuccess, this@SpaceCurationListViewModel, placeId)(this)
        }
    }

    /**
     * Mirrors removeLike with the wish-post request and SaveLikeResultHandler.
     */
    internal fun saveLike(placeId: Int?, onAfterSuccess: ((Boolean) -> Unit)?) {
        placeId ?: return
        viewModelIn(repository.postWishSpace(placeId.toLong())) {
            SaveLikeResultHandler(onAfterSuccess, this@SpaceCurationListViewModel, placeId)(this)
        }
    }

    /**
     * Paging must be reset before the request because getFilterParam reads page when it builds the
     * map.
     */
    private fun refresh(setLoaded: () -> Unit) {
        resetPaging()
        getExhibitList(setLoaded)
    }

    fun resetPaging() {
        page.set(1)
        canLoadMore = true
    }

    /**
     * Like state comes from the local wish table, not the response. For example, if place 7 is
     * stored there, its item starts with isLike true and is reported as a favourite. A null
     * response or null item list yields an empty list without a footer.
     */
    suspend fun convertUiData(
        response: SpaceExhibitionResponse?,
        lastPage: Int
    ): List<SpacePLPUiData> {
        val wishList = wishDao.selectAll().map { it.placeId }

        val items = response?.bundle?.places?.items?.mapIndexed { idx, model ->
            val isLike = wishList.contains(model.placeUid)
            // An item without placeUid gets the id -1.
            SpacePLPUiData.Place(
                model.placeUid ?: -1,
                model.mapperUiData(),
            ).apply {
                // Report data becomes an empty string when JSON conversion gives null.
                this.reportData = model.mapperReportData(isFavor = isLike).toJsonOrNull().orEmpty()
                // The same initial like value sets the tag's zzim field below, and the tag is
                // marked as an appear-mode VH_SI_26 event.
                this.isLike = MutableLiveData(isLike)
                // 목록에 보였을 때 보내는 태그
                this.gtmEvent = VH_SI.Properties(
                    title = title.value, // 화면명
                    itemText = model.name, // 상품 리스트 이름
                    parentId = model.placeUid.toString(), // 상품 코드
                    itemIndex = idx.toString(), // 상품 목록 위치
                    resultCount = totalItemCount.value.toString(), // 상품 갯수
                    people = spacePerson.value.toString(),//총 투숙 인원
                    itemCategoryText = model.subExhibitionCategoryNames,// 상품 카테고리
                    itemPackagePrice = model.packagePlanInformation?.lowestPrice?.toInt()?.toString(),// 상품 가격
                    itemPartTimePrice = model.partTimePlanInformation?.lowestPrice?.toInt()
                        ?.toString(),// 상품 공간 요금
                    itemApproveText = model.reservationApproveType?.label,// 상품 예약확정 타입
                    itemLocationText = model.address,// 상품 위치
                    itemRate = model.reviewGrade.toString(), // 리뷰 평점
                    itemReviewCount = model.reviewCount.toString(), // 리뷰 수
                    itemPackageStatus = (model.packagePlanInformation?.takeIf { it.provided == true && it.saleable == false }?.displayPrice),//할인금액
                    itemPartTimeStatus = (model.partTimePlanInformation?.takeIf { it.provided == true && it.saleable == false }?.displayPrice),//유효금액
                    zzim = this.isLike.value.toUpperText(),
                    startDate = if (spaceSchedule.value == null) "날짜무관" else {
                        (spaceSchedule.value?.start?.timeInMillis ?: 0L)
                            .let { DateUtils.YYYY_MM_DD.print(it) }
                    }//예약일
                ).createTagCode(TagTrigger.VH_SI_26)?.apply { isAppearMode = true }
            }
        }?.toMutableList<SpacePLPUiData>()
        // Appends the footer only when the caller passed the current page number, that is when the
        // page just loaded is the last one (ExhibitListResultHandler passes the page count).
        if (lastPage == page.get() && items != null) items.add(SpacePLPUiData.Footer)
        // For example, with lastPage 3 and page 3 the footer is added, while lastPage 3 and page 2
        // adds nothing.
        return items ?: listOf()
    }

    /**
     * The filter is built at call time, so it uses the page and schedule current at that moment;
     * success, error and progress each get their own handler bound to this view model.
     */
    fun getExhibitList(setLoaded: (() -> Unit)?) {
        val flow = repository.getExhibitionPlaces(
            bundleType = "CURATION",
            bundleUid = exhibitionId,
            filterParam = getFilterParam()
        )

        viewModelIn(flow) {
            setOnSuccess(ExhibitListResultHandler(this@SpaceCurationListViewModel, setLoaded))
            setOnError(ExhibitListErrorHandler(this@SpaceCurationListViewModel))
            setProgress(ExhibitListLoadingHandler(this@SpaceCurationListViewModel))
        }
    }

    /**
     * A saved "checkIn" schedule wins when validCurrentScheduleOnTime returns non-null. Otherwise
     * the stored space-rental calendar is used, and a null there leaves no date selected.
     */
    private suspend fun loadSchedule() {
        val savedSchedule = savedStateHandle.get<Schedule?>("checkIn")
            ?.validCurrentScheduleOnTime
        if (savedSchedule != null) {
            spaceSchedule.tryEmit(savedSchedule)
            return
        }

        val currentValidSchedule =
            roomCalendarUseCase.getCalendar(ServiceType.SPACE_RENTAL)?.schedule?.validCurrentScheduleOnTime
        spaceSchedule.tryEmit(currentValidSchedule)
    }

    /**
     * When no more pages can load, setLoaded still runs so the caller's loading state can end;
     * otherwise the page is advanced before the request.
     */
    fun loadMore(setLoaded: (() -> Unit)? = null) {
        if (!canLoadMore) {
            setLoaded?.invoke()
            return
        }

        page.incrementAndGet()
        getExhibitList(setLoaded)
    }

    fun updateScheduleAndPerson(newSchedule: Schedule?, person: Int) {
        // Nothing is reloaded when both values equal the current ones.
        if (spaceSchedule.value == newSchedule && spacePerson.value == person) return

        // Both values are set before refresh so the new request's filter uses them.
        spaceSchedule.tryEmit(newSchedule)
        spacePerson.tryEmit(person)

        refresh {
            setUiFlow(UiFlow.ScrollTop)
        }
    }

    fun onClickAnalytics(data: AnalyticsLogEvent) {
        analyticsManager.onClick(data)
    }

    /**
     * A null placeId is ignored. Otherwise the like action runs as the confirm action of setLogin,
     * with login_need_service as its message.
     */
    fun onClickLike(
        placeId: Int?,
        isLike: Boolean,
        onAfterSuccess: ((Boolean) -> Unit)? = null
    ) {
        placeId?.let {
            setLogin(
                stringRes = R.string.login_need_service,
                onClickConfirm = LikeClickAction(isLike, this, it, onAfterSuccess)
            )
        }
    }

    /**
     * Logs VH_SI_22, then picks one of two share templates depending on whether an image is given;
     * "img" is added only when one is.
     */
    fun onClickShare(activity: FragmentActivity, image: String?) {
        sendGTM(TagTrigger.VH_SI_22)
        dialogManager.showShareDialog(
            context = activity,
            fragmentManager = activity.supportFragmentManager,
            templateId = if (image == null) 85172L else 85130L,
            kakaoParams = hashMapOf<String, String>().apply {
                this["bundleUid"] = exhibitionId.toString()
                this["title"] = title.value.orEmpty()
                if (image != null) {
                    this["img"] = image
                }
            },
            productId = exhibitionId,
            productName = title.value
        )
    }

    /**
     * A null value is stored as an empty string.
     */
    fun saveProductData(prodData: String?) {
        preferencesManager.put("pref_report_vp_product_data", prodData ?: "")
    }

    /**
     * Base properties come from current screen state; the property lambda can override or add
     * fields, and nothing is logged when createTagCode returns null.
     */
    fun sendGTM(code: TagTrigger, property: VH_SI.Properties.() -> Unit = {}) {
        VH_SI.Properties(
            title = title.value,  //SCREEN NAME	화면명
            resultCount = totalItemCount.value.toString(), // 상품 갯수
            people = spacePerson.value.toString(),//총 투숙 인원
            dateText = if (spaceSchedule.value == null) "날짜무관" else date.value, //날짜
            startDate = if (spaceSchedule.value == null) {
                "날짜무관"
            } else {
                (spaceSchedule.value?.start?.timeInMillis ?: 0L)
                    .let { DateUtils.YYYY_MM_DD.print(it) }
            },//예약일
        ).apply(property).createTagCode(code)?.also { analyticsManager.logEvent(it) }
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun setUiFlow(uiFlow: UiFlow) {
        _uiFlow.value = SingleEvent(uiFlow)
    }

    /**
     * The Date tab logs VH_SI_23, Person logs VH_SI_24, and other tabs log nothing. Prices are
     * shown in the calendar only when no date is selected.
     */
    fun showCalendar(context: Context, tab: OptionTab) {
        when (tab) {
            OptionTab.Date -> TagTrigger.VH_SI_23
            OptionTab.Person -> TagTrigger.VH_SI_24
            else -> null
        }?.also { sendGTM(it) }

        CalendarPersonActivity.startActivity(
            context = context,
            page = Page.SpaceRental,
            serviceType = ServiceType.SPACE_RENTAL,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.SINGLE,
            schedule = spaceSchedule.value ?: Schedule(),
            personCount = spacePerson.value,
            tabType = tab,
            isShowPrice = spaceSchedule.value == null,
            calendarMaxCount = calendarMax,
            dismissListener = { newSchedule, newPerson ->
                updateScheduleAndPerson(newSchedule, newPerson.count)
                viewModelScope.launch(Dispatchers.IO) {
                    // The new choice is applied in memory first, which may trigger a reload, and
                    // then persisted on IO.
                    insertSpaceCalendar(newSchedule, newPerson)
                }
            },
            calendarResetType = CalendarResetType.DATE_UNNECESSARY
        )
    }

}
