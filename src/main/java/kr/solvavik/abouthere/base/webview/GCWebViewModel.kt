/*
 * Bridges a web page's JavaScript calls to native screen behaviour and feeds native state back to
 * the page. On construction it installs a callback on jsInterface, so each JsMethod the page sends
 * is routed through handleJsMethod, which either posts a UiFlow event for the screen, updates
 * analytics, preferences or recent-item stores, or launches a coroutine. Title text and visibility
 * are exposed as LiveData. Calendar changes arrive through two shared flows filtered against
 * currentSchedule and currentPersonCount. Token refresh requests are queued in a shared flow that
 * is drained by one collector started in init.
 */
package kr.solvavik.abouthere.base.webview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.analytics.model.braze.WebBrazeEvent
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.delegates.RefreshTokenUseCaseDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.ISignOutUseCase
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.exception.WebViewRenderProcessGoneException
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.throttleFirst
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.WebviewTitleUiData.TitleType
import kr.solvavik.abouthere.base.model.external.data.FacebookResult
import kr.solvavik.abouthere.base.model.external.data.PaymentResult
import kr.solvavik.abouthere.base.model.external.response.RecentProductResponse
import kr.solvavik.abouthere.base.model.external.response.ShowCategoryMapResponse
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.scheme.data.CategoryListModel
import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.base.scheme.data.convertModel
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.webview.js.GCJsInterface
import kr.solvavik.abouthere.base.webview.js.JsMethod
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.report.data.PageMeta

/**
 * Hilt-injected view model that owns the JavaScript interface callback for as long as it lives;
 * the application Context from the constructor is captured only by that callback and passed on to
 * the Naver sign-out call.
 */
@HiltViewModel
class GCWebViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @BaseQualifier val userManager: IUserManager,
    @BaseQualifier private val brazeManager: IBrazeManager,

    @BaseQualifier val signOutUseCase: ISignOutUseCase,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val gcReportManager: IUserActionLogManager,
    @BaseQualifier val firebaseCrashlytics: IFirebaseCrashlytics,
    @BaseQualifier val refreshTokenUseCaseDelegate: RefreshTokenUseCaseDelegate,
    @BaseQualifier val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,

    val eventBus: EventBus,
    private val toastManager: ToastManager,
    @BaseQualifier private val recentManager: IRecentManager,
    private val preferencesManager: PreferencesManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    val foreignRecentSearchDao: ForeignRecentSearchDao,
    val recentAreaUseCase: RecentAreaUseCase,

    val jsInterface: GCJsInterface
) : AppBaseViewModel() {

    /**
     * Only read and written by setTitle in this class; while it is null, setTitle builds a fresh
     * title object and has nowhere to store it.
     */
    private var webRandingModel: WebRandingModel? = null

    var categoryId: Int = 0

    /**
     * Holds the delayed auto-hide started by updateProgress(true), so that updateProgress(false)
     * can cancel it.
     */
    var loadingProgressJob: Job? = null

    /**
     * Receives viewModel as an explicit argument (the init callback always passes this) and
     * dispatches on the JsMethod subtype; Result and SetCalendar are accepted and ignored.
     */
    private fun handleJsMethod(viewModel: GCWebViewModel, context: Context, jsMethod: JsMethod) {
        when (jsMethod) {
            is JsMethod.Result -> {}
            is JsMethod.SetCalendar -> {}
            is JsMethod.GnbTitle -> {
                val title = jsMethod.title
                viewModel.setTitle(title)
            }
            is JsMethod.ActReserveComplete -> {
                val paymentUid = jsMethod.paymentUid
                viewModel.uiFlow.postEvent(UiFlow.ReserveComplete(paymentUid))
            }
            is JsMethod.ActReserveFail -> {
                val msg = jsMethod.msg
                viewModel.uiFlow.postEvent(UiFlow.ReserveFail(msg))
            }
            is JsMethod.OpenPhotoPicker -> {
                viewModel.uiFlow.postEvent(UiFlow.OpenPhotoPicker)
            }
            is JsMethod.OpenFilePicker -> {
                viewModel.uiFlow.postEvent(UiFlow.OpenFilePicker)
            }
            is JsMethod.CategoryResult -> {
                val jsonData = jsMethod.jsonData
                // A null or unparsable payload still posts CategoryResult, carrying a null
                // CategoryUiData.
                val categoryUiData = viewModel.convertResult(jsonData)
                viewModel.uiFlow.postEvent(UiFlow.CategoryResult(categoryUiData))
            }
            is JsMethod.RecentlyViewsResult -> {
                viewModel.viewModelScope.launch {
                    RecentlyViewsSaveLambda(viewModel, jsMethod)()
                }
            }
            is JsMethod.ShowCategoryMap -> {
                viewModel.uiFlow.postEvent(UiFlow.ShowMap)
            }
            is JsMethod.LandingSubway -> {
                viewModel.uiFlow.postEvent(UiFlow.ShowSubway)
            }
            is JsMethod.UpdateAreaHistoryData -> {
                viewModel.viewModelScope.launch {
                    UpdateAreaHistoryLambda(viewModel)()
                }
            }
            is JsMethod.RefreshPDP -> {
                viewModel.uiFlow.postEvent(UiFlow.RefreshPDP)
            }
            is JsMethod.ClearUserReportData -> {
                viewModel.analyticsManager.clearProdData()
            }
            is JsMethod.UpdatePageMeta -> {
                // Blank or unparsable JSON leaves the analytics page meta unchanged.
                val pageMeta = jsMethod.jsonData.fromJsonOrNull<PageMeta>()
                pageMeta?.let { viewModel.analyticsManager.updatePageMeta(it) }
            }
            is JsMethod.SendUserActionLog -> {
                // A null or blank payload skips parsing, so the report manager keeps its previous
                // page meta.
                val pageMeta = jsMethod.jsonData?.takeIf { it.isNotBlank() }
                    ?.fromJsonOrNull<PageMeta>()
                pageMeta?.let { viewModel.gcReportManager.updatePageMeta(it) }
            }
            is JsMethod.AppBrazeEventLog -> {
                val webBrazeEvent = jsMethod.params?.fromJsonOrNull<WebBrazeEvent>()
                webBrazeEvent?.let {
                    // A missing event name is sent as an empty string rather than skipping the
                    // event.
                    viewModel.brazeManager.sendWebBrazeEvent(it.eventName ?: "", it.data)
                }
            }
            is JsMethod.AppFacebookEventLog -> {
                val facebookResult = jsMethod.params?.fromJsonOrNull<FacebookResult>()
                facebookResult?.let {
                    viewModel.analyticsManager.facebookPaymentResult(
                        it.contentId,
                        it.firstReserve,
                        it.paymentPrice
                    )
                }
            }
            is JsMethod.SetRecentProduct -> {
                val recentProductResponse = jsMethod.jsonData?.fromJsonOrNull<RecentProductResponse>()
                // Nothing is recorded unless getType yields a non-null service type; missing id,
                // name, location or thumbnail fall back to 0 or "", and the category is always
                // AIRTOUR.
                val serviceType = ServiceType.getType(recentProductResponse?.serviceType)
                serviceType?.let {
                    viewModel.recentManager.insert(
                        it,
                        recentProductResponse?.id ?: 0,
                        CategoryConst.AIRTOUR.categoryId,
                        recentProductResponse?.name ?: "",
                        recentProductResponse?.location ?: "",
                        recentProductResponse?.thumbnail ?: "",
                        false,
                        false,
                        null,
                        recentProductResponse?.scheme
                    )
                }
            }
            is JsMethod.ProductPolicy -> {
                viewModel.uiFlow.postEvent(UiFlow.ProductPolicy(jsMethod.productId))
            }
            is JsMethod.UserExpired -> {
                // The toast is shown only for a non-blank message, but the Expired event, push-off
                // report and both social sign-outs run regardless.
                jsMethod.msg?.takeIf { it.isNotBlank() }?.let {
                    viewModel.toastManager.show(it)
                }

                viewModel.uiFlow.postEvent(UiFlow.Expired)
                viewModel.analyticsManager.sendPushOnOff(false)

                viewModel.signOutUseCase.kakaoSignOut(
                    viewModel.viewModelScope,
                    onError = { KakaoErrorReportLambda(viewModel)(it) }
                )
                viewModel.signOutUseCase.naverSignOut(
                    context,
                    onError = { code, message -> NaverErrorReportLambda(viewModel)(code, message) },
                    onFail = { code, message -> NaverFailReportLambda(viewModel)(code, message) }
                )

                // Logout runs in a coroutine, so it is not awaited by this handler and the social
                // sign-out calls above are started first.
                viewModel.viewModelScope.launch {
                    LogoutLambda(viewModel)()
                }
            }
            is JsMethod.ReserveAction -> {
                viewModel.uiFlow.postEvent(UiFlow.ReserveScheme(jsMethod.type, jsMethod.jsonData))
            }
            is JsMethod.RequestCpdAndAd -> {
                // Blank or unparsable payment data posts no event at all, unlike ShowShareDialog
                // below.
                val paymentResult = jsMethod.jsonData.takeIf { it.isNotBlank() }
                    ?.fromJsonOrNull<PaymentResult>()

                paymentResult?.let {
                    viewModel.uiFlow.postEvent(UiFlow.RequestCpdAndAd(paymentResult))
                }
            }
            is JsMethod.DeleteOverSeasSearchHistory -> {
                viewModel.viewModelScope.launch {
                    DeleteOverSeasSearchHistoryLambda(viewModel, jsMethod)()
                }
            }
            is JsMethod.DeleteAllOverSeasSearchHistory -> {
                viewModel.viewModelScope.launch {
                    DeleteAllOverSeasSearchHistoryLambda(viewModel)()
                }
            }
            is JsMethod.DomesticCalendar -> {
                viewModel.uiFlow.postEvent(
                    UiFlow.DomesticCalendar(
                        jsMethod.checkin,
                        jsMethod.checkout,
                        jsMethod.person,
                        referrerType = jsMethod.referrerType
                    )
                )
            }
            is JsMethod.OverseasCalendar -> {
                viewModel.uiFlow.postEvent(UiFlow.OverseasCalendar(jsMethod.data))
            }
            is JsMethod.MakeShare -> {
                viewModel.uiFlow.postEvent(UiFlow.MakeShare)
            }
            is JsMethod.ShowShareDialog -> {
                val shareDialogData = jsMethod.jsonData?.fromJsonOrNull<WebRandingModel.ShareDialogData>()
                // Posted even when the share data failed to parse, so the receiver must handle a
                // null payload.
                viewModel.uiFlow.postEvent(
                    UiFlow.ShowShareDialog(shareDialogData)
                )
            }
            is JsMethod.GetOaProdData -> {
                // Stores the raw JSON string unparsed under this preference key.
                viewModel.preferencesManager.put("pref_report_oa_product_data", jsMethod.jsonData)
            }
            is JsMethod.OpenLoginSignup -> {
                viewModel.uiFlow.postEvent(UiFlow.OpenLoginSignup(jsMethod.inviteCode))
            }
            is JsMethod.ShowCategoryMapHackle122 -> {
                val showCategoryMapResponse = jsMethod.jsonData?.fromJsonOrNull<ShowCategoryMapResponse>()
                // Posted only when the JSON parses into ShowCategoryMapResponse.
                showCategoryMapResponse?.let {
                    viewModel.uiFlow.postEvent(UiFlow.ShowMapHackle122(showCategoryMapResponse))
                }

            }
            is JsMethod.ForceLogout -> {
                viewModel.uiFlow.postEvent(UiFlow.ForceLogout)
            }
        }
    }

    /**
     * One-shot events consumed by the screen; handleJsMethod is the poster of every UiFlow shown
     * here.
     */
    val uiFlow = EventLiveData<UiFlow>()
    val webRandingData = EventLiveData<WebRandingModel>()
    private val webViewTitleData = MutableLiveData<WebviewTitleUiData>()
    val webViewTitle = webViewTitleData as LiveData<WebviewTitleUiData>

    /**
     * Derived in both loadUrl and setTitle by the same rule: visible only if the title text is
     * non-empty and the type is not GONE.
     */
    private val titleVisibility = MutableLiveData<Boolean>()
    val isTitleVisible = titleVisibility as LiveData<Boolean>

    /**
     * With an extra buffer of one and DROP_OLDEST, tryEmit never fails; if a request is still
     * waiting when another arrives, the waiting block is discarded and its callback is not run.
     */
    private val tokenRequests =
        MutableSharedFlow<(User?) -> Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Emits only calendar changes for BUILDING made on the WebView page, each wrapped in a
     * SingleEvent so it is consumed once.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope) { it.serviceType == ServiceType.BUILDING && it.page == Page.WebView }
        .sharedFlowMapNotNull(viewModelScope) { SingleEvent(it!!) }

    // 다른 페이지에서 날짜 변경 발생 시 toast message를 노출하기 위한 용도
    val toastCalendar = roomCalendarUseCase
        .calendarSharedFlow(viewModelScope) {
            // For BUILDING changes made outside the WebView, returns true unless both the schedule
            // matches currentSchedule and the person count equals currentPersonCount; for example
            // with currentPersonCount 2, a same-schedule change to 3 persons passes, one to 2
            // persons is dropped, and a null person always passes.
            if (it.serviceType == ServiceType.BUILDING && it.page != Page.WebView) {
                !(currentSchedule.isSameSchedule(it.schedule) && it.person?.let { person -> currentPersonCount == person } == true)
            } else {
                // Changes for other service types, or made on the WebView page itself, never
                // produce a toast.
                false
            }
        }
        .sharedFlowMap(viewModelScope) { SingleEvent(Pair(it, ComparableObject(currentPersonCount, it?.person))) }

    /**
     * Read by the toastCalendar predicate and refreshed by getCalendarSchedule; 2 is the person
     * count used until a stored calendar provides one.
     */
    var currentSchedule = Schedule()
    var currentPersonCount = 2

    /**
     * Screen events; the data variants compare by value, while the plain classes compare by
     * identity.
     */
    sealed class UiFlow {
        data object RefreshPDP : UiFlow()
        data object Expired : UiFlow()
        data object ShowMap : UiFlow()
        data object ShowSubway : UiFlow()
        data class ReserveComplete(val paymentUid: Int) : UiFlow()
        data class ReserveFail(val msg: String) : UiFlow()
        data class ProductPolicy(val productId: Int) : UiFlow()
        class ReserveScheme(val type: String, val jsonData: String) : UiFlow()
        class RequestCpdAndAd(val paymentResult: PaymentResult) : UiFlow()
        data object OpenPhotoPicker : UiFlow()
        data object OpenFilePicker : UiFlow()
        data object UpdateAreaHistoryData : UiFlow()
        class CategoryResult(val categoryUiData: CategoryUiData?) : UiFlow()
        data object ForceLogout : UiFlow()
        data object MakeShare : UiFlow()
        data class OverseasCalendar(val data: OverseasCalendarModel) : UiFlow()
        data class DomesticCalendar(val checkin: Long, val checkout: Long, val person: Int, val referrerType: Int) : UiFlow()
        class ShowShareDialog(val data: WebRandingModel.ShareDialogData?) : UiFlow()
        data class OpenLoginSignup(val inviteCode: String?) : UiFlow()

        data class ShowMapHackle122(val data: ShowCategoryMapResponse): UiFlow()
    }

    /**
     * Falls back to "" until a title has been delivered; because updates use postValue, a read
     * right after setTitle may still return the previous title.
     */
    val title: String
        get() = webViewTitleData.value?.title ?: ""

    /**
     * Copies the stored BUILDING schedule (via clone) and person count into the fields when
     * present, otherwise keeps their previous values, then returns validCurrentSchedule of the
     * result.
     */
    suspend fun getCalendarSchedule(): Schedule {
        val currentCalendar = roomCalendarUseCase.getCalendar(ServiceType.BUILDING)
        if (currentCalendar != null) {
            currentCalendar.schedule?.run { currentSchedule = clone() }
            currentCalendar.person?.run { currentPersonCount = toInt() }
        }

        val validSchedule = currentSchedule.validCurrentSchedule

        return validSchedule
    }

    suspend fun getLatestLocalStorageData(): HashMap<String, Any> {
        gcLogD("getLatestLocalStorageData")

        // 지난 체크인의 해외 최근 검색 기록을 제거한다.
        foreignRecentSearchDao.deletePreviousCheckIn()

        // Waits at most 500 ms; a timeout or a null result sends an empty list to the page
        // instead.
        val recentSearchList: List<*> = withTimeoutOrNull(500) {
            getLatestRecentSearchList()
        } ?: emptyList<Any>()

        val reportData = gcReportManager.getWebViewReportData()

        gcLogD("recentSearchList: $recentSearchList", "reportData: $reportData")

        // The report data is URL-encoded as UTF-8, so spaces become '+' and reserved characters
        // become percent escapes.
        return hashMapOf<String, Any>(
            "overSeasSearchHistory" to recentSearchList,
            "report-data" to URLEncoder.encode(reportData, "UTF-8")
        )
    }

    /**
     * Converts each stored row with convertModel and serialises the list; a serialisation failure
     * yields "".
     */
    suspend fun getRecentAreasFromRoomDB(categoryId: Int): String {
        val recentAreaList = mutableListOf<Any?>()
        recentAreaUseCase.selectAllOnce(categoryId).forEach {
            val list = it.convertModel()
            recentAreaList.add(list)
        }
        return recentAreaList.toJsonOrNull() ?: ""
    }

    fun insertRecentSearch(
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int?>?,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        lat: Double?,
        lon: Double?
    ) {
        // Null kid entries are dropped before insertion; the returned flow is collected in
        // viewModelScope, so it stops if the view model is cleared.
        foreignRecentSearchUseCase
            .insertForeignRecentSearch(
                schedule,
                countInfo,
                kidsInfo?.filterNotNull(),
                destination,
                placeId,
                cityId,
                attractionId,
                destinationType,
                lat,
                lon
            )
            .launchIn(viewModelScope)
    }

    /**
     * Returns null both for a null input and for JSON that does not parse as a list of
     * RecentAreaModel.
     */
    fun convertRecentAreaModel(jsonString: String?): List<RecentAreaModel>? {
        return jsonString?.fromJsonOrNull<List<RecentAreaModel>>()

    }

    /**
     * Title visibility and text are posted before the page load is launched in a coroutine, so the
     * title can be shown before loading finishes.
     */
    fun loadUrl(data: WebRandingModel) {
        val title = data.title.title

        titleVisibility.postValue(!title.isNullOrEmpty() && data.title.type != TitleType.GONE)
        webViewTitleData.postValue(data.title)

        viewModelScope.launch {
            loadUrlWithLocalStorage(data)
        }
    }

    /**
     * A null string or unparsable JSON returns null without calling CategoryUiData.convert.
     */
    internal fun convertResult(jsonString: String?): CategoryUiData? {
        gcLogD(
            "move to category list",
            "jsonString: $jsonString"
        )
        val categoryListModel = jsonString?.fromJsonOrNull<CategoryListModel>()
        return categoryListModel?.let { CategoryUiData.convert(it) }
    }

    /**
     * Queues the callback for the collector started in init, which passes it to
     * RefreshTokenLauncher.
     */
    fun refreshToken(block: (User?) -> Unit) {
        tokenRequests.tryEmit(block)
    }

    /**
     * Wraps the message in WebViewRenderProcessGoneException so the report is recorded as that
     * exception type.
     */
    fun sendRenderProcessGoneReport(msg: String) {
        firebaseCrashlytics.sendCrashReport(WebViewRenderProcessGoneException(msg))
    }

    /**
     * Forwards the location unchanged to the JavaScript interface.
     */
    fun sendUserLocationToCategoryHome(
        latitude: String,
        longitude: String,
        searchedAddress: String,
        isKorea: Boolean
    ) {
        jsInterface.apply {
            setUserLocation(latitude, longitude, searchedAddress, isKorea)
        }
    }

    /**
     * Mutates the current title object in place and forces type DEFAULT, so after this call
     * visibility depends only on whether the title is empty.
     */
    fun setTitle(title: String) {
        val data = webRandingModel?.title ?: WebviewTitleUiData()
        data.title = title
        data.type = TitleType.DEFAULT
        webRandingModel?.title = data
        titleVisibility.postValue(!data.title.isNullOrEmpty() && data.type != TitleType.GONE)
        webViewTitleData.postValue(data)
    }

    /**
     * WebView 다른 페이지에서 변경된 달력 정보 toast message 노출
     * @param showPersonChange: 인원 변경 여부에 따라 메세지 변경
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        // When showPersonChange is false the person count is replaced by null, so only the
        // schedule is reported.
        roomCalendarUseCase.showToastMessage(
            calendarData.schedule,
            if (showPersonChange) calendarData.person else null
        )
    }

    /**
     * Showing the progress also schedules an automatic hide after 3000 ms; hiding it cancels that
     * pending job.
     */
    fun updateProgress(isShow: Boolean) {
        setProgress(isShow)
        if (isShow) {
            loadingProgressJob = viewModelScope.launch {
                delay(3000)
                setProgress(false)
            }
        } else {
            loadingProgressJob?.cancel()
        }
    }

    init {
        // Every call from the page reaches handleJsMethod through this callback, together with the
        // application context.
        jsInterface.interfaceCallback = GCJsInterface.JsInterfaceCallback {
            handleJsMethod(this, context, it)
        }

        // Requests pass through throttleFirst(200); collectLatest cancels a refresh still
        // suspended in RefreshTokenLauncher when a newer request arrives.
        viewModelScope.launch {
            tokenRequests.throttleFirst(200)
                .collectLatest { requestSuccessCallback ->
                    RefreshTokenLauncher(this@GCWebViewModel)(requestSuccessCallback)
                }
        }

    }

}
