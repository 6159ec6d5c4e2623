/*
 * Holds the state of a lodging category list screen: the current schedule, person count, selected
 * filters, date text, an A/B variation and a short-lived location-update flag. initialize sets the
 * schedule and person count from a deep link or from the stored BUILDING calendar. It awaits
 * loadVariation141 first, then calls refreshByCalendarOrPerson, which rebuilds the date text and
 * posts an Init event on uiFlow. Filter clicks change filterPage and then emit UpdateFilter with
 * that same instance. Two shared flows from roomCalendarUseCase pass on BUILDING calendar changes:
 * one for refreshing the screen and one for deciding when to show a toast.
 */
package kr.solvavik.abouthere.ui.category

import android.app.Activity
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.hackle.sdk.common.Variation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.isCompare
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class CategoryListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @BaseQualifier private val userManager: IUserManager,
    @BaseQualifier private val firebase: FirebaseAction,
    private val gcLocationManager: GCLocationManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val preferencesManager: PreferencesManager,
    private val hackleManager: HackleManager,
    private val dataStoreUseCase: DataStoreUseCase
) : AppBaseViewModel() {

    var minPrice: Int? = null
    var maxPrice: Int? = null

    /**
     * Posted once, as the last step of initialize's coroutine, carrying the category title.
     */
    private val titleDataMutable = MutableLiveData<SingleEvent<String>>()
    val title : LiveData<SingleEvent<String>> = titleDataMutable

    /**
     * Written only by updateDateText, as a "start - end" string whose format depends on the
     * current variation.
     */
    private val dateDataMutable = MutableLiveData<String>()
    val date : LiveData<String> = dateDataMutable

    /**
     * Set to true for 3000 ms after a deep-link entry whose found location matches the deep-link
     * coordinates, as judged by isCompare. onClickLocationUpdate sets it back to false.
     */
    private val locationUpdateState = MutableStateFlow(false)
    val isLocationUpdate : LiveData<Boolean> = locationUpdateState.asLiveDataForBinding()

    /**
     * Filled by setEliteDiscountFilter, and null when no elite discount item exists.
     */
    private val membershipQuickFilterState = MutableStateFlow<FilterResponse.Content?>(null)
    val membershipQuickFilterItem : StateFlow<FilterResponse.Content?> = membershipQuickFilterState.asStateFlow()

    /**
     * Keeps the selected filters by category id. initialize clears it, the click handlers change
     * it, and getSelectedFilterMap and getSort read from it.
     */
    val filterPage = FilterPage()

    /**
     * Replaced by a clone in refreshByCalendarOrPerson. The toastCalendar filter compares incoming
     * calendars against it.
     */
    var currentSchedule: Schedule = Schedule()
    /**
     * Starts at 2. The values 0 and 10 get their own text in currentPersonCountText.
     */
    var currentPersonCount: Int = 2

    /**
     * 현재 적용되는 인원 수 텍스트
     */
    val currentPersonCountText: String
        get() {
            // For example, 0 gives the plain personnel label, 10 uses the "more" format, and 3
            // gives filter_person_select_type filled with 3.
            return if (currentPersonCount != 0) {
                if (currentPersonCount != 10) {
                    ResourceContext.getString(R.string.filter_person_select_type, currentPersonCount)
                } else {
                    ResourceContext.getString(R.string.filter_person_select_type_more, currentPersonCount)
                }
            } else {
                ResourceContext.getString(R.string.personnel)
            }
        }

    /**
     * 선택된 필터를 api 파라미터형식으로 리턴
     * 동일 key값을 가진 value 는 , 로 연결
     * 단, reservationActive 의 STAY가 적용되면 available = true로 변경해서 요청함
     */
    fun getSelectedFilterMap(categoryId: Int): Map<String, String> {
        // resultMap holds one comma-joined string per key, built from the label lists that tempMap
        // collects.
        val resultMap = mutableMapOf<String, String>()
        val tempMap = mutableMapOf<String, MutableList<String>>()
        /**
         * 1. selected list loop
         * 2. api 파라미터형식으로 변환
         * 3. reservationActive 의 STAY는 api에서 available=true 파라미터로 구분
         */
        filterPage.getSelectedFilter(categoryId)?.forEach {
            // Items with a null key are skipped, and items with a null title add nothing.
            val key = it.key ?: return@forEach
            val id = it.value
            val label = it.title

            // 예약가능 값 컨트롤
            if(key == "reservationActive"){
                // STAY never appears under reservationActive and becomes available=true instead.
                // Any other value replaces the reservationActive list, so only the last such label
                // is kept.
                if(id == "STAY"){
                    tempMap["available"] = mutableListOf("true")
                }else{
                    label?.let { l -> tempMap[key] = mutableListOf(l) }
                }
                return@forEach
            }

            // For example, two items with key "area" and titles "x" and "y" end up as the list
            // ["x", "y"].
            if(tempMap.containsKey(key)){
                label?.let { l -> tempMap[key]?.add(l) }
            }else{
                label?.let { l -> tempMap[key] = mutableListOf(l) }
            }
        }

        // api 파라미터형식으로 변환
        tempMap.entries.forEach { e ->
            tempMap[e.key]?.let {
                // That list is sent as "x,y".
                resultMap[e.key] = it.joinToString(",")
            }
        }
        return resultMap
    }

    /**
     * Returns null when category or its id is null. MAP mode asks filterPage for the lowercase
     * AROUND sort list, and every other mode asks for the lowercase CATEGORY list.
     */
    fun getSort(category: CategoryUiData?): MutableList<FilterItem>? {
        return category?.categoryId?.toInt()?.let {
            val mode = if(category.mode == CategoryResponse.CategoryMode.MAP.name) CategoryResponse.CategoryMode.AROUND.name.lowercase(Locale.getDefault())
                        else CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault())
            filterPage.getSort(it, mode).toMutableList()
        }
    }

    fun hasMembershipDiscountActive(items: List<FilterResponse.Content>?): Boolean {
        // True only if some item has key "filters" and a membershipGrade for which isEliteUser is
        // true. A null list gives false.
        return items?.firstOrNull { it.key == "filters" && it.membershipGrade?.isEliteUser() == true } != null
    }

    /**
     * 동적 필터 중 reservationActive 의 RENT_STAY 값이 포함되어 있는지 확인
     */
    fun hasReservationActive(items: List<FilterResponse.Content>?): Boolean {
        // A null list gives false.
        return items?.any { it.key == "reservationActive" && it.value == "RENT_STAY" } ?: false
    }

    /**
     * 처음 화면 진입 시 초기 데이터 세팅, 카테고리별 조회를 시작해준다.
     *
     * 딥링크로 진입한 경우 딥링크 파라미터의 일정, 인원수를 사용하고, 그 외에는 저장된 캘린더 정보를 사용한다.
     */
    fun initialize(categoryUiData: CategoryUiData, activity: Activity?){
        // Clears this category's selections before anything else, so each entry starts with no
        // filters selected.
        categoryUiData.categoryId?.let { filterPage.clearSelectedFilterAll(it.toInt()) }

        viewModelScope.launch {
            // A/B 테스트 variation 세팅
            loadVariation141(categoryUiData.categoryId?.toInt())

            if(categoryUiData.isSearchMapScheme){ // 딥링크의 경우
                // Both dates are needed. With only one of them, the schedule falls back to the
                // default. setDate changes the existing currentSchedule in place.
                if(categoryUiData.checkIn != null && categoryUiData.checkOut != null){
                    currentSchedule.setDate(ScheduleType.START, DateUtils.YYYY_MM_DD_HYPHEN.parseDateTime(categoryUiData.checkIn).toCalendar(Locale.getDefault()))
                    currentSchedule.setDate(ScheduleType.END, DateUtils.YYYY_MM_DD_HYPHEN.parseDateTime(categoryUiData.checkOut).toCalendar(Locale.getDefault()))
                }else{
                    currentSchedule = Schedule() // 디폴트
                }
                currentPersonCount = categoryUiData.people

                // Location tracking starts only when permission is granted and an activity is
                // given. 3000 is passed to findLocationFlow.
                if(gcLocationManager.isLocationPermission()){
                    activity?.let { it ->
                        gcLocationManager.findLocationFlow(it, 3000).onEach { location ->
                            gcLogD("lastLocationFlow: $location")
                            // The reference point is built from the deep-link latitude and
                            // longitude.
                            val compareLocation = Location("?").apply {
                                latitude = categoryUiData.lat
                                longitude = categoryUiData.lon
                            }
                            location?.let {
                                if(it.isCompare(compareLocation, 3000)){
                                    // 데이터바인딩 및 ui 리셋을 위해 활용
                                    locationUpdateState.value = true
                                    // The delay suspends inside onEach, so later locations wait
                                    // until the flag has been reset.
                                    delay(3000)
                                    locationUpdateState.value = false
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            } else {                        // 일반적인 경우
                // Without a deep link, the stored BUILDING calendar is used. The person count is
                // taken only when that calendar has a schedule, and the schedule is taken as a
                // clone.
                roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let { value ->
                    value.schedule?.let {
                        currentSchedule = it.clone()
                        value.person?.let { p ->
                            currentPersonCount = p
                        }
                    }
                }
            }
            // Runs after either branch has set the schedule, so the first date text and Init event
            // use it.
            refreshByCalendarOrPerson(currentSchedule, currentPersonCount) // 최초 데이터 진입
            categoryUiData.categoryId?.let {
                // Only non-motel categories may turn the tooltip preference off.
                if(it.toInt() != CategoryConst.MOTEL.categoryId){
                    hideSearchDateTooltip()
                }
            }
            titleDataMutable.postValue(SingleEvent(categoryUiData.title))
        }
    }

    /**
     * 멤버십 회원 여부
     */
    fun isEliteMember(): Boolean {
        // False when the user is logged out or when user is null.
        return if(userManager.isLogin()){
            userManager.user?.isElite ?: false
        }else{
            false
        }
    }

    fun hideSearchDateTooltip() {
        // Defaults to true. It is turned off only when the schedule is still the default and the
        // flag is still true.
        val isShowTooltip = preferencesManager.getBoolean("pref_is_show_search_date_tooltip", true)
        if(currentSchedule.isDefaultSchedule() && isShowTooltip){
            preferencesManager.put("pref_is_show_search_date_tooltip", false)
        }
    }

    suspend fun loadVariation141(categoryId: Int?){
        // Non-motel categories always get Variation.A without reading the stored key.
        if(categoryId != CategoryConst.MOTEL.categoryId){
            variation141KeyMutable.postValue(Variation.A)
            return
        }

        val variationKey = dataStoreUseCase.getHackle141()
        // When the stored key is null or blank, the variation comes from hackleManager, otherwise
        // from the stored key.
        val variation = if(variationKey.isNullOrBlank()){ // 로컬에 값을 못가져올 경우
            hackleManager.getVariation(HackleExperiment.EXP_141.key)
        }else{
            Variation.from(variationKey)
        }
        variation141KeyMutable.postValue(variation)
    }

    /**
     * Passes on BUILDING calendar changes, each wrapped in SingleEvent.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        filtering = {
            it.serviceType == ServiceType.BUILDING
        }
    )
        .sharedFlowMapNotNull(viewModelScope) {
            SingleEvent(it)
        }

    /**
     * 숙소 카테고리 날짜 텍스트  업데이트
     */
    fun updateDateText(schedule: Schedule){
        val dateText = variation141KeyMutable.value.let {
            // Null or A uses the M_D_E pattern, and any other variation uses M_D. When end is
            // null, the end date is shown as the day after start.
            if(it != null && it != Variation.A)
                context.getString(R.string.date_format_hyphen, DateUtils.M_D.print(schedule.start.timeInMillis), DateUtils.M_D.print(schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis))
            else
                context.getString(R.string.date_format_hyphen, DateUtils.M_D_E.print(schedule.start.timeInMillis), DateUtils.M_D_E.print(schedule.end?.timeInMillis ?: getNextDay(schedule.start).timeInMillis))
        }

        dateDataMutable.postValue(dateText)
    }

    val toastCalendar = roomCalendarUseCase.calendarSharedFlow(
        viewModelScope,
        filtering = { calendarData ->
            if(calendarData.serviceType == ServiceType.BUILDING && calendarData.page != Page.Category) {
                // 일정 또는 인원수가 바뀐 경우에만 노출
                !currentSchedule.isSameSchedule(calendarData.schedule) || calendarData.person != currentPersonCount
            } else {
                false
            }
        }
    )
        .sharedFlowMap(viewModelScope) {
            // Pairs each calendar with the current person count and its incoming person count, for
            // the collector to compare.
            Pair(it, ComparableObject(currentPersonCount, it?.person))
        }

    /**
     * Null until loadVariation141 posts a value, and updateDateText treats null like A.
     */
    private val variation141KeyMutable = MutableLiveData<Variation?>(null)
    val variation141Key : LiveData<Variation?> = variation141KeyMutable
    /**
     * Worked out once at construction. No shown code updates it afterwards.
     */
    var elite : Boolean = isEliteMember()

    /**
     * 현재 적용 위치를 위치매니저 위치로 변경
     */
    fun onClickLocationUpdate(){
        // 데이터바인딩 및 ui 리셋을 위해 활용
        locationUpdateState.value = false
        // Clears the flag first, so the bound UI resets before the new location event is handled.
        uiFlow.setEvent(UiFlow.CurrentLocationUpdate(gcLocationManager.getMyLocation()))
    }

    /**
     * 멤버십 할인존 클릭 이벤트
     */
    fun onClickMembershipActive(
        categoryId: Int,
        isChecked: Boolean,
        filterContent: FilterResponse.Content
    ){
        // 업데이트 필터 ( 퀵필터 )
        filterPage.updateSelectedFilter(categoryId, isChecked, filterContent)
        // The event carries the same FilterPage instance that was just changed, not a copy of it.
        uiFlow.setEvent(UiFlow.UpdateFilter(filterPage))
    }

    /**
     * 즉시예약 클릭 이벤트
     */
    fun onClickReservationActive(
        categoryId: Int,
        isChecked: Boolean
    ){
        // 업데이트 필터 ( 퀵필터 )
        filterPage.updateSelectedFilter(categoryId, isChecked, FilterResponse.Content("예약가능","reservationActive","RENT_STAY"))

        // 즉시예약 활성화 될 경우 RENT 선택값 해제
        if(isChecked){
            // Turning on instant reservation deselects any selected reservationActive RENT entry,
            // so the two are never selected together.
            val rentFilter = filterPage.getSelectedFilter(categoryId)?.firstOrNull { it.key == "reservationActive" && it.value == "RENT"}
            rentFilter?.let {
                filterPage.updateSelectedFilter(categoryId, false, it)
            }
        }

        uiFlow.setEvent(UiFlow.UpdateFilter(filterPage))
    }

    /**
     * 인원 수, 날짜 변경을 통한 데이터 최신화 및 화면 갱신
     */
    fun refreshByCalendarOrPerson(newSchedule: Schedule, personCount: Int?) {
        // Stores a clone rather than the caller's object. A null personCount keeps the previous
        // count.
        currentSchedule = newSchedule.clone()
        personCount?.let {
            currentPersonCount = it
        }
        updateDateText(currentSchedule)

        // Every schedule or person change ends by posting an Init event with the new schedule.
        uiFlow.postEvent(UiFlow.Init(currentSchedule))
    }

    sealed class UiFlow{
        /**
         * refreshByCalendarOrPerson 함수를 통해 최신 정보를 사용하여 데이터 리셋시 사용
         */
        class Init(val schedule: Schedule): UiFlow()

        /**
         * 필터적용 업데이트
         */
        data class UpdateFilter(val filterPage: FilterPage): UiFlow()

        /**
         * 현재위치 업데이트 요청
         */
        class CurrentLocationUpdate(val location: Location): UiFlow()
    }

    val uiFlow = EventLiveData<UiFlow>()

    fun refreshRegion(){
        // Posts Init again with the unchanged schedule, without rebuilding the date text.
        uiFlow.postEvent(UiFlow.Init(currentSchedule))
    }


    fun setEliteDiscountFilter(items: List<FilterResponse.Content>?){
        // Becomes null when the list is null or holds no elite "filters" item.
        membershipQuickFilterState.value = items?.firstOrNull { content -> content.key == "filters" && content.membershipGrade?.isEliteUser() == true }
    }

    /**
     * 토스트 메시지 업데이트
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange : Boolean){
        // The analytics event is logged only when a schedule is present, while the toast is always
        // requested.
        calendarData.schedule?.let {
            val scheduleText = ResourceContext.getString(
                R.string.change_schedule_2,
                DateUtils.M_D_E.print(it.start.timeInMillis),
                DateUtils.M_D_E.print(it.end?.timeInMillis ?: getNextDay(it.start).timeInMillis),
            )
            firebase.logEvent(YZ_AS.YZ_AS_1(scheduleText))
        }

        // The person count is passed only when showPersonChange is true, and null otherwise.
        roomCalendarUseCase.showToastMessage(schedule = calendarData.schedule, calendarData.person.takeIf { showPersonChange })
    }

}
