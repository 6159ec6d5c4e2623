/*
 * View model for the reservation web screen. It turns JavaScript bridge calls into analytics
 * actions and supplies request headers. At construction it registers a callback on the injected
 * reservation bridge, and that callback passes each JsMethod to the companion's handleJsMethod.
 * handleJsMethod either clears stored report data or updates page meta, and it ignores every other
 * method.
 */
package kr.solvavik.abouthere.ui.space

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.fromJsonOrNull
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface
import kr.seltara.report.data.PageMeta

@HiltViewModel
class SpaceReserveViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("reserve")
    jsInterface: ReservationJsInterface,
    @Named("webHeader")
    val networkConfig: NetworkConfig,
    @BaseQualifier
    analyticsManager: AnalyticsAction
) : BaseWebViewModel(context, jsInterface) {
    val uiFlow = EventLiveData<UiFlow>()
    companion object{

        // It holds no instance state, so any caller that has an AnalyticsAction can reuse it for
        // the same bridge messages.
        fun handleJsMethod(
            analyticsManager: AnalyticsAction,
            jsMethod: JsMethod
        ) {
            when (jsMethod) {
                is JsMethod.ClearUserReportData -> {

                    analyticsManager.clearProdData();
                }
                is JsMethod.UpdatePageMeta -> {
                    // jsonData is parsed into PageMeta with Gson before it is handed to analytics;
                    // blank or unparsable JSON leaves the page meta unchanged.
                    jsMethod.jsonData.fromJsonOrNull<PageMeta>()?.let {
                        analyticsManager.updatePageMeta(it)
                    }
                }
                else -> {}
            }
        }
    }

    abstract class UiFlow {

    }


    init {
        // analyticsManager is only a constructor parameter, not a property, so this lambda is the
        // one place that keeps a reference to it.
        jsInterface.setInterfaceCallback { jsMethod ->
           handleJsMethod(analyticsManager, jsMethod)
        }
    }

    override fun getHeaders(): HashMap<String, String> {
        // The headers come entirely from the config injected under the webHeader name.
        return networkConfig.makeHeadersMap()
    }
}
