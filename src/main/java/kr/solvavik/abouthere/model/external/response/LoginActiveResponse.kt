/*
 * Wraps a single non-null test string as a Serializable response.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class LoginActiveResponse(
    val test: String
): Serializable
