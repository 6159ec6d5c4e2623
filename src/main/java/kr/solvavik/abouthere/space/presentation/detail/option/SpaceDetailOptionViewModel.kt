/*
 * Drives the option screen for booking a rental space, where the user chooses a date, a head
 * count, and either a package plan or time slots, plus add-on options, before going to a web
 * checkout. Navigation extras in SavedStateHandle and a cached cell from LargeObjectManager seed
 * the state. loadCellData then fetches the plans for the chosen date into several
 * MutableStateFlows. Chains of stateFlowMap and combine turn those flows into bound LiveData for
 * labels, surcharges, the pay button text and its enabled state. onReservation logs the click,
 * updates the stored report JSON, and after the login prompt opens the payment page with
 * parameters built from the current state.
 */
package kr.solvavik.abouthere.space.presentation.detail.option

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSpace
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.stateFlowMap
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChangeImpl
import kr.solvavik.abouthere.common.ui.stepper.countChange
import kr.solvavik.abouthere.common.ui.timeline.TimeLineBar
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.space.domain.usecase.SpacePDPOptionUseCase
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.amplitude.SpaceRental
import kr.solvavik.abouthere.space.model.analytics.SpaceOption
import kr.solvavik.abouthere.space.model.analytics.SpaceOptionLogin
import kr.solvavik.abouthere.space.model.response.AdditionalOptionsResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailPlanResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse.Cell.PackagePlan
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse.Cell.PartTimePlan
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse.ReportData
import kr.solvavik.abouthere.space.model.ui.OptionUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Most derived values are flows mapped from a few sources: cellResponse, packagerPlanResponse,
 * partTimePlanFlow, selectedPartTimeItems, additionalPlanFlow and personFlow. Changing one of
 * those sources is enough to refresh every label that depends on it. isPackage fixes which pricing
 * path each branch takes.
 */
@HiltViewModel
class SpaceDetailOptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val spacePDPOptionUseCase: SpacePDPOptionUseCase,
    private val largeObjectManager: LargeObjectManager,
    private val preferencesManager: PreferencesManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    internal val toastManager: ToastManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val appConfig: IAppConfig,
    @BaseQualifier private val firebase: FirebaseAction
) : SpaceBaseViewModel() {

    /**
     * Holds only Init, which is also the starting value of uiFlowState.
     */
    sealed class UiFlow {
        object Init : UiFlow()
    }

    /** 화면 상태 */
    private val uiFlowState = MutableStateFlow<UiFlow>(UiFlow.Init)
    /**
     * Read-only view of uiFlowState for observers.
     */
    val uiFlow: StateFlow<UiFlow> = uiFlowState.asStateFlow()

    /** 공간 상세 응답 데이터 저장 (reactive) */
    private val cellResponse = MutableStateFlow<SpaceCellDetailResponse.Cell?>(null)
    /**
     * Stays null until init emits the cached cell. Until then cellUid and standardPeople fall back
     * to 0, and countModel stays null.
     */
    val spaceCellDetailResponseCellFlow = cellResponse.asStateFlow()

    /** 패키지 여부 (StateFlow) */
    private val isPackageFlow: MutableStateFlow<Boolean?> = MutableStateFlow(savedStateHandle.get<Boolean>("EXTRA_IS_PACKAGE"))
    /**
     * Null when the EXTRA_IS_PACKAGE extra is absent. Every branch compares it with == true, so
     * null takes the time-slot path.
     */
    val isPackage = isPackageFlow.asLiveDataForBinding()

    /** 카테고리 ID */
    internal val categoryUid: Int = savedStateHandle.get<Int>("EXTRA_CATEGORY_UID") ?: 0

    /** 카테고리 이름 */
    private val categoryName: String = savedStateHandle.get<String>("EXTRA_CATEGORY_NAME") ?: ""

    /** 플레이스 ID */
    internal val placeId: Int = savedStateHandle.get<Int>("EXTRA_PLACE_ID") ?: 0

    /** 플레이스 이름 */
    internal val placeName: String = savedStateHandle.get<String>("EXTRA_PLACE_NAME") ?: ""

    /** 플랜 UID */
    val planUid: Long = savedStateHandle.get<Long>("EXTRA_PLAN_UID") ?: 0L

    /** 인원 수 */
    internal val people: Int? = savedStateHandle.get<Int>("EXTRA_PEOPLE")

    /** 캘린더 제목 (StateFlow) */
    private val calendarTitleFlow = MutableStateFlow("")
    /**
     * Starts empty and gets the M_D_E date plus "요일" once init has resolved the schedule.
     */
    val calendarTitle = calendarTitleFlow.asLiveDataForBinding()

    /** 최대 카운트 */
    val maxCount: Int = savedStateHandle.get<Int>("EXTRA_MAX_COUNT") ?: 90

    /** 선택된 날짜 */
    var selectedSchedule: Schedule = Schedule(GCTimeManager.serverDateOnTime)

    /** 패키지 상품 정보 (reactive) */
    val packagerPlanResponse = MutableStateFlow<PackagePlan?>(null)

    /** 패키지 상품 Badge (reactive) */
    val packageBadge = packagerPlanResponse
        .stateFlowMap(viewModelScope) { it?.badge }
        .asLiveDataForBinding()

    /** 패키지 상품 타이틀 (reactive) */
    val packageContent = packagerPlanResponse
        .stateFlowMap(viewModelScope) { it?.name }
        .asLiveDataForBinding()

    /** 패키지 상품 가격 (reactive) */
    val packagePrice = packagerPlanResponse
        .stateFlowMap(viewModelScope) { it?.price?.toLong().formatDecimal() + "원" }
        .asLiveDataForBinding()

    /** 패키지 가격 표시 여부 (reactive) */
    val packageIsShowPrice = packagerPlanResponse
        .stateFlowMap(viewModelScope) { PackageIsShowPrice(it) }
        .asLiveDataForBinding()

    /**
     * True or false as decided by PackageIsSoldOut on the current package plan, which may be null.
     */
    val packageIsSoldOut = packagerPlanResponse
        .stateFlowMap(viewModelScope) { PackageIsSoldOut(it) }
        .asLiveDataForBinding()

    /**
     * Uses the same PackageIsSoldOut check as packageIsSoldOut, but yields the sold-out string or
     * an empty string, so the label vanishes when the package is available.
     */
    val packageSoldOut = packagerPlanResponse
        .stateFlowMap(viewModelScope) { if (PackageIsSoldOut(it)) ResourceContext.getString(R.string.space_option_package_sold_out) else "" }
        .asLiveDataForBinding()

    /** 시간권 아이템 리스트 (reactive) */
    val selectedPartTimeItems = MutableStateFlow<List<TimeLineBar.Item>?>(null)

    /** 시간권 시간 (reactive) */
    val partTimeTimeLabel = selectedPartTimeItems
        .stateFlowMap(viewModelScope) { PartTimeTimeLabel(it) }
        .asLiveDataForBinding()

    /** 시간권 가격 (reactive) */
    val partTimePrice = selectedPartTimeItems
        .stateFlowMap(viewModelScope) { PartTimePrice(it) }

    /** 시간권 가격 (reactive) */
    val partTimePriceLabel = partTimePrice
        .stateFlowMap(viewModelScope) { it.toLong().formatDecimal() + "원" }
        .asLiveDataForBinding()

    /** 시간권 플랜 정보 (reactive) */
    private val partTimePlanFlow = MutableStateFlow<PartTimePlan?>(null)
    /**
     * Turned into a string for binding; stays null while no part-time plan is loaded.
     */
    val minQuantityPerPurchase = partTimePlanFlow
        .stateFlowMap(viewModelScope) { plan -> plan?.minQuantityPerPurchase?.toString() }
        .asLiveDataForBinding()

    /**
     * Converts the plan's timeline items to a List for the TimeLineBar. It is rebuilt each time
     * partTimePlanFlow emits a new plan after a date change.
     */
    val timeLineBarItems = partTimePlanFlow
        .stateFlowMap(viewModelScope) { plan -> plan?.timeLinBarItems()?.toList() }
        .asLiveDataForBinding()

    /** 인원 (StateFlow) */
    internal val personFlow = MutableStateFlow(0)
    /**
     * Head count chosen with the stepper; 0 means nothing is chosen yet, and reserveEnable then
     * stays false.
     */
    val person = personFlow.asLiveDataForBinding()

    /**
     * Built lazily, so the binder gets this view model only when the layout first reads it.
     */
    val onChanged: OnCountChangeImpl by lazy {
        // CountChangeBinder receives this view model so that stepper changes can reach its state.
        countChange(CountChangeBinder(this))
    }

    /** Stepper 카운트 모델 (reactive) */
    val countModel = cellResponse
        .stateFlowMap<SpaceCellDetailResponse.Cell?, CountModel?>(viewModelScope) { response ->
            response?.let { cell ->
                object : CountModel() {
                    // The stepper allows at least one person; the upper bound comes from the
                    // cell's maxPeople, else maxCount (default 90).
                    override var min: Int = 1
                    override var max: Int = cell.maxPeople ?: this@SpaceDetailOptionViewModel.maxCount
                    override var start: Int = spacePerson
                    // spacePerson is read when the cell is emitted. Init sets it before emitting
                    // the cell, so the stepper starts from the calendar's saved head count.
                    override var count: Int = spacePerson
                    override fun getCountText(count: Int) = "$count"
                }
            }
        }
        .asLiveDataForBinding()

    /** 추가 인원 plan (reactive) */
    private val additionalPlanFlow = MutableStateFlow<SpaceCellDetailPlanResponse?>(null)

    /** 추가 인원 가격 (reactive) */
    private val additionalPrice = additionalPlanFlow
        .stateFlowMap(viewModelScope) { (it?.packagePlan?.price ?: it?.partTimePlan?.price) ?: 0.0 }

    /** 추가 인원 배너 이미지 (reactive) */
    val bannerImage = additionalPlanFlow
        .stateFlowMap(viewModelScope) { it?.bannerImage }
        .asLiveDataForBinding()

    /** 추가 인원 가격 타입 (reactive) */
    private val additionalPeoplePriceType = additionalPlanFlow
        .stateFlowMap(viewModelScope) { AdditionalPeoplePriceType.extractPriceType(it?.partTimePlan, it?.packagePlan) }

    /**
     * Pairs the surcharge description with the resolved colour that optionPriceDesc shows for it.
     */
    data class OptionPriceText(val text: String, val textColor: Int)

    /** 추가 인원 설명 (reactive) */
    val optionPriceDesc = additionalPlanFlow
        .stateFlowMap(viewModelScope) { plan ->
            if (plan == null) {
                // With no plan loaded, for example after a failed plan request, the neutral c500
                // "no additional price" text is shown.
                OptionPriceText(
                    ResourceContext.getString(R.string.space_option_detail_additional_desc_no_additional_price),
                    ResourceContext.getColor(R.color.c500)
                )
            } else {
                // The price type is taken from whichever of the part-time or package plan the
                // response carries.
                val priceType = AdditionalPeoplePriceType.extractPriceType(
                    plan.partTimePlan,
                    plan.packagePlan
                )

                when (priceType) {
                    AdditionalPeoplePriceType.NotApplicable -> OptionPriceText(
                        ResourceContext.getString(R.string.space_option_detail_additional_desc_no_additional_price),
                        ResourceContext.getColor(R.color.c500)
                    )

                    // standardPeople + 1 names the first person who is charged; with
                    // standardPeople = 4 the text refers to the 5th person.
                    AdditionalPeoplePriceType.PerPurchase -> OptionPriceText(
                        ResourceContext.getString(R.string.space_option_detail_additional_people, standardPeople + 1),
                        ResourceContext.getColor(R.color.nd40)
                    )

                    // Per-hour surcharge text, also counted from standardPeople + 1, shown in nd40
                    // like the per-purchase case.
                    AdditionalPeoplePriceType.PerHour -> OptionPriceText(
                        ResourceContext.getString(R.string.space_option_detail_additional_time, standardPeople + 1),
                        ResourceContext.getColor(R.color.nd40)
                    )

                    // NotSet and an unresolved (null) type share the red r500 "not set" message.
                    AdditionalPeoplePriceType.NotSet -> OptionPriceText(
                        ResourceContext.getString(R.string.space_option_detail_additional_desc_not_set),
                        ResourceContext.getColor(R.color.r500)
                    )

                    null -> OptionPriceText(
                        ResourceContext.getString(R.string.space_option_detail_additional_desc_not_set),
                        ResourceContext.getColor(R.color.r500)
                    )
                }
            }
        }
        .asLiveDataForBinding()

    /** 추가 요금 설명 표시 여부 (reactive) */
    val needToShowAdditionalPrice = combine(personFlow, additionalPeoplePriceType) { people, type ->
        people > standardPeople && (type == AdditionalPeoplePriceType.PerPurchase || type == AdditionalPeoplePriceType.PerHour)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false).asLiveDataForBinding()

    /** 추가 요금 상세 설명 */
    val optionPriceDescDetail = combine(additionalPrice, personFlow, selectedPartTimeItems, additionalPeoplePriceType) { price, people, timeItems, _ ->
        if (isPerPurchasePriceType) {
            // Per-purchase example: price 5000, people 6 and standardPeople 4 give "5,000원(1인) x
            // 2명". The exact digit grouping depends on formatDecimal.
            String.format("%s원(1인) x %d명", price.toLong().formatDecimal(), people - standardPeople)
        } else {
            // Per-hour text adds the hour count: the number of selected slots, or
            // minPurchaseQuantity when no slot is picked yet.
            String.format(
                "%s원(1인) x %d명 x %d시간",
                price.toLong().formatDecimal(),
                people - standardPeople,
                timeItems?.size ?: minPurchaseQuantity
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "").asLiveDataForBinding()

    /** 추가 요금 계산 */
    private val optionPriceDetailFlow = combine(additionalPrice, personFlow, selectedPartTimeItems, additionalPeoplePriceType) { price, people, timeItems, _ ->
        if (people < standardPeople) {
            // A head count below the standard count carries no surcharge. At exactly the standard
            // count the multiplier below is 0, so the result is also 0.
            0.0
        } else {
            // The branch uses isPerPurchasePriceType, which reads additionalPeoplePriceType's
            // current value and not the combined parameter. Example per hour: 5000 × (6 − 4) × 3
            // slots = 30000.0.
            val value = if (isPerPurchasePriceType) {
                (price * (people - standardPeople))
            } else {
                (price * (people - standardPeople)) * (timeItems?.size ?: minPurchaseQuantity)
            }

            // Started eagerly with 0.0, so bottomBtn and optionPriceDetail always have a number
            // even before any plan arrives.
            value
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /** 추가 요금 표시 텍스트 */
    val optionPriceDetail = optionPriceDetailFlow
        .stateFlowMap(viewModelScope) { value -> if (value <= 0.0) "" else value.toLong().formatDecimal() + "원" }
        .asLiveDataForBinding()

    /** 추가 요금 타입 여부 */
    private val isPerPurchasePriceType: Boolean get()= additionalPeoplePriceType.value == AdditionalPeoplePriceType.PerPurchase

    /** 추가 옵션 데이터 (reactive) */
    internal val additionalOptionsFlow = MutableStateFlow<AdditionalOptionsResponse?>(null)

    /** 추가 옵션 카운트 저장 */
    internal val additionalOptionCounts = mutableMapOf<String, Int>()

    /**
     * A second map keyed by String, kept apart from additionalOptionCounts. Only
     * additionalOptionCounts is read when the checkout parameters are built.
     */
    internal val additionalOptionSelections = mutableMapOf<String, Int>()

    /** 옵션 항목 리스트 (reactive) */
    internal val additionalOptionListFlow = MutableStateFlow<List<OptionUiData.AdditionalOptionItem>>(emptyList())
    /**
     * Feeds the option list UI; it begins as an empty list and is replaced as a whole, not mutated
     * in place.
     */
    val additionalOptionList = additionalOptionListFlow.asLiveDataForBinding()

    /** 선택된 옵션 리스트 (reactive) */
    internal val selectedAdditionalOptions = MutableStateFlow<List<OptionUiData.AdditionalOptionItem>>(emptyList())

    /** 추가 옵션 표시 여부 (reactive) */
    val isAdditionalOptionsShow = additionalOptionsFlow
        .stateFlowMap(viewModelScope) { IsAdditionalOptionsShow(it) }
        .asLiveDataForBinding()

    /** 선택된 시간 카운트 */
    internal val selectedTimeCount = combine(
        selectedPartTimeItems,
        isPackageFlow,
        partTimePlanFlow,
        packagerPlanResponse
    ) { timeItems, isPackage, partTimePlan, packagePlan ->
        if (isPackage == true) {
            // A package always counts as one unit, whatever timeline state is left over.
            1
        } else {
            // For time slots the count is the number of selected items, else the plan's minimum
            // purchase quantity, else 1. The stateIn seed of 0 holds only until the first combine.
            if (timeItems.isNullOrEmpty()) partTimePlan?.minQuantityPerPurchase ?: 1 else timeItems.size
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * 예약 버튼 텍스트 (reactive)
     * 인원, 가격, 타임라인, 추가옵션, 시간카운트 변경 감지
     */
    val bottomBtn = combine(
        personFlow,
        partTimePrice,
        packagerPlanResponse.map { it?.price ?: 0.0 }, // 패키지 가격
        optionPriceDetailFlow,
        selectedPartTimeItems,
        selectedAdditionalOptions,
        selectedTimeCount
    ) { values ->
        val partPrice = values[1] as Double
        // The seven-flow combine passes an Array<Any?>, so values are read by position. Index 2 is
        // the mapped package price (0.0 when no plan), and the unread entries only trigger
        // recomputation.
        val packagePrice = values[2] as Double
        // addOptionPrice is the head-count surcharge from optionPriceDetailFlow and is added in
        // both branches.
        val addOptionPrice = values[3] as Double
        // Reads isPackage's LiveData value at combine time, so this flow does not re-emit when
        // only isPackage changes.
        if (isPackage.value == true) {
            // Example: package 50000.0 plus surcharge 10000.0 gives 60000.0, which is formatted
            // into the "결제" label.
            val price = packagePrice + addOptionPrice
            ResourceContext.getString(R.string.space_option_reservation, "${price.toLong().formatDecimal()}원 결제")
        } else {
            // Time-slot path: the PartTimePrice result for the selected items plus the same
            // surcharge.
            val price = partPrice + addOptionPrice
            ResourceContext.getString(R.string.space_option_reservation, "${price.toLong().formatDecimal()}원 결제")
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ResourceContext.getString(R.string.space_option_reservation, ""))
        .asLiveDataForBinding()

    /**
     * 예약 버튼 enable (reactive)
     * 인원, 시간권 가격, 패키지 상품 변경 감지
     */
    val reserveEnable = combine(
        personFlow,
        partTimePrice,
        packagerPlanResponse.map { it != null }
    ) { people, partPrice, hasPackagePlan ->
        // 인원 >= 1, 패키지 여부에 따라 상품 선택 또는 가격 확인
        if (people < 1) false
        else if (isPackage.value == true) hasPackagePlan
        else partPrice > 0.0
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        .asLiveDataForBinding()

    /**
     * The remaining extras are read lazily on first use, by analytics, GTM properties or checkout
     * parameters. A missing String becomes "" and a missing number becomes 0.
     */
    private val homeCategoryName: String by lazy { savedStateHandle.get<String>("EXTRA_HOME_CATEGORY_NAME") ?: "" }
    private val srCategoryName: String by lazy { savedStateHandle.get<String>("EXTRA_SR_CATEGORY_NAME") ?: "" }
    private val areaName: String by lazy { savedStateHandle.get<String>("EXTRA_AREA_NAME") ?: "" }
    private val subAreaName: String by lazy { savedStateHandle.get<String>("EXTRA_SUB_AREA_NAME") ?: "" }
    private val etcAreaName: String by lazy { savedStateHandle.get<String>("EXTRA_ETC_AREA_NAME") ?: "" }
    /**
     * Passed unchanged into the ViewSpaceRDP analytics event.
     */
    private val service: String by lazy { savedStateHandle.get<String>("EXTRA_SERVICE") ?: "" }
    /**
     * Sent as parentId in GTM properties and in the load event.
     */
    val productId: Int by lazy { savedStateHandle.get<Int>("EXTRA_PRODUCT_ID") ?: 0 }
    val productName: String by lazy { savedStateHandle.get<String>("EXTRA_PRODUCT_NAME") ?: "" }
    /**
     * Narrowed with toInt() for the load event but sent as a Long string in GTM.
     */
    val roomId: Long by lazy { savedStateHandle.get<Long>("EXTRA_ROOM_ID") ?: 0L }
    val roomName: String by lazy { savedStateHandle.get<String>("EXTRA_ROOM_NAME") ?: "" }

    /**
     * Head count taken from the EXTRA_PEOPLE extra, else the calendar, else 0. It seeds both
     * personFlow and countModel's start value.
     */
    var spacePerson: Int = 0

    /**
     * Null until the first successful plan load; each success replaces it with the response's
     * saleable dates.
     */
    private var saleableDates: List<String>? = null
    /**
     * Each read returns a new ArrayList copy, or null when no dates are loaded yet.
     */
    val saleableDate: ArrayList<String>? get() = saleableDates?.let { ArrayList(it) }
    /**
     * These getters read the latest flow values at call time and fall back to 0 or 1 when nothing
     * is loaded.
     */
    internal val cellUid: Long get() = cellResponse.value?.cellUid ?: 0L
    internal val minPurchaseQuantity: Int get()=partTimePlanFlow.value?.minQuantityPerPurchase ?: 1
    internal val standardPeople: Int get()=cellResponse.value?.standardPeople ?: 0

    /**
     * Load analytics fire synchronously, while the calendar, cell and plan loading run in one
     * coroutine in a fixed order.
     */
    init {
        analyticsManager.onLoad(HackleSpace.RDPLoad)

        // The coroutine runs on viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val calendar = roomCalendarUseCase.getCalendar(ServiceType.SPACE_RENTAL)

            if (calendar != null) {
                // Without a saved schedule, a fresh Schedule's validCurrentSchedule is used;
                // without any calendar, the initial server-time schedule stays.
                selectedSchedule = calendar.schedule?.validCurrentScheduleOnTime ?: Schedule().validCurrentSchedule

                // The navigation extra takes priority over the calendar's stored count.
                spacePerson = this@SpaceDetailOptionViewModel.people ?: calendar.person ?: 0
                // tryEmit on a MutableStateFlow always succeeds, so no suspension is needed here.
                personFlow.tryEmit(spacePerson)
            }

            // The title is set after the schedule is resolved, so it reflects the calendar when
            // one exists.
            val calendarTitleText = selectedSchedule.formatDisplayDate()
            calendarTitleFlow.emit(calendarTitleText)

            // The cell must be emitted before loadCellData, because cellUid reads cellResponse.
            // Emitting it later would send 0 as the cell id in both requests.
            cellResponse.emit(
                savedStateHandle.get<Long>("EXTRA_CELL_UID")?.let {
                    largeObjectManager.getDataOrNull<SpaceCellDetailResponse.Cell>(it)
                }
            )

            // Starts the plan and add-on requests for the resolved date.
            loadCellData(selectedSchedule)
        }

        // Both load events are sent right after the Hackle load event, before the coroutine's work
        // finishes.
        analyticsManager.onLoad(SpaceOption.Load)
        analyticsManager.onLoad(
            SpaceRental.ViewSpaceRDP(
                srCategoryName,
                areaName,
                subAreaName,
                etcAreaName,
                productId,
                productName,
                service,
                roomId.toInt(),
                roomName
            )
        )
    }

    /**
     * A null schedule is ignored and leaves the current state as it is.
     */
    fun changeCalendar(newSchedule: Schedule?) {
        newSchedule?.let { schedule ->
            selectedSchedule = schedule.validCurrentScheduleOnTime
            calendarTitleFlow.tryEmit(selectedSchedule.formatDisplayDate())
            // Resetting the head count to 0 disables reservation until the user sets a count for
            // the new date. spacePerson and countModel are not re-emitted here.
            personFlow.tryEmit(0)
            // Reloads the plans; a successful load also clears the previous slot selection.
            loadCellData(selectedSchedule)
        }
    }

    /**
     * Sends two independent requests whose results land in separate flows, so either one can
     * succeed without the other.
     */
    fun loadCellData(schedule: Schedule) {
        // 1. 공간 상세 데이터 요청
        spacePDPOptionUseCase.getPlaceCellPlan(placeId, cellUid, planUid.takeIf { isPackage.value == true }, schedule.formatRequestDate()).viewModelIn {
            // Loading indicator handled by showLoading from the base class.
            progress = { isShow -> showLoading(isShow) }
            // Emission order matters to the derived flows: the plans are set, the old slot
            // selection is cleared with null, and the additional plan is emitted last.
            onSuccess = { response ->
                saleableDates = response.getSaleableDate()
                packagerPlanResponse.emit(response.packagePlan)
                partTimePlanFlow.emit(response.partTimePlan)
                selectedPartTimeItems.emit(null)
                additionalPlanFlow.emit(response)
            }
            // On failure only additionalPlanFlow is cleared, which puts the "no additional price"
            // text back. The package and part-time plans from the last success remain.
            onError = { additionalPlanFlow.emit(null) }
        }

        // 2. 추가 사항 요청
        spacePDPOptionUseCase.getAdditionalOptions(placeId, cellUid).viewModelIn {
            // Handling of the add-on response is delegated to PlaceCellPlanSuccessHandler, which
            // receives this view model.
            onSuccess = { envelope -> PlaceCellPlanSuccessHandler(this@SpaceDetailOptionViewModel)(envelope) }
            onError = { additionalOptionsFlow.emit(null) }
        }
    }

    /**
     * The GTM tag and its fields depend on the product type. Checkout starts only when the app
     * config provides a place_checkout URL.
     */
    fun onReservation(view: View) {
        // 예약하기 버튼 클릭 로그 전송
        if (isPackage.value == true) {
            // The package tag records the current pay-button text.
            sendGTM(TagTrigger.VD_SI_45) { itemText = bottomBtn.value }
        } else {
            sendGTM(TagTrigger.VD_SI_39) {
                // 날짜 정보
                itemText = bottomBtn.value
                // Slot bounds come from the first item's start and the last item's end; they are
                // null when nothing is selected.
                startTimestamp = selectedPartTimeItems.value?.firstOrNull()?.sectionDateTime?.toString()
                endTimestamp = selectedPartTimeItems.value?.lastOrNull()?.endDateTime?.toString()
            }
        }

        // Without a checkout URL, only the GTM event is sent and nothing else happens.
        if (appConfig.webviewUrlData()?.place_checkout != null) {

            // reportData 조회
            var spaceId: Long? = null
            // spaceId stays null when the preference is missing, blank or unparsable.
            preferencesManager.getString("pref_report_vp_product_detail_data")?.let { reportManager ->
                // report_data 의 인원 정보를 갱신해서 넣어준다.
                val reportObj = try {
                    if (reportManager.isNotBlank()) {
                        // Parses the stored JSON as ReportData. The safe cast turns a wrong type
                        // into null.
                        gson.fromJson<Any?>(reportManager, object : TypeToken<ReportData>() {}.type) as? ReportData
                    } else null
                } catch (e: Exception) {
                    // Malformed JSON is logged and treated as having no report, so the preference
                    // is left unchanged.
                    e.printStackTrace()
                    null
                }

                // A new ReportData is written that keeps the stored fields but takes the price
                // from pkg and the head count from the current person value.
                if (reportObj != null) {
                    // spaceId 가져오기
                    spaceId = reportObj.spaceId

                    // 가격 정보 업데이트
                    val updateObj = ReportData(
                        reportObj.spaceId,
                        reportObj.spaceName,
                        reportObj.pricePlanUid,
                        reportObj.isPackage,
                        reportObj.pkg,
                        reportObj.pkg?.price,
                        person.value
                    )

                    // report 정보 업데이트
                    preferencesManager.put("pref_report_vp_product_detail_data", updateObj.toJsonOrNull() ?: "")
                }
            }

            // 예약하기 버튼 클릭 로그
            analyticsManager.onClick(SpaceOption.ClickReservation)
            // Both the logged-in path and the continue-without-login path go to startPayment with
            // the same spaceId.
            setReservationLogin(
                R.string.login_space_reservation_benefit,
                onShowLoginPopup = { analyticsManager.onLoad(SpaceOptionLogin.Load) },
                onLogin = { _ -> startPayment(view.context, spaceId) },
                onClickLogin = { analyticsManager.onClick(SpaceOptionLogin.ClickLogin) },
                onClickNonLogin = {
                    analyticsManager.onClick(SpaceOptionLogin.ClickNotLogin)
                    startPayment(view.context, spaceId)
                },
            )
        }
    }

    /**
     * Builds string parameters for the checkout web page from the current selection.
     */
    private fun startPayment(context: Context, spaceId: Long?) {
        // Every value is a String. A null plan field turns into the text "null" through
        // toString().
        val params = mutableMapOf<String, String>()
        val checkoutDate = selectedSchedule.formatRequestDate()

        // Packages send the price-plan and package uids; time slots send the price-plan uid and
        // the slot start times.
        if (isPackage.value == true) {
            // 패키지 플래그
            params["pricePlanUid"] = packagerPlanResponse.value?.pricePlanUid.toString()
            // packageUid is sent only on the package path.
            params["packageUid"] = packagerPlanResponse.value?.packageUid.toString()
        } else {
            // 시간권
            params["pricePlanUid"] = partTimePlanFlow.value?.pricePlanUid.toString()
            // Slot start times are comma-joined in selection order. The key is omitted when there
            // is no selection.
            selectedPartTimeItems.value?.map { it.sectionDateTime }?.joinToString(",")?.let {
                params["checkoutDateTimes"] = it
            }
        }

        // The parameter is added only when the counts sum above zero. A map holding only zeros
        // adds nothing.
        if (additionalOptionCounts.isNotEmpty() && additionalOptionCounts.values.sum() > 0) {
            // Each entry becomes "key=value" and only positive counts are kept, so two selected
            // options give a value like "[a=2,b=1]". The option rows' steppers fill the map
            // (OptionItemPrimaryCallback).
            params["additionalOptions"] = additionalOptionCounts
                .mapNotNull { (key, value) ->
                    if (value > 0) "$key=$value" else null
                }
                .joinToString(",", prefix = "[", postfix = "]")
        }

        // The date uses the request format from formatRequestDate, the same one used for loading
        // the plans.
        params["checkoutDate"] = checkoutDate
        // The guest count is the bound person value, which can be 0 after a date change.
        params["guest"] = person.value.toString()

        // The navigation extras are passed through unchanged to the checkout page.
        params["EXTRA_HOME_CATEGORY_NAME"] = homeCategoryName
        params["EXTRA_SR_CATEGORY_NAME"] = srCategoryName
        params["EXTRA_AREA_NAME"] = areaName
        params["EXTRA_SUB_AREA_NAME"] = subAreaName
        params["EXTRA_PLACE_ID"] = placeId.toString()
        params["EXTRA_PLACE_NAME"] = placeName

        // The web title bar is hidden (GONE) and the URL is read again from the app config.
        val model = WebRandingModel(
            WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
            appConfig.webviewUrlData()?.place_checkout,
            params = params
        )

        // adcno is always the space-rental category id, and placeId serves as the product id.
        GCWebNavigation.startPaymentPage(
            context = context,
            webRandingModel = model,
            aname = placeName,
            adcno = CategoryConst.SPACERENTAL.categoryId,
            productId = placeId,
            areaName = areaName,
            subAreaName = subAreaName,
        )
    }

    /** Space GTM 로그 */
    fun sendGTM(code: TagTrigger, property: VD_SI.Properties.() -> Unit = {}) {
        // The defaults are filled first, the package fields then overwrite them, and the caller's
        // block runs last, so it can override any field.
        val properties: VD_SI.Properties = VD_SI.Properties(
            title = ResourceContext.getString(R.string.space_option_title),
            categoryId = categoryUid.toString(),
            parentId = productId.toString(),
            parentName = productName,
            childId = roomId.toString(),
            childText = roomName,
            embryoId = planUid.toString(),
            people = person.value.toString(),
            dateText = DateUtils.M_D_E.print(selectedSchedule.start.timeInMillis),
            startDate = selectedSchedule.getCalendarToString(ScheduleType.START),
            price = (partTimePrice.value + (packagerPlanResponse.value?.price ?: 0.0))
                .toInt()
                .toString(),
        )

        // 패키지 관련 상품정보 추가
        if (isPackage.value == true) {
            // For packages, the package uid replaces planUid as embryoId.
            properties.embryoId = packagerPlanResponse.value?.packageUid.toString()
            properties.embryoText = packagerPlanResponse.value?.name
            properties.badgeText = packageBadge.value
        }

        // Applies the caller's block, such as item text or timestamps from onReservation.
        properties.property()

        // 로그 전송
        properties.createTagCode(code)?.run { analyticsManager.logEvent(this) }
    }

    /**
     * Display form for the calendar title: the M_D_E pattern followed by "요일".
     */
    private fun Schedule.formatDisplayDate(): String {
        val formatter = DateUtils.M_D_E
        return formatter.print(start.timeInMillis) + "요일"
    }

    /**
     * Hyphenated year-month-day date from the schedule start, used for both plan requests and
     * checkout.
     */
    private fun Schedule.formatRequestDate(): String {
        return DateUtils.YYYY_MM_DD_HYPHEN.print(start.timeInMillis)
    }
}
