/*
 * Checks that recording a viewed product in the recent list passes ACTIVITY, the product uid,
 * empty title and thumbnail, and false B2B and elite flags when the product detail holds only its
 * uid. The repositories are proxies that answer null, and the recent manager only records the
 * arguments it is given.
 */
package kr.solvavik.abouthere.ticket.domain.usecase

import java.lang.reflect.Proxy
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse.ProductDetail
import org.junit.Assert.assertEquals
import org.junit.Test

/** A viewed ticket product goes to the recent list, with the fields the product lacks left empty. */
class TicketProductUseCaseTest {

    /**
     * Builds a dynamic proxy for an interface, where every call returns null. Any method the use
     * case calls on it that returns a primitive or a non-null type would throw.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aProductWithOnlyItsUid_isRecordedWithEmptyTitleAndThumbnail() {
        val recorded = mutableListOf<List<Any?>>()
        val recent = object : IRecentManager {
            override fun insert(
                serviceType: ServiceType, uid: Int, category: Int?, title: String, address: String, thumbnail: String,
                isB2BProduct: Boolean, isEliteProduct: Boolean, brandName: String?, scheme: String?,
            ) {
                // Only six of the ten arguments are kept, and the expected list below uses the
                // same order.
                recorded.add(listOf(serviceType, uid, title, thumbnail, isB2BProduct, isEliteProduct))
            }
        }
        val useCase = TicketProductUseCase(fake<TicketReviewRepository>(), fake<TicketProductRepository>(), recent, ScheduleManager())

        useCase.addRecentProduct(ProductDetail(productUid = 77))

        // The uid 77 passes through unchanged. The missing title and thumbnail come out as empty
        // strings rather than null, and both flags come out false.
        assertEquals(listOf(listOf(ServiceType.ACTIVITY, 77, "", "", false, false)), recorded)
    }
}
