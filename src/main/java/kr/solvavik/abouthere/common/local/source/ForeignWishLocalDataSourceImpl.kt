/*
 * Keeps the foreign wish list by delegating every call to ForeignWishDao, with rows keyed by a
 * Long placeId. Reads come as a nullable one-shot list or as a Flow, and deletes can target one
 * id, a list of ids or every row.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.data.source.ForeignWishLocalDataSource
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao

@Singleton
class ForeignWishLocalDataSourceImpl @Inject constructor(
    private val foreignWishDao: ForeignWishDao
) : ForeignWishLocalDataSource {

    override suspend fun insertAll(wishList: List<ForeignWishEntity>) {
        foreignWishDao.insertAll(wishList)
    }

    override suspend fun selectAll(): List<ForeignWishEntity>? =
        foreignWishDao.selectAll()

    override fun selectAllOfFlow(): Flow<List<ForeignWishEntity>> =
        foreignWishDao.selectAllOfFlow()

    override suspend fun deleteAll() {
        foreignWishDao.deleteAll()
    }

    override suspend fun selectById(placeId: Long): ForeignWishEntity? =
        foreignWishDao.selectById(placeId)

    override suspend fun deleteById(placeId: Long) {
        foreignWishDao.deleteById(placeId)
    }

    /**
     * The id list goes to the DAO unfiltered, so an empty list or duplicate ids are treated
     * however the DAO treats them.
     */
    override suspend fun deleteByIds(placeIds: List<Long>) {
        foreignWishDao.deleteByIds(placeIds)
    }
}
