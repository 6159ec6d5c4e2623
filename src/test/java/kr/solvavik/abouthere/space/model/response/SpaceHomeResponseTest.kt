/*
 * Checks that SpaceHomeResponse keeps its categories through two round trips, a Parcel via a
 * Bundle and Java serialization, and that a category whose isChecked value was set to true comes
 * back equal to the one written but with isChecked false. So isChecked is not part of equality,
 * and each round trip gives it a fresh false value.
 */
package kr.solvavik.abouthere.space.model.response

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home data whose checked state was read, written and read back as a saved Bundle or a Serializable extra is. */
@RunWith(RobolectricTestRunner::class)
class SpaceHomeResponseTest {

    /**
     * Writes the bundle to a Parcel and reads a new Bundle back from it, as a saved state is
     * restored.
     */
    private fun roundTrip(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            // Rewinds to the start; reading would otherwise begin where writing ended.
            parcel.setDataPosition(0)
            // The class loader lets getParcelable find this app's Parcelable classes when reading.
            return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        } finally {
            // In finally so that the Parcel is recycled even when reading fails.
            parcel.recycle()
        }
    }

    @Test
    fun responseWithReadExhibitSurvivesABundle() {
        val exhibit = SpaceHomeResponse.Exhibit(5, "파티룸")
        // A safe call: if isChecked were null this would do nothing and the !! below would fail.
        exhibit.isChecked?.value = true
        val read = roundTrip(bundleOf("home" to SpaceHomeResponse(exhibitionCategories = listOf(exhibit))))
            .getParcelable<SpaceHomeResponse>("home")!!.exhibitionCategories!!.single()

        // Equal despite the differing checked state.
        assertEquals(exhibit, read)
        assertFalse(read.isChecked!!.value!!)
    }

    @Test
    fun responseWithReadAreaSerializes() {
        val area = SpaceHomeResponse.Area(1, "강남", null)
        area.isChecked?.value = true
        // The response is written with ObjectOutputStream to a byte array and read back below.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(SpaceHomeResponse(areaCategories = listOf(area))) } }.toByteArray()
        val read = (ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as SpaceHomeResponse).areaCategories!!.single()

        assertEquals(area, read)
        assertFalse(read.isChecked!!.value!!)
    }
}
