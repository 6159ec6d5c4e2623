/*
 * Starts NewNameChangeActivity for a stored, signed-in member with a current name. It types
 * several rejected names, then one accepted name, and sends that one to the local MockWebServer.
 * It then steps the main looper in short slices until the screen finishes, and checks the stored
 * name and the activity's result.
 */
package kr.solvavik.abouthere.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.model.MyBean
import kr.solvavik.abouthere.util.UserStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import java.util.concurrent.TimeUnit

/**
 * The name change screen offers its send bar only for a valid new name (2 to 19 letters or digits, not the
 * current one); sending it puts the name to ApiManager.MY_INFO_MODIFY, and the accepted name is stored.
 */
@RunWith(RobolectricTestRunner::class)
class NewNameChangeActivityTest {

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
    fun onlyValidNameIsSent_andAcceptedNameIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // The stored name is the current one, which the rules reject as a new name.
        UserStore.save(context, MyBean().apply { isLogin = true; uname = "홍길동" })
        val controller = Robolectric.buildActivity(NewNameChangeActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        val field = root.findViewById<EditText>(R.id.edit_)!!
        val sendBar = root.findViewById<View>(R.id.send_bar_)!!

        // One name for each rule: a single letter is too short, the second is the current name,
        // the third contains a space, and the fourth contains punctuation.
        for (invalid in listOf("김", "홍길동", "길 동", "gil!")) {
            field.setText(invalid)
            // The name is the assertion message, so a failure shows which one let the bar through.
            assertEquals(invalid, View.GONE, sendBar.visibility)
        }
        // Three letters, different from the current name: the bar has to appear.
        field.setText("김철수")
        assertEquals(View.VISIBLE, sendBar.visibility)

        server.enqueue(MockResponse().setBody("""{"code":200}"""))
        root.findViewById<View>(R.id.send_)!!.performClick()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        // The new name is sent with PUT, not POST.
        assertEquals("PUT", request.method)
        assertEquals("/my_info_modify", request.path)
        assertTrue(request.body.readUtf8().contains("\"uname\":\"김철수\""))
        // Volley's answer comes to the main looper after the field's own posted work: run it until the screen closes.
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // At most 50 rounds of up to 200 ms each, about 10 seconds in all, stopping as soon as the
        // screen is finishing.
        for (i in 0 until 50) {
            if (activity.isFinishing) break
            mainLooper.poll(200)
            mainLooper.idle()
        }

        // The accepted name is read back from UserStore, so it must have been stored and not only
        // shown.
        assertEquals("김철수", UserStore.load(context).uname)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
