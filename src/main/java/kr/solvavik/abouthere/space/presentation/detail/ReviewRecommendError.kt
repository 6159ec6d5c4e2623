/*
 * Error handler for review recommendation that passes the error to setError.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

suspend fun SpaceDetailViewModel.reviewRecommendError(errorEntity: ErrorEntity) {
    setError(errorEntity)
}
