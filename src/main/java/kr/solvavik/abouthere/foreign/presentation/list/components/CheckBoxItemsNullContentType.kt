/*
 * Gives every item a null content type, so all rows share one.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

internal object CheckBoxItemsNullContentType : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return null
    }
}
