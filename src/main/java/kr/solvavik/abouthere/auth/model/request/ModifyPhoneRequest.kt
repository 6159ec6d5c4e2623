/*
 * Carries a non-null phone number under the JSON key phoneNumber.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModifyPhoneRequest(@SerializedName("phoneNumber") val phoneNumber:String) : Serializable
