/*
 * Calls the ticket page's endpoints on TicketProductRepositoryImpl against a BackendServer, with a
 * Retrofit built by hand on the PRODUCT version path. results() drops Loading emissions, and
 * success() expects exactly one remaining emission, a Success, so Error cases are checked through
 * results().single(). The favourite test changes state on the server. The favourite toggles on and
 * the coupon is issued, reads in between see both, and then the favourite toggles off again.
 */
package kr.solvavik.abouthere.ticket.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.EnvelopeConverter
import kr.solvavik.abouthere.ticket.data.api.TicketApi
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.network.TicketDomainVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The ticket page's options, nearby tickets, favourite and coupons through the product repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TicketProductPageBackendTest {

    private val backend = BackendServer.start(0)
    private val repository = TicketProductRepositoryImpl(
        Retrofit.Builder()
            .addConverterFactory(EnvelopeConverter())
            .baseUrl(backend.baseUrl + TicketDomainVersion.PRODUCT.version + "/")
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGsonBuilder()))
            .build()
            .create(TicketApi.Product::class.java)
    )

    @After
    fun tearDown() = backend.stop()

    /**
     * Keeps Success and Error emissions in their order and removes every Loading one.
     */
    private fun <T> Flow<GCResult<T>>.results() = runBlocking { toList().filterNot { it is GCResult.Loading } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<GCResult<T>>.success(): T = (results().single() as GCResult.Success<T>).data

    @Test
    fun theOptionSheet_listsTheProductsOptions_withTheSoldOutOneMarked() {
        // A null day asks for the sheet without a chosen day: one option group of two options, the
        // second sold out, and a non-empty list of sale days.
        val sheet = repository.getOptionItemLists(302, null).success()
        assertEquals(listOf("입장권 대인", "입장권 소인"), sheet.optionGroups?.single()?.options?.map { it.optionName })
        assertEquals(listOf("SALE", "SOLD_OUT"), sheet.items?.map { it.statusCode?.code })
        assertTrue(sheet.saleDays!!.isNotEmpty())
        // A day the ticket is not sold on is refused.
        assertTrue(repository.getOptionItemLists(302, "2030-01-01").results().single() is GCResult.Error)
    }

    @Test
    fun aFlightDeal_isBoughtByDay_andItsDetailCarriesWhatTheRecentListReads() {
        val detail = repository.getProductDetail(305).success().productDetail!!
        assertEquals(ProductDetailResponse.ProductDetail.TicketDetailCode.AIRLINE_TICKET_DEAL, detail.ticketDetailCode)
        // The three fields are present as an empty thumbnail and two false flags, not null.
        assertEquals(listOf("", false, false), listOf(detail.thumbnail, detail.btobYn, detail.eliteYn))
    }

    @Test
    fun nearbyTickets_areTheOnesWithin20Km_nearestFirst() {
        // Only 302 and 303 come back for 301, with 302 first as the nearer one.
        assertEquals(listOf(302, 303), repository.getProductsNears(301).success().products?.map { it.productUid })
    }

    @Test
    fun theFavouriteAndTheOfflineCoupon_showOnTheProductsDetail_andTheCouponIsIssuedOnce() {
        // postProductFavorite toggles: this first call turns it ON, and the last call in this test
        // turns it OFF.
        assertEquals("ON", repository.postProductFavorite(301).success().data?.status)
        // The first download of offline coupon 91 must succeed, since success() fails the test
        // otherwise; the repeat is an Error.
        repository.postDownloadCoupon(301, "OFFLINE", 91).success()
        assertTrue(repository.postDownloadCoupon(301, "OFFLINE", 91).results().single() is GCResult.Error)

        // Read between the two toggles, the detail shows the favourite set and the coupon issued,
        // and the favourites list holds 301.
        val detail = repository.getProductDetail(301).success().productDetail!!
        assertEquals(true, detail.favoriteYn)
        assertEquals(true, detail.offlineCoupon?.issuedYn)
        assertEquals(listOf(301), repository.getFavorites(1, 20).success().products?.items?.map { it.productUid })
        assertEquals("OFF", repository.postProductFavorite(301).success().data?.status)
    }
}
