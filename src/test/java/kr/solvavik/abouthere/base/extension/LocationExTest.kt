package kr.solvavik.abouthere.base.extension

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Where-am-I rules the location manager rests on: Korea is four latitude bands (LatLngBounds.contains),
 * and "moved" means strictly farther than the given distance.
 */
@RunWith(RobolectricTestRunner::class)
class LocationExTest {

    private fun location(latitude: Double, longitude: Double) = Location("test").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun koreaIsTheUnionOfBandsNarrowingSouthward() {
        assertTrue(location(37.566535, 126.977969).isKorea()) // Seoul, northern band
        assertTrue(location(35.1796, 129.0756).isKorea()) // Busan, second band
        assertTrue(location(33.4996, 126.5312).isKorea()) // Jeju, southern band
        // Fukuoka lies inside the northern band's longitudes but east of the southern band's edge.
        assertFalse(location(33.5902, 130.4017).isKorea())
        assertFalse(location(35.6762, 139.6503).isKorea()) // Tokyo
    }

    @Test
    fun movedOnlyWhenStrictlyFartherThanTheDistance() {
        val seoul = location(37.566535, 126.977969)
        val gangnam = location(37.4979562, 127.0254303)

        assertEquals(8708, seoul.compareDistance(gangnam))
        assertFalse(seoul.isCompare(gangnam, 8708))
        assertTrue(seoul.isCompare(gangnam, 8707))
    }

    @Test
    fun zeroOrClearedLocationIsEmpty() {
        val seoul = location(37.566535, 126.977969)
        assertFalse(seoul.isSpace())
        assertTrue(seoul.setClear().isSpace())
        assertTrue((null as Location?).isSpace())
    }
}
