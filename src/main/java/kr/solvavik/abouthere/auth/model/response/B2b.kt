/*
 * Holds a company uid and name and a staff uid, all nullable and all mapped by Gson from
 * same-named keys.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class B2b(
    @SerializedName("companyUid") val companyUid: Long? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("staffUid") val staffUid: Long? = null
) : Serializable
