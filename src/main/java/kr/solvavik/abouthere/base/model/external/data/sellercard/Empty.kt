/*
 * Serializable holder for a title, content text and an optional keyword that defaults to null.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable

data class Empty (
        val title : String?,
        val content : String?,
        val keyword : String? = null,
) : Serializable
