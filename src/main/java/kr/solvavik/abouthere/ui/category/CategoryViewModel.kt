/*
 * Hilt view model for the category web page that routes JavaScript bridge calls into analytics,
 * page metadata and UI events. Construction installs a callback on the injected JS interface that
 * passes each JsMethod to the companion's handleJsMethod. That method parses any JSON payload with
 * Gson and then either sends a Braze event, updates page meta on the action log manager, or posts
 * a UiFlow to uiEvent for the screen. The class also supplies request headers from the network
 * config, the category schedule and a range check on category ids.
 */
package kr.solvavik.abouthere.ui.category

import android.content.Context

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named

import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.base.scheme.data.CategoryListModel
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.GCJsInterface
import kr.solvavik.abouthere.base.widget.webview.js.JsMethod
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.manager.analytics.data.braze.WebBrazeEvent
import kr.solvavik.abouthere.network.NetworkConfig
import kr.seltara.report.data.PageMeta

@HiltViewModel
class CategoryViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("default") jsInterface : DefaultJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    private val scheduleManager: ScheduleManager,
    @BaseQualifier brazeManager: IBrazeManager,
    gcReportManager : UserActionLogManager
) : BaseWebViewModel(context, jsInterface) {

    init {
        // Assigning the callback here ties every script callback from this interface to this view
        // model and replaces any callback set on it before.
        jsInterface.interfaceCallback = object : GCJsInterface.JsInterfaceCallback {
            override fun onScriptCallback(method: JsMethod) {
                handleJsMethod(this@CategoryViewModel, brazeManager, gcReportManager, method)
            }
        }
    }


    companion object {
        /**
         * JsMethod types other than the five checked below are ignored; the view model is touched
         * only through uiEvent and parseCategoryList.
         */
        internal fun handleJsMethod(
            viewModel: CategoryViewModel,
            brazeManager: IBrazeManager,
            gcReportManager : UserActionLogManager ,
            jsMethod: JsMethod
        ) {

            if (jsMethod is JsMethod.AppBrazeEventLog) {

                var bE: WebBrazeEvent? = null
                // A null or blank params string, or JSON that fails to parse, leaves bE null, so
                // no event is sent; the exception is only printed.
                jsMethod.params?.let { str ->
                    if (str.isNotBlank()) {
                        try {
                            val type = object : TypeToken<WebBrazeEvent>() {}.type
                            bE = getGson().fromJson(str, type) as? WebBrazeEvent
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                bE?.apply {
                    // A missing event name is sent as an empty string rather than dropping the
                    // event.
                    brazeManager.sendWebBrazeEvent(eventName ?: "", data)
                }

            }
            else if (jsMethod is JsMethod.CategoryResult) {

                Logger.d("jsMethod.jsonData ${jsMethod.jsonData} ")

                // This branch has no try/catch, so a Gson exception from parseCategoryList
                // propagates out of the callback.
                viewModel.uiEvent.postEvent(UiFlow.ShowResult(viewModel.parseCategoryList(jsMethod.jsonData)))
            }
            else if (jsMethod is JsMethod.SendUserActionLog) {

                // A null jsonData is treated as empty; it, blank text and unparsable JSON all
                // leave the page meta unchanged.
                var pageMeta: PageMeta? = null
                (jsMethod.jsonData ?: "").let { str ->
                    if (str.isNotBlank()) {
                        try {
                            val type = object : TypeToken<PageMeta>() {}.type
                            pageMeta = getGson().fromJson(str, type) as? PageMeta
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                pageMeta?.apply {
                    gcReportManager.updatePageMeta(this)
                }

            }
            else if (jsMethod is JsMethod.ShowCategoryMap) {
                // Map and subway requests carry no payload; the screen reacts to the event type
                // alone.
                viewModel.uiEvent.postEvent(UiFlow.ShowMap)
            }
            else if (jsMethod is JsMethod.LandingSubway) {
                viewModel.uiEvent.postEvent(UiFlow.ShowSubway)
            }
        }
    }

    /**
     * Events the page's script can trigger, delivered to the screen through uiEvent.
     */
    sealed class UiFlow {
        class ShowResult(val data : CategoryListModel) : UiFlow()
        object ShowMap : UiFlow()
        object ShowSubway : UiFlow()
    }




    /**
     * Every UiFlow from handleJsMethod is delivered by postEvent on this field.
     */
    val uiEvent    = EventLiveData<UiFlow>()


    /**
     * Reads the stored schedule for Page.Category on every access and returns its clone(); the !!
     * throws NullPointerException when none is stored.
     */
    val calendar: Schedule
        get() = scheduleManager.getScheduleValue(Page.Category)!!
            .clone()

    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

    fun parseCategoryList(s: String): CategoryListModel {

        val gson = GsonUtils.getGsonBuilderOfEmpty()

        Logger.d("move to category list: $s")

        // Malformed input throws here; no fallback model is returned.
        return gson.fromJson(s, CategoryListModel::class.java)


    }

    // A missing id counts as 100 (invalid); an unparsable id is invalid.
    fun validCategory(categoryId: String?): Boolean {
        var tidInt = 100
        if (categoryId != null) {
            try {
                tidInt = categoryId.toInt()
            } catch (ex: Exception) {
                return false
            }
        }

        // Only the upper bound is checked: "7" gives 7 < 10, true; "-3" is also true; "12" is
        // false; null stays 100, false.
        return tidInt < 10
    }
}
