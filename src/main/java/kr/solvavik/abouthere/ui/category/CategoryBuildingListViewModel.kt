/*
 * Backs a building list scoped to one category. initData loads the category, stay dates and guest
 * count, and initFilterPage must also run before sort_2, getAllParams or the detailed analytics
 * tags are used, since they read the lateinit filterPage. getAllParams adds the guest count and
 * the category's selected sort and filters to the base request parameters. getProductFlow sends
 * those parameters to the repository for seller cards. An experiment check at construction can set
 * a test marker, a bound flag and forceYDSPage, and logEvent enriches analytics tags with the
 * current category, schedule and filter state before sending them.
 */
package kr.solvavik.abouthere.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class CategoryBuildingListViewModel @Inject constructor(
    override var v5Repository: V5Repository,
    override var wishDao: WishDao,
    override var locationManager: GCLocationManager,
    override var preferencesManager: PreferencesManager,
    @BaseQualifier
    override val filterUseCase: IFilterUseCase,
    @BaseQualifier
    private val firebase: FirebaseAction,
    private val analyticsManager: AnalyticsManager,
    private val hackleManager: HackleManager
) : BaseBuildingListViewModel() {

    /**
     * Set only by initFilterPage; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var filterPage: FilterPage

    override var page: Page = Page.Category

    /**
     * Null when the category has no id; otherwise a new mutable list is built on every read. The
     * fallback key depends on the category mode, for example mode "MAP" gives "around" and any
     * other mode gives "category".
     */
    override val sort_2: List<FilterItem>?
        get() {
            return category.categoryId?.let { categoryId ->
                val defaultKey = if (category.mode == CategoryResponse.CategoryMode.MAP.name) {
                    CategoryResponse.CategoryMode.AROUND.name.lowercase(Locale.getDefault())
                } else {
                    CategoryResponse.CategoryMode.CATEGORY.name.lowercase(Locale.getDefault())
                }
                getFilterPageSort(categoryId, defaultKey).toMutableList()
            }
        }

    /**
     * Each call runs in its own viewModelScope coroutine and ignores the Int argument. A null tag
     * logs nothing, and tag types not matched below are sent without extra fields.
     */
    override val logEvent: (TagCode?, Int?) -> Unit = { tagCode, _ ->
        viewModelScope.launch {
            tagCode?.let {
                when (tagCode) {
                    is HL_AS.HL_AS_16 -> {
                        tagCode.setTitle(category.title)
                        tagCode.setCategory(category.categoryId.toString())
                    }
                    is HL_AS.HL_AS_18 -> {
                        tagCode.setTitle(category.title)
                        tagCode.setCategory(category.categoryId.toString())
                        // With no end date, the day after the start is used, so a check-in-only
                        // schedule reads as a one-night range.
                        tagCode.setDateText(
                            ResourceContext.getString(
                                R.string.date_format_hyphen,
                                DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
                                DateUtils.M_D_E.print((currentSchedule.end ?: getNextDay(currentSchedule.start)).timeInMillis)
                            )
                        )
                        tagCode.setStartDate(currentSchedule.getCalendarToString(ScheduleType.START))
                        tagCode.setEndDate(currentSchedule.getCalendarToString(ScheduleType.END))
                        tagCode.setPeople(personCount.count.toString())
                        tagCode.setNotice(null)
                        tagCode.setResultCount(sellerCardResponse?.meta?.count?.toString())
                        // Selected filters are mapped to their analytics form, joined with "|" and
                        // passed through takeIfNotBlank; the whole value is null when nothing is
                        // selected.
                        tagCode.setFilterActive(filterPage.getSelectedFilter(category.categoryId)?.map { it.extractFilterActiveGTMItem() }?.joinToString("|").takeIfNotBlank())
                        // Looks up the sort option at sortPosition; an out-of-range position gives
                        // null rather than throwing.
                        tagCode.setSort(sort_2?.getOrNull(sortPosition)?.data?.getGTMTitle())
                        // Sends "TRUE" only when some selected filter has the key
                        // reservationActive, and "FALSE" otherwise, including when no filters are
                        // selected.
                        tagCode.setReservation((filterPage.getSelectedFilter(category.categoryId)?.find { it.key == "reservationActive" } != null).toString().uppercase())
                        // parentId values that are not numeric become null before getIsZzim runs,
                        // and its Boolean result is sent uppercased.
                        tagCode.setZzim(getIsZzim(tagCode.parentId?.toLongOrNull()).toString().uppercase())
                    }
                    is HL_AS.HL_AS_19 -> {
                        // Fills the same fields as HL_AS_18.
                        tagCode.setTitle(category.title)
                        tagCode.setCategory(category.categoryId.toString())
                        tagCode.setDateText(
                            ResourceContext.getString(
                                R.string.date_format_hyphen,
                                DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
                                DateUtils.M_D_E.print((currentSchedule.end ?: getNextDay(currentSchedule.start)).timeInMillis)
                            )
                        )
                        tagCode.setStartDate(currentSchedule.getCalendarToString(ScheduleType.START))
                        tagCode.setEndDate(currentSchedule.getCalendarToString(ScheduleType.END))
                        tagCode.setPeople(personCount.count.toString())
                        tagCode.setNotice(null)
                        tagCode.setResultCount(sellerCardResponse?.meta?.count?.toString())
                        tagCode.setFilterActive(filterPage.getSelectedFilter(category.categoryId)?.map { it.extractFilterActiveGTMItem() }?.joinToString("|").takeIfNotBlank())
                        tagCode.setSort(sort_2?.getOrNull(sortPosition)?.data?.getGTMTitle())
                        tagCode.setReservation((filterPage.getSelectedFilter(category.categoryId)?.find { it.key == "reservationActive" } != null).toString().uppercase())
                        tagCode.setZzim(getIsZzim(tagCode.parentId?.toLongOrNull()).toString().uppercase())
                    }
                    is HL_AS.HL_AS_21 -> {
                        tagCode.setTitle(category.title)
                        tagCode.setCategory(category.categoryId.toString())
                    }
                }
                // Runs only after the branch above has filled in the tag's fields.
                firebase.logEvent(it)
            }
        }
    }

    /**
     * Written only in init, so the exposed LiveData stays fixed for the lifetime of this
     * ViewModel.
     */
    private val _hackle124BFlow = MutableStateFlow(false)
    private val _hackle124BLiveData = _hackle124BFlow.asLiveDataForBinding()
    val isHackle124B: LiveData<Boolean> get() = _hackle124BLiveData

    /**
     * Stays empty unless the experiment variation is B. Only then does getProductFlow add it to
     * the request.
     */
    private var testType = ""

    init {
        // The variation is read once, at construction, so a later change to the assignment does
        // not affect an existing instance.
        if (hackleManager.getVariation(HackleExperiment.EXP_124.key) == Variation.B) {
            testType = "124=B"
            _hackle124BFlow.value = true
            forceYDSPage = true
        }
    }

    /**
     * Passes the flag straight to setCanMapBoundsLoad.
     */
    fun changeIsSortView(isSortView: Boolean) {
        setCanMapBoundsLoad(isSortView)
    }

    /**
     * Dates that DateUtils.toCalendar cannot convert leave the Schedule's own default start or end
     * in place. The guest count is applied last from the same category.
     */
    fun initData(categoryUiData: CategoryUiData) {
        category = categoryUiData

        currentSchedule = Schedule().apply {
            DateUtils.toCalendar(category.checkIn)?.let {
                start = it
            }
            DateUtils.toCalendar(category.checkOut)?.let {
                end = it
            }
        }

        updatePersonCount(category.people)
    }

    fun initFilterPage(filterPage: FilterPage) {
        this.filterPage = filterPage
    }

    /**
     * Returns null when the base class has no parameters; otherwise it adds entries to the base
     * map and returns that same map.
     */
    override fun getAllParams(): HashMap<String, Any>? {
        return super.getAllParams()?.let {
            // 사람 수
            if (personCount.paramKey != null && personCount.count != 0) {
                it[personCount.paramKey!!] = personCount.count.toString()
            }

            // 정렬 + Filter
            category.categoryId?.let { categoryId ->
                // 정렬
                filterPage.getSelectedSort(categoryId)?.let { sortItem ->
                    sortItem.key?.let { key ->
                        sortItem.value?.let { value ->
                            it[key] = value
                        }
                    }
                }

                // 필터
                val filterParams = hashMapOf<String,MutableList<String>>()
                // Entries with a null key or value are skipped. Repeated keys are grouped so they
                // can be sent as one comma-separated value.
                filterPage.getSelectedFilter(categoryId)?.forEach { content ->
                    if( content.key == null || content.value == null ) return@forEach

                    val key = content.key!!
                    val value = content.value!!

                    // For a price range only the first comma-separated part is written, for
                    // example "10000,50000" becomes priceRange=10000. It goes straight into the
                    // result map and skips the grouping.
                    if( key == "priceRange" ) {
                        val priceList = value.split(",")
                        priceList.getOrNull(0)?.let { min ->
                            it[key] = min
                        }
                        return@forEach
                    }

                    if( filterParams.containsKey(key)) {
                        filterParams[key]?.add(value)
                    } else {
                        filterParams[key] = mutableListOf(value)
                    }
                }

                // Each group becomes one comma-joined value, for example two "type" entries "a"
                // and "b" give type=a,b. These overwrite any entry with the same key written
                // earlier, including the sort parameter.
                filterParams.forEach { (key,list) ->
                    it[key] = list.joinToString(",") ?: return@forEach
                }
            }

            it
        }
    }

    override fun getProductFlow(filterParams: HashMap<String, Any>): Flow<GCResult<SellerCardsResponse>> {
        // 테스트 일때만
        if( testType.isNotBlank() ) {
            // Writes into the caller's map, so the marker stays in that map after this call.
            filterParams["testType"] = testType
        }

        // The request path comes from sellerCardPath, and the parameters passed are the ones built
        // by getAllParams.
        return v5Repository.getSellerCards(sellerCardPath.path, filterParams)
    }
}
