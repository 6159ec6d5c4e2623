package kr.solvavik.abouthere.base.scheme.v2

import kr.solvavik.abouthere.base.scheme.data.FindRouteModel
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapAppLoadSchemeLocationActionDetail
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
        assertEquals(37.5, param.lat!!, 0.0)
        assertEquals(127.25, param.lon!!, 0.0)
        assertEquals(FindRouteModel.App.KAKAO_MAP, param.runApp)
    }

    @Test
    fun unknownActionDetail_resolvesToTheInvalidDetail() {
        val builder = SchemeBuilder("yeogi://location?actionDetail=noSuchDetail")

        assertEquals("", builder.schemeActionDetail.action)
        assertEquals("", builder.schemeActionDetail.actionDetail)
    }
}
