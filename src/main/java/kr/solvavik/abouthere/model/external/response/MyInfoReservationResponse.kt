/*
 * Decodes a JSON list of per-component counts. If the counts key is absent, the list stays empty,
 * and each Count field defaults to null.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyInfoReservationResponse(
    @SerializedName("counts")
    val counts: List<Count> = listOf()
) {
    @Keep
    data class Count(
        @SerializedName("componentId")
        var componentId: Int? = null,
        @SerializedName("count")
        var count: Int? = null,
    )
}
