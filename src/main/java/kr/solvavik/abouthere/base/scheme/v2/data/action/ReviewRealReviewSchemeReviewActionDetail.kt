/*
 * Binds the "integratedRealReview" detail of the review action to RealReviewParam, whose nullable
 * fields Gson reads from JSON keys of the same names, so an absent key leaves its field null.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReviewRealReviewSchemeReviewActionDetail: SchemeReviewActionDetail(
    actionDetail = "integratedRealReview",
    clazz = RealReviewParam::class
) {
    data class RealReviewParam(
        @SerializedName("placeId") val placeId: String?,
        @SerializedName("serviceKey") val serviceKey: String?,
        @SerializedName("sort") val sort: String?,
        @SerializedName("showImageReview") val showImageReview: Boolean?,
    ): SchemeParam.ActionDetailParam()
}
