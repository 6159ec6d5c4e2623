/*
 * Binds the "writeIntegratedReview" detail of the review action to WriteIntegratedReviewParam,
 * whose nullable fields are read from the JSON keys named in each annotation.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ReviewWriteIntegratedSchemeReviewActionDetail: SchemeReviewActionDetail(
    actionDetail = "writeIntegratedReview",
    clazz = WriteIntegratedReviewParam::class
) {
    data class WriteIntegratedReviewParam(
        @SerializedName("orderNumber") val orderNumber: String?,
        @SerializedName("serviceKey") val serviceKey: String?,
        @SerializedName("categoryId") val categoryId: Int?,
        @SerializedName("tabIndex") val refreshTabIndex: Int?,
        @SerializedName("isReviewPush") val isReviewPush: Boolean?
    ): SchemeParam.ActionDetailParam()
}
