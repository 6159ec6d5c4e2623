/*
 * Coroutine body that deletes the stored wish entry for one place id through the view model's DAO.
 */
package kr.solvavik.abouthere.space.presentation.event

import kotlinx.coroutines.CoroutineScope

internal class RemoveLikeDeleteAction(
    private val viewModel: SpaceCurationListViewModel, private val placeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModelScope: CoroutineScope) {
        viewModel.wishDao.deleteById(placeId)
    }
}
