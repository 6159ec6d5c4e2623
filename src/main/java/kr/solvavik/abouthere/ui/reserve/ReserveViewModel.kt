/*
 * Backs the reservation web screen. The reserve-named JS bridge forwards each JsMethod to the
 * companion's onJsMethod. That method either posts a one-shot UiFlow event for the activity or
 * parses a JSON payload with Gson and forwards it to Braze or Amplitude. UI events are wrapped in
 * SingleEvent and go through mutableUiFlow, which is exposed read-only as uiFlow. Malformed JSON
 * is printed and dropped, so a bad payload produces no event instead of an exception.
 */
package kr.solvavik.abouthere.ui.reserve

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
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface

@HiltViewModel
class ReserveViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("reserve") jsInterface: ReservationJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    @BaseQualifier brazeManager: IBrazeManager,
    amplitudeManager: AmplitudeManager
) : BaseWebViewModel(context, jsInterface) {

    /**
     * onJsMethod writes with postValue, so events can come from whatever thread the bridge calls
     * back on.
     */
    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow : LiveData<SingleEvent<UiFlow>> = mutableUiFlow

    init {
        // The lambda captures this view model and both analytics managers, because the companion's
        // onJsMethod takes them as arguments instead of reading instance fields.
        jsInterface.setInterfaceCallback{
            onJsMethod(this,brazeManager,amplitudeManager,it)
        }
    }

    sealed class UiFlow {
        /**
         * 예약하기 스키마 동작
         */
        class ReserveScheme(val type: String, val jsonData: String) : UiFlow()

        /**
         * CPD & AD
         */
        class RequestCpdAndAd(val paymentResult: PaymentResult) : UiFlow()
    }

    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

    companion object {
        /**
         * JsMethod types not matched below are ignored.
         */
        fun onJsMethod(viewModel: ReserveViewModel, brazeManager: IBrazeManager, amplitudeManager: AmplitudeManager, jsMethod: JsMethod) {
            if (jsMethod is JsMethod.ReserveAction) {
                // type and jsonData are passed on unparsed, leaving their meaning to the observer.
                viewModel.mutableUiFlow.postValue(SingleEvent(UiFlow.ReserveScheme(jsMethod.type, jsMethod.jsonData)))
            } else if (jsMethod is JsMethod.RequestCpdAndAd){
                // Null or blank jsonData yields no event. Otherwise it is parsed into
                // PaymentResult, and a failed parse also posts nothing.
                jsMethod.jsonData?.ifBlank { null }?.run{
                    try {
                        gson.fromJson<PaymentResult>(this, object: TypeToken<PaymentResult>(){}.type)
                    }catch (e: Exception){
                        e.printStackTrace()
                        null
                    }
                }?.let {
                    viewModel.mutableUiFlow.postValue(SingleEvent(UiFlow.RequestCpdAndAd(it)))
                }
            } else if (jsMethod is JsMethod.AppBrazeEventLog){
                // Unlike the neighboring branches, params is not checked for blank before parsing.
                jsMethod.params?.run{
                    try {
                        gson.fromJson<WebBrazeEvent>(this, object: TypeToken<WebBrazeEvent>(){}.type)
                    }catch (e: Exception){
                        e.printStackTrace()
                        null
                    }
                }?.let {
                    // A missing eventName is sent as an empty string instead of skipping the
                    // event.
                    brazeManager.sendWebBrazeEvent(it.eventName ?: "", it.data)
                }
            } else if (jsMethod is JsMethod.AppAmplitudeEventLog){
                jsMethod.params?.ifBlank { null }?.run {
                    try {
                        gson.fromJson<AmplitudePaymentData>(this, object: TypeToken<AmplitudePaymentData>(){}.type)
                    }catch (e: Exception){
                        e.printStackTrace()
                        null
                    }
                }?.let{ data ->
                    data.eventName?.ifBlank { null }?.let {
                        val payment = Payment.PaymentEvent(eventName = it, data)
                        amplitudeManager.sendEvent(payment)
                        // Only these two names also send revenue. For example, "complete_booking"
                        // with paymentAmount 15000 sends the Payment event, then revenue 15000.0
                        // with quantity 1.
                        if(it == "complete_booking" || it == "refund_booking"){
                            // toString on a null productId gives the text "null", so revenue is
                            // still sent with that id. revenue stays null when data or
                            // paymentAmount is missing.
                            val productId = data.data?.productId.toString()
                            val revenue  = data.data?.paymentAmount?.toDouble()
                            //Amplitude 수익 이벤트를 추가 전송합니다.
                            amplitudeManager.sendRevenue(productId,
                                revenue, 1, "결제", payment.getEventProperties())
                        }
                    }
                }
            }
        }
    }
}
