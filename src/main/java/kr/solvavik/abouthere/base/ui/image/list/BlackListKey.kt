/*
 * Makes an item key from the group's images followed by the index as a string; the image argument
 * is not used.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class BlackListKey(
    val entry: Map.Entry<String, List<ImageItemModel.Image>>
) {
    operator fun invoke(index: Int, image: ImageItemModel.Image): Any {
        return entry.value + index.toString()
    }
}
