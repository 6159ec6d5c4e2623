package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

/**
 * Resolves the lazy list key of the tab at the given index.
 */
internal class CategoryHomeRecommendPlaceTabItemKey(
    private val key: (Int, CategoryHomeRecommendPlaceTabUiData) -> Any,
    private val items: List<CategoryHomeRecommendPlaceTabUiData>
): ((Int) -> Any) {

    /**
     * The index must lie within items, or the list lookup throws; the index is passed on with the
     * item so the key function can use either.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
