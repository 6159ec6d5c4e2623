/*
 * Holds the startup configuration the app reads as JSON through Gson, with each @SerializedName
 * mapping a snake_case or camelCase key onto a Kotlin property. The outer class carries version,
 * maintenance and update flags, display text, URL groups and the elite-membership modules.
 * Everything is Serializable, so the whole object graph can be written out with Java
 * serialization.
 */
package kr.solvavik.abouthere.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.model.config.CouponUrlDataUrl
import kr.solvavik.abouthere.base.model.config.ExhibitionUrlData
import kr.solvavik.abouthere.base.model.config.MangoPlateUrl
import kr.solvavik.abouthere.base.model.config.PointBallonData
import kr.solvavik.abouthere.base.model.config.SearchUrlData
import kr.solvavik.abouthere.base.model.config.WebviewUrlData

/**
 * The flags inspectyn and essential are held as "Y"/"N" strings, not Booleans, and default to "N".
 * Kotlin defaults such as calendar_max_days = 60 take effect only when the constructor is called
 * from code with that argument omitted.
 */
data class AppInitData(
    //앱 버전
    @SerializedName("app_ver") val app_ver:  Int = 0,
    @SerializedName("app_ver_str") val app_ver_str:  String?,
    //점검 중 여부
    @SerializedName("inspectyn") val inspectyn:  String = "N",
    //필수 업데이트 여부
    @SerializedName("essential") val essential:  String = "N",
    //강제 업데이트 문구
    @SerializedName("forcemsg") val forcemsg:  String?,
    //점검 중 문구
    @SerializedName("inspectmsg") val inspectmsg:  String?,
    //CS TEL번호
    @SerializedName("tel") val tel:  String?,
    //더보기 페이지 하단 문구
    @SerializedName("more_page_bottom_txt") val more_page_bottom_txt:  String?,
    //이미지 URL
    @SerializedName("image_url") val image_url:  String?,
    // 이미지 서버 버전
    @SerializedName("image_server_version") val image_server_version:  Int = 0,
    // 캘린더 최대선택 일수
    @SerializedName("calendar_max_days") val calendar_max_days:  Int = 60,
    @SerializedName("benefit_show_point") val benefit_show_point:  Int = 0,
    @SerializedName("realreview_point") val realreview_point:  Int = 0,
    @SerializedName("more_event_cnt") val more_event_cnt:  Int = 0,
    // 스플래시 이미지
    @SerializedName("splash_image") val splash_image:  List<SplashData>?,
    @SerializedName("isMainLogo") val isMainLogo: Boolean = false,
    //이달의 엘리트
    @SerializedName("list_elite_module") val list_elite_module: List<EliteModule>?,
    //나의 엘리트
    @SerializedName("my_elite_module") val my_elite_module: EliteModule?,
    // 포인트 말풍선 노출 관련
    @SerializedName("pointBalloon") val pointBalloon: PointBallonData?,
    @SerializedName("url") val url: String?,
    @SerializedName("webview_url") val webview_url: WebviewUrlData?,
    @SerializedName("search_url") val search_url: SearchUrlData?,
    @SerializedName("exhibition_url") val exhibition_url: ExhibitionUrlData?,
    @SerializedName("webview_default_url") val webview_default_url: String?,
    @SerializedName("white_url") val white_url : List<String> ?,
    @SerializedName("mangoplate_url") val mangoplate_url : MangoPlateUrl?,
    @SerializedName("coupon_url") val coupon_url : CouponUrlDataUrl?,
    @SerializedName("activity_event_url") val activity_event_url: String?
) : Serializable {
    // type and eliteCount have no @SerializedName, so under Gson's default naming they bind to
    // JSON keys named exactly "type" and "eliteCount". The class is Serializable because the outer
    // class holds it in my_elite_module and list_elite_module, and Java serialization requires
    // every non-transient field's object to be serializable.
    data class EliteModule(
        val type: EliteType?,
        @SerializedName("banner_url") val bannerUrl: String?,
        @SerializedName("banner_image") val bannerImage: String?,
        @SerializedName("banner_text") val bannerText: String?,
        @SerializedName("bubble_text") val bubbleText: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("button_url") val buttonUrl: String?,
        val eliteCount: Int?
    ) : Serializable

    // Gson matches JSON strings to these constants by their @SerializedName values, so the Kotlin
    // constant names never appear in the payload. A string matching no constant deserializes to
    // null, which is why type is nullable.
    enum class EliteType {
        @SerializedName ("notMember") NOT_MEMBER,
        @SerializedName ("notElite") NOT_ELITE,
        @SerializedName ("elite") ELITE
    }
}
