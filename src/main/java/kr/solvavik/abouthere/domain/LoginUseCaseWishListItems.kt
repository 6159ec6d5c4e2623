/*
 * Replaces the stored wish items with the server list, then records the list's latest timestamp in
 * preferences.
 */
package kr.solvavik.abouthere.domain

import kr.solvavik.abouthere.base.remote.model.response.WishListResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity

internal suspend fun LoginUseCase.updateWishListItems(data: WishListResponse) {
    wishDao.deleteAll()
    wishDao.insertAll(
        data.items.map { item ->
            WishEntity(
                placeId = item.placeId ?: 0L,
                category = item.category ?: 0
            )
        }
    )
    // Missing fields become zero: a null placeId is stored as 0L, a null category as 0, and a null
    // latestTs as 0L.
    preferencesManager.put("pref_wish_list_latest_time", data.latestTs ?: 0L)
}
