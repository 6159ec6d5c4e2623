/*
 * Runs ReviewWriteViewModel on ReviewWriteUseCase and the real ReviewRepositoryImpl. Its remote
 * side talks to a MockWebServer holding two answers in order, the order's review info and then the
 * post result. Its local side is the in-memory map below. The saved state hands in order ORD-1
 * with a draft holding two of the three ratings plus text. The test waits for the form, completes
 * the ratings, saves the draft, posts, and checks the draft is gone. Several steps finish off the
 * test thread, so the map and the server are polled with short sleeps while the main looper is
 * idled between tries.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity
import kr.solvavik.abouthere.review.data.repository.ReviewRepositoryImpl
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.domain.usecase.ReviewWriteUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteButtonState
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Writing a review: the form opens from the order's review info (a server on this machine) with the draft it was
 * handed, leaving keeps the draft, and a posted review sends the ratings and text and drops the draft. The drafts are
 * kept in a map here: Room's SQLite does not load under Robolectric on this Arm machine (ReviewLocalDataSourceImplTest
 * covers the DAO).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewWriteViewModelTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One draft per order number; a later save for the same order replaces the earlier one.
     */
    private val drafts = mutableMapOf<String, ReviewTemporaryEntity>()
    /**
     * Each access locks the map, since the view model's calls and the test's runBlocking reads can
     * run on different threads.
     */
    private val local = object : ReviewLocalDataSource {
        override suspend fun saveTemporaryReview(obj: ReviewTemporaryEntity) { synchronized(drafts) { drafts[obj.orderNumber] = obj } }
        override suspend fun getTemporarySavedReview(orderNumber: String) = synchronized(drafts) { drafts[orderNumber] }
        override suspend fun deleteTemporarySavedReview(orderNumber: String) { synchronized(drafts) { drafts.remove(orderNumber) } }
    }

    /**
     * Every method of the proxy returns null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Before
    fun setUp() {
        ResourceContext.initializeContext(app)
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theDraftFillsTheForm_leavingKeepsIt_postingSendsTheReviewAndDropsIt() {
        // Review info with status WRITABLE and three rating items. The draft rates FACILITIES and
        // CLEANLINESS, which leaves SERVICES unset.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"statusInfo":{"type":"WRITABLE","reason":""},
              "place":{"id":9,"name":"바다 펜션","subProductName":"오션뷰","appCategoryId":1},
              "ratingItems":[{"name":"FACILITIES","title":"시설"},{"name":"CLEANLINESS","title":"청결"},{"name":"SERVICES","title":"서비스"}],
              "pointPolicy":{"points":[]},"user":{"isUsingProfileImage":true}}}"""
        ))
        // Answer for the post, carrying reviewId 55 and reservedPoint 200.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"reservedPoint":200,"reviewId":55}}"""))

        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build()
        val remote = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // The test keeps this use case so it can read the draft map through the repository itself.
        val useCase = ReviewWriteUseCase(ReviewRepositoryImpl(fake<IUserManager>(), remote, local, Dispatchers.IO))
        // This text must pass the view model's length check, since the button is expected to
        // enable with it, while the short text used later must fail it.
        val draftText = "바다가 보이는 방이 깨끗하고 사장님이 친절하셨어요"
        // savedDetailRatings is handed over as a HashMap, and the text as a plain string.
        val viewModel = ReviewWriteViewModel(
            SavedStateHandle(mapOf(
                "reviewWriteType" to ReviewWriteType.WRITE,
                "serviceKey" to ReviewServiceKey.STAY_DOMESTIC,
                "orderNumber" to "ORD-1",
                "savedDetailRatings" to hashMapOf("FACILITIES" to 4f, "CLEANLINESS" to 5f),
                "savedTextContent" to draftText,
            )),
            fake<IUserManager>(),
            fake<FirebaseAction>(),
            useCase,
            EventBus(),
            PermissionManager(app),
            PreferencesManager(app),
            ToastManager(app, null),
        )

        // The form rows appear once the review-info answer has been handled.
        idleUntil { viewModel.state.value.uiDatas.isNotEmpty() }
        // The order number forms part of the review-info path.
        assertEquals("/content-review/v1/orders/ORD-1/review-info", server.takeRequest().requestUrl?.encodedPath)
        // The single text area is filled from the handed draft text.
        val text = viewModel.state.value.uiDatas.filterIsInstance<ReviewWriteUiData.TextArea>().single()
        assertEquals(draftText, text.textFieldValue.text)
        // one required rating is still missing from the draft
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(ReviewWriteButtonState.DISABLED, viewModel.state.value.reviewWriteButtonState)

        // Rating the third item, SERVICES, completes the required ratings and enables the button.
        viewModel.onChangeDetailRating(ReviewWriteRatingItemType.SERVICES, 3f)
        idleUntil { viewModel.state.value.reviewWriteButtonState == ReviewWriteButtonState.ENABLED }
        assertEquals(ReviewWriteButtonState.ENABLED, viewModel.state.value.reviewWriteButtonState)
        // Text too short disables the button again, and restoring the draft text re-enables it.
        viewModel.onChangeTextContent(TextFieldValue("짧아요"))
        idleUntil { viewModel.state.value.reviewWriteButtonState == ReviewWriteButtonState.DISABLED }
        assertEquals(ReviewWriteButtonState.DISABLED, viewModel.state.value.reviewWriteButtonState)
        viewModel.onChangeTextContent(TextFieldValue(draftText))
        idleUntil { viewModel.state.value.reviewWriteButtonState == ReviewWriteButtonState.ENABLED }

        // saveReview writes the draft asynchronously, so the map is polled up to 100 times, 20 ms
        // apart.
        viewModel.saveReview()
        var saved = runBlocking { useCase.getTemporarySavedReview("ORD-1") }
        repeat(100) { if (saved == null) { Thread.sleep(20); saved = runBlocking { useCase.getTemporarySavedReview("ORD-1") } } }
        assertEquals(draftText, saved?.textContent)
        // The saved draft merges the two handed ratings with SERVICES at 3 set afterwards, plus
        // the restored text.
        assertEquals(mapOf("FACILITIES" to 4f, "CLEANLINESS" to 5f, "SERVICES" to 3f), saved?.detailRatings)

        viewModel.postReview(app.resources.displayMetrics, app.filesDir.absolutePath)
        // Waits up to 5 s for the post. If it has not arrived, up to 100 tries idle the main
        // looper and wait 50 ms each, in case the send waits on main-thread work.
        var posted = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)
        repeat(100) { if (posted == null) { shadowOf(Looper.getMainLooper()).idle(); posted = server.takeRequest(50, java.util.concurrent.TimeUnit.MILLISECONDS) } }
        assertEquals("POST", posted?.method)
        assertEquals("/content-review/v1/reviews", posted?.requestUrl?.encodedPath)
        // The body is searched for substrings rather than parsed, so field order does not matter.
        // Each assert message carries the whole body.
        val body = posted!!.body.readUtf8()
        assertTrue(body, body.contains("\"orderNumber\":\"ORD-1\"") && body.contains(draftText))
        // The SERVICES rating of 3f is sent as 3.0.
        assertTrue(body, body.contains("SERVICES") && body.contains("3.0"))

        var left = runBlocking { useCase.getTemporarySavedReview("ORD-1") }
        // The draft is removed after the post answer arrives, so the read is repeated until it
        // gives null or 100 tries pass.
        repeat(100) { if (left != null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); left = runBlocking { useCase.getTemporarySavedReview("ORD-1") } } }
        assertNull(left)
    }
}
