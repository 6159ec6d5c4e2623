package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class MyPageResponse(
    @SerializedName("id")
    val id: Int? = null,
) {
    /**
     * All properties default to null, so absent keys decode to null instead of failing.
     */
    @Serializable
    @Keep
    class Module(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("seq")
        val seq: Int? = null,
    ) {
        @Serializable
        @Keep
        class Component(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("seq")
            val seq: Int? = null,
            @SerializedName("text")
            val text: Text? = null,
        ) {
            /**
             * Being a data class, equality and hashing cover all five mutable fields.
             */
            @Keep
            @Serializable
            data class BadgeText(
                @SerializedName("id")
                var id: Int? = null,
                @SerializedName("seq")
                var seq: Int? = null,
                @SerializedName("viewType")
                var viewType: Int? = null,
                @SerializedName("viewTypeLabel")
                var viewTypeLabel: String? = null,
                @SerializedName("contents")
                var contents: List<Content>? = null
            )

            /**
             * Every field is private with no accessor, so code outside this class can read these
             * values only through reflection such as Gson's. The two exhibit date-time fields are
             * kept as raw Long values, with no unit or conversion applied here.
             */
            @Serializable
            @Keep
            class Content(
                @SerializedName("id")
                private var id: Int? = null,
                @SerializedName("seq")
                private var seq: Int? = null,
                @SerializedName("value")
                private var value: String? = null,
                @SerializedName("type")
                private var type: Int? = null,
                @SerializedName("typeLabel")
                private var typeLabel: String? = null,
                @SerializedName("landingValue")
                private var landingValue: String? = null,
                @SerializedName("exhibitStartDateTime")
                private var exhibitStartDateTime: Long? = null,
                @SerializedName("exhibitEndDateTime")
                private var exhibitEndDateTime: Long? = null,
                @SerializedName("section")
                private var section: String? = null,
                @SerializedName("item")
                private var item: String? = null,
                @SerializedName("pgMetaSType")
                private var pgMetaSType: String? = null,
                @SerializedName("exhibitYn")
                private var exhibitYn: Boolean? = null,
            )
        }
    }
}
