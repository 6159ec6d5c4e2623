/*
 * Serializable body carrying a user id, a new password and its confirmation.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class ResetPasswordRequest(
    val userId: Int,
    val password: String,
    val confirmPassword: String,
) : Serializable
