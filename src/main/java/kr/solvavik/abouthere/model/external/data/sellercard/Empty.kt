/*
 * Serializable title and content text, plus a keyword that defaults to null.
 */
package kr.solvavik.abouthere.model.external.data.sellercard

import java.io.Serializable

data class Empty(
    val title: String?,
    val content: String?,
    val keyword: String? = null
) : Serializable
