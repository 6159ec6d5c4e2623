/*
 * Models a ticket product's review data. The response wraps an optional ReviewSummary, which holds
 * links, counts, the average grade and an Item page of ReviewData. Gson fills these classes from
 * JSON, where the writable flag arrives as text.
 */
package kr.solvavik.abouthere.ticket.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.external.response.ReviewData

data class TicketProductReviewResponse (
    var reviewSummary : ReviewSummary? = null,
) : Serializable {

    data class Item (
        val pageNo:Int?,
        val listSize:Int?,
        var items : MutableList<ReviewData>?,
    ):Serializable

    data class ReviewSummary(
        val infoUrl : String? = null, //평점 안내
        val policyUrl : String? = null, //약관 동의
        val reviewCount : Int? = null,              // 후기 수
        val averageGrade : Float? = null,           // 평점 평균
        val commentCount : Int? = null,             // 코멘트 카운트
        @SerializedName("writableYn")
        private var _writableYn : String? = null,        // 후기 작성 가능 여부
        val reviews : Item? = null,
    ):Serializable{

        fun hasReviews() : Boolean{
            // True only when the count is positive and the page really holds items, so a count of
            // 5 with an empty list still returns false.
            return reviewCount != null && reviewCount > 0 && reviews?.items != null && reviews?.items?.isNotEmpty() == true
        }
    
        /**
         * Has no storage of its own: each read converts _writableYn, and each write replaces it,
         * so the value Gson serializes under writableYn always follows this property.
         */
        var isWritable: Boolean? // 후기 작성 가능 여부
            get() = _writableYn.isTrueOrFalse()
            set(value){
                _writableYn = value?.toYesOrNo()
            }
    }
}
