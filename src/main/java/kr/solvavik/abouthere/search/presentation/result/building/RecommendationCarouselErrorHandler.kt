/*
 * Error callback for the recommendation carousel; it does nothing with the error entity it
 * receives.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class RecommendationCarouselErrorHandler : suspend (ErrorEntity) -> Unit {
    override suspend operator fun invoke(errorEntity: ErrorEntity) {
    }
}
