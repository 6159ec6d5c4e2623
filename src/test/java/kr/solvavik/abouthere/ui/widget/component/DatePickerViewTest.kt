/*
 * Checks that DatePickerView keeps the date it already shows when setBirthdayWithGetParse gets a
 * string it cannot parse, both in its year, month and day texts and in getBirthday().
 */
package kr.solvavik.abouthere.ui.widget.component

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The birthday picker row: what it shows for the birthday it is given. */
@RunWith(RobolectricTestRunner::class)
class DatePickerViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun aBirthdayInAnotherFormatLeavesTheShownDateUnchanged() {
        val picker = DatePickerView(context)
        // The dash form is accepted and sets the starting date the next call must not disturb.
        picker.setBirthdayWithGetParse("1990-05-17")

        picker.setBirthdayWithGetParse("1990/05/17")

        assertEquals("1990", picker.binding.tvYear.text.toString())
        // The month text shows 5 with no leading zero, while getBirthday still returns the padded
        // "1990-05-17".
        assertEquals("5", picker.binding.tvMonth.text.toString())
        assertEquals("17", picker.binding.tvDay.text.toString())
        assertEquals("1990-05-17", picker.getBirthday())
    }
}
