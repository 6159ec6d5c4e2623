/*
 * Key function that returns a new list: the entry's images followed by the index as a string.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal class ForeignListKey(
    private val entry: Map.Entry<String, List<ImageItemModel.Image>>
) : (Int, ImageItemModel.Image) -> Any {
    override fun invoke(index: Int, item: ImageItemModel.Image) = entry.value + index.toString()
}
