/*
 * Contract for Black data access, split into remote calls and local wish storage. Remote
 * operations return a Flow of GCResult, so callers collect the outcome rather than awaiting it.
 * Local WishEntity operations are suspend one-shot calls, except getLocalWishesOfFlow, which
 * exposes stored wishes for observation.
 */
package kr.solvavik.abouthere.black.domain.repository

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.response.BlackPlaceResponse
import kr.solvavik.abouthere.black.model.response.BlackWishStatusResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import java.util.HashMap

interface BlackRepository {
    /**
     * Remote
     */
    fun getHomePLP(filterParam: HashMap<String, Any>): Flow<GCResult<BlackPlaceResponse>>
    fun getListPLP(filterParam: HashMap<String, Any>): Flow<GCResult<BlackPlaceResponse>>
    fun getHomeLayout(pageCode: String?): Flow<GCResult<BlackHomeResponse>>
    /**
     * Adding and removing a server-side wish are keyed by place id and share one status response
     * type.
     */
    fun postRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>>
    fun deleteRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>>

    /**
     * Local Wish
     */
    suspend fun insertLocalWish(wishEntity: WishEntity)
    suspend fun getLocalWishes(): List<WishEntity>
    fun getLocalWishesOfFlow(): Flow<List<WishEntity>>
    suspend fun deleteLocalWish(placeId: Long)
}
