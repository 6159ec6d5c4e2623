/*
 * Passes each large-object request to the injected LargeObjectDao with its arguments and result
 * unchanged. Nothing is cached, checked or caught here, so the DAO's handling of a missing idx or
 * a failed write reaches callers as it is.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.data.source.LargeObjectLocalDataSource
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao

@Singleton
class LargeObjectLocalDataSourceImpl @Inject constructor(
    private val largeObjectDao: LargeObjectDao
) : LargeObjectLocalDataSource {

    override suspend fun deleteAll() {
        largeObjectDao.deleteAll()
    }

    override suspend fun deleteByIdx(idx: Long) {
        largeObjectDao.deleteByIdx(idx)
    }

    /**
     * The spread operator hands the vararg array on as separate arguments, so calling with no
     * objects makes a DAO call with no arguments.
     */
    override suspend fun insert(vararg obj: LargeObjectEntity) {
        largeObjectDao.insert(*obj)
    }

    override suspend fun selectByIdx(idx: Long): LargeObjectEntity? {
        return largeObjectDao.selectByIdx(idx)
    }
}
