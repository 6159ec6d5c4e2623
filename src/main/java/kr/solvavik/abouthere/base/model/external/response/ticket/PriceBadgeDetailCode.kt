/*
 * Price badge detail kinds, which Gson maps from their SerializedName strings.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import com.google.gson.annotations.SerializedName

enum class PriceBadgeDetailCode{
    /** 주간특가*/
    @SerializedName("WEEK") WEEK,
    /** 기간제특가*/
    @SerializedName("LIMIT") LIMIT
}
