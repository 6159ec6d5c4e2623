/*
 * Hosts a WebView screen that reads its start data from the fragment arguments, loads the page
 * with a refreshed auth token and computed headers, and turns page events into native actions.
 * onCreate fills the model's headers and asks the view model to refresh the token and load. The
 * resulting webRandingData reaches loadWebView, while state callbacks from the WebView go to
 * handleWebViewState. Schemes from the page either close the screen, run a native command through
 * onNativeScheme, or go to the shared scheme handler. Calendar pickers, opened from schemes or
 * from the view model's uiFlow, store their result and then refresh the page with the same header
 * map.
 */
package kr.solvavik.abouthere.base.webview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.talk.TalkApiClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.getContentIntent
import kr.solvavik.abouthere.base.extension.toIntOrNull
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.abouthere.base.network.NetworkConfigHelper
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ScheduleUtil
import kr.solvavik.abouthere.base.webview.GCWebViewModel.UiFlow
import kr.solvavik.abouthere.base.webview.databinding.FragmentGcWebviewBinding
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.extension.keyboardVisibleIn
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.crashlytics.tryRecordException
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.kakaoOpenWithDefault

@AndroidEntryPoint
@ExperimentalCoroutinesApi
open class GCWebFragment :
    Hilt_GCWebFragment<FragmentGcWebviewBinding, GCWebViewModel>(R.layout.fragment_gc_webview) {

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tManager: TManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    @Inject
    @BaseQualifier
    lateinit var foreignRecentSearchUseCase: IForeignRecentSearchUseCase

    @Inject
    lateinit var networkConfigHelper: NetworkConfigHelper

    /**
     * Read once, on first access, from the arguments under EXTRA_RANDING_DATA. API 33 and later
     * use the typed getSerializable; older versions cast, so a value of the wrong type becomes
     * null. Missing arguments or a missing value fall back to a default WebRandingModel(), so this
     * is never null.
     */
    val webRandingModel: WebRandingModel by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_RANDING_DATA, WebRandingModel::class.java)
            } else {
                args.getSerializable(EXTRA_RANDING_DATA) as? WebRandingModel
            }
        } ?: WebRandingModel()
    }

    /**
     * Chooses which service's headers networkConfigHelper builds in onCreate. It is read the same
     * way as webRandingModel and defaults to NetworkService.YEOGI_WEB when absent.
     */
    private val networkService: NetworkService by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("extra_network_service", NetworkService::class.java)
            } else {
                args.getSerializable("extra_network_service") as? NetworkService
            }
        } ?: NetworkService.YEOGI_WEB
    }

    /**
     * Gates the event bus collector in onViewCreated. While false, every bus event is ignored;
     * while true, each event reloads the page.
     */
    var isNeedRefresh = false

    override val viewModel: GCWebViewModel by viewModels()

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Holds the first inflated view so later onCreateView calls return the same WebView and its
     * loaded page instead of building a new one.
     */
    private var cachedView: View? = null

    /**
     * Called with every scheme passed to dispatchScheme, before the shared scheme handler. The
     * default does nothing.
     */
    private var onSendScheme: (String) -> Unit = {}

    override fun observeData() {
        // The page loads only when a non-null model arrives. A null value is skipped, and nothing
        // is shown.
        viewModel.webRandingData.observe(viewLifecycleOwner) {
            loadWebView(it ?: return@observe)
        }

        // Observed with the fragment itself as owner, not the view lifecycle, so commands are
        // handled even when no view is present. Subtypes not listed fall to the else branch and
        // are ignored.
        viewModel.uiFlow.observe(this) { uiFlow ->
            when (uiFlow) {
                is UiFlow.DomesticCalendar -> {
                    openDomesticCalendar(uiFlow.checkin, uiFlow.checkout, uiFlow.person, uiFlow.referrerType)
                }
                is UiFlow.OverseasCalendar -> {
                    openOverseasCalendar(uiFlow.data)
                }
                is UiFlow.OpenPhotoPicker -> {
                    // Starts a content picker for JPEG images. PhotoPickResultHandler receives the
                    // result through the injected result delegate.
                    resultActivityDelegate.onActivityResult(PhotoPickResultHandler(this)).launch(getContentIntent(MimeType.IMAGE_JPEG))
                }
                is UiFlow.OpenFilePicker -> {
                    // Same flow as the photo picker, but for PDF content, with
                    // FilePickResultHandler as the receiver.
                    resultActivityDelegate.onActivityResult(FilePickResultHandler(this)).launch(getContentIntent(MimeType.APPLICATION_PDF))
                }
                is UiFlow.RefreshPDP -> {
                    eventBus.tryPublish(RefreshPdpBusProvider)
                }
                is UiFlow.OpenLoginSignup -> {
                    startActivityManager.startLoginActivity(activity, uiFlow.inviteCode)
                }
                is UiFlow.ForceLogout -> {
                    lifecycleScope.launch {
                        // LogoutRestartAction is built for this fragment and invoked with the
                        // launched coroutine's scope.
                        LogoutRestartAction(this@GCWebFragment)(this)
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Headers must be set before loadUrlWithToken, because loadWebView and webViewRefresh both
        // read this map.
        webRandingModel.headers = networkConfigHelper.getHeadersMap(networkService)

        loadUrlWithToken()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only once. When cachedView is non-null, the earlier view is
        // returned unchanged.
        if (cachedView == null) {
            cachedView = tryRecordException({
                super.onCreateView(inflater, container, savedInstanceState)
            }, {
                // Inside the second block given to tryRecordException, a null current WebView
                // package means no WebView provider is present. In that case a toast is shown and
                // the screen is popped.
                if (WebViewCompat.getCurrentWebViewPackage(requireContext()) == null) {
                    gcLogD("web view client is null")
                    showClientError()
                }
            })
        }
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()

        // Collects every event published on the shared bus for as long as the view lifecycle
        // allows. Events reload the page only when isNeedRefresh is set.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            eventBus.subscribeFlow().collect {
                if (isNeedRefresh) {
                    webViewRefresh(isLoginScheme = false)
                }
            }
        }

        activity?.keyboardVisibleIn(
            viewLifecycleOwner.lifecycleScope,
            viewLifecycleOwner.lifecycle
        ) {
            // Reports the keyboard state to the page as the string "show" or "hide".
            viewModel.jsInterface.keyboardEvent(if (it) "show" else "hide")
        }
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed after super and paused before super, so its state follows the
        // fragment. Both steps run only once the binding exists.
        bindingInitialized {
            binding.cvWebview.onResume()
        }
    }

    override fun onPause() {
        bindingInitialized {
            binding.cvWebview.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        bindingInitialized {
            // Destroys the WebView and clears the cache, so a later onCreateView inflates a fresh
            // view.
            binding.cvWebview.onDestroy()
            cachedView = null
        }
        super.onDestroy()
    }

    /**
     * Hook for subclasses, run just before the screen is popped by a "/back" or "/close" scheme.
     */
    open fun onBackNavigated() = Unit

    private fun initLayout() = with(binding) {
        // The JS interface gets the WebView before initWebClient, so calls from the page can reach
        // it.
        viewModel.jsInterface.webview = cvWebview
        (activity as? BaseActivity)?.let {
            cvWebview.initWebClient(
                data = webRandingModel,
                activity = it,
                jsInterface = viewModel.jsInterface,
                permissionManager = permissionManager,
                resultActivityDelegate = resultActivityDelegate,
                webViewStateListener = ::handleWebViewState
            )
        }
    }

    /**
     * Shows the client error toast and leaves this screen.
     */
    fun showClientError() {
        toastManager.show(kr.solvavik.abouthere.common.ui.R.string.android_web_view_client_error)
        popBackStack()
    }

    /**
     * Refreshes the token first. When a token is returned, it is stored as the "Authorization"
     * session item. The URL loads whether or not a token came back.
     */
    fun loadUrlWithToken() {
        viewModel.refreshToken {
            it?.let {
                webRandingModel.updateSessionData(key = "Authorization", value = it.accessToken)
            }
            viewModel.loadUrl(webRandingModel)
        }
    }

    /**
     * Routes each WebView state to its handler.
     */
    private fun handleWebViewState(webViewState: WebViewState) {
        when (webViewState) {
            is WebViewState.PageLoading -> {
                viewModel.updateProgress(webViewState.isLoading)
            }

            is WebViewState.PageLoadSuccess -> {
                // Session and local storage items are written after every successful page load, so
                // a new page also receives the stored token and data.
                binding.cvWebview.setSessionStorageItem(webRandingModel.sessionData)

                binding.cvWebview.setStorageItem(webRandingModel.localStorageData)
            }
            is WebViewState.OnScheme -> {
                if (webViewState.scheme.endsWith("/back")
                    || webViewState.scheme.endsWith("/close")
                ) {
                    onBackNavigated()
                    popBackStack()
                } else if (webViewState.scheme.startsWith("withcall://nativecall") ||
                    webViewState.scheme.startsWith("intent:kakaolink")) {
                    onNativeScheme(SchemeParser(webViewState.scheme))
                } else {
                    dispatchScheme(webViewState.scheme)
                }
            }

            is WebViewState.PageLoadError -> {
                // A status code of -1 also sends the description through
                // sendRenderProcessGoneReport. Every load error then shows the error dialog, and
                // closing it pops the screen.
                if (webViewState.statusCode == -1) {
                    viewModel.sendRenderProcessGoneReport(webViewState.description)
                }
                showErrorDialog(message = getString(kr.solvavik.abouthere.common.ui.R.string.webview_error_msg)) {
                    popBackStack()
                }
            }

            is WebViewState.SslError -> webViewState.handler.cancel()
        }
    }


    private fun dispatchScheme(scheme: String) {
        onSendScheme.invoke(scheme)
        // The shared scheme handler runs only while the fragment is attached to an activity.
        activity?.let {
            schemeAction.sendScheme(it, largeObjectManager, scheme)
        }
    }

    /**
     * When the messenger app is missing, runApp is called instead, and the block does not run, so
     * the share action is dropped.
     */
    private fun requireKakaoTalk(block: () -> Unit) {
        if (tManager.isInstalled(TManagerApplications.KAKAOTALK).not()) {
            tManager.runApp(TManagerApplications.KAKAOTALK, requireContext())
        } else {
            block.invoke()
        }
    }

    /**
     * Matches the scheme's server by its ending, in order. A null server becomes empty and matches
     * no branch, and an unmatched server does nothing.
     */
    private fun onNativeScheme(parser: SchemeParser) {
        val server = parser.server.orEmpty()
        when {
            // Each share action is created from the parser and this fragment, and is invoked only
            // when the app is installed.
            server.endsWith("kakaotalk_template") -> requireKakaoTalk(ParamsSchemeAction(parser, this))
            server.endsWith("kakaotalk_share_rentcar") -> requireKakaoTalk(TemplateSchemeAction(parser, this))
            server.endsWith("kakaotalk_share") ||
                server.endsWith("kakaotalk_share_web") -> requireKakaoTalk(ShareEventSchemeAction(parser, this))
            server.endsWith("kakaotalk_share_elite") -> requireKakaoTalk(ShareEliteSchemeAction(parser, this))
            server.endsWith("sms") -> {
                // In the "label" parameter, "|" becomes a line break, so "a|b" is sent as two
                // lines. A missing label sends an empty body.
                CommonUtil.sendSms(requireContext(), parser.getQueryParameter("label")?.replace("|", "\n").orEmpty())
            }
            server.endsWith("clipboard") -> {
                CommonUtil.copyToClipboard(requireContext(), parser.getQueryParameter("txt"))
                toastManager.show(kr.solvavik.abouthere.common.ui.R.string.copy_code)
            }
            server.endsWith("msg") -> {
                // Shows the "txt" parameter as a toast. The first argument, 1, is passed as it
                // stands.
                toastManager.show(1, msg = parser.getQueryParameter("txt"))
            }
            server.endsWith("history_clear") -> {
                // Loads the given "url" directly into the WebView. Without a "url" parameter,
                // nothing happens.
                parser.getQueryParameter("url")?.let {
                    binding.cvWebview.loadUrl(it)
                }
            }
            server.endsWith("kakaotalk_plus") -> {
                // Builds the chat channel URI from the string resource and opens it. An Exception
                // is logged and recorded to Crashlytics, while any other Throwable is only logged.
                try {
                    TalkApiClient.instance.chatChannelUrl(getString(kr.solvavik.lib.kakao.R.string.kakaotalk_plus_id))
                        .also { uri -> activity?.kakaoOpenWithDefault(uri) }
                } catch (e: Exception) {
                    gcLogE(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Throwable) {
                    gcLogE(e)
                }
            }
            server.endsWith("domesticCalendar") -> {
                // The checkin and checkout parameters go through secondToMillis before the
                // schedule is built. When either is missing or conversion gives null, an empty
                // Schedule() is used.
                val schedule = ScheduleUtil.convertToSchedule(
                    parser.getQueryParameter("checkin")?.let { with(DateUtils) { it.secondToMillis() } }?.toString(),
                    parser.getQueryParameter("checkout")?.let { with(DateUtils) { it.secondToMillis() } }?.toString()
                ) ?: Schedule()
                // A missing or non-numeric "person" parameter falls back to 2.
                val person = parser.getQueryParameter("person")?.toIntOrNull() ?: 2
                // Only referrerType 2 opens the person tab. The value 1, any other value, or a
                // missing value opens the date tab.
                val tab = when (parser.getQueryParameter("referrerType")?.toIntOrNull()) {
                    1 -> OptionTab.Date
                    2 -> OptionTab.Person
                    else -> OptionTab.Date
                }

                activity?.let {
                    CalendarPersonActivity.startActivity(
                        context = it,
                        page = Page.WebView,
                        serviceType = ServiceType.BUILDING,
                        calendarType = GCCalendarType.BlueSky(),
                        selectMode = SelectMode.MULTI_FLEXIBLE,
                        schedule = schedule,
                        personCount = person,
                        tabType = tab,
                        dismissListener = { schedule, personModel ->
                            lifecycleScope.launch {
                                // The picked schedule is stored first, inside the same coroutine,
                                // and then the page is reloaded. The reload also runs when the
                                // picker returns no schedule.
                                schedule?.let { GCWebCalendarInsert(this@GCWebFragment, it, personModel).insert() }
                                webViewRefresh(isLoginScheme = false)
                            }
                        }
                    )
                }
            }
            server.endsWith("overseasCalendar") -> {
                // Unlike the domestic branch, checkin and checkout are passed as given, with no
                // seconds conversion and no empty-schedule fallback.
                val schedule = ScheduleUtil.convertToSchedule(
                    parser.getQueryParameter("checkin"),
                    parser.getQueryParameter("checkout")
                )

                // Parses the comma-separated kids ages, so "3,7" gives [3, 7]. One bad entry, as
                // in "3,x", makes the whole list null, and the kid count becomes 0.
                val kidsInfo = try {
                    parser.getQueryParameter("kidsInfo")
                        .convertCommaStringToList()
                        .map { Integer.parseInt(it) }
                } catch (e: Exception) {
                    gcLogE(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                } catch (e: Throwable) {
                    gcLogE(e)
                    null
                }

                // A missing referrerType leaves the tab null. "1" opens the date tab, and any
                // other value opens the person tab.
                val tab = parser.getQueryParameter("referrerType")?.let { referrerType ->
                    if (referrerType.toIntOrNull() == 1) OptionTab.Date else OptionTab.Person
                }

                val destinationType = ForeignDestinationType.getDestinationType(
                    parser.getQueryParameter("destinationType")?.let {
                        it.toIntOrNull()
                    }
                )

                // When the destination type is missing or unknown, no picker opens.
                if (destinationType != null) {
                    startActivityManager.startForeignCalendarActivity(
                        context = activity,
                        calendarType = GCCalendarType.BlueSky(),
                        selectMode = SelectMode.MULTI_FLEXIBLE,
                        selectedDate = schedule,
                        kidsInfo = kidsInfo?.toMutableList<Int?>(),
                        countInfo = CountInfo(
                            parser.getQueryParameter("roomCount")?.toIntOrNull() ?: 0,
                            parser.getQueryParameter("adultCount")?.toIntOrNull() ?: 0,
                            kidsInfo?.size ?: 0
                        ),
                        tabType = tab
                    ) { schedule, countInfo, mKidsInfo ->

                        viewModel.insertRecentSearch(
                            schedule,
                            countInfo,
                            mKidsInfo,
                            parser.getQueryParameter("destination"),
                            parser.getQueryParameter("propertyId")?.toLongOrNull(),
                            parser.getQueryParameter("cityId")?.toLongOrNull(),
                            parser.getQueryParameter("attractionId"),
                            destinationType,
                            parser.getQueryParameter("lat")?.toDoubleOrNull(),
                            parser.getQueryParameter("lon")?.toDoubleOrNull()
                        )

                        startActivityManager.startForeignBuildingActivity(
                            context = activity,
                            page = if (destinationType == ForeignDestinationType.PLACE_ID) Page.ForeignBuilding else Page.ForeignList,
                            destination = parser.getQueryParameter("destination"),
                            placeId = parser.getQueryParameter("propertyId")?.toLongOrNull(),
                            cityId = parser.getQueryParameter("cityId")?.toLongOrNull(),
                            attractionId = parser.getQueryParameter("attractionId"),
                            destinationType = destinationType,
                            selectedDate = schedule,
                            countInfo = countInfo?.copy(),
                            kidsInfo = mKidsInfo?.filterNotNull(),
                            lat = parser.getQueryParameter("lat")?.toDoubleOrNull(),
                            lon = parser.getQueryParameter("lon")?.toDoubleOrNull(),
                            referrerModuleType = parser.getQueryParameter("referrerModuleType")?.toIntOrNull()
                        )
                    }
                }
            }
        }
    }

    /**
     * Shares the custom template through the share client when the fragment has a context. On
     * success, it starts the returned intent. Errors and any warning messages are only logged.
     */
    internal fun shareKakaoTemplate(templateId: Long, templateArgs: Map<String, String>) {
        // 메시지 템플릿 ID
        gcLogD("templateId: $templateId", "templateArgs: $templateArgs")

        // 카카오톡으로 보내기 (기본)
        context?.let { context ->
            ShareClient.instance.shareCustom(
                context,
                templateId,
                templateArgs
            ) { result, error ->
                if (error != null) {
                    gcLogE("카카오링크 보내기 실패", error)
                } else if (result != null) {
                    gcLogD("카카오링크 보내기 성공", "intent: ${result.intent}")
                    startActivity(result.intent)

                    // 카카오링크 보내기에 성공했지만 아래 경고 메시지가 존재할 경우 일부 컨텐츠가 정상 동작하지 않을 수 있습니다.
                    gcLogD("warningMessage: ${result.warningMsg}", "argumentMessage: ${result.argumentMsg}")
                }
            }
        }
    }

    /**
     * Follows the same rules as the domesticCalendar scheme, but takes its values from the view
     * model. Checkin and checkout are passed as strings with no seconds conversion.
     */
    private fun openDomesticCalendar(checkin: Long, checkout: Long, person: Int, referrerType: Int) {
        val schedule = ScheduleUtil.convertToSchedule(
            checkin.toString(),
            checkout.toString()
        ) ?: Schedule()
        // Only 2 selects the person tab; every other value selects the date tab.
        val tab = when (referrerType) {
            1 -> OptionTab.Date
            2 -> OptionTab.Person
            else -> OptionTab.Date
        }

        activity?.let {
            CalendarPersonActivity.startActivity(
                context = it,
                page = Page.WebView,
                serviceType = ServiceType.BUILDING,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                schedule = schedule,
                personCount = person,
                tabType = tab,
                dismissListener = { schedule, personModel ->
                    lifecycleScope.launch {
                        schedule?.let { GCWebCalendarInsert(this@GCWebFragment, it, personModel).insert() }
                        webViewRefresh(isLoginScheme = false)
                    }
                }
            )
        }
    }

    /**
     * Follows the overseasCalendar scheme flow with values from the model. Here referrerType is an
     * Int, so the tab is never null.
     */
    fun openOverseasCalendar(data: OverseasCalendarModel) {
        val schedule = ScheduleUtil.convertToSchedule(
            data.checkin,
            data.checkout
        )

        // A bad entry in kidsInfo makes the whole list null. The kids list is then null and the
        // kid count is 0.
        val kidsInfo = try {
            data.kidsInfo.convertCommaStringToList()
                .map { Integer.parseInt(it) }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (e: Throwable) {
            gcLogE(e)
            null
        }

        val tab = if (data.referrerType == 1) OptionTab.Date else OptionTab.Person

        val destinationType = ForeignDestinationType.getDestinationType(data.destinationType)
        if (destinationType != null) {
            startActivityManager.startForeignCalendarActivity(
                context = activity,
                calendarType = GCCalendarType.BlueSky(),
                selectMode = SelectMode.MULTI_FLEXIBLE,
                selectedDate = schedule,
                kidsInfo = kidsInfo?.toMutableList<Int?>(),
                countInfo = CountInfo(
                    data.roomCount,
                    data.adultCount,
                    kidsInfo?.size ?: 0
                ),
                tabType = tab
            ) { schedule, countInfo, mKidsInfo ->

                foreignRecentSearchUseCase.insertForeignRecentSearch(
                    selectCalendar = schedule,
                    countInfo = countInfo,
                    kidsInfo = mKidsInfo?.filterNotNull(),
                    destination = data.destination,
                    placeId = data.propertyId?.toLong(),
                    cityId = data.cityId?.toLong(),
                    attractionId = data.attractionId.toStringOrNull(),
                    destinationType = destinationType,
                    lat = data.lat,
                    lon = data.lon
                ).launchIn(lifecycleScope)

                startActivityManager.startForeignBuildingActivity(
                    context = activity,
                    page = if (destinationType == ForeignDestinationType.PLACE_ID) Page.ForeignBuilding else Page.ForeignList,
                    destination = data.destination,
                    placeId = data.propertyId?.toLong(),
                    cityId = data.cityId?.toLong(),
                    attractionId = data.attractionId.toStringOrNull(),
                    destinationType = destinationType,
                    selectedDate = schedule,
                    countInfo = countInfo?.copy(),
                    kidsInfo = mKidsInfo?.filterNotNull(),
                    lat = data.lat,
                    lon = data.lon,
                    referrerModuleType = data.referrerModuleType
                )
            }
        }
    }

    /**
     * The page comes from the given model, but the headers always come from this fragment's
     * webRandingModel.
     */
    open fun loadWebView(it: WebRandingModel) = with(binding) {
        val headers = webRandingModel.headers

        // 권한 설정 안되어 있을 시 기본 지역값 헤더 추가
        if (!permissionManager.checkPermission(PermissionKind.Location())) {
            LocationConstants.Empty.let {
                headers["latitude"] = it.lat.toString()
                headers["longitude"] = it.lon.toString()
            }
        }

        cvWebview.loadData(headers, it)
    }

    /**
     * 현재 헤더로 웹뷰를 새로고침한다
     */
    fun webViewRefresh(additionalHeader: HashMap<String, String>? = null, isLoginScheme: Boolean) {
        gcLogD("webViewRefresh", "additionalHeader = $additionalHeader", "isLoginScheme = $isLoginScheme")

        // Any extra headers are written into the model's header map, and the reload uses that map.
        // A null additionalHeader adds nothing.
        val headers = webRandingModel.headers

        // 외부에서 추가된 헤더가 있다면 넣어줌
        headers.putAll(additionalHeader.orEmpty())

        // isLoginScheme is passed through unchanged to the WebView's refresh.
        binding.cvWebview.refresh(headers, webRandingModel, isLoginScheme)
    }

    companion object {
        /**
         * Argument key under which the caller supplies the WebRandingModel read by
         * webRandingModel.
         */
        const val EXTRA_RANDING_DATA = "extra_randing_data"
    }
}
