/*
 * Stores and looks up icon image URLs by forwarding to ForeignIconImageDao, keyed on a groupType
 * integer plus a code string.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.ForeignIconImageEntity
import kr.solvavik.abouthere.common.data.source.ForeignIconImageLocalDataSource
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao

@Singleton
class ForeignIconImageLocalDataSourceImpl @Inject constructor(
    private val foreignIconImageDao: ForeignIconImageDao
) : ForeignIconImageLocalDataSource {
    override suspend fun insertAll(entityList: List<ForeignIconImageEntity>) {
        foreignIconImageDao.insertAll(entityList)
    }

    /**
     * Returns the DAO's String? unchanged, so a groupType and code pair with no URL yields null,
     * and the caller must handle it.
     */
    override suspend fun selectIconImageUrl(groupType: Int, code: String): String? =
        foreignIconImageDao.selectIconImageUrl(groupType, code)
}
