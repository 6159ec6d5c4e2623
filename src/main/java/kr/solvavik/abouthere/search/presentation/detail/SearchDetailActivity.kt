package kr.solvavik.abouthere.search.presentation.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.launchWeb
import kr.solvavik.abouthere.base.extension.put
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarResetType
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite

@AndroidEntryPoint
class SearchDetailActivity : Hilt_SearchDetailActivity<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect, SearchDetailViewModel>(ComposeActivityDelegate()) {

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Transition animation is turned off on open as well as on back, so the screen appears and
     * leaves without animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity 전환 애니메이션을 적용하지 않는다.
        overridePendingTransition(0,0)
    }

    /**
     * Event data is reloaded on every resume, including the return from the map, calendar or web
     * screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadEvent()
    }

    override val viewModel: SearchDetailViewModel by viewModels()

    /**
     * Back is logged, then the screen finishes with RESULT_OK, so the caller treats back the same
     * as a completed search.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendLogEvent(YH_SA.YH_SA_11())
        this.setResult(RESULT_OK)
        finish()
        overridePendingTransition(0,0)
    }

    @Composable
    override fun Content() {
        SearchDetail(
            viewModel = viewModel,
            analyticsManager = analyticsManager,
            activity = this@SearchDetailActivity,
        )
    }

    /**
     * Effects that return data finish the screen with RESULT_OK and an intent; effects that start
     * another screen either finish first or keep this screen on the back stack, as each branch
     * shows.
     */
    override fun handleEffect(effect: SearchDetailContract.UiEffect) {
        when (effect) {
            is SearchDetailContract.UiEffect.ShowToast -> {
                this.showToast(effect.msg)
            }
            is SearchDetailContract.UiEffect.Finish -> {
                this.setResult(RESULT_OK)
                this.finish()
            }
            is SearchDetailContract.UiEffect.OpenPDP -> {
                val schedule = effect.schedule
                // The schedule is handed over through largeObjectManager instead of the intent,
                // and only its validServerSchedule part is passed.
                startActivityManager.startBuildingActivity(
                    activity = this,
                    placeId = effect.placeId,
                    schedule = largeObjectManager.insertOrNull(schedule.validServerSchedule),
                    personCount = effect.personCount,
                )
                // Opening the detail page also closes search detail with RESULT_OK, so the
                // caller's result handler still runs.
                setResult(RESULT_OK)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenSRP -> {
                // Unlike the other open effects, the search result scheme leaves this screen open
                // and sets no result.
                schemeAction.sendScheme(this, largeObjectManager, effect.scheme)
            }
            is SearchDetailContract.UiEffect.OpenPLP -> {
                // The category is returned to the caller instead of being opened here; the caller
                // reads it under SEARCH_DETAIL_CATEGORY_UI_DATA.
                val intent = Intent().apply {
                    putExtra(SEARCH_DETAIL_CATEGORY_UI_DATA, effect.categoryUiData)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenPlanning -> {
                val intent = Intent().apply {
                    putExtra(SEARCH_DETAIL_ON_RESULT_PLANNING, effect.scheme)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenRecommendPLP -> {
                // Both the recommended category and the schedule are returned so the caller can
                // open the list with the same dates.
                val intent = Intent().apply {
                    putExtra(SEARCH_DETAIL_ON_RESULT_RECOMMEND, effect.categoryModel)
                    putExtra(SEARCH_DETAIL_ON_RESULT_SCHEDULE, effect.schedule)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.ShowKeywordLimitDialog -> {
                globalDialogShow {
                    addText(R.string.search_detail_keyword_limit)
                    setPositiveButton(R.string.confirm)
                }
            }
            is SearchDetailContract.UiEffect.OpenOverSeasCalendar -> {
                // Counts default to 0 when absent, and the child count is taken from the size of
                // the kids list rather than a separate field, so the two can never disagree.
                startActivityManager.startForeignCalendarActivity(
                    activity = this,
                    type = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    schedule = effect.schedule,
                    kidsInfoList = effect.kidsInfoList,
                    countInfo = CountInfo(
                        room = effect.roomCount ?: 0,
                        adult = effect.adultCount ?: 0,
                        childCount = effect.kidsInfoList?.size ?: 0,
                    ),
                    optionTabType = effect.optionTabType,
                    change = { schedule, countInfo, kidsList ->
                        viewModel.insertRecentSearch(
                            schedule = schedule,
                            countInfo = countInfo,
                            kidsList = kidsList,
                            keyword = effect.keyword,
                            placeId = effect.placeId,
                            cityId = effect.cityId.toLongOrNull(),
                            attractionTagCombinationId = effect.attractionId,
                            type = effect.destinationType,
                            lat = effect.lat,
                            lon = effect.lon,
                            onAction = {
                                setResult(RESULT_OK)
                                finish()
                                startActivityManager.startForeignBuildingActivity(
                                    activity = this,
                                    page = if (effect.destinationType == ForeignDestinationType.PLACE_ID) Page.ForeignBuilding else Page.ForeignList,
                                    keyword = effect.keyword,
                                    placeId = effect.placeId,
                                    cityId = effect.cityId.toLongOrNull(),
                                    attractionTagCombinationId = effect.attractionId,
                                    type = effect.destinationType,
                                    schedule = schedule,
                                    countInfo = countInfo?.copy(),
                                    kidsInfoList = kidsList,
                                    lat = effect.lat,
                                    lon = effect.lon,
                                    isBackPress = true,
                                    referrerModuleTypes = effect.referrerModuleType,
                                )
                            }
                        )
                    },
                )
            }
            is SearchDetailContract.UiEffect.OpenSearchMap -> {
                startActivityManager.startMapActivity(
                    activity = this,
                    mapMode = MapMode.SEARCH,
                    lat = viewModel.categoryUiData?.lat,
                    lon = viewModel.categoryUiData?.lon,
                    areaData = viewModel.state.value.searchMapUiState.areaData,
                    onResult = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == 5002) {
                            result.data?.let { data ->
                                if (Build.VERSION.SDK_INT >= 33) {
                                    data.getSerializableExtra("activity_result_data", AreaData::class.java)
                                } else {
                                    data.getSerializableExtra("activity_result_data") as? AreaData
                                }
                            }?.let { areaData ->
                                viewModel.updateMap(areaData)
                            }
                        }
                    },
                    transType = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM),
                )
            }
            is SearchDetailContract.UiEffect.OpenSearchSubway -> {
                // Check-in and check-out come from the completed schedule, so the subway page
                // opens with the dates already chosen on this screen.
                val subwayParams = mutableMapOf(
                    "check_in" to viewModel.selectCompletedSchedule.getCalendarToString(ScheduleType.START),
                    "check_out" to viewModel.selectCompletedSchedule.getCalendarToString(ScheduleType.END),
                )
                // The result callback is registered before the web page is launched so the subway
                // choice returned under "extra_result_data" reaches updateSubway; if the delegate
                // returns null, launchWeb is skipped and nothing opens.
                resultActivityDelegate.onActivityResult { result ->
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= 33) {
                            data.getSerializableExtra("extra_result_data", CategoryUiData::class.java)
                        } else {
                            data.getSerializableExtra("extra_result_data") as? CategoryUiData
                        }
                    }?.let { categoryUiData ->
                        viewModel.updateSubway(categoryUiData)
                    }
                }?.launchWeb(
                    context = this,
                    intent = Intent(this, GCWebActivity::class.java).putExtra(
                        "extra_randing_data", WebRandingModel(
                            randingUrl = "${WhiteUrlInfo.exhibitionInfo?.exhibition_subway}/${viewModel.categoryId}",
                            params = subwayParams,
                        )
                    )
                )
            }
            is SearchDetailContract.UiEffect.CallNearbyDefault -> {
                // The nearby scheme is sent before finishing, and RESULT_OK is set so the caller
                // sees a completed search.
                schemeAction.sendScheme(activity = this, largeObjectManager = largeObjectManager, url = "yeogi://navigate?actionDetail=nearbyDefault")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {

        const val SEARCH_DETAIL_CATEGORY_UI_DATA = "categoryUiData"
        const val SEARCH_DETAIL_TITLE = "title"
        const val SEARCH_DETAIL_ON_RESULT_PLANNING = "onResultPlanning"
        const val SEARCH_DETAIL_ON_RESULT_RECOMMEND = "onResultRecommend"
        const val SEARCH_DETAIL_ON_RESULT_SCHEDULE = "onResultSchedule"

        /**
         * Area entry point. With a launcher the result comes back to the caller; without one the
         * activity is started plainly and any result is lost.
         */
        fun startActivity(
            context: Context,
            page: Page? = null,
            serviceType: ServiceType = ServiceType.BUILDING,
            detailType: DetailType = DetailType.Area,
            calendarType: GCCalendarType = GCCalendarType.Search(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            calendarResetType: CalendarResetType = CalendarResetType.RESET,
            searchDetailStartMode: SearchDetailStartMode = SearchDetailStartMode.NONE,
            categoryUiDataIdx: Long? = null,
            categoryId: Int? = null,
            title: String? = null,
            schedule: Schedule? = null,
            personCount: Int? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {
            val intent = Intent()
            val bundle = Bundle().apply {
                putSerializable("page", page)
                putSerializable("serviceType", serviceType)
                putSerializable("detailType", detailType)
                putSerializable("calendarType", calendarType)
                putSerializable("selectMode", selectMode)
                putSerializable("resetType", calendarResetType)
                putSerializable("searchDetailStartMode", searchDetailStartMode)
                // Optional values are written only when non-null, so the reader must treat a
                // missing key as unset rather than as 0.
                categoryId?.let {
                    putInt("categoryId", categoryId)
                }
                categoryUiDataIdx?.let {
                    // Under SEARCH_DETAIL_CATEGORY_UI_DATA this entry point stores only an index,
                    // while the PLP result uses the same key for the whole category object.
                    put(SEARCH_DETAIL_CATEGORY_UI_DATA, categoryUiDataIdx)
                }
                title?.let {
                    put(SEARCH_DETAIL_TITLE, title)
                }
                schedule?.let { putSerializable("schedule", schedule) }
                personCount?.let { putInt("person", personCount) }
            }

            activityResultLauncher?.let {
                intent.apply {
                    setClass(context, SearchDetailActivity::class.java)
                    putExtras(bundle)
                }.run {
                    activityResultLauncher.launch(this)
                }
            } ?: kotlin.run {
                context.startActivity(Intent(context, SearchDetailActivity::class.java).apply { putExtras(bundle) })
            }
        }


        /**
         * Keyword entry point. It shares the "page", "schedule", "person" and "resetType" keys
         * with the area entry point, so both must be read the same way.
         */
        fun startActivity(
            context: Context,
            page: Page? = null,
            serviceType: ServiceType = ServiceType.BUILDING,
            detailType: DetailType = DetailType.Keyword,
            calendarType: GCCalendarType = GCCalendarType.Search(),
            selectMode: SelectMode = SelectMode.MULTI_FLEXIBLE,
            schedule: Schedule? = null,
            personCount: Int? = null,
            calendarMaxCount: Int? = null,
            saleableDates: ArrayList<String>? = null,
            placeId: Int? = null,
            placeName: String? = null,
            isShowPrice: Boolean = false,
            isSelectedNoDate: Boolean = false,
            isStartFromSRP: Boolean = false,
            calendarResetType: CalendarResetType = CalendarResetType.RESET,
            searchKeyword: String? = null,
            searchDetailStartMode: SearchDetailStartMode = SearchDetailStartMode.NONE,
            recentSearchList: List<RecentSearchModel>? = null,
            realTimeKeywordList: List<RealTimeKeyword>? = null,
            searchDetailCallSite: SearchDetailCallSite? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        ) {

            val intent = Intent()
            val bundle = Bundle().apply {
                putSerializable("page", page)
                putSerializable("serviceType", serviceType)
                putSerializable("calendarType", calendarType)
                putSerializable("selectMode", selectMode)
                schedule?.let { putSerializable("schedule", schedule) }
                personCount?.let { putInt("person", personCount) }
                calendarMaxCount?.let { putInt("calendarMaxCount", calendarMaxCount) }
                saleableDates?.let { putStringArrayList("saleableDates", saleableDates) }
                placeId?.let { putInt("placeId", placeId) }
                // placeName and searchKeyword are always written, even when null, unlike the other
                // optional values, which are skipped when null.
                putString("placeName", placeName)
                putBoolean("isShowPrice", isShowPrice)
                putBoolean("isSelectedNoDate", isSelectedNoDate)
                putBoolean("isStartFromSRP", isStartFromSRP)
                putSerializable("resetType", calendarResetType)
                putSerializable("searchDetailStartMode", searchDetailStartMode)
                putSerializable("searchDetailCallSite", searchDetailCallSite)
                putSerializable("detailType", detailType)
                putString("searchKeyword", searchKeyword)
                // Lists are added only when given; a null list and an empty list therefore arrive
                // differently.
                recentSearchList?.let { put("recentSearchList", it) }
                realTimeKeywordList?.let { put("realTimeKeywordList", it) }
            }

            // Both entry points end the same way: launch for a result when a launcher is present,
            // otherwise start from the given context.
            activityResultLauncher?.let {
                intent.apply {
                    setClass(context, SearchDetailActivity::class.java)
                    putExtras(bundle)
                }.run {
                    activityResultLauncher.launch(this)
                }
            } ?: kotlin.run {
                context.startActivity(Intent(context, SearchDetailActivity::class.java).apply { putExtras(bundle) })
            }
        }
    }
}
