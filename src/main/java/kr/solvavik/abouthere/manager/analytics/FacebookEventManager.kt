/*
 * Sends the app's analytics events to Facebook's AppEventsLogger. The logger is created from the
 * application context on the first event. Each public method builds a Bundle of standard and
 * app-defined parameters and passes it through logEvent, which writes it to the debug log before
 * sending. The reservation confirmation is the exception: it goes straight to logPurchase as an
 * amount in won.
 */
package kr.solvavik.abouthere.manager.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.common.domain.usecase.DataStoreUseCase
import kr.solvavik.lib.gclog.gcLogD
import org.json.JSONArray

/**
 * Sends the app's events to Facebook's app events: app open, login, sign-up, the product list and
 * detail, the payment screen and the completed reservation (in won).
 */
@Singleton
class FacebookEventManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreUseCase: DataStoreUseCase,
) {
    /**
     * Lazy, so injecting this manager does not create the logger until an event is sent.
     */
    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(context) }

    /** The first open after the install is marked as such. */
    fun appOpen() {
        logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP, Bundle().apply {
            // The first-launch flag comes from DataStoreUseCase and is sent as the text Y or N,
            // not as a boolean.
            putString(PARAM_FIRST_LAUNCH, if (dataStoreUseCase.getPrefFirstLaunch()) "Y" else "N")
        })
    }

    fun login(joinType: String) {
        logEvent(EVENT_NAME_LOGIN, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, joinType)
        })
    }

    fun sendSignUpEvent() {
        logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, Bundle())
    }

    fun sendProductOpenEvent(contentId: String) {
        logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE)
        })
    }

    fun sendProductListEvent(ids: List<String>, city: String, region: String, country: String) {
        logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
            // All ids go as one JSON array string, e.g. ids 12 and 34 become ["12","34"], because
            // the content id parameter holds a single string.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, JSONArray(ids).toString())
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE)
            putString(PARAM_CITY, city)
            putString(PARAM_REGION, region)
            putString(PARAM_COUNTRY, country)
        })
    }

    fun sendLoadPayment(productId: Int) {
        logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, Bundle().apply {
            // The int id is sent as text, like the other content ids.
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId.toString())
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE)
        })
    }

    fun sendReserveConfirmEvent(contentId: String, firstReserve: Boolean, paymentPrice: Double) {
        val parameters = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE)
            putString(PARAM_FIRST_RESERVE, if (firstReserve) "Y" else "N")
        }
        gcLogD("purchase: $contentId, $paymentPrice")
        // Currency.getInstance(Locale.KOREA) yields KRW. This purchase bypasses logEvent, so only
        // the id and price reach the debug log.
        logger.logPurchase(BigDecimal.valueOf(paymentPrice), Currency.getInstance(Locale.KOREA), parameters)
    }

    /**
     * The single path for every event but the purchase: it logs the name and bundle for debugging
     * before sending.
     */
    private fun logEvent(name: String, parameters: Bundle) {
        gcLogD("event: $name, $parameters")
        logger.logEvent(name, parameters)
    }

    companion object {
        private const val CONTENT_TYPE = "product"
        private const val EVENT_NAME_LOGIN = "Login"
        private const val PARAM_FIRST_LAUNCH = "first_launch"
        private const val PARAM_FIRST_RESERVE = "first_reserve"
        private const val PARAM_CITY = "fb_city"
        private const val PARAM_REGION = "fb_region"
        private const val PARAM_COUNTRY = "fb_country"
    }
}
