package kr.solvavik.abouthere.mango.model.ui

import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kr.solvavik.abouthere.mango.model.response.EatDeal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A map item as the eat-deal map builds it, written and read back as a Bundle's Serializable extra is. */
@RunWith(RobolectricTestRunner::class)
class EatDealMapUiDataTest {

    @Test
    fun itemWithDealAndMarkerSerializesKeepingTheDeal() {
        val deal = EatDeal(7, "파스타", "강남", 20000.0, 15000.0, 25, "1.2km", null, "20,000원", "15,000원", "25%", 37.5, 127.0)
        val item = EatDealMapUiData(deal, Marker().apply { position = LatLng(37.5, 127.0) })

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(item) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as EatDealMapUiData

        assertEquals(deal, read.eatDeal)
        assertNull(read.marker)
    }
}
