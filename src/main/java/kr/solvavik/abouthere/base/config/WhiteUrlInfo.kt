/*
 * Holds allowed URLs and per-screen URL settings, which updateInfo replaces together on the
 * Default dispatcher. webviewInfo is also kept as a map, built by encoding it to JSON and
 * converting the resulting object. Only this object can set the two.
 */
package kr.solvavik.abouthere.base.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kr.solvavik.abouthere.base.model.config.ActivityUrlData
import kr.solvavik.abouthere.base.model.config.ExhibitionUrlData
import kr.solvavik.abouthere.base.model.config.SearchUrlData
import kr.solvavik.abouthere.base.model.config.WebviewUrlData
import kr.solvavik.abouthere.base.model.config.WhiteUrlData
import kr.solvavik.abouthere.base.util.ObjectToMapHelper

object WhiteUrlInfo {
    var whiteUrls: List<String>? = null

    var webviewInfo: WebviewUrlData?= null
        private set
    var webviewInfoMap: Map<String, Any?>? = null
        private set

    /** The callers' form of [webviewInfo]. */
    @JvmName("webviewUrlData")
    fun getWebviewInfo(): WebviewUrlData? = webviewInfo
    var searchInfo: SearchUrlData? = null
    var activityInfo: ActivityUrlData? = null
    var exhibitionInfo: ExhibitionUrlData? = null

    var isWhiteUrlsCheck: Boolean = true

    /**
     * Must be called from a coroutine because it switches to Dispatchers.Default. It assigns each
     * field in turn, then builds the map last.
     */
    suspend fun updateInfo(whiteUrlData: WhiteUrlData) = withContext(Dispatchers.Default){
        whiteUrls = whiteUrlData.white_url
        webviewInfo = whiteUrlData.webview_url
        searchInfo = whiteUrlData.search_url
        activityInfo = whiteUrlData.activity_url
        exhibitionInfo = whiteUrlData.exhibition_url

        // Each call rebuilds the map from the new webviewInfo, so the map and webviewInfo stay in
        // step.
        webviewInfoMap = ObjectToMapHelper.jsonObjectToMap(ObjectToMapHelper.jsonFormat.encodeToJsonElement(webviewInfo).jsonObject)
    }
}
