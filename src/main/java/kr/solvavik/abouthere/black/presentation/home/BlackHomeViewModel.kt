/*
 * Drives a building-service home screen by reading the stored building calendar, sending its
 * check-in and check-out dates to BlackHomeUseCase, and publishing the returned module list and
 * header texts through LiveData. Calendar updates arrive as shared flows filtered to
 * ServiceType.BUILDING. When the schedule has changed, refreshByCalendar reloads the home data and
 * emits ScrollToTop on uiFlow. currentSchedule and currentPersonCount are mutable state that init,
 * getBlackHome, refreshByCalendar and the toastCalendar filter all read or overwrite. Wish add and
 * remove calls report back through a callback and a toast, and store the latest wish timestamp in
 * preferences.
 */
package kr.solvavik.abouthere.black.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.domain.usecase.BlackHomeUseCase
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Hilt supplies the use cases, managers and the qualified FirebaseAction. Work is launched in
 * viewModelScope or passed through viewModelIn from AppBaseViewModel.
 */
@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class BlackHomeViewModel @Inject constructor(
    private val homeUseCase: BlackHomeUseCase,
    private val wishUseCase: BlackWishUseCase,
    private val preferencesManager: PreferencesManager,
    private val toastManager: ToastManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    @BaseQualifier private val firebaseAction: FirebaseAction,
) : AppBaseViewModel() {

    /**
     * Each successful load replaces the whole list through clearAndAddAll; items are never
     * appended.
     */
    private val mutableHomeModule = MutableListLiveData<BlackUiData>()
    val homeModule = mutableHomeModule.asLiveData()

    private val mutableLogoTitle = MutableLiveData<String>()
    val logoTitle: LiveData<String> = mutableLogoTitle

    private val mutableLogoScheme = MutableLiveData<String>()
    val logoScheme: LiveData<String> = mutableLogoScheme

    private val mutableBannerTitle = MutableLiveData<String>()
    val bannerTitle: LiveData<String> = mutableBannerTitle

    /**
     * getBlackHome reads start and end from this value, and it requires end to be non-null.
     */
    var currentSchedule = Schedule()
    /**
     * This starts at 2, and every assignment in this class falls back to 2 when the calendar
     * person is null.
     */
    var currentPersonCount = 2

    /**
     * This flow is created with no arguments, so it keeps no replay. A ScrollToTop emitted while
     * nothing collects is not delivered later.
     */
    private val mutableUiFlow = MutableSharedFlow<UiFlow>()
    val uiFlow = mutableUiFlow.asSharedFlow()

    /**
     * 변경된 캘린더 데이터(일자/성인)
     */
    val updateCalendar = roomCalendarUseCase.calendarSharedFlow(viewModelScope, { it.serviceType == ServiceType.BUILDING })
        .sharedFlowMapNotNull(viewModelScope) {
            // Only non-null building calendar values pass through, each wrapped in a SingleEvent.
            SingleEvent<CalendarData>(it)
        }

    /**
     * 변경된 일자 데이터
     */
    val toastCalendar = roomCalendarUseCase.calendarSharedFlow(viewModelScope, { it.serviceType == ServiceType.BUILDING && !currentSchedule.isSameSchedule(it.schedule) })
        .sharedFlowMap(viewModelScope) { it }

    /**
     * Only the tag is forwarded to Firebase. The position argument is accepted but not used.
     */
    private val logEvent: (TagCode?, pos: Int?) -> Unit = { event, pos ->
        firebaseAction.logEvent(event)
    }

    init {
        viewModelScope.launch {
            // init copies the stored calendar into the fields and then calls getBlackHome, which
            // reads the stored calendar again on its own.
            val calendarData = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)

            calendarData?.apply {
                // When the stored calendar has no schedule, validCurrentSchedule of a fresh
                // Schedule is used instead.
                currentSchedule = schedule?.clone() ?: Schedule().validCurrentSchedule
                currentPersonCount = person ?: 2
            }

            getBlackHome()
        }
    }

    fun getBlackHome() {
        viewModelScope.launch {
            val calendarData = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)

            calendarData?.apply {
                currentSchedule = schedule?.clone() ?: Schedule().validCurrentSchedule
                currentPersonCount = person ?: 2
            }

            // Both dates are formatted with the same hyphenated year-month-day printer, which
            // gives the checkIn and checkOut request values.
            val start = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.start.timeInMillis)
            val end = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.end!!.timeInMillis)

            val map = hashMapOf<String, Any>().apply {
                put("checkIn", start)
                put("checkOut", end)
            }

            // The trailing lambda posts the header texts. A null desc or bannerTitle becomes an
            // empty string rather than leaving the old text in place.
            viewModelIn(homeUseCase.getHomeUiData("home", map = map) {
                mutableLogoTitle.postValue("${it.desc ?: ""}")
                mutableLogoScheme.postValue("${it.scheme}")
                mutableBannerTitle.postValue(it.bannerTitle ?: "")
            }) {
                // The inner setProgress call resolves to this ViewModel's progress setter, not to
                // the builder's.
                setProgress { setProgress(it) }
                setOnSuccess { list ->
                    list.forEach {
                        // Every item gets the logging lambda before the list is published, so item
                        // events reach Firebase.
                        it.logEvent = logEvent
                    }
                    mutableHomeModule.clearAndAddAll(list)
                }
                // Load failures show an error dialog, while the wish calls use errorHandling
                // instead.
                setOnError { e -> setErrorDialog(e) }
            }
        }
    }


    /**
     * 상품 찜해제
     * @param placeId 상품아이디
     * @param success 완료 콜백
     */
    fun deleteWish(placeId: Long, success: (String) -> Unit) {
        // On success, the caller's callback gets the unlike text, a bottom toast is shown, and the
        // response's latestTs is stored. It is stored as 0 when entry is null.
        viewModelIn(wishUseCase.deleteRemoteWishWithLocal(placeId)) {
            setOnSuccess { response ->
                success.invoke(ResourceContext.getString(R.string.building_is_unlike))
                toastManager.show(
                    0,
                    ToastManager.Gravity.BOTTOM,
                    R.string.building_is_unlike
                )

                preferencesManager.put(
                    "pref_wish_list_latest_time",
                    response.entry?.latestTs ?: 0L
                )
            }
            setOnError { errorHandling(it) }
        }
    }


    /**
     * 상품 찜하기
     * @param placeId 상품아이디
     * @param category 카테고리
     * @param success 완료 콜백
     */
    fun postWish(placeId: Long, category: Int, success: (String) -> Unit) {
        // This mirrors deleteWish but uses the like text. The category is passed through to the
        // use case.
        viewModelIn(wishUseCase.postRemoteWishWithLocal(placeId, category)) {
            setOnSuccess { response ->
                success.invoke(ResourceContext.getString(R.string.building_is_like))
                toastManager.show(
                    0,
                    ToastManager.Gravity.BOTTOM,
                    R.string.building_is_like
                )

                preferencesManager.put(
                    "pref_wish_list_latest_time",
                    response.entry?.latestTs ?: 0L
                )
            }
            setOnError { errorHandling(it) }
        }
    }

    /**
     * 상품 찜하기 현재 상태확인
     * @param placeId 상품아이디
     */
    suspend fun getIsZzim(placeId: Long?) = homeUseCase.getIsZzim(placeId)

    /**
     * 캘린더 데이터 갱신 시
     */
    suspend fun refreshByCalendar(calendarData: CalendarData) {
        // An unchanged schedule ends the call here, with no reload, no field update and no scroll.
        // This holds even if the person count differs.
        if (currentSchedule.isSameSchedule(calendarData.schedule)) return

        currentSchedule = calendarData.schedule?.clone() ?: Schedule().validCurrentSchedule
        currentPersonCount = calendarData.person ?: 2

        // getBlackHome only launches a coroutine and returns, so ScrollToTop is emitted before the
        // new list has loaded.
        getBlackHome()
        mutableUiFlow.emit(UiFlow.ScrollToTop)
    }

    /**
     * This is a one-shot UI command sent through uiFlow. ScrollToTop is its only case.
     */
    sealed class UiFlow {
        object ScrollToTop : UiFlow()
    }

    fun saveProductData(data: BlackUiData.Place) {
        // reportData is logged and then saved under the report-product preference key. Each call
        // overwrites the previous value.
        val strData = data.reportData
        gcLogD("strData: $strData")
        preferencesManager.put("pref_report_product_data", strData)
    }

    /**
     * 일자 변경 시 toast 메시지를 구성한다.
     */
    fun showToastMessage(calendarDa: CalendarData) {
        // Only the schedule is passed on; the person count is not used for the toast.
        roomCalendarUseCase.showToastMessage(calendarDa.schedule)
    }

    /**
     * 성인 변경 시 Toast 메시지 대신 변경정보를 갱신한다.
     */
    fun updatePersonCount(calendarData: CalendarData) {
        // This updates the count without reloading. Because of the null fallback, a null person
        // when the count is already 2 leaves it at 2.
        if (currentPersonCount != calendarData.person) {
            currentPersonCount = calendarData.person ?: 2
        }
    }
}
