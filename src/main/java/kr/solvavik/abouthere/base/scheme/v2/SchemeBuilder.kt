/*
 * Parses an incoming scheme link, given as a String or Uri, into its parts and typed parameter
 * objects, all inside the constructor. The init block first rewrites KakaoTalk-forwarded links
 * with convertKakaoLink. parseScheme then reads the scheme and action, pulls four query parameters
 * and picks a SchemeActionDetail from action and actionDetail. Each bracketed parameter string is
 * turned into a map, then JSON, then an object through the shared gson. If a step fails,
 * properties set before it keep their values and later ones keep their defaults.
 */
package kr.solvavik.abouthere.base.scheme.v2

import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import kr.solvavik.abouthere.base.extension.getQueryParameterWithoutDecode
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.InvalidSchemeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeActionDetail
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class SchemeBuilder(data: Any?) {

    /**
     * 스킴 링크 yeogi://productlist?actionDetail=searchList&actionDetailParam=[categoryId:2]
     */
    var schemeUrl: String = ""
        private set

    /**
     * 스킴 yeogi
     */
    var scheme: String = ""
        private set

    /**
     * action productlist
     */
    var action: String = ""
        private set

    /**
     * action Detail : searchList
     */
    var actionDetail: String = ""
        private set

    /**
     * action Detail Param : [categoryId:2]
     */
    var actionDetailParam: String = ""
        private set

    /**
     * common Param : [title: %EB%8C%80%EB%B0%A95, redirectId: 2]
     */
    var commonActionParam: String = ""
        private set

    /**
     * webView Param : [title: %EB%8C%80%EB%B0%A95, redirectId: 2]
     */
    var webViewParam: String = ""
        private set

    /**
     * Stays InvalidSchemeActionDetail unless parseScheme reaches createActionDetail without
     * throwing.
     */
    var schemeActionDetail: SchemeActionDetail = InvalidSchemeActionDetail()
        private set

    /**
     * Same instance for the builder's lifetime; parseScheme fills its three param fields in place.
     */
    var schemeParam: SchemeParam = SchemeParam()
        private set

    /**
     * Serializes the intermediate maps and deserializes them into param classes, so both steps
     * share its settings.
     */
    private var gson: Gson = GsonUtils.getGsonBuilderForScheme()

    init {
        var query: String? = null

        // A null, an empty String or any other type leaves query null, so parsing is skipped and
        // every property keeps its default.
        when (data) {
            is String -> query = data.takeIf { it.isNotEmpty() }
            is Uri -> {
                query = data.toString()
            }
        }

        if (query != null) {
            schemeUrl = convertKakaoLink(query)
            parseScheme()
        }
    }

    /**
     * map 2 json
     */
    private fun mapToJson(map: Map<*, *>): String {
        // A serialization failure yields an empty string instead of propagating.
        return try {
            gson.toJson(map)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 카카오톡 스키마 수신시 번역작업 
     */
    private fun convertKakaoLink(scheme: String): String {
        var schemeResult = scheme
        val fromUri = Uri.parse(scheme)
        if (fromUri.getQueryParameter("schemev2") != null) {
            schemeResult = "yeogi" + "://" + fromUri.getQueryParameter("schemev2")+"?"+fromUri.toString().replaceFirst("kakaoYOUR_KAKAO_APP_KEY://kakaolink?", "")
        }
        return schemeResult
    }

    /**
     * 스킴 액션 별 디테일한 액션 분리
     */
    private fun createActionDetail(action: String, detailAction: String): SchemeActionDetail {
        return SchemeActionDetail.getActionDetail(action, detailAction)
    }

    /**
     * ActionDetailParam 파싱
     */
    private fun parseActionDetailParam(detailParam: String, actionDetailType: SchemeActionDetail): SchemeParam.ActionDetailParam {
        // Example: "[categoryId:2]" loses its brackets, becomes a map with categoryId=2, then
        // JSON, then an instance of the class held by actionDetailType.clazz.
        val actionDetailParamMap = stripBrackets(detailParam).uriStringToMap(",", ":", containsKeyEncode = false)
        val json = mapToJson(actionDetailParamMap)
        return gson.fromJson(json, actionDetailType.clazz.java)
    }

    /**
     * commonActionParam 파싱
     */
    private fun parseCommonActionParam(commonActionParam: String): SchemeParam.CommonActionParam {
        val schemeCommonActionParamMap = stripBrackets(commonActionParam).uriStringToMap(",", ":", containsKeyEncode = false)
        val json = mapToJson(schemeCommonActionParamMap)
        return gson.fromJson(json, SchemeParam.CommonActionParam::class.java)
    }

    /**
     * 스키마를 uri 로 변환
     */
    private fun toUri(): Uri? {
        return try {
            // Returning null lets getQueryParameter yield null instead of throwing.
            Uri.parse(schemeUrl)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * webViewParam 파싱
     */
    private fun parseWebViewParam(webViewParam: String): SchemeParam.WebViewParam {
        val schemeWebViewParamMap = stripBrackets(webViewParam).uriStringToMap(",", ":", containsKeyEncode = false)
        val json = mapToJson(schemeWebViewParamMap)
        return gson.fromJson(json, SchemeParam.WebViewParam::class.java)
    }

    /**
     * param 에 해당하는 쿼리 값 리턴
     */
    fun getQueryParameter(param: String, isDecode: Boolean = true) : String? {
        return toUri()?.let { uri ->
            if(isDecode) uri.getQueryParameter(param)
            else uri.getQueryParameterWithoutDecode(param)
        }
    }

    /**
     * 스킴 파싱
     */
    private fun parseScheme() {
        try {
            val schemeUrlList = schemeUrl.split("://")

            val uri = Uri.parse(schemeUrl)

            scheme = uri.scheme ?: schemeUrlList[0].replace("://","")
            action = uri.host ?: run{
                if(schemeUrlList[1].indexOf("?") == -1) schemeUrlList[1]
                else schemeUrlList[1].substring(0, schemeUrlList[1].indexOf("?"))
            }

            // actionDetail is read raw, while the three param strings are decoded, so an encoded
            // title such as the one in commonActionParam's example arrives decoded.
            actionDetail = getQueryParameter("actionDetail", false) ?: ""
            actionDetailParam = getQueryParameter("actionDetailParam") ?: ""
            webViewParam = getQueryParameter("webViewParam") ?: ""
            commonActionParam = getQueryParameter("commonActionParam") ?: ""

            // Must run before the param parsing, which deserializes actionDetailParam into the
            // class this detail names.
            schemeActionDetail = createActionDetail(action, actionDetail)

            schemeParam.actionDetailParam = parseActionDetailParam(actionDetailParam, schemeActionDetail)
            schemeParam.webViewParam = parseWebViewParam(webViewParam)
            schemeParam.commonActionParam = parseCommonActionParam(commonActionParam)

            gcLogD("scheme: $scheme", "action: ${schemeActionDetail.action}", "actionDetailType: $schemeActionDetail", "actionDetailParam: ${schemeParam.actionDetailParam}")
        } catch (e: Exception) {
            // Exceptions are logged and sent to Crashlytics; the builder is still constructed with
            // whatever was parsed so far.
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    /**
     * [] 대괄호를 삭제
     */
    private fun stripBrackets(string: String): String {
        // Removes every bracket anywhere in the string, not only the outer pair.
        return string.replace("[", "").replace("]", "")
    }

    override fun toString(): String {
        return "SchemeParser(scheme='$schemeUrl', scheme=$scheme, schemeAction=${schemeActionDetail.action}, actionDetailParam: ${schemeParam.actionDetailParam}, gson=$gson)"
    }
}
