/*
 * Checks TicketSearchUseCase.parseUiModule, which turns one page of ticket search results, plus
 * the chosen sort, into a list of TicketSearchUiData rows. The repository is a proxy that returns
 * null for every call, and PreferencesManager runs on the Robolectric application. page() builds a
 * response with the given page number, requested size and product count, with product ids counting
 * up from 0.
 */
package kr.solvavik.abouthere.domain

import java.lang.reflect.Proxy
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData
import kr.solvavik.abouthere.ticket.domain.repository.TicketSearchRepository
import kr.solvavik.lib.preference.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ticket search list: the sort header opens the first page only, and the end footer closes a
 * page that came back shorter than asked for.
 */
@RunWith(RobolectricTestRunner::class)
class TicketSearchUseCaseTest {

    private val useCase = TicketSearchUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketSearchRepository::class.java)) { _, _, _ -> null } as TicketSearchRepository,
        PreferencesManager(RuntimeEnvironment.getApplication()),
    )

    /**
     * The sort that the first page's header is built from.
     */
    private val sort = FilterResponse.Content(title = "추천순", key = "sort", value = "RECOMMEND")

    /**
     * listSize is the page size asked for and items is the number returned. A page is short when
     * items is below listSize.
     */
    private fun page(pageNo: Int, listSize: Int, items: Int) = TicketSearchResultResponse(
        filter = TicketSearchResultResponse.Filter(sortCodes = emptyList()),
        products = TicketSearchResultResponse.Products(pageNo, listSize, List(items) { TicketSearchResultResponse.Product(productUid = it) }),
    )

    @Test
    fun aShortFirstPageGetsTheSortHeaderAndTheEndFooter_aFullNextPageNeither() {
        val first = useCase.parseUiModule(sort, page(pageNo = 1, listSize = 20, items = 2), sortPosition = 1)
        // Four rows: the header, the two products and the footer.
        assertEquals(4, first.size)
        assertTrue((first.first() as TicketSearchUiData.Header).isNew)
        // The footer uses the cell_footer_nearby layout.
        assertEquals(R.layout.cell_footer_nearby, (first.last() as TicketSearchUiData.Footer).layoutResId)

        // Page 2 asks for 2 and gets 2, so it is full and holds only the two products.
        val next = useCase.parseUiModule(sort, page(pageNo = 2, listSize = 2, items = 2), sortPosition = 0)
        assertTrue(next.all { it is TicketSearchUiData.Product })
    }
}
