/*
 * Shows the five bottom-menu tabs in a ViewPager2 with swiping turned off, so pages change only
 * through the bottom menu or navigateTo. A callback on each side keeps the menu selection and the
 * current page in step. initObserver reads the start flow from the intent extra, asks the view
 * model for the main banner, and lets uiFlow events drive the toast, login dialog, finishing,
 * banner and link handling. Links that arrive later reach handleDeepLink through onNewIntent.
 * handleDeepLink routes them to MainBottomMenuSchemeManager, to a tab (optionally with
 * NavDirections), or as a URL to ISchemeAction.
 */
package kr.solvavik.abouthere.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.SearchMapModel
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.data.TabModel
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.ui_compose.components.dialog.ydsDialogShow
import kr.solvavik.abouthere.databinding.ActivityMainBinding
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.scheme.v2.manager.MainBottomMenuSchemeManager
import kr.solvavik.abouthere.search.presentation.home.SearchHomeFragmentDirections
import kr.solvavik.abouthere.ui.dialog.MainBannerDialog
import kr.solvavik.abouthere.ui.widget.BottomMenuView
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.in_app_update.FlexibleInAppUpdate
import kr.solvavik.lib.in_app_update.inAppUpdateActivityResultLauncher

/**
 * 메인 화면: 하단 메뉴의 다섯 탭(홈, 검색, 내주변, 찜, 마이페이지)을 ViewPager2 로 보여주고,
 * 딥링크와 스킴, 메인 배너, 인앱 업데이트를 처리한다.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>(R.layout.activity_main) {

    companion object {
        /**
         * startMain stores a UiFlow under this extra key and mainFlow reads it back, so both sides
         * must use this same string.
         */
        const val EXTRA_MAIN_FLOW = "main_flow"

        /**
         * 인트로, 푸시, 딥링크에서 메인으로 이동한다. 호출한 화면의 링크(data, action)를 넘기고 그 화면은 종료한다.
         */
        fun startMain(activity: Activity) {
            // The caller's link data and action are copied so this activity can route them.
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, which then receives the
            // intent in onNewIntent.
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                data = activity.intent?.data
                action = activity.intent?.action
                // The cast selects the Parcelable putExtra overload. mainFlow then returns Scheme,
                // which is passed to getMainBanner.
                putExtra(EXTRA_MAIN_FLOW, MainViewModel.UiFlow.Scheme as Parcelable)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            // Finishing the caller removes it from the back stack, so pressing back from main does
            // not return to it.
            activity.finish()
        }
    }

    /**
     * This manager is passed to sendScheme together with the URL in handleDeepLink.
     */
    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var foreignRecentSearchDao: ForeignRecentSearchDao

    /**
     * Receives a tab event from changeReportPage on every menu click.
     */
    @Inject
    lateinit var gcReportManager: UserActionLogManager

    @Inject
    lateinit var appSflyerManager: AppSflyerManager

    /**
     * Used only in initLayout, to set the device user property.
     */
    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    /**
     * Handed to the page adapter when initLayout creates it.
     */
    @Inject
    lateinit var locationManager: GCLocationManager

    /**
     * Does the routing of scheme parameters in processScheme.
     */
    @Inject
    lateinit var mainBottomMenuSchemeManager: MainBottomMenuSchemeManager

    /**
     * Passed to MainBannerDialog and used to send plain URL links at the end of handleDeepLink.
     */
    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * All three producers are given this activity, so the store, the default factory and the
     * extras all come from it.
     */
    override val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityDefaultFactoryProducer(this),
        ActivityExtrasProducer(null, this)
    )

    /**
     * Read from the pager on every access. It is null before initLayout sets the adapter, which is
     * why each caller checks it with ?. or returns early.
     */
    private val mainAdapter: MainFragmentStateAdapter?
        get() = binding.vpHome.adapter as? MainFragmentStateAdapter

    /**
     * Lazy because updateResultLauncher is declared after it; an eager initializer would run first
     * and pass a launcher that is not yet set.
     */
    private val flexibleInAppUpdate: FlexibleInAppUpdate by lazy {
        FlexibleInAppUpdate(this, this, updateResultLauncher)
    }

    /**
     * The launcher is created when the activity is constructed, and each result it receives is
     * forwarded to flexibleInAppUpdate.
     */
    private val updateResultLauncher: ActivityResultLauncher<IntentSenderRequest> = inAppUpdateActivityResultLauncher { result ->
        flexibleInAppUpdate.activityResult(result)
    }

    override fun initLayout() {
        binding.vpHome.apply {
            // With swiping off, only the menu click, navigateTo and the route in handleDeepLink
            // change the page.
            isUserInputEnabled = false
            // With five tabs, a limit of 4 keeps every other page retained around the current one.
            offscreenPageLimit = 4
            // The adapter gets the support fragment manager, this activity's lifecycle and
            // locationManager.
            adapter = MainFragmentStateAdapter(supportFragmentManager, lifecycle, locationManager)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the bottom menu selection in step when the page is changed from code,
                    // such as setCurrentItem.
                    binding.navView.selectMenuItem(position)
                }
            })
        }

        // 탭을 누르면 그 탭에 알린다 (찜은 목록을 새로 불러오고, 내주변은 로드 이벤트를 보낸다).
        binding.navView.setOnMenuClick { position ->
            changeReportPage(position)
            // Passing false switches pages without the smooth scroll animation.
            binding.vpHome.setCurrentItem(position, false)
            // A null adapter or a null fragment entry skips the tap event.
            mainAdapter?.fragments?.get(position)?.onTapEvent()
        }
        // 같은 탭을 다시 누르면 그 탭을 처음 화면으로 되돌린다.
        binding.navView.setOnMenuItemReSelected { position ->
            mainAdapter?.fragments?.get(position)?.onTapEvent()
            // The clear routine starts on lifecycleScope after onTapEvent returns and is cancelled
            // if the activity is destroyed.
            lifecycleScope.launch { InitLayoutClearRoutine(this@MainActivity).invoke() }
        }

        // Registered with this activity as owner and enabled from the start, so it follows the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Exit takes two steps: while isEnabledExit() is false, the view model's
                // doubleTabExit runs instead of finish. The Back branch in initObserver is where
                // the exit toast is shown.
                if (viewModel.isEnabledExit()) finish() else viewModel.doubleTabExit()
            }
        })

        // The user properties from TagUserProperty.setDevice(PushDeviceSetter) are sent to
        // analytics once, while the layout is set up.
        firebaseAnalyticsManager.setUserProperties(TagUserProperty.setDevice(PushDeviceSetter).userProperties)
        viewModel.setAddress()
    }

    override fun initObserver() {
        viewModel.uiFlow.observe(this) { flow ->
            gcLogD("uiFlow: $flow")
            // Each UiFlow value maps to one action, and values not listed here fall into the empty
            // else branch.
            when (flow) {
                // This is the exit hint for the two-step back press handled by the callback in
                // initLayout.
                MainViewModel.UiFlow.Back -> toastManager.show(getString(R.string.main_back_exit))
                MainViewModel.UiFlow.Finish -> finish()
                MainViewModel.UiFlow.Login -> showLoginDialog()
                // The Scheme flow and the ShowMainBanner flow both start this routine, so the link
                // is handled whether or not a banner is shown.
                MainViewModel.UiFlow.Scheme -> lifecycleScope.launch { HandleDeepLinkStandByOkRoutine(this@MainActivity).invoke() }
                is MainViewModel.UiFlow.ShowMainBanner -> {
                    // The banner dialog is shown first, and the link routine is launched right
                    // after it.
                    MainBannerDialog(this, preferencesManager, analyticsManager, schemeAction).show(flow.data)
                    lifecycleScope.launch { HandleDeepLinkStandByOkRoutine(this@MainActivity).invoke() }
                }
                is MainViewModel.UiFlow.MainScheme -> processScheme(flow.schemeModel)
                is MainViewModel.UiFlow.UpdateBadge -> {
                    // Only the my-page position updates a badge; updates for any other position
                    // are ignored.
                    if (flow.position == BottomMenuView.MAIN_MENU_MY_PAGE) binding.navView.setMyPageFeed(flow.isShow)
                }
                else -> {}
            }
        }

        // Event bus collection runs on lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch { observeEventBus(this@MainActivity) }

        // 시작 흐름: 로그인 요청이면 로그인, 그 밖에는 메인 배너를 확인한 뒤 딥링크를 처리한다.
        when (val startFlow = mainFlow(intent)) {
            // A Login start flow opens the login dialog and does not request the main banner here.
            MainViewModel.UiFlow.Login -> showLoginDialog()
            // Without the extra, as on a normal launch, Scheme is passed as if startMain had been
            // used.
            null -> viewModel.getMainBanner(MainViewModel.UiFlow.Scheme)
            else -> viewModel.getMainBanner(startFlow)
        }

        // Started after the observers are registered; the update goes ahead only if the predicate
        // in startInAppUpdate returns true.
        startInAppUpdate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as those by mainFlow and the routines, see
        // the new intent instead of the launch intent.
        setIntent(intent)
        // Only the link is handled here; the start-flow extra of the new intent is not read.
        handleDeepLink(intent)
    }

    private fun mainFlow(intent: Intent?): MainViewModel.UiFlow? {
        // API 33 added the typed getParcelableExtra. Older versions use the deprecated untyped
        // call with a safe cast, which gives null for a missing value or one of another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_MAIN_FLOW, MainViewModel.UiFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(EXTRA_MAIN_FLOW) as? MainViewModel.UiFlow
        }
    }

    /**
     * 인앱 업데이트: 유연한 업데이트가 켜져 있을 때만 받고, 받은 뒤 업데이트 다이얼로그로 설치를 묻는다.
     */
    private fun startInAppUpdate() {
        // A null flag counts as false, so nothing runs until the view model reports true. When the
        // update completes, the dialog receives the view model's text and the completion callback.
        flexibleInAppUpdate.flexibleInAppUpdate(
            predicate = { viewModel.getIsFlexibleInAppUpdate() == true },
            onCompleteUpdate = { complete ->
                val text = viewModel.getInAppUpdateText()
                ydsDialogShow(UpdateDialogSetup(text, this, complete))
            }
        )
    }

    /**
     * 탭을 옮긴다. directions 가 있으면 그 탭의 내비게이션으로 이어서 이동한다.
     */
    fun navigateTo(index: Int, direction: NavDirections? = null) {
        // Logs the target index and the directions, if any, before switching.
        gcLogD("index: $index", "direction: $direction")
        // The switch happens only when the index differs, setting the menu first and then the page
        // without animation.
        if (binding.vpHome.currentItem != index) {
            binding.navView.selectMenuItem(index)
            binding.vpHome.setCurrentItem(index, false)
        }
        // With no directions, this is only a tab switch.
        direction ?: return
        // The directions run on the target tab's navigation; a missing adapter or fragment makes
        // this a no-op.
        mainAdapter?.fragments?.get(index)?.withNavController(ChangeNavigationAction(direction))
    }

    fun changeReportPage(position: Int) {
        // Sends the tab index together with the menu's name for that position; it runs on every
        // menu click before the page changes.
        gcReportManager.sendTabEvent(position, binding.navView.getTabName(position))
    }

    private fun processScheme(param: androidx.navigation.Navigator.Extras) {
        // Without the adapter, nothing is processed.
        val adapter = mainAdapter ?: return
        lifecycleScope.launch {
            // Indices 0, 1 and 2 are passed as the home, search and nearby fragments. savedPerson
            // is always null from here, and schedule is null when the view model has no calendar.
            mainBottomMenuSchemeManager.processMainActivitySchemeAction(
                fragments = adapter.fragments,
                homeNavFragment = adapter.getFragmentOrNull<HomeNavFragment>(0),
                searchNavFragment = adapter.getFragmentOrNull<SearchNavFragment>(1),
                nearbyNavFragment = adapter.getFragmentOrNull<NearbyNavFragment>(2),
                param = param,
                schedule = viewModel.getCalendar()?.schedule,
                savedPerson = null,
                tabSchemeMove = BottomSchemeNavigation(this@MainActivity)
            )
        }
    }

    /**
     * 인텐트로 받은 링크를 처리한다: 스킴 파라미터(v2), 앱 딥링크 모델(v1), 그리고 data 의 URL 순서.
     */
    fun handleDeepLink(intent: Intent?) {
        intent ?: return
        // Logs the whole intent, extras included, in intent URI form.
        gcLogD("intent: ${intent.toUri(Intent.URI_INTENT_SCHEME)}")

        (schemeCommonActionParam(intent) ?: schemeActionDetailParam(intent))?.let { param ->
            intent.removeExtra("commonActionParam")
            // Both extras are removed before processing, so handling the same intent again does
            // not repeat the action.
            intent.removeExtra("actionDetailParam")
            // These parameters take priority: when either one is present, the deep link model and
            // the data URL below are not examined.
            processScheme(param)
            return
        }

        // The second source is the app deep link model, whose extra is also removed before
        // routing.
        navigateExtra(intent)?.let { extras ->
            intent.removeExtra("scheme_model")
            // With no adapter, the model is dropped and the data URL is not tried either, because
            // the whole method returns.
            val adapter = mainAdapter ?: return
            // TabModel switches by its own index, CategoryModel goes to home, SearchModel to
            // search and SearchMapModel to nearby; any other type does nothing.
            when (extras) {
                is TabModel -> {
                    // For index 0, the home fragment receives the model through
                    // HandleDeepLinkTabAction and navigateTo is not called. Every other index only
                    // switches tabs.
                    if (extras.index == 0) {
                        adapter.getFragmentOrNull<HomeNavFragment>(0)?.let(HandleDeepLinkTabAction(extras, this))
                    } else {
                        navigateTo(extras.index)
                    }
                }
                is CategoryModel -> {
                    // Switches to home first, then runs the category routine in a coroutine on
                    // lifecycleScope.
                    navigateTo(0)
                    lifecycleScope.launch { HandleDeepLinkCategoryRoutine(extras, this@MainActivity).invoke() }
                }
                is SearchModel -> {
                    val search = adapter.getFragmentOrNull<SearchNavFragment>(1)
                    // If search results are already showing, they are refreshed with the new model
                    // and no navigation happens.
                    if (search?.isCurrentSearchResultFragment() == true) {
                        navigateTo(1)
                        search.refreshSearchResultFragment(extras)
                    } else {
                        // Otherwise it navigates from the search home to the results screen, with
                        // the model as the argument.
                        navigateTo(1, SearchHomeFragmentDirections.actionSearchHomeToSearchResult(extras))
                    }
                }
                is SearchMapModel -> {
                    navigateTo(2)
                    // The nearby tab is refreshed after the switch; refresh takes no argument, so
                    // the model is not passed to it.
                    adapter.getFragmentOrNull<NearbyNavFragment>(2)?.refresh()
                }
                else -> {}
            }
            // Once a model is handled, processing ends here and the data URL is not looked at.
            return
        }

        // The last fallback is a non-blank data URL. data is cleared before sending, so handling
        // the same intent again does not send it twice.
        intent.data?.toString()?.takeIf { it.isNotBlank() }?.let { url ->
            intent.data = null
            // The URL goes to ISchemeAction together with this activity and largeObjectManager.
            schemeAction.sendScheme(this, largeObjectManager, url)
        }
    }
}
