/*
 * Supplies a content type for each image index; it reads the item at that index and always returns
 * null.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BTypeListContentType(
    private val items: List<ImageItemModel.Image>
) {
    operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
