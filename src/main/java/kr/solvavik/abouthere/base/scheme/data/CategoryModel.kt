/*
 * Describes a category entry as a Gson-mapped model that extends BaseModel: a category code, a
 * mode, parent and child area sequences and names, the API it came from, and display flags. Each
 * property is matched to JSON by its @SerializedName key, so category reads and writes the key
 * "adcno".
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryModel(
    /**
     * PRODUCT코드
     */
    @Expose
    @SerializedName("adcno")
    val category: Int = 0,

    @Expose
    @SerializedName("mode")
    val mode: String?,

    /**
     * 지역시퀀스
     */
    @Expose
    @SerializedName("arino")
    val arino: Int =0,

    /**
     * 지역시퀀스
     */
    @Expose
    @SerializedName("p_arid")
    val p_arid: Int =0,

    /**
     * 지역명
     */
    @Expose
    @SerializedName("p_arname")
    val p_arname: String?,

    /**
     * 지역명
     */
    @Expose
    @SerializedName("arname")
    val arname: String?,

    @Expose
    @SerializedName("calledApi")
    val calledApi: String?,

    /**
     * 실제 화면에서 사용될 카테고리 명
     */
    @SerializedName("title")
    val title: String?,

    @SerializedName("isShowAtHomeTab")
    val isShowAtHomeTab: Boolean = false,

    /**
     * 카홈 네이티브 전환 이후 제거
     */
    @Deprecated("카홈 네이티브 전환 이후 제거")
    @SerializedName("rollBackToWebView")
    val rollBackToWebView: Boolean = false,
) : BaseModel()
