/*
 * Price badge kinds, which Gson reads from the JSON string given in each SerializedName.
 */
package kr.solvavik.abouthere.base.model.external.response.ticket

import com.google.gson.annotations.SerializedName

enum class PriceBadgeCode{
    /**단독*/
    @SerializedName("SOLE") SOLE,
    /**반값*/
    @SerializedName("HALF") HALF,
    /** 1+1*/
    @SerializedName("PLUS_ONE") PLUS_ONE,
    /** 비밀특가*/
    @SerializedName("SECRET") SECRET
}
