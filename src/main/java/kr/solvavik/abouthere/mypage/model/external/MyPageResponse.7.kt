package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class MyPageResponse {

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("type")
    private var type: Int? = null

    @SerializedName("typeLabel")
    private var typeLabel: String? = null

    /**
     * Every field is nullable with a null default, so a key missing from the JSON leaves null
     * rather than failing the parse.
     */
    @SerializedName("exhibitYn")
    private var exhibitYn: Boolean? = null

    /**
     * Nested only by name: a MyPageResponse holds no Module property, so modules are never parsed
     * from this JSON.
     */
    @Keep
    @Serializable
    class Module {
        @SerializedName("id")
        private var id: Int? = null

        @SerializedName("seq")
        private var seq: Int? = null

        @SerializedName("name")
        private var name: String? = null

        @SerializedName("exhibitYn")
        private var exhibitYn: Boolean? = null

        @SerializedName("type")
        private var type: Int? = null

        @SerializedName("typeLabel")
        private var typeLabel: String? = null

        /**
         * Unlike the outer classes, fields here are public and mutable, and a data class gives
         * value equality across all twelve.
         */
        @Keep

        @Serializable
        data class Component(

            @SerializedName("id")
            var id: Int? = null,

            @SerializedName("seq")
            var seq: Int? = null,

            @SerializedName("exhibitYn")
            var exhibitYn: Boolean? = null,

            @SerializedName("loginRequiredYn")
            var loginRequiredYn: Boolean? = null,

            @SerializedName("name")
            var name: String? = null,

            @SerializedName("type")
            var type: Int? = null,

            @SerializedName("typeLabel")
            var typeLabel: String? = null,

            @SerializedName("contentGroupCount")
            var contentGroupCount: Int? = null,

            @SerializedName("image")
            var image: Image? = null,

            @SerializedName("text")
            var text: Text? = null,

            @SerializedName("api")
            var api: Api? = null,

            @SerializedName("badgeText")
            var badgeText: BadgeText? = null,
        )

    }

}
