/*
 * Carries one page of reviews: per-category and average ratings, counts, state strings and the
 * items, each field marked @Expose so a Gson built with excludeFieldsWithoutExposeAnnotation still
 * reads it.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse

data class ReviewListResponse(
    @Expose
    @SerializedName("ratehouse")
    var ratehouse : Float = 0f,
    @Expose
    @SerializedName("rateprice")
    var rateprice : Float = 0f,
    @Expose
    @SerializedName("rateservice")
    var rateservice : Float = 0f,
    @Expose
    @SerializedName("rateavg")
    var rateavg : Float = 0f,
    @Expose
    @SerializedName("count")
    var count : Int = 0,
    @Expose
    @SerializedName("ownercommcnt")
    var ownercommcnt : Int = 0,
    @Expose
    @SerializedName("mode")
    var mode : String? = null,
    @Expose
    @SerializedName("rate_textinfo")
    var rate_textinfo : String? = null,
    @Expose
    @SerializedName("userstate")
    var userstate : String? = null,
    @Expose
    @SerializedName("total_page_cnt")
    var total_page_cnt : Int = 0,
    @Expose
    @SerializedName("items")
    var items : MutableList<UserReviewResponse.Item> = mutableListOf()
) : Serializable {
    /**
     * Needs userstate set first, since null throws; uppercase makes "y" and "Y" both return true.
     */
    fun hasWrite() : Boolean {
        return userstate!!.uppercase() == "Y"
    }
}
