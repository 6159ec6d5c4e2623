/*
 * Holds one area record that Gson fills from the JSON keys named in @SerializedName. The lineList,
 * sub_list and stationList fields nest further AreaData, so one response can form a tree. Its two
 * helpers turn raw fields into booleans through the isKorea and isTrueOrFalse extensions.
 */
package kr.solvavik.abouthere.base.model.internal

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class AreaData(
    @SerializedName("arino")
    var arino: Int = 0,
    @SerializedName("adcnt")
    val adcnt: Int = 0,
    @SerializedName("ariname")
    var ariname: String? = null,
    @SerializedName("nowarea")
    val nowarea: String? = null,
    @SerializedName("parent_arino")
    var parent_arino: Int = 0,
    @SerializedName("parent_ariname")
    var parent_ariname: String? = null,
    @SerializedName("recommend")
    val recommend: String? = null,
    @SerializedName("category_path")
    var category_path: String? = null,
    @SerializedName("swino")
    var swino: Int = 0,
    @SerializedName("swiname")
    var swiname: String? = null,
    @SerializedName("log_menu")
    val log_menu: String? = null,
    @SerializedName("area_swino")
    val area_swino: Int = 0,
    @SerializedName("area_swiname")
    var area_swiname: String? = null,
    @SerializedName("parent_swino")
    val parent_swino: Int = 0,
    @SerializedName("parent_swiname")
    var parent_swiname: String? = null,
    @SerializedName("ad_cnt")
    val ad_cnt: Int = 0,
    @SerializedName("udlat")
    var latitude: Double = 0.0,
    @SerializedName("udlng")
    var longitude: Double = 0.0,
    @SerializedName("lineList")
    val lineList: List<AreaData>? = null,
    @SerializedName("sub_list")
    val sub_list: List<AreaData>? = null,
    @SerializedName("stationList")
    val stationList: List<AreaData>? = null,
    @SerializedName("calledApi")
    val calledApi: String? = null,
    var type: Int = 0,
    var name: String? = null,
    var mode : String? = null
): Serializable {

    fun isKoreaArea(): Boolean {
        // Copies the stored coordinates into a temporary Location so the isKorea extension can
        // test them. With both at their 0.0 default, the point tested is (0, 0).
        val location = Location("?")
        location.longitude = longitude
        location.latitude = latitude
        return location.isKorea()
    }

    // Passes the raw recommend string to isTrueOrFalse, even when it is null.
    fun isRecommend() = recommend.isTrueOrFalse()
}
