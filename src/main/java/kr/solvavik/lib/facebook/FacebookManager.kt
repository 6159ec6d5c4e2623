/*
 * Wraps a single AppEventsLogger, created from the given Context when the instance is built, and
 * forwards event and purchase logging to it unchanged. The companion constants are standard event
 * names and parameter keys for callers to use as eventName values or Bundle keys.
 */
package kr.solvavik.lib.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookManager(private val context: Context) {

    companion object {

        const val EVENT_NAME_VIEWED_CONTENT = "fb_mobile_content_view"
        const val EVENT_PARAM_CONTENT_ID = "fb_content_id"
        const val EVENT_PARAM_CONTENT_TYPE = "fb_content_type"
        const val EVENT_PARAM_CURRENCY = "fb_currency"
        const val EVENT_NAME_SEARCHED = "fb_mobile_search"
        const val EVENT_NAME_INITIATED_CHECKOUT = "fb_mobile_initiated_checkout"
        const val EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration"
        const val EVENT_PARAM_REGISTRATION_METHOD = "fb_registration_method"
    }

    /**
     * Created once per FacebookManager, so every logEvent and logPurchase call on an instance goes
     * through the same logger.
     */
    private val logger = AppEventsLogger.newLogger(context)

    fun logEvent(eventName: String?) {
        logger.logEvent(eventName)
    }

    fun logEvent(eventName: String?, parameters: Bundle?) {
        logger.logEvent(eventName, parameters)
    }

    /**
     * valueToSum is recorded as the event's numeric value alongside the parameters.
     */
    fun logEvent(eventName: String?, valueToSum: Double, parameters: Bundle?) {
        logger.logEvent(eventName, valueToSum, parameters)
    }

    fun logPurchase(purchaseAmount: BigDecimal?, currency: Currency?, parameters: Bundle?) {
        logger.logPurchase(purchaseAmount, currency, parameters)
    }
}
