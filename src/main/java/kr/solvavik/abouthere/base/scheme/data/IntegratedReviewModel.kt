/*
 * Gson-mapped order number, service key, review-push flag and a tab index read from JSON key
 * "tabIndex"; all nullable.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.SerializedName

data class IntegratedReviewModel(
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("serviceKey") val serviceKey: String?,
    @SerializedName("tabIndex") val refreshTabIndex: Int?,
    @SerializedName("isReviewPush") val isReviewPush: Boolean?
): BaseModel()
