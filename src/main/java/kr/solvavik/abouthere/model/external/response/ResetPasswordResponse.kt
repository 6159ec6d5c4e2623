/*
 * Java-Serializable response carrying one nullable "test" string field.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class ResetPasswordResponse(
    val test : String?
): Serializable
