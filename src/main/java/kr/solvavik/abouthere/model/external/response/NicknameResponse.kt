/*
 * Carries nickname strings from a response, and the list may be null.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class NicknameResponse(val nicknames : List<String>?) : Serializable
