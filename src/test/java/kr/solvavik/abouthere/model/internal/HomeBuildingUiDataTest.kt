/*
 * Turns server JSON into the home card model in two ways and checks the fields a card shows. The
 * first test parses an exhibit Component with the app's GsonUtils builder and converts it without
 * a context; the second parses a ProductsResponse.Building with a plain Gson and converts it with
 * the application, after ResourceContext has been initialised. Prices arrive as plain digits and
 * come out with thousands separators, e.g. 120000 becomes "120,000".
 */
package kr.solvavik.abouthere.model.internal

import org.robolectric.RuntimeEnvironment
import android.graphics.drawable.Drawable
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.remote.model.response.ProductsResponse
import kr.solvavik.abouthere.base.util.gson.GsonUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home converters fill the UiData fields that the home card bindings read. */
@RunWith(RobolectricTestRunner::class)
class HomeBuildingUiDataTest {

    @Test
    fun groupBuyingComponentFillsTheCardFields() {
        // JDK 17 lets no reflection into a Drawable: the component's icon is read as absent.
        val gson = GsonUtils.getGsonBuilder {
            // The deserializer ignores its input and always yields null for any Drawable field.
            registerTypeAdapter(Drawable::class.java, JsonDeserializer<Drawable?> { _, _, _ -> null })
        }
        // Text contents are told apart by contentType: per the assertions below, 5 is the place
        // id, 1 the name, 2 the rate, 3 the original price and 4 the sale price; the image's value
        // becomes the thumbnail and its landingValue the landing url.
        val component = gson.fromJson(
            """{"id":1,"soldOutYn":true,
               "image":{"id":2,"contents":[{"id":3,"seq":0,"value":"https://img/a.png","landingValue":"app://deal/9"}]},
               "textProduct":{"id":4,"seq":0,"contents":[
                 {"id":5,"seq":0,"contentType":5,"value":"123"},
                 {"id":6,"seq":1,"contentType":1,"value":"Ocean Stay"},
                 {"id":7,"seq":2,"contentType":2,"value":"30%"},
                 {"id":8,"seq":3,"contentType":3,"value":"120000"},
                 {"id":9,"seq":4,"contentType":4,"value":"84000"}]}}""",
            Component::class.java
        )

        val data = component.convertHomeBuildingUiData()

        assertEquals(123, data.placeId)
        assertEquals("Ocean Stay", data.name)
        assertEquals("30%", data.stayRate)
        assertEquals("120,000", data.stayOriginPrice)
        assertEquals("84,000", data.stayPrice)
        assertEquals("https://img/a.png", data.thumbnailImage)
        assertEquals("app://deal/9", data.landingUrl)
        // soldOutYn true on the component marks the stay as sold out.
        assertTrue(data.isStaySoldOut)
        // prodData holds JSON text that carries the place id as a number; only that key is
        // checked, not the whole string.
        assertTrue(data.prodData.contains("\"placeId\":123"))
    }

    @Test
    fun buildingWithStayOnlyShowsStayAndFallsBackForRent() {
        // Initialised before converting, with the same application passed to the converter below.
        ResourceContext.initializeContext(RuntimeEnvironment.getApplication())
        val building = Gson().fromJson(
            """{"placeId":7,"title":"Hill Hotel","listAddress":"Seoul","rate":4.5,"reviewCount":1234,
               "stayInfo":{"strikePrice":60000,"listPrice":50000}}""",
            ProductsResponse.Building::class.java
        )

        val data = building.convertHomeBuildingUiData(RuntimeEnvironment.getApplication())

        assertEquals(7, data.placeId)
        // price takes listPrice, 50000; strikePrice 60000 becomes the struck-through original
        // price.
        assertEquals(50000, data.price)
        assertTrue(data.isShowStay)
        // Only stayInfo is in the JSON, so the rent part of the card is hidden.
        assertFalse(data.isShowRent)
        assertEquals("60,000", data.stayOriginPrice)
        assertTrue(data.isShowStayOriginPrice)
        assertEquals("50,000", data.stayPrice)
        assertTrue(data.isStayOriginPriceMiddleLine)
        // reviewCount 1234 comes out grouped and in brackets as "(1,234)"; a rate of 4.5 is shown.
        assertEquals("(1,234)", data.reviewCount)
        assertTrue(data.isShowRate)
        // With no rent information, the day-use sold-out field falls back to this fixed message.
        assertEquals("다른 날짜를 확인해 주세요.", data.dayUseSoldOut)
    }
}
