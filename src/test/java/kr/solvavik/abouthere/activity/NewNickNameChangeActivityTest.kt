/*
 * Drives the nickname screen against a local MockWebServer. A logged-in member is saved first, and
 * the screen is built, which makes it ask for suggestions. The test then edits the field, taps
 * send and reads the stored member back. Each reply is queued before the action that triggers its
 * request. Replies are handled on the main looper, so runAnswer pumps that looper until the
 * expected effect appears.
 */
package kr.solvavik.abouthere.activity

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
 * A member without a chosen nickname gets one of the server's suggestions (ApiManager.RECOMMEND_NICK_NAME) in
 * the field; lone consonants are refused; the nickname sent to ApiManager.MY_INFO_MODIFY is stored as chosen.
 */
@RunWith(RobolectricTestRunner::class)
class NewNickNameChangeActivityTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own server, port
     * and reply queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // url("") ends in a slash, and trimEnd removes it. The base address then has no trailing
        // slash before the app adds paths such as "/recommend_nick_name".
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Each round waits up to 200 ms for a posted message and then runs all due tasks. After 50
     * rounds (about 10 s) it stops without error, and the assertion that follows is what fails.
     */
    private fun runAnswer(done: () -> Boolean) {
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        for (i in 0 until 50) {
            if (done()) break
            mainLooper.poll(200)
            mainLooper.idle()
        }
    }

    @Test
    fun suggestionFillsField_andChosenNicknameIsStored() {
        val context = RuntimeEnvironment.getApplication()
        // The member is stored before the screen is built, so the screen finds a logged-in member
        // whose nickname the suggestion should replace in the field.
        UserStore.save(context, MyBean().apply { isLogin = true; unick = "손님" })
        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"nicknames":["푸른고래"]}}"""))
        val controller = Robolectric.buildActivity(NewNickNameChangeActivity::class.java)
        // The theme is set on the activity before setup() runs onCreate, so its AppCompat views
        // inflate with an AppCompat theme.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val root = activity.window.decorView
        val field = root.findViewById<EditText>(R.id.edit_)!!
        // takeRequest blocks up to 10 s. Receiving this path shows that suggestions are requested
        // while the screen is being set up.
        assertEquals("/recommend_nick_name", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        runAnswer { field.text.isNotEmpty() }
        assertEquals("푸른고래", field.text.toString())

        // Text made only of such consonants must hide the whole send bar, not just disable a
        // button.
        field.setText("ㅋㅋㅋ")
        assertEquals(View.GONE, root.findViewById<View>(R.id.send_bar_)!!.visibility)
        field.setText("바다별")
        // This reply answers the save request that the click below sends.
        server.enqueue(MockResponse().setBody("""{"code":200}"""))
        root.findViewById<View>(R.id.send_)!!.performClick()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/my_info_modify", request.path)
        assertTrue(request.body.readUtf8().contains("\"unick\":\"바다별\""))
        // The screen finishing marks that the save reply was handled. Only after that is the store
        // read back.
        runAnswer { activity.isFinishing }

        val member = UserStore.load(context)
        assertEquals("바다별", member.unick)
        assertEquals("unique", member.nickstate)
    }
}
