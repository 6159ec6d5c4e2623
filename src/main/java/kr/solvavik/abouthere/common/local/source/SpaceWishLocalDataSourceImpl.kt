/*
 * Passes space wish-list requests to the injected SpaceWishDao, keyed by Int placeId. The methods
 * cover clearing all entries, deleting one or many, bulk insert, and reading by id, as a one-time
 * list or as a Flow. No state is kept between calls.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.data.source.SpaceWishLocalDataSource
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao

@Singleton
class SpaceWishLocalDataSourceImpl @Inject constructor(
    private val spaceWishDao: SpaceWishDao
) : SpaceWishLocalDataSource {

    override suspend fun deleteAll() {
        spaceWishDao.deleteAll()
    }

    override suspend fun deleteById(placeId: Int) {
        spaceWishDao.deleteById(placeId)
    }

    /**
     * The whole list goes to the DAO in one call. An empty list is passed on as it is, with no
     * check made here.
     */
    override suspend fun deleteByIds(placeIds: List<Int>) {
        spaceWishDao.deleteByIds(placeIds)
    }

    override suspend fun insertAll(wishList: List<SpaceWishEntity>) {
        spaceWishDao.insertAll(wishList)
    }

    override suspend fun selectAll(): List<SpaceWishEntity> {
        return spaceWishDao.selectAll()
    }

    /**
     * Unlike selectAll, this is not suspend and returns the DAO's Flow for callers to collect.
     */
    override fun selectAllOfFlow(): Flow<List<SpaceWishEntity>> {
        return spaceWishDao.selectAllOfFlow()
    }

    /**
     * Returns null, as given by the DAO, when the DAO finds no entry for placeId.
     */
    override suspend fun selectById(placeId: Int): SpaceWishEntity? {
        return spaceWishDao.selectById(placeId)
    }

}
