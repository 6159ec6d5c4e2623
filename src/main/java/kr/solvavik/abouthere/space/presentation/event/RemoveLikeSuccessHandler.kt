/*
 * After a successful remove-like response, passes false to the optional callback, then deletes the
 * local wish entry.
 */
package kr.solvavik.abouthere.space.presentation.event

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal class RemoveLikeSuccessHandler(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: SpaceCurationListViewModel,
    private val placeId: Int
) : suspend (Envelope<Any>) -> Unit {

    override suspend fun invoke(result: Envelope<Any>) {
        onAfterSuccess?.invoke(false)
        // The delete is launched rather than awaited, so the callback runs first while the delete
        // runs on the IO dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveLikeDeleteAction(viewModel, placeId))
    }
}
