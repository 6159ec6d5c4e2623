/*
 * Builds ReviewMyViewModel on the real ReviewRepositoryImpl and remote data source, against a
 * MockWebServer holding one page of the member's reviews. The paging flow is collected into an
 * AsyncPagingDataDiffer on the main dispatcher. Rows are read from the differ's snapshot, and
 * screen state from viewModel.state. Waits use idleUntil, and the tooltip's three-second timer is
 * passed by advancing the main looper's clock with idleFor. Only one response is queued, so the
 * test expects a single request.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.repository.ReviewRepositoryImpl
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyLegacyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * My reviews through the view model and the real repository against a server on this machine: the member's first
 * page loads as the count header and the review rows with the profile-private tooltip shown for three seconds, and
 * expanding a review's text keeps it expanded in the list.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewMyViewModelTest {

    /**
     * Started while the field is built, so server.url is ready when Retrofit is configured.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Runs the paging collection on the main looper. tearDown cancels it before shutting the
     * server down.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Proxy whose methods all return answer(method name), or null when no answer is given.
     * Primitive-returning methods therefore need an answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun myFirstPageLoads_andAnExpandedReviewStaysExpanded() {
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        // One review with reviewId 8, and totalCount 1. hasNext false keeps paging to this single
        // page.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"hasNext":false,"totalCount":1,
              "reviews":[{"reviewId":8,"rating":9,"content":"quiet room","likeCount":2,
                "writtenBy":{"nickName":"me","reviewCount":1},
                "createdAt":"2026-01-02T10:00:00+09:00","updatedAt":"2026-01-02T10:00:00+09:00"}]}}"""
        ))
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter()).apply { addSerializationConverterFactory() }.build()
        val remote = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // getUserNo gives 42, the number the request path must carry, and isLogin is true. All
        // other methods return null.
        val member = fake<IUserManager> { when (it) { "isLogin" -> true; "getUserNo" -> 42; else -> null } }
        val repository = ReviewRepositoryImpl(member, remote, fake<ReviewLocalDataSource>(), Dispatchers.IO)
        // ReviewMyLegacyUseCase is built over a TicketProductUseCase whose two repositories and
        // recent manager are null-answering proxies, alongside a real ScheduleManager.
        val viewModel = ReviewMyViewModel(
            EventBus(),
            ReviewMyUseCase(repository),
            ReviewMyLegacyUseCase(TicketProductUseCase(fake<TicketReviewRepository>(), fake<TicketProductRepository>(), fake<IRecentManager>(), ScheduleManager())),
            fake<FirebaseAction>(),
        )
        // Same by key, unchanged when equal. The callbacks are empty because the test reads
        // snapshot() instead.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ReviewMyUiData>() {
                override fun areItemsTheSame(oldItem: ReviewMyUiData, newItem: ReviewMyUiData) = oldItem.key == newItem.key
                override fun areContentsTheSame(oldItem: ReviewMyUiData, newItem: ReviewMyUiData) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main,
            Dispatchers.Main,
        )
        // Collecting the flow is enough to start the load here; no load method is called before
        // the wait.
        scope.launch { viewModel.pagingDataFlow.collectLatest { differ.submitData(it) } }
        fun review() = differ.snapshot().items.filterIsInstance<ReviewMyUiData.ReviewItem>().firstOrNull()?.reviewItem
        // Waits until the review row has passed through the request, the IO work and the diff.
        idleUntil { review() != null }

        // The member number 42 from the user manager is part of the path.
        assertEquals("/content-review/v3/users/42/reviews", server.takeRequest().requestUrl?.encodedPath)
        // The first row is the TotalCount header, carrying the page's totalCount of 1.
        assertEquals(1, (differ.snapshot().items.first() as ReviewMyUiData.TotalCount).count)
        assertEquals("quiet room", review()!!.review.content)
        // A freshly loaded review starts collapsed.
        assertFalse(review()!!.isUserCommentExpanded)
        // the first page shows the profile-private tooltip for three seconds
        idleUntil { viewModel.state.value.isShowProfilePrivateTooltip }
        assertTrue(viewModel.state.value.isShowProfilePrivateTooltip)
        // idleFor moves the main looper's clock forward three seconds and runs every task due by
        // then, including the tooltip's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idleUntil { !viewModel.state.value.isShowProfilePrivateTooltip }
        assertFalse(viewModel.state.value.isShowProfilePrivateTooltip)

        // 8 is the reviewId of the loaded review.
        viewModel.onExpandUserReviewComment(8)
        // The expanded flag must reach the paged row, so the wait reads the differ's snapshot, not
        // viewModel.state.
        idleUntil { review()?.isUserCommentExpanded == true }
        assertTrue(review()!!.isUserCommentExpanded)
    }
}
