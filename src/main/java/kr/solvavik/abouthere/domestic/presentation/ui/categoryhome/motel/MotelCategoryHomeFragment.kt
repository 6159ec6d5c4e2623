/*
 * Runs the motel category home as a Compose fragment. It draws MotelCategoryHomeScreen from the
 * view model's state and sends each click to a view model handler, except the back arrow, which
 * calls goBack. The view model answers with UiEffect values, and handleEffect turns each one into
 * navigation: the map, a place list, a building detail page, keyword search, the subway web page
 * or a scheme dispatch. Screens that return data are opened through resultActivityDelegate
 * launchers, whose callbacks read a serializable extra and pass it back to the view model.
 * Calendar and person changes arrive through two streams collected in onViewCreated while the
 * fragment is resumed.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.launchWeb
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.HH_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.R
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeContract.UiEffect
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.DomesticSearchAutoKeywordActivity

@AndroidEntryPoint
class MotelCategoryHomeFragment :
    Hilt_MotelCategoryHomeFragment<MotelCategoryHomeContract.UiEvent, MotelCategoryHomeContract.UiState, MotelCategoryHomeContract.UiEffect, MotelCategoryHomeViewModel>(
        ComposeFragmentDelegate()
    ) {

    companion object {
        /**
         * Boolean extra key read from the map result. When it is true, the chosen area refreshes
         * the recommended places on this screen. When it is false or missing, a category list
         * opens instead.
         */
        const val EXTRA_COMEBACK_TO_CATEGORY_HOME = "comeback_to_category_home"
    }

    /**
     * Used in two places: OpenPDP stores the schedule here and passes the returned index as
     * calendarIdx, and scheme dispatching is also given this manager.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Creates result launchers for the map, the subway web page and keyword search. Each callback
     * runs when the launched activity returns.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    /**
     * Fragment-scoped view model. It receives every screen interaction and emits the effects that
     * handleEffect consumes.
     */
    override val viewModel: MotelCategoryHomeViewModel by viewModels()

    @Composable
    override fun CreateContent() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Converted to a persistent list on each recomposition, so the screen receives an
        // immutable list.
        val recentSearchState = viewModel.recentSearchState.toPersistentList()

        MotelCategoryHomeScreen(uiState, recentSearchState) {
            settingMap = { viewModel.onClickSettingMap() }
            changeLocation = { viewModel.onClickRecommendPlaceLocation() }
            banner = { it -> viewModel.onClickBanner(it) }
            aroundMe = { viewModel.onClickAroundMe() }
            regionParent = { parent, index -> viewModel.onClickRegionParent(parent, index) }
            regionChild = { parent, child, parentIndex, childIndex ->
                viewModel.onClickRegionChild(parent, child, parentIndex, childIndex)
            }
            subway = { viewModel.onClickSubway() }
            searchBar = { viewModel.onClickSearchBar() }
            recentSearch = { data, index -> viewModel.onClickRecentSearch(data, index) }
            recentSearchRemove = { data, index -> viewModel.onClickRecentSearchRemove(data, index) }
            tabItem = { data, index -> viewModel.onClickRecommendPlaceTab(data, index) }
            recommendPlaceItem = { item, index -> viewModel.onClickRecommendPlaceItem(item, index) }
            // Goes through goBack rather than popping directly, so the exit GTM event is logged.
            // System back at the assignment below takes the same path.
            backArrow = { goBack() }
        }

        // Assigned from inside the composable, so system back also runs goBack.
        onBackPressed = { goBack() }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, which includes coming back from the map, list or detail screens.
        viewModel.sendGTMLogEvent(HH_AS.HH_AS_20())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission is a pair: a nullable toast model and a value with isSame. A toast is
        // shown only when the model exists and has isShowToast set. The second argument is true
        // when isSame is false.
        viewModel.toastCalendar.flowWithResumed(viewLifecycleOwner.lifecycle) {
            it.first?.let { model ->
                if (model.isShowToast) {
                    viewModel.showToastMessage(model, !it.second.isSame)
                }
            }
        }

        // A missing schedule is replaced by a default Schedule() before the refresh, so the view
        // model always gets a non-null schedule.
        viewModel.updateCalendar.singleEventWithResumed(viewLifecycleOwner.lifecycle) {
            viewModel.refreshByCalendarOrPerson(it.schedule ?: Schedule(), it.person)
        }
    }

    /**
     * Builds an optional starting area, registers the result callback and then starts the map in
     * SEARCH mode. The launcher must exist before startMapActivity, because it is passed in as
     * activityResultLauncher.
     */
    fun openMap(map: UiEffect.OpenMap) {
        val comebackToCategoryHome = map.comebackToCategoryHome

        var areaData: AreaData? = null

        if (map.latitude.isNullOrEmpty().not() && map.longitude.isNullOrEmpty().not()) {
            areaData = AreaData(
                latitude = map.latitude.toDoubleOrDefault(0.0),
                longitude = map.longitude.toDoubleOrDefault(0.0),
            )
        }

        val onResultMap =
            resultActivityDelegate.onActivityResult { result: ActivityResult ->
                // The map screen returned a selected area
                if (result.resultCode == AppConst.RESULT_CODE_MAP) {
                    // On API 33 and above, the typed getSerializableExtra is used. Older APIs use
                    // the untyped call with a safe cast, so a value of another type becomes null
                    // and the result is ignored.
                    result.data?.let { intent ->
                        val mapData =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                                "activity_result_data",
                                AreaData::class.java
                            ) else intent.getSerializableExtra(
                                "activity_result_data"
                            ) as? AreaData
                        // Defaults to false, so a result without this extra takes the
                        // category-list branch below.
                        val hasComebackToCategoryHome =
                            intent.getBooleanExtra(EXTRA_COMEBACK_TO_CATEGORY_HOME, false)

                        mapData?.let { areaData ->
                            if (hasComebackToCategoryHome) {
                                // A null area name is sent as an empty string. isKoreaArea() is
                                // passed through for the view model to use.
                                viewModel.refreshRecommendPlace(
                                    areaData.latitude,
                                    areaData.longitude,
                                    areaData.name.orEmpty(),
                                    areaData.isKoreaArea()
                                )

                                // The same localized string is used as the GTM event label and as
                                // the toast text.
                                val successMessage = getString(R.string.map_change_location)

                                viewModel.sendGTMLogEvent(
                                    YZ_AS.YZ_AS_1(
                                        successMessage
                                    )
                                )

                                toastManager.show(successMessage)
                            } else {
                                viewModel.openCategoryPLP(areaData)
                            }
                        }
                    }
                }
            }

        // The transition depends on viewModel.hackle. Exactly "A" gives push-from-bottom, and any
        // other value gives fade in/out.
        startActivityManager.startMapActivity(
            context = context,
            mode = MapMode.SEARCH,
            type = MapData.MapType.CATEGORY.ordinal,
            areaData = areaData,
            comebackToCategoryHome = comebackToCategoryHome,
            activityResultLauncher = onResultMap,
            activityTransOptions = if (viewModel.hackle == "A") ActivityTransOptions(
                ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
            ) else ActivityTransOptions(
                ActivityTransOptions.AnimationType.FADE_IN_OUT
            )
        )
    }

    /**
     * Chooses between two list-starting overloads. A non-blank calledApi sends category, arino,
     * title and calledApi separately. A null, empty or whitespace-only calledApi sends the whole
     * category model.
     */
    fun openRecommendPlp(effect: UiEffect.OpenRecommendPLP) {
        if (effect.categoryModel.calledApi.isNullOrBlank().not()) {
            startActivityManager.startSingleBuildingListActivity(
                context,
                Page.Recommend,
                effect.schedule,
                effect.categoryModel.category,
                effect.categoryModel.arino,
                effect.categoryModel.title,
                effect.categoryModel.calledApi
            )
        } else {
            startActivityManager.startSingleBuildingListActivity(
                context,
                Page.Recommend,
                effect.categoryModel,
                effect.schedule
            )
        }
    }

    /**
     * Registers the launcher and starts the web page inside viewLifecycleScope. The callback does
     * not check resultCode: any returned CategoryUiData under "extra_result_data" opens the subway
     * list, and a missing or mistyped extra does nothing.
     */
    fun openSubwayWeb(uiEffect: UiEffect.OpenSubway) {
        viewLifecycleScope.launch {
            val subwayResult =
                resultActivityDelegate.onActivityResult {
                    val result =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.data?.getSerializableExtra(
                            "extra_result_data",
                            CategoryUiData::class.java
                        ) else it.data?.getSerializableExtra("extra_result_data") as? CategoryUiData

                    result?.let {
                        viewModel.openCategoryPLPForSubway(it)
                    }
                }

            subwayResult.launchWeb(
                context = requireContext(),
                intent = Intent(context, GCWebActivity::class.java).apply {
                    // The page URL is the exhibition subway base followed by "/" and the category
                    // id, e.g. base/12. The effect's param goes along as the web page parameters.
                    putExtra(
                        "extra_randing_data",
                        WebRandingModel(
                            url = "${WhiteUrlInfo.exhibitionInfo?.exhibition_subway}/${uiEffect.categoryId}",
                            params = uiEffect.param
                        )
                    )
                }
            )
        }
    }

    /**
     * Shared exit path for the back arrow, system back and the PopBackStack effect. It logs
     * HH_AS_21 before popping, so every exit is recorded once.
     */
    fun goBack() {
        viewModel.sendGTMLogEvent(HH_AS.HH_AS_21())
        popBackStack()
    }

    private fun sendScheme(url: String) {
        // If the fragment has no context, for example after detaching, the scheme is dropped
        // without any error.
        context?.let { schemeAction.sendScheme(it, largeObjectManager, url) }
    }

    /**
     * Maps each effect from the view model to one navigation action. Effects that expect a result
     * register their launcher inline or in the helper they call.
     */
    override fun handleEffect(effect: MotelCategoryHomeContract.UiEffect) {
        when (effect) {
            is UiEffect.OpenMap -> openMap(effect)
            is UiEffect.SendScheme -> {
                // Dispatched inside the view lifecycle scope, so the work is tied to the
                // fragment's view.
                viewLifecycleScope.launch {
                    sendScheme(effect.scheme)
                }
            }

            is UiEffect.OpenPDP -> {
                // The schedule is stored in largeObjectManager, and only the returned index, or
                // null, travels to the detail screen as calendarIdx.
                startActivityManager.startBuildingActivity(
                    context = context,
                    placeId = effect.placeId,
                    calendarIdx = largeObjectManager.insertOrNull(effect.schedule.validServerSchedule),
                    personCount = effect.personCount,
                )
            }

            is UiEffect.OpenRecommendPLP -> openRecommendPlp(effect)
            is UiEffect.OpenSubway -> openSubwayWeb(effect)
            is UiEffect.PopBackStack -> goBack()
            is UiEffect.OpenSearch -> {
                // Opens keyword search for the MOTEL category with its resolved label, the current
                // person count and schedule. The callback ignores any result other than RESULT_OK.
                DomesticSearchAutoKeywordActivity.startActivity(
                    context,
                    null,
                    CategoryConst.MOTEL.categoryId,
                    CategoryInfo.getLabel(
                        CategoryConst.MOTEL.categoryId,
                        CategoryConst.MOTEL.label
                    ),
                    effect.person,
                    effect.schedule,
                    true,
                    resultActivityDelegate.onActivityResult { result: ActivityResult ->
                        if (result.resultCode != Activity.RESULT_OK) return@onActivityResult

                        // The string under "onResultCSRPUiData" is treated as a scheme and sent
                        // through sendScheme. A missing or non-string value produces null, and
                        // nothing is sent.
                        val scheme = result.data?.let { intent ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                                "onResultCSRPUiData",
                                String::class.java
                            ) else intent.getSerializableExtra("onResultCSRPUiData") as? String
                        }

                        scheme?.let { sendScheme(it) }
                    }
                )
            }
        }
    }
}
