/*
 * Starts a BackendServer before each test and builds V1RepositoryImpl over a Retrofit V1Api, with
 * EnvelopeConverter ahead of the app's Gson converter. Each test reads, writes and reads again
 * through the repository, then compares with BackendData or with the clock. Every repository call
 * returns a flow of GCResult, and success collects it and keeps its single Success.
 */
package kr.solvavik.abouthere.base.remote.repository

import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.remote.api.V1Api
import kr.solvavik.abouthere.base.remote.model.request.AlarmStateRequest
import kr.solvavik.abouthere.base.remote.model.request.MarketingAgreementRequest
import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSourceImpl
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendData
import stubs.backend.BackendServer

/** The notice board, the event list, the settings' switches and the customer centre's hours through base's V1 repository, as RetrofitModule joins it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class V1RepositoryBackendTest {

    private lateinit var backend: BackendServer
    private lateinit var repository: V1RepositoryImpl

    @Before
    fun setUp() {
        // Port 0 picks a free port; a new server is started for each test and stopped in tearDown.
        backend = BackendServer.start(0)
        val api = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(V1Api::class.java)
        repository = V1RepositoryImpl(V1RemoteDataSourceImpl(api))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Collects the whole flow inside runBlocking, and single throws unless exactly one Success was
     * emitted.
     */
    private fun <T> Flow<GCResult<T>>.success(): T = runBlocking {
        (toList().single { it is GCResult.Success<*> } as GCResult.Success<T>).data
    }

    @Test
    fun notices_comeNewestFirst_onOnePage() {
        val first = repository.getNotice(1).success()

        // Page 1 must hold every notice, newest date first, and report one page in total, so page
        // 2 is empty.
        assertEquals(BackendData.notices.sortedByDescending { it.date }.map { it.title }, first.list?.map { it.title })
        assertEquals(1, first.totalPageCount)
        assertTrue(repository.getNotice(2).success().list.isNullOrEmpty())
    }

    @Test
    fun theEventList_holdsTheEventNotices() {
        // Only notices of kind event appear, in BackendData order, read through event_title.
        val events = repository.getNewEvents(mapOf("page" to "1", "limitcnt" to "20")).success()
        assertEquals(BackendData.notices.filter { it.kind == "event" }.map { it.title }, events.list.map { it.event_title })
    }

    @Test
    fun theAlarmSwitchTurnedOff_readsOff_andLeavesTheRecentSwitch() {
        assertTrue(repository.getAlarmState().success().isAlarm)

        // Sends N for the alarm switch; the read below shows the recent switch is left on.
        repository.putAlarmState(AlarmStateRequest("N", "alarm", 1_700_000_000)).success()

        val state = repository.getAlarmState().success()
        assertFalse(state.isAlarm)
        assertTrue(state.isRecent)
    }

    @Test
    fun theMarketingAgreementPosted_isReadBack() {
        // The flags Y, N, Y are read back as marketing, email and SMS acceptance, in that order.
        repository.postMarketingAgreement(MarketingAgreementRequest("Y", "N", "Y")).success()

        val agreement = repository.getMarketingAgreement().success()
        assertTrue(agreement.getMarketingAcceptance())
        assertFalse(agreement.getEmailAcceptance())
        assertTrue(agreement.getSmsAcceptance())
    }

    @Test
    fun theCustomerCentre_takesCallsOnWeekdaysFromNineToSix_elseSaysWhen() {
        // Open hours are worked out in Seoul time, Monday to Friday (dayOfWeek 1 to 5) and hours 9
        // through 17; for example Friday 17:59 counts as open and Friday 18:00 does not.
        val now = ZonedDateTime.now(ZoneId.of("Asia/Seoul"))
        val open = now.dayOfWeek.value <= 5 && now.hour in 9 until 18

        val check = repository.getCsInfo().success()

        assertEquals(open, check.status)
        // A message comes back only when the centre is closed.
        assertEquals(open, check.msg == null)
    }
}
