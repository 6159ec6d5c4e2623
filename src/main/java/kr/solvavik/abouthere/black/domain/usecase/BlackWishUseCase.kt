/*
 * Exposes a BlackRepository's remote and local wish operations, and adds two combined flows that
 * keep the local wish store in step with remote results. The remote calls return a Flow of
 * GCResult. The combined versions map each emitted result and change local storage only on
 * Success. Because the local write sits inside map, it runs only when a collector consumes the
 * flow, not when the method is called.
 */
package kr.solvavik.abouthere.black.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.black.domain.repository.BlackRepository
import kr.solvavik.abouthere.black.model.response.BlackWishStatusResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling

class BlackWishUseCase @Inject constructor(
    private val repository: BlackRepository
) {

    /**
     * Touches only the remote side; use postRemoteWishWithLocal when the local store must follow.
     */
    fun postRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>> = repository.postRemoteWish(placeId)

    fun deleteRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>> = repository.deleteRemoteWish(placeId)

    /**
     * A one-time read, while getLocalWishesOfFlow emits again whenever the stored wishes change.
     */
    suspend fun getLocalWishes(): List<WishEntity> = repository.getLocalWishes()

    suspend fun insertLocalWish(wishEntity: WishEntity) {
        repository.insertLocalWish(wishEntity)
    }

    fun getLocalWishesOfFlow(): Flow<List<WishEntity>> = repository.getLocalWishesOfFlow()

    suspend fun deleteLocalWish(placeId: Long) {
        repository.deleteLocalWish(placeId)
    }

    /**
     * 원격 찜 등록에 성공하면 로컬에도 찜을 저장한다.
     * 성공이 아닌 결과는 그대로 전달한다.
     */
    fun postRemoteWishWithLocal(placeId: Long, category: Int): Flow<GCResult<BlackWishStatusResponse>> {
        return repository.postRemoteWish(placeId).map {
            if (it !is GCResult.Success) return@map it

            when (val responseData = it.data) {
                is BlackWishStatusResponse -> {
                    // Runs before the Success is emitted, so collectors see Success only after the
                    // local row is saved; an exception here ends the flow instead.
                    insertLocalWish(WishEntity(placeId, category))

                    GCResult.Success(responseData)
                }
                else -> GCResult.Error(Exception().errorHandling())
            }
        }
    }

    /**
     * 원격 찜 해제에 성공하면 로컬 찜도 삭제한다.
     * 성공이 아닌 결과는 그대로 전달한다.
     */
    fun deleteRemoteWishWithLocal(placeId: Long): Flow<GCResult<BlackWishStatusResponse>> {
        return repository.deleteRemoteWish(placeId).map {
            if (it !is GCResult.Success) return@map it

            when (val responseData = it.data) {
                is BlackWishStatusResponse -> {
                    // Runs before the Success is emitted, so collectors see Success only after the
                    // local row is removed.
                    deleteLocalWish(placeId)

                    GCResult.Success(responseData)
                }
                else -> GCResult.Error(Exception().errorHandling())
            }
        }
    }
}
