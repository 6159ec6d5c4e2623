package kr.solvavik.abouthere.base.ui.image.list

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

class ForeignItemType(
    private val items: List<ImageItemModel.Image>,
) : (Int) -> Any? {
    // No content type: the item is only looked up, the result is always null.
    override fun invoke(index: Int): Any? {
        // Looking the item up still throws on an index outside items.
        return items[index].let { null }
    }
}
