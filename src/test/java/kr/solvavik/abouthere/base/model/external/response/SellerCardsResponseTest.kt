/*
 * Parses one seller card place from a JSON literal with plain Gson, with only the category left
 * variable, and converts it into search list GTM events, a category list GTM event and report
 * data. Each test picks a category and a trigger, casts the returned event to the class for that
 * trigger, and checks which fields were filled. The first test also checks the column names that
 * params() writes them under.
 */
package kr.solvavik.abouthere.base.model.external.response

import com.google.gson.Gson
import com.google.gson.JsonParser
import kr.solvavik.abouthere.analytics.model.gtm.TagProperty
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A seller card of the list response turned into its GTM events and its report data.
 */
@RunWith(RobolectricTestRunner::class)
class SellerCardsResponseTest {

    /**
     * One place with index 3 and id 101, both a rent and a stay room, one text promotion and one
     * favourite; only the category changes between tests.
     */
    private fun place(category: Int): SellerCardsResponse.Item.Place = Gson().fromJson(
        """
        {"index":3,
         "meta":{"id":101,"name":"Hotel A","category":$category,"grade":"특급","gradeCode":"G1",
                 "review":{"rate":4.5,"count":12},"address":{"address":"Seoul","distance":"1km"},
                 "location":{"latitude":37.5,"longitude":127.0}},
         "room":{"rent":{"id":7,"name":"Rent room","price":{"strikePrice":30000,"discountPrice":25000,"discountRate":"16%"},
                         "label":{"remain":"2 left","option":"4h","checkInOut":"12:00~"}},
                 "stay":{"id":8,"name":"Stay room","price":{"strikePrice":90000,"discountPrice":80000,"discountRate":"11%"},
                         "label":{"remain":"1 left","checkInOut":"15:00~"}}},
         "promotions":[{"title":"특가","content":{"type":"TEXT","text":"10%"}}],
         "favorites":[{"id":1,"name":"pool"}]}
        """.trimIndent(),
        SellerCardsResponse.Item.Place::class.java
    )

    @Test
    fun searchClick_ofAMotel_carriesTheRentAndStayStayValues_underTheListColumns() {
        // Category 1 with trigger YL_AS_3 sets the rent room's name and puts the stay discount
        // price, 80000, into stayStayDiscountPrice, leaving stayDiscountPrice null.
        val event = place(category = 1).convertSearchGtmData(TagTrigger.YL_AS_3) as YL_AS.YL_AS_3

        assertEquals("3", event.itemIndex)
        assertEquals("101", event.parentId)
        assertEquals("Rent room", event.rentTypeName)
        assertEquals("80000", event.stayStayDiscountPrice)
        assertNull(event.stayDiscountPrice)
        assertFalse(event.isAppearMode)

        val params = event.params()
        assertEquals("3", params.getString(TagProperty.SRP_ITEM_INDEX.column))
        // The promotion column joins the promotion's title and its text value with a caret.
        assertEquals("특가^10%", params.getString(TagProperty.SRP_PROMOTIONS.column))
        assertEquals("YL_AS_3", params.getString(TagProperty.EVENT.column))
        // A null field is left out of the bundle rather than written as null.
        assertFalse(params.containsKey(TagProperty.SRP_STAY_DISCOUNT_PRICE.column))
    }

    @Test
    fun searchAppear_ofAHotel_carriesThePlainStayValues_inAppearMode() {
        // Category 2 with the appear trigger moves the stay price to stayDiscountPrice, sets no
        // rent name and turns appear mode on.
        val event = place(category = 2).convertSearchGtmData(TagTrigger.YL_AS_4) as YL_AS.YL_AS_4

        assertEquals("80000", event.stayDiscountPrice)
        assertNull(event.rentTypeName)
        assertTrue(event.isAppearMode)
    }

    @Test
    fun categoryAppear_isInAppearMode_withTheItemFields() {
        // For category 2 the category event takes itemPrice from the stay room's discount price,
        // 80000, and leaves the rent info name null.
        val event = place(category = 2).convertCategoryGtmData(TagTrigger.HL_AS_19) as HL_AS.HL_AS_19

        assertTrue(event.isAppearMode)
        assertEquals("3", event.itemIndex)
        assertEquals("101", event.parentId)
        assertEquals("Hotel A", event.itemName)
        assertEquals("80000", event.itemPrice)
        assertNull(event.itemRentinfoName)
    }

    @Test
    fun reportData_isWrittenUnderTheReportFieldNames() {
        // Serialising with Gson and parsing the result back means the assertions check the JSON
        // field names of the report, not the Kotlin property names.
        val json = JsonParser.parseString(Gson().toJson(place(category = 2).convertReportData(isFavor = true))).asJsonObject

        assertEquals(101, json["placeId"].asInt)
        // adcno carries the place's category, 2 here.
        assertEquals(2, json["adcno"].asInt)
        assertEquals("Hotel A", json["title"].asString)
        assertTrue(json["isFavor"].asBoolean)
        assertEquals(37.5, json["location"].asJsonObject["lat"].asDouble, 0.0)
        assertEquals("Rent room", json["rentInfo"].asJsonObject["spaceName"].asString)
        assertEquals(80000, json["stayInfo"].asJsonObject["listPrice"].asInt)
        // deal comes from the promotion's text, and taste from the favourite's name.
        assertEquals("10%", json["promotion"].asJsonObject["deal"].asString)
        assertEquals("pool", json["promotion"].asJsonObject["taste"].asString)
    }
}
