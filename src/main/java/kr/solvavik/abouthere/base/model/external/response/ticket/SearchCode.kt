/*
 * Search code whose one constant carries "filters" as searchCodeName, apart from its JSON name.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import com.google.gson.annotations.SerializedName

enum class SearchCode(val searchCodeName: String) {
    /**
     * 특가행사
     */
    @SerializedName("SPECIAL_PRICE") SPECIAL_PRICE("filters");
}
