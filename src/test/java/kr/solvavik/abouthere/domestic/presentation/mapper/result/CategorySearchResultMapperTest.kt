/*
 * Maps category search result items into UI rows through CategorySearchResultUiData.from. A place
 * card is built from a SellerCardsResponse place parsed with the app's Gson builder. Its wish
 * state comes from the wish list passed in, so the same item gets opposite states against
 * different lists. A group row is built from a SellerCardsResponse group with a null wish list.
 * The test checks that its detail text and its advertise and top-background flags carry over.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.result

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rows of the category search result as the view model maps each page item: a place card takes its
 * wish state from the stored wish list, a group its title and ad flags.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySearchResultMapperTest {

    @Test
    fun from_mapsPlaceAndGroup_andTakesTheWishStateFromTheWishList() {
        // Parsed with the app's Gson builder, so the field names and defaults match what the real
        // response parsing produces.
        val place = GsonUtils.getGsonBuilder().fromJson(
            """{"index":3,"meta":{"id":77,"name":"Sea Hotel","category":2},
               "room":{"stay":{"price":{"strikePrice":90000,"discountPrice":70000}}}}""",
            SellerCardsResponse.Item.Place::class.java
        )
        // Matches the parsed place on both placeId 77 and category 2.
        val wishes = listOf(WishEntity(placeId = 77L, category = 2))

        // isZzim is false here, but card.isZzim ends up true, so the wish list wins over the flag.
        val card = CategorySearchResultUiData.from(
            DomesticSearchResultDto.Place(AnyValue("p"), isZzim = false, item = place), wishes
        ) as CategorySearchResultUiData.PlaceYDS
        // This is the opposite case: isZzim is true with an empty wish list, and the result is not
        // liked.
        val unliked = CategorySearchResultUiData.from(
            DomesticSearchResultDto.Place(AnyValue("p"), isZzim = true, item = place), emptyList()
        ) as CategorySearchResultUiData.PlaceYDS

        assertEquals(77L, card.placeId)
        // The card takes discountPrice 70000, not strikePrice 90000.
        assertEquals(70000, card.discountPrice)
        assertEquals("Sea Hotel", card.title)
        assertTrue(card.ydsSellerCardUiData != null)
        assertTrue(card.isZzim.value)
        assertFalse(unliked.isZzim.value)

        // A group needs no wish list, so null is passed. The two true arguments are read back as
        // isDetail and isAdvertise.
        val group = CategorySearchResultUiData.from(
            DomesticSearchResultDto.Group(
                AnyValue("g"),
                SellerCardsResponse.Item.Group("Top picks", "Ad info", true, null, true, null, null, null),
                isTopBackground = true
            ), null
        ) as CategorySearchResultUiData.Group
        assertEquals("Ad info", group.detail)
        assertTrue(group.isDetail == true && group.isAdvertise == true)
        assertTrue(group.isTopBackground)
    }
}
