/*
 * Tests the hotel room list view model end to end against a local HTTP server. viewModel() seeds
 * the schedule use case with dates two days apart and person counts that yield adults=2. It then
 * builds the view model with placeId 7 in saved state, the real use case and repository, and
 * proxies for the other collaborators. Building it starts the rooms request, and the tests read
 * the rows it produces from state: a group header, item cards typed TOP, MIDDLE or LAST, and a
 * footer. Further tests drive the more button, a room click with its logged events, and a 500
 * response whose error dialog leads back.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.domain.ICouponUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.gtm.event.OD_AS
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignItemCardListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A hotel's rooms: entered without a loaded detail, the room list asks the server on this machine
 * for the place's rooms for the chosen dates and people and shows each room group as a header with
 * its item cards, the later ones folded behind a more button.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignItemCardListViewModelTest {

    /**
     * Created for each test instance, so each test has its own queue, which its single enqueue
     * fills.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun roomsOfTheHotelForTheDatesBecomeAGroupHeaderWithFoldedItemCards() {
        // ROOMS holds one group, R1, with rooms 11 and 12 priced 250000 and 300000.
        server.enqueue(MockResponse().setBody(ROOMS))
        val buildingUseCase = ForeignBuildingUseCase()
        // The same use case instance is kept so the test can later read the detail the load stored
        // in it.
        val viewModel = viewModel(buildingUseCase = buildingUseCase)
        // The load starts in the view model's construction. This waits until at least one item
        // card is in state.
        idleUntil { viewModel.state.value.foreignItemCardListUiState.any { it is ForeignItemCardListUiData.ItemCard } }

        val request = server.takeRequest().requestUrl!!
        // The 7 in the path comes from the placeId in saved state.
        assertEquals("/overseas-product-api/v3/properties/7/rooms", request.encodedPath)
        // Check-in and checkout come from the schedule that viewModel() sets before construction.
        assertEquals("2027-01-10", request.queryParameter("checkin"))
        assertEquals("2027-01-12", request.queryParameter("checkout"))
        // adults=2 comes from the CountInfo set in viewModel().
        assertEquals("2", request.queryParameter("adults"))
        val rows = viewModel.state.value.foreignItemCardListUiState
        val header = rows.filterIsInstance<ForeignItemCardListUiData.GroupCardHeader>().single()
        // The title is the group's meta name, and gcRoomCd is the group's code R1.
        assertEquals("디럭스 더블" to "R1", header.groupCardHeaderUiData?.groupCardHeaderTitleUiData?.title to header.gcRoomCd)
        val cards = rows.filterIsInstance<ForeignItemCardListUiData.ItemCard>()
        // Two items in one group: the first card is TOP and the second is MIDDLE.
        assertEquals(
            listOf(ForeignItemCardListUiData.ItemCard.ItemCardViewType.TOP, ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE),
            cards.map { it.itemCardViewType }
        )
        // Only the second card carries the more button, in the Folded(1) state.
        assertEquals(listOf(false, true), cards.map { it.hasMoreButton })
        assertEquals(ItemCardMoreUiData.MoreButtonType.Folded(1), cards[1].itemCardMoreUiData?.moreButtonType)
        // item() sets roomPrice and totalPrice to the same total, so these values match either
        // field.
        assertEquals(listOf(250000L, 300000L), cards.map { it.itemCardPriceUiData.originalPrice })
        // The two-day gap between the schedule's start and end gives days = 2.
        assertEquals(2, cards[0].itemCardPriceUiData.days)
        // The loaded detail is kept for the room sheet and later refreshes.
        assertEquals(7L, buildingUseCase.foreignPlaceDetailResponse?.placeId)
        // The list ends in a footer, and isRoomEmpty is false because the group has rooms.
        assertTrue(rows.last() is ForeignItemCardListUiData.Footer && !(rows.last() as ForeignItemCardListUiData.Footer).isRoomEmpty)
    }

    /** The more button unfolds the group, moving to its last card as the fold button, and folds it back. */
    @Test
    fun theMoreButtonUnfoldsTheGroupAndFoldsItBack() {
        server.enqueue(MockResponse().setBody(ROOMS))
        val viewModel = viewModel()
        // A lambda, so each call reads the state as it is after the latest click.
        val cards = { viewModel.state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.ItemCard>() }
        idleUntil { cards().isNotEmpty() }

        // Folded(1) is passed as the card's current type, as the card's own button would pass it.
        viewModel.clickMoreButton("R1", ItemCardMoreUiData.MoreButtonType.Folded(1))
        // Once unfolded, the second card becomes LAST and still holds the button, now Expanded(1).
        idleUntil { cards()[1].itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.LAST }
        assertEquals(listOf(false, true), cards().map { it.hasMoreButton })
        assertEquals(ItemCardMoreUiData.MoreButtonType.Expanded(1), cards()[1].itemCardMoreUiData?.moreButtonType)
        // The unfolded card carries an appear analytics event.
        assertTrue(cards()[1].appear.gtmEvent != null)

        // Passing the card's current Expanded(1) folds the group again, so the card returns to
        // MIDDLE and Folded(1).
        viewModel.clickMoreButton("R1", cards()[1].itemCardMoreUiData!!.moreButtonType)
        idleUntil { cards()[1].itemCardViewType == ForeignItemCardListUiData.ItemCard.ItemCardViewType.MIDDLE }
        assertEquals(ItemCardMoreUiData.MoreButtonType.Folded(1), cards()[1].itemCardMoreUiData?.moreButtonType)
    }

    /** A room click opens its sheet and is logged; back on the list, the room's detail event is sent again. */
    @Test
    fun aRoomClickIsLoggedAndItsDetailEventKept() {
        server.enqueue(MockResponse().setBody(ROOMS))
        val logged = mutableListOf<Any?>()
        // Records the first argument of each logEvent call. The trailing null is the lambda's
        // result, so every call on the proxy answers null.
        val firebase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FirebaseAction::class.java)) { _, method, args ->
            if (method.name == "logEvent") logged.add(args[0]); null
        } as FirebaseAction
        val viewModel = viewModel(firebase = firebase)
        idleUntil { viewModel.state.value.foreignItemCardListUiState.any { it is ForeignItemCardListUiData.ItemCard } }
        // Index 1 is room 12, the group's second item.
        val card = viewModel.state.value.foreignItemCardListUiState.filterIsInstance<ForeignItemCardListUiData.ItemCard>()[1]

        // whenClicked supplies the click data from the card itself.
        viewModel.clickRoom(card.whenClicked())
        idleUntil { logged.any { it is OL_AS.OL_AS_5 } }
        assertEquals(12L, viewModel.state.value.roomDetailUiData?.roomId)
        val click = logged.filterIsInstance<OL_AS.OL_AS_5>().single()
        // item is the room id as text, and itemIndex is "1" for this second card.
        assertEquals("12" to "1", click.item to click.itemIndex)

        // Cleared so that only the event sent by the next call is counted.
        logged.clear()
        viewModel.sendILPLoadEvent("객실 선택")
        // childId 12 shows the clicked room is still kept after the sheet.
        assertEquals("12", (logged.single() as OD_AS.OD_AS_1).childId)
    }

    /** A load the server fails shows its error, and confirming it leaves the room list. */
    @Test
    fun aFailedLoadShowsAnErrorThatLeavesTheScreen() {
        // A 500 makes the initial rooms load fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val dialogs = mutableListOf<ErrorDialogShow>()
        val effects = mutableListOf<Any>()
        // Both collectors are launched before the wait, so effects emitted while the load fails
        // are gathered.
        scope.launch { viewModel.commonEffect.collect { if (it is ErrorDialogShow) dialogs.add(it) } }
        scope.launch { viewModel.effect.collect { effects.add(it) } }
        idleUntil { dialogs.isNotEmpty() }

        // The dialog's confirm action is what sends the OnBack effect.
        dialogs.single().errorDialog.onClickConfirm!!.invoke()
        idleUntil { ForeignItemCardListContract.UiEffect.OnBack in effects }
        // Cancelled here because tearDown only shuts the server down.
        scope.cancel()
    }

    /**
     * Builds the view model in the order its construction needs: resources, then the schedule and
     * counts, then the view model, whose creation starts the load.
     */
    private fun viewModel(buildingUseCase: ForeignBuildingUseCase = ForeignBuildingUseCase(), firebase: FirebaseAction = fake()): ForeignItemCardListViewModel {
        // ResourceContext is set up before the view model is built.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication() as Application)
        val scheduleInfoUseCase = ForeignScheduleInfoUseCase(ScheduleManager())
        // runBlocking finishes the suspending setters, so the dates and counts are in place before
        // the view model starts its request.
        runBlocking {
            // Start on the 10th and end on the 12th of the same month, two days apart.
            scheduleInfoUseCase.changeSchedule(Schedule(day(10)).apply { end = day(12) })
            scheduleInfoUseCase.setCountInfoFlow(CountInfo(1, 2, 0))
        }
        return ForeignItemCardListViewModel(
            EventBus(), SavedStateHandle(mapOf("placeId" to 7L)),
            ToastManager(RuntimeEnvironment.getApplication(), null), scheduleInfoUseCase,
            ForeignItemCardListUseCase(repository(), scheduleInfoUseCase, buildingUseCase),
            fake(), fake(), fake(), fake(), firebase, fake()
        )
    }

    /**
     * Same wiring as the map test: EnvelopeConverter is offered each response first, Gson after
     * it.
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
     * clear() zeroes every field, including the time of day, so each day is midnight and the 10th
     * and 12th are exactly two days apart.
     */
    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2027, Calendar.JANUARY, date) }

    /** A collaborator this load does not need: every call answers nothing. */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private companion object {
        /**
         * Builds one room's JSON with dailyPrice at half the total. Room 11 at 250000 gets
         * dailyPrice 125000 and token t11.
         */
        private fun item(id: Long, total: Int) = """{"roomId":$id,"meta":{"nameKr":"객실 $id"},"detail":{},
            "prices":{"nonCoupon":{"roomPrice":$total,"totalPrice":$total,"dailyPrice":${total / 2},"token":"t$id"}},
            "remainingRoomsText":"2개 남음"}"""

        /**
         * One property, 7, with a single MULTI group R1 holding rooms 11 and 12, and no coupon.
         */
        val ROOMS = """{"code":"200","data":{"propertyId":7,"meta":{"nameKr":"시티 호텔","name":"City Hotel"},
            "sortingFilters":[{"type":"RECOMMEND","typeName":"추천순"}],
            "rooms":{"hasCoupon":false,"others":[{"gcRoomCd":"R1","cardType":"MULTI","meta":{"nameKr":"디럭스 더블"},
            "items":[${item(11, 250000)},${item(12, 300000)}]}]}}}"""
    }
}
