/*
 * Holds a serializable option preview: a status with button text and action, a list of Joda sale
 * days, and an item summary, all nullable.
 */
package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class ProductOptionPreviewResponse(
    val statusCode: StatusCode? = null,
    val saleDays: List<DateTime>? = null,
    val itemSummary: TicketProductOptionsResponse.ItemSummary? = null
) : Serializable {
    enum class  Action {
        /**
         * Gson reads and writes these constants by the exact strings shown.
         */
        @SerializedName("NONE")
        NONE,
        @SerializedName("CALL")
        CALL,
        @SerializedName("MORE")
        MORE
    }

    data class StatusCode(
        val code: ProductDetailResponse.SaleStatusCode.Status? = null,
        val btnText: String? = null,
        val action: Action? = null,
    ) : Serializable
}
