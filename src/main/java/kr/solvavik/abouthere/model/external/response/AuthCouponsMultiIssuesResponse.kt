/*
 * Holds a list of coupon issue results, each an AuthCouponsIssuesResponse, read from the JSON key
 * "data".
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthCouponsMultiIssuesResponse(
    @SerializedName("data") val data: List<AuthCouponsIssuesResponse>? = listOf()
) : Serializable
