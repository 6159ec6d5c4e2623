package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

/**
 * Success path for removing a wish: hands the response on to deleteWishResponse.
 */
internal class DeleteWishOnSuccess(
    private val onAfterSuccess: (Boolean) -> Unit,
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val id: Long
) : suspend (ForeignWishStatusResponse) -> Unit {
    override suspend fun invoke(response: ForeignWishStatusResponse) {
        deleteWishResponse(viewModel, response, onAfterSuccess, id)
    }
}
