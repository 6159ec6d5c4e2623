/*
 * Serializable holder for a single nullable string named test.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class ExtendPasswordResponse(
    val test: String?
) : Serializable
