/*
 * Backs a search result list of accommodations: it fetches seller cards from V5Repository and
 * builds their request parameters from the base class's parameters plus the person count and the
 * sort and filters chosen in filterPage. An init block mirrors the wish table into a local list so
 * that analytics events can report whether a place is wished. logEvent fills known tag codes with
 * the current search state (keyword, dates, people, sort, filters, result count) before passing
 * them to the firebase action, and drops every other code. When the first page arrives with no
 * filter selected, recommended inventories are loaded and published to the list. initData and
 * initFilterPage must run before parameters, sort or filter values are read, because filterPage is
 * lateinit and reading it earlier throws.
 */
package kr.solvavik.abouthere.ui.search.result

import androidx.lifecycle.viewModelScope

import com.solvavik.lib.hackle.HackleExperiment

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleMoloco
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IFilterUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.response.extractFilterActiveGTMItem
import kr.solvavik.abouthere.base.model.external.response.getGTMTitle
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.ui.base.BaseBuildingListViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * The first five constructor parameters override abstract members of BaseBuildingListViewModel;
 * filterUseCase carries BaseQualifier so Hilt injects that specific binding.
 */
@HiltViewModel
class SearchBuildingListViewModel @Inject constructor(
    override var v5Repository: V5Repository,
    override var wishDao: WishDao,
    override var preferencesManager: PreferencesManager,
    override var locationManager: GCLocationManager,
    @BaseQualifier override val filterUseCase: IFilterUseCase,

    @BaseQualifier private val firebase: FirebaseAction,
    private val analyticsManager: AnalyticsManager,
    private val eventBus: EventBus,
    private val hackleManager: HackleManager,
) : BaseBuildingListViewModel() {

    override var page: Page = Page.Search

    /**
     * Seller cards are requested for the base class's sellerCardPath with whatever parameter map
     * the caller passes in.
     */
    override fun getProductFlow(filterParams: HashMap<String, Any>) = v5Repository.getSellerCards(sellerCardPath.path, filterParams)

    /**
     * Set only by initFilterPage; getAllParams, selectedSort, sort_2, filterActive, isReservation
     * and onFirstPageCall all read it, so they throw UninitializedPropertyAccessException if
     * called first.
     */
    override lateinit var filterPage: FilterPage

    /**
     * Snapshot of the wish table, empty until the first emission, so isWished returns false for
     * every place until the database has answered.
     */
    private var wishEntities: List<WishEntity> = ArrayList()

    init {
        // collectLatest in viewModelScope keeps the snapshot current for the whole life of the
        // ViewModel and stops when it is cleared.
        viewModelScope.launch {
            wishDao.selectAllOfFlow().collectLatest { list ->
                wishEntities = list
            }
        }
    }

    /**
     * Extends the base parameter map in place; if the base returns null, the whole result is null
     * and nothing is added.
     */
    override fun getAllParams(): HashMap<String, Any>? {
        return super.getAllParams()?.apply {
            // Person count is added as a string only when the category supplies a parameter key
            // and the count is not zero.
            personCount.paramKey?.run {
                if (personCount.count != 0) put(this, personCount.count.toString())
            }
            // Sort and filter parameters depend on the category id; without one only the base
            // parameters and person count are sent.
            category.categoryId?.run {
                val id = this
                // The selected sort contributes its own key and value directly, and only when both
                // are non-null.
                filterPage.getSelectedSort(id)?.run {
                    if (key != null && value != null) this@apply[key!!] = value!!
                }

                // Groups filter values by key so that repeated keys become one comma-joined
                // parameter instead of overwriting each other.
                val params = hashMapOf<String, MutableList<String>>()
                filterPage.getSelectedFilter(id)?.forEach { content ->
                    val key = content.key ?: return@forEach
                    val value = content.value ?: return@forEach

                    // For priceRange only the text before the first comma is kept, e.g.
                    // "10000,50000" is sent as priceRange=10000.
                    if (key == "priceRange") {
                        val strings = value.split(",")
                        strings.getOrNull(0)?.let {
                            this@apply[key] = it
                        }
                    }
                    else {
                        // Two selected contents with the same key, e.g. values "a" and "b", end up
                        // as the list [a, b].
                        if (params.containsKey(key)) {
                            params[key]?.add(value)
                        } else {
                            params[key] = mutableListOf(value)
                        }
                    }
                }

                // Grouped values are written last, so a filter key equal to the sort key replaces
                // the sort value; [a, b] becomes "a,b".
                params.forEach { (key, dataList) ->
                    this@apply[key] = dataList.joinToString(separator = ",") // , 로 합침
                }
            }
        }
    }

    /**
     * The Int argument is never read; only the tag code decides what is filled in and whether
     * anything is logged.
     */
    override val logEvent: (TagCode?, Int?) -> Unit = { it, i ->

        var code: TagCode? = it

        if (code is YL_AS.YL_AS_2) {
            // YL_AS_2 is rebuilt from view-model state alone, so any field values set on the
            // passed instance are discarded.
            code = YL_AS.YL_AS_2(
                searchWord,
                dateText,
                startDate,
                endDate,
                people,
                tap,
                selectedSort,
                resultCount,
                isReservation,
                filterActive,
                category.ano?.toStringOrNull(),
                autoCompleteRecommendItemCount.toStringOrNull()
            )
        } else if (code is YL_AS.YL_AS_3) {
            // YL_AS_3 is mutated in place, so the caller's object also carries the filled-in
            // fields afterwards.
            code.apply {
                // The building picked from autocomplete is always reported at index "0", whatever
                // its position in the list.
                this.itemIndex = if (isAutoCompleteBuilding(this.parentId)) "0" else this.itemIndex
                searchWord = this@SearchBuildingListViewModel.searchWord
                dateText = this@SearchBuildingListViewModel.dateText
                startDate = this@SearchBuildingListViewModel.startDate
                endDate = this@SearchBuildingListViewModel.endDate
                people = this@SearchBuildingListViewModel.people
                tap = this@SearchBuildingListViewModel.tap
                sort = this@SearchBuildingListViewModel.selectedSort
                reservation = this@SearchBuildingListViewModel.isReservation
                resultCount = this@SearchBuildingListViewModel.resultCount
                filterActive = this@SearchBuildingListViewModel.filterActive
                // Looked up in the wish snapshot by place id and category id.
                zzim = isWished(this.parentId, this.categoryId).toUpperText()
                autoParentId = this@SearchBuildingListViewModel.category.ano?.toStringOrNull()
                // In an autocomplete building search every place other than the chosen building
                // counts as a recommendation.
                this.section =
                    if (isRecommendPlace(this.parentId)) "recommend_list_sec" else "list_sec"
                this.testMeta = this@SearchBuildingListViewModel.getTestMeta()
            }
        } else if (code is YL_AS.YL_AS_4) {
            // YL_AS_4 receives exactly the same fields and rules as YL_AS_3.
            code.apply {
                this.itemIndex = if (isAutoCompleteBuilding(this.parentId)) "0" else this.itemIndex
                searchWord = this@SearchBuildingListViewModel.searchWord
                dateText = this@SearchBuildingListViewModel.dateText
                startDate = this@SearchBuildingListViewModel.startDate
                endDate = this@SearchBuildingListViewModel.endDate
                people = this@SearchBuildingListViewModel.people
                tap = this@SearchBuildingListViewModel.tap
                sort = this@SearchBuildingListViewModel.selectedSort
                reservation = this@SearchBuildingListViewModel.isReservation
                resultCount = this@SearchBuildingListViewModel.resultCount
                filterActive = this@SearchBuildingListViewModel.filterActive
                zzim = isWished(this.parentId, this.categoryId).toUpperText()
                autoParentId = this@SearchBuildingListViewModel.category.ano?.toStringOrNull()
                this.section =
                    if (isRecommendPlace(this.parentId)) "recommend_list_sec" else "list_sec"
                this.testMeta = this@SearchBuildingListViewModel.getTestMeta()
            }
        } else if (code is YL_AS.YL_AS_5) {
            code.apply {
                // The click is reported using the code's own category, tap and index, read before
                // the assignments below overwrite searchWord, tap and the rest with view-model
                // values.
                analyticsManager.onClick(
                    HackleMoloco.MolocoSrpClick(
                        category = category,
                        tap = tap,
                        itemIndex = itemIndex,
                        resultCount = resultCount,
                        resultCountRecommend = resultCountRecommend,
                        subTitle = subTitle,
                    )
                )
                searchWord = this@SearchBuildingListViewModel.searchWord
                dateText = this@SearchBuildingListViewModel.dateText
                startDate = this@SearchBuildingListViewModel.startDate
                endDate = this@SearchBuildingListViewModel.endDate
                people = this@SearchBuildingListViewModel.people
                tap = this@SearchBuildingListViewModel.tap
                sort = this@SearchBuildingListViewModel.selectedSort
            }
        } else if (code is YL_AS.YL_AS_6) {
            code.apply {
                // Same order as YL_AS_5: the appear event uses the code's values first, then the
                // search state overwrites them.
                analyticsManager.onLoad(
                    HackleMoloco.MolocoSrpAppear(
                        category = category,
                        tap = tap,
                        itemIndex = itemIndex,
                        resultCount = resultCount,
                        resultCountRecommend = resultCountRecommend,
                        subTitle = subTitle,
                    )
                )
                searchWord = this@SearchBuildingListViewModel.searchWord
                dateText = this@SearchBuildingListViewModel.dateText
                startDate = this@SearchBuildingListViewModel.startDate
                endDate = this@SearchBuildingListViewModel.endDate
                people = this@SearchBuildingListViewModel.people
                tap = this@SearchBuildingListViewModel.tap
                sort = this@SearchBuildingListViewModel.selectedSort
            }
        } else if (code is YL_KI.YL_KI_1) {
            // YL_KI codes receive only the search word, plus the sort for YL_KI_4 and YL_KI_7.
            code.apply {
                searchWord = this@SearchBuildingListViewModel.searchWord
            }
        } else if (code is YL_KI.YL_KI_4) {
            code.apply {
                sort = this@SearchBuildingListViewModel.selectedSort
                searchWord = this@SearchBuildingListViewModel.searchWord
            }
        } else if (code is YL_KI.YL_KI_5) {
            // logged as is
        } else if (code is YL_KI.YL_KI_7) {
            code.apply {
                sort = this@SearchBuildingListViewModel.selectedSort
                searchWord = this@SearchBuildingListViewModel.searchWord
            }
        } else if (code is YL_KI.YL_KI_8) {
            code.apply {
                searchWord = this@SearchBuildingListViewModel.searchWord
            }
        } else if (code is YZ_AS.YZ_AS_1) {
            // logged as is
        } else {
            // Any other code, including null, is not logged.
            code = null
        }


        code?.let {
            firebase.logEvent(it)
        }
    }

    /**
     * Linear scan comparing both ids as strings; a null id means not wished.
     */
    private fun isWished(placeId: String?, categoryId: String?): Boolean {
        if (placeId == null || categoryId == null) return false
        return wishEntities.firstOrNull {
            it.placeId.toString() == placeId && it.category.toString() == categoryId
        } != null
    }

    /**
     * True only in an autocomplete building search when the place id equals category.ano as text,
     * e.g. ano 123 and placeId "123".
     */
    private fun isAutoCompleteBuilding(placeId: String?): Boolean {
        if (placeId == null) return false
        return category.isAutoCompleteBuildingSearch && placeId == category.ano?.toStringOrNull()
    }

    /**
     * Complement of isAutoCompleteBuilding within an autocomplete building search; outside that
     * search both return false.
     */
    private fun isRecommendPlace(placeId: String?): Boolean {
        if (placeId == null) return false
        return category.isAutoCompleteBuildingSearch && placeId != category.ano?.toStringOrNull()
    }

    fun loadRecommendInventories() {
        gcLogD("recommendInventories: ${category.categoryId}")
        // Without a category id no request is made.
        val categoryId = category.categoryId ?: return

        // Only these category ids have a recommendation inventory key; any other id, e.g. 4,
        // returns without a request.
        val key = when (category.categoryId) {
            0 -> "srp_ad_recommend_category_all"
            1 -> "srp_ad_recommend_category_motel"
            2 -> "srp_ad_recommend_category_hotelresort"
            3 -> "srp_ad_recommend_category_pension"
            6 -> "srp_ad_recommend_category_guesthouse"
            15 -> "srp_ad_recommend_category_homenvilla"
            5 -> "srp_ad_recommend_category_camping"
            else -> null
        } ?: return

        // Request uses the current keyword, person count and the check-in and check-out of
        // currentSchedule.
        viewModelIn(
            flow = v5Repository.getRecommendationInventories(
                inventoryId = key,
                category = categoryId,
                searchQuery = category.keyword,
                personal = personCount.count,
                checkIn = currentSchedule.startDate(),
                checkOut = currentSchedule.endDate(),
            )
        ) {

            // Title and badge replace keyword2 and title2 only when non-blank, so blank responses
            // keep the earlier values.
            setOnSuccess { response ->
                response.title.takeIf { !it.isNullOrBlank() }?.let { this@SearchBuildingListViewModel.keyword2.value = it }
                response.recommendBadge.takeIf { !it.isNullOrBlank() }?.let { this@SearchBuildingListViewModel.title2.value = it }

                // Items without a place are skipped, but index comes from the raw list, so a
                // skipped item leaves a gap in itemIndex.
                response.items?.mapIndexedNotNull { index, sellerCardItem ->
                    sellerCardItem.place?.let {
                        SellerCardUiData.RecommendPlace(it).apply {
                            // Each recommended card carries a YL_AS_6 event that logEvent later
                            // completes with the search state; reservation and adminContent are
                            // sent empty.
                            this.gtmEvent = YL_AS.YL_AS_6(
                                category = CategoryInfo.getCategoryName(categoryId),
                                tap = this@SearchBuildingListViewModel.tap,
                                itemIndex = index.toString(),
                                resultCount = sellerCardResponse?.meta?.count?.toString(),
                                resultCountRecommend = response.meta?.count?.toString(),
                                subTitle = response.title,
                                plcKind = it.recommendType,
                                seller = it.meta?.id?.toString(),
                                grade = it.meta?.grade,
                                meta = it.meta?.name,
                                address = it.meta?.address?.address,
                                score = it.meta?.review?.rateString,
                                best = it.meta?.review?.count?.toString(),
                                price = it.room?.stay?.price?.discountRate,
                                sellPrice = it.room?.stay?.price?.strikePrice?.toString(),
                                saleMargin = it.room?.stay?.price?.discountPrice?.toString(),
                                reservation = "",
                                exhibition = it.room?.stay?.soldOut?.text,
                                adminContent = "",
                                impTrackers = it.impTrackers,
                                clickTrackers = it.clickTrackers
                            )
                        }
                    }
                }?.run {
                    // loading is true only when more than one card was built; if the response has
                    // no items, neither loading nor items changes.
                    this@SearchBuildingListViewModel.loading.value = this.size > 1
                    this@SearchBuildingListViewModel.items.value = this
                }
            }
        }
    }

    // GTM 변수
    val tap get() = category.title // 카테고리
    val searchWord get() = category.keyword
    /**
     * Formats start and end as M_D_E into the hyphen template; without an end date the day after
     * the start is used.
     */
    val dateText
        get() = ResourceContext.getString(
            R.string.date_format_hyphen,
            currentSchedule.start.timeInMillis.run { DateUtils.M_D_E.print(this) },
            (currentSchedule.end
                ?: currentSchedule.start.getNextDay()).timeInMillis.run { DateUtils.M_D_E.print(
                this
            ) })
    val startDate get() = currentSchedule.getCalendarToString(ScheduleType.START)
    val endDate get() = currentSchedule.getCalendarToString(ScheduleType.END)
    val people get() = category.people.toStringOrNull() // people : String?
    val night: String? get() = currentSchedule.betweenDay.toStringOrNull()
    /**
     * Prefers the GTM title of the sort selected in filterPage; otherwise uses the sort_2 entry at
     * sortPosition, and null when sortPosition is past the end of the list.
     */
    val selectedSort
        get() = category.categoryId?.let { categoryId ->
            filterPage.getSelectedSort(categoryId)?.let { getGTMTitle(it) }
        } ?: sort_2?.takeIf { it.size > sortPosition }
            ?.let { getGTMTitle(it[sortPosition].data) }

    /**
     * The sort list type is the lowercased searchType, except "product", and "location" without a
     * distance, which use "keyword"; && binds first, so "LOCATION" with a distance stays
     * "location".
     */
    override val sort_2: List<FilterItem>?
        get() = category.categoryId?.let { categoryId ->
            val searchType = category.searchType?.lowercase(Locale.getDefault())
            // product searches and location searches without a distance use the keyword sort list
            val sortType =
                if (searchType == "product" || searchType == "location" && category.distance == null) "keyword" else searchType
            category.distance
            filterPage.getSort(categoryId, sortType)
        }

    /**
     * Selected filters are joined with "|" and the joined text goes through takeIfNotBlank; null
     * without a category id or selection.
     */
    val filterActive
        get() = category.categoryId?.let { categoryId ->
            filterPage.getSelectedFilter(categoryId)?.joinToString("|") {
                extractFilterActiveGTMItem(it)
            }.takeIfNotBlank()
        }

    /**
     * "TRUE" when a selected filter has key reservationActive with value RENT_STAY, otherwise
     * "FALSE", including when the category has no id.
     */
    val isReservation
        get() = (category.categoryId?.let { categoryId ->
            filterPage.getSelectedFilter(categoryId)?.find { it.key == "reservationActive" && it.value == "RENT_STAY" } != null
        } ?: false).toString().uppercase()

    /**
     * Autocomplete building searches report the autocomplete count; all others report the seller
     * card meta count.
     */
    val resultCount
        get() = if (category.isAutoCompleteBuildingSearch) autoCompleteItemCount.toStringOrNull()
        else sellerCardResponse?.meta?.count.toStringOrNull()

    /**
     * Zero when no seller card response or count has arrived.
     */
    val listTotalCount
        get() = sellerCardResponse?.meta?.count?.toInt() ?: 0

    /**
     * With no selected filter the recommendations are loaded, and their result sets loading; with
     * filters loading is cleared at once; without a category id nothing happens.
     */
    override var onFirstPageCall: () -> Unit = {
        category.categoryId?.let { categoryId ->
            if (filterPage.getSelectedFilter(categoryId).isNullOrEmpty()) loadRecommendInventories()
            else loading.value = false
        }
    }

    /**
     * A check-in or check-out that DateUtils cannot turn into a Calendar leaves the default value
     * of the new Schedule in place.
     */
    fun initData(categoryUiData: CategoryUiData) {
        category = categoryUiData
        currentSchedule = Schedule().apply {
            DateUtils.toCalendar(categoryUiData.checkIn)?.let { this.start = it }
            DateUtils.toCalendar(categoryUiData.checkOut)?.let { this.end = it }
        }
        updatePersonCount(categoryUiData.people)
    }

    /**
     * Must be called before any parameter, sort or filter value is read.
     */
    fun initFilterPage(filterPage: FilterPage) {
        this.filterPage = filterPage
    }

    fun initTypoCorrect(typoCorrect: Boolean) {
        setTypoCorrect(typoCorrect)
    }

    /**
     * When FLAG_9 is on, returns EXP_119's key, the literal "^4^" and its variation joined into
     * one string; otherwise null.
     */
    private fun getTestMeta(): String? {
        return if (hackleManager.isFeatureOn(HackleExperiment.FLAG_9.key)) {
            HackleExperiment.EXP_119.run { "${key}^4^${hackleManager.getVariation(key)}" }
        } else null
    }


}
