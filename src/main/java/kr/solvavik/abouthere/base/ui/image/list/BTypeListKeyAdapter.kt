/*
 * Lets a key function that needs both index and image be called with an index alone, by fetching
 * items[index] and passing both to key.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BTypeListKeyAdapter(
    val key: (index: Int, image: ImageItemModel.Image) -> Any,
    val items: List<ImageItemModel.Image>,
) {
    operator fun invoke(index: Int): Any {
        val image = items[index]
        return key(index, image)
    }
}
