/*
 * Supplies calendar, filter and schedule data for the foreign flow, with every method wrapping its
 * fetch in networkFlow to return a Flow of GCResult. Only the two calendar methods call the remote
 * data source. The filter methods build default response objects locally.
 */
package kr.solvavik.abouthere.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.base.remote.model.request.CalendarTypeRequest
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.ui.model.external.response.AdultFilterResponse
import kr.solvavik.abouthere.common.ui.model.external.response.ChildFilterResponse
import kr.solvavik.abouthere.common.ui.model.external.response.RoomFilterResponse
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository
import kr.solvavik.abouthere.foreign.model.data.foreignCalendarResponseDummy
import kr.solvavik.abouthere.foreign.model.response.CheckoutFilterResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse
import kr.solvavik.abouthere.network.networkFlow

/**
 * Receives its one remote dependency by constructor injection, so the DI graph must provide a
 * V5RemoteDataSource.
 */
class ForeignCalendarRepositoryImpl @Inject constructor(

    private val remoteDataSource: V5RemoteDataSource

) : ForeignCalendarRepository {

    override fun getCalendar(): Flow<GCResult<CalendarResponse>> {
        // The OVERSEAS calendar type selects which calendar the shared remote endpoint returns.
        return networkFlow { remoteDataSource.getCalendar(calendarTypeRequest = CalendarTypeRequest.OVERSEAS) }
    }

    override fun getAdultFilter(pageType: String): Flow<GCResult<AdultFilterResponse>> {
        // No request is made here: the block only constructs a default AdultFilterResponse, and
        // the child, room and checkout filters below do the same.
        return networkFlow { AdultFilterResponse() }
    }

    override fun getChildFilter(pageType: String): Flow<GCResult<ChildFilterResponse>> {
        return networkFlow{ ChildFilterResponse() }
    }

    override fun getRoomFilter(pageType: String): Flow<GCResult<RoomFilterResponse>> {
        return networkFlow{ RoomFilterResponse() }
    }

    override fun getCheckoutFilter(pageType: String): Flow<GCResult<CheckoutFilterResponse>> {
        return  networkFlow { CheckoutFilterResponse() }
    }

    // Served from local dummy data, not from the remote source
    override fun getScheduleLayout(): Flow<GCResult<ForeignCalendarScheduleResponse>> {
        return networkFlow { foreignCalendarResponseDummy }
    }

    override fun getProductDetailCalendar(placeId: Long): Flow<GCResult<CalendarResponse>> {
        // toInt keeps only the low 32 bits of the Long, so a placeId of 4294967297 is sent as 1.
        return networkFlow { remoteDataSource.getProductDetailCalendar(placeId = placeId.toInt()) }
    }
}
