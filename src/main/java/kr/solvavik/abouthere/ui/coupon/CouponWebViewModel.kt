/*
 * Provides the coupon web screen's view model: it passes the coupon-named CouponJsInterface to
 * BaseWebViewModel, serves request headers from the webHeader NetworkConfig, and routes every
 * JsMethod the interface reports to handleJsMethod.
 */
package kr.solvavik.abouthere.ui.coupon

import android.content.Context

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.CouponJsInterface

@HiltViewModel
class CouponWebViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @param:Named("coupon") jsInterface: CouponJsInterface,
    @param:Named("webHeader") val networkConfig: NetworkConfig
) : BaseWebViewModel(context, jsInterface) {

    abstract class UiFlow

    val uiFlow = EventLiveData<UiFlow>()


    /**
     * Headers are rebuilt from networkConfig on every read, not cached.
     */
    override fun getHeaders(): HashMap<String, String> = networkConfig.makeHeadersMap()

    /**
     * Registering here ties the callback to this view model's construction, so the injected
     * interface reports to the instance that received it.
     */
    init {
        //리스너 세팅
        jsInterface.setInterfaceCallback {
            handleJsMethod(it)
        }
    }

    private fun handleJsMethod(jsMethod: JsMethod) {

        if (jsMethod is JsMethod.Result) {

        }
    }
}
