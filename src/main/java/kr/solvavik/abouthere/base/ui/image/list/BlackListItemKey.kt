/*
 * Adapts a two-argument key function into a key lookup that takes only the index.
 */
package kr.solvavik.abouthere.base.ui.image.list

class BlackListItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
