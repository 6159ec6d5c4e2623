/*
 * Checks the map library's coordinate helpers against fixed expected values: WGS84 to KATEC
 * metres, WGS84 to Bessel and back, tile numbers and their inverse, great-circle distance,
 * latitude clamping and the HD tile URL.
 */
package com.skt.Tmap

import org.junit.Assert.assertEquals
import org.junit.Test

class TmapCoordinatesTest {

    @Test
    fun wgs84PointConvertsToKatecMetres() {
        val katec = TMapKatec()
        katec.ConvDDD2Kal("37.5665", "126.9780")

        // Bessel datum shift, then transverse Mercator around 128°E 38°N (false origin 400000, 600000).
        assertEquals(309911.7, katec.mRetX, 0.5)
        assertEquals(552074.3, katec.mRetY, 0.5)
    }

    @Test
    fun besselPointConvertsBackToTheWgs84PointItCameFrom() {
        val katec = TMapKatec()
        katec.WgsToBessel(37.5665, 126.9780)
        // In Korea the Bessel latitude lies about 10 seconds south of WGS84.
        assertEquals(-10.0, (katec.mRetX - 37.5665) * 3600, 0.5)

        // mRetX holds the latitude, as the check above shows, so the point is built from mRetY
        // first and then mRetX.
        val wgs = TMapBesselPoint.convertToWgs(TMapBesselPoint(katec.mRetY, katec.mRetX))

        assertEquals(37.5665, wgs.latitude, 1e-5)
        assertEquals(126.9780, wgs.longitude, 1e-5)
    }

    @Test
    fun tileNumbersAndDistances() {
        val mapUtils = MapUtils()
        val x = mapUtils.getTileNumberX(15f, 126.9780, 37.5665)
        val y = mapUtils.getTileNumberY(15f, 126.9780, 37.5665)
        // x matches 2^15 × (126.9780 + 180) / 360 ≈ 27941.82; the fraction is the position inside
        // the tile.
        assertEquals(27941.82, x, 0.01)
        assertEquals(12689.48, y, 0.01)
        assertEquals(37.5665, mapUtils.getLatitudeTile(15f, x, y), 1e-9)
        assertEquals(126.9780, mapUtils.getLongitudeFromTile(15f, x, y), 1e-9)

        // One degree along a meridian on a 6371 km sphere is 6371000 × π / 180 ≈ 111195 m.
        assertEquals(111195.0, MapUtils.getDistance(37.0, 127.0, 38.0, 127.0), 1.0)
    }

    @Test
    fun latitudeOutsideTheMapIsClampedToItsEdge() {
        assertEquals(21.943145, MapUtils.boundaryInLatitude(4f, 10.0), 1e-5)
        // A latitude inside the edge comes back exactly, hence the zero tolerance.
        assertEquals(37.5, MapUtils.boundaryInLatitude(4f, 37.5), 0.0)
    }

    @Test
    fun tileUrlCarriesZoomAndTileNumbersWithoutGrouping() {
        TileSourceManager.setBaseUrl("http://localhost:8080")

        assertEquals(
            "http://localhost:8080/tms/1.0.0/hd_tile/15/27941/12689.png",
            TileSourceManager.getHDTileSource().getUrlLoadData(27941, 12689, 15)
        )
    }
}
