/*
 * Sends app lifecycle, login state, product and list views, payments and UI log events to several
 * injected analytics managers through the AnalyticsAction interface. The init block collects the
 * user manager's login flow and calls login, logOut or autoLogOut, so tracker user data follows
 * the session without screens calling these methods directly. Most other methods choose which
 * managers receive an event, sometimes per service type or event type, so one call can reach one
 * tracker or many. Several methods configure TagUserProperty with chained setUser, setDevice or
 * setState blocks, then read userProperties and pass them to the Firebase manager; initialize
 * calls setUser without that final step.
 */
package kr.solvavik.abouthere.manager.analytics

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsBottomMenu
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.analytics.model.AnalyticsPayment
import kr.solvavik.abouthere.analytics.model.AnalyticsProduct
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.braze.BrazePDP
import kr.solvavik.abouthere.analytics.model.braze.BrazePLP
import kr.solvavik.abouthere.analytics.model.braze.BrazePayment
import kr.solvavik.abouthere.analytics.model.braze.BrazeRDP
import kr.solvavik.abouthere.analytics.model.braze.BrazeSignUp
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagUserProperty
import kr.solvavik.abouthere.analytics.model.hackle.HackleHome
import kr.solvavik.abouthere.analytics.model.hackle.HackleMain
import kr.solvavik.abouthere.analytics.model.hackle.HacklePDP
import kr.solvavik.abouthere.analytics.model.hackle.HackleRDP
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.analytics.model.hackle.HackleTicketPDP
import kr.solvavik.abouthere.analytics.model.toForeignProduct
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.core.base.extension.toFormatterTime
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Category
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Search
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingRoomEvent
import kr.solvavik.abouthere.manager.analytics.data.event.RecentProductEvent
import kr.solvavik.abouthere.manager.analytics.gcreport.GoogleAppId
import kr.solvavik.abouthere.space.model.amplitude.SpaceRental
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.appsflyer.data.ForeignProduct
import kr.solvavik.lib.appsflyer.data.Product
import kr.solvavik.lib.braze.extensions.getBrazeDeviceId
import kr.solvavik.lib.braze.extensions.getBrazeExternalId
import kr.solvavik.lib.braze.extensions.sendBrazePushSwitchEvent
import kr.solvavik.lib.braze.extensions.setBrazeAdid
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.googleauth.googleAuthSignOut
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.ReportManager
import kr.seltara.report.data.PageMeta
import kr.seltara.report.types.ServiceType
import kr.seltara.report.util.ReportUtil

/**
 * Scoped as a singleton because every instance's init block starts its own collector on the login
 * flow, so a second instance would run login and logout handling twice for each emission.
 */
@Singleton
@DelicateCoroutinesApi
class AnalyticsManager @Inject constructor(
    @ApplicationContext val context: Context,
    @ApplicationScope val appScope: CoroutineScope,
    @BaseQualifier private val userManager: IUserManager,
    private val reportManager: UserActionLogManager,
    @BaseQualifier private val brazeManager: IBrazeManager,
    private val kakaoAdManager: KakaoAdManager,
    private val facebookEventManager: FacebookEventManager,
    @BaseQualifier private val firebaseAnalyticsManager: FirebaseAction,
    internal val preferencesManager: PreferencesManager,
    private val amplitudeManager: AmplitudeManager,
    override val hackleManager: HackleManager,
    private val appsflyerManager: AppSflyerManager,
) : AnalyticsAction {


    init {
        // The collector runs on appScope rather than a screen scope. The when checks isLogin, then
        // isLogout, then isAutoLogout, so a state with more than one flag set only triggers the
        // first matching branch.
        userManager.loginFlow
            .onEach {
                when {
                    // If user is null when isLogin arrives, the let is skipped and no login call
                    // happens. Gender and birth are always empty strings here. isIdentityAccept()
                    // feeds both isRealAuth and isIdentityAccept, so the two flags always match on
                    // this path. joinType becomes an empty string when utype is null.
                    it.isLogin -> userManager.user?.let { user ->
                        login(
                            userNo = user.uno,
                            token = user.accessToken,
                            isElite = user.isElite,
                            isRealAuth = user.isIdentityAccept(),
                            joinType = user.utype?.name ?: "",
                            isIdentityAccept = user.isIdentityAccept(),
                            gender = "",
                            birth = "",
                            isMarketingAcceptance = user.isMarketingAcceptance(),
                            nickName = user.unick,
                            uid = user.uid,
                            uBirth = user.ubirth,
                            isB2b = user.isB2b(),
                            favoriteType = user.favoriteType,
                            uGrade = user.ugrade,
                            uGender = user.ugender,
                            age = user.age(),
                            newUserByDeviceId = user.newUserByDeviceId,
                            weekOfYear = DateUtils.getWeekOfYear(),
                            tripHolic = user.tripHolic,
                            tripHolicTerm = user.tripHolicTerm,
                            newGrade = user.newGrade
                        )
                    }
                    // logOut clears the report manager, Google sign-in and Amplitude user info.
                    // autoLogOut does none of those: it only clears crash reporting, resets the
                    // Hackle user and re-sends Firebase properties.
                    it.isLogout -> logOut()
                    it.isAutoLogout -> autoLogOut()
                    else -> {}
                }
            }
            .launchIn(appScope)
    }

    /**
     * Only writes a debug log; no tracker receives anything.
     */
    override fun appFinish() {
        gcLogD()
    }

    /**
     * Like appFinish, this only logs.
     */
    override fun appReStart() {
        gcLogD()
    }

    /**
     * Page metadata is cleared before the open events are sent. Four managers then each get an
     * app-open call. Only the Amplitude call receives openType and extras, and either may be null.
     */
    override fun appStart(openType: String?, extras: Bundle?) {
        gcLogD()
        reportManager.clearPageMeta()

        facebookEventManager.appOpen()
        firebaseAnalyticsManager.appOpen()
        amplitudeManager.appOpened(openType, extras)
        appsflyerManager.logAppOpen()
    }

    override fun autoLogOut() {
        gcLogD()
        FirebaseCrashReportManager.crashlyticsClear()
        // Resets the Hackle user with the same fixed arguments that logOut uses. Only the OS
        // release read from Build.VERSION varies by device.
        hackleManager.setLogoutHackleUser(
            "0",
            "YG",
            "Android",
            Build.VERSION.RELEASE,
            "5.33.1"
        )
        // Unlike logOut, which calls clearUser, this path only overwrites accessIp, deviceId and
        // session before reading userProperties. Other user fields set earlier are not reset here.
        TagUserProperty
            .setUser {
                this.accessIp = ReportUtil.deviceIp
                this.deviceId = reportManager.deviceId
                this.session = ReportManager.session
            }
            .setState {
                // The lock flag is re-read from preferences on each call and defaults to false
                // when the key is absent.
                this.lock = preferencesManager.getBoolean("pref_lock_setting", false)
            }
            .userProperties
            .also {
                firebaseAnalyticsManager.setUserProperties(it)
            }
    }

    override fun clearPageMeta() {
        gcLogD()
        reportManager.clearPageMeta()
    }

    /**
     * Clears the report manager's product data. clearPageMeta clears only page metadata.
     */
    override fun clearProdData() {
        gcLogD()
        reportManager.clear()
    }

    /**
     * Leaving a category list sends LeavePLP with the product. dismissSRP sends the same LeavePLP
     * type with no product.
     */
    override fun dismissPLP(product: AnalyticsProduct) {
        gcLogD()
        brazeManager.logCustomEvent(
            BrazePLP.LeavePLP(
                product = product
            )
        )
    }

    /**
     * PDP exits go through sendPDPEvent, not logCustomEvent.
     */
    override fun dismissProduct(product: AnalyticsProduct) {
        gcLogD()
        brazeManager.sendPDPEvent(BrazePDP.LeavePDP(product))
    }

    /**
     * Unlike the other dismiss methods, this writes no debug log.
     */
    override fun dismissSRP() {
        brazeManager.logCustomEvent(BrazePLP.LeavePLP())
    }

    override fun facebookPaymentResult(
        contentId: String?,
        firstReserve: String?,
        paymentPrice: String?
    ) {
        // Nothing is sent without a contentId. A null firstReserve maps to false; otherwise
        // isTrueOrFalse decides. A price that is null or not numeric becomes 0.0: for example
        // "12000" gives 12000.0 and "abc" gives 0.0.
        if (contentId == null) return

        facebookEventManager.sendReserveConfirmEvent(
            contentId = contentId,
            firstReserve = when {
                firstReserve == null -> false
                else -> firstReserve.isTrueOrFalse()
            },
            paymentPrice = paymentPrice?.toDoubleOrNull() ?: 0.0
        )
    }

    override fun finishPayment(paymentData: AnalyticsPayment) {
        gcLogD()
        // The category label is looked up from adcno. When no label is found, null is passed to
        // the Braze event.
        brazeManager.logCustomEvent(
            BrazePayment.FinishPayment(
                paymentData,
                CategoryInfo.getLabelOrNull(paymentData.adcno)
            )
        )
    }

    /**
     * Returns the Amplitude manager's client session id, not a user id.
     */
    override fun getAmplitudeId(): Long {
        return amplitudeManager.getClientSessionId()
    }

    override fun getAppsflyerUId(): String {
        return appsflyerManager.id
    }

    override fun getWebViewReportData(): String {
        return reportManager.getWebViewReportData()
    }

    fun homeHackleLoad() {
        gcLogD()
        // Home load is tracked only in Hackle.
        hackleManager.track(HackleHome.Load)
    }

    // Stores the advertising id and forwards it to Braze and the Firebase user properties
    fun initialize(applicationContext: Application) {
        // The lookup runs in a coroutine on the Main dispatcher, so the caller does not wait. When
        // the lookup returns null, an empty id is stored in preferences, sent to Braze with
        // isEnabled false, and set as adId. The limit-ad-tracking flag is what feeds isEnabled.
        appScope.launch(Dispatchers.Main) {
            val info = GoogleAppId.getAdvertisingIdInfoOrNull(applicationContext)
            gcLogD("advertisingIdClient Info: ${info}, id = ${info?.id}")
            preferencesManager.put("pref_device_ad_id", info?.id ?: "")
            setBrazeAdid(
                adid = info?.id ?: "",
                isEnabled = info?.isLimitAdTrackingEnabled ?: false
            )

            // Only setUser runs here. userProperties is not read, so this method sends nothing to
            // the Firebase manager.
            TagUserProperty.setUser {
                this.adId = info?.id ?: ""
            }
        }
    }

    fun isBrazeHandleRemoteMessage(remoteMessage: RemoteMessage?): Boolean {
        // Returns whatever the Braze manager reports for this message, including for a null
        // message.
        return brazeManager.isHandleRemoteMessage(remoteMessage)
    }

    override fun loadPLP(product: AnalyticsProduct) {
        gcLogD()
        // A category list load goes to Amplitude and Braze only.
        amplitudeManager.sendEvent(event = Category.LoadCategoryPlp(product))
        brazeManager.logCustomEvent(
            BrazePLP.LoadPLP(product)
        )
    }

    override fun loadPayment(paymentData: AnalyticsPayment) {
        gcLogD()
        // The Braze load event is skipped once isPaymentComplete is true. The Facebook
        // load-payment event is sent in both cases.
        if (paymentData.isPaymentComplete.not()) {
            brazeManager.logCustomEvent(
                BrazePayment.LoadPayment(
                    paymentData,
                    CategoryInfo.getLabelOrNull(paymentData.adcno)
                )
            )
        }
        facebookEventManager.sendLoadPayment(paymentData.productId)
    }

    override fun loadProduct(product: AnalyticsProduct) {
        gcLogD()
        // Each service type sends to its own set of managers. Any type not listed falls into the
        // empty else and sends nothing. YG is the only branch that sends the product-view report
        // and the Kakao event, and the only one that asks for in-app messages on the PDP event.
        when (product.serviceType) {
            ServiceType.YG -> {
                reportManager.sendProductViewEvent(
                    address = product.address,
                    price = product.price,
                    resultCount = product.resultCount,
                    availableCount = product.availableCount
                )
                brazeManager.sendPDPEvent(BrazePDP.LoadPDP(product), includeInAppMessage = true)

                facebookEventManager.sendProductOpenEvent(product.productId.toString())
                kakaoAdManager.sendProductDetailEvent(product.productName.orEmpty(), product.productId.toString())

                // The category name comes from looking up categoryId. A null id or an unknown
                // category gives an empty string, and a null productId gives an empty string too.
                hackleManager.track(
                    HacklePDP.Load(
                        product.categoryId?.let {
                            CategoryInfo.getCategoryNameOrNull(
                                it
                            )
                        }.orEmpty(),
                        product.isBlack,
                        product.productId?.toString() ?: ""
                    )
                )

                // AppsFlyer gets the id, price and categoryName, with a null categoryName sent as
                // an empty string.
                appsflyerManager.logProductView(
                    Product(product.productId.toString(), product.price, product.categoryName.orEmpty())
                )
            }

            // The AT and MP branches are identical: a ticket load report, a plain PDP event, and a
            // ticket Hackle event with categoryCodeName or an empty string.
            ServiceType.AT -> {
                reportManager.onCustomEvent(TicketProductEvent.Load(product.productId))
                brazeManager.sendPDPEvent(BrazePDP.LoadPDP(product))

                hackleManager.track(
                    HackleTicketPDP.Load(
                        product.categoryCodeName ?: ""
                    )
                )
            }

            ServiceType.MP -> {
                reportManager.onCustomEvent(TicketProductEvent.Load(product.productId))
                brazeManager.sendPDPEvent(BrazePDP.LoadPDP(product))

                hackleManager.track(
                    HackleTicketPDP.Load(
                        product.categoryCodeName ?: ""
                    )
                )
            }


            // Space rental details send a report event, a Braze PDP event and an Amplitude event,
            // but no Hackle event.
            ServiceType.VP -> {
                reportManager.onCustomEvent(SpacePlaceDetail.Load)
                brazeManager.sendPDPEvent(BrazePDP.LoadPDP(product))
                amplitudeManager.sendEvent(
                    event = SpaceRental.ViewSpacePDP(product)
                )
            }

            // Foreign products reach only AppsFlyer and Facebook. toForeignProduct is called once
            // for each.
            ServiceType.OA -> {
                appsflyerManager.logForeignProductView(product.toForeignProduct())
                facebookEventManager.sendProductOpenEvent(product.toForeignProduct().contentId)
            }

            else -> {}
        }
    }

    override fun loadRDP(product: AnalyticsProduct, isResume: Boolean) {
        // On a fresh load (isResume false), only the report and Braze events fire. On resume, only
        // the Hackle event fires. A fresh load therefore never reaches Hackle from here, and a
        // resume never reaches Braze.
        if (isResume.not()) {
            reportManager.onCustomEvent(BuildingRoomEvent.Load)
            // Braze gets a label looked up from categoryId. The Hackle branch instead uses
            // product.categoryName directly.
            val categoryName = CategoryInfo.getLabelOrNull(product.categoryId)
            brazeManager.logCustomEvent(
                BrazeRDP.LoadRDP(
                    product.categoryId,
                    categoryName,
                    product.areaId,
                    product.areaName,
                    product.subAreaId,
                    product.subAreaName,
                    product.productId,
                    product.productName,
                    product.isBlack
                )
            )
        } else {
            hackleManager.track(
                HackleRDP.Load(
                    product.categoryName.orEmpty(),
                    product.isBlack,
                    product.productId?.toString() ?: ""
                )
            )
        }
    }

    override fun loadSRP(word: String?, type: String?) {
        // Search word and type may be null; they pass unchanged to Amplitude. Braze gets a LoadPLP
        // with no product.
        amplitudeManager.sendEvent(event = Search.LoadSearchPlp(word, type))
        brazeManager.logCustomEvent(BrazePLP.LoadPLP())
        hackleManager.track(HackleSRP.Load)
    }

    override fun logEvent(code: TagCode) {
        // TagCode events go to the Firebase manager only.
        firebaseAnalyticsManager.logEvent(code)
    }

    override fun logOut() {
        gcLogD()
        // Teardown order: report logout, crash-report clear, Google sign-out, Amplitude clear,
        // Hackle reset, then the Firebase properties are replaced. Braze, Facebook and Kakao
        // receive nothing on logout.
        reportManager.logout()
        FirebaseCrashReportManager.crashlyticsClear()
        googleAuthSignOut()
        amplitudeManager.clearUserInfo()
        hackleManager.setLogoutHackleUser(
            "0",
            "YG",
            "Android",
            Build.VERSION.RELEASE,
            "5.33.1"
        )
        // clearUser runs before userProperties is read, so Firebase receives properties with the
        // user fields cleared.
        firebaseAnalyticsManager.setUserProperties(
            TagUserProperty
                .clearUser()
                .userProperties
        )
    }

    override fun login(
        userNo: Int,
        token: String?,
        isElite: Boolean,
        isRealAuth: Boolean,
        joinType: String,
        isIdentityAccept: Boolean,
        gender: String?,
        birth: String?,
        isMarketingAcceptance: Boolean,
        nickName: String?,
        uid: String?,
        uBirth: String?,
        isB2b: Boolean,
        favoriteType: String?,
        uGrade: String?,
        uGender: String?,
        age: Int?,
        newUserByDeviceId: String?,
        weekOfYear: String?,
        tripHolic: Boolean?,
        tripHolicTerm: Int?,
        newGrade: String?
    ) {
        // Each tracker gets only a subset of the parameters. tripHolic and tripHolicTerm reach
        // only TagUserProperty, while newGrade also reaches Braze and Hackle.
        gcLogD()

        // Braze gets userNo as a string. setUser is called before setLoginDate.
        brazeManager.setUser(
            userNo = userNo.toString(),
            newGrade = newGrade,
            isRealAuth = isRealAuth,
            isIdentityAccept = isIdentityAccept,
            gender = gender,
            birth = birth,
            isMarketingAcceptance = isMarketingAcceptance,
            joinType = joinType
        )
        brazeManager.setLoginDate()

        facebookEventManager.login(joinType)

        // The crash-report login receives most fields, but not tripHolic, tripHolicTerm or
        // newGrade.
        FirebaseCrashReportManager.login(
            userNo = userNo,
            isElite = isElite,
            isRealAuth = isRealAuth,
            joinType = joinType,
            isIdentityAccept = isIdentityAccept,
            gender = gender,
            birth = birth,
            isMarketingAcceptance = isMarketingAcceptance,
            nickName = nickName,
            uid = uid,
            uBirth = uBirth,
            isB2b = isB2b,
            favoriteType = favoriteType,
            uGrade = uGrade,
            uGender = uGender,
            age = age,
            newUserByDeviceId = newUserByDeviceId,
            weekOfYear = weekOfYear
        )
        // Arguments are positional, so their order must match the setUser signature.
        amplitudeManager.setUser(
            userNo,
            joinType,
            nickName,
            uGender,
            isMarketingAcceptance,
            uGrade,
            isB2b,
            favoriteType,
            age
        )


        // Hackle names differ from the parameters: member_type carries newGrade and is_ci carries
        // isRealAuth. The session comes from ReportManager.session.
        hackleManager.setLoginHackleUser(
            uno = userNo.toString(),
            favorite_type = favoriteType,
            user_type = joinType,
            member_type = newGrade,
            os_name = "Android",
            os_version = Build.VERSION.RELEASE,
            device_vendor = Build.MANUFACTURER,
            device_model = Build.MODEL,
            session = ReportManager.session,
            app_version = "5.33.1",
            service = "YG",
            is_ci = isRealAuth,
            is_elite = isElite,
            is_b2b = isB2b
        )
        // Boolean flags go through toUpperText. tripHolicTerm stays null when absent instead of
        // becoming text.
        TagUserProperty
            .setUser {
                this.accessIp = ReportUtil.deviceIp
                this.deviceId = reportManager.deviceId
                this.elite = isElite.toUpperText()
                this.loginType = joinType
                this.session = ReportManager.session
                this.uno = userNo.toString()
                this.tripHolic = tripHolic.toUpperText()
                this.tripHolicInfo = tripHolicTerm?.toString()
                this.newGrade = newGrade
            }
            .setState {
                lock = preferencesManager.getBoolean("pref_lock_setting", false)
            }
            .userProperties.also {
                firebaseAnalyticsManager.setUserProperties(it)
            }
    }

    /**
     * Appear and disappear events are only logged, never forwarded.
     */
    override fun onAppear(data: AnalyticsLogEvent) {
        gcLogD()
    }

    override fun onClick(data: AnalyticsLogEvent) {
        gcLogD("analyticsLogEvent: $data")
        // Branches are checked in order. ClickRecent goes to the report manager even if it also
        // implements a tracker event type. An event implementing several types reaches only the
        // first match.
        when (data) {
            is RecentProductEvent.ClickRecent -> reportManager.onCustomEvent(data)
            is BrazeEvent -> brazeManager.logCustomEvent(data)
            is AmplitudeEvent -> amplitudeManager.sendEvent(data)
            is HackleEvent -> hackleManager.track(data)
            else -> reportManager.onCustomEvent(data)
        }
    }

    override fun onDisAppear(data: AnalyticsLogEvent) {
        gcLogD()
    }

    override fun onLoad(data: AnalyticsLogEvent) {
        gcLogD()
        // Here Amplitude is checked before Braze, the reverse of onClick. An event implementing
        // both types goes to Amplitude on load but to Braze on click.
        when (data) {
            is AmplitudeEvent -> amplitudeManager.sendEvent(data)
            is BrazeEvent -> brazeManager.logCustomEvent(data)
            is HackleEvent -> hackleManager.track(data)
            else -> reportManager.onCustomEvent(data)
        }
    }

    override fun paymentResult(productId: Int, analyticsPaymentResult: AnalyticsPaymentResult) {

        gcLogD("productId:${productId}, paymentResult:${analyticsPaymentResult}")



        // A null firstReserve is treated as "N" before conversion.
        val gcFirstBookingYn = (analyticsPaymentResult.firstReserve ?: "N").isTrueOrFalse()
        // A null price becomes 0.0. The same value is later cut to an Int for Firebase: for
        // example 12345.9 becomes 12345.
        val paymentPrice = analyticsPaymentResult.paymentPrice?.toDouble() ?: 0.0
        // A positive doNo takes priority over the order number
        val orderNumber = analyticsPaymentResult.doNo?.takeIf { it > 0 }?.toString() ?: analyticsPaymentResult.orderNumber

        // With neither a positive doNo nor an orderNumber, no report events are sent, but Braze,
        // Kakao and Firebase still receive the result. Example: doNo 0, orderNumber "A1" and
        // affiliateId 7 send both the open and confirm events with "A1". With affiliateId 0 or
        // null, only the open event is sent.
        orderNumber?.let {
            reportManager.sendReserveOpenEvent(orderNumber = it)

            if (analyticsPaymentResult.affiliateId?.takeIf { it > 0 } != null) {
                reportManager.sendReserveConfirmEvent(
                    orderNumber = it,
                    paymentPrice = paymentPrice,
                    isFirstBooking = gcFirstBookingYn
                )
            }
        }


        brazeManager.sendPaymentResultEvent(analyticsPaymentResult)

        // A missing affiliate name is sent as an empty string and a null room quantity as 0.
        // mappingCode is passed as is.
        kakaoAdManager.sendReserveConfirmEvent(
            affiliateName = analyticsPaymentResult.affiliateName.orEmpty(),
            quantity = analyticsPaymentResult.roomQuantity ?: 0,
            price = paymentPrice,
            mappingCode = analyticsPaymentResult.mappingCode
        )

        firebaseAnalyticsManager.sendReserveConfirmEvent(paymentPrice.toInt(), gcFirstBookingYn)
    }

    fun refreshToken(token: String) {
        // The refreshed push token is passed only to AppsFlyer for uninstall tracking.
        appsflyerManager.updateServerUninstallToken(token)
    }

    override fun saveOAReservationProdData() {
        // Delegates to the report manager's saveOAProdDataForWebView.
        reportManager.saveOAProdDataForWebView()
    }

    override fun sendForeignProductList(productList: List<ForeignProduct>) {
        gcLogD()
        // Only the first three foreign products are logged.
        appsflyerManager.logForeignProductListView(productList.take(3))
    }

    override fun sendProductList(product: AnalyticsProductList) {
        // An empty list returns before any logging or sending.
        if (product.products.isEmpty()) return

        gcLogD()

        if (product.isFacebookData) {
            // Facebook receives at most the first five ids, and only when isFacebookData is set.
            // AppsFlyer receives the first three products either way.
            val ids = product.products.map { it.id }

            facebookEventManager.sendProductListEvent(
                ids.take(5),
                product.city,
                product.region,
                product.country
            )
        }

        appsflyerManager.logProductListView(product.products.take(3))
    }

    override fun sendPushOnOff(isOn: Boolean) {
        gcLogD("isOn: $isOn")

        // The Braze push-switch event is sent from a coroutine on appScope, so this method returns
        // before the event is sent.
        appScope.launch {
            context.sendBrazePushSwitchEvent(isOn)
        }
    }

    override fun setDeviceId() {
        gcLogD()
        // The report manager's deviceId is read before setDeviceId runs. AppsFlyer and Hackle get
        // that earlier value, and Hackle gets an empty string if it is null.
        val mobionDeviceId = reportManager.deviceId
        reportManager.setDeviceId()

        appsflyerManager.init(
            brazeDeviceId = getBrazeDeviceId(),
            deviceId = mobionDeviceId,
            externalId = getBrazeExternalId()
        )
        // Hackle's first argument is userManager.userNo converted to text at the time of this
        // call.
        hackleManager.initUser(
            userManager.userNo.toString(),
            mobionDeviceId.orEmpty(),
            "YG",
            "Android",
            Build.VERSION.RELEASE,
            "5.33.1"
        )

        // Only device fields and the lock state are set before the properties are sent.
        TagUserProperty
            .setDevice {
                this.appVer = "5.33.1"
                this.deviceInfo = ReportUtil.getDeviceName(context)
                this.push = AppInfo.isPush
                this.mobileType = DeviceUtil.getNetworkOperatorName(context)
                this.osVersion = "android/${Build.VERSION.RELEASE}"
                this.os = "A"
                // serverIp is filled from ReportUtil.deviceIp and is empty when that is null.
                this.serverIp = ReportUtil.deviceIp ?: ""
            }
            .setState {
                this.lock = preferencesManager.getBoolean("pref_lock_setting", false)
            }
            .userProperties.also {
                firebaseAnalyticsManager.setUserProperties(it)
            }
    }

    override fun signUp(userType: String) {
        reportManager.signUpEvent()

        brazeManager.logCustomEvent(
            BrazeSignUp.SignUp(
                GCTimeManager.getDeviceLocalTimeMillis().toFormatterTime(DateUtils.YYYY_MM_DD_HYPHEN)
            )
        )
        facebookEventManager.sendSignUpEvent()
        // Kakao gets the user type in lowercase.
        kakaoAdManager.signUp(userType.lowercase())
        firebaseAnalyticsManager.signUp()
    }

    override fun tabMove(menu: AnalyticsBottomMenu) {
        gcLogD("analyticsBottomMenu: $menu")

        // Positions 1 to 4 map to names. Any other position, including 0, reports "home".
        val item = when (menu.position) {
            1 -> "search"
            2 -> "around"
            3 -> "zzim"
            4 -> "my"
            else -> "home"
        }

        reportManager.sendTabEvent(menu.position, item)
        amplitudeManager.sendEvent(
            event = Home.ClickBottomMenu(menu.position)
        )

        // Only positions 0 to 4 produce a Hackle event. Position 7, for example, sends "home" to
        // the report manager and Amplitude but nothing to Hackle.
        when (menu.position) {
            0 -> hackleManager.track(HackleMain.ClickHomeTab)
            1 -> hackleManager.track(HackleMain.ClickSearchTab)
            2 -> hackleManager.track(HackleMain.ClickNearTab)
            3 -> hackleManager.track(HackleMain.ClickZzimTab)
            4 -> hackleManager.track(HackleMain.ClickMyTab)
        }
    }

    override fun updatePageMeta(pageMeta: PageMeta) {
        gcLogD()

        // The page meta goes to the report manager through updateJsPageMeta only.
        reportManager.updateJsPageMeta(pageMeta)
    }

    override fun userExpired() {
        // Expiry is only logged. No tracker is cleared here, unlike in logOut.
        gcLogD()
    }
}
