/*
 * Carries everything needed to open a web page screen: the title, the URL, query params, share
 * payload, transition animation, session and local storage entries, headers and report flags. It
 * is Serializable so the whole object can be passed as one value. Its methods change its own
 * fields in place. The nested share types map Gson JSON keys through their serialized names.
 */
package kr.solvavik.abouthere.base.model

import android.location.Location

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

import kr.solvavik.abouthere.base.anim.ActivityTransOptions.AnimationType
import kr.solvavik.abouthere.base.extension.toDoubleOrDefault
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * 웹뷰 화면을 띄울 때 사용하는 Model 입니다.
 */
data class WebRandingModel(
    var title: WebviewTitleUiData                                               = WebviewTitleUiData(),
    var url: String?                                                            = null,
    var dataSource: String?                                                     = null,
    var params: Map<String, String>                                             = hashMapOf(),
    var isShared: Boolean                                                       = false,
    var shareData: ShareDialogData?                                             = null,
    val transOptions: AnimationType                                             = AnimationType.PUSH_FROM_RIGHT,
    var isUserAgent:Boolean                                                     = true,
    var sessionData: HashMap<String, String>?                                   = null,
    var localStorageData: HashMap<String, Any>?                                 = null,
    var page: Page?                                                             = null,
    var headers: HashMap<String, String>                                        = hashMapOf(),
    var baseUrl: String?                                                        = null,
    var isPutReportData: Boolean                                                = false
): Serializable {

    /**
     * 웹뷰 헤더에 담겨있는 위치 정보입니다.
     */
    fun getHeaderLocation(): Location {
        // Each coordinate is looked up by key in headers and converted with 0.0 passed as the
        // fallback value, then written onto a fresh Location.
        return Location("?").also { location ->
            headers["latitude"].toDoubleOrDefault(0.0).also {
                location.latitude = it
            }

            headers["longitude"].toDoubleOrDefault(0.0).also {
                location.longitude = it
            }
        }
    }

    /** Replaces the query parameters sent with the page. */
    @JvmName("replaceParams")
    fun setParams(map: Map<String, String>) {
        // The JVM name is changed because the var params already generates a setter with the same
        // setParams(Map) signature. The new map replaces the old one rather than merging with it.
        params = map
    }

    /**
     * Creates the map on first use and then merges into it. Keys already present take the new
     * values.
     */
    fun putAllLocalStorageData(map: HashMap<String, Any>) {
        if(localStorageData == null) {
            localStorageData = hashMapOf()
        }

        // A safe call is still needed because a mutable nullable property cannot be smart cast
        // after the null check.
        localStorageData?.putAll(map)
    }

    fun updateSessionData(key: String, value : String) {
        // Unlike putAllLocalStorageData, no map is created here, so when sessionData is null the
        // value is not stored.
        sessionData?.put(key, value)
    }

    /**
     * Web 화페에서 Url공유할떄 같이 넘겨주는 데이터
     */
    data class ShareDialogData(
        /**
         * 컨텐츠 ID
         */
        @SerializedName("id")           val id: String?,
        /**
         * Kakao 공유할떄 사용하는 데이터
         */
        @SerializedName("kakao")        val kakaoData: KakaoData?,
        /**
         * SMS 공유할떄 사용하는 데이터
         */
        @SerializedName("sms")          val sms: String?
    ): Serializable


    /**
     * kakao 공유에 필요한 데이터
     */
    data class KakaoData (
        /**
         * kakao 공유 메세지 title
         */
        @SerializedName("title")        val title: String?,
        /**
         * kakao 공유 메세지 label
         */
        @SerializedName("label")        val label: String?,
        /**
         * kakao 공유 메세지 link url
         */
        @SerializedName("linkUrl")      val linkUrl: String?,
        /**
         * kakao 공유 메세지 img url
         */
        @SerializedName("imgUrl")       val imgUrl: String,
    ): Serializable
}
