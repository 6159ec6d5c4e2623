/*
 * Keys each item by its index as a string and ignores the item, so index 3 gives "3".
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal object NormalRectangleKey : (Int, ImageItemModel.Image) -> Any {
    override fun invoke(index: Int, item: ImageItemModel.Image): Any {
        return index.toString()
    }
}
