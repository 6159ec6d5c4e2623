/*
 * Round-trips a PageMeta carrying a nested LocationData through in-memory Java object streams.
 * Writing fails with NotSerializableException unless both classes are serializable.
 */
package kr.seltara.report.data

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class PageMetaTest {

    @Test
    fun pageMetaWithLocationDataSurvivesJavaSerialization() {
        val pageMeta = PageMeta().setMetaType("search").setLocationData(LocationData(lon = 127.0276, lat = 37.4979))

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(pageMeta) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as PageMeta

        // Equality is judged by toString, so it covers only the fields that toString prints.
        assertEquals(pageMeta.toString(), read.toString())
    }
}
