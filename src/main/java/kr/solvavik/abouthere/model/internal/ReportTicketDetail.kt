/*
 * Carries a ticket report for Gson JSON mapping: an optional product id and optional lists of item
 * ids, prices, periods, reservation times and quantities.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ReportTicketDetail(
    @SerializedName("basic.productUid") @Expose var productUid: Int? = null,
    @SerializedName("itemUid") @Expose var itemUid: List<Int>? = null,
    @SerializedName("price") @Expose var price: List<Long>? = null,
    @SerializedName("periodUid") @Expose var periodUid: List<Int>? = null,
    @SerializedName("reservedAt") @Expose var reservedAt: List<String>? = null,
    @SerializedName("quantity") @Expose var quantity: List<Int>? = null
) : Serializable
