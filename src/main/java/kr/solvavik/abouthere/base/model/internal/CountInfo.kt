/*
 * Holds room, adult and child counts for a booking and notifies an optional listener whenever a
 * count setter runs. Each public property starts from its constructor value, and each setter
 * writes both the property and the constructor field, so equals, copy and personCount see the
 * latest numbers. convertGuestInfoToReservation turns the adult count and a list of child ages
 * into one comma-separated reservation string.
 */
package kr.solvavik.abouthere.base.model.internal

import androidx.compose.runtime.Immutable
import java.io.Serializable

@Immutable
data class CountInfo(
    private var _roomCount: Int, private var _adultCount: Int, private var _childCount: Int
) : Serializable{

    /**
     * Setter order is store, copy into the constructor field, then notify, so the listener reads
     * the updated values.
     */
    var roomCount: Int = _roomCount
        get() = field
        set(value) {
            field = value
            _roomCount = value
            countChangeListener?.onCountChange(this)
        }

    var adultCount: Int = _adultCount
        get() = field
        set(value) {
            field = value
            _adultCount = value
            countChangeListener?.onCountChange(this)
        }

    var childCount: Int = _childCount
        get() = field
        set(value) {
            field = value
            _childCount = value
            countChangeListener?.onCountChange(this)
        }

    public var countChangeListener: CountChangeListener? = null

    //예: ADULT|null|2
    private fun convertAdultInfoToReservation(): String {
        val adultReservationInfo = "ADULT|null|$adultCount"
        return adultReservationInfo
    }

    //같은 나이가 한그룹
    //예: CHILD|4|1(나이, 인원)
    private fun convertChildInfoToReservation(kidsInfo : List<Int>) : String{
        // groupBy keeps first-appearance order, so ages [4,4,7] give ",CHILD|4|2,CHILD|7|1", and
        // the leading comma joins it onto the adult part.
        val ageGroup = kidsInfo.groupBy { it }
        val childReservationInfo = ageGroup.entries.map {
            val childEntry = it
            val age = childEntry.key
            val personCount = childEntry.value.size
            val childReservationString = "CHILD|$age|${personCount}"
            return@map childReservationString
        }.joinToString(separator = ",",prefix = ",")

        return childReservationInfo
    }
    //예: ADULT|null|2,CHILD|4|1
    fun convertGuestInfoToReservation(kidsInfo : List<Int>): String {
        return buildString {
            append(convertAdultInfoToReservation())
            // Child groups are added only when childCount is positive, and the ages come from
            // kidsInfo, not from childCount.
            if (childCount > 0) {
                append(convertChildInfoToReservation(kidsInfo))
            }
        }
    }

    fun personCount(): Int {
        return _adultCount + _childCount
    }

    interface CountChangeListener :Serializable{
        fun onCountChange(countInfo: CountInfo)
    }

}
