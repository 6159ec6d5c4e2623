/*
 * Runs the intro screen from the first permission check to the hand-off to the welcome or main
 * screen, posting each next step as a UiFlow value for the screen to act on. checkPermission leads
 * to startLocationFlow, which waits on a CompletableSubject that the location and address lookups
 * complete on success or failure alike, and then Init is posted. getApiInit loads init data and
 * checks version and inspection. When the status is Ok it runs the referrer, auto-login, the
 * optional marketing popup and the splash images, then navigates. Every step appends its Path name
 * to pathBuilder through unary plus, and a 20-second TickFlow attaches that trail to a crash
 * report if the chain stalls.
 */
package kr.solvavik.abouthere.ui.splash.intro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.internal.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.app.config.AppUrlInfo
import kr.solvavik.abouthere.base.config.AppUrlInfo as BaseUrlInfo
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.getQueryParameterOrNull
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.flow.TickFlow
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.SplashData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.ServerTime
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.domain.AutoLoginUseCase
import kr.solvavik.abouthere.domain.CheckPermissionUseCase
import kr.solvavik.abouthere.domain.ReferrerUseCase
import kr.solvavik.abouthere.exception.IntroProcessException
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.manager.FCMManager
import kr.solvavik.abouthere.manager.SplashManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ServerStatus
import kr.solvavik.abouthere.network.model.Server
import kr.solvavik.lib.appsflyer.AppsflyerStatus
import kr.solvavik.lib.preference.PreferencesManager

/**
 * @Description Intro
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val permissionUseCase: CheckPermissionUseCase,
    private val referrerUseCase: ReferrerUseCase,
    private val v1Repository: V1Repository,
    private val v5Repository: V5Repository,
    private val repository: ExhibitRepository,
    private val preferencesManager: PreferencesManager,
    private val fcmManager: FCMManager,
    private val locationManager: GCLocationManager,
    private val analyticsManager: AnalyticsManager,
    @BaseQualifier private val userManager: IUserManager,
) : AppBaseViewModel() {

    /**
     * Each object or class names one intro step. Unary plus appends path and then split, so
     * ViewCreate followed by Init gives "ViewCreate>>Init>>". ApiError and CheckServerState put
     * their message in brackets: ApiError("x") gives "ApiError[x]", and a null message gives
     * "ApiError[null]" through the string template.
     */
    sealed class Path(val path: String) {
        val split = ">>"

        object ViewCreate: Path("ViewCreate")
        object ReadPhoneStatePermission: Path("ReadPhoneStatePermission")
        object LocationPermission: Path("LocationPermission")
        object CompletePermission: Path("CompletePermission")
        object FindLocation: Path("FindLocation")
        object Init: Path("Init")
        object ApiInit: Path("ApiInit")
        object ColorConfig: Path("ColorConfig")
        class ApiError(message:String?): Path("ApiError[${message}]")
        class CheckServerState(message:String?): Path("CheckServerState[${message}]")
        object SendReferrer: Path("SendReferrer")
        object AutoLogin: Path("AutoLogin")
        object MarketingPopup: Path("MarketingPopup")
        object Splash: Path("Splash")
        object Welcome: Path("Welcome")
        object Main: Path("Main")
        object Finish: Path("Finish")
    }

    /**
     * One-shot navigation commands posted to uiFlowMutable for the observer of
     * getNextFlowLiveData. TimeOut carries a callback for the screen to run. MarketingPopup
     * carries the same splash list that splash would otherwise receive directly.
     */
    sealed class UiFlow {
        object CompletePermission: UiFlow()
        object Init: UiFlow()
        object Debug: UiFlow()

        object Main: UiFlow()
        object Welcome: UiFlow()
        object Finish: UiFlow()
        object Restart: UiFlow()

        class TimeOut(val yes: () -> Unit): UiFlow()

        class MarketingPopup(val splashImages: List<SplashData>?) : UiFlow()
    }

    /**
     * Set only when checkServerStatus returns a non-Ok status, so checkUpdateFinish can later
     * resume the Ok path with the same image URL and splash list. While it is null,
     * checkUpdateFinish does nothing.
     */
    private var appInitData : AppInitData? = null

    val splashImg = MutableLiveData<Bitmap>()

    private val imageUrl = MutableLiveData<String>()

    private val showSplash = MutableLiveData<Boolean>()

    private val uiFlowMutable = MutableLiveData<UiFlow>()
    private val uiFlowLive: LiveData<UiFlow> = uiFlowMutable

    private val debugServerMutable = MutableLiveData<Server>()
    private val debugServerLive: LiveData<Server> = debugServerMutable

    private val serverStatusMutable = MutableLiveData<ServerStatus>()
    private val serverStatusLive: LiveData<ServerStatus> = serverStatusMutable

    /**
     * Completes once per ViewModel. findAddress and findLocation complete it on every outcome, so
     * a failed lookup never blocks the intro. Further onComplete calls on a completed subject have
     * no effect.
     */
    private val locationCompletable = CompletableSubject.create()

    /**
     * Collects the step trail for the whole ViewModel lifetime. Nothing shown here clears it, and
     * only the timeout crash report reads it.
     */
    private val pathBuilder = StringBuilder()

    private var tickFlow: TickFlow? = null

    init {
        preferencesManager.remove("elite_mypage_cancel")
        ServerTime.setChangedDebugServerTime(preferencesManager.getBoolean("pref_change_debug_servertime", false))

        // 20초 방어로직
        TickFlow(
            viewModelScope,
            20000
        ).apply {
            // Registers what happens when the tick fires. getApiInit starts the tick, and
            // autoLogin, init-data errors and non-Ok statuses stop it.
            collect {
                uiFlowMutable.postValue(
                    UiFlow.TimeOut {
                        // The callback records the trail together with user number, device id and
                        // app version. When no user is signed in, userManager.user?.uno.toString()
                        // yields the text "null".
                        FirebaseCrashlytics.getInstance().recordException(
                            IntroProcessException(
                                userId = userManager.user?.uno.toString(),
                                deviceId = DeviceUtil.getDeviceId(context),
                                os = "A",
                                appVersion = CommonUtil.getAppVersionCode(context).toString(),
                                flow = pathBuilder.toString(),
                            )
                        )
                    }
                )
                // Stops the tick once the TimeOut has been posted, as the other exit points do.
                stopTick()
            }
        }.run {
            // Kept so that getApiInit and the later steps can start and stop the same tick.
            tickFlow = this
        }
    }

    fun getDebugServer(): LiveData<Server> {
        return debugServerLive
    }

    fun getImageUrl(): LiveData<String> = imageUrl

    fun isShowSplash(): LiveData<Boolean> = showSplash

    fun getNextFlowLiveData() = uiFlowLive

    fun getServerStatus(): LiveData<ServerStatus> = serverStatusLive

    private fun setSplashImage(bitmap: Bitmap) {
        splashImg.postValue(bitmap)
    }

    /**
     * Completion and failure of the splash download both lead to navigateToMainOrWelcome, so a bad
     * image never stops navigation.
     */
    private fun onSplashDone() {
        navigateToMainOrWelcome()
    }

    private fun onSplashError(e: Throwable) {
        navigateToMainOrWelcome()
    }

    /**
     * Reached from doOnComplete on the main thread, which the direct value assignment needs.
     * CompletePermission is set synchronously and Init is posted afterwards, so observers see them
     * in that order.
     */
    private fun onLocationComplete() {
        +Path.CompletePermission

        uiFlowMutable.value = UiFlow.CompletePermission

        navigateToInitOrDebug(false)
    }

    private fun onReadPhoneStateGranted(activity: Activity) {
        startLocationFlow(activity)
    }

    /**
     * A refused or failing READ_PHONE_STATE check ends the intro with Finish.
     */
    private fun onPermissionError(e: Throwable) {
        Logger.e(e)

        uiFlowMutable.postValue(UiFlow.Finish)
    }

    /**
     * The color config is fetched in its own coroutine, and getApiInit does not wait for it. A
     * failure is only recorded in the trail.
     */
    fun fetchColorConfig() {
        +Path.ColorConfig

        viewModelScope.launch {
            viewModelIn(v5Repository.getColorConfig()) {
                onSuccess = {
                    Logger.d("onSuccess colorConfig " + it)
                    ExhibitStyleManager.init(it)
                }
                onError = {
                    +Path.ApiError(it.title)
                    Logger.d("onFail=" + it)
                }
            }
        }
    }

    /** The web pages' allow-list and named links (WhiteUrlInfo), read by the deep links and the web screens. */
    private fun fetchWhiteUrls() {
        // The request runs alongside the init-data request. On failure it only appends an ApiError
        // step.
        viewModelIn(repository.getWhiteUrls()) {
            onSuccess = { WhiteUrlInfo.updateInfo(it) }
            onError = { +Path.ApiError(it.title) }
        }
    }

    /**
     * @Description 최초 실행 여부에 따른 화면 이동 분기
     */
    fun navigateToMainOrWelcome() {
        // The AppsFlyer post is sent every time before branching, and its result is ignored.
        postAppsflyerData()

        // A missing "is_first" preference counts as true, so a fresh install goes to Welcome.
        if (preferencesManager.getBoolean("is_first", true)) {
            // 웰컴 페이지
            +Path.Welcome

            uiFlowMutable.postValue(UiFlow.Welcome)
        } else {
            // 메인 페이지로 이동
            +Path.Main

            uiFlowMutable.postValue(UiFlow.Main)
        }
    }

    fun postAppsflyerData() {

        // On API 24 and later the first locale of the locale list is used. Older versions fall
        // back to the single configuration locale.
        val deviceLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }

        // The ad id falls back to an empty string when it has not been stored. The currency code
        // comes from the device locale chosen above.
        viewModelIn(
            repository.postAppsflyer(
                hashMapOf(
                    "X-appsflyer_id" to analyticsManager.getAppsflyerUId(),
                    "X-eventName" to AppsflyerStatus.is_first_launch(),
                    "X-advertising_id" to (preferencesManager.getString("pref_device_ad_id") ?: ""),
                    "X-imei" to DeviceUtil.getDeviceId(context),
                    "X-eventCurrency" to Currency.getInstance(deviceLocale).currencyCode,
                    "X-bundleIdentifier" to "kr.solvavik.abouthere"
                )
            )
        ) {
            // The success handler is empty and no onError is given, so this call never changes the
            // intro flow.
            onSuccess = { model ->
                // nothing
            }
        }

    }

    // 앱 버전 및 점검 여부 확인 후 정상일 경우 Referrer api 호출 후 사용자 액션에 따른 분기
    fun sendReferrer(splashImages: List<SplashData>?) {

        +Path.SendReferrer

        // onCompletion runs on normal completion, error or cancellation of the referrer flow, so
        // autoLogin follows whatever the referrer result is.
        referrerUseCase().onCompletion {

            // Page metadata is cleared only when a stored device id exists, whether null or empty.
            val did = preferencesManager.getString("device_id")
            if (!did.isNullOrEmpty()) {
                analyticsManager.clearPageMeta()
            }

            // 자동로그인 호출로 메인화면 이동여부 결정
            autoLogin(splashImages)

        }.launchIn(viewModelScope)
    }

    fun sendFcmToken() {
        fcmManager.sendToken(false)
    }

    /**
     * Only Init is recorded in the trail. A Debug request adds no Path step, and
     * onLocationComplete always passes false.
     */
    fun navigateToInitOrDebug(debug: Boolean) {
        if (debug) {
            uiFlowMutable.postValue(UiFlow.Debug)
        } else {
            +Path.Init

            uiFlowMutable.postValue(UiFlow.Init)
        }
    }

    /**
     * Lets callers outside the class record a step and keep chaining, since it returns this
     * ViewModel.
     */
    fun addPath(path: Path): IntroViewModel {
        return this.apply {
            +path
        }
    }

    fun checkPermission(activity: Activity) {

        +Path.ReadPhoneStatePermission

        // The permission check subscribes on the IO scheduler and delivers its result on the main
        // thread. rxInto receives the disposable, and a grant continues to the location flow.
        permissionUseCase(Manifest.permission.READ_PHONE_STATE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onReadPhoneStateGranted(activity)
                },
                {
                    onPermissionError(it)
                }
            ).run {
                rxInto(this)
            }
    }

    /**
     * Resumes the Ok path using the data saved by a non-Ok status, posting the image URL and
     * starting the referrer. It does not restart the tick.
     */
    fun checkUpdateFinish() {
        appInitData?.let {
            it.image_url?.let {
                imageUrl.postValue(it)
            }
            sendReferrer(it.splash_image)
        }
    }

    /**
     * Both outcomes hide the progress indicator and complete locationCompletable. Only a success
     * stores the address through setLastAddress.
     */
    private fun findAddress(activity: Activity, location: Location) {
        locationManager.findAddress(activity, location, false, object : ILocationAddrListener {
            override fun onSuccess(addr: String?, location: Location?) {
                locationManager.setLastAddress(addr)
                showProgress(false)
                locationCompletable.onComplete()
            }

            override fun onFail(addr: String?) {
                showProgress(false)
                locationCompletable.onComplete()
            }
        })
    }

    /**
     * Shows progress before the lookup. A found location chains into findAddress, and a loading
     * failure completes the wait directly with no address lookup.
     */
    private fun findLocation(activity: Activity) {

        +Path.FindLocation

        showProgress(true)

        locationManager.findLocation(activity, object : ILocationListener {
            override fun onLocationLoading() {
            }

            override fun onComplete(addr: String?, location: Location) {
                findAddress(activity, location)
            }

            override fun onLoadingFail(status: Int) {
                showProgress(false)
                locationCompletable.onComplete()
            }
        })
    }

    /**
     * 앱 초기화 데이터 호출
     */
    fun getApiInit() {
        // The timeout guard covers everything from here until autoLogin stops it.
        tickFlow?.startTick()

        // Both requests are started without waiting, so they run alongside the init-data request.
        fetchColorConfig()
        fetchWhiteUrls()

        +Path.ApiInit

        // When no ad id is stored, an empty string is sent.
        val adId: String = preferencesManager.getString("pref_device_ad_id") ?: ""
        viewModelIn(
            repository.getAppInit(adId)
                .catch { exception ->

                    tickFlow?.stopTick()

                    uiFlowMutable.postValue(
                        UiFlow.TimeOut{
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                    )

                }
        ) {
            // Each loading state reported for this request is forwarded to showProgress.
            setProgress { state ->
                Logger.d("isProgress============$state")
                showProgress(state)
            }

            // All the global info holders below are updated before the status is acted on, so they
            // hold the new data even when an update or inspection status is posted.
            onSuccess = { data ->
                Logger.d("onSuccess")

                // 버전체크
                val status = checkServerStatus(data.app_ver, data.inspectyn, data.essential, data.forcemsg, data.inspectmsg)

                AppUrlInfo.updateInfo(data)
                // the readers of the same answer in base and the search home
                BaseUrlInfo.updateInfo(data)
                AppInfo.updateInfo(data)
                SearchInfo.updateInfo(data)

                AppMarketingInfo.apply {
                    // Copies the marketing and more-page settings from the init data into the
                    // shared AppMarketingInfo object.
                    listMarketingModule = data.list_elite_module
                    mypageEliteModule = data.my_elite_module
                    pointBallonData = data.pointBalloon
                    callCenter = data.tel
                    callCenterTime = data.more_page_bottom_txt
                    moreEventCount = data.more_event_cnt
                    maxCalendarCount = data.calendar_max_days
                }

                when (status) {
                    is ServerStatus.Ok -> {
                        // On Ok the tick keeps running until autoLogin stops it, so the 20-second
                        // guard covers the referrer step.
                        data.image_url?.let {
                            imageUrl.postValue(it)
                        }
                        sendReferrer(data.splash_image)
                    }
                    else -> {
                        +Path.ApiError("${status.title}, ${status.content}")

                        // For update or inspection statuses the tick is stopped, the data is kept
                        // for checkUpdateFinish, and the status is posted for the screen to show.
                        tickFlow?.stopTick()

                        appInitData = data

                        serverStatusMutable.postValue(status)
                    }
                }


            }

            // Stops the tick and hides progress. The callback passed to setErrorDialog ends the
            // intro with Finish.
            onError = { appError ->
                +Path.ApiError(appError.title)

                tickFlow?.stopTick()

                Logger.d("onFail=$appError")

                showProgress(false)

                setErrorDialog(appError) {
                    // Finish is posted only from this dialog callback, not as soon as the error
                    // arrives.
                    uiFlowMutable.postValue(UiFlow.Finish)
                }
            }
        }
    }

    private fun getMarketingAgreementApi() {
        // The marketing acceptance returned here is forwarded to analytics as the push on/off
        // state. Failures have no handler and do not affect the flow.
        viewModelIn(v1Repository.getMarketingAgreement()) {
            onSuccess = { model ->
                analyticsManager.sendPushOnOff(model.getMarketingAcceptance())
            }
        }
    }

    fun onDebugMenuClick(viewId: Int) {
        // An unknown view id selects Server.Custom. Only the dev choice sets
        // AppUrlInfo.isWhiteUrlsCheck to false, and no other choice sets it back.
        val server = when (viewId) {
            R.id.tv_dev -> {
                AppUrlInfo.isWhiteUrlsCheck = false

                Server.Develop()
            }
            R.id.tv_stage -> {
                Server.Staging()
            }
            R.id.tv_qa -> {
                Server.Qa()
            }
            R.id.tv_prod -> {
                Server.Production()
            }
            else -> {
                Server.Custom()
            }
        }

        Logger.d("Selected debug server " + server::class.java.simpleName)

        // The chosen server is only posted here, and whoever observes getDebugServer applies it.
        debugServerMutable.postValue(server)
    }

    /**
     * Only intents whose data URI passes SchemeUtils.isApplicationScheme are read. The pkey,
     * mkt_code and mkt_id query values each go to their own preference key, and keys without a
     * value are left as they were.
     */
    fun saveRefferer(intent: Intent?){
        intent?.let {
            it.data?.let { uri ->
                if (SchemeUtils.isApplicationScheme(uri)) {
                    uri.getQueryParameterOrNull(
                        "pkey", {
                            preferencesManager.put(
                                "key_ad_pkey",
                                it
                            )
                        })
                    uri.getQueryParameterOrNull(
                        "mkt_code", {
                            preferencesManager.put(
                                "pref_mkt_code",
                                it
                            )
                        })
                    uri.getQueryParameterOrNull(
                        "mkt_id", {
                            preferencesManager.put(
                                "pref_mkt_id",
                                it
                            )
                        })
                }
            }
        }
    }

    fun splash(splashData: List<SplashData>?){
        +Path.Splash

        // Entries without an image are skipped. Each remaining entry is queued with its own
        // timeout and an image URL normalized by ValidationUtil.checkImageUrl.
        SplashManager().let { manager ->
            splashData?.forEach { data ->
                if (data.image == null) return@forEach

                val timeout = data.timeout
                val uri = Uri.parse(ValidationUtil.checkImageUrl(data.image))

                val requestItem = ImageRequest.Builder(context, uri)

                manager.addRequestItem(timeout, requestItem)
            }

            // The subscription is set up before download() is called, so it is in place for every
            // bitmap the manager emits. Completion and error both lead to navigation.
            manager
                .imageSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    onSplashDone()
                }
                .doOnError {
                    onSplashError(it)
                }
                .subscribe({
                    // The empty error consumer stops the error from reaching the global RxJava
                    // handler, since doOnError has already handled it.
                    setSplashImage(it)
                }, {}).run {
                    rxInto(this)
                }

            manager.download()
        }
    }

    fun autoLogin(splashImages: List<SplashData>?){

        // Stopping the tick here ends the 20-second guard, so the popup and splash that follow are
        // not timed.
        tickFlow?.stopTick()

        +Path.AutoLogin

        // The FCM token is sent whenever the auto-login flow ends, whether it succeeded or not.
        viewModelIn(autoLoginUseCase().onCompletion{
            sendFcmToken()
        }) {
            // When the user has not made a marketing choice, the popup is shown with the splash
            // list. Otherwise the splash runs at once, and a login error also goes straight to the
            // splash.
            onSuccess = {

                getMarketingAgreementApi()

                if (!it.isMarketingAction()) {
                    +Path.MarketingPopup

                    uiFlowMutable.postValue(UiFlow.MarketingPopup(splashImages))
                } else {
                    splash(splashImages)
                }
            }
            onError = {
                splash(splashImages)
            }
        }

    }

    /**
     * A member extension, so +Path works only inside this class. It appends the step and returns
     * the same Path: +Path.Init adds "Init>>".
     */
    operator fun Path.unaryPlus(): Path {
        this.apply {
            pathBuilder.append(this.path)
                .append(this.split)
        }

        return this
    }

    fun startLocationFlow(activity: Activity) {
        +Path.LocationPermission

        // The subscription to the completable is made before findLocation starts, so a completion
        // during the lookup reaches onLocationComplete. A later call after completion runs
        // onLocationComplete again at once, because the subject replays its completion to new
        // subscribers.
        locationCompletable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                onLocationComplete()
            }
            .subscribe()
            .run {
                rxInto(this)
            }

        findLocation(activity)
    }

    /**
     * Inspection is checked first, so an active inspection wins over any version gap. For example,
     * with app version 120 and server version 121 the result is an Update. With app version 121
     * and server version 121 the result is Ok, and a newer app is also Ok.
     */
    private fun checkServerStatus(serverVer: Int, inspectYn: String, essentialYn: String?, forceMsg: String?, inspectMsg: String?): ServerStatus {

        val appVersion = CommonUtil.getAppVersionCode(context)

        Logger.d("버전체크[server:${serverVer}, app:${appVersion}]")

        +Path.CheckServerState("${serverVer}, ${forceMsg}, ${inspectMsg}")

        return when {
            // 점검중
            inspectYn.isTrueOrFalse() -> {
                // inspectMsg null체크하여 기본문구 추가
                ServerStatus.Inspection(inspectMsg ?: context.getString(R.string.splash_app_inspection))
            }
            appVersion < serverVer -> {
                // Note that the essential flag maps to isInspect = true (no close button), and the optional branch
                // to isInspect = false. The optional branch also falls back to the inspection
                // string, not the update string, when forceMsg is null.
                if (essentialYn.isTrueOrFalse()) {
                    // 강제업데이트
                    // forceMsg null체크하여 기본문구 추가
                    val title = forceMsg ?: context.getString(R.string.splash_app_update_force)
                    // For the forced update, the title is forceMsg when present and otherwise the
                    // default forced-update string. The content is always the update notice.
                    ServerStatus.Update(
                        isInspect = true,
                        title = title,
                        content = context.getString(R.string.splash_app_update_notice)
                    )
                } else {
                    // 선택업데이트
                    // forceMsg null체크하여 기본문구 추가
                    val title = forceMsg ?: context.getString(R.string.splash_app_inspection)
                    ServerStatus.Update(
                        isInspect = false,
                        title = title,
                        content = context.getString(R.string.splash_app_update_notice)
                    )
                }
            }
            else -> {
                ServerStatus.Ok()
            }
        }
    }
}
