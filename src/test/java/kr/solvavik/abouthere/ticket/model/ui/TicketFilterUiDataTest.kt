/*
 * Checks that a list of sort filters survives Java serialization, the route a Serializable Bundle
 * extra takes, and is still usable afterwards.
 */
package kr.solvavik.abouthere.ticket.model.ui

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A list of sort filters written and read back as a Bundle's Serializable extra is. */
@RunWith(RobolectricTestRunner::class)
class TicketFilterUiDataTest {

    @Test
    fun filterListSerializesAndStaysCheckable() {
        val items = arrayListOf(TicketFilterUiData(SortCode.POPULAR, "인기순").apply { isChecked = true }, TicketFilterUiData(SortCode.LOW_PRICE, "낮은가격순"))

        // Writing through ObjectOutputStream fails on any field that is not Serializable, so this
        // step alone checks that the whole object graph can be serialized.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(items) } }.toByteArray()
        @Suppress("UNCHECKED_CAST")
        val read = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as List<TicketFilterUiData>

        // This equality compares the read list with the original, and the first item is still
        // checked.
        assertEquals(items, read)
        // The second item arrived unchecked, so toggling it checks that the copy that was read
        // back still changes its own state.
        read[1].toggle()
        assertTrue(read[1].isChecked)
    }
}
