/*
 * Checks when the password change screen allows sending, and the single PUT it sends, against a
 * local MockWebServer. The three inputs each use the id edit_ inside a different container, so
 * field() finds the container first and searches within it. Send must be disabled while the
 * confirmation differs and enabled once it matches. After the click the test reads the request,
 * then pumps the main looper until the screen finishes, so the server's toast has been shown.
 */
package kr.solvavik.abouthere.activity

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
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The password change sends the old and the new password to ApiManager.PW_CHANGE only once the new one is
 * six or more characters and confirmed; the server's answer is shown and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class NewPasswordChangeActivityTest {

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
    fun changeIsSentOnlyWhenConfirmed_andAnswerIsShown() {
        val controller = Robolectric.buildActivity(NewPasswordChangeActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        // A lookup of edit_ from the root alone would return the first matching view. Scoping to
        // the container picks the intended input.
        fun field(id: Int) = root.findViewById<View>(id)!!.findViewById<EditText>(R.id.edit_)!!
        val send = root.findViewById<View>(R.id.send_)!!

        field(R.id.password_layout_).setText("old1")
        field(R.id.new_password_layout_).setText("newpass1")
        // All three fields are filled, but "newpass2" differs from "newpass1", so send must stay
        // disabled.
        field(R.id.new_password_confirm_layout_).setText("newpass2")
        assertFalse(send.isEnabled)
        field(R.id.new_password_confirm_layout_).setText("newpass1")
        // Only the confirmation changed between the two checks, so the match alone is what enables
        // send.
        assertTrue(send.isEnabled)

        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"비밀번호가 변경되었습니다"}"""))
        send.performClick()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT", request.method)
        assertEquals("/pw_change", request.path)
        val body = request.body.readUtf8()
        // The body is passed as the failure message, so a failing check prints what was actually
        // sent.
        assertTrue(body, body.contains("\"oldpw\":\"old1\"") && body.contains("\"newpw\":\"newpass1\""))
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // The loop runs up to 50 rounds of a 200 ms wait followed by running due tasks. It stops
        // early once the reply has closed the screen.
        for (i in 0 until 50) {
            if (activity.isFinishing) break
            mainLooper.poll(200)
            mainLooper.idle()
        }
        assertEquals("비밀번호가 변경되었습니다", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
