package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so missing keys in the response decode to null
 * instead of failing.
 */
@Keep
@Serializable
data class MyPageResponse(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("type")
    private val type: Int? = null,
    @SerializedName("typeLabel")
    private val typeLabel: String? = null,
    @SerializedName("exhibitYn")
    private val exhibitYn: Boolean? = null,
) {

    @Keep
    @Serializable
    data class Module(
        @SerializedName("id")
        private val id: Int? = null,
        @SerializedName("seq")
        private val seq: Int? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("exhibitYn")
        private val exhibitYn: Boolean? = null,
        @SerializedName("type")
        private val type: Int? = null,
        @SerializedName("typeLabel")
        private val typeLabel: String? = null,
    ) {
        @Keep
        @Serializable
        data class Component(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("seq")
            val seq: Int? = null,
            @SerializedName("exhibitYn")
            val exhibitYn: Boolean? = null,
            @SerializedName("loginRequiredYn")
            val loginRequiredYn: Boolean? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("type")
            val type: Int? = null,
            @SerializedName("typeLabel")
            val typeLabel: String? = null,
            @SerializedName("contentGroupCount")
            val contentGroupCount: Int? = null,
            @SerializedName("image")
            val image: Image? = null,
            @SerializedName("text")
            val text: Text? = null,
            @SerializedName("api")
            val api: Api? = null,
            @SerializedName("badgeText")
            val badgeText: BadgeText? = null,
        ) {
            /**
             * The first group that has any content with a non-blank landingValue wins. For
             * example, a text group with a landing value beats an image group whose contents all
             * lack one. Returns null when no group has such content.
             */
            fun getContentOrNull(): Content? {
                // image > text > api > badge
                return hasLandingValueImageContentOrNull()
                    ?: hasLandingValueTextContentOrNull()
                    ?: hasLandingValueApiContentOrNull()
                    ?: hasLandingValueBadgeContentOrNull()
            }

            /**
             * image > text > api > badge 기준
             */
            val pgMetaSTypeOrNull: String?
                get() = imageContentOrNull()?.pgMetaSTypeOrNull
                    ?: textContentOrNull()?.pgMetaSTypeOrNull
                    ?: apiContentOrNull()?.pgMetaSTypeOrNull
                    ?: badgeTextContentOrNull()?.pgMetaSTypeOrNull

            fun key(): String {
                // Null fields are concatenated as the text "null", so a component with id 1, seq
                // null, name "A", type 2 yields "1nullA2". There is no separator, so id 1 with seq
                // 23 and id 12 with seq 3 both yield "123..." and collide.
                return "" + id + "" + seq + "" + name + "" + type
            }

            /**
             * This also reads only the first content of each group. A group whose first entry is
             * null, or has blank section and engKey, yields null here and the next group is tried.
             */
            fun getSectionOrNull(): String? { // image > text > api > badge 기준
                return imageContentOrNull()?.sectionOrNull
                    ?: textContentOrNull()?.sectionOrNull
                    ?: apiContentOrNull()?.sectionOrNull
                    ?: badgeTextContentOrNull()?.sectionOrNull
            }

            fun imageContentOrNull() = image?.contents?.firstOrNull()
            /**
             * Unlike imageContentOrNull, this skips null entries and entries whose landingValue is
             * null or blank, so it can return a later item than the first.
             */
            fun hasLandingValueImageContentOrNull() = image?.contents?.firstOrNull { !it?.landingValue.isNullOrBlank() }

            fun textContentOrNull() = text?.contents?.firstOrNull()
            fun hasLandingValueTextContentOrNull() = text?.contents?.firstOrNull { !it?.landingValue.isNullOrBlank() }

            fun apiContentOrNull() = api?.contents?.firstOrNull()
            fun hasLandingValueApiContentOrNull() = api?.contents?.firstOrNull { !it?.landingValue.isNullOrBlank() }

            fun badgeTextContentOrNull() = badgeText?.contents?.firstOrNull()
            fun hasLandingValueBadgeContentOrNull() = badgeText?.contents?.firstOrNull { !it?.landingValue.isNullOrBlank() }
        }
    }

    @Keep
    @Serializable
    data class Image(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("style")
        val style: Style?,
        @SerializedName("contents")
        val contents: List<Content?>?,
    )

    @Keep
    @Serializable
    data class Text(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("titleLabel")
        val titleLabel: String?,
        @SerializedName("contents")
        val contents: List<Content?>?,
    )

    @Keep
    @Serializable
    data class Api(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("contents")
        val contents: List<Content?>?,
    )

    @Keep
    @Serializable
    data class BadgeText(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("contents")
        val contents: List<Content?>?,
    )

    @Keep
    @Serializable
    data class Content(
        @SerializedName("section")
        val section: String?,
        @SerializedName("engKey")
        val engKey: String?,
        @SerializedName("landingType")
        val landingType: String?,
        @SerializedName("landingValue")
        val landingValue: String?,
        @SerializedName("trackingKey")
        val pgMetaSType: String?,
    ) {
        /**
         * Fallback order is trackingKey, then section, then engKey. Blank strings count as
         * missing, so " " falls through to the next field.
         */
        val pgMetaSTypeOrNull: String?
            get() = when {

                !pgMetaSType.isNullOrBlank() -> pgMetaSType
                !section.isNullOrBlank() -> section
                !engKey.isNullOrBlank() -> engKey
                else -> null
            }

        /**
         * Same fallback as pgMetaSTypeOrNull but without trackingKey. Returns null when both
         * section and engKey are null or blank.
         */
        val sectionOrNull: String?
            get() = when {

                !section.isNullOrBlank() -> section
                !engKey.isNullOrBlank() -> engKey
                else -> null
            }
    }

    @Keep
    @Serializable
    data class Style(
        @SerializedName("borderColor")
        val borderColor: String?,
        @SerializedName("borderRadius")
        val borderRadius: String?,
        @SerializedName("padding")
        val padding: String?,
        @SerializedName("margin")
        val margin: String?,
    )
}
