package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class MyPageResponse {

    /**
     * Every field is nullable and defaults to null, so a key absent from the JSON leaves it null
     * instead of failing the parse. Readers must handle null.
     */
    @SerializedName("id") private var id: Int? = null

    @SerializedName("name") private var name: String? = null

    @SerializedName("type") private var type: Int? = null

    @SerializedName("typeLabel") private var typeLabel: String? = null

    @SerializedName("version") private var version: String? = null

    /**
     * Nullable Boolean, so an absent key reads as null, distinct from false.
     */
    @SerializedName("exhibitYn") private var exhibitYn: Boolean? = null

    // A single module of the my-page layout, mapped from its JSON keys.
    @Serializable
    @Keep
    data class Module(
        @SerializedName("id") var id: Int?,
        @SerializedName("seq") var seq: Int?,
        @SerializedName("name") var name: String?,
        @SerializedName("memberType") var memberType: Int?,
        @SerializedName("memberTypeLabel") var memberTypeLabel: String?,
        @SerializedName("exhibitStartDate") var exhibitStartDate: Long?,
        @SerializedName("exhibitEndDate") var exhibitEndDate: Long?,
        @SerializedName("exhibitStartTime") var exhibitStartTime: String?,
        @SerializedName("exhibitEndTime") var exhibitEndTime: String?,
        @SerializedName("buyHistory") var buyHistory: Boolean?,
        @SerializedName("exhibitYn") var exhibitYn: Boolean?,
        @SerializedName("rowAddYn") var rowAddYn: Boolean?,
        @SerializedName("templateId") var templateId: Int?,
        @SerializedName("templateKey") var templateKey: String?,
        @SerializedName("type") var type: Int?,
        @SerializedName("typeLabel") var typeLabel: String?,
        @SerializedName("version") var version: String?,
        @SerializedName("colSize") var colSize: Int?,
        @SerializedName("rowSize") var rowSize: Int?,
        @SerializedName("imageUrl") var imageUrl: String?,
        @SerializedName("componentCount") var componentCount: Int?,
        @SerializedName("components") var components: List<Component>?
    )
}
