/*
 * Passes wish-list requests to the injected WishDao. It has the same set of operations as
 * SpaceWishLocalDataSourceImpl, but placeId is a Long here rather than an Int. Reads come as a
 * one-time list, a Flow, or a single nullable entity.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.data.source.WishLocalDataSource
import kr.solvavik.abouthere.common.local.dao.WishDao

@Singleton
class WishLocalDataSourceImpl @Inject constructor(
    private val wishDao: WishDao
) : WishLocalDataSource {

    override suspend fun deleteAll() {
        wishDao.deleteAll()
    }

    override suspend fun deleteById(placeId: Long) {
        wishDao.deleteById(placeId)
    }

    /**
     * The list is forwarded whole in one DAO call, and empty or duplicate ids are not filtered
     * here.
     */
    override suspend fun deleteByIds(placeIds: List<Long>) {
        wishDao.deleteByIds(placeIds)
    }

    override suspend fun insertAll(wishList: List<WishEntity>) {
        wishDao.insertAll(wishList)
    }

    override suspend fun selectAll(): List<WishEntity> {
        return wishDao.selectAll()
    }

    /**
     * Not suspend, so it returns the DAO's Flow at once, while selectAll above suspends and
     * returns one list.
     */
    override fun selectAllOfFlow(): Flow<List<WishEntity>> {
        return wishDao.selectAllOfFlow()
    }

    /**
     * Returns null, passed through from the DAO, when there is no entry for placeId.
     */
    override suspend fun selectById(placeId: Long): WishEntity? {
        return wishDao.selectById(placeId)
    }

}
