/*
 * Turns a per-item content-type function into an index-based one over a fixed list.
 */
package kr.solvavik.abouthere.search.presentation.home

private class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items makes get throw.
        return contentType(items[index])
    }
}
