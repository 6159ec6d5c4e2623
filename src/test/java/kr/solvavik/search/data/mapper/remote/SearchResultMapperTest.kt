package kr.solvavik.search.data.mapper.remote

import com.google.gson.Gson
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent
import kr.solvavik.search.data.mapper.remote.SearchResultMapper.toDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A search result page mapped to the list's seller cards, with their wish state and GTM events.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultMapperTest {

    @Test
    fun placeItem_becomesAYdsCard_wishedByIdAndCategory_withItsAppearAndClickEvents() {
        val response = Gson().fromJson(
            """{"items":[{"type":"PLACE","place":{"index":0,"meta":{"id":101,"name":"Hotel A","category":2}}}]}""",
            SellerCardsResponse::class.java
        )
        // Starting at -1 makes the later check prove the callback ran with the item's index 0.
        var lastPlaceIndex = -1
        val event = OnSearchResultPagingEvent(categoryId = 2, updateLastPlaceIndex = { lastPlaceIndex = it })

        val list = response.toDomain(
            hackle134 = "A",
            isFirstPage = true,
            isLastPage = false,
            wishList = listOf(WishEntity(placeId = 101, category = 2)),
            onSearchResultPagingEvent = event,
        )

        val card = list.single() as SearchSellerCardDto.Place.YDS
        // The key joins the JSON's place id 101, index 0 and category 2 with underscores.
        assertEquals("101_0_2", card.key)
        // The wish entry matches both the placeId 101 and the category 2 of the item.
        assertTrue(card.isZzim)
        assertEquals(0, lastPlaceIndex)
        assertEquals("101", (card.gtmEvent as YL_AS.YL_AS_4).parentId)
        assertTrue((card.gtmEvent as YL_AS.YL_AS_4).isAppearMode)
        assertEquals("Hotel A", (card.clickGtmEvent as YL_AS.YL_AS_3).sellerName)
    }
}
