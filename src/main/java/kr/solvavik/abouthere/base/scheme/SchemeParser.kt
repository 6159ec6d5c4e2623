/*
 * Parses a deep-link or web URL string or Uri into host, server and query parts, then maps the
 * query into typed BaseModel objects through Gson. The constructor runs everything: it normalises
 * the input, adds a protocol when missing and splits it, so each getter and build call reads the
 * fields set there. The build methods turn the query string into a map, the map into JSON, and the
 * JSON into the model class. The Uri helpers re-parse scheme on each call rather than caching a
 * Uri.
 */
package kr.solvavik.abouthere.base.scheme

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.net.URLEncoder
import kr.solvavik.abouthere.base.extension.getQueryParameterWithoutDecode
import kr.solvavik.abouthere.base.extension.uriStringToMap
import kr.solvavik.abouthere.base.scheme.const_.SchemeConst
import kr.solvavik.abouthere.base.scheme.data.BaseModel
import kr.solvavik.abouthere.base.util.SchemeUtils
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * Scheme Parser
 *
 *
 * 사용예시
 * try {
 *
 *
 *   SchemeParser(arguments?.getString("scheme")).build()
 *
 * } catch (e: Exception) {
 *   gcLogE(e)
 * }
 */

class SchemeParser(data: Any?) {

    // 원본 입력값
    var source: String = ""

    /**
     * 스킴링크
     */
    var scheme: String = ""

    /**
     * 스킴 프로토콜
     */
    var host: String? = null

    /**
     * 스킴 타입
     */
    var server: String? = null

    /**
     * 스킴 데이터
     */
    var param: String? = null

    private var gson: Gson = GsonUtils.getGsonBuilderOfEmpty()


    /**
     * Only a non-empty String or a Uri is parsed; null, empty or any other type leaves source and
     * scheme as "" and host, server and param as null.
     */
    init {
        // 1. url 단일 String 입력시
        (if (data is String) {
            if (data.isNotEmpty()) data else null

            // 2. uri 입력시
        } else if (data is Uri) {
            data.toString()
        } else {
            null
        })?.also {
            // Object 대입
            source = it
            scheme = it.ensureScheme()
            parseScheme()
        }

    }

    // 전체 스킴을 gson형태로 변경처리
    private fun Map<*, *>.toJsonString() = runCatching {
        gson.toJson(this)
    }.getOrDefault("")


    /**
     * 프로토콜이 없는 스킴타입일경우 https://붙여줌
     */
    private fun String.ensureScheme(): String {
        //application 스킴인지 체크
        val isApplicationScheme = SchemeUtils.isApplicationScheme(this)
        //카카오 스킴인지 체크
        val isKakaoScheme = this.contains(SchemeConst.KAKAO)
        val isHttpProtocolScheme = this.startsWith("http")
        return if(isApplicationScheme || isKakaoScheme || isHttpProtocolScheme) this
            else "https://$this"
    }

    /**
     * Scheme custom 객체로 변환
     * type에 해당하는 클래스로 변환한 객체를 반환
     */
    fun build(): BaseModel = param.uriStringToMap().toJsonString().let { map ->
        gson.fromJson(map, BaseModel::class.java).let {
            gson.fromJson(map, SchemeType.getSchemeClass(it.type)) as BaseModel
        }
    }

    /**
     * scheme를 host, server, param으로 분리
     */
    private fun parseScheme() {
        runCatching {
            scheme.split("://").also {
                host = it[0].replace("://", "")
                server = it[1].run {
                    val idx = indexOf("?")
                    // Inside run, idx is the '?' position within it[1], not within the whole
                    // scheme.
                    if (idx == -1) it[1] else it[1].substring(0, idx)
                }
            }

            // param is null when there is no '?', and stays null if the split above failed, since
            // that skips this step.
            param = scheme.run {
                indexOf("?").let { idx ->
                    if (idx != -1) this.substring(idx + 1) else null
                }
            }
            gcLogD("host: $host", "server: $server", "param: $param")
        }.onFailure { it ->
            gcLogE(it)
            // Errors that are not Exceptions, such as an out-of-memory, are only logged and not
            // sent to Crashlytics.
            if (it is Exception) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }


    // region Custom function
    /**
     * url 안의 http로 시작하는 부분을 뒤에서부터 찾아 URL 인코딩 처리
     */
    fun getMultipleUrlEncode(url : String): String {

        // Scans backwards for "http" case-insensitively; each tail from a match is removed and
        // appended URL-encoded, and the search then resumes just before that match. Any exception
        // returns the input unchanged.
        return try {
            var length = url.length
            var encodeUrl = url
            var ret = 0

            while (ret > -1) {
                ret = url.lastIndexOf("http", length, true)
                if (ret > -1) {
                    encodeUrl.substring(ret).also {
                        encodeUrl =
                            encodeUrl.replace(it, "") + URLEncoder.encode(it, "UTF-8")
                    }
                    length = ret - 1
                }
            }
            gcLogD("encodeUrl: $encodeUrl")
            encodeUrl
        } catch (e: Exception) {
            gcLogE(e)
            url
        }
    }


    /**
     * Returns null when scheme cannot be parsed into a Uri; isDecode false keeps the raw
     * percent-encoded value.
     */
    fun getQueryParameter(param: String, isDecode : Boolean = true): String? {
        return getSchemeToUri()?.run {
            if(isDecode) getQueryParameter(param)
            else getQueryParameterWithoutDecode(param)
        }
    }


    fun getSchemeToUri(): Uri? {
        return kotlin.runCatching {
            Uri.parse(scheme)
        }.getOrNull()
    }

    // URI에서 특정 정보 제거
    fun removeUriParameter(vararg key: String): Uri? {
        val queryParamKeys = getSchemeToUri()?.queryParameterNames?.let { keys ->
            ArrayList<String>().also { ary ->
                keys.forEach {
                    // Empty keys are dropped, so such parameters are lost from the rebuilt query.
                    if(it.isNotEmpty()) ary.add(it)
                }
            }
        }
        val uriBuilder: Uri.Builder? = getSchemeToUri()?.buildUpon()?.clearQuery()

        if(queryParamKeys == null)  return getSchemeToUri()

        for (param in queryParamKeys) {
            if (!key.contains(param)) {
                // Values are read decoded and appendQueryParameter re-encodes them; only the first
                // value of a repeated key is kept.
                uriBuilder?.appendQueryParameter(param, getQueryParameter(param))
            }
        }

        return uriBuilder?.build() ?: getSchemeToUri()
    }


    // endregion custom function


    override fun toString(): String {
        return "SchemeParser(source='$source', scheme='$scheme', host=$host, server=$server, param=$param, gson=$gson)"
    }


    /**
     * 속성값을 custom 객체로 변환
     */
    fun build(schemeType: SchemeType): BaseModel = param.uriStringToMap().toJsonString().let {
        gson.fromJson(it, schemeType.clazz.java)
    }


}
