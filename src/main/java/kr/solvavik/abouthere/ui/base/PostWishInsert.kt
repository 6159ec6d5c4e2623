/*
 * Saves the place and category as a WishEntity row through wishDao, suspending during the insert.
 */
package kr.solvavik.abouthere.ui.base

import kr.solvavik.abouthere.common.data.model.local.WishEntity

internal suspend fun BaseBuildingListViewModel.postWishInsert(placeId: Long, category: Int) {
    wishDao.insertOfCoroutines(
        WishEntity(placeId, category)
    )
}
