/*
 * Checks that an option item whose count was raised twice keeps that count through Java
 * serialization, and that the copy read back can still be counted up.
 */
package kr.solvavik.abouthere.ticket.model.ui

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An option item with a count, written and read back as a Bundle's Serializable extra is. */
@RunWith(RobolectricTestRunner::class)
class TicketProductItemUiDataTest {

    @Test
    fun countedItemSerializesKeepingItsCount() {
        // Two calls to addCount take the count from 0 to 2 before the item is written.
        val item = TicketProductItemUiData(TicketProductOptionsResponse.Item("성인", TicketProductOptionsResponse.Option(itemUid = 9, name = "성인 1인"))).apply { addCount(); addCount() }

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(item) } }.toByteArray()
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as TicketProductItemUiData

        assertEquals(item, read)
        // The count is read through its value, and the read copy still holds 2.
        assertEquals(2, read.count.value)
        // A third addCount on the read copy gives 3, which shows the counter works after it is
        // restored and does not only hold the number.
        read.addCount()
        assertEquals(3, read.count.value)
    }
}
