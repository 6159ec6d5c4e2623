/*
 * Serializable holder for lists of reported user IDs and reported content IDs.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class BlockResponse(
   val reportedUserIds: List<Int>?,
   val reportedContentIds: List<Int>?,
): Serializable
