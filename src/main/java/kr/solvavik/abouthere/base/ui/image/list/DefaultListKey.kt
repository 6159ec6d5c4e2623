/*
 * Key function that ignores the item, so index 3 yields the key "3".
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal object DefaultListKey : (Int, ImageItemModel.Image) -> Any {
    override fun invoke(index: Int, item: ImageItemModel.Image) = index.toString()
}
