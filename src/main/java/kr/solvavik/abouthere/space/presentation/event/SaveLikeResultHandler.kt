package kr.solvavik.abouthere.space.presentation.event

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GcResultState

/**
 * 공간 위시(좋아요) 저장 결과 처리. 성공하면 콜백에 true 를 전달하고 로컬 DB 에 위시를 저장합니다.
 */
internal class SaveLikeResultHandler(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: SpaceCurationListViewModel,
    private val placeId: Int,
) : (GcResultState<Envelope<Any>>) -> Unit {

    /**
     * Both callbacks are assigned on the result object, so this handler only configures it; an
     * error is shown through setError and leaves the callback and the local wish table untouched.
     */
    override fun invoke(result: GcResultState<Envelope<Any>>) {
        result.onError = {
            viewModel.setError(it)
        }
        result.onSuccess = {
            onAfterSuccess?.invoke(true)

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The insert runs on the IO dispatcher in the view model's scope, so it is
                // cancelled if the view model is cleared before it completes.
                viewModel.wishDao.insertOfCoroutines(
                    SpaceWishEntity(placeId)
                )
            }
        }
    }
}
