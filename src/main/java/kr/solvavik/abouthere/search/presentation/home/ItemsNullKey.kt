/*
 * A per-item function that returns null for any item.
 */
package kr.solvavik.abouthere.search.presentation.home

private object ItemsNullKey : (Any) -> Any? {
    override fun invoke(any: Any): Any? = null
}
