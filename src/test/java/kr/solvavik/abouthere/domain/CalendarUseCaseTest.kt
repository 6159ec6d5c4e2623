/*
 * Serves one enveloped calendar response from a MockWebServer and runs CalendarUseCase through
 * V5RepositoryImpl and V5RemoteDataSourceImpl. It then checks both the request path and the
 * resulting GCCalendarData. The flow is narrowed to its first Success, so any Loading emitted
 * earlier is skipped. maxDay and range are absent from the response, so the assertions expect them
 * to equal AppMarketingInfo's current values.
 */
package kr.solvavik.abouthere.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.remote.api.V5Api
import kr.solvavik.abouthere.base.remote.repository.V5RepositoryImpl
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.manager.AppMarketingInfo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A place's calendar from a server on this machine: its sale days and holidays, in the range the app's marketing info sets. */
@RunWith(RobolectricTestRunner::class)
class CalendarUseCaseTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aPlacesCalendar_keysItsDaysAndHolidaysAndTakesTheAppsRange() = runBlocking {
        // The body has code "0" around a data object, the same envelope form the other tests'
        // responses take. Of the two items, only the first is flagged as a holiday.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"items":[{"date":"2026-12-25","holiday":true},{"date":"2026-12-26","holiday":false}]}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build().create(V5Api::class.java)

        // Place id 7 is what the path assertion below expects in the URL.
        val calendar = CalendarUseCase(V5RepositoryImpl(V5RemoteDataSourceImpl(api)))
            .getCalendarData(7).filterIsInstance<GCCalendarData.Success>().first().data

        assertEquals("/v5/places/7/rooms/calendars", server.takeRequest().path)
        // Day keys come back without dashes, so the item dated 2026-12-25 is keyed "20261225".
        // serverData holds both days, and holidays holds only the one flagged true.
        assertEquals(setOf("20261225", "20261226"), calendar.serverData?.keys)
        assertEquals(setOf("20261225"), calendar.holidays?.keys)
        assertEquals(AppMarketingInfo.maxCalendarCount, calendar.maxDay)
        assertEquals(AppMarketingInfo.consecutiveDays, calendar.range)
    }
}
