/*
 * Paged wish list response: saved places plus a latest timestamp and a total page count.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishListResponse (
    val items: List<WishPlace> =  emptyList(),
    val latestTs: Long?,
    val totalPage: Int?,
): Serializable {

    @Keep
    data class WishPlace (
        val placeId: Long? = 0,
        val name: String?,
        val address: String?,
        val thumbnail: String?,
        val category: Int? = 0,
    ): Serializable
}
