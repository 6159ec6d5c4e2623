/*
 * Carries the uid of the ticket brand being detailed, defaulting to 0.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TicketBrandDetailModel(
    @Expose @SerializedName("brandUid") val brandUid: Int = 0, // 브랜드 uid
) : BaseModel() {

}
