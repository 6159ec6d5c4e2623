/*
 * Feeds v2 links to SchemeBuilder and reads what it exposes: the action taken from the link's
 * host, the detail chosen by the actionDetail query value, and the typed parameter parsed from the
 * bracketed actionDetailParam list of key:value pairs. An unknown detail name yields a detail
 * whose action fields are empty, not an error.
 */
package kr.solvavik.abouthere.base.scheme.v2

import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapAppLoadSchemeLocationActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchListSchemeProductListActionDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deep links of scheme v2 parsed into their action detail and its typed parameters.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeBuilderTest {

    @Test
    fun mapAppLoad_parsesIntoItsParam() {
        val builder = SchemeBuilder(
            "yeogi://location?actionDetail=mapAppLoad&actionDetailParam=[aname:Hotel,lat:37.5,lon:127.25,run_app:kakaomap]"
        )

        assertEquals("location", builder.action)
        assertTrue(builder.schemeActionDetail is MapAppLoadSchemeLocationActionDetail)
        val param = builder.schemeParam.actionDetailParam as MapAppLoadSchemeLocationActionDetail.MapAppLoadParam
        assertEquals("Hotel", param.aname)
        // Compared with zero tolerance; both 37.5 and 127.25 are exact in binary, so no rounding
        // can creep in.
        assertEquals(37.5, param.lat!!, 0.0)
        assertEquals(127.25, param.lon!!, 0.0)
        // The run_app text maps onto the FindRouteModel.App enum value.
        assertEquals(FindRouteModel.App.KAKAO_MAP, param.runApp)
    }

    @Test
    fun unknownActionDetail_resolvesToTheInvalidDetail() {
        // The link has no actionDetailParam at all, only a detail name the builder does not know.
        val builder = SchemeBuilder("yeogi://location?actionDetail=noSuchDetail")

        assertEquals("", builder.schemeActionDetail.action)
        assertEquals("", builder.schemeActionDetail.actionDetail)
    }

    @Test
    fun searchList_keepsItsKeywordDecoded() {
        // The search detail encodes the keyword twice: the link's query decoding takes one, the parameters' the other.
        val builder = SchemeBuilder(
            "yeogi://productlist?actionDetail=searchList&actionDetailParam=[keyword:%25ED%2595%25B4%25EC%259A%25B4%25EB%258C%2580,stype:building]"
        )

        val param = builder.schemeParam.actionDetailParam as SearchListSchemeProductListActionDetail.SearchListParam
        // The keyword comes out of toSearchModel fully decoded after both decoding steps.
        assertEquals("해운대", param.toSearchModel().keyword)
    }
}
