/*
 * Sort orders that Gson reads from the identically named JSON strings given in each
 * SerializedName.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import com.google.gson.annotations.SerializedName

enum class SortCode {
    @SerializedName("POPULAR") POPULAR,
    @SerializedName("ALPHABET") ALPHABET,
    @SerializedName("LOW_PRICE") LOW_PRICE,
    @SerializedName("RANK") RANK,
    @SerializedName("SALE_COUNT") SALE_COUNT
}
