/*
 * Wraps a nullable digits string as the only JSON field, digits.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MaskingAuthRequest(@SerializedName("digits") val digits:String?) : Serializable
