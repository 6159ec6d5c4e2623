/*
 * Backs a web view screen by receiving messages from the page through the injected
 * DefaultJsInterface. It turns them into title changes, analytics calls or UI events posted on
 * uiEvent. The callback is registered in init, so each JsMethod the interface delivers goes
 * through handleJsMethod, together with the gcReportManager and brazeManager taken from the
 * constructor. Payloads are parsed from JSON. Parse failures in log, Braze and share dialog
 * messages are printed and dropped, while category JSON is parsed with no catch. Request headers
 * come from the NetworkConfig named "webHeader".
 */
package kr.solvavik.abouthere.ui.webview

import android.content.Context
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.scheme.data.CategoryListModel
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.manager.analytics.data.braze.WebBrazeEvent
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.abouthere.network.NetworkConfig
import kr.seltara.report.data.PageMeta

@HiltViewModel
class WebViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("default") jsInterface: DefaultJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    gcReportManager: UserActionLogManager,
    @BaseQualifier brazeManager: IBrazeManager,
) : BaseWebViewModel(context, jsInterface) {


    /**
     * Observers receive UiFlow events here: Finish with category data, MakeShare, or
     * ShowShareDialog.
     */
    val uiEvent = EventLiveData<UiFlow>()

    init {
        // The lambda captures constructor parameters that are not stored as fields, so they reach
        // handleJsMethod only as arguments.
        jsInterface.setInterfaceCallback {
            handleJsMethod(gcReportManager = gcReportManager, brazeManager = brazeManager, jsMethod = it)
        }
    }

    fun handleJsMethod(
        gcReportManager: UserActionLogManager,
        brazeManager: IBrazeManager,
        jsMethod: JsMethod
    ) {
        // JsMethod types not matched here fall through to the empty else branch and are ignored.
        when (jsMethod) {
            is JsMethod.GnbTitle -> {
                setTitle(jsMethod.title)
            }

            is JsMethod.CategoryResult -> {
                //카테고리 결과 전달
                val data = convertCategoryJson(jsMethod.jsonData)
                // convertCategoryJson has no try/catch, so a parse exception propagates from this
                // branch and no Finish event is posted.
                uiEvent.postEvent(UiFlow.Finish(data))
            }

            is JsMethod.SendUserActionLog -> {
                //페이지 정보 수신
                val jsonData = jsMethod.jsonData ?: ""
                // pageMeta stays null for blank input or a failed parse, and in that case
                // updatePageMeta is not called.
                var pageMeta: PageMeta? = null
                try {
                    // After the ?: "" default jsonData cannot be null, so this check only skips
                    // blank strings.
                    if (!jsonData.isNullOrBlank()) {
                        pageMeta = gson.fromJson<PageMeta>(
                            jsonData,
                            object : TypeToken<PageMeta>() {}.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                pageMeta?.let {
                    gcReportManager.updatePageMeta(it)
                }
            }

            is JsMethod.AppBrazeEventLog -> {
                //웹뷰에서의 전달을 받아서 BrazeEvent 전송
                val params = jsMethod.params
                var brazeEvent: WebBrazeEvent? = null
                try {
                    if (!params.isNullOrBlank()) {
                        brazeEvent = gson.fromJson(
                            params,
                            object : TypeToken<WebBrazeEvent?>() {}.type
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A missing eventName is sent as an empty string, and event.data is passed on
                // unchanged.
                brazeEvent?.let { event ->
                    brazeManager.sendWebBrazeEvent(eventName = event.eventName ?: "", event.data)
                }
            }

            is JsMethod.MakeShare -> {
                uiEvent.postEvent(UiFlow.MakeShare)
            }

            is JsMethod.ShowShareDialog -> {
                // dialogData is null when the payload is blank or fails to parse, and
                // ShowShareDialog is still posted with that null.
                val dialogData =  try {
                    if (!jsMethod.jsonData.isNullOrBlank()) {
                        val type =
                            object : TypeToken<WebRandingModel.ShareDialogData>() {}.type
                        gson.fromJson<WebRandingModel.ShareDialogData>(
                            jsMethod.jsonData,
                            type
                        )
                    }
                    else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                uiEvent.postEvent(UiFlow.ShowShareDialog(dialogData))
            }

            else -> {

            }
        }
    }

    /**
     * Supplies BaseWebViewModel's request headers from the map built by the injected
     * NetworkConfig.
     */
    override fun getHeaders() = networkConfig.makeHeadersMap()

    /**
     * json을 CategoryUi로 convert
     */
    fun convertCategoryJson(json: String): CategoryUiData {
        // Category JSON is parsed with GsonUtils.getGsonBuilderOfEmpty() rather than the shared gson
        // used for other JS payloads.
        val gson = GsonUtils.getGsonBuilderOfEmpty()
        Logger.d("move to category list")
        val categoryData: CategoryListModel = gson.fromJson<CategoryListModel>(
            json,
            CategoryListModel::class.java
        )
        // Finish takes a Serializable, so the converted CategoryUiData is what the screen receives
        // as the category result.
        return CategoryUiData.convert(categoryData)
    }

    /**
     * The screen handles one-shot outcomes of JS messages through these event types.
     */
    sealed class UiFlow {
        class Finish(val data: Serializable?) : UiFlow()
        class ShowShareDialog(val data: WebRandingModel.ShareDialogData?): UiFlow()
        /**
         * MakeShare carries no data, so a single object serves every post, while the other two
         * events carry payloads that may be null.
         */
        object MakeShare: UiFlow()
    }
}
