/*
 * Hosts the category web page and links it to native screens. uiFlow events from the view model
 * open the map, open a subway web activity, or go to the result screen with a CategoryUiData. The
 * map and subway activities return Intents that either send a location back to the page or lead to
 * navigation. The view model's calendar schedule supplies check_in/check_out request params and is
 * pushed into the page through JS calls after resume. Call order matters: onCreate sets the params
 * and checks the URL, onResume pushes calendar and history and adds back handling, and onPause
 * removes that handling.
 */
package kr.solvavik.abouthere.ui.category

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.launchWeb
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.extension.singleEventWith
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.external.response.ShowCategoryMapResponse
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.ui.delegate.IScreenOnClear
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.webview.GCWebActivity
import kr.solvavik.abouthere.base.webview.GCWebViewModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Category
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.lib.gclog.gcLogD

/**
 * Hilt injects the firebase field, so it is only usable once the fragment is attached.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() , IScreenOnClear {

    /**
     * The BaseQualifier binding is the one used. It is read only to log the location-change event
     * in showMapPage.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    /**
     * categoryId keys the localStorage history entry, the Room recent-area lookup, the analytics
     * event and the subway URL path.
     */
    private val args: CategoryFragmentArgs by navArgs()

    /**
     * Before the base class loads the page, it sets an "isKorea" header to "true" or "false",
     * based on the model's header location.
     */
    override fun loadWebView(it: WebRandingModel) = run {
        // 국내, 해외 여부 관련해서 header 세팅
        webRandingModel.headers["isKorea"] = it.getHeaderLocation().isKorea().toString()

        super.loadWebView(it)
    }

    /**
     * This screen has nothing to clear.
     */
    override fun onClear() {}

    /**
     * The callback starts enabled, and every back press pops the back stack. It is added in
     * onResume and removed in onPause, so it only acts while the screen is resumed.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStack()
            }
        }

    override fun onPause() {
        super.onPause()

        // This pairs with addCallback in onResume, so each resume adds back exactly one
        // registration.
        backPressedCallback.remove()
    }

    /**
     * Reads the stored BUILDING-service calendar. If it has a schedule, a valid copy goes into the
     * view model and its start and end are sent to setDomesticCalendar as second timestamps. With
     * no stored calendar, the view model's existing schedule is sent instead. Both branches need a
     * non-null end, because of the !!.
     */
    private suspend fun syncCalendarToWeb() {
        val onlySubwayLocalCalendar =
            roomCalendarUseCase.getCalendar(ServiceType.BUILDING)

        if (onlySubwayLocalCalendar != null) {
            onlySubwayLocalCalendar.schedule?.also {
                viewModel.currentSchedule =
                    it.clone().validCurrentSchedule

                val startDate = DateUtils.timeStampSecond(
                    viewModel.currentSchedule.start.timeInMillis
                )
                val endDate = DateUtils.timeStampSecond(
                    viewModel.currentSchedule.end!!.timeInMillis
                )

                binding.cvWebview.loadJsFunction("setDomesticCalendar", *arrayOf("$startDate", "$endDate"))
            }

            // A null stored person count falls back to 2.
            viewModel.currentPersonCount = onlySubwayLocalCalendar.person ?: 2
        } else {
            val startDate = DateUtils.timeStampSecond(
                viewModel.currentSchedule.start.timeInMillis
            )
            val endDate = DateUtils.timeStampSecond(
                viewModel.currentSchedule.end!!.timeInMillis
            )
            binding.cvWebview.loadJsFunction(
                "setDomesticCalendar",
                *arrayOf(startDate.toString(), endDate.toString())
            )
        }
    }

    /**
     * Has the page read localStorage key 'recentlyViews' plus categoryId and pass it to
     * recentlyViewsResult on the JS interface; for example, categoryId 7 reads 'recentlyViews7'.
     * The data comes back through the interface, not as a return value.
     */
    private fun loadRecentAreas() {
        gcLogD("getRecentAreasFromLocalStorage")

        val script = "javascript:${viewModel.jsInterface.name}.recentlyViewsResult(" +
                "window.localStorage.getItem('recentlyViews${args.categoryId}')" +
                ")"

        binding.cvWebview.loadUrl(script)
    }

    /**
     * If the fragment has no nav controller, navigation is silently skipped.
     */
    private fun navigateToResult(categoryUiData: CategoryUiData) {
        val directions = CategoryFragmentDirections.actionCategoryHomeToResult(categoryUiData)
        findNavControllerOrNull()?.navigateSafe(directions)
    }

    /**
     * Builds a MAP-mode CategoryUiData from the chosen area, taking check-in/out from the view
     * model's calendar, then navigates. It runs in viewLifecycleScope, so it is cancelled with the
     * view. A null area name becomes an empty title.
     */
    private fun moveToCategoryPlp(areaData: AreaData): Job = viewLifecycleScope.launch {

        val categoryUiData = CategoryUiData(
            title = areaData.name.orEmpty(),
            categoryId = args.categoryId,
            mode = CategoryResponse.CategoryMode.MAP.name,
            lat = areaData.latitude,
            lon = areaData.longitude,
            checkIn = viewModel.getCalendarSchedule().getCalendarToString(
                type = ScheduleType.START
            ),
            checkOut = viewModel.getCalendarSchedule().getCalendarToString(
                type = ScheduleType.END
            ),
            area = CategoryAreaData(
                areaId = areaData.arino,
                areaName = areaData.ariname,
                parentAreaId = areaData.parent_arino,
                parentAreaName = areaData.parent_ariname,
                subwayId = areaData.swino,
                subwayName = areaData.swiname,
                parentSubwayId = areaData.parent_swino,
                parentSubwayName = areaData.parent_swiname
            )
        )

        navigateToResult(categoryUiData)
    }

    /**
     * With no response, the map opens in search mode with no preset area. With a response, the
     * area's coordinates are preset and comebackToCategoryHome is set, which changes how the
     * returned result is handled below.
     */
    private fun showMapPage(showCategoryMapResponse: ShowCategoryMapResponse? = null) {
        val map = MapData().also {
            it.mode = MapMode.SEARCH
            it.type = MapData.MapType.CATEGORY.ordinal
            it.isNewArea = true

            if (showCategoryMapResponse != null) {
                val area = AreaData()
                // Coordinates that cannot be parsed become 0.0; for example, a latitude of "abc"
                // yields 0.0.
                area.latitude = showCategoryMapResponse.latitude.toDoubleOrDefault(0.0)
                area.longitude = showCategoryMapResponse.longitude.toDoubleOrDefault(0.0)

                it.areaData = area
                it.comebackToCategoryHome = true
            }
        }

        MapActivity.startMapActivity(
            fragment = this,
            mapDataIdx = largeObjectManager.insertOrNull(map),
            isResult = true,
            activityResultLauncher = resultActivityDelegate.onActivityResult { result ->
                if (result.resultCode == AppConst.RESULT_CODE_MAP) {

                    result.data?.apply {
                        // On API 33 and up the typed getSerializableExtra is used. Older versions
                        // use the untyped call with a safe cast, which gives null on a type
                        // mismatch.
                        val areaData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getSerializableExtra("activity_result_data", AreaData::class.java)
                        } else {
                            getSerializableExtra("activity_result_data") as? AreaData
                        }
                        val comebackToCategoryHome =
                            getBooleanExtra("comeback_to_category_home", false)

                        areaData?.also {
                            // When the flag is true, the picked location goes back to the web
                            // page, and the change message is logged and shown as a toast.
                            // Otherwise the area opens the result list through moveToCategoryPlp.
                            if (comebackToCategoryHome) {

                                // 지도에서 선택된 위치를 해치백으로 전송
                                viewModel.sendUserLocationToCategoryHome(
                                    latitude = it.latitude.toString(),
                                    longitude = it.longitude.toString(),
                                    searchedAddress = it.name.orEmpty(),
                                    isKorea = it.isKoreaArea()
                                )

                                // 위치 변경 되었습니다.
                                getString(R.string.map_change_location).also { message ->
                                    firebase.logEvent(YZ_AS.YZ_AS_1(message))
                                    toastManager.show(message)
                                }
                            } else {
                                moveToCategoryPlp(it)
                            }
                        }
                    }
                }
            },
            activityTransOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
        )
    }

    /**
     * Opens GCWebActivity at the exhibition_subway base URL plus "/" plus categoryId, with
     * check_in/check_out params. If it returns a CategoryUiData under "extra_result_data", recent
     * history is reloaded and the result screen opens.
     */
    private fun showSubwayPage() {
        viewLifecycleScope.launch {
            val subwayUrl = buildString {
                append("${WhiteUrlInfo.exhibitionInfo?.exhibition_subway}/${args.categoryId}")
            }

            val params = mutableMapOf(
                "check_in" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.START),
                "check_out" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.END)
            )

            // If onActivityResult returns null, the ?.also is skipped and no activity is launched.
            resultActivityDelegate.onActivityResult { result ->
                val categoryUiData = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("extra_result_data", CategoryUiData::class.java)
                    } else {
                        data.getSerializableExtra("extra_result_data") as? CategoryUiData
                    }
                }

                categoryUiData?.also {

                    // 최근 본 장소 동기화
                    loadRecentAreas()

                    navigateToResult(it)
                }
            }?.also { launcher ->
                val context = requireContext()
                Intent(
                    getContext(),
                    GCWebActivity::class.java
                ).apply {
                    putExtra(
                        "extra_randing_data", WebRandingModel(
                            url = subwayUrl,
                            params = params
                        )
                    )
                }.also {
                    launcher.launchWeb(
                        context,
                        it
                    )
                }
            }
        }
    }


    /**
     * Events are observed with viewLifecycleOwner, so none arrive after the view is destroyed.
     * Event types not listed fall into the else branch and are ignored.
     */
    override fun observeData() {
        super.observeData()
        viewModel.uiFlow.observe(viewLifecycleOwner) { uiFlow ->
            when (uiFlow) {
                is GCWebViewModel.UiFlow.CategoryResult -> {
                    uiFlow.categoryUiData?.also {
                        navigateToResult(it)
                    }
                }

                is GCWebViewModel.UiFlow.ShowMap -> {
                    showMapPage()
                }

                is GCWebViewModel.UiFlow.ShowSubway -> {
                    showSubwayPage()
                }

                is GCWebViewModel.UiFlow.ShowMapHackle122 -> {
                    showMapPage(uiFlow.data)
                }

                is GCWebViewModel.UiFlow.UpdateAreaHistoryData -> {
                    loadRecentAreas()
                }

                else -> {}
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gcLogD("arguments: $args")

        // The params are set first and the URL check comes after. A model with no URL pops the
        // screen, because there is nothing to load.
        lifecycleScope.launch {
            if (arguments != null) {
                webRandingModel.setParams(
                    map = mutableMapOf(
                        "check_in" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.START),
                        "check_out" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.END)
                    )
                )
            }

            if (webRandingModel.url == null) {
                popBackStack()
            }
        }

        // Every updateCalendar event rebuilds check_in/check_out from the current calendar, so the
        // request params stay in step with date changes.
        viewModel.updateCalendar.singleEventWith(
            lifecycle = lifecycle,
        ) {
            webRandingModel.setParams(
                map = mutableMapOf(
                    "check_in" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.START),
                    "check_out" to viewModel.getCalendarSchedule().getCalendarToString(ScheduleType.END)
                )
            )
        }

    }

    override fun onResume() {
        super.onResume()

        // Everything below runs only inside bindingInitialized, because it uses binding and
        // viewLifecycleOwner.
        bindingInitialized {
            // categoryId is set on the view model again on every resume, before analytics and the
            // JS calls use it.
            viewModel.categoryId = args.categoryId

            CategoryInfo.run {
                analyticsManager.onLoad(
                    Category.LoadCategory(
                        categoryId = args.categoryId,
                        categoryName = getLabelOrNull(args.categoryId),
                        categoryCodeName = getCategoryNameOrNull(args.categoryId),
                    )
                )
            }

            // The fixed 300 ms and 400 ms delays put the calendar push before the history push.
            // These delays, not any page-load signal, decide when the calls run.
            lifecycleScope.launch{
                delay(300)
                syncCalendarToWeb()
            }

            lifecycleScope.launch {
                delay(400)
                // Sends the Room recent areas for this category, plus categoryId as a string, to
                // setRecentlyHistory.
                binding.cvWebview.loadJsFunction("setRecentlyHistory", *arrayOf(viewModel.getRecentAreasFromRoomDB(args.categoryId), args.categoryId.toString()))
            }

            // It is tied to viewLifecycleOwner, so the callback also goes away when the view is
            // destroyed, not only in onPause.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        }

    }
}
