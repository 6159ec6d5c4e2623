/*
 * Wraps a nullable list of nickname strings as one serializable response.
 */
package kr.solvavik.abouthere.auth.model.response

import java.io.Serializable

data class NicknameResponse(
    val nicknames: List<String>?,
) : Serializable
