/*
 * Lists three certification kinds, and Gson writes each constant under a JSON name identical to
 * its identifier.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class CertificationType : Serializable {
    @SerializedName("GUEST_ORDER") GUEST_ORDER,
    @SerializedName("TWO_FACTOR_DISABLE") TWO_FACTOR_DISABLE,
    @SerializedName("TWO_FACTOR_AUTH") TWO_FACTOR_AUTH
}
