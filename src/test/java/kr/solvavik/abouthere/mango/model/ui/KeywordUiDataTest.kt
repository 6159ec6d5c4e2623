package kr.solvavik.abouthere.mango.model.ui

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kr.solvavik.abouthere.mango.model.response.MagazinesRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A keyword chip written and read back as a Bundle's Serializable extra is. */
@RunWith(RobolectricTestRunner::class)
class KeywordUiDataTest {

    @Test
    fun checkedKeywordSerializesAndStaysCheckable() {
        val keyword = MagazinesRes.Filter.Keyword(3, "브런치")
        val item = KeywordUiData(keyword, "브런치").apply { isChecked = true }

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(item) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as KeywordUiData

        assertEquals(item, read)
        read.toggle()
        assertTrue(read.isChecked)
    }
}
