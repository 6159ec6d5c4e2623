/*
 * Click handler that opens the image pager at the item's position, using 0 when the position is
 * null.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal class DefaultListItemClick(
    private val onItemClick: ImageListContract.OnClick,
    private val item: ImageItemModel.Image,
): () -> Unit {
    override fun invoke() = onItemClick.onImagePager(item.position ?: 0)
}
