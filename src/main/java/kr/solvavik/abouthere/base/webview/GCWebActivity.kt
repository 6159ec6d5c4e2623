/*
 * Hosts a web page in a WebView and links it to native screens such as login, payment results,
 * calendars and sharing. Launch extras supply three things: a landing model (URL, headers, title
 * style, share data), a network service used to build headers, and a command model whose lists of
 * WebViewCommand run at lifecycle points, on schemes and on back presses. onCreate merges headers,
 * refreshes the token and subscribes to the event bus. The view model's webRandingData then loads
 * the page, and initObserver dispatches its uiFlow events. URLs the page opens arrive in
 * handleWebViewState, which closes the activity, runs a native scheme, runs scheme commands or
 * passes the string to the scheme action. The landing model is shared, mutable state that all of
 * these paths read and change.
 */
package kr.solvavik.abouthere.base.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.SslErrorHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.talk.TalkApiClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.analytics.model.analytics.WebShareEvent
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.analytics.model.data.AreaData
import kr.solvavik.abouthere.analytics.model.data.SubwayData
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.convertCommaStringToList
import kr.solvavik.abouthere.base.extension.toIntOrNull
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.extension.getContentIntent
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.extension.launchWeb
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.TManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.TManagerApplications
import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.abouthere.base.network.NetworkConfigHelper
import kr.solvavik.abouthere.base.scheme.IReserveActionScheme
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.SchemeParser
import kr.solvavik.abouthere.base.scheme.SchemeType
import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.ScheduleUtil
import kr.solvavik.abouthere.base.webview.command.Analytics
import kr.solvavik.abouthere.base.webview.command.BackPress
import kr.solvavik.abouthere.base.webview.command.Business
import kr.solvavik.abouthere.base.webview.command.Ui
import kr.solvavik.abouthere.base.webview.databinding.ActivityGcWebviewBinding
import kr.solvavik.abouthere.base.webview.extenstion.startWebActivity
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.keyboardVisibleIn
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.crashlytics.tryRecordException
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.kakao.kakaoOpenWithDefault
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.yds.R as YdsR
import kr.solvavik.lib.kakao.R as KakaoR

@AndroidEntryPoint
class GCWebActivity : Hilt_GCWebActivity<ActivityGcWebviewBinding, GCWebViewModel>(R.layout.activity_gc_webview) {

    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    @BaseQualifier
    lateinit var foreignRecentSearchUseCase: IForeignRecentSearchUseCase

    override val viewModel: GCWebViewModel by viewModels()

    @Inject
    @BaseQualifier
    lateinit var gcReportManager: IUserActionLogManager

    /**
     * Set to true once a reservation completes, fails or reports a payment result. Analytics
     * commands receive it in executeCommand.
     */
    var isPaymentComplete: Boolean = false
    var isNeedRefresh: Boolean = false

    /**
     * Read once from the launch intent. API 33 and above uses the typed getSerializableExtra,
     * older versions cast the untyped result, and a missing or mismatched extra falls back to an
     * empty WebRandingModel. The instance is then changed in place (headers, session data, local
     * storage, params), so every reader sees those changes.
     */
    val webRandingModel: WebRandingModel by lazy {
        val model: WebRandingModel? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_RANDING_DATA, WebRandingModel::class.java)
            } else {
                it.getSerializableExtra(EXTRA_RANDING_DATA) as? WebRandingModel
            }
        }
        model ?: WebRandingModel()
    }

    /**
     * Same lookup as webRandingModel. Without the extra, headers are built for
     * NetworkService.YEOGI_WEB.
     */
    val networkService: NetworkService by lazy {
        val service: NetworkService? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_NETWORK_SERVICE, NetworkService::class.java)
            } else {
                it.getSerializableExtra(EXTRA_NETWORK_SERVICE) as? NetworkService
            }
        }
        service ?: NetworkService.YEOGI_WEB
    }

    /**
     * Falls back to EmptyCommandModel. The hooks below read its when… lists with ?., so a null
     * list means nothing runs at that point.
     */
    val webViewCommandModel: WebViewCommandModel by lazy {
        val model: WebViewCommandModel? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(EXTRA_COMMAND_MODEL, WebViewCommandModel::class.java)
            } else {
                it.getSerializableExtra(EXTRA_COMMAND_MODEL) as? WebViewCommandModel
            }
        }
        model ?: WebViewCommandModel.EmptyCommandModel
    }

    @Inject
    lateinit var networkConfigHelper: NetworkConfigHelper

    @Inject
    lateinit var tManager: TManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    @BaseQualifier
    lateinit var reserveActionScheme: IReserveActionScheme

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var roomCalendarUseCase: RoomCalendarUseCase

    /**
     * The landing params' placeId, used as the product id for payment analytics. A missing or
     * non-numeric value gives 0.
     */
    private val productId by lazy {
        (webRandingModel.params["placeId"] as String?).toIntOrDefault(0)
    }

    /**
     * Holds the latest scheme string. handleOnScheme writes it just before the whenOnScheme
     * commands run, so they can read it.
     */
    var onSchemeCommend: String? = null
        private set

    /**
     * Written by openOverseasCalendarOrCommands before the whenOpenOverseasCalendar commands run,
     * which gives them the calendar request.
     */
    var overseasCalendarModel: OverseasCalendarModel? = null
        private set

    /**
     * Turns view-model events into UI work. Each webRandingData value loads the page with the
     * current landing headers and then re-applies the top margin. A null value loads nothing.
     */
    override fun initObserver() {
        viewModel.webRandingData.observe(this) {
            binding.cvWebview.loadData(webRandingModel.headers, it ?: return@observe)

            updateTopMargin(webRandingModel.title)
        }

        viewModel.uiFlow.observe(this) { flow ->
            when (flow) {
                is GCWebViewModel.UiFlow.CategoryResult -> {
                    // A null categoryUiData leaves the activity open. Otherwise the data goes back
                    // to the opener with RESULT_OK under EXTRA_RESULT_DATA, and the activity
                    // finishes.
                    flow.categoryUiData?.let {
                        setResult(
                            Activity.RESULT_OK, Intent().apply {
                                putExtra(EXTRA_RESULT_DATA, flow.categoryUiData)
                            }
                        )
                        finish()
                    }
                }

                is GCWebViewModel.UiFlow.Expired -> {
                }

                is GCWebViewModel.UiFlow.OpenLoginSignup -> {
                    startActivityManager.startLoginActivity(this, flow.inviteCode)
                }

                is GCWebViewModel.UiFlow.ForceLogout -> {
                    // LogoutRestarter is invoked inside a lifecycleScope coroutine and receives
                    // that coroutine's scope, so destroying the activity cancels it.
                    lifecycleScope.launch {
                        LogoutRestarter(this@GCWebActivity)(this)
                    }
                }

                is GCWebViewModel.UiFlow.OpenPhotoPicker -> {
                    // A result handler is registered with the delegate first, and then the picker
                    // is launched for JPEG images. The file branch below does the same for PDF.
                    resultActivityDelegate.onActivityResult(PhotoResultHandler(this)).launch(getContentIntent(MimeType.IMAGE_JPEG))
                }
                is GCWebViewModel.UiFlow.OpenFilePicker -> {
                    resultActivityDelegate.onActivityResult(FileResultHandler(this)).launch(getContentIntent(MimeType.APPLICATION_PDF))
                }
                is GCWebViewModel.UiFlow.ReserveScheme -> {
                    // The activity closes only when move reports that it handled the scheme.
                    if (reserveActionScheme.move(flow.type, flow.jsonData, this)) {
                        finish()
                    }
                }

                is GCWebViewModel.UiFlow.ReserveComplete -> {
                    onReserveComplete(flow.paymentUid)
                }
                is GCWebViewModel.UiFlow.ReserveFail -> {
                    onReserveFail(flow.msg)
                }
                is GCWebViewModel.UiFlow.RefreshPDP -> {
                    // Publishes RefreshPdpBusProvider on the shared event bus.
                    eventBus.tryPublish(RefreshPdpBusProvider)
                }
                is GCWebViewModel.UiFlow.ProductPolicy -> {
                    startActivityManager.startTicketPolicyActivity(this, flow.productId)
                }
                is GCWebViewModel.UiFlow.ShowShareDialog -> {
                    showShareDialog2(flow.data)
                }

                is GCWebViewModel.UiFlow.MakeShare -> {
                    addShareOption()
                }

                is GCWebViewModel.UiFlow.OverseasCalendar -> {
                    openOverseasCalendarOrCommands(flow.data)
                }
                is GCWebViewModel.UiFlow.DomesticCalendar -> {
                    openDomesticCalendar(flow.checkin, flow.checkout, flow.person, flow.referrerType)
                }
                is GCWebViewModel.UiFlow.RequestCpdAndAd -> {
                    flow.paymentResult.let {
                        // The flag is raised before logging, so later Analytics commands see the
                        // payment as done. The area and subway lists are copied item by item into
                        // analytics types, and both stay null when areaData is null.
                        isPaymentComplete = true
                        analyticsManager.paymentResult(
                            productId,
                            AnalyticsPaymentResult(
                                CategoryInfo.getBrazeTagName(it.adcno),
                                it.adcno,
                                it.firstReserve,
                                it.affiliateId,
                                it.payType,
                                it.payTime?.millis,
                                it.checkInTime?.millis,
                                it.checkOutTime?.millis,
                                it.reservationType,
                                it.doNo,
                                it.orderNumber,
                                it.couponCode,
                                it.affiliateName,
                                it.paymentPrice,
                                it.roomQuantity,
                                it.areaData?.areas?.map { area ->
                                    AreaData(
                                        area.area,
                                        area.areaName,
                                        area.subArea,
                                        area.subAreaName
                                    )
                                },
                                it.areaData?.subwayAreas?.map { subwayData ->
                                    SubwayData(
                                        subwayData.subwayArea,
                                        subwayData.subwayAreaName,
                                        subwayData.subwayLine,
                                        subwayData.subwayLineName,
                                        subwayData.subwayStation,
                                        subwayData.subwayStationName
                                    )
                                },
                                null
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun initLayout() {
        // The JS bridge must hold the web view before initWebView wires the client to it, so this
        // assignment comes first.
        viewModel.jsInterface.webview = binding.cvWebview

        initWebView()
        setupToolbar()

        // Sets the top margin now, so the layout is correct before webRandingData delivers the
        // first page.
        updateTopMargin(webRandingModel.title)
    }

    /**
     * Runs the whenInitWebView commands first, then sets up the web client, focus and touch
     * handling. The client reports every state back through handleWebViewState.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initWebView() {
        webViewCommandModel.whenInitWebView?.forEach {
            executeCommand(it)
        }
        binding.cvWebview.apply {
            val information = webRandingModel
            // When the model asks for it, local storage is replaced by a single reportData entry
            // holding the last product web view data. That entry is written into the page on each
            // PageLoadSuccess.
            if (information.isPutReportData) {
                information.localStorageData = hashMapOf(
                    "reportData" to gcReportManager.getLastProductWebviewData()
                )
            }

            initWebClient(information, this@GCWebActivity, viewModel.jsInterface, permissionManager, resultActivityDelegate) { state ->
                handleWebViewState(state)
            }
            // The touch listener returns false, so the WebView still handles every touch.
            // Requesting focus on down and up gives focus back to the view when it has lost it, so
            // page fields can take keyboard input.
            requestFocus(View.FOCUS_DOWN)
            setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP,
                    -> if (!v.hasFocus()) {
                        v.requestFocus()
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    /**
     * The token refresh callback stores a non-null access token as the Authorization session
     * entry. It then starts CalendarParamsLoader in lifecycleScope whether or not a token came
     * back. The whenLoadUrl commands run right after refreshToken is called, not inside its
     * callback.
     */
    fun loadInitialUrl() {
        viewModel.refreshToken {
            it?.apply {
                webRandingModel.updateSessionData("Authorization", accessToken)
            }

            lifecycleScope.launch(block = CalendarParamsLoader(this@GCWebActivity))
        }

        webViewCommandModel.whenLoadUrl?.forEach {
            executeCommand(it)
        }
    }

    /**
     * Back taps go through onBackPressed, so whenBackPressed commands also apply to the toolbar
     * button.
     */
    private fun setupToolbar() {
        with(binding.toolbar) {
            setOnBackClick {
                onBackPressed()
            }

            backView.setColorFilter(getBackButtonColor())

            backView.setImageResource(getBackButtonIcon())

            // Transparent title types start with a fully transparent background and fade in
            // through the scroll listener.
            if (isTransTitle()) {
                setBackgroundAlpha(0f)
                setupScrollListener()
            }

            // Each optionText entry becomes a text option. Any option added here also stops
            // addShareOption from adding its icon later.
            webRandingModel.title.optionText?.forEach {
                addOptionItemView(createDefaultOptionTextView(it))
            }
        }
    }

    /**
     * TRANS and TRANS_PIN_BACK both count as transparent. Only TRANS also blends the back icon
     * color while scrolling.
     */
    private fun isTransTitle() = webRandingModel.title.type == WebviewTitleUiData.TitleType.TRANS || webRandingModel.title.type == WebviewTitleUiData.TitleType.TRANS_PIN_BACK

    private fun setupScrollListener() {
        val black = ContextCompat.getColor(this, CommonUiR.color.nl100)
        val gray = ContextCompat.getColor(this, CommonUiR.color.color_action_dark_secondary)

        // Fades the toolbar in as the page scrolls by t pixels. With a 168 px toolbar, t = 84
        // leaves 84 visible and gives alpha 1 - 84/168 = 0.5. t = 168 gives 1. t = 300 gives 1 -
        // (-132/168) ≈ 1.79, which min clamps to 1. Any t of 0 or less forces alpha 0.
        binding.cvWebview.setScrollChangedListener { _, t, _, _ ->
            val toolbarVisibleHeight = binding.toolbar.height - t
            val alpha = min(1f, 1 - (toolbarVisibleHeight / binding.toolbar.height.toFloat()))

            if (t > 0) {
                binding.toolbar.setBackgroundAlpha(alpha)
            } else {
                binding.toolbar.setBackgroundAlpha(0f)
            }

            // For TRANS only, the back icon blends from nl100 at alpha 0 toward
            // color_action_dark_secondary at alpha 1. This matches the start color that
            // getBackButtonColor picks.
            if (webRandingModel.title.type == WebviewTitleUiData.TitleType.TRANS) {
                val blended = ColorUtils.blendARGB(black, gray, alpha)
                binding.toolbar.backView.setColorFilter(blended)
            }
        }
    }

    /**
     * Sends a custom Kakao share template, with callParam as the template arguments. On success
     * the returned intent is started. An error is only logged, and the caller gets no result
     * either way.
     */
    fun shareCustomTemplate(templateId: Long, callParam: Map<String, String>?) {
        gcLogD("templateId: $templateId", "templateArgs: $callParam")

        ShareClient.instance.shareCustom(this, templateId, callParam) { sharingResult, error ->
            if (error != null) {
                gcLogE("카카오링크 보내기 실패", error)
            } else if (sharingResult != null) {
                gcLogD("카카오링크 보내기 성공", "intent: ${sharingResult.intent}")
                startActivity(sharingResult.intent)
                gcLogD("warningMessage: ${sharingResult.warningMsg}", "argumentMessage: ${sharingResult.argumentMsg}")
            }
        }
    }

    /**
     * The handler is cancelled before the dialog appears, so the page load is refused however the
     * dialog is closed. The dialog only informs the user.
     */
    private fun showSslErrorDialog(context: Context, sslHandler: SslErrorHandler) {
        sslHandler.cancel()
        GlobalDialog.Builder(context)
            .addText(CommonUiR.string.notification_error_ssl_cert_invalid)
            .setNegativeButton(CommonUiR.string.cancel) { }
            .show()
    }

    /**
     * Gives the web view a 56 dp top margin when the title bar takes space, and 0 otherwise. A
     * GONE or transparent title needs no space unless topMargin is true. For example, a TRANS
     * title with topMargin true gets 56 dp, and a GONE title with topMargin null gets 0.
     */
    fun updateTopMargin(title: WebviewTitleUiData) {
        val toolbarHeight = if ((title.type != WebviewTitleUiData.TitleType.GONE && !isTransTitle()) || title.topMargin == true) {
            56.toDp()
        } else {
            0
        }

        // The cast requires the web view to sit in a CoordinatorLayout. Reassigning layoutParams
        // makes the new margin take effect.
        binding.cvWebview.layoutParams = (binding.cvWebview.layoutParams as CoordinatorLayout.LayoutParams).also {
            it.topMargin = toolbarHeight
        }
    }

    /**
     * Result code 102 tells the opener the reservation succeeded. The completion screen opens with
     * the payment uid, and this page closes.
     */
    private fun onReserveComplete(paymentUid: Int) {
        isPaymentComplete = true
        setResult(102)
        startActivityManager.startTicketCompletePaymentActivity(this, paymentUid)

        finish()
    }

    /**
     * Result code 101 carries the current page URL as the result data. The failure screen opens
     * with 0 and the message.
     */
    private fun onReserveFail(msg: String) {
        isPaymentComplete = true
        setResult(101, Intent().apply { data = Uri.parse(binding.cvWebview.url) })
        startActivityManager.startTicketFailPaymentActivity(this, 0, msg)

        finish()
    }

    /**
     * Saves the search as a recent foreign search, then runs ForeignBuildingMover in onCompletion.
     * onCompletion fires whether the flow ends normally, with an error or by cancellation. The
     * flow runs in lifecycleScope, so destroying the activity cancels it. The ids are converted to
     * Long, and the attraction id to a string or null.
     */
    private fun moveToForeignBuilding(
        destinationType: ForeignDestinationType,
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        overseasCalendar: OverseasCalendarModel,
        isFinishActivity: Boolean
    ) {
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            schedule,
            countInfo,
            kidsInfo,
            overseasCalendar.destination,
            overseasCalendar.propertyId?.toLong(),
            overseasCalendar.cityId?.toLong(),
            overseasCalendar.attractionId.toStringOrNull(),
            destinationType,
            overseasCalendar.lat,
            overseasCalendar.lon
        ).onCompletion(
            ForeignBuildingMover(isFinishActivity, this, destinationType, overseasCalendar, countInfo, schedule, kidsInfo.orEmpty())
        ).launchIn(lifecycleScope)
    }

    /**
     * Opens the foreign calendar with the request's room and adult counts. The child count is the
     * number of parsed kid ages, or 0 when the list is null. On dismiss, null ages are dropped
     * before completion receives the choice. A cancel goes to OverseasCalendarFinishHandler
     * together with the finish flag.
     */
    private fun launchOverseasCalendar(
        schedule: Schedule?,
        overseasCalendar: OverseasCalendarModel,
        kidsInfoList: List<Int>?,
        optionTabType: OptionTab,
        isFinishActivity: Boolean,
        completion: (Schedule?, CountInfo?, List<Int>?) -> Unit
    ) {
        startActivityManager.startForeignCalendarActivity(
            context = this,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            selectedDate = schedule,
            kidsInfo = kidsInfoList?.toMutableList(),
            countInfo = CountInfo(
                overseasCalendar.roomCount,
                overseasCalendar.adultCount,
                kidsInfoList?.size ?: 0,
            ),
            tabType = optionTabType,
            onCanceled = OverseasCalendarFinishHandler(isFinishActivity, this),
            dismissListener = { s, c, k -> completion(s, c, k?.filterNotNull()) }
        )
    }

    /**
     * checkin and checkout arrive as numbers and are passed to convertToSchedule as strings. If
     * that gives null, an empty Schedule() is used.
     */
    private fun openDomesticCalendar(checkin: Long, checkout: Long, person: Int, referrerType: Int) {
        val schedule = ScheduleUtil.convertToSchedule(checkin.toString(), checkout.toString()) ?: Schedule()

        // referrerType 2 opens the person tab. 1 and every other value open the date tab.
        val selectedOptionTab = when (referrerType) {
            1 -> OptionTab.Date
            2 -> OptionTab.Person
            else -> OptionTab.Date
        }

        CalendarPersonActivity.startActivity(
            context = this,
            page = Page.WebView,
            serviceType = ServiceType.BUILDING,
            calendarType = GCCalendarType.BlueSky(),
            selectMode = SelectMode.MULTI_FLEXIBLE,
            schedule = schedule,
            personCount = person,
            tabType = selectedOptionTab,
            dismissListener = { selectedSchedule: Schedule?, personModel: FilterPersonModel ->
                lifecycleScope.launch {
                    // Only a chosen schedule is saved, together with the person model. Dismissing
                    // without a schedule changes nothing.
                    selectedSchedule?.let { saveDomesticCalendar(it, personModel) }
                }
            }
        )
    }

    /**
     * Parses an overseas calendar request and opens the foreign calendar. What happens with the
     * user's choice depends on destinationType.
     */
    fun openOverseasCalendar(overseasCalendar: OverseasCalendarModel, isFinishActivity: Boolean) {
        val schedule = ScheduleUtil.convertToSchedule(overseasCalendar.checkin, overseasCalendar.checkout)
        // kidsInfo is a comma list of ages. "5,7" becomes [5, 7], but a single non-numeric entry
        // such as "5,a" makes the whole list null. Exceptions are also recorded in Crashlytics,
        // while other Throwables are only logged.
        val kidsInfoList = try {
            overseasCalendar.kidsInfo.convertCommaStringToList().map { it.toInt() }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (e: Throwable) {
            gcLogE(e)
            null
        }

        // Unlike the domestic calendar, only referrerType 1 opens the date tab. 2, every other
        // value and null all open the person tab.
        var optionTabType = overseasCalendar.referrerType?.let {
            when (it) {
                1 -> OptionTab.Date
                else -> OptionTab.Person
            }
        } ?: OptionTab.Person

        val destinationType = ForeignDestinationType.getDestinationType(overseasCalendar.destinationType)
        when (destinationType) {
            // With no destination type, only referrerModuleType 8 opens the calendar, and the
            // choice goes back to the page through setOverseasCalendar. Any other module type does
            // nothing.
            null -> {
                when (overseasCalendar.referrerModuleType) {
                    8 -> {
                        launchOverseasCalendar(schedule, overseasCalendar, kidsInfoList, optionTabType, isFinishActivity) { s: Schedule?, c: CountInfo?, k: List<Int>? ->
                            sendOverseasCalendarToJs(s, c?.roomCount, c?.adultCount, k.orEmpty())
                        }
                    }
                }
            }
            // Place and attraction destinations save the search and move to the foreign building
            // screen after the calendar closes. Every other destination type does nothing.
            ForeignDestinationType.PLACE_ID, ForeignDestinationType.ATTRACTION_ID -> {
                launchOverseasCalendar(schedule, overseasCalendar, kidsInfoList, optionTabType, isFinishActivity) { s: Schedule?, c: CountInfo?, k: List<Int>? ->
                    moveToForeignBuilding(destinationType, s, c, k, overseasCalendar, isFinishActivity)
                }
            }
            else -> {}
        }
    }

    private fun openOverseasCalendarOrCommands(overseasCalendar: OverseasCalendarModel) {
        overseasCalendarModel = overseasCalendar
        // The commands replace opening the calendar, and only a null list falls back to
        // openOverseasCalendar. forEach returns Unit, so for an empty list the elvis sees a
        // non-null value: nothing runs and no calendar opens.
        webViewCommandModel.whenOpenOverseasCalendar?.forEach {
            executeCommand(it, null)
        } ?: openOverseasCalendar(overseasCalendar, false)
    }

    /**
     * Passes a scheme that no other path handled to the injected scheme action, together with
     * largeObjectManager.
     */
    fun sendSchemeAction(scheme: String) {
        schemeAction.sendScheme(this, largeObjectManager, scheme)
    }

    /**
     * The order matters. Headers are merged before anything loads, the share option is added
     * before the page, and the token refresh starts the calendar loader. The whenCreated commands
     * run last, after the bus and keyboard listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is wrapped by tryRecordException. Its second block shows an error and
        // finishes when the device has no current WebView package.
        tryRecordException({
            super.onCreate(savedInstanceState)
        }) {
            if (WebViewCompat.getCurrentWebViewPackage(this) == null) {
                gcLogD("web view client is null")
                showWebViewClientError()
            }
        }

        // Stops the rest of setup once showWebViewClientError, or anything else, has already
        // called finish.
        if (isFinishing) return

        updateHeaders()

        onBindCreate()

        loadInitialUrl()

        // Each event on the bus is passed to BusEventCollector while the activity is at least
        // created.
        lifecycleScope.launchWhenCreated {
            eventBus.subscribeFlow().collect(BusEventCollector(this@GCWebActivity))
        }

        // Keyboard visibility changes reach the page as "show" or "hide" through the JS bridge.
        keyboardVisibleIn(lifecycleScope, lifecycle) {
            viewModel.jsInterface.keyboardEvent(if (it) "show" else "hide")
        }

        webViewCommandModel.whenCreated?.forEach {
            executeCommand(it, null)
        }
    }

    /**
     * Hooks calendar events that are handled once each while resumed. An updated calendar resends
     * the domestic schedule to the page. A calendar toast appears only when the calendar asks for
     * one, and it is told whether the pair's second value differs.
     */
    fun observeViewModelCalendarEvent() {
        gcLogD("observeViewModelCalendarEvent")

        viewModel.updateCalendar.singleEventWithResumed(lifecycle) {
            loadJsSchedule()
        }

        viewModel.toastCalendar.singleEventWithResumed(lifecycle) { pair ->
            val calendar = pair.first ?: return@singleEventWithResumed
            if (calendar.isShowToast) {
                viewModel.showToastMessage(calendar, !pair.second.isSame)
            }
        }
    }

    /**
     * With no whenBackPressed commands, the web view's onBackPressed receives a block that logs
     * YZ_SI_22 with the current title and then calls the default back press. If commands are
     * present, only they run, and neither the web view nor the default handling is called.
     */
    override fun onBackPressed() {
        val whenBackPressedCommand = webViewCommandModel.whenBackPressed
        if (whenBackPressedCommand.isNullOrEmpty()) {
            binding.cvWebview.onBackPressed {
                firebase.logEvent(
                    YZ_SI.YZ_SI_22(
                        viewModel.webViewTitle.value?.title
                    )
                )
                super.onBackPressed()
            }
        } else {
            whenBackPressedCommand.forEach { command ->
                executeCommand(command)
            }
        }
    }

    /**
     * Adds the share icon only when the landing model asks for sharing. UiFlow.MakeShare can add
     * it later.
     */
    fun onBindCreate() {
        // 공유버튼
        if (webRandingModel.isShared) {
            addShareOption()
        }
    }

    /**
     * super and the web view resume before the whenResumed commands, so the commands see an active
     * page. onPause uses the reverse order.
     */
    override fun onResume() {
        super.onResume()
        binding.cvWebview.onResume()
        webViewCommandModel.whenResumed?.forEach {
            executeCommand(it, null)
        }
    }

    override fun onPause() {
        // The whenPaused commands run while the page is still active, before super and the web
        // view pause.
        webViewCommandModel.whenPaused?.forEach {
            executeCommand(it, null)
        }
        super.onPause()
        binding.cvWebview.onPause()
    }

    override fun onDestroy() {
        // Commands run first. The web view is destroyed only if binding exists, so a setup that
        // stopped early never touches it.
        webViewCommandModel.whenDestroyed?.forEach {
            executeCommand(it, null)
        }

        bindingIsInitialized {
            binding.cvWebview.onDestroy()
        }

        super.onDestroy()
    }

    /** The headers the opener gave (a room's reservation fields), kept over the network headers on each update. */
    private val givenHeaders by lazy { HashMap(webRandingModel.headers) }

    /**
     * Rebuilds the headers from the network service, then lays the opener's headers on top, so the
     * opener's value wins on a duplicate key. Because givenHeaders is lazy, its first read happens
     * here inside apply, before the assignment replaces the original map. Headers added
     * afterwards, such as webViewRefresh's extras, are dropped by the next call.
     */
    fun updateHeaders() {
        webRandingModel.headers = networkConfigHelper.getHeadersMap(this.networkService).apply { putAll(givenHeaders) }
    }

    /**
     * Shows a toast and finishes. onCreate then stops at its isFinishing check.
     */
    private fun showWebViewClientError() {
        toastManager.show(CommonUiR.string.android_web_view_client_error)
        finish()
    }

    /**
     * Rebuilds the headers, puts any extra ones on top of both the network and opener headers, and
     * reloads the page with the result. isLoginScheme is passed on to the web view's refresh.
     */
    fun webViewRefresh(isLoginScheme: Boolean, additionalHeader: HashMap<String, String>? = null) {
        gcLogD("webViewRefresh", "additionalHeader = $additionalHeader")

        updateHeaders()
        if (additionalHeader != null) {
            webRandingModel.headers.putAll(additionalHeader)
        }
        binding.cvWebview.refresh(webRandingModel.headers, webRandingModel, isLoginScheme)
    }

    fun webViewRefreshInReservationAfterLogin() {
        gcLogD("webViewRefreshInReservationAfterLogin")

        // B2B users go to the B2B reservation screen. Its callback opens the payment page with the
        // landing model plus a "biztrip" param, made from the callback's argument with toYesOrNo.
        // This activity finishes right after starting that screen. Other users just reload with
        // isLoginScheme true.
        if (userManager.isB2b) {
            startActivityManager.startB2bReservationActivity(this) {
                GCWebNavigation.startPaymentPage(
                    this,
                    webRandingModel.also { data -> data.params += "biztrip" to it.toYesOrNo() }
                )
            }
            finish()
        } else {
            webViewRefresh(isLoginScheme = true)
        }
    }

    /**
     * Sends the stored domestic schedule to the page's setDomesticCalendar as seconds, with person
     * defaulting to 2. Nothing is sent when there is no calendar or no valid current schedule. The
     * schedule's end must be set here.
     */
    suspend fun loadJsSchedule() {
        gcLogD("loadJsSchedule")

        roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let { calendar ->
            calendar.schedule?.validCurrentSchedule?.let { schedule ->
                val checkin = DateUtils.timeStampSecond(schedule.start.timeInMillis)
                val checkout = DateUtils.timeStampSecond(schedule.end!!.timeInMillis)
                val person = calendar.person ?: 2

                binding.cvWebview.loadJsFunction("setDomesticCalendar", checkin.toString(), checkout.toString(), person.toString())
            }
        }
    }

    /**
     * Sends millisecond timestamps, unlike loadJsSchedule, which sends seconds. A null schedule
     * sends nothing. A null end, room count or adult count becomes an empty string, and ages are
     * joined, so [5, 7] becomes "5,7".
     */
    fun sendOverseasCalendarToJs(schedule: Schedule?, roomCount: Int?, adultCount: Int?, kidsInfo: List<Int>) {
        gcLogD("setOverseasCalendar", "schedule = $schedule", "roomCount = $roomCount", "adultCount = $adultCount", "kidsInfo = $kidsInfo")

        schedule?.apply {
            binding.cvWebview.loadJsFunction(
                "setOverseasCalendar",
                start.timeInMillis.toString(),
                (end?.timeInMillis?.toString() ?: ""),
                roomCount?.toString() ?: "",
                adultCount?.toString() ?: "",
                kidsInfo.joinToString(",")
            )
        }
    }

    /**
     * TRANS titles start with nl100, and every other type uses color_action_dark_secondary.
     */
    fun getBackButtonColor() = ContextCompat.getColor(
        this,
        if (webRandingModel.title.type == WebviewTitleUiData.TitleType.TRANS) CommonUiR.color.nl100 else CommonUiR.color.color_action_dark_secondary
    )

    /**
     * isClose swaps the back arrow for a close icon.
     */
    fun getBackButtonIcon() = if (webRandingModel.title.isClose) CommonUiR.drawable.icn_close else CommonUiR.drawable.icn_back

    /**
     * When TManagerApplications.KAKAOTALK is not installed, runApp is called for it and block is
     * skipped. block runs only when the app is installed.
     */
    fun runIfKakaoTalkInstalled(block: () -> Unit) {
        if (tManager.isInstalled(TManagerApplications.KAKAOTALK).not()) {
            tManager.runApp(TManagerApplications.KAKAOTALK, this)
        } else {
            block()
        }
    }

    /**
     * Dispatches native schemes by server name. Branches are tested top to bottom and the first
     * match wins. The intent check looks at the full scheme, not the server, and runs only when no
     * earlier server check matched. The calendar branches after it run only when the scheme does
     * not contain "intent".
     */
    private fun handleNativeScheme(data: SchemeParser) {
        data.server?.let { server ->
            when {
                server.contains("actReserveComplete") -> {
                    // A missing or non-integer paymentUid does nothing.
                    data.getQueryParameter("paymentUid")?.toIntOrNull()?.let { paymentUid ->
                        onReserveComplete(paymentUid)
                    }
                }
                // A missing msg still fails the reservation, with an empty message.
                server.contains("actReserveFail") -> {
                    data.getQueryParameter("msg")?.let {
                        onReserveFail(it)
                    } ?: kotlin.run {
                        onReserveFail("")
                    }
                }
                server.endsWith("kakaotalk_template") -> {
                    runIfKakaoTalkInstalled(NativeSchemeAction(data, this))
                }
                server.endsWith("kakaotalk_share_rentcar") -> {
                    runIfKakaoTalkInstalled(TemplateShareSchemeHandler(data, this))
                }
                server.endsWith("kakaotalk_share") || server.endsWith("kakaotalk_share_web") -> {
                    runIfKakaoTalkInstalled(EventShareSchemeHandler(data, this))
                }
                server.endsWith("kakaotalk_share_elite") -> {
                    runIfKakaoTalkInstalled(EliteShareSchemeHandler(data, this))
                }
                // Each "|" in the label becomes a line break, so "a|b" is sent as "a" and "b" on
                // two lines. A missing label sends an empty text.
                server.endsWith("sms") -> {
                    CommonUtil.sendSms(this,
                        data.getQueryParameter("label")?.replace("|",
                            "\n") ?: "")
                }
                server.endsWith("clipboard") -> {
                    CommonUtil.copyToClipboard(this, data.getQueryParameter("txt"))
                    toastManager.show(CommonUiR.string.copy_code)
                }
                // Passes txt, which may be null, straight to the toast manager.
                server.endsWith("msg") -> {
                    data.getQueryParameter("txt").apply {
                        toastManager.show(1, msg = this)
                    }
                }
                // Loads url in the web view when it is present. A missing url does nothing.
                server.endsWith("histroy_clear") -> {
                    data.getQueryParameter("url").apply {
                        this?.let {
                            binding.cvWebview.loadUrl(it)
                        }
                    }
                }
                // Opens the Kakao chat channel URL built from the kakaotalk_plus_id string.
                // Failures are logged, and Exceptions are also sent to Crashlytics.
                server.endsWith("kakaotalk_plus") -> {
                    try {
                        kakaoOpenWithDefault(
                            TalkApiClient.instance.chatChannelUrl(getString(KakaoR.string.kakaotalk_plus_id))
                        )
                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                }
                data.scheme.contains("intent") -> {
                    try {
                        // Parses the scheme as an intent URI. If no activity resolves it and it
                        // names a package, the store details page for that package opens instead.
                        // Otherwise the intent's data string is opened with ACTION_VIEW, rather
                        // than the parsed intent being started. Parse and launch errors are caught
                        // and logged.
                        var intent = Intent.parseUri(data.scheme, Intent.URI_INTENT_SCHEME)
                        if (packageManager.resolveActivity(intent, 0) == null) {
                            val packageName = intent.getPackage()
                            if (packageName != null) {
                                val uri = Uri.parse("market://details?id=$packageName")
                                intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                                return
                            }
                        }
                        val uri = Uri.parse(intent.getDataString())
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        gcLogE(e)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e: Throwable) {
                        gcLogE(e)
                    }
                }
                // checkin and checkout arrive in seconds and are converted to milliseconds before
                // the schedule is built. If convertToSchedule gives null, an empty Schedule() is
                // used. A missing or non-numeric person becomes 2, and the tab rules match
                // openDomesticCalendar.
                server.endsWith("domesticCalendar") -> {
                    val checkin = data.getQueryParameter("checkin")?.let {
                        with(DateUtils) { it.secondToMillis() }?.toString()
                    }
                    val checkout = data.getQueryParameter("checkout")?.let {
                        with(DateUtils) { it.secondToMillis() }?.toString()
                    }
                    val schedule = ScheduleUtil.convertToSchedule(checkin, checkout) ?: Schedule()

                    val person = data.getQueryParameter("person")?.run {
                        toIntOrNull() ?: 2
                    } ?: 2

                    val selectedOptionTab = when (data.getQueryParameter("referrerType")?.toIntOrNull()) {
                        1 -> OptionTab.Date
                        2 -> OptionTab.Person
                        else -> OptionTab.Date
                    }

                    CalendarPersonActivity.startActivity(
                        context = this,
                        page = Page.WebView,
                        serviceType = ServiceType.BUILDING,
                        calendarType = GCCalendarType.BlueSky(),
                        selectMode = SelectMode.MULTI_FLEXIBLE,
                        schedule = schedule,
                        personCount = person,
                        tabType = selectedOptionTab,
                        dismissListener = { selectedSchedule: Schedule?, personModel: FilterPersonModel ->
                            lifecycleScope.launch {
                                // The choice is saved through saveNativeSchemeCalendar, not the
                                // saveDomesticCalendar that openDomesticCalendar uses.
                                selectedSchedule?.let { saveNativeSchemeCalendar(it, personModel) }
                            }
                        }
                    )
                }
                server.endsWith("overseasCalendar") -> {
                    // The query params become a map, then JSON, then an OverseasCalendarModel. If
                    // any step gives null, nothing opens.
                    data.param.uriStringToMap().toJsonOrNull().fromJsonOrNull<OverseasCalendarModel>()?.let {
                        openOverseasCalendarOrCommands(it)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Receives every state the web client reports.
     */
    fun handleWebViewState(webViewState: WebViewState) {
        if (webViewState is WebViewState.OnScheme) {
            val onScheme = webViewState.scheme
            val startWebFilter = listOf(
                "withcall://nativecall",
                "intent:kakaolink",
            )
            // A scheme ending in "/back" or "/close" closes the activity. Prefixes listed in
            // startWebFilter go to handleNativeScheme. Anything else goes to the whenOnScheme
            // commands, and to sendSchemeAction only when that list is null.
            if (onScheme.endsWith("/back") ||
                onScheme.endsWith("/close")
            ) {
                finish()
            } else if (startWebFilter.any { onScheme.startsWith(it) }) {
                handleNativeScheme(SchemeParser(onScheme))
            } else if (!handleOnScheme(onScheme)) {
                sendSchemeAction(onScheme)
            }
        } else if (webViewState is WebViewState.PageLoading) {
            viewModel.updateProgress(webViewState.isLoading)
        } else if (webViewState is WebViewState.PageLoadSuccess) {
            // After each successful load, the landing model's session data and local storage data
            // are written into the page.
            binding.cvWebview.setSessionStorageItem(webRandingModel.sessionData)
            binding.cvWebview.setStorageItem(webRandingModel.localStorageData)
        } else if (webViewState is WebViewState.PageLoadError) {
            // Status -1 is reported as a render process loss, with the description. Every load
            // error then shows a dialog that closes the activity.
            if (webViewState.statusCode == -1) {
                viewModel.sendRenderProcessGoneReport(webViewState.description)
            }
            showErrorDialog(message = getString(CommonUiR.string.webview_error_msg)) {
                finish()
            }
        } else if (webViewState is WebViewState.SslError) {
            showSslErrorDialog(this@GCWebActivity, webViewState.handler)
        }
    }

    /**
     * Returns false only when whenOnScheme is null. An empty list returns true, so the scheme
     * counts as handled and sendSchemeAction is skipped.
     */
    private fun handleOnScheme(onScheme: String): Boolean {
        onSchemeCommend = onScheme

        webViewCommandModel.whenOnScheme?.forEach {
            executeCommand(it, null)
        } ?: return false

        return true
    }

    /**
     * Runs one command according to its type and gives each the objects it needs. Analytics gets
     * the payment flag and both loggers. BackPress gets the web view, base URL and transition
     * options. Business gets the current headers and a callback that fetches the view model's
     * latest local storage data. Ui also gets the toolbar.
     */
    fun executeCommand(data: WebViewCommand, parser: SchemeParser? = null) {
        when (data) {
            is Analytics -> {
                data.action(isPaymentComplete, gcReportManager, analyticsManager)
            }
            is BackPress -> {
                data.action(this, binding.cvWebview, webRandingModel.baseUrl, transOptions)
            }
            is Business -> {
                data.action(this, binding.cvWebview, transOptions, webRandingModel.headers) {
                    viewModel.getLatestLocalStorageData()
                }
            }
            is Ui -> {
                data.action(this, binding.cvWebview, binding.toolbar, transOptions)
            }
        }
    }

    /**
     * Builds Kakao share params, with empty strings for missing fields, and opens the share
     * dialog. It uses the template id, or the share_kakao_event string when id is null, and that
     * value must be numeric for toLong. Only BlackBuilding pages also log BD_AS_27.
     */
    private fun showShareDialog2(shareData: WebRandingModel.ShareDialogData?) {
        shareData?.let {
            val params = hashMapOf(
                "url" to (it.kakaoData?.linkUrl ?: ""),
                "title" to (it.kakaoData?.title ?: ""),
                "img" to (it.kakaoData?.imgUrl ?: ""),
                "label" to (it.kakaoData?.label ?: "")
            )
            showShareDialog(
                (it.id ?: getString(KakaoR.string.share_kakao_event)).toLong(),
                params,
                "",
                false,
            )

            val shareEvent = when (webRandingModel.page) {
                Page.BlackBuilding -> BD_AS.BD_AS_27
                else -> null
            }
            shareEvent?.apply {
                firebase.logEvent(this)
            }
        }
    }

    /**
     * Adds the share icon at most once. Any existing option view, including optionText items from
     * setupToolbar, makes this return early.
     */
    fun addShareOption() {
        if (binding.toolbar.optionView.childCount != 0) {
            return
        }

        val optionView = binding.toolbar.createDefaultOptionImageView(YdsR.drawable.icn_yds_share_aos).apply {
            alpha = 0.48f
        }

        binding.toolbar.addOptionItemView(optionView)

        // With share data, the native dialog opens. Without it, the click is logged with the URL's
        // aevno ("0" when absent) and the page's callShare function is called. YZ_SI_23 is logged
        // either way.
        binding.toolbar.optionClickListener = BaseToolbar.OnOptionMenuClickListener { _, _ ->
            val shareData = webRandingModel.shareData
            if (shareData != null) {
                showShareDialog2(shareData)
            } else {
                webRandingModel.url?.let { url ->
                    analyticsManager.onClick(
                        WebShareEvent.ClickShare(Uri.parse(url).getQueryParameter("aevno") ?: "0")
                    )
                }
                binding.cvWebview.loadJsFunction("callShare")
            }
            firebase.logEvent(YZ_SI.YZ_SI_23(viewModel.webViewTitle.value?.title))
        }

    }

    /**
     * Uses the landing model's transition options as this activity's default animation.
     */
    override fun setDefaultTransAnimation() {
        setTransAnimation(ActivityTransOptions(webRandingModel.transOptions))
    }

    companion object {
        const val EXTRA_RANDING_DATA = "extra_randing_data"
        const val EXTRA_NETWORK_SERVICE = "extra_network_service"
        const val EXTRA_COMMAND_MODEL = "extra_COMMAND_MODEL"

        const val EXTRA_SEARCH_MODEL = "searchModel"
        const val EXTRA_RESULT_DATA = "extra_result_data"

        /**
         * Packs the network service, landing model and command model into the extras that the lazy
         * properties above read. With a launcher, the page opens for a result through launchWeb;
         * otherwise it opens through startWebActivity.
         */
        internal fun startActivity(
            context: Context,
            type: NetworkService,
            webRandingModel: WebRandingModel,
            webViewCommandModel: WebViewCommandModel = WebViewCommandModel.EmptyCommandModel,
            activityResultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, GCWebActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_SERVICE, type)
                putExtra(EXTRA_RANDING_DATA, webRandingModel)
                putExtra(EXTRA_COMMAND_MODEL, webViewCommandModel)
            }

            if (activityResultLauncher != null) {
                activityResultLauncher.launchWeb(context, intent)
            } else {
                context.startWebActivity(intent)
            }
        }
    }

}
