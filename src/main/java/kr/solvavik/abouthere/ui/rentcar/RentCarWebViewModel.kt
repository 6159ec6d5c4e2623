/*
 * Supplies the rent-car web screen's view model. It extends BaseWebViewModel with the
 * rentcar-named JS bridge and registers onJsMethod as that bridge's callback at construction. It
 * answers header requests from the webHeader NetworkConfig.
 */
package kr.solvavik.abouthere.ui.rentcar

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarJsInterface

@HiltViewModel
class RentCarWebViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("rentcar") jsInterface: RentCarJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig
) : BaseWebViewModel(context, jsInterface) {

    init {
        // This runs in init, so the callback is set as soon as the view model exists. onJsMethod
        // sits in the companion and receives only the JsMethod, never this instance.
        jsInterface.setInterfaceCallback(::onJsMethod)
    }

    val uiFlow = EventLiveData<UiFlow>()

    sealed class UiFlow {
    }

    /**
     * Headers are taken from networkConfig on each call rather than kept here.
     */
    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

    companion object{
        fun onJsMethod(jsMethod: JsMethod){
            if(jsMethod is JsMethod.Result){
            }
        }
    }
}
