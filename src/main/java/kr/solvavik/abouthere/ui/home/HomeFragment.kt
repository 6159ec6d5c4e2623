/*
 * Runs the home screen by turning clicks from the home list and its floating category menu into
 * analytics events, preference writes and navigation, and by reacting to HomeViewModel events.
 * onViewCreated registers a location-provider receiver, builds the click wiring in initLayout,
 * then acts once on an optional "action" argument to open ticket or place home. List clicks arrive
 * as a type label plus ScreenData. Each is logged to Firebase, most are reported through
 * sendComponentClick, and then each goes to an activity, a scheme or a view model call.
 * observeData turns view model events back into scrolling, scheme launches, detail screens and
 * refresh animation control.
 */
package kr.solvavik.abouthere.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.hackle.HackleHome
import kr.solvavik.abouthere.analytics.model.hackle.HackleMoloco
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.windowLayoutInfo
import kr.solvavik.abouthere.base.flow.observeInLifecycle
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.analytics.event.HomeEvent
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.IScreenOnClear
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.black.presentation.BlackActivity
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout
import kr.solvavik.abouthere.databinding.FragmentHomeBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.FirebaseAnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.ui.event.EventActivity
import kr.solvavik.abouthere.ui.home.HomeViewModel.UiFlow
import kr.solvavik.abouthere.ui.recent.RecentViewModel
import kr.solvavik.abouthere.ui.widget.component.home.HomeRecyclerView
import kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@AndroidEntryPoint
@Singleton
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home), IScreenOnClear {

    /**
     * All three view models come from viewModels(), so they are scoped to this fragment instance.
     */
    override val viewModel by viewModels<HomeViewModel>()
    val recentViewModel by viewModels<RecentViewModel>()
    val homeScreenViewModel by viewModels<HomeScreenViewModel>()

    // Receiver for location provider changes, registered in onViewCreated and released in onDestroy
    private var providersChangedReceiver: BroadcastReceiver? = null

    /**
     * Stores the report product data for Recent, Product and GroupBuyingProduct clicks under one
     * shared key.
     */
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    /**
     * Scheme handler used by list clicks, floating menu clicks and MoveScheme events. Each of
     * these passes largeObjectManager along.
     */
    @Inject @BaseQualifier lateinit var schemeAction: ISchemeAction
    /**
     * Holds Schedule objects so that only an index (calendarIdx) goes into detail intents.
     */
    @Inject lateinit var largeObjectManager: LargeObjectManager

    override fun onClear() {
    }

    /**
     * Needs binding and viewLifecycleOwner, so it is called from onViewCreated after the receiver
     * is registered. The rvHome setters chain, each returning the list so the next listener can be
     * attached.
     */
    private fun initLayout() = with(binding) {
        rvHome.initialized(
            analyticsManager = analyticsManager,
            schemeAction = schemeAction,
            homeScreenViewModel = homeScreenViewModel,
            homeRecentViewModel = recentViewModel,
            lifecycleOwner = viewLifecycleOwner,
            windowLayoutInfoFlow = activity?.windowLayoutInfo()
        )
            .setOnScrollUpListener {
                // A scroll-up gesture on the list starts the Lottie refresh layout. Its callbacks
                // then decide whether a refresh runs or stops.
                cvLottieRefresh.onPlaying(object : LottiePullToRefreshLayout.OnPlayingCallback {
                    override fun onPlay() {
                        // The isAdded check keeps requireActivity from throwing if the callback
                        // fires after the fragment is detached.
                        if (isAdded) {
                            this@HomeFragment.viewModel.pullToRefresh(requireActivity())
                        }
                    }

                    override fun onCancel() {
                        if (isAdded) {
                            this@HomeFragment.viewModel.refreshStop()
                        }
                    }
                })
            }
            .setOnFloatingListener {
                // Sends the list's floating flag paired with whether the category menu is
                // currently expanded, for example (true, false).
                this@HomeFragment.viewModel.isShowFloating(it to cvCategoryFloating.isExpanded)
            }
            .setOnScreenListener { typeLabel, data ->
                gcLogD(typeLabel.toString())
                // This is a var because some tags are remapped before logging.
                var yhAsTag = data.gtmEvent

                // A YH_AS_142 tag is logged as its YH_AS_141 form and a YH_AS_146 tag as its
                // YH_AS_145 form. Other tags pass through unchanged, and a null tag logs nothing.
                if (yhAsTag is YH_AS.YH_AS_142) {
                    yhAsTag = yhAsTag.toYH_AS_141()
                } else if (yhAsTag is YH_AS.YH_AS_146) {
                    yhAsTag = yhAsTag.toYH_AS_145()
                }

                yhAsTag?.let {
                    firebaseAnalyticsManager.logEvent(it)
                }

                when (data) {
                    is HomeRecyclerView.ScreenData.Recent -> {
                        // Written before reporting and launching the recent item. Product and
                        // GroupBuyingProduct write the same key.
                        preferencesManager.put("pref_report_product_data", data.reportProdData)

                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData= data.reportData
                        )

                        // If the category code has no known name, the category is reported as an
                        // empty string.
                        analyticsManager.onClick(
                            HackleHome.RecentProductClick(
                                CategoryInfo.getCategoryNameOrNull(data.recent.recentEntity.categoryCode) ?: "",
                                data.recent.recentEntity.productId.toString()
                            )
                        )

                        // Recent clicks start no activity here; the entity is handed to
                        // recentViewModel.
                        recentViewModel.recentItemClick(data.recent.recentEntity)
                    }
                    is HomeRecyclerView.ScreenData.BlackArea -> {
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData = data.reportData
                        )

                        // code and name are null when data.black is null, while directoryId is
                        // always passed.
                        BlackActivity.startActivity(
                            context = requireContext(),
                            directoryId = data.directoryId,
                            code = data.black?.code,
                            name = data.black?.title
                        )
                    }
                    is HomeRecyclerView.ScreenData.Ticket -> {
                        // Ticket clicks navigate without writing preferences or reporting a
                        // component click.
                        navigate(HomeFragmentDirections.actionHomeToTicketHome(), null)
                    }
                    is HomeRecyclerView.ScreenData.Product -> {
                        preferencesManager.put("pref_report_product_data", data.reportProdData)

                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData= data.reportData
                        )

                        // A missing price or originPrice is sent as -1.0, so 12000 becomes 12000.0
                        // and null becomes -1.0. A schedule is stored in largeObjectManager and
                        // only its index travels in the intent; with no schedule, calendarIdx is
                        // null.
                        PlaceDetailActivity.startActivity(
                            context = context,
                            intent = PlaceDetailActivity.createDetailIntent(
                                context = context,
                                placeId = data.placeId,
                                data.price?.toDouble() ?: -1.0,
                                data.originPrice?.toDouble() ?: -1.0,
                                calendarIdx = data.schedule?.let { largeObjectManager.insertOrNull(it) }
                            )
                        )
                    }
                    is HomeRecyclerView.ScreenData.RecommendationProduct -> {
                        // MOLOCO
                        val moloco = data.gtmEvent as? YH_AS
                        analyticsManager.onClick(
                            HackleMoloco.MolocoHomeClick(
                                category = moloco?.category,
                                tap = moloco?.tap,
                                itemIndex = moloco?.itemIndex,
                                modulesId = moloco?.modulesId,
                                componentsId = moloco?.componentsId,
                                subTitle = moloco?.subTitle,
                            )
                        )

                        // Opens the detail screen with the same price fallback and schedule
                        // handling as a Product click.
                        PlaceDetailActivity.startActivity(
                            context = context,
                            intent = PlaceDetailActivity.createDetailIntent(
                                context = context,
                                placeId = data.placeId,
                                data.price?.toDouble() ?: -1.0,
                                data.originPrice?.toDouble() ?: -1.0,
                                calendarIdx = data.schedule?.let { largeObjectManager.insertOrNull(it) }
                            )
                        )
                    }
                    is HomeRecyclerView.ScreenData.Scheme -> {
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData= data.reportData
                        )

                        // The scheme is sent only while an activity is attached; otherwise the
                        // click is reported but nothing opens.
                        activity?.let {
                            schemeAction.sendScheme(
                                context = it,
                                largeObjectManager = largeObjectManager,
                                url = data.scheme,
                            )
                        }
                    }
                    is HomeRecyclerView.ScreenData.Promotion -> {
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData= data.reportData
                        )

                        // EventActivity gets the promotion's own data.typeLabel, not the outer
                        // list type label.
                        activity?.let { EventActivity.startActivity(it, data.typeLabel) }
                    }
                    is HomeRecyclerView.ScreenData.Anchor -> {
                        // Anchor, ThemeCarousel and Logo clicks are only reported; they start no
                        // navigation.
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData = data.reportData
                        )
                    }
                    is HomeRecyclerView.ScreenData.ThemeCarousel -> {
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData = data.reportData
                        )
                    }
                    is HomeRecyclerView.ScreenData.Logo -> {
                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData = data.reportData
                        )
                    }
                    is HomeRecyclerView.ScreenData.GroupBuyingTitleTimer -> {
                        // This timer item reloads the home through refresh(false) without
                        // reporting a click.
                        this@HomeFragment.viewModel.refresh(false)
                    }
                    is HomeRecyclerView.ScreenData.GroupBuyingProduct -> {
                        preferencesManager.put("pref_report_product_data", data.reportProdData)

                        sendComponentClick(
                            typeLabel = typeLabel,
                            reportData= data.reportData
                        )

                        activity?.let {
                            schemeAction.sendScheme(
                                context = it,
                                largeObjectManager = largeObjectManager,
                                url = data.scheme,
                            )
                        }
                    }
                    else -> {}
                }
            }

        // Floating menu clicks go through the view model rather than calling schemeAction
        // directly, so the scheme comes back as a MoveScheme event.
        cvCategoryFloating.listener = object: CategoryFloatingMenuView.OnFloatingClickListener {
            override fun onFloatingMenuClick(data: ComponentUiData) {
                // Any missing link in the tag, image or content chain passes null to moveScheme.
                this@HomeFragment.viewModel.moveScheme(data.tag?.image?.content?.landingValue)

                firebaseAnalyticsManager.logEvent(data.gtmEvent)

                // apply changes the existing reportData object in place, setting isFloating before
                // reporting. In sendComponentClick's CATEGORY branch this makes isFirstRow false.
                val newReportData = data.reportData?.apply { isFloating = true }
                sendComponentClick(HomeTypeLabel.CATEGORY,newReportData)
            }
        }

        // Closing and expanding the floating menu each log a fixed Firebase event.
        cvCategoryFloating.onClose = {
            firebaseAnalyticsManager.logEvent(YH_AS.YH_AS_6)
        }
        cvCategoryFloating.onMore = {
            firebaseAnalyticsManager.logEvent(YH_AS.YH_AS_4)
        }

        // A Pull state also triggers pullToRefresh, passing the possibly null activity. Every
        // state, including Pull, is then forwarded to onUpdateLottieState.
        cvLottieRefresh.setStateListener { state ->
            if (state is LottiePullToRefreshLayout.State.Pull && isAdded) this@HomeFragment.viewModel.pullToRefresh(activity)
            this@HomeFragment.viewModel.onUpdateLottieState(state)
        }
    }

    /**
     * Chooses which analytics events to send from the type label. reportData may be null, and the
     * generic HomeComponentClick is then sent with null.
     */
    fun sendComponentClick(typeLabel: HomeTypeLabel, reportData: ExhibitReportData?) {
        gcLogD(typeLabel.toString())

        when(typeLabel) {
            // Logo clicks send only the Hackle logo event and no generic component click.
            HomeTypeLabel.LOGO -> {
                analyticsManager.onClick(HackleHome.LogoClick)
            }
            HomeTypeLabel.CATEGORY -> {
                // The generic click is always sent. The Hackle category click is added only when
                // both reportData and its component name are present.
                analyticsManager.onClick(HomeEvent.HomeComponentClick(reportData))
                val componentName = reportData?.itemValue?.componentName
                if(reportData != null && componentName != null) {
                    analyticsManager.onClick(
                        HackleHome.CategoryClick(
                            isFirstRow = !reportData.isFloating,
                            category = componentName
                        )
                    )
                }

            }

            HomeTypeLabel.SIMPLE_BANNER -> {
                // A banner whose module name is "hackle_poc" is reported as a search click instead
                // of a generic component click.
                if(reportData?.itemValue?.moduleName == "hackle_poc") {
                    analyticsManager.onClick(HackleHome.SearchClick)
                } else {
                    analyticsManager.onClick(HomeEvent.HomeComponentClick(reportData))
                }
            }

            HomeTypeLabel.THEME_CAROUSEL -> {
                // Missing module or content names are sent as empty strings. The generic click is
                // sent as well.
                analyticsManager.onClick(
                    HackleHome.ThemeCarouselClick(
                        tabTitle = reportData?.itemValue?.moduleName ?: "",
                        bannerTitle = reportData?.itemValue?.contentName ?: ""
                    )
                )
                analyticsManager.onClick(HomeEvent.HomeComponentClick(reportData))
            }
            else -> {
                analyticsManager.onClick(HomeEvent.HomeComponentClick(reportData))

            }
        }
    }

    /**
     * super.onDestroy runs first, then the receiver is released through the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // An exception from unregisterReceiver is printed and not rethrown. finally clears the
        // field either way, so the reference is never held after destroy.
        try {
            providersChangedReceiver?.let { receiver ->
                activity?.unregisterReceiver(receiver)
                providersChangedReceiver = null
            }
        } catch(e: Exception) {
            e.printStackTrace()
        } finally {
            providersChangedReceiver = null
        }
    }

    /**
     * Runs on every resume, so the load event, notification counts and recent items refresh each
     * time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Location and screen value are read at resume time, so the event shows whatever the view
        // model holds then.
        analyticsManager.onLoad(
            HomeEvent.Load(
                lat = viewModel.myLocation.latitude,
                lon = viewModel.myLocation.longitude,
                itemValue = viewModel.screenGCValue
            )
        )

        viewModel.updateNotificationCounts()

        recentViewModel.selectAllAtHome()

        // YH_AS_1 is logged on every resume, in addition to the load event above.
        firebaseAnalyticsManager.logEvent(YH_AS.YH_AS_1)
    }

    fun isScrollTop(): Boolean = binding.rvHome.isScrollTop()

    override fun observeData() {
        // uiFlow is observed with the fragment itself as lifecycle owner, while activatedFakeGps
        // below uses viewLifecycleOwner.
        viewModel.uiFlow.observe(this, EventObserver {
            gcLogD("homeViewModel uiFlow: $it")
            when(it) {
                is UiFlow.UpdateHome -> {
                    // A home update always returns the list to the top and hides the floating
                    // menu.
                    scrollTop()
                }
                is UiFlow.MoveScheme -> {
                    // The scheme is dropped if no activity is attached.
                    activity?.let { ctx -> schemeAction.sendScheme(ctx, largeObjectManager, it.scheme) }
                }
                is UiFlow.MoveToPDP -> {
                    // Builds a Schedule from the check-in date with the check-out date as its end.
                    // It stores the Schedule and passes only its index, along with placeId
                    // converted to Int.
                    context?.let { ctx ->
                        val data = Schedule(DateUtils.toCalendar(it.checkInOut?.checkIn))
                        data.end = DateUtils.toCalendar(it.checkInOut?.checkOut)
                        PlaceDetailActivity.startActivity(
                            context = ctx,
                            intent = PlaceDetailActivity.createDetailIntent(
                                context = ctx,
                                placeId = it.placeId?.toInt(),
                                calendarIdx = largeObjectManager.insertOrNull(data)
                            )
                        )
                    }
                }
                is UiFlow.Refresh.PlayAnimation -> {
                    // The view model drives the refresh layout's animation through these two
                    // events.
                    binding.cvLottieRefresh.playAnimator()
                }
                is UiFlow.Refresh.Cancel -> {
                    binding.cvLottieRefresh.cancel()
                }
            }
        })

        // The fake GPS label is shown while a fake location is active and hidden otherwise.
        viewModel.activatedFakeGps.onEach {
            // Observation follows the view lifecycle, so the label is not touched after the view
            // is destroyed.
            binding.tvFakeActivated.visibility = if (it) View.VISIBLE else View.GONE
        }.observeInLifecycle(viewLifecycleOwner)
    }

    /**
     * Called for UpdateHome events and available to other callers. It resets both scroll position
     * and menu state.
     */
    fun scrollTop() {
        with(binding) {
            // Posting the scroll lets pending layout finish before jumping to position 0.
            rvHome.post {
                rvHome.scrollToPosition(0)
            }

            // The floating menu is hidden and folded so it does not stay expanded at the top of
            // the list.
            cvCategoryFloating.makeGone()
            cvCategoryFloating.setFold()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Registers only when no receiver is held, so recreating the view on the same instance
            // does not register twice.
            if (providersChangedReceiver == null) {
                val receiver = ProvidersChangedReceiver()
                providersChangedReceiver = receiver
                activity?.registerReceiver(
                    receiver,
                    IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                )
            }
        } catch(e: Exception) {
            e.printStackTrace()
            // If registration throws, the field is cleared so onDestroy does not try to unregister
            // it.
            providersChangedReceiver = null
        }

        initLayout()

        val type = try {
            // A missing or non-String "action" gives "". Any exception while reading it is logged
            // and also gives "".
            arguments?.get("action").let({ it as? String }) ?: ""
        } catch(e: java.lang.Exception) {
            gcLogE(e)
            ""
        }

        // Only TICKET_HOME and PLACE_HOME navigate. Any other value, including "" and PLACE_LIST,
        // does nothing here.
        when (type) {
            TICKET_HOME -> {
                navigate(HomeFragmentDirections.actionHomeToTicketHome())
            }
            PLACE_HOME -> {
                navigate(HomeFragmentDirections.actionHomeToSpaceHome())
            }
        }

        // The argument is removed after use, so a later view recreation does not read it and
        // navigate again.
        arguments?.remove("action")
    }

    /**
     * Shows a short toast when neither the network provider nor GPS is enabled after a provider
     * change. Any exception, such as a failed service lookup, is logged and not rethrown.
     */
    private class ProvidersChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val locationManager: LocationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The check passes if either provider is on, so a toast appears only when both are
                // off.
                val isEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                if (!isEnabled) {
                    Toast.makeText(context, "휴대전화 설정에서\n위치서비스를 켜주세요.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                gcLogE(e)
            }
        }
    }

    /**
     * These are the values compared against the "action" argument in onViewCreated.
     */
    companion object {
        const val PLACE_LIST = "place_list"
        const val TICKET_HOME = "ticket_home"
        const val PLACE_HOME = "place_home"
    }
}
