/*
 * Models a page of wish-listed places: the place entries, a latest timestamp and a total page
 * count.
 */
package kr.solvavik.abouthere.base.remote.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WishListResponse(
    val items: List<WishPlace> = emptyList(),
    val latestTs: Long?,
    val totalPage: Int?
) : Serializable {
    @Keep
    data class WishPlace(
        val placeId: Long? = 0,
        val name: String?,
        val address: String?,
        val thumbnail: String?,
        val category: Int? = 0
    ) : Serializable
}
