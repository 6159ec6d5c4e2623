/*
 * Backs a web-based rent-car checkout screen by turning calls from the page's JavaScript bridge
 * into one-shot UI events or analytics calls. The bridge callback is registered once, at
 * construction. Reserve actions and parsed payment results are wrapped in SingleEvent and posted
 * to uiFlow for the screen to observe. Braze and Amplitude logs are parsed from JSON and passed
 * straight to their managers. Blank or unparseable JSON only prints a stack trace, so nothing is
 * emitted for it. The web view's request headers come from the injected network config.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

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
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarCheckOutJsInterface

@HiltViewModel
class RentCarCheckOutViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("rentcarCheckout") rentCarCheckOutJsInterface: RentCarCheckOutJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    @BaseQualifier brazeManager: IBrazeManager,
    amplitudeManager: AmplitudeManager,
) : BaseWebViewModel(context, rentCarCheckOutJsInterface) {

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    init {
        // Dispatches calls coming from the checkout page's JavaScript bridge
        rentCarCheckOutJsInterface.setInterfaceCallback {
            when (it) {
                is JsMethod.ReserveAction -> {
                    // postValue is used rather than setValue so the callback may run off the main
                    // thread; if two values are posted before the main thread handles them, only
                    // the later one is delivered.
                    mutableUiFlow.postValue(SingleEvent(UiFlow.ReserveScheme(it.type, it.jsonData)))
                }

                is JsMethod.RequestCpdAndAd ->
                    it.jsonData
                        .takeIf { data -> data.isNotBlank() }
                        ?.run {
                            // The takeIf above already drops blank data, so the inner isNotBlank
                            // check is always true here. A parse error or a result that is not a
                            // PaymentResult gives null, and then nothing is posted.
                            val result = try {
                                if (isNotBlank()) {
                                    gson.fromJson<Any?>(this, object : TypeToken<PaymentResult>() {}.type) as? PaymentResult
                                } else {
                                    null
                                }
                            } catch (error: Exception) {
                                error.printStackTrace()
                                null
                            }
                            result?.let { paymentResult ->
                                mutableUiFlow.postValue(SingleEvent(UiFlow.RequestCpdAndAd(paymentResult)))
                            }
                        }

                is JsMethod.AppBrazeEventLog -> {
                    // Unlike the other branches, params may be null; a null, blank or unparseable
                    // value gives a null event and no Braze call.
                    val params = it.params
                    val event = try {
                        if (!params.isNullOrBlank()) {
                            gson.fromJson<Any?>(params, object : TypeToken<WebBrazeEvent>() {}.type) as? WebBrazeEvent
                        } else {
                            null
                        }
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                        null
                    }
                    // A missing event name is sent as an empty string rather than dropping the
                    // event.
                    event?.let { data -> brazeManager.sendWebBrazeEvent(data.eventName ?: "", data.data) }
                }

                is JsMethod.AppAmplitudeEventLog -> {
                    it.params.takeIf { data -> data.isNotBlank() }
                        ?.run {
                            val data = try {
                                if (isNotBlank()) {
                                    gson.fromJson<Any?>(this, object : TypeToken<AmplitudePaymentData>() {}.type) as? AmplitudePaymentData
                                } else {
                                    null
                                }
                            } catch (error: Exception) {
                                error.printStackTrace()
                                null
                            }
                            data?.let { paymentData ->
                                val eventName = paymentData.eventName.takeIf { name -> !name.isNullOrBlank() } ?: return@let
                                val eventProperties = Payment.PaymentEvent(eventName, paymentData)

                                amplitudeManager.sendEvent(eventProperties)

                                // Only booking completion and refund also record revenue, with
                                // quantity 1 and the same properties as the event.
                                if (eventName == "complete_booking" || eventName == "refund_booking") {
                                    // If data or productId is null, toString on the null yields
                                    // the text "null", not a null value.
                                    val productId = paymentData.data?.productId.toString()
                                    // The price is null when data or paymentAmount is null;
                                    // otherwise it is converted to Double, so 45000 becomes
                                    // 45000.0.
                                    val productPrice = paymentData.data?.paymentAmount.run { this?.toDouble() }

                                    amplitudeManager.sendRevenue(productId, productPrice, 1, "결제", eventProperties.getEventProperties())
                                }
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * ReserveScheme passes the page's type and JSON through unparsed, while RequestCpdAndAd
     * carries an already-parsed result.
     */
    sealed class UiFlow {
        class ReserveScheme(val type: String, val jsonData: String) : UiFlow()
        class RequestCpdAndAd(val paymentResult: PaymentResult) : UiFlow()
    }

    /**
     * Headers are rebuilt by the config on every call; nothing is cached here.
     */
    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

}
