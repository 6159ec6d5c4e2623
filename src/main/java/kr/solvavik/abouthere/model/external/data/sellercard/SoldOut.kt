/*
 * Holds a room's sold-out details; both text fields may be null.
 */
package kr.solvavik.abouthere.model.external.data.sellercard

import java.io.Serializable

data class SoldOut(
    val text: String?,
    val walk: String?
): Serializable
