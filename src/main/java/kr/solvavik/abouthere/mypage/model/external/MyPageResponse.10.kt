package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MyPageResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("typeLabel")
    val typeLabel: String? = null,

    @SerializedName("exhibitYn")
    val exhibitYn: Boolean? = null

) {

    /**
     * Module, Component and Content only nest by name here; no property holds a list of them.
     */
    @Serializable
    @Keep
    data class Module(

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("seq")
        val seq: Int? = null,

        @SerializedName("exhibitYn")
        val exhibitYn: Boolean? = null,

        @SerializedName("type")
        val type: Int? = null,

        @SerializedName("typeLabel")
        val typeLabel: String? = null,

        ) {

        @Serializable
        @Keep
        data class Component(

            @SerializedName("id")
            val id: Int? = null,

            @SerializedName("seq")
            val seq: Int? = null,

            @SerializedName("exhibitYn")
            val exhibitYn: Boolean? = null,

            @SerializedName("type")
            val type: Int? = null,

            @SerializedName("typeLabel")
            val typeLabel: String? = null,

        ) {
            /**
             * Fields are var, unlike the outer types, so a Content can be changed after parsing;
             * every field defaults to null, so a missing JSON key never fails parsing.
             */
            @Serializable
            @Keep
            data class Content(

                @SerializedName("id")
                var id: Int? = null,

                @SerializedName("seq")
                var seq: Int? = null,

                @SerializedName("value")
                var value: String? = null,

                @SerializedName("type")
                var type: Int? = null,

                @SerializedName("typeLabel")
                var typeLabel: String? = null,

                @SerializedName("landingValue")
                var landingValue: String? = null,

                // 노출 시작 일시.
                @SerializedName("exhibitStartDateTime")
                var exhibitStartDateTime: Long? = null,

                // 노출 종료 일시.
                @SerializedName("exhibitEndDateTime")
                var exhibitEndDateTime: Long? = null,

                @SerializedName("section")
                var section: String? = null,

                @SerializedName("item")
                var item: String? = null,

                @SerializedName("pgMetaSType")
                var pgMetaSType: String? = null,

                @SerializedName("exhibitYn")
                var exhibitYn: Boolean? = null,

            ) {

                // pgMetaSType only when a non-blank landing value is present.
                fun getPgMetaSTypeOrNull(): String? {
                    // landingValue null, empty or whitespace-only all fail this test, so
                    // pgMetaSType is dropped even when the server sent one; callers get null
                    // instead of a value with no destination.
                    return if (landingValue?.isNotBlank() == true) {
                        pgMetaSType
                    } else {
                        null
                    }
                }

                // section only when a non-blank landing value is present.
                fun getSectionOrNull(): String? {
                    // Same gate as getPgMetaSTypeOrNull: section is returned only alongside a
                    // usable landingValue, so "no landing" reads as null for both.
                    return if (landingValue?.isNotBlank() == true) {
                        section
                    } else {
                        null
                    }
                }
            }

        }

    }

}
