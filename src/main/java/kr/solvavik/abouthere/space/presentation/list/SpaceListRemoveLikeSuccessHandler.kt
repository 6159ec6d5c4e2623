/*
 * On a successful unlike, passes false to the caller to show the place is no longer liked. It then
 * deletes the local wish entry in the view model scope on Dispatchers.IO.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope

internal class SpaceListRemoveLikeSuccessHandler(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val model: SpaceListViewModel,
    private val placeId: Int
) : suspend (Envelope<Any>) -> Unit {
    override suspend fun invoke(result: Envelope<Any>) {
        onAfterSuccess?.invoke(false)

        model.viewModelScope.launch(Dispatchers.IO, block = SpaceListRemoveLikeDeleteAction(model, placeId))
    }
}
