/*
 * Exercises the phone change screen against a local MockWebServer in two tests: one where the code
 * is confirmed and the number saved, and one where saving fails. Send drives the request and
 * confirm steps. After a confirm reply the screen sends the save request on its own, so both
 * replies are queued before that single click. The settle helper pumps the paused main looper for
 * up to 50 rounds of 200 ms until a condition holds. takeRequest returns requests in the order the
 * server received them.
 */
package kr.solvavik.abouthere.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The phone change asks a code for the new number (DIGIT_VERIFICATION_REQUEST), confirms the typed code
 * (DIGIT_VERIFICATION_CONFIRM), then saves the number through PHONE_VERIFY and closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class NewPhoneChangeActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun codeIsConfirmedThenNumberSaved() {
        val controller = Robolectric.buildActivity(NewPhoneChangeActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        fun field(id: Int) = root.findViewById<View>(id)!!.findViewById<EditText>(R.id.edit_)!!
        val send = root.findViewById<View>(R.id.send_)!!
        val number = root.findViewById<View>(R.id.number_layout_)!!
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // settle stops without error after about 10 s. The assertion that follows is what fails if
        // the condition never held.
        fun settle(done: () -> Boolean) {
            for (i in 0 until 50) {
                if (done()) break
                looper.poll(200)
                looper.idle()
            }
        }

        field(R.id.phone_layout_).setText("01012345678")
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"sent"}"""))
        send.performClick()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/digit_verification_request", request.path)
        // The number is sent exactly as typed, under the key phone_number.
        assertTrue(request.body.readUtf8().contains("\"phone_number\":\"01012345678\""))
        // The code field's container becoming visible shows that the first reply was handled.
        settle { number.visibility == View.VISIBLE }

        // A one-digit code is typed and then replaced, so the confirm request must carry only the
        // final "4321".
        field(R.id.number_layout_).setText("1")
        field(R.id.number_layout_).setText("4321")
        // The first of these two replies answers the confirm. The second answers the save request
        // that follows it without another click.
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
        server.enqueue(MockResponse().setBody("""{"code":200}"""))
        send.performClick()
        val confirm = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/digit_verification_confirm", confirm.path)
        assertTrue(confirm.body.readUtf8().contains("\"digit\":\"4321\""))
        // The count reaches 3 (request code, confirm, save) only after the confirm reply has been
        // handled and the save sent.
        settle { server.requestCount == 3 }
        // The save request has already been received, so this takeRequest returns it without
        // waiting.
        assertEquals("/phone_verify", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        settle { activity.isFinishing }
        // RESULT_OK is what the caller receives after a successful save.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun typedCodeShowsSend_andFailedSaveOffersRetry() {
        val controller = Robolectric.buildActivity(NewPhoneChangeActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        fun field(id: Int) = root.findViewById<View>(id)!!.findViewById<EditText>(R.id.edit_)!!
        val send = root.findViewById<View>(R.id.send_)!!
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        fun settle(done: () -> Boolean) {
            for (i in 0 until 50) {
                if (done()) break
                looper.poll(200)
                looper.idle()
            }
        }

        field(R.id.phone_layout_).setText("01012345678")
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"sent"}"""))
        send.performClick()
        settle { root.findViewById<View>(R.id.number_layout_)!!.visibility == View.VISIBLE }
        field(R.id.number_layout_).setText("4321")
        // Typing the code alone shows the send bar, before any confirm request is made.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.send_bar_)!!.visibility)

        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok"}"""))
        // A 500 status answers the third request, the save.
        server.enqueue(MockResponse().setResponseCode(500))
        send.performClick()
        // Both conditions are needed. The count reaches 3 as soon as the save request arrives,
        // which is before its failure reply has been handled and the dialog shown.
        settle { server.requestCount == 3 && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(3, server.requestCount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The failed save keeps the screen open under the dialog.
        assertFalse(activity.isFinishing)
    }
}
