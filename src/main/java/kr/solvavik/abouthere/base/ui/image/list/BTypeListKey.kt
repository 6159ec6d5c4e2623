/*
 * Builds an item key from the group's images followed by the index as text. For example, images
 * [a, b] at index 3 give the key [a, b, "3"].
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BTypeListKey(
    val entry: Map.Entry<String, List<ImageItemModel.Image>>
) {
    operator fun invoke(
        index: Int,
        image: ImageItemModel.Image
    ): List<Any> {
        return entry.value + index.toString()
    }
}
