/*
 * Stateless singleton progress callback for the carousel that ignores every flag.
 */
package kr.solvavik.abouthere.search.presentation.result.building

internal object RecommendationCarouselProgressHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
