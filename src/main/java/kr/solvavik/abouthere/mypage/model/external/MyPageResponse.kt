package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

// Hackle and Module are nested classes of MyPageResponse, declared elsewhere in this class.
@Serializable
@Keep
data class MyPageResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("typeLabel")
    var typeLabel: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("osVersionMin")
    var osVersionMin: String? = null,
    @SerializedName("osVersionMax")
    var osVersionMax: String? = null,
    @SerializedName("moduleCount")
    var moduleCount: Int? = null,
    @SerializedName("exhibitYn")
    var exhibitYn: Boolean? = null,
    @SerializedName("screenTestType")
    var screenTestType: String? = null,
    @SerializedName("hackle")
    var hackle: Hackle? = null,
    @SerializedName("modules")
    var modules: List<Module?>? = null,
)
