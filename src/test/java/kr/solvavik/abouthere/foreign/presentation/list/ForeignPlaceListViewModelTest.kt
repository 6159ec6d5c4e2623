/*
 * Tests the overseas list view model against a local MockWebServer, using its real place list use
 * case and repository. Each test builds the view model from a SavedStateHandle, a real schedule
 * use case and a ForeignWishDao proxy, with fake proxies for the rest. The list test collects
 * pagingDataFlow into a PagingDataPresenter and polls its snapshot. The wish tests answer the
 * server by path through a Dispatcher, call onClickZzim, and poll what the DAO stored or which
 * error dialog the common effect carried. The scope runs on the main dispatcher, so every polling
 * loop idles the main looper to let that work run.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
 * The overseas list: opened for a city with dates and people, the screen asks the server on this
 * machine for that city's hotels and pages them in as seller cards, the wished ones marked.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignPlaceListViewModelTest {

    private val server = MockWebServer().apply { start() }
    /**
     * SupervisorJob keeps one failing child from cancelling the others. tearDown cancels the scope
     * before shutting down the server, so no collector outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theCityAndDatesBringItsHotelsAsSellerCards() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // nextRequestInfo.isLast marks this as the last page, and place 102 is the one the wish
        // DAO reports as wished.
        server.enqueue(MockResponse().setBody(
            """{"code":"200","data":{"items":[{"propertyId":101,"meta":{"nameKr":"시티 호텔"}},{"propertyId":102,"meta":{"nameKr":"하버 호텔"}}],
              "nextRequestInfo":{"isLast":true},"totalNights":2}}"""
        ))
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        // Answers both the suspend selectAll and its flow variant with place 102 as wished; any
        // other method gets null.
        val wishDao = fake<ForeignWishDao> { name ->
            when (name) {
                "selectAll" -> listOf(ForeignWishEntity(102L))
                "selectAllOfFlow" -> flowOf(listOf(ForeignWishEntity(102L)))
                else -> null
            }
        }
        // The handle carries the city, the destination name, the people and the stay from the 10th
        // to the 12th, all of which the request below reports.
        val viewModel = ForeignPlaceListViewModel(
            fake(), fake(), fake(), fake(), fake(), wishDao,
            ForeignPlaceListUseCase(repository(), scheduleInfoUseCase, wishDao, ForeignBuildingUseCase(), fake()),
            SavedStateHandle(mapOf(
                "cityId" to 17L, "destination" to "오사카", "countInfo" to CountInfo(1, 2, 0),
                "selectedDate" to Schedule(day(10)).apply { end = day(12) }
            )),
            scheduleInfoUseCase, PreferencesManager(app), EventBus(), HackleManager(app, scope)
        )
        // Its event hook does nothing; only snapshot() is read, and collectFrom keeps it current.
        val presenter = object : PagingDataPresenter<ForeignPlaceListUiData>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ForeignPlaceListUiData>) {}
        }
        scope.launch { viewModel.pagingDataFlow.collect { presenter.collectFrom(it) } }
        // Runs up to 300 rounds of idling the main looper and sleeping 10 ms, which lets the
        // server thread answer and the page land.
        for (i in 0 until 300) {
            if (presenter.snapshot().items.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/overseas-product-api/v2/properties", url.encodedPath)
        assertEquals("17", url.queryParameter("detailFilter.cityId"))
        assertEquals("2027-01-10", url.queryParameter("checkin"))
        assertEquals("2027-01-12", url.queryParameter("checkout"))
        // The 2 comes from the CountInfo in the handle.
        assertEquals("2", url.queryParameter("adults"))
        val cards = presenter.snapshot().items.filterIsInstance<ForeignPlaceListUiData.SellerCard>()
        assertEquals(listOf(101L, 102L), cards.map { it.uiData?.data?.placeId })
        // Only 102 is in the wish DAO, so only its card is marked.
        assertEquals(listOf(false, true), cards.map { it.uiData?.imageUiData?.isZzim })
        // The coupon filter row heads the places and the footer closes them.
        assertEquals(ForeignPlaceListUiData.CouponFilter(false), presenter.snapshot().items.first())
        assertEquals(ForeignPlaceListUiData.Footer, presenter.snapshot().items.last())
        assertEquals("오사카", viewModel.destination.value)
    }

    /** A wish the server accepts is kept on the device, so the list marks the place as wished. */
    @Test
    fun aWishTheServerAcceptsIsKeptOnTheDevice() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // A dispatcher answers any number of requests by path instead of from a fixed queue. Wish
        // calls get a success message, and every other call, such as the list load, gets an empty
        // last page.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path!!.contains("wishes")) """{"code":"200","data":{"message":"찜했어요"}}"""
                else """{"code":"200","data":{"items":[],"nextRequestInfo":{"isLast":true}}}"""
            )
        }
        val stored = mutableListOf<Any?>()
        // insertOfCoroutines takes a vararg, so its entities arrive as one array in args[0].
        // Returning Unit lets the suspend call finish at once.
        val wishDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ForeignWishDao::class.java)) { _, method, args ->
            when (method.name) {
                "insertOfCoroutines" -> { stored.addAll((args[0] as Array<*>).toList()); Unit }
                "selectAllOfFlow" -> flowOf(emptyList<ForeignWishEntity>())
                else -> null
            }
        } as ForeignWishDao
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        // The second collaborator answers isLogin with true; every other member of the fakes
        // answers false or null.
        val viewModel = ForeignPlaceListViewModel(
            fake(), fake { name -> if (name == "isLogin") true else null }, fake(), fake(), fake(), wishDao,
            ForeignPlaceListUseCase(repository(), scheduleInfoUseCase, wishDao, ForeignBuildingUseCase(), fake()),
            SavedStateHandle(mapOf("cityId" to 17L, "destination" to "오사카")),
            scheduleInfoUseCase, PreferencesManager(app), EventBus(), HackleManager(app, scope)
        )

        // The item holds only propertyId 101, and the stored entity below carries that id.
        val place = GsonUtils.getGsonBuilder().fromJson("{\"propertyId\":101}", ForeignSellerCardsResponse.Item::class.java)
        viewModel.onClickZzim(true, place)
        for (i in 0 until 300) {
            if (stored.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(listOf(ForeignWishEntity(101L)), stored)
    }

    /** A wish the server refuses shows the network error. */
    @Test
    fun aWishTheServerRefusesShowsTheNetworkError() {
        val app = RuntimeEnvironment.getApplication() as Application
        ResourceContext.initializeContext(app)
        // Wish calls fail with HTTP 500 rather than an error envelope, while the list load still
        // gets an empty page.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("wishes")) MockResponse().setResponseCode(500)
                else MockResponse().setBody("""{"code":"200","data":{"items":[],"nextRequestInfo":{"isLast":true}}}""")
        }
        // Only selectAllOfFlow is answered, with no wished places.
        val wishDao = fake<ForeignWishDao> { name -> if (name == "selectAllOfFlow") flowOf(emptyList<ForeignWishEntity>()) else null }
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        val viewModel = ForeignPlaceListViewModel(
            fake(), fake { name -> if (name == "isLogin") true else null }, fake(), fake(), fake(), wishDao,
            ForeignPlaceListUseCase(repository(), scheduleInfoUseCase, wishDao, ForeignBuildingUseCase(), fake()),
            SavedStateHandle(mapOf("cityId" to 17L, "destination" to "오사카")),
            scheduleInfoUseCase, PreferencesManager(app), EventBus(), HackleManager(app, scope)
        )
        val dialogs = mutableListOf<ErrorDialogShow>()
        // Started before the click, so the collector is already running when the effect goes out.
        scope.launch { viewModel.commonEffect.collect { if (it is ErrorDialogShow) dialogs.add(it) } }

        val place = GsonUtils.getGsonBuilder().fromJson("{\"propertyId\":101}", ForeignSellerCardsResponse.Item::class.java)
        viewModel.onClickZzim(true, place)
        for (i in 0 until 300) {
            if (dialogs.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The dialog carries the app's like_network_error text, read from the same resources.
        assertEquals(app.getString(R.string.like_network_error), dialogs.single().errorDialog.message)
    }

    private fun repository() = ForeignRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(ForeignApi::class.java)
    )

    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, date) }

    /** A collaborator answered by name; what this load does not need answers nothing. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
