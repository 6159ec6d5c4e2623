/*
 * Starts HeroMessageInputActivity with an InputTextBean in its intent and follows one full round
 * trip. It checks the prefilled field and the send bar hiding for empty text. It then checks the
 * broadcast that carries the text and the field type on send, and the screen finishing.
 */
package kr.solvavik.abouthere.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConstants
import kr.solvavik.abouthere.model.InputTextBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The hero mission's text input shows the field it is handed and sends the typed text back by broadcast,
 * tagged with the field's type, then closes; its send bar shows only while there is text.
 */
@RunWith(RobolectricTestRunner::class)
class HeroMessageInputActivityTest {

    @Test
    fun typedTextIsBroadcastWithFieldType() {
        // Type 7 only has to travel through unchanged. maxLength 100 leaves room for both texts
        // used below.
        val bean = InputTextBean().apply { type = 7; text = "서울"; maxLine = 3; maxLength = 100 }
        val intent = Intent(RuntimeEnvironment.getApplication(), HeroMessageInputActivity::class.java)
            .putExtra(MyConstants.PARAM_DEFAULT_, bean)
        val controller = Robolectric.buildActivity(HeroMessageInputActivity::class.java, intent)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        val field = root.findViewById<EditText>(R.id.edit_)!!
        assertEquals("서울", field.text.toString())

        // Clearing the field first shows the bar hiding. The new text then makes the send tap
        // possible.
        field.setText("")
        assertEquals(View.GONE, root.findViewById<View>(R.id.send_bar_)!!.visibility)
        field.setText("부산 해운대")
        root.findViewById<View>(R.id.send_)!!.performClick()

        // last() takes the most recent broadcast sent through the application.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(HeroMessageInputActivity.ACTION_INPUTTEXT_CHANGED, sent.action)
        assertEquals("부산 해운대", sent.getStringExtra(HeroMessageInputActivity.EXTRA_INPUT_TEXT))
        // The default 0 differs from 7, so a missing type extra fails the check.
        assertEquals(7, sent.getIntExtra(HeroMessageInputActivity.EXTRA_INPUT_TYPE, 0))
        assertTrue(activity.isFinishing)
    }
}
