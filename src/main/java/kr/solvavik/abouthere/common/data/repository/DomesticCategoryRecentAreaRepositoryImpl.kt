/*
 * Serves per-category recent-area lists from a local source and uses the mapper to convert between
 * entities and DTOs in both directions. Both read paths first purge expired rows, using the
 * current device time in milliseconds, and only then select. Writes and deletes convert the DTO to
 * an entity and pass it through without further checks.
 */
package kr.solvavik.abouthere.common.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.common.data.mapper.DomesticCategoryRecentAreaMapper
import kr.solvavik.abouthere.common.data.source.RecentAreaLocalDataSource
import kr.solvavik.abouthere.common.domain.model.DomesticCategoryRecentAreaDto
import kr.solvavik.abouthere.common.domain.repository.DomesticCategoryRecentAreaRepository
import kr.solvavik.gctime.manager.time.GCTimeManager

class DomesticCategoryRecentAreaRepositoryImpl @Inject constructor(
    private val recentAreaLocalDataSource: RecentAreaLocalDataSource
): DomesticCategoryRecentAreaRepository {
    /**
     * The flow is cold, so the purge in onStart runs each time a collector starts, before the
     * source flow is collected. Every emitted list is mapped to DTOs, but later emissions do not
     * repeat the purge. Rows that expire during a long collection stay until the next collection
     * starts.
     */
    override fun getDomesticCategoryRecentAreaAllFlow(
        categoryId: Int,
        limitSize: Int
    ): Flow<List<DomesticCategoryRecentAreaDto>> =
        recentAreaLocalDataSource.selectAllFlow(
            categoryId = categoryId,
            limitSize = limitSize
        )
            .onStart {
                // The timestamp is taken when collection starts, not when each list is emitted.
                recentAreaLocalDataSource.deleteExpireData(GCTimeManager.getDeviceTimeCalendar().timeInMillis)
            }
            .map { list ->
                DomesticCategoryRecentAreaMapper.toDomain(list)
            }

    /**
     * One-shot counterpart of the flow above: it keeps the same purge-then-select order and
     * returns a single mapped list.
     */
    override suspend fun getDomesticCategoryRecentAreaAllOnce(
        categoryId: Int,
        limitSize: Int
    ): List<DomesticCategoryRecentAreaDto> {
        // 조회 전 기존 저장된 만료 데이터 삭제
        recentAreaLocalDataSource.deleteExpireData(GCTimeManager.getDeviceTimeCalendar().timeInMillis)

        return DomesticCategoryRecentAreaMapper.toDomain(
            recentAreaLocalDataSource.selectAllOnce(
                categoryId = categoryId,
                limitSize = limitSize
            )
        )
    }

    /**
     * categoryId and limitSize go to the source unchanged; any cap on stored rows is applied
     * there, not here.
     */
    override suspend fun putDomesticCategoryRecentAreaWithLimitSize(
        dto: DomesticCategoryRecentAreaDto,
        categoryId: Int,
        limitSize: Int
    ) {
        recentAreaLocalDataSource.insertWithLimitSize(
            entity = DomesticCategoryRecentAreaMapper.toEntity(dto),
            categoryId = categoryId,
            limitSize = limitSize
        )
    }

    /**
     * The delete matches by the entity rebuilt from the DTO, so the DTO must carry whatever fields
     * the source uses to find the stored row.
     */
    override suspend fun removeDomesticCategoryRecentArea(dto: DomesticCategoryRecentAreaDto) =
        recentAreaLocalDataSource.deleteOfCoroutines(
            recentAreaEntity = DomesticCategoryRecentAreaMapper.toEntity(dto)
        )
}
