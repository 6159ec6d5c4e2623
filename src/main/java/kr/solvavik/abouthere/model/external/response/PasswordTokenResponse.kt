/*
 * Java-Serializable holder for an optional phone number, null by default.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class PasswordTokenResponse(
    val phoneNumber : String?=null
): Serializable
