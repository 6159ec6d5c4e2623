/*
 * Builds SpaceCalendarUseCase over a repository that emits one fixed CalendarResponse and an
 * IAppConfig proxy, and checks the day maps it makes. createGCCalendarPDP keys the server data by
 * the days it is asked for in yyyyMMdd form and marks only the server's holiday days;
 * createServerData, without server days, yields the start day and the given number of days after
 * it, across a month end, and leaves the start Calendar unchanged.
 */
package kr.solvavik.abouthere.space.domain.usecase

import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The space calendar: the server's sale days and holidays become the calendar's day map.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceCalendarUseCaseTest {

    /**
     * Only maxCalendarCount has an answer; every other method returns null, which throws if the
     * called method returns a primitive, so the use case must call no other such method.
     */
    private val appConfig = Proxy.newProxyInstance(IAppConfig::class.java.classLoader, arrayOf(IAppConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "maxCalendarCount" -> 90
            else -> null
        }
    } as IAppConfig

    /**
     * Each use case gets a repository whose calendar flow emits one Success with the given
     * response.
     */
    private fun useCase(response: CalendarResponse) = SpaceCalendarUseCase(object : SpaceRepository {
        override fun getCalendar(): Flow<GCResult<CalendarResponse>> = flowOf(GCResult.Success(response))
    }, appConfig)

    @Test
    fun thePlacesSaleDaysAreKeyedByDate_andServerHolidaysMarked() = runBlocking {
        val day = DateTime(2026, 5, 5, 0, 0)
        val other = DateTime(2026, 5, 6, 0, 0)
        // The 5th is a holiday, the 7th is not, and the 6th is absent from the server's items.
        val response = CalendarResponse(items = listOf(CalendarDate(day, holiday = true), CalendarDate(DateTime(2026, 5, 7, 0, 0), holiday = false)))

        val result = useCase(response).createGCCalendarPDP(listOf(day, other), null).toList().single() as GCCalendarData.Success

        // The keys are the two days asked for: the 6th is present though the server did not send
        // it, and the 7th is absent though it did.
        assertEquals(setOf("20260505", "20260506"), result.data.serverData?.keys)
        assertEquals(setOf("20260505"), result.data.holidays?.keys)
        // maxDay is the 90 that appConfig answers.
        assertEquals(90, result.data.maxDay)
    }

    @Test
    fun withoutServerDays_everyDayFromTheStartIsOpen() {
        val start = Calendar.getInstance().apply { set(2026, Calendar.JANUARY, 30) }

        // A count of 2 gives three days counted from the start: 30 and 31 January and 1 February,
        // so both ends are included.
        val map = useCase(CalendarResponse(items = null)).createServerData(null, 2, start, isPDP = false)

        assertEquals(setOf("20260130", "20260131", "20260201"), map.keys)
        // The start Calendar still reads the 30th, so the method must step through a copy.
        assertTrue(start.get(Calendar.DAY_OF_MONTH) == 30)
    }
}
