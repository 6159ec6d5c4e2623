/*
 * Declares storage for location entries separated by LocationEntity.Page; every call takes a page.
 * Reads come as a nullable first item, a one-shot limited list, or a Flow of limited lists.
 */
package kr.solvavik.abouthere.common.data.source

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.LocationEntity

interface LocationLocalDataSource {
    suspend fun selectFirst(page: LocationEntity.Page): LocationEntity?

    suspend fun selectLimitOneShot(page: LocationEntity.Page, limit: Int): List<LocationEntity>

    fun selectLimit(page: LocationEntity.Page, limit: Int): Flow<List<LocationEntity>>

    suspend fun deleteAll(page: LocationEntity.Page)

    suspend fun deleteByAddress(page: LocationEntity.Page, address: String)
}
