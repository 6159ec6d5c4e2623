package kr.solvavik.abouthere.base.remote.model.response

import kr.solvavik.abouthere.base.util.gson.GsonUtils
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * ProductsResponse as the app's Gson reads it from a server payload.
 */
class ProductsResponseTest {

    @Test
    fun aBuildingWithoutAnAffiliateFieldReadsAsAffiliated() {
        val building = GsonUtils.getGsonBuilder()
            .fromJson("{\"placeId\":1,\"title\":\"Stay\"}", ProductsResponse.Building::class.java)

        assertTrue(building.isAffiliate)
    }
}
