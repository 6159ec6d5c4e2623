/*
 * Drives ReviewListViewModel through the real ReviewRepositoryImpl and remote data source.
 * Retrofit points at a MockWebServer holding two queued answers: the first review page, then the
 * like result. The view model's paging flow is collected into an AsyncPagingDataDiffer on the main
 * dispatcher, and rows are read from the differ's snapshot. The server hands out answers in queue
 * order, so the page load must come before the recommend. Between steps the test waits with
 * idleUntil, because results arrive only after background and main-looper work has run.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.data.repository.ReviewRepositoryImpl
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewMyUseCase
import kr.solvavik.abouthere.review.domain.usecase.ReviewReportUseCase
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.abouthere.ui.main.idleUntil
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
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

/**
 * The review list through its view model and the real repository against a server on this machine: the first page
 * loads as rating, filter and review rows, and a recommend (a signed-in member) patches the count the server returns
 * into the loaded row.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewListViewModelTest {

    /**
     * The server is started as the field is built, so its URL exists when Retrofit is configured
     * in the test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collection runs on the main dispatcher, which under Robolectric is the main looper that
     * idleUntil drives. tearDown cancels it before the server shuts down.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds a JDK dynamic proxy for interface T whose every method returns answer(method name),
     * or null by default. A method with a primitive return type cannot return null through a
     * proxy, so such methods must be given a value, as isLogin and getUserNo are below.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun firstPageLoads_andARecommendUpdatesTheRow() {
        val app = RuntimeEnvironment.getApplication()
        ResourceContext.initializeContext(app)
        // First answer, the page for place 77. hasNext is false, so no further page is requested.
        // It holds one review, with reviewId 5 and likeCount 3.
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"hasNext":false,
              "product":{"id":77,"rating":9.2,"ratingReviewCount":1,"serviceReviewCount":1,"imageReviewCount":0,"categoryId":1},
              "reviews":[{"reviewId":5,"rating":8,"content":"clean","likeCount":3,"isLiked":false,
                "writtenBy":{"nickName":"kim","reviewCount":4},
                "createdAt":"2026-01-02T10:00:00+09:00","updatedAt":"2026-01-02T10:00:00+09:00"}]}}"""
        ))
        // Second answer, for the like: isLiked true and likeCount 4, the values the row must show
        // after the recommend.
        server.enqueue(MockResponse().setBody("""{"code":"0","data":{"isLiked":true,"likeCount":4}}"""))

        // EnvelopeConverter is added before the serialization factory, and Retrofit asks converter
        // factories in the order they were added.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter()).apply { addSerializationConverterFactory() }.build()
        val remote = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // The member is signed in with user number 7. Every other IUserManager method returns
        // null.
        val member = fake<IUserManager> { when (it) { "isLogin" -> true; "getUserNo" -> 7; else -> null } }
        // Every call on the local data source proxy returns null.
        val repository = ReviewRepositoryImpl(member, remote, fake<ReviewLocalDataSource>(), Dispatchers.IO)
        // The saved state supplies the service key and place id 77. The place id reappears in both
        // request paths checked below.
        val viewModel = ReviewListViewModel(
            SavedStateHandle(mapOf("serviceKey" to ReviewServiceKey.STAY_DOMESTIC, "placeId" to 77)),
            EventBus(),
            ReviewListUseCase(repository),
            ReviewMyUseCase(repository),
            ReviewReportUseCase(repository),
            member,
            fake<FirebaseAction>(),
        )
        // Rows count as the same item when their keys match, and as unchanged when they are equal.
        // The update callback does nothing because the test reads snapshot() instead of reacting
        // to changes. Both dispatchers are Main, so diffing happens on the looper the test idles.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ReviewListUiData>() {
                override fun areItemsTheSame(oldItem: ReviewListUiData, newItem: ReviewListUiData) = oldItem.key == newItem.key
                override fun areContentsTheSame(oldItem: ReviewListUiData, newItem: ReviewListUiData) = oldItem == newItem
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
        // collectLatest cancels an unfinished submitData when the view model emits a newer
        // PagingData.
        scope.launch { viewModel.pagingDataFlow.collectLatest { differ.submitData(it) } }

        // getReviews starts the load. Rows reach the differ only after the request and the diff
        // have run, hence the wait below.
        viewModel.getReviews()
        // Gives the first ReviewItem row's reviewItem, or null while no review row is present.
        fun review() = differ.snapshot().items.filterIsInstance<ReviewListUiData.ReviewItem>().firstOrNull()?.reviewItem
        idleUntil { review() != null }

        // takeRequest returns the first recorded request, the page load, whose path ends in place
        // id 77.
        assertTrue(server.takeRequest().requestUrl!!.encodedPath.endsWith("/77/reviews"))
        val rows = differ.snapshot().items
        // The rating header and the filter row come before any review row, at indices 0 and 1.
        assertTrue(rows[0] is ReviewListUiData.PlaceRatingInfo && rows[1] is ReviewListUiData.FilterAndSorting)
        assertEquals("clean", review()!!.review.content)
        assertEquals(3, review()!!.review.recommendCount)

        // The recommend is sent for the loaded review. The wait that follows ends only when the
        // row shows the server's count of 4 in place of the page's 3.
        viewModel.onClickReviewRecommend(2, review()!!)
        idleUntil { review()?.review?.recommendCount == 4 }

        // The second recorded request is the like: a POST whose path holds place 77 and review 5.
        val like = server.takeRequest()
        assertEquals("POST", like.method)
        assertTrue(like.requestUrl!!.encodedPath.endsWith("/77/reviews/5/like"))
        assertEquals(4, review()!!.review.recommendCount)
        // The row also takes isLiked true from the like answer.
        assertTrue(review()!!.review.isRecommended)
    }
}
