/*
 * Loads the first page of a review list through ReviewListPagingSource, backed by a real Retrofit
 * client aimed at a MockWebServer. This checks both the request's path and query and the parsing
 * of a canned envelope. setUp adds EnvelopeConverter before the serialization converter; Retrofit
 * asks converters in the order they were added. It then takes the data source from the module and
 * fixes the paging source to one service key, product id, sort and filter. Each test enqueues
 * exactly one response before load, since the server answers and takeRequest returns requests in
 * order.
 */
package kr.solvavik.abouthere.review.data.paging

import androidx.paging.PagingSource
import kotlinx.coroutines.test.runTest
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.remote.di.ReviewNetworkProvideModule
import kr.solvavik.abouthere.review.remote.di.ReviewRemoteDatasourceModule
import kr.solvavik.lib.kotlinx_serialization.extension.addSerializationConverterFactory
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
import retrofit2.Retrofit

/**
 * The review list's first page through the Retrofit stack ReviewNetworkProvideModule builds (envelope, then
 * kotlinx serialization) and the data source the Hilt module hands out, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewListPagingSourceTest {

    private val server = MockWebServer()
    private lateinit var pagingSource: ReviewListPagingSource

    @Before
    fun setUp() {
        // The server must be started before server.url is called, because the base url carries its
        // port.
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(EnvelopeConverter())
            .apply { addSerializationConverterFactory() }
            .build()
        val dataSource = ReviewRemoteDatasourceModule()
            .provideReviewRemoteDatasource(ReviewNetworkProvideModule.provideReviewApi(retrofit))
        // Service key stay-domestic, product 77, sort recommend, filter imageReview. The
        // assertions below expect 77 in the path and imageReview in the query and in the filter
        // row.
        pagingSource = ReviewListPagingSource("stay-domestic", 77, "recommend", "imageReview", dataSource)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun firstPage_putsRatingAndFilterRowsBeforeTheReviews() = runTest {
        server.enqueue(MockResponse().setBody(
            """{"code":"0","data":{"hasNext":true,
              "product":{"id":77,"rating":9.2,"ratingReviewCount":120,"serviceReviewCount":130,"imageReviewCount":40,"categoryId":1},
              "reviews":[{"reviewId":5,"rating":8,"content":"clean","likeCount":3,"isLiked":true,
                "writtenBy":{"nickName":"kim","reviewCount":4,"reviewImageCount":2,"reviewProductCount":3},
                "createdAt":"2026-01-02T10:00:00+09:00","updatedAt":"2026-01-02T10:00:00+09:00"}]}}"""
        ))

        // Refresh with a null key loads page 0, as the page query parameter shows; 20 is the
        // requested load size.
        val result = pagingSource.load(PagingSource.LoadParams.Refresh(null, 20, false))

        val request = server.takeRequest()
        assertEquals("/content-review/v2/stay-domestic/77/reviews", request.requestUrl?.encodedPath)
        assertEquals("0", request.requestUrl?.queryParameter("page"))
        assertEquals("imageReview", request.requestUrl?.queryParameter("filter"))

        val page = result as PagingSource.LoadResult.Page
        assertNull(page.prevKey)
        // The first page has no previous key, and with hasNext true in the body the next key is 1.
        assertEquals(1, page.nextKey)
        // The rating summary and the filter row come before the reviews, so the first review sits
        // at index 2.
        val rating = page.data[0] as ReviewListDto.PlaceRatingInfo
        assertEquals(120, rating.ratingCount)
        val filter = page.data[1] as ReviewListDto.FilterAndSorting
        // The image filter shows as checked because the source was built with the imageReview
        // filter, and the count comes from the product's imageReviewCount of 40.
        assertTrue(filter.isImageFilterChecked)
        assertEquals(40, filter.imageReviewCount)
        val review = page.data[2] as ReviewListDto.ReviewItem
        assertEquals("ReviewItem_5_0", review.key)
        assertEquals("clean", review.reviewItem.content)
        // The appear event's fields are strings: the product id 77, the product's
        // ratingReviewCount of 120, and TRUE from the review's isLiked flag.
        val appear = review.appearGtmEvent as YC_AS.YC_AS_23
        assertEquals("77", appear.parentId)
        assertEquals("120", appear.parentReviewCount)
        assertEquals("3", appear.reviewerPlaceCount)
        assertEquals("TRUE", appear.reviewIsRecommend)
    }

    @Test
    fun aFailedRequest_endsTheLoadWithAnError() = runTest {
        // A 500 status with no body; load reports it as LoadResult.Error instead of throwing out
        // of the test.
        server.enqueue(MockResponse().setResponseCode(500))

        val result = pagingSource.load(PagingSource.LoadParams.Refresh(null, 20, false))

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
