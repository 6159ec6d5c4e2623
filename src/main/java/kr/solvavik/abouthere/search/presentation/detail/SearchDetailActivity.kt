/*
 * Hosts a Compose search-detail screen where the user picks a keyword, an area, a map or a subway
 * area, along with dates and guests, and then sends the outcome back to the caller or on to the
 * next screen. The activity renders the stateful SearchDetail composable, which collects the view
 * model's state and turns each UI callback into a view-model call. The view model answers with
 * effects, and handleEffect turns each one into a toast, a dialog, a new screen or a finish with
 * result extras. The stateless SearchDetail picks its layout from detailType, and
 * SearchDetailBottomButton decides whether the search button is shown or greyed out. Callers open
 * the screen through two companion startActivity overloads, which pack their arguments into Intent
 * extras and use a result launcher when one is given.
 */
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
import kr.solvavik.abouthere.base.consts.AppConst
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
import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.buttonDisabled
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds28
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.search.model.internal.AutoComplete

/**
 * Hilt fills the lateinit fields below during super.onCreate, so none of them may be read before
 * onCreate has run. Reading one earlier throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class SearchDetailActivity : Hilt_SearchDetailActivity<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect, SearchDetailViewModel>(ComposeActivityDelegate()) {

    /**
     * Registers result callbacks for the map and subway screens. The launcher it returns goes to
     * startMapActivity, or to launchWeb when it is not null.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Turns the selected schedule into the calendarIdx handed to the building screen. It is also
     * passed to each sendScheme call.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Dispatches scheme URLs for the OpenSRP and CallNearbyDefault effects; neither branch sends a
     * scheme any other way.
     */
    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Starts the building, overseas calendar, overseas building or list, and map screens from
     * handleEffect.
     */
    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * super.onCreate has to come first, because that is where Hilt fills the injected fields
     * above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity 전환 애니메이션을 적용하지 않는다.
        overridePendingTransition(0,0)
    }

    override fun onResume() {
        super.onResume()
        // loadEvent runs on every resume, not only the first. It therefore repeats each time this
        // screen comes back to the front, including after the map or subway screen it opened is
        // closed.
        viewModel.loadEvent()
    }

    /**
     * Created lazily on first access and kept across configuration changes. It outlives each
     * activity instance, so the screen's state survives rotation even though the activity object
     * does not.
     */
    override val viewModel: SearchDetailViewModel by viewModels()

    /**
     * System back logs YH_SA_11, reports RESULT_OK and closes with no exit animation. The close
     * icon in SearchDetail does the same, so back and close look alike to the caller. Every path
     * in this file that closes the screen reports RESULT_OK, so callers tell outcomes apart by the
     * extras, not the result code.
     */
    override var onBackPressed: (() -> Unit)? = {
        viewModel.sendLogEvent(YH_SA.YH_SA_11())
        this.setResult(RESULT_OK)
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Passes the activity itself as context; this is the context that onClickNearbyChip later
     * hands to the view model.
     */
    @Composable
    override fun Content() {
        SearchDetail(
            viewModel = viewModel,
            analyticsManager = analyticsManager,
            context = this@SearchDetailActivity,
        )
    }

    /**
     * Maps each effect to one action. ShowToast, ShowKeywordLimitDialog, OpenSRP, OpenSearchMap
     * and OpenSearchSubway leave the screen open. OpenOverSeasCalendar closes it only from the
     * doOnAfter callback given to insertRecentSearch. Every other branch sets RESULT_OK and
     * finishes right away, some with result extras keyed by the companion constants.
     */
    override fun handleEffect(effect: SearchDetailContract.UiEffect) {
        when (effect) {
            is SearchDetailContract.UiEffect.ShowToast -> {
                this.showToast(effect.msg)
            }
            is SearchDetailContract.UiEffect.Finish -> {
                // A plain close: RESULT_OK with no data, so the caller learns only that the screen
                // ended.
                this.setResult(RESULT_OK)
                this.finish()
            }
            is SearchDetailContract.UiEffect.OpenPDP -> {
                // The schedule itself is not sent. Only validServerSchedule goes through
                // largeObjectManager.insertOrNull, and whatever that returns, possibly null,
                // travels as calendarIdx.
                val schedule = effect.schedule
                startActivityManager.startBuildingActivity(
                    context = this,
                    placeId = effect.placeId,
                    calendarIdx = largeObjectManager.insertOrNull(schedule.validServerSchedule),
                    personCount = effect.personCount,
                )
                // The building screen is started before this one finishes, so the user lands on it
                // and the caller still receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenSRP -> {
                // Unlike CallNearbyDefault, this branch does not finish, so this screen stays
                // beneath whatever the scheme opens.
                schemeAction.sendScheme(this, largeObjectManager, effect.scheme)
            }
            is SearchDetailContract.UiEffect.OpenPLP -> {
                val intent = Intent().apply {
                    // Uses the same key that startActivity uses for the inbound Long index, but
                    // here it carries the CategoryUiData object itself. The caller must therefore
                    // read it as that type.
                    putExtra(SEARCH_DETAIL_CATEGORY_UI_DATA, effect.categoryUiData)
                }
                // Attaching the Intent to RESULT_OK is what lets the caller's launcher read the
                // category after this screen is gone.
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenPlanning -> {
                val intent = Intent().apply {
                    // The caller receives the planning scheme and handles it after this screen has
                    // closed.
                    putExtra(SEARCH_DETAIL_ON_RESULT_PLANNING, effect.scheme)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.OpenRecommendPLP -> {
                val intent = Intent().apply {
                    // The category model and the schedule go back in one Intent, and the caller
                    // reads them under the two separate keys.
                    putExtra(SEARCH_DETAIL_ON_RESULT_RECOMMEND, effect.categoryModel)
                    putExtra(SEARCH_DETAIL_ON_RESULT_SCHEDULE, effect.schedule)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
            is SearchDetailContract.UiEffect.ShowKeywordLimitDialog -> {
                // Only informs the user; the screen and the current keyword stay as they are.
                globalDialogShow {
                    addText(R.string.search_detail_keyword_limit)
                    setPositiveButton(R.string.confirm)
                }
            }
            is SearchDetailContract.UiEffect.OpenOverSeasCalendar -> {
                // Opens the overseas calendar. A missing room or adult count becomes 0, and the
                // child count is the size of kidsInfoList: ages [5, 9] give 2, and a null list
                // gives 0. When dismissListener fires, the choice is saved as a recent search.
                // Then, in doOnAfter, this screen finishes with RESULT_OK before the overseas
                // results start. The page is Page.ForeignBuilding when destinationType is PLACE_ID
                // and Page.ForeignList otherwise. Null ages are dropped there, so [3, null, 8]
                // becomes [3, 8].
                startActivityManager.startForeignCalendarActivity(
                    context = this,
                    calendarType = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    selectedDate = effect.schedule,
                    kidsInfo = effect.kidsInfoList?.toMutableList<Int?>(),
                    countInfo = CountInfo(
                        _roomCount = effect.roomCount ?: 0,
                        _adultCount = effect.adultCount ?: 0,
                        _childCount = effect.kidsInfoList?.size ?: 0,
                    ),
                    tabType = effect.optionTabType,
                    dismissListener = { schedule, countInfo, kidsList ->
                        viewModel.insertRecentSearch(
                            schedule = schedule,
                            countInfo = countInfo,
                            kidsInfo = kidsList?.filterNotNull(),
                            destination = effect.keyword,
                            placeId = effect.placeId,
                            cityId = effect.cityId?.toLongOrNull(),
                            attractionId = effect.attractionId,
                            destinationType = effect.destinationType,
                            lat = effect.lat,
                            lon = effect.lon,
                            doOnAfter = {
                                setResult(RESULT_OK)
                                finish()
                                startActivityManager.startForeignBuildingActivity(
                                    context = this,
                                    page = if (effect.destinationType == ForeignDestinationType.PLACE_ID) Page.ForeignBuilding else Page.ForeignList,
                                    destination = effect.keyword,
                                    placeId = effect.placeId,
                                    cityId = effect.cityId?.toLongOrNull(),
                                    attractionId = effect.attractionId,
                                    destinationType = effect.destinationType,
                                    selectedDate = schedule,
                                    countInfo = countInfo?.copy(),
                                    kidsInfo = kidsList?.filterNotNull(),
                                    lat = effect.lat,
                                    lon = effect.lon,
                                    referrerModuleType = effect.referrerModuleType,
                                )
                            }
                        )
                    },
                )
            }
            is SearchDetailContract.UiEffect.OpenSearchMap -> {
                // Opens the map centred on the view model's category coordinates, which may be
                // null, together with the current area selection. The result callback acts only
                // when resultCode equals AppConst.RESULT_CODE_MAP and the data holds an AreaData
                // under "activity_result_data". Any other code, a missing extra or a value of
                // another type leaves the map state unchanged.
                startActivityManager.startMapActivity(
                    context = this,
                    mode = MapMode.SEARCH,
                    latitude = viewModel.categoryUiData?.lat,
                    longitude = viewModel.categoryUiData?.lon,
                    areaData = viewModel.state.value.searchMapUiState.areaData,
                    activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == AppConst.RESULT_CODE_MAP) {
                            result.data?.let { data ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // From API 33 the typed getSerializableExtra overload is used,
                                    // and it returns null rather than a value of the wrong type.
                                    data.getSerializableExtra("activity_result_data", AreaData::class.java)
                                } else {
                                    // Before API 33 only the untyped call exists, so the safe cast
                                    // turns a value of any other type into null.
                                    data.getSerializableExtra("activity_result_data") as? AreaData
                                }
                            }?.let { areaData ->
                                viewModel.updateMap(areaData)
                            }
                        }
                    },
                    activityTransOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM),
                )
            }
            is SearchDetailContract.UiEffect.OpenSearchSubway -> {
                // Sends the completed schedule to the web page: the start side of
                // selectCompletedSchedule as check_in and the end side as check_out.
                val subwayParams = mutableMapOf(
                    "check_in" to viewModel.selectCompletedSchedule.getCalendarToString(ScheduleType.START),
                    "check_out" to viewModel.selectCompletedSchedule.getCalendarToString(ScheduleType.END),
                )
                // Unlike the map branch, this callback checks no result code. Any returned Intent
                // holding a CategoryUiData under "extra_result_data" updates the subway selection.
                // The launcher comes back nullable; when it is null, the ?. skips launchWeb and
                // the subway page is not opened at all. The page address ends with the view
                // model's categoryId.
                resultActivityDelegate.onActivityResult { result ->
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Same API 33 split as the map result: typed lookup here, safe cast
                            // below.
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
                            url = "${WhiteUrlInfo.exhibitionInfo?.exhibition_subway}/${viewModel.categoryId}",
                            params = subwayParams,
                        )
                    )
                )
            }
            is SearchDetailContract.UiEffect.CallNearbyDefault -> {
                // Sends a fixed nearby-default navigation scheme and then finishes, unlike
                // OpenSRP, which keeps the screen open.
                schemeAction.sendScheme(context = this, largeObjectManager = largeObjectManager, url = "yeogi://navigate?actionDetail=nearbyDefault")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Holds the result keys the caller reads back and the two launch overloads.
     */
    companion object {

        /**
         * A shared key: inbound it carries a Long index from the first startActivity, and outbound
         * it carries a CategoryUiData from the OpenPLP result.
         */
        const val SEARCH_DETAIL_CATEGORY_UI_DATA = "categoryUiData"
        /**
         * Only the first overload writes this key, and only for a non-null title.
         */
        const val SEARCH_DETAIL_TITLE = "title"
        /**
         * Result key for the scheme that the OpenPlanning effect returns.
         */
        const val SEARCH_DETAIL_ON_RESULT_PLANNING = "onResultPlanning"
        /**
         * This key and the schedule key below are always written together by the OpenRecommendPLP
         * branch.
         */
        const val SEARCH_DETAIL_ON_RESULT_RECOMMEND = "onResultRecommend"
        const val SEARCH_DETAIL_ON_RESULT_SCHEDULE = "onResultSchedule"

        /**
         * Launch path for the area flow. detailType defaults to DetailType.Area, and category data
         * is passed as the Long categoryUiDataIdx rather than as the object. Both overloads share
         * leading parameters and defaults, so a call selects this one by naming a parameter only
         * it has, such as categoryUiDataIdx, categoryId or title.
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
            // The serializable settings are always written, even a null page, so those keys exist
            // with a null value. The optional values further down are written only when non-null,
            // so the receiver finds them absent instead. For example, categoryId = null leaves no
            // "categoryId" key, and Bundle.getInt would then return its default.
            val bundle = Bundle().apply {
                putSerializable("page", page)
                putSerializable("serviceType", serviceType)
                putSerializable("detailType", detailType)
                putSerializable("calendarType", calendarType)
                putSerializable("selectMode", selectMode)
                putSerializable("resetType", calendarResetType)
                putSerializable("searchDetailStartMode", searchDetailStartMode)
                categoryId?.let {
                    // Inside the let, categoryId is smart-cast to Int, which putInt needs.
                    putInt("categoryId", categoryId)
                }
                categoryUiDataIdx?.let {
                    put(SEARCH_DETAIL_CATEGORY_UI_DATA, categoryUiDataIdx)
                }
                title?.let {
                    put(SEARCH_DETAIL_TITLE, title)
                }
                // Schedule and guest count go under "schedule" and "person", the same keys the
                // second overload uses.
                schedule?.let { putSerializable("schedule", schedule) }
                personCount?.let { putInt("person", personCount) }
            }

            // With a launcher, the result returns to the caller's registered callback. Without
            // one, the screen is started plainly and nothing receives its RESULT_OK or extras.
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
         * Launch path for the keyword flow. detailType defaults to DetailType.Keyword, and this
         * overload carries calendar limits, the place, the search keyword and the recent-search
         * and real-time keyword lists. It is chosen over the other overload by naming one of its
         * own parameters, such as searchKeyword, placeId or recentSearchList.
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
            // Booleans, the serializable settings and the placeName and searchKeyword strings are
            // always written, null strings included. calendarMaxCount, saleableDates, placeId and
            // the two lists appear only when non-null. isShowPrice, isSelectedNoDate and
            // isStartFromSRP are therefore false unless the caller sets them.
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
                putString("placeName", placeName)
                putBoolean("isShowPrice", isShowPrice)
                putBoolean("isSelectedNoDate", isSelectedNoDate)
                putBoolean("isStartFromSRP", isStartFromSRP)
                putSerializable("resetType", calendarResetType)
                putSerializable("searchDetailStartMode", searchDetailStartMode)
                putSerializable("searchDetailCallSite", searchDetailCallSite)
                putSerializable("detailType", detailType)
                putString("searchKeyword", searchKeyword)
                // The two lists go through the put extension, and only when they are given.
                recentSearchList?.let { put("recentSearchList", it) }
                realTimeKeywordList?.let { put("realTimeKeywordList", it) }
            }

            // Same launcher choice as the first overload: a result callback when a launcher
            // exists, otherwise a plain start.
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

/**
 * Binds the view model to the stateless SearchDetail. It collects the state flow, so each new
 * UiState recomposes the screen, and it turns every callback into a view-model call. Suspend work
 * runs in a scope tied to this composable and is cancelled when the composable leaves composition.
 */
@Composable
fun SearchDetail(
    viewModel: SearchDetailViewModel,
    analyticsManager: AnalyticsAction,
    context: Context
) {
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // latest state.
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()

    SearchDetail(
        searchDetailUiState = state,
        recentSearchList = viewModel.recentSearchModelListState,
        realTimeKeywordList = viewModel.realTimeKeywordListState,
        updateKeyword = { isSearchWord, changeKeyword ->
            scope.launch {
                // A keyword change does two things: the suspend onKeywordChanged is launched in
                // the scope, and updateKeyword is called directly.
                viewModel.onKeywordChanged(changeKeyword, isSearchWord)
            }
            viewModel.updateKeyword(isSearchWord, changeKeyword)
        },
        updateCalendarExpend = { viewModel.updateCalendar(it) },
        updatePerson = { isAdd, itemId -> viewModel.updatePerson(isAdd, itemId) },
        calendarPriceListener = viewModel,
        updateCurrentCalendarData = { viewModel.updateCurrentCalendarData(it) },
        setSpaceCalendar = { isCheckIn, isCheckOut, isCheckDate, isNoDate ->
            viewModel.setSpaceCalendar(isCheckIn, isCheckOut, isCheckDate, isNoDate)
        },
        doReset = { viewModel.doReset() },
        onClickSearch = {
            analyticsManager.onClick(HackleSearch.ClickSearch)
            scope.launch {
                // Saving the recent search is launched in the scope, and onClickSearch is called
                // directly without waiting for the save to finish.
                viewModel.saveRecentSearch()
            }
            viewModel.onClickSearch()
        },
        onClickAutoCompleteItem = { viewModel.onClickAutoCompleteItem(it) },
        onClickSearchHistoryItem = { index, recentSearchModel ->
            viewModel.onClickRecentSearchItem(index, recentSearchModel)
        },
        onClickDeleteSearchHistoryItem = { viewModel.deleteSearchHistoryItem(it) },
        onClickAllRecentSearchList = { viewModel.deleteAllRecentSearchList() },
        onClickDomesticRealTimeKeywordItem = { viewModel.onClickRealTimeKeywordItem(it) },
        onClickParentArea = { viewModel.onClickParentArea(it) },
        onClickChildArea = { viewModel.onClickChildArea(it) },
        onClickNearbyChip = { viewModel.onClickNearbyChip(context) },
        onClickRecentAreaChip = { viewModel.onClickRecentAreaChip(it) },
        onClickRecentAreaChipRemove = { viewModel.onClickRecentAreaChipRemove(it) },
        onClickAreaTitle = { viewModel.updateAreaExpand(false) },
        onClickCollapsedArea = { viewModel.onClickCollapsedArea() },
        onClickCalendarTitle = { viewModel.onClickCalendarTitle() },
        updateAreaExpand = { viewModel.updateAreaExpand(it) },
        onClickSearchMap = { viewModel.onClickSearchMap() },
        onClickSearchSubway = { viewModel.onClickSearchSubway() },
        sendLogEvent = { viewModel.sendLogEvent(it) },
        onClickNearbySearch = { viewModel.onClickNearbySearch() }
    )
}

/**
 * Draws the whole screen from a UiState alone, so previews can render it. Every callback except
 * updateKeyword, updateCalendarExpend and updatePerson defaults to a no-op. A close icon sits on
 * top, followed by one branch per detailType. Keyword shows the keyword panel with its tooltip.
 * Map, Subway and Area each show one calendar item with an animated height, then the bottom search
 * button. Any other type shows only the close icon.
 */
@Suppress("WrongConstant", "CyclomaticComplexMethod", "LongMethod", "LongParameterList")
@Composable
fun SearchDetail(
    searchDetailUiState: SearchDetailContract.UiState,
    recentSearchList: List<RecentSearchModel>,
    realTimeKeywordList: List<RealTimeKeyword>,
    updateKeyword: (isSearchWord: Boolean?, changeKeyword: String?) -> Unit,
    updateCalendarExpend: (expendState: Boolean)-> Unit,
    updatePerson: (isAdd: Boolean, itemId: Int) -> Unit,
    calendarPriceListener: CalendarPriceListener? = null,
    updateCurrentCalendarData: (CurrentCalendarData?) -> Unit = {},
    setSpaceCalendar: (isCheckIn: Boolean, isCheckOut: Boolean, isCheckDate: Boolean, isNoDate: Boolean) -> Unit = { _, _, _,_ -> },
    doReset: () -> Unit = {},
    onClickSearch: () -> Unit = {},
    onClickAutoCompleteItem: (item: AutoComplete) -> Unit = {},
    onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit = { _, _ -> },
    onClickDeleteSearchHistoryItem: (RecentSearchModel) -> Unit = {},
    onClickAllRecentSearchList: () -> Unit = {},
    onClickDomesticRealTimeKeywordItem: (RealTimeKeyword) -> Unit = {},
    onClickParentArea: (item: ParentAreaUiData.Category) -> Unit = {},
    onClickChildArea: (item: ChildAreaUiData.Category) -> Unit = {},
    onClickNearbyChip: () -> Unit = {},
    onClickRecentAreaChip: (areaModel: RecentAreaModel) -> Unit = {},
    onClickRecentAreaChipRemove: (areaModel: RecentAreaModel) -> Unit = {},
    onClickAreaTitle: () -> Unit = {},
    onClickCollapsedArea: () -> Unit = {},
    onClickCalendarTitle: () -> Unit = {},
    updateAreaExpand: (Boolean) -> Unit = {},
    onClickSearchMap: () -> Unit = {},
    onClickSearchSubway: () -> Unit = {},
    sendLogEvent: (TagCode)->Unit = {},
    onClickNearbySearch: () -> Unit = {},
) {

    // The close handler casts this to Activity. In a preview or any other non-Activity context the
    // cast gives null and the click does nothing.
    val context = LocalContext.current

    // remember keeps the flag across recompositions but not across a configuration change, so a
    // rotation resets it to false.
    val isShowToolTip = remember { mutableStateOf(false) }

    // The Column fills the screen, which lets the weighted Spacer in the Map, Subway and Area
    // branches push the bottom button to the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(nds96),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 닫기 아이콘
        Image(
            painter = painterResource(id = R.drawable.icn_close),
            contentDescription = "",
            modifier = Modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        val activity = context as? Activity
                        activity?.let {
                            // Only the logged event depends on detailType: Keyword logs YH_SA_11,
                            // while Area, Map and Subway log HL_AS_24. Other types log nothing but
                            // still close.
                            when(searchDetailUiState.detailType){
                                DetailType.Keyword ->{
                                    sendLogEvent(YH_SA.YH_SA_11())
                                }
                                DetailType.Area, DetailType.Map, DetailType.Subway -> {
                                    sendLogEvent(HL_AS.HL_AS_24())
                                }
                                else -> {}
                            }
                            // Same ending as back: RESULT_OK, finish, and no exit animation.
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                )
                .height(56.dp)
                .padding(18.dp),
            colorFilter = ColorFilter.tint(contentPrimary)
        )

        // 컨텐츠 영역
        when (searchDetailUiState.detailType) {
            // The Box lays the tooltip over the keyword panel instead of stacking it below.
            DetailType.Keyword -> {

                Box(
                    contentAlignment = Alignment.TopStart
                ){
                    // 키워드
                    SearchDetailKeyword(
                        searchKeywordUiState = searchDetailUiState.searchKeywordUiState,
                        recentSearchList = recentSearchList,
                        realTimeKeywordList = realTimeKeywordList,
                        updateKeyword = { isSearchWord, changeKeyword ->
                            if (isSearchWord == true) {
                                // Choosing a search word hides the tooltip before the keyword is
                                // forwarded; other keyword changes leave the tooltip as it is.
                                isShowToolTip.value = false
                            }
                            updateKeyword(isSearchWord, changeKeyword)
                        },
                        onClickAutoCompleteItem = onClickAutoCompleteItem,
                        onClickSearchHistoryItem = { index, recentSearchModel ->
                            onClickSearchHistoryItem(index, recentSearchModel)
                        },
                        onClickDeleteSearchHistoryItem = { onClickDeleteSearchHistoryItem(it) },
                        onClickAllRecentSearchList = { onClickAllRecentSearchList() },
                        onClickDomesticRealTimeKeywordItem = { onClickDomesticRealTimeKeywordItem(it) },
                        sendLogEvent = sendLogEvent,
                        onClickNearbySearch = { onClickNearbySearch() }
                    )

                    // Pinned to the top-end corner and shifted 20dp left and 38dp up, so the
                    // tooltip rises above the panel's top edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = (-20).dp, y = (-38).dp),
                        contentAlignment = Alignment.TopEnd
                    ){
                        // The tooltip never dismisses itself: the delay is Long.MAX_VALUE. It is
                        // hidden only by its dismissal or when a search word is chosen. The bottom
                        // buttons in the other branches can also set isShowToolTip, but the
                        // tooltip is drawn only in the Keyword branch.
                        InstantTooltip(
                            type = ToolTipType.RightBottom,
                            text = stringResource(R.string.serach_detail_tooltip),
                            isShow = isShowToolTip.value,
                            dismissTooltip = {
                                isShowToolTip.value = false
                            },
                            duration = Long.MAX_VALUE
                        )
                    }
                }
            }

            DetailType.Map -> {
                // The calendar height animates whenever calendarExpend flips. A low-stiffness
                // spring lets it ease into place instead of jumping.
                val contentHeightTransition = updateTransition(
                    targetState = searchDetailUiState.searchCalendarUiState.calendarExpend,
                    label = "SearchDetailCalendarTransition"
                )

                val configuration = LocalConfiguration.current
                val calendarExpendHeight by contentHeightTransition.animateDp(
                    transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
                    label = "contentHeightAnimate",
                    targetValueByState = { expend ->
                        if (expend) {
                            // Expanded, the calendar takes the screen height minus 120dp, so an
                            // 800dp screen gives 680dp. Collapsed, it is 28dp * 2 = 56dp. Because
                            // the value comes from LocalConfiguration, the expanded size follows
                            // rotation.
                            configuration.screenHeightDp.dp - 120.dp
                        } else {
                            28.dp * 2
                        }
                    }
                )

                // A single-item list holds the calendar item.
                LazyColumn {

                    // 지도 영역 화면 달력
                    item {
                        // The item receives the animated height, so it grows and shrinks along
                        // with the transition above.
                        searchMapCalendarItem(
                            searchDetailUiState = searchDetailUiState,
                            onClickSearchMap = onClickSearchMap,
                            contentHeight = calendarExpendHeight,
                            listener = calendarPriceListener,
                            updateCalendarExpend = updateCalendarExpend,
                            updateCurrentCalendarData = updateCurrentCalendarData,
                            setSpaceCalendar = setSpaceCalendar,
                            doReset = doReset,
                            onClickCalendarTitle = onClickCalendarTitle,
                            sendLogEvent = sendLogEvent,
                            updatePerson = updatePerson
                        )
                    }
                }

                // Takes all the height left over, which keeps the search button at the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // 하단 버튼
                SearchDetailBottomButton(
                    searchDetailUiState = searchDetailUiState,
                    sendLogEvent = { tagCode -> sendLogEvent(tagCode) },
                    onClickSearch = { onClickSearch() },
                    updatePerson = { isAdd, itemId -> updatePerson(isAdd, itemId) },
                    isShowToolTip = { isShowToolTip.value = it }
                )
            }

            DetailType.Subway -> {
                // Same height transition and numbers as the Map branch: screen height minus 120dp
                // expanded, 56dp collapsed.
                val contentHeightTransition = updateTransition(
                    targetState = searchDetailUiState.searchCalendarUiState.calendarExpend,
                    label = "SearchDetailCalendarTransition"
                )

                val configuration = LocalConfiguration.current
                val calendarExpendHeight by contentHeightTransition.animateDp(
                    transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
                    label = "contentHeightAnimate",
                    targetValueByState = { expend ->
                        if (expend) {
                            configuration.screenHeightDp.dp - 120.dp
                        } else {
                            28.dp * 2
                        }
                    }
                )

                LazyColumn {

                    // 지하철 영역 화면 달력
                    item {
                        // Same wiring as the Map item, with onClickSearchSubway in place of
                        // onClickSearchMap.
                        searchSubwayCalendarItem(
                            searchDetailUiState = searchDetailUiState,
                            onClickSearchSubway = onClickSearchSubway,
                            contentHeight = calendarExpendHeight,
                            listener = calendarPriceListener,
                            updateCalendarExpend = updateCalendarExpend,
                            updateCurrentCalendarData = updateCurrentCalendarData,
                            setSpaceCalendar = setSpaceCalendar,
                            doReset = doReset,
                            onClickCalendarTitle = onClickCalendarTitle,
                            sendLogEvent = sendLogEvent,
                            updatePerson = updatePerson
                        )
                    }
                }

                Spacer(modifier = Modifier.weight(1f))

                // 하단 버튼
                SearchDetailBottomButton(
                    searchDetailUiState = searchDetailUiState,
                    sendLogEvent = { tagCode -> sendLogEvent(tagCode) },
                    onClickSearch = { onClickSearch() },
                    updatePerson = { isAdd, itemId -> updatePerson(isAdd, itemId) },
                    isShowToolTip = { isShowToolTip.value = it }
                )
            }

            // Same height rule as Map and Subway. On top of that, the area item also receives the
            // area list and chip callbacks.
            DetailType.Area -> {
                val contentHeightTransition = updateTransition(
                    targetState = searchDetailUiState.searchCalendarUiState.calendarExpend,
                    label = "SearchDetailCalendarTransition"
                )

                val configuration = LocalConfiguration.current
                val calendarExpendHeight by contentHeightTransition.animateDp(
                    transitionSpec = { spring(stiffness = Spring.StiffnessLow) },
                    label = "contentHeightAnimate",
                    targetValueByState = { expend ->
                        if (expend) {
                            configuration.screenHeightDp.dp - 120.dp
                        } else {
                            28.dp * 2
                        }
                    }
                )

                LazyColumn {

                    // 지역 영역 화면 달력
                    item {
                        // In the stateful wrapper, onClickAreaTitle collapses the area list, while
                        // updateAreaExpand lets the item set either state.
                        searchAreaCalendarItem(
                            searchDetailUiState = searchDetailUiState,
                            updateAreaExpand = updateAreaExpand,
                            onClickAreaTitle = onClickAreaTitle,
                            onClickCollapsedArea = onClickCollapsedArea,
                            onClickParentArea = onClickParentArea,
                            onClickChildArea = onClickChildArea,
                            onClickNearbyChip = onClickNearbyChip,
                            onClickRecentAreaChip = onClickRecentAreaChip,
                            onClickRecentAreaChipRemove = onClickRecentAreaChipRemove,
                            contentHeight = calendarExpendHeight,
                            listener = calendarPriceListener,
                            updateCalendarExpend = updateCalendarExpend,
                            updateCurrentCalendarData = updateCurrentCalendarData,
                            setSpaceCalendar = setSpaceCalendar,
                            doReset = doReset,
                            onClickCalendarTitle = onClickCalendarTitle,
                            sendLogEvent = sendLogEvent,
                            updatePerson = updatePerson
                        )
                    }
                }

                // In this branch, the bottom button removes itself while the area list or the
                // calendar is expanded.
                Spacer(modifier = Modifier.weight(1f))

                // 하단 버튼
                SearchDetailBottomButton(
                    searchDetailUiState = searchDetailUiState,
                    sendLogEvent = { tagCode -> sendLogEvent(tagCode) },
                    onClickSearch = { onClickSearch() },
                    updatePerson = { isAdd, itemId -> updatePerson(isAdd, itemId) },
                    isShowToolTip = { isShowToolTip.value = it }
                )
            }

            else -> {}
        }
    }
}

/**
 * The search button used by the Map, Subway and Area branches. For Area, it is hidden while the
 * area list or the calendar is expanded. For Keyword, it is greyed out while the keyword is blank
 * and both the calendar and the person panel are closed.
 */
@Composable
fun SearchDetailBottomButton(
    searchDetailUiState: SearchDetailContract.UiState,
    sendLogEvent: (TagCode) -> Unit = {},
    onClickSearch: () -> Unit = {},
    updatePerson:  (isAdd: Boolean, itemId: Int) -> Unit,
    isShowToolTip: (Boolean) -> Unit,
) {

    // 버튼 비활성화 여부
    val isDisabled = when(searchDetailUiState.detailType){
        // For example, a keyword of "  " with both panels closed is greyed out, and opening only
        // the calendar brings the active colors back. isBlank treats whitespace-only text as
        // empty.
        DetailType.Keyword -> {
            searchDetailUiState.searchKeywordUiState.changeKeyword.changeKeyword.isBlank()
                    && !searchDetailUiState.searchCalendarUiState.calendarExpend
                    && !searchDetailUiState.searchPersonUiState.personExpend
        }
        else -> false
    }

    // 안보여야 하는 상황
    val hideBottomBtn = (searchDetailUiState.detailType == DetailType.Area)
            && (searchDetailUiState.searchAreaUiState.areaExpand || searchDetailUiState.searchCalendarUiState.calendarExpend)

    // For Area, opening either the area list or the calendar removes the whole card; areaExpand
    // true with the calendar closed hides it. Map and Subway always show it.
    if(!hideBottomBtn){

        // A flat card with 15dp elevation and square corners, filled with nl100.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = nl100),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 15.dp,
            )
        ) {
            // 검색 버튼
            Text(
                text = stringResource(R.string.search_detail_search),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                    .background(
                        if (isDisabled) buttonDisabled else c850,
                        RoundedCornerShape(10.dp)
                    )
                    .clickable {
                        // Each type logs its own click events before searching. Keyword logs the
                        // current keyword text, and Map, Area and Subway log two events each.
                        when(searchDetailUiState.detailType){
                            DetailType.Keyword -> {
                                sendLogEvent(YH_SA.YH_SA_12(searchDetailUiState.searchKeywordUiState.changeKeyword.changeKeyword))
                            }
                            DetailType.Map -> {
                                sendLogEvent(HL_AS.HL_AS_67())
                                sendLogEvent(HL_AS.HL_AS_68())
                            }
                            DetailType.Area -> {
                                sendLogEvent(HL_AS.HL_AS_26())
                                sendLogEvent(HL_AS.HL_AS_27())
                            }
                            DetailType.Subway -> {
                                sendLogEvent(HL_AS.HL_AS_64())
                                sendLogEvent(HL_AS.HL_AS_65())
                            }
                            else -> {}
                        }
                        // Runs after the log events, so they are sent before anything the search
                        // does.
                        onClickSearch()
                        // Once a search is submitted with a non-zero guest count, the person
                        // selection is committed with the current count and its card closes.
                        // This runs after onClickSearch(), so the search reads the state from
                        // before this update. With personCount == 0 the update is skipped entirely.
                        if(searchDetailUiState.searchPersonUiState.personCount > 0) {
                            updatePerson(false, searchDetailUiState.searchPersonUiState.personCount)
                        }
                    }
                    .padding(top = 17.dp, bottom = 18.dp),
                color = if (isDisabled) contentDisabled else nl100,
                textAlign = TextAlign.Center,
                style = Title1Bold()
            )
        }
    }
}

/**
 * A one-line collapsed summary row: a tinted icon, a title and a right-hand option label, with the
 * whole 54dp row clickable and no ripple. The title takes the weighted space and is cut to one
 * line with an ellipsis, so a long title never pushes the option label off the row. optionTitle
 * defaults to R.string.change, resolved when the composable runs.
 */
@Composable
fun SearchDetailCollapse(
    modifier: Modifier = Modifier,
    @DrawableRes imageResId : Int,
    title : String,
    titleColor : Color = contentPrimary,
    optionTitle : String = stringResource(R.string.change),
    onEditClicked : () -> Unit
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onEditClicked() }
            )
            .padding(start = 14.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The icon is always tinted nds28, whatever colors the drawable has.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(nds28)
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Title2Bold()
        )

        Text(
            text = optionTitle,
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(start = 15.dp),
            color = contentInteractive,
            style = Body2SemiBold()
        )
    }
}

@Preview
@Composable
fun SearchDetailCollapsePreview() {
    // Renders the collapsed row with the person icon and a sample guest title.
    SearchDetailCollapse(
        imageResId = R.drawable.icn_person,
        title = "성인 2명",
        onEditClicked = {}
    )
}

@Preview
@Composable
fun SearchDetailPreview() {
    // Wraps the preview in GCTheme and passes only the required callbacks; everything else falls
    // back to the no-op defaults. The UiState supplies a keyword and empty lists, and its other
    // fields keep their constructor defaults.
    GCTheme {
        SearchDetail(
            searchDetailUiState = SearchDetailContract.UiState(
                searchKeywordUiState = SearchDetailContract.UiState.SearchKeywordUiState(
                    changeKeyword = SearchDetailContract.UiState.SearchKeywordUiState.ChangeKeyword(
                        keyword = "서울"
                    ),
                    autoCompleteList = listOf(),
                    realTimeKeywordList = listOf(),
                ),
                searchCalendarUiState = SearchDetailContract.UiState.SearchCalendarUiState(),
                searchPersonUiState = SearchDetailContract.UiState.SearchPersonUiState()
            ),
            recentSearchList = listOf(),
            realTimeKeywordList = listOf(),
            updateKeyword = {_, _ ->},
            updateCalendarExpend = {},
            updatePerson = { _, _ ->}
        )
    }
}
