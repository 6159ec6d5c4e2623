package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits any key still parses.
 * Callers must handle null at each level, and also an empty modules list.
 */
@Keep
@Serializable
data class MyPageResponse(
    @SerializedName("modules") val modules: List<Module>? = null,
    @SerializedName("id")var id: Int? = null
) {
    @Keep
    @Serializable
    data class Module(
        @SerializedName("id")var id : Int? = null,
        @SerializedName("seq")var seq : Int? = null,
        @SerializedName("component")val component: Component? = null,
    ){
        @Keep
        @Serializable
        data class Component(
            @SerializedName("id")var id : Int? = null,
            @SerializedName("seq")var seq : Int? = null,
            @SerializedName("api") var api: Api? = null,
        ) {
            @Keep
            @Serializable
            data class Api(
                @SerializedName("id")var id: Int? = null,
                @SerializedName("seq")var seq : Int? = null,
                @SerializedName("viewType")var viewType: Int? = null,
                @SerializedName("viewTypeLabel")var viewTypeLabel: String? = null,
                @SerializedName("contents")var contents: List<Content>? = null,
            )
        }
    }
}
