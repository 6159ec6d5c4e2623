package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so kotlinx.serialization requires each key to be
 * present in the JSON, though its value may be null.
 */
@Keep
@Serializable
data class MyPageResponse  (
    val id: Int?,
    val seq: Int?,
    val name: String?,
    val code: String?,
    val title: String?,
    val subTitle: String?,

    val componentAlign: Int?,
    val memberType: Int?,
    val memberTypeLabel: String?,
    val exhibitStartDate: Long?,
    val exhibitEndDate: Long?,
    val exhibitStartTime: String?,
    val exhibitEndTime: String?,
    val buyHistory: Boolean?,
    val exhibitYn: Boolean?,
    val rowAddYn: Boolean?,
    val templateId: Int?,
    val templateKey: String?,
    val type: Int?,
    val typeLabel: String?,
    val version: String?,
    val colSize: Int?,
    val rowSize: Int?,
    val imageUrl: String?,
    val cnt: Int?,
    val contentGroups: List<Module>?

) {
    @Keep
    constructor(): this(
        id = null,
        seq = null,
        name = null,
        code = null,
        title = null,
        subTitle = null,

        componentAlign = null,
        memberType = null,
        memberTypeLabel = null,
        exhibitStartDate = null,
        exhibitEndDate = null,
        exhibitStartTime = null,
        exhibitEndTime = null,
        buyHistory = null,
        exhibitYn = null,
        rowAddYn = null,
        templateId = null,
        templateKey = null,
        type = null,
        typeLabel = null,
        version = null,
        colSize = null,
        rowSize = null,
        imageUrl = null,
        cnt = null,
        contentGroups = null
    )

    @Keep
    @Serializable
    class Module (
        val id: Int? = null,
        val seq: Int? = null,
        val name: String? = null,
        val memberType: Int? = null,
        val memberTypeLabel: String? = null,
        val exhibitStartDate: Long? = null,
        val exhibitEndDate: Long? = null,
        val exhibitStartTime: String? = null,
        val exhibitEndTime: String? = null,
        val buyHistory: Boolean? = null,
        val exhibitYn: Boolean? = null,
        val rowAddYn: Boolean? = null,
        val templateId: Int? = null,
        val templateKey: String? = null,
        val type: Int? = null,
        val typeLabel: String? = null,
        val version: String? = null,
        val colSize: Int? = null,
        val rowSize: Int? = null,
        val imageUrl: String? = null,
        val componentCount: Int? = null,
        val components: List<Component>? = null
    ) {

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
            @SerializedName("image") var image: Image? = null,
            @SerializedName("text") var text: Text? = null,
            @SerializedName("api") var api: Api? = null,
            @SerializedName("badgeText") var badgeText: BadgeText? = null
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
        }
    }

}
