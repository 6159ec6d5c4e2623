/*
 * Opens the image pager at the clicked item's position, using 0 when the item has no position.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal class NormalRectangleImageClick(
    private val onItemClick: ImageListContract.OnClick,
    private val item: ImageItemModel.Image,
) : () -> Unit {
    override fun invoke() {
        onItemClick.onImagePager.invoke(item.position ?: 0)
    }
}
