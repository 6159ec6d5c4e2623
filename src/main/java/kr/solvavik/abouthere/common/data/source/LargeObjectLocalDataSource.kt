/*
 * Declares storage of large objects addressed by a Long idx: vararg insert, nullable lookup, and
 * deletion by idx or all.
 */
package kr.solvavik.abouthere.common.data.source

import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity

interface LargeObjectLocalDataSource {
    suspend fun selectByIdx(idx: Long): LargeObjectEntity?
    suspend fun deleteAll()
    suspend fun insert(vararg obj: LargeObjectEntity)

    suspend fun deleteByIdx(idx: Long)
}
