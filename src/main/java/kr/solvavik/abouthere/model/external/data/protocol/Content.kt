/*
 * Holds one content item with its order number; only contentsType can be changed after creation.
 */
package kr.solvavik.abouthere.model.external.data.protocol

import java.io.Serializable

data class Content(
        val id: Int,
        val seq: Int,
        var contentsType: String,
        val title: String,
        val content: String,
) : Serializable {

        fun getHasTag() = "@${title}"
}
