/*
 * Declares recent entries told apart by an integer serviceType: a limited one-shot list, and the
 * first entry of a type as a nullable Flow or a nullable suspend value.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.RecentEntity

interface RecentLocalDataSource {

    suspend fun selectAllLimit(limit: Int): List<RecentEntity>
    fun selectFirstFlowByType(serviceType: Int): Flow<RecentEntity?>
    suspend fun selectFirstEntityByType(serviceType: Int): RecentEntity?
    suspend fun deleteAll()
    /**
     * A deletion needs both the id and the serviceType.
     */
    suspend fun deleteById(id: Int, serviceType: Int)
}
