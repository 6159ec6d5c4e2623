/*
 * Builds the recommendation place error handler, which logs the entity under the module tag and
 * passes its original exception to whenError.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogD

@Suppress("FunctionName")
internal fun RecommendationPlaceErrorAction(
    whenError : (Throwable) -> Unit
): suspend (ErrorEntity) -> Unit {
    return { entity ->
        gcLogD("HomeRecommendationModule", "getRecommendationPlace has error = $entity")
        whenError.invoke(entity.originalException)
    }
}
