/*
 * Turns calls from the space-rental checkout web page into app actions. At construction it
 * registers a callback on the JS interface, and every incoming JsMethod then goes through
 * handleJsMethod. Reserve and payment-result calls become one-shot UiFlow events that the screen
 * observes through uiFlow. Braze and Amplitude log calls are parsed from JSON and forwarded to the
 * analytics managers. Web requests get their headers from networkConfig.
 */
package kr.solvavik.abouthere.ui.space

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named

import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Payment
import kr.solvavik.abouthere.manager.analytics.data.braze.WebBrazeEvent
import kr.solvavik.abouthere.model.external.data.AmplitudePaymentData
import kr.solvavik.abouthere.model.external.data.PaymentResult
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.SpaceRentalCheckOutJsInterface

/**
 * Space Rental Check-out ViewModel
 * */
@HiltViewModel
class SpaceRentalCheckOutViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("spaceRentalCheckout")
    jsInterface: SpaceRentalCheckOutJsInterface,
    @Named("webHeader")
    val networkConfig: NetworkConfig,
    @BaseQualifier
    brazeManager: IBrazeManager,
    amplitudeManager: AmplitudeManager
) : BaseWebViewModel(context, jsInterface) {

    /**
     * Each value is wrapped in SingleEvent so an observer handles a flow once. Values are set with
     * postValue, which works from any thread.
     */
    private val mutableUiFlow: MutableLiveData<SingleEvent<UiFlow>> = MutableLiveData()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    init {
        // The managers are not stored as fields, so this lambda captures them for every later
        // call.
        jsInterface.setInterfaceCallback { handleJsMethod(brazeManager, amplitudeManager, it) }
    }

    /**
     * The header map is rebuilt from networkConfig on each call.
     */
    override fun getHeaders(): HashMap<String, String> = networkConfig.makeHeadersMap()

    // Parses a JSON string, returning null for blank input or on parse failure
    private inline fun <reified T> String?.parseJsonOrNull(): T? = try {
        if (!isNullOrBlank()) {
            // TypeToken keeps T's full generic type for Gson, and because T is reified, the cast
            // below returns null on a type mismatch instead of throwing.
            val parsed: Any? = gson.fromJson(this, object : TypeToken<T>() {}.type)
            parsed as? T
        } else {
            null
        }
    } catch (e: Exception) {
        // Malformed JSON and any other exception are printed and become null, so callers just skip
        // the event.
        e.printStackTrace()
        null
    }

    private fun handleJsMethod(
        brazeManager: IBrazeManager,
        amplitudeManager: AmplitudeManager,
        jsMethod: JsMethod
    ) {
        // Variants not listed here fall into the empty else branch and are ignored.
        when(jsMethod) {
            is JsMethod.ReserveAction -> mutableUiFlow.postValue(SingleEvent(UiFlow.ReserveScheme(jsMethod.type, jsMethod.jsonData)))
            is JsMethod.RequestCpdAndAd -> jsMethod.jsonData.takeIf { it.isNotBlank() }?.let {
                // A payload that fails to parse posts no event.
                val jsonData = it.parseJsonOrNull<PaymentResult>()
                jsonData?.let { d -> mutableUiFlow.postValue(SingleEvent(UiFlow.RequestCpdAndAd(d))) }
            }
            is JsMethod.AppBrazeEventLog -> {
                jsMethod.params.parseJsonOrNull<WebBrazeEvent>()
                    ?.let {
                        // A missing eventName is still sent, as an empty string.
                        brazeManager.sendWebBrazeEvent(it.eventName ?: "", it.data)
                    }
            }
            is JsMethod.AppAmplitudeEventLog -> jsMethod.params.takeIf { it.isNotBlank() }?.let {
                    val jsonData = it.parseJsonOrNull<AmplitudePaymentData>()
                    jsonData?.let { data ->
                        val eventName = data.eventName?.takeIf { e -> e.isNotBlank() }
                        eventName?.let { e ->
                            val event = Payment.PaymentEvent(e, data)
                            amplitudeManager.sendEvent(event)

                            // 매출 전송
                            if(e == "complete_booking" || e == "refund_booking") {
                                // Revenue is sent only for these two event names, with quantity 1.
                                // The price is paymentAmount as a Double, or null when it is
                                // absent, and the properties come from the event just sent.
                                amplitudeManager.sendRevenue(
                                    data.data?.productId.toString(),
                                    data.data?.paymentAmount?.toDouble(),
                                    1,
                                    "\uacb0\uc81c",
                                    event.getEventProperties()
                                )
                            }

                        }
                    }
                }
            else -> {}
        }
    }

    /**
     * Because UiFlow is sealed, observers can handle every case in an exhaustive when.
     */
    sealed class UiFlow {
        class ReserveScheme(val type: String, val jsonData: String) : UiFlow()
        class RequestCpdAndAd(val paymentResult: PaymentResult) : UiFlow()
    }

}
