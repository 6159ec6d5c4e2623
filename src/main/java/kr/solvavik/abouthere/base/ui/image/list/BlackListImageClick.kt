/*
 * Click handler for one image: opens the pager at the image's position, or at 0 when the position
 * is null.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BlackListImageClick(
    private val onItemClick: ImageListContract.OnClick,
    private val item: ImageItemModel.Image
) {
    operator fun invoke() {
        onItemClick.onImagePager(item.position ?: 0)
    }
}
