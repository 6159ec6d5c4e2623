/*
 * Search filter codes; Gson writes constant names, while searchCodeName holds another string.
 */
package kr.solvavik.abouthere.ticket.model

import com.google.gson.annotations.SerializedName

enum class SearchCode(val searchCodeName: String) {
    @SerializedName("SPECIAL_PRICE")
    SPECIAL_PRICE("filters")
}
