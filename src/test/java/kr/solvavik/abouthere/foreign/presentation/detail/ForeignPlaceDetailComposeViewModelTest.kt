/*
 * Drives the place detail view model through its real detail and coupon use cases and repository
 * against a local MockWebServer, and checks the requests it sends and the sections it builds. The
 * schedule use case is given the stay and the people first, and the repository reaches the server
 * through Retrofit. Collaborators the load does not touch come from fake, a proxy that answers
 * false, an empty flow or null. The test polls the main looper until the voucher shows up in the
 * room section, then reads the two recorded requests in order and asserts on the resulting state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingDetailUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignCouponUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A hotel's detail page: the screen asks the server on this machine for the place with the chosen
 * dates and people, lays its sections out in the page's order, and then fills the voucher coupon
 * button's title.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignPlaceDetailComposeViewModelTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theHotelForTheDatesBecomesThePageSectionsWithTheLowestPriceAndCouponTitle() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // MockWebServer answers in queue order whatever the path, so the detail body must be
        // queued before the coupon title body. The order of the takeRequest checks below confirms
        // the calls came in that order.
        server.enqueue(MockResponse().setBody(DETAIL))
        server.enqueue(MockResponse().setBody(COUPON_TITLE))
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        runBlocking {
            // The stay is two nights, the 10th to the 12th, which is where totalDays of 2 and the
            // checkin and checkout parameters come from.
            scheduleInfoUseCase.changeSchedule(Schedule(day(10)).apply { end = day(12) })
            scheduleInfoUseCase.setCountInfoFlow(CountInfo(1, 2, 0))
        }
        val repository = repository()
        val couponUseCase = ForeignCouponUseCase(repository)
        val preferences = PreferencesManager(app)
        val viewModel = ForeignPlaceDetailComposeViewModel(
            fake(), fake(), fake(), EventBus(), fake(), fake(),
            ForeignBuildingDetailUseCase(repository, scheduleInfoUseCase, fake(), ReviewListUseCase(fake()), ForeignBuildingUseCase(), fake()),
            couponUseCase, scheduleInfoUseCase, SavedStateHandle(mapOf("placeId" to 7L)),
            ToastManager(app, null),
            GCLocationManager(app, CoroutineScope(SupervisorJob() + Dispatchers.Main), preferences, PermissionManager(app), AddressUseCase(fake()), fake()),
            fake(), ReviewListUseCase(fake()), ReviewReportUseCase(fake()), ReviewMyUseCase(fake()), couponUseCase, fake()
        )

        // Polls for at most five seconds. Idling the main looper runs work posted to the main
        // thread, and the short sleep leaves the server thread time to answer. The voucher comes
        // from the second response, so once it appears both requests have been made.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.room()?.voucher == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val detail = server.takeRequest().requestUrl!!
        // The 7 in the path is the placeId put in the SavedStateHandle.
        assertEquals("/overseas-product-api/v3/properties/7/rooms", detail.encodedPath)
        assertEquals("2027-01-10", detail.queryParameter("checkin"))
        assertEquals("2027-01-12", detail.queryParameter("checkout"))
        assertEquals("false", detail.queryParameter("isOnlyRooms"))
        assertEquals("/coupons/affiliates/7/exstay-vouchers/title", server.takeRequest().requestUrl!!.encodedPath)

        val sections = viewModel.state.value.foreignPlaceDetailComposeUiData
        assertEquals(
            listOf("TopImageBanner", "PlaceTitle", "Date", "VoucherCouponAndRoom", "ViewAllRoomButton", "BuildingMap", "BuildingLocation", "InfoParagraphs", "Footer"),
            sections.map { it::class.simpleName }
        )
        // The title comes from meta.nameKr, not from name.
        assertEquals("시티 호텔", sections.filterIsInstance<ForeignPlaceDetailComposeUiData.TopImageBanner>().single().title)
        // The coordinate arrives as strings and is read back as doubles.
        assertEquals(1.3 to 103.8, sections.filterIsInstance<ForeignPlaceDetailComposeUiData.BuildingMap>().single().mapData?.let { it.latitude to it.longitude })
        // The totalPrice of 250000 is shown with a thousands separator.
        assertEquals("250,000" to 2, viewModel.room()?.room?.let { it.totalPrice to it.totalDays })
        assertEquals("쿠폰 받기" to "10%", viewModel.room()?.voucher?.let { it.title to it.highlightText })
        assertEquals("시티 호텔", viewModel.placeName)
    }

    /**
     * Returns null until the room section exists, which is what the polling loop waits on.
     */
    private fun ForeignPlaceDetailComposeViewModel.room() = state.value.foreignPlaceDetailComposeUiData
        .filterIsInstance<ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom>().firstOrNull()

    /**
     * Retrofit asks converter factories in the order they are added, so EnvelopeConverter gets
     * each body before Gson does.
     */
    private fun repository() = ForeignRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
    )

    /**
     * clear() zeroes every field first, so the calendar falls on midnight with no leftover time of
     * day from when it was created.
     */
    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, date) }

    /** A collaborator this load does not need: every call answers nothing. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                // A method returning a primitive boolean cannot take null from a proxy handler
                // without a NullPointerException, so it gets false instead.
                Boolean::class.javaPrimitiveType -> false
                // Matches only methods declared to return Flow itself; a subtype such as StateFlow
                // gets null.
                Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    private companion object {
        /**
         * Holds just the fields the asserted sections read: the Korean name, the coordinate, and
         * the price of the main room without coupon.
         */
        val DETAIL = """{"code":"200","data":{"propertyId":7,"meta":{"nameKr":"시티 호텔","name":"City Hotel"},
            "coordinate":{"latitude":"1.3","longitude":"103.8","isExact":true},
            "rooms":{"hasCoupon":false,"main":{"nonCoupon":{"totalPrice":250000},"remainingRoomsText":"2개 남음"}}}}"""

        val COUPON_TITLE = """{"code":"200","data":{"placeId":7,"title":"쿠폰 받기","highlight":"10%"}}"""
    }
}
