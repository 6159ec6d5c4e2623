/*
 * Installs callbacks on a result state rather than reading a result: errors go to the handler that
 * saveLikeOnError builds. Success goes to the code below.
 */
package kr.solvavik.abouthere.space.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class SaveLikeOnResult(
	private val onAfterSuccess: ((Boolean) -> Unit)?,
	private val model: SpaceListViewModel,
	private val placeId: Int
) : (GcResultState<Envelope<Any?>>) -> Unit {
	override fun invoke(viewModelIn: GcResultState<Envelope<Any?>>) {
		viewModelIn.onError = saveLikeOnError()
		// On success, the caller's callback gets true first. Then saveLikeInner runs in a
		// coroutine on the IO dispatcher in the view model's scope.
		viewModelIn.onSuccess = { _envelope ->
			onAfterSuccess?.invoke(true)
			model.viewModelScope.launch(Dispatchers.IO) {
				saveLikeInner(model, placeId)
			}
		}
	}
}
