/*
 * Carries the uid of a ticket category, defaulting to 0, parsed by Gson.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketCategoryModel(
    @Expose @SerializedName("categoryUid") val categoryUid: Int = 0, // 카테고리 uid
) : BaseModel() {

}
