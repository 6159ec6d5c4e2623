/*
 * Replaces the stored foreign wish list with the server's place ids by clearing the table and then
 * inserting one row per id.
 */
package kr.solvavik.abouthere.domain

import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.foreign.model.response.ForeignWishSummaryResponse

internal suspend fun LoginUseCase.updateForeignWishList(data: ForeignWishSummaryResponse) {
    // Clearing first means ids dropped on the server do not linger locally.
    foreignWishDao.deleteAll()
    data.placeIds.map { id ->
        ForeignWishEntity(
            placeId = id
        )
    }.let {
        foreignWishDao.insertAll(it)
    }
}
