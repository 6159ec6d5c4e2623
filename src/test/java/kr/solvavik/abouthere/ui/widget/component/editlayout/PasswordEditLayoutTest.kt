/*
 * Links two PasswordEditLayout fields: one as the new password pointing at its confirmation, and
 * one as the confirmation pointing back. It then checks the validation message and isValid after
 * each setText. Both links are set before any text is typed, because a change in either field is
 * judged against the other.
 */
package kr.solvavik.abouthere.ui.widget.component.editlayout

import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import kr.solvavik.abouthere.common.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Typing into a new-password field validates it and checks the confirmation field against it. */
@RunWith(RobolectricTestRunner::class)
class PasswordEditLayoutTest {

    /**
     * The AppCompat theme wrapper lets the field's themed attributes resolve when it inflates.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    @Test
    fun newPasswordIsValidatedAndComparedWithItsConfirmation() {
        // As inflated from a layout: the attribute set is never null there.
        val newPassword = PasswordEditLayout(context, Robolectric.buildAttributeSet().build())
        val confirm = PasswordEditLayout(context, Robolectric.buildAttributeSet().build())
        // The listener ignores results; the test reads isValid and the message text instead.
        val listener = object : OnCheckValidListener {
            override fun onValid(isValid: Boolean) = Unit
        }
        // New(confirm) ties the new-password field to its confirmation field.
        newPassword.setOnCheckValidListener(PasswordEditLayout.Type.New(confirm), listener)
        // ReCheck(newPassword) makes the confirmation field compare its text with the new
        // password.
        confirm.setOnCheckValidListener(PasswordEditLayout.Type.ReCheck(newPassword), listener)

        // "abc" fails the strength check and shows the weak-password message.
        newPassword.setText("abc")
        assertFalse(newPassword.isValid)
        assertEquals(context.getString(R.string.password_ugly_password), newPassword.messageText.text.toString())

        // "Abcd1234?" passes the strength check, and the field shows the valid-password message.
        newPassword.setText("Abcd1234?")
        assertTrue(newPassword.isValid)
        assertEquals(context.getString(R.string.password_isvalid), newPassword.messageText.text.toString())

        // The confirmation differs only in its last character, '!' against '?', and that is enough
        // for the not-equal message.
        confirm.setText("Abcd1234!")
        assertFalse(confirm.isValid)
        assertEquals(context.getString(R.string.join_is_not_equal_password), confirm.messageText.text.toString())

        // No space ever stays in the field: the text watcher strips it.
        newPassword.setText("Abcd 1234!")
        // "Abcd 1234!" is stored as "Abcd1234!", with the one space removed.
        assertEquals("Abcd1234!", newPassword.text)
    }
}
