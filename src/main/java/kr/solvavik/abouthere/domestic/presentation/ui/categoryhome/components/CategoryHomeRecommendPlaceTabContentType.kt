package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

/**
 * Content type of the tab at the given index; all tabs share the same (null) type.
 */
internal class CategoryHomeRecommendPlaceTabContentType(
    private val items: List<CategoryHomeRecommendPlaceTabUiData>
): ((Int) -> Any?) {

    override fun invoke(index: Int): Any? {
        // The lookup is kept so an out-of-range index still throws, even though every tab reports
        // the same null content type.
        items[index]
        return null
    }
}
