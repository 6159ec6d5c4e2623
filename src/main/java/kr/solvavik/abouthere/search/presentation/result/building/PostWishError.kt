package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * Handles a failed wish post by handing the error to the view model's shared error handling.
 */
class PostWishError internal constructor(
    private val model: SearchBuildingListComposeViewModel
) {
    /**
     * Shows no wish-specific feedback; every error goes through errorHandling.
     */
    suspend operator fun invoke(entity: ErrorEntity) {
        // errorHandling is a member extension of the dialog delegate; the view model is both receivers
        with(model) { model.errorHandling(entity) }
    }
}
