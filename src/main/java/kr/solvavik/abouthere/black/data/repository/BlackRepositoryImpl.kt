/*
 * Implements BlackRepository by wrapping each BlackApi call in networkFlow, so remote results come
 * back as a Flow of GCResult, and by passing local wish operations straight to WishDao. No method
 * touches both stores, so callers that add or remove a wish must call the remote and local
 * variants themselves to keep them in step.
 */
package kr.solvavik.abouthere.black.data.repository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.black.data.api.BlackApi
import kr.solvavik.abouthere.black.domain.repository.BlackRepository
import kr.solvavik.abouthere.black.model.response.BlackWishStatusResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow

class BlackRepositoryImpl @Inject constructor(
    private val blackApi: BlackApi,
    private val wishDao: WishDao,
) : BlackRepository {

    override fun getHomeLayout(pageCode: String?) = networkFlow {
        blackApi.getHomeLayout(pageCode)
    }

    override fun getHomePLP(filterParam: HashMap<String, Any>) = networkFlow {
        blackApi.getHomePLP(filterParam)
    }
    override fun getListPLP(filterParam: HashMap<String, Any>) = networkFlow {
        blackApi.getListPLP(filterParam)
    }

    override fun postRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>> = networkFlow {
        blackApi.postRemoteWish(placeId)
    }
    override fun deleteRemoteWish(placeId: Long): Flow<GCResult<BlackWishStatusResponse>> = networkFlow {
        blackApi.deleteRemoteWish(placeId)
    }
    override suspend fun insertLocalWish(wishEntity: WishEntity) {
        // The single entity is wrapped in an array and spread because the DAO method takes
        // varargs.
        wishDao.insertOfCoroutines(*arrayOf(wishEntity))
    }

    override suspend fun deleteLocalWish(placeId: Long) {
        wishDao.deleteById(placeId)
    }

    override suspend fun getLocalWishes(): List<WishEntity> {
        return wishDao.selectAll()
    }

    /**
     * Unlike getLocalWishes, which returns one snapshot, this returns the DAO's Flow, so observers
     * receive the wish list each time the DAO emits it.
     */
    override fun getLocalWishesOfFlow(): Flow<List<WishEntity>> {
        return wishDao.selectAllOfFlow()
    }

}
