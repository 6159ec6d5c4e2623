/*
 * Wraps a single nullable message, declared var so it can be reassigned.
 */
package kr.solvavik.abouthere.auth.model.response

import java.io.Serializable

data class PhoneCertificationResponse(
    var message: String?) : Serializable
