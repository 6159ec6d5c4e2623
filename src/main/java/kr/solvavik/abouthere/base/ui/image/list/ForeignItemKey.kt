/*
 * Adapts a key function that takes an index and an item into an index-only key lookup for lazy
 * list items.
 */
package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class ForeignItemKey(
    private val key: (index: Int, item: ImageItemModel.Image) -> Any,
    private val items: List<ImageItemModel.Image>,
) : (Int) -> (Any) {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
