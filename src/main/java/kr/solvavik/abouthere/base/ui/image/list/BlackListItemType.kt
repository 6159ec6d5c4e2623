/*
 * Maps any list index to a null content type.
 */
package kr.solvavik.abouthere.base.ui.image.list

class BlackListItemType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
