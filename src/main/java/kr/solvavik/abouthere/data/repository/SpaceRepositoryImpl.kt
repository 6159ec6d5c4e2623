/*
 * Supplies space data by wrapping the V5 remote calendar request in networkFlow.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository

internal class SpaceRepositoryImpl @Inject constructor(
    private val v5RemoteDataSource: V5RemoteDataSource,
) : SpaceRepository {

    /**
     * The result is not mapped, so callers get the data source's GCResult states unchanged.
     */
    override fun getCalendar(): Flow<GCResult<CalendarResponse>> {
        return networkFlow{
            v5RemoteDataSource.getCalendar()
        }
    }
}
