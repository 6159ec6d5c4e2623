/*
 * Builds SpaceDetailViewModel with a repository over a BackendServer started for each test, a
 * SpaceWishDao proxy that records its inserts and deletes in wishes, and proxies for the other
 * collaborators. The like tests call saveLike and removeLike and check the callback values, the
 * dao records and, for a place the backend refuses, the error in baseUiFlow. The last test invokes
 * SpaceDetailProductClickLambda with a view from a real activity and checks the intent it starts
 * for the option screen. Coroutines run on an Unconfined scope, and idleUntil waits for the
 * recorded effects.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.app.Activity
import android.view.View
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.ServerManager
import kr.solvavik.abouthere.core.remote.network.UrlManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.space.data.repository.RepositoryImpl
import kr.solvavik.abouthere.space.di.NetworkModule
import kr.solvavik.abouthere.space.domain.usecase.SpacePDPUseCase
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionActivity
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The detail screen's jobs through its view model: a like against the backend stand-in (the server
 * keeps the bookmark and the local wish table, which the toolbar's like state and the tags read,
 * gets the place; an unlike takes it out again) and a product picked from a cell.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceDetailViewModelTest {

    /**
     * Started when the test instance is built; JUnit builds one per test method, so each test has
     * its own backend, stopped in tearDown.
     */
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() = backend.stop()

    /** An interface whose calls answer the plain default of their return type. */
    private inline fun <reified T> fake(crossinline onCall: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            onCall(method.name, args ?: emptyArray())
            // A proxy that returns null for a primitive return type throws, so boolean, int and
            // long get defaults; other primitive types still get null.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                // An empty flow completes at once without emitting.
                Flow::class.java -> emptyFlow<Any>()
                else -> null
            }
        } as T

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared with the dao fake below; tests read it to see what was stored or removed.
     */
    private val wishes = mutableListOf<String>()

    private fun viewModel(): SpaceDetailViewModel {
        ResourceContext.initializeContext(app)
        ServerManager.server = Server.Production()
        val urlManager = object : UrlManager {
            override fun getHost(server: Server) = "127.0.0.1"
            override fun getBaseUrl(server: Server) = backend.baseUrl
        }
        // The dao's insert receives its entities as an array; one record is made per entity, with
        // its place id.
        val wishDao = fake<SpaceWishDao> { name, args ->
            when (name) {
                "insertOfCoroutines" -> (args[0] as Array<*>).forEach { wishes += "insert ${(it as SpaceWishEntity).placeId}" }
                "deleteById" -> wishes += "delete ${args[0]}"
            }
        }
        // Unconfined starts coroutines at once in the calling thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val toastManager = ToastManager(app, scope)
        val reviews = ReviewListUseCase(fake())
        // The saved state gives place 11 and category 3.
        return SpaceDetailViewModel(
            SavedStateHandle(mapOf("EXTRA_PLACE_UID" to 11, "EXTRA_CATEGORY_UID" to 3)),
            EventBus(),
            SpacePDPUseCase(RepositoryImpl(NetworkModule.provideSpaceService(NetworkModule.provideRetrofit(OkHttpClient(), urlManager))), reviews),
            fake(), toastManager, PermissionManager(app), LargeObjectManager(scope, fake()), PreferencesManager(app),
            RoomCalendarUseCase(scope, fake(), toastManager), reviews, ReviewReportUseCase(fake()), ReviewMyUseCase(fake()),
            wishDao, fake(), fake(), fake(), fake(),
        )
    }

    @Test
    fun aLikeIsKeptByTheServerAndInTheLocalWishTable_anUnlikeRemovesIt() {
        val viewModel = viewModel()
        val liked = mutableListOf<Boolean>()

        // Waiting for the insert before the unlike keeps the records in like-then-unlike order.
        viewModel.saveLike(11) { liked += it }
        idleUntil { wishes.isNotEmpty() }
        viewModel.removeLike(11) { liked += it }
        idleUntil { wishes.size == 2 }

        // The callback reports true for the like, then false for the unlike.
        assertEquals(listOf(true, false), liked)
        assertEquals(listOf("insert 11", "delete 11"), wishes)
    }

    /** A like the server refuses (a place it does not know) shows the error and stores no wish. */
    @Test
    fun aLikeTheServerRefusesShowsAnError() {
        val viewModel = viewModel()

        // 999 is a place the backend refuses.
        viewModel.saveLike(999) { }
        idleUntil { viewModel.baseUiFlow.value != null }

        assertTrue(viewModel.baseUiFlow.value?.peekContent() is SpaceBaseViewModel.UiFlow.Error)
        // A refused like reaches the dao with no insert.
        assertEquals(emptyList<String>(), wishes)
    }

    /** An unlike the server refuses shows the error and keeps the wish. */
    @Test
    fun anUnlikeTheServerRefusesShowsAnError() {
        val viewModel = viewModel()

        viewModel.removeLike(999) { }
        idleUntil { viewModel.baseUiFlow.value != null }

        assertTrue(viewModel.baseUiFlow.value?.peekContent() is SpaceBaseViewModel.UiFlow.Error)
        // A refused unlike reaches the dao with no delete either.
        assertEquals(emptyList<String>(), wishes)
    }

    /** A product row picked once a date is chosen opens the option screen for the product's plan. */
    @Test
    fun aProductPickedWithADateOpensTheOptionScreenForItsPlan() {
        val viewModel = viewModel()
        viewModel.schedule = Schedule()
        // The plan uid is 5 and the plan is packaged.
        val plan = SpaceCellDetailResponse.Cell.PricePlan(pricePlanUid = 5, packaged = true)

        // A real activity so that the launch from the view's context is recorded by its shadow.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The view is made from that activity, so the option screen is started from it.
        SpaceDetailProductClickLambda(viewModel)(View(screen), 0, 0, SpaceDetailCellView.ProductUiData(plan, "종일", "50,000", soldOut = false))

        val started = shadowOf(screen).nextStartedActivity
        assertEquals(SpaceDetailOptionActivity::class.java.name, started.component?.className)
        // The plan uid 5 arrives as a Long extra.
        assertEquals(5L, started.getLongExtra(SpaceDetailOptionActivity.EXTRA_PLAN_UID, 0))
        // The place id comes from the view model's saved state, 11.
        assertEquals(11, started.getIntExtra(SpaceDetailOptionActivity.EXTRA_PLACE_ID, 0))
    }

}
