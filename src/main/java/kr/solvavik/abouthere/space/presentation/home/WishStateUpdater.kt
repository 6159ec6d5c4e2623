/*
 * Sets the bound seller item's like state to whether any wish entry's placeId equals its placeUid;
 * with no bound item nothing changes.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerBinding

class WishStateUpdater(
    private val binding: ListItemSpaceSellerBinding,
) : suspend (List<SpaceWishEntity>) -> Unit {
    override suspend fun invoke(wishList: List<SpaceWishEntity>) {
        binding.item?.isLike?.value = wishList.any { it.placeId == binding.item?.placeUid }
    }
}
