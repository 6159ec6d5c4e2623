/*
 * Describes the app-start payload that Gson builds from JSON. It carries version and update flags,
 * maintenance and forced-update messages, image and web URLs, point and event values, splash
 * images and membership banner modules. The nested types hold the store-review policy and the
 * per-tier banner content. The class and every nested type implement Serializable so that the
 * whole object graph can be written with Java serialization.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppInitData(
    @SerializedName("app_ver"           ) val app_ver                   : Int                       = 0,
    @SerializedName("app_ver_str"       ) val app_ver_str               : String?,
    @SerializedName("inspectyn"         ) val inspectyn                 : String                    = "N",
    @SerializedName("essential"         ) val essential                 : String                    = "N",
    @SerializedName("is_flexible_update") val isFlexibleUpdate          : String?,
    @SerializedName("is_immediate_update") val isImmediateUpdate        : String?,
    @SerializedName("forcemsg"          ) val forcemsg                  : String?,
    @SerializedName("inspectmsg"        ) val inspectmsg                : String?,
    @SerializedName("tel"               ) val tel                       : String?,
    @SerializedName("more_page_bottom_txt") val more_page_bottom_txt    : String?,
    @SerializedName("image_url"         ) val image_url                 : String?,
    @SerializedName("image_server_version" ) val image_server_version   : Int                       = 0,
    @SerializedName("calendar_max_days" ) val calendar_max_days         : Int                       = 60,
    @SerializedName("consecutive_days"  ) val consecutiveDays           : Int?,

    @SerializedName("benefit_show_point") val benefit_show_point        : Int                       = 0,
    @SerializedName("realreview_point") val realreview_point            : Int                       = 0, // 리얼리뷰 적립 포인트
    @SerializedName("more_event_cnt"    ) val more_event_cnt            : Int                       = 0, // 이벤트 처리 카운트
    @SerializedName("splash_image"      ) val splash_image              : List<SplashData>?,
    @SerializedName("isMainLogo"        ) val isMainLogo                : Boolean                   = false,
    @SerializedName("list_elite_module" ) val list_elite_module         : List<EliteModule>?,
    @SerializedName("my_elite_module") val my_elite_module              : EliteModule?,

    @SerializedName("pointBalloon"      ) val pointBalloon              : PointBallonData?,
    @SerializedName("url"               ) val url                       : String?,
    @SerializedName("webview_default_url") val webview_default_url      : String?,
    @SerializedName("mangoplate_url"    ) val mangoplate_url            : MangoPlateUrl?,
    @SerializedName("coupon_url"        ) val coupon_url                : CouponUrlData?,
    @SerializedName("activity_event_url") val activity_event_url        : String?,
    @SerializedName("storeReviewPolicy") val storeReviewPolicy          : StoreReviewPolicy?,
    @SerializedName("search_home"       ) val searchHome                : SearchHomeData?,
    @SerializedName("email_domains"     ) val emailDomains              : List<String>?,
) : Serializable {

    // Wraps a single nullable housing entry, so a caller has to check for null at both levels
    // before reading rate or useReviewPopup.
    data class StoreReviewPolicy (

        @SerializedName("housing"       ) val housing       : Housing?

    ) : Serializable

    // Both values are nullable, and nothing here limits the range of rate.
    data class Housing (

        @SerializedName("rate"           ) val rate          : Float?,
        @SerializedName("useReviewPopup") val useReviewPopup : Boolean?

    ) : Serializable

    // The same shape serves each entry of list_elite_module and the single my_elite_module. type
    // and eliteCount have no @SerializedName, so Gson matches them by their property names.
    data class EliteModule(
        val type: EliteType?,
        @SerializedName("banner_url") val bannerUrl: String?,
        @SerializedName("banner_image") val bannerImage: String?,
        @SerializedName("banner_text") val bannerText: String?,
        @SerializedName("bubble_text") val bubbleText: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("button_url") val buttonUrl: String?,
        val eliteCount: Int?,
    ) : Serializable
    // Gson maps the JSON strings "notMember", "notElite" and "elite" to these constants. Any other
    // string leaves EliteModule.type null.
    enum class EliteType {
        @SerializedName("notMember") NOT_MEMBER,
        @SerializedName("notElite") NOT_ELITE,
        @SerializedName("elite") ELITE,
    }
}
