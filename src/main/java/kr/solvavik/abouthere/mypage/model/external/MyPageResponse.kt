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
) {

    /**
     * Every field is nullable with a null default, so a missing key in the response leaves it
     * null.
     */
    @Keep
    @Serializable
    data class Hackle(
        @SerializedName("experimentalKey")
        var experimentalKey: Int? = null,
        @SerializedName("variation")
        var variation: String? = null,
        @SerializedName("reason")
        var reason: String? = null
    )

    /**
     * Follows the same nullable-with-default rule as the outer class, so a partial module entry
     * still decodes.
     */
    @Serializable
    @Keep
    data class Module(
        @SerializedName("id") val id: Int? = null, // 모듈 식별자
        @SerializedName("seq") val seq: Int? = null, // 모듈 순서
        @SerializedName("name") val name: String? = null, // 모듈명
        @SerializedName("memberType") val memberType: Int? = null, // 사용자 타입
        @SerializedName("memberTypeLabel") val memberTypeLabel: String? = null, // 사용자 타입명
        @SerializedName("exhibitStartDate") val exhibitStartDate: Long? = null, // 노출 시작 일자
        @SerializedName("exhibitEndDate") val exhibitEndDate: Long? = null, // 노출 종료 일자
        @SerializedName("exhibitStartTime") val exhibitStartTime: String? = null, // 노출 시작 시간
        @SerializedName("exhibitEndTime") val exhibitEndTime: String? = null, // 노출 종료 시간
        @SerializedName("buyHistory") val buyHistory: Boolean? = null, // 구매 이력 체크
        @SerializedName("exhibitYn") val exhibitYn: Boolean? = null, // 노출 여부
        @SerializedName("rowAddYn") val rowAddYn: Boolean? = null, // 행 추가 모듈 여부
        @SerializedName("templateId") val templateId: Int? = null, // 템플릿 식별자
        @SerializedName("templateKey") val templateKey: String? = null, // 템플릿 키
        @SerializedName("type") val type: Int? = null, // 모듈 타입 식별자
        @SerializedName("typeLabel") val typeLabel: String? = null, // 모듈 타입명
        @SerializedName("version") val version: String? = null, // 모듈 버전
        @SerializedName("colSize") val colSize: Int? = null, // 컬럼 크기
        @SerializedName("rowSize") val rowSize: Int? = null, // 행 크기
        @SerializedName("imageUrl") val imageUrl: String? = null, // 모듈 이미지 URL
        @SerializedName("componentCount") val componentCount: Int? = null, // 컴포넌트 개수
        @SerializedName("components") val components: List<Component>? = null // 컴포넌트 리스트
    ){
        // Joins the five fields with no separator, and a null field appears as the text "null".
        // For example, id=12, seq=3, name="A", templateId=null and type=5 give "123Anull5".
        fun key(): String = "$id$seq$name$templateId$type"

        // @SerializedName pins the JSON keys that Gson reads, so renaming a property in Kotlin
        // does not change the wire format. kotlinx.serialization ignores this annotation and still
        // uses the property names, so a rename there must keep both in step.
        @Keep
        @Serializable
        data class Component (
            @SerializedName("id") var id: Int? = null,
            @SerializedName("seq") var seq: Int? = null,
            @SerializedName("exhibitYn") var exhibitYn: Boolean? = null,
            @SerializedName("loginRequiredYn") var loginRequiredYn: Boolean? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("type") var type: Int? = null,
            @SerializedName("typeLabel") var typeLabel: String? = null,
            @SerializedName("contentGroupCount") var contentGroupCount: Int? = null,
            @SerializedName("image") var image: MyPageResponse.Image? = null,
            @SerializedName("text") var text: MyPageResponse.Text? = null,
            @SerializedName("api") var api: MyPageResponse.Api? = null,
            @SerializedName("badgeText") var badgeText: MyPageResponse.BadgeText? = null
        ) {
            @Keep
            @Serializable
            class Image (
                @SerializedName("id") val id: Int?,
                @SerializedName("imagePosition") val imagePosition: Int?,
                @SerializedName("imageType") val imageType: String?,
                @SerializedName("url") val url: String?,
                @SerializedName("lottieJson") val lottieJson: String?,
                @SerializedName("color") val color: String?,
                @SerializedName("width") val width: Int?,
                @SerializedName("height") val height: Int?,
                @SerializedName("shape") val shape: Int?,
                @SerializedName("description") val description: String?,
                @SerializedName("action") val action: ActionModel?,
                @SerializedName("exhibitYn") val exhibitYn: Boolean?,
            )

            @Keep
            @Serializable
            class Text (
                @SerializedName("title1") val title1: String?,
                @SerializedName("title2") val title2: String?,
                @SerializedName("title3") val title3: String?,
                @SerializedName("description2") val description2: String?,
                @SerializedName("subDescription1") val subDescription1: String?,
                @SerializedName("subDescription2") val subDescription2: String?,
                @SerializedName("linkTxt") val linkTxt: String?,
                @SerializedName("linkUrl") val linkUrl: String?,
                @SerializedName("description") val description: String?,

                @SerializedName("align") val align: Int?,
                @SerializedName("color") val color: String?
            )

            @Keep
            @Serializable
            class Api (
                @SerializedName("apiType") val apiType: String?,
                @SerializedName("url") val url: String?
            )

            @Keep
            @Serializable
            class BadgeText  (
                @SerializedName("color") val color: String?,
                @SerializedName("text") val text: String?
            )

            /**
             * The first group that has any content with a non-blank landingValue wins. For
             * example, a text group with a landing value beats an image group whose contents all
             * lack one. Returns null when no group has such content.
             */
            val contentOrNull: Content? get() {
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
            val sectionOrNull: String? get() { // image > text > api > badge 기준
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

            /**
             * The two exhibit date-time fields are kept as raw Long values, with no unit or
             * conversion applied here.
             */
            @Serializable
            @Keep
            class Content(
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
                @SerializedName("exhibitStartDateTime")
                var exhibitStartDateTime: Long? = null,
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
                val pgMetaSTypeOrNull: String? get() {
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
                val sectionOrNull: String? get() {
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

    @Keep
    @Serializable
    data class Image(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("style")
        val style: Style?,
        @SerializedName("imageRatio")
        val imageRatio: String? = null,
        @SerializedName("contents")
        val contents: List<Module.Component.Content?>?,
    )

    @Keep
    @Serializable
    data class Text(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("titleLabel")
        val titleLabel: String?,
        @SerializedName("contents")
        val contents: List<Module.Component.Content?>?,
    )

    @Keep
    @Serializable
    data class Api(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("contents")
        val contents: List<Module.Component.Content?>?,
    )

    @Keep
    @Serializable
    data class BadgeText(
        @SerializedName("contentGroupCount")
        val contentGroupCount: Int?,
        @SerializedName("contents")
        val contents: List<Module.Component.Content?>?,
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
