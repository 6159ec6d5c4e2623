/*
 * Maps a list index to the key computed for that item.
 */
package kr.solvavik.abouthere.search.presentation.home

private class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An out-of-range index makes get throw.
        return key(items[index])
    }
}
