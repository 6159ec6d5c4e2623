/*
 * Connects the app's analytics and navigation to Braze. On construction it installs a notification
 * factory, in-app message listeners and push subscriptions, and sends their clicks to Amplitude
 * events, to the scheme router or to a daily banner block stored in preferences. Event and
 * user-attribute calls run in coroutines on the application scope with the IO dispatcher, and
 * several end with an immediate data flush. showMainBanner reads the same preference key and date
 * string that the "stop watching today" button writes. Callers register in-app message managers
 * for each activity.
 */
package kr.solvavik.abouthere.manager.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.model.BrazeEvent
import kr.solvavik.abouthere.analytics.model.braze.BrazePDP
import kr.solvavik.abouthere.analytics.model.braze.BrazePayment
import kr.solvavik.abouthere.analytics.model.braze.BrazePush
import kr.solvavik.abouthere.analytics.model.data.AnalyticsPaymentResult
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.core.base.extension.toFormatterTime
import kr.solvavik.abouthere.di.entrypoint.AnalyticsEntryPoint
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.service.GCNotificationMapper
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.braze.extensions.*
import kr.solvavik.lib.braze.model.AbButtonId
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.solvavik.lib.gclog.*
import kr.solvavik.lib.preference.PreferencesManager

/**
 * Singleton scope means the listener and subscription setup in init runs once per application
 * component, when this manager is first injected.
 */
@Singleton
class BrazeManager @Inject constructor(
    internal val application: Application,
    private val amplitudeManager: AmplitudeManager,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val schemeAction: ISchemeAction,
    @ApplicationScope val appScope: CoroutineScope
) : IBrazeManager {

    private val TAG: String = BrazeManager::class.java.name

    init {

        // Braze builds push notifications through GCNotificationMapper, which gets the application
        // context because no activity may exist when a push arrives.
        application.customBrazeNotificationFactory { message ->
            GCNotificationMapper(application.applicationContext).create(message)
        }

        application.ensureSubscribedToInAppMessageEvents()

        // The first callback receives a clicked link's uri and returns isMoveActivity's result.
        // The other two forward their extras to Amplitude as the pop-up banner view and click
        // events.
        setBrazeCustomInAppMessageManagerListener(
            { uri ->
                isMoveActivity(uri)
            },
            {
                amplitudeManager.sendEvent(Home.ViewPopUpBanner(extras = it))
            },
            {
                amplitudeManager.sendEvent(Home.ClickPopUpBanner(extras = it))
            }
        )

        // The message state is reset before any branch runs. After that, a "braze" host means a
        // built-in button identified by the bundle's abButtonId, and any other host is treated as
        // a deep link.
        setBrazeCustomHtmlInAppMessageActionListener { url, bundle, keyValueParams ->
            gcLogD("setBrazeCustomHtmlInAppMessageActionListener(): $url $bundle $keyValueParams")

            resetAfterBrazeInAppMessageClose()

            val uri = Uri.parse(url)

            when (uri?.host) {
                "braze" -> {
                    val abButtonId = bundle?.getString("abButtonId")

                    // A missing or unknown abButtonId matches no branch and does nothing, the same
                    // as Close.
                    when (abButtonId) {
                        AbButtonId.StopWatchingToday.id -> {
                            blockMainBannerToday()
                        }
                        AbButtonId.Close.id -> {}
                    }
                }
                else -> {
                    // When the in-app message manager holds no activity, both the Amplitude click
                    // and the navigation are skipped.
                    getBrazeInAppMessageManagerActivity()?.let {
                        amplitudeManager.sendEvent(Home.ClickPopUpBanner(extras = keyValueParams))
                        schemeAction.sendScheme(it, url = uri.toString())
                    }
                }
            }
        }

        // The first callback runs when a push is received and the second when it is opened.
        // Opening marks the session as push-launched in AppInfo before the push extras go to
        // analytics.
        subscribeToBrazePushNotificationEvents({
            gcLogD(TAG, "Received push notification")
        }) { notificationExtras: Bundle? ->
            gcLogD(TAG, "Opened push notification")
            AppInfo.updateIsPush(true)
            sendBrazeEvent(application, notificationExtras)
        }

    }

    /**
     * Stores today's device date as a string in the YYYY_MM_DD_DOT format. Because showMainBanner
     * compares this exact string, the block applies only until the device date changes.
     */
    private fun blockMainBannerToday() {
        gcLogD("dateTime: ${GCTimeManager.deviceTimeDate.toString(kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT)}")

        preferencesManager.put("braze_main_banner_recent_date", GCTimeManager.deviceTimeDate.toString(kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT))
    }

    /**
     * Returns true only when the link is neither a store link nor an app scheme; such a web link is
     * opened here too, since the listener suppresses Braze's own handling. Store and app links and
     * any thrown exception return false.
     */
    private fun isMoveActivity(uri: Uri?): Boolean {
        try {
            when {
                // Store "details" links open through a view intent, but the method still returns
                // false.
                uri?.scheme == "market" && uri.host == "details" -> {
                    getBrazeInAppMessageManagerActivity()?.also {
                        it.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
                // App-scheme links go through the injected scheme router, with the in-app message
                // activity as the context.
                SchemeUtil.isApplicationScheme(uri) -> {
                    getBrazeInAppMessageManagerActivity()?.also {
                        schemeAction.sendScheme(it, url = uri.toString())
                    }
                }
                else -> {
                    // When no activity is available, nothing is opened, yet this branch still
                    // returns true.
                    getBrazeInAppMessageManagerActivity()?.also {
                        it.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            // Failures such as a view intent that no activity can handle (startActivity throws)
            // are logged and reported, and the method returns false.
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    /**
     * Four string extras become a push click event, and keys that are missing become null. A null
     * or empty bundle sends nothing. The analytics manager is looked up through a Hilt entry point
     * when the method is called.
     */
    private fun sendBrazeEvent(context: Context, extras: Bundle?) {
        try {
            gcLogD(TAG, "sendBrazeEvent() extras : $extras")
            if (extras != null && !extras.isEmpty) {
                val entryPoint = EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)
                val event = BrazePush.ClickPush(
                    extras.getString("category_id"),
                    extras.getString("title"),
                    extras.getString("campaignName"),
                    extras.getString("step")
                )
                entryPoint.analyticsManager.onClick(event)
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * The typed event is split into a name and properties and handed to the string overload, which
     * launches its own coroutine and does the flush.
     */
    override fun logCustomEvent(event: BrazeEvent) {
        appScope.launch(Dispatchers.IO) {
            val eventName = event.name
            val eventProperties = event.getEventProperties()
            logCustomEvent(eventName, eventProperties)
        }
    }

    /**
     * Only a LoadPDP event with isBuilding true stores the product name as
     * "recent_viewed_accomodation" and flushes first; a null isBuilding counts as false. Every
     * event, of any type, is then logged.
     */
    override fun sendPDPEvent(event: BrazeEvent, isBuilding: Boolean?) {
        appScope.launch(Dispatchers.IO) {
            if (event is BrazePDP.LoadPDP) {
                if (isBuilding == true) {
                    event.product.productName?.let {
                        setBrazeCustomUserAttribute("recent_viewed_accomodation", it)
                    }
                    requestImmediateBrazeDataFlush()
                }
            }
            logCustomEvent(event)
        }
    }

    /**
     * The booking event gets the category label for adcno and hyphenated check-in and check-out
     * dates. The same times are then stored as full timestamp attributes. A missing time passes
     * null to the event and skips its attribute.
     */
    override fun sendPaymentResultEvent(analyticsPaymentResult: AnalyticsPaymentResult) {
        appScope.launch(Dispatchers.IO) {
            logCustomEvent(
                BrazePayment.CompleteBooking(
                    analyticsPaymentResult,
                    CategoryInfo.getLabelOrNull(analyticsPaymentResult.adcno),
                    analyticsPaymentResult.checkInTime?.toLong()?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it) },
                    analyticsPaymentResult.checkOutTime?.toLong()?.let { DateUtils.YYYY_MM_DD_HYPHEN.print(it) })
            )

            analyticsPaymentResult.checkInTime?.let {
                setBrazeCustomUserAttribute(
                    "checkin_date",
                    it.toLong()
                        .toFormatterTime(DateUtils.YYYY_MM_DD_T_HH_MM_SS_SSSZ)
                )
            }
            analyticsPaymentResult.checkOutTime?.let {
                setBrazeCustomUserAttribute(
                    "checkout_date",
                    it.toLong()
                        .toFormatterTime(DateUtils.YYYY_MM_DD_T_HH_MM_SS_SSSZ)
                )
            }
            requestImmediateBrazeDataFlush()
        }
    }

    override fun isHandleRemoteMessage(remoteMessage: RemoteMessage?): Boolean {
        // A null message returns false without asking Braze.
        return remoteMessage?.let { application.isHandleBrazeRemoteMessage(it) } ?: false
    }

    override fun sendWebBrazeEvent(eventName: String, param: Map<String, Any>?) {
        appScope.launch(Dispatchers.IO) {
            sendBrazeWebEvent(eventName, param)
        }
    }

    override fun setRegisterInAppMessageManager(activity: Activity, isRegister: Boolean) {
        // Matching by class name means the debug screen is never registered or unregistered.
        if (activity.javaClass.name == DEBUG_ACTIVITY) return

        // Registration errors are caught and reported, so a failure here does not reach the
        // activity lifecycle caller.
        try {
            if (isRegister) {
                activity.registerBrazeInAppMessageManager()
            } else {
                activity.unregisterBrazeInAppMessageManager()
            }
        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun setLoginDate() {
        appScope.launch(Dispatchers.IO) {
            // The device's local time is stored as a full timestamp string under "loginDate" and
            // flushed at once.
            val currentDate = GCTimeManager.deviceLocalTimeMillis.toFormatterTime(DateUtils.YYYY_MM_DD_T_HH_MM_SS_SSSZ)
            setBrazeCustomUserAttribute("loginDate", currentDate)
            requestImmediateBrazeDataFlush()
        }
    }

    override fun setUser(
        userNo: String, // 사용자 고유번호
        newGrade: String?, // 등급
        isRealAuth: Boolean,    // 본인 인증
        isIdentityAccept: Boolean,  // 본인 인증 인증동의
        gender: String?, // 성별
        birth: String?, // 생년월일
        isMarketingAcceptance: Boolean, // 마케팅 수신동의
        joinType: String? // 가입타입
    ) {
        appScope.launch(Dispatchers.IO) {
            // A null or unparsable birth becomes 0 milliseconds, so the attribute is formatted
            // from the epoch start rather than left out. The local birth hides the parameter of
            // the same name.
            val birth = DateUtils.convertStringToDateOrNull(birth)?.time ?: 0L
            application.setBrazeCurrentUserAttribute(
                userNo,
                newGrade,
                isRealAuth,
                isIdentityAccept,
                gender,
                DateUtils.YYYY_MM_DD_T_HH_MM_SS_SSSZ.print(birth),
                isMarketingAcceptance,
                joinType
            )
        }
    }

    override fun showMainBanner(): Boolean {
        // With no stored date the banner shows. Otherwise it shows only when the stored date
        // differs from today's. For example, a block written on one day gives false for the rest
        // of that day and true the next.
        val preDate = preferencesManager.getString("braze_main_banner_recent_date", null)
        val isShow = if (preDate != null) {
            preDate != GCTimeManager.deviceTimeDate.toString(kr.solvavik.abouthere.core.base.utils.DateUtils.YYYY_MM_DD_DOT)
        } else {
            true
        }
        gcLogD("isShow: $isShow")
        return isShow
    }

    /**
     * This overload launches its own coroutine, so it returns before Braze logs anything.
     */
    override fun logCustomEvent(eventName: String, properties: BrazeEventProperties?) {
        appScope.launch(Dispatchers.IO) {
            try {
                gcLogD(properties.toJsonOrNull())
                // Null or empty properties use the name-only Braze call, so no empty property set
                // is sent.
                if (properties == null || properties.isEmpty()) {
                    logCustomBrazeEvent(eventName)
                } else {
                    logCustomBrazeEvent(eventName, properties)
                }
                requestImmediateBrazeDataFlush()
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    companion object {
        // The debug screen lives in the app's screens; matched by name so this manager does not
        // depend on them.
        private const val DEBUG_ACTIVITY = "kr.solvavik.abouthere.ui.debug.DebugActivity"
    }
}
