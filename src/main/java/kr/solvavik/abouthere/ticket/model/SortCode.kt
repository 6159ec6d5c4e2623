/*
 * Sort orders for ticket lists. Each SerializedName equals its constant name, so Gson reads and
 * writes the names unchanged.
 */
package kr.solvavik.abouthere.ticket.model

import com.google.gson.annotations.SerializedName

enum class SortCode {
    @SerializedName("POPULAR")
    POPULAR,

    @SerializedName("ALPHABET")
    ALPHABET,

    @SerializedName("LOW_PRICE")
    LOW_PRICE,

    @SerializedName("RANK")
    RANK,

    @SerializedName("SALE_COUNT")
    SALE_COUNT
}
