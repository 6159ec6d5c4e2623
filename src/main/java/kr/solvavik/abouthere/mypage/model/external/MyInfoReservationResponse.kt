/*
 * Holds reservation counts as a list of componentId/count pairs, annotated for both Gson and
 * kotlinx.serialization; the list defaults to empty.
 */
package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MyInfoReservationResponse (
    @SerializedName(value = "counts")
    val counts: List<Count> = emptyList()
){
    /**
     * Both fields are nullable, so callers must handle a missing componentId or count.
     */
    @Keep
    @Serializable
    data class Count(
        @SerializedName(value = "componentId")
        var componentId: Int? = null,

        @SerializedName(value = "count")
        var count: Int? = null,
    )
}
