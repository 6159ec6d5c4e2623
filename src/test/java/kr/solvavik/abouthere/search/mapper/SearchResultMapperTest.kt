/*
 * Checks SearchResultMapper.toPresentation for a carousel module of place cards and for an
 * empty-result card. Places are parsed from JSON with the app's Gson builder, wrapped in a
 * SearchSellerCardDto, and mapped with a logEvent that does nothing. The cast to the matching
 * SearchSellerCardUiData type fails the test if the mapper returns any other card kind.
 */
package kr.solvavik.abouthere.search.mapper

import com.google.gson.reflect.TypeToken
import kr.solvavik.abouthere.base.model.external.data.sellercard.Empty
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.mapper.SearchResultMapper.toPresentation
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The carousel module of the search results, from the server's places to what each card shows.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultMapperTest {

    @Test
    fun carouselModule_hidesTheStrikePriceOfASoldOutRoom_andStripsTheTitleMarker() {
        // The rent block has no soldOut entry while the stay block has one, so the two prices take
        // opposite branches.
        val places: List<SellerCardsResponse.Item.Place> = GsonUtils.getGsonBuilder().fromJson(
            """[{"index":0,"meta":{"id":5,"name":"Sea Hotel","category":2,"review":{"count":3,"rate":9.5}},
                 "room":{"rent":{"title":"대실","price":{"strikePrice":20000,"discountPrice":15000}},
                         "stay":{"title":"숙박","price":{"strikePrice":90000,"discountPrice":70000},"soldOut":{"text":"예약마감"}}}}]""",
            object : TypeToken<List<SellerCardsResponse.Item.Place>>() {}.type
        )
        // The group title starts with an @ marker, which the mapper drops.
        val dto = SearchSellerCardDto.CarouselModule(key = "c", exposureIndex = 2, groupTitle = "@바다 근처 숙소", carouselItems = places)

        val module = dto.toPresentation(sortPosition = 1, logEvent = { _, _ -> }) as SearchSellerCardUiData.CarouselModule

        assertEquals("바다 근처 숙소", module.groupTitle)
        val card = module.carouselItems!!.single()
        assertTrue(card.rentPriceUiData.isShowOriginPrice)
        assertFalse(card.rentPriceUiData.isShowSoldOut)
        // Prices get thousands separators, so 20000 becomes 20,000.
        assertEquals("20,000", card.rentPriceUiData.originPrice)
        assertEquals("15,000", card.rentPriceUiData.price)
        assertTrue(card.stayPriceUiData.isShowSoldOut)
        // A sold-out stay hides its strike price even though the JSON has one.
        assertFalse(card.stayPriceUiData.isShowOriginPrice)
        assertEquals("예약마감", card.stayPriceUiData.soldOut)
        // The review rate 9.5 comes out as the text 9.5.
        assertEquals("9.5", card.rate)
    }

    @Test
    fun emptyResultCard_withoutContent_showsOnlyTheKeyword() {
        // Because content is null, the description is the keyword alone.
        val dto = SearchSellerCardDto.ListEmpty(key = "e", empty = Empty(title = "검색 결과가 없어요", content = null, keyword = "jeju"))

        val card = dto.toPresentation(sortPosition = 0, logEvent = { _, _ -> }) as SearchSellerCardUiData.ListEmpty

        assertEquals("jeju", card.description)
    }
}
