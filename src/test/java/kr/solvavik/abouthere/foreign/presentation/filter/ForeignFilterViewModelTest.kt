/*
 * Tests the overseas filter view model with its real place list use case and repository, which
 * answer from a local MockWebServer, and a LargeObjectManager over an in-memory Room database. The
 * first test checks two grades one after another. The first count request gets a count and the
 * second gets an error envelope, so the second grade must be withdrawn from the use case's
 * selected filters while the button keeps the first count's text. The second test parses a filter
 * info with empty code lists and checks what the filter page and the conversion make of it.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.db.LargeObjectDB
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.data.repository.ForeignRepositoryImpl
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignBuildingUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.extension.convertDetailFilterUiData
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.Code
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind
import kr.solvavik.abouthere.ui.main.idleUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The overseas filter screen: a checked grade is kept when its count loads and shows on the
 * button, and is taken back when the count request fails. Count requests go to a server on this
 * machine through the real use case and repository.
 */
@RunWith(RobolectricTestRunner::class)
class ForeignFilterViewModelTest {

    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Kept in memory, so nothing outlives the test; it is closed in tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, LargeObjectDB::class.java).build()

    /**
     * Every call returns null. A method with a primitive return type would throw on that null, so
     * these proxies only suit collaborators whose primitive-returning methods are never called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Kept in a field so the test can read filterPage.selectedFilter from the same use case
     * instance the view model works on.
     */
    private val placeListUseCase = ForeignPlaceListUseCase(
        ForeignRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(EnvelopeConverter())
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
                .build()
                .create(ForeignApi::class.java)
        ),
        ForeignScheduleInfoUseCase(ScheduleManager()),
        unused<ForeignWishDao>(),
        ForeignBuildingUseCase(),
        unused<AnalyticsAction>()
    )

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    @Test
    fun aGradeStaysWhenItsCountLoadsAndIsTakenBackWhenTheCountFails() {
        ResourceContext.initializeContext(app)
        // Served in queue order: the first count request gets 150, and the second gets the code
        // 500 envelope.
        server.enqueue(MockResponse().setBody("""{"code":"200","data":150}"""))
        server.enqueue(MockResponse().setBody("""{"code":"500","msg":"잠시 후 다시 시도해주세요."}"""))
        val viewModel = ForeignFilterViewModel(
            placeListUseCase,
            SavedStateHandle(mapOf("cityId" to 17L)),
            LargeObjectManager(CoroutineScope(Dispatchers.Unconfined), db.largeObjectDao()),
            unused<AnalyticsAction>(),
            unused<FirebaseAction>()
        )
        // Observed so the button LiveData is active while the test reads its value.
        viewModel.button.observeForever { }
        val grades = InstanceKind.PropertyGrades.keyName()

        var loaded = false
        viewModel.getFilterCount(true, Code("4", "4성급"), grades) { loaded = true }
        // A count of 150 shows as 99+ on the button.
        idleUntil { loaded && viewModel.button.value == "99+개 숙소 보기" }
        viewModel.getFilterCount(true, Code("5", "5성급"), grades) { }
        // Waits for the event that the failed second count raises.
        idleUntil { viewModel.uiFlow.value != null }

        // Only the first recorded request is read; its cityId comes from the SavedStateHandle.
        assertEquals("17", server.takeRequest().requestUrl?.queryParameter("detailFilter.cityId"))
        assertEquals("99+개 숙소 보기", viewModel.button.value)
        assertEquals(ForeignFilterViewModel.UiFlow.ErrorToGetCount, viewModel.uiFlow.value?.peekContent())
        // Grade 5 was added on check and is gone after its count failed, while grade 4 remains.
        assertEquals(listOf("4"), placeListUseCase.filterPage.selectedFilter[grades]?.map { it.code })
    }

    /** Free-cancel and sort filters that come with an empty code list give no switch item and the default sort chip. */
    @Test
    fun filtersWithEmptyCodeListsGiveNoItemAndTheDefaultSortChip() {
        ResourceContext.initializeContext(app)
        val info = GsonUtils.getGsonBuilder().fromJson(
            """{"freeCancel":{"detailFilterOrder":1,"codes":[]},"sortType":{"quickFilterOrder":1,"codes":[]}}""",
            FilterInfo::class.java
        )
        val page = ForeignFilterPage()

        // With no sort codes, the last chip keeps the default 정렬 label.
        assertEquals("정렬", page.getQuickFilterServiceChips(listOf(info.sortType!!)).last().filterText)
        assertEquals(emptyList<Any>(), info.freeCancel!!.convertDetailFilterUiData(page.selectedFilter).sectionUiData?.data)
    }
}
