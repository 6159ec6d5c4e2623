/*
 * Runs one NewLoginEdgeActivity through a refused and then an accepted sign-in against a local
 * MockWebServer. Each send tap is paired with one queued answer, and takeRequest confirms that the
 * call left. deliverAnswer then lets the paused main looper run the response callback before the
 * toast, the stored member and the finish state are checked.
 */
package kr.solvavik.abouthere.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.app.MyConfig
import kr.solvavik.abouthere.util.UserStore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The older screens' sign-in posts the e-mail and password to ApiManager.LOGIN (a server on this machine): a
 * refusal shows the server's message and keeps the member signed out; a member in the answer is stored signed
 * in and the screen closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
class NewLoginEdgeActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The server url's trailing slash is trimmed so that request paths such as /login join
        // with a single slash.
        MyConfig.API_SERVER_ADDRESS = server.url("").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Waits up to 10,000 ms for a posted message on the main looper, then runs everything that is
     * due.
     */
    private fun deliverAnswer() {
        val mainLooper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        mainLooper.poll(10_000)
        mainLooper.idle()
    }

    @Test
    fun refusedSignInKeepsMemberOut_acceptedOneStoresMemberAndCloses() {
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(NewLoginEdgeActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.findViewById<EditText>(R.id.uid_)!!.setText("member@abouthere.test")
        activity.findViewById<EditText>(R.id.upw_)!!.setText("wrong")

        // The answer is queued before the tap so the request finds it waiting.
        server.enqueue(MockResponse().setBody("""{"code":401,"msg":"비밀번호가 맞지 않습니다"}"""))
        activity.findViewById<View>(R.id.send_)!!.performClick()
        val refused = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", refused.method)
        assertEquals("/login", refused.path)
        // The password goes out in the JSON body under the key upw.
        assertTrue(refused.body.readUtf8().contains("\"upw\":\"wrong\""))
        deliverAnswer()
        assertEquals("비밀번호가 맞지 않습니다", ShadowToast.getTextOfLatestToast())
        // The member is read back from UserStore, so the refusal must have left it signed out.
        assertFalse(UserStore.load(context).isLogin)
        assertFalse(activity.isFinishing)

        server.enqueue(MockResponse().setBody("""{"code":200,"data":{"uid":"member@abouthere.test","unick":"여행자"}}"""))
        activity.findViewById<EditText>(R.id.upw_)!!.setText("secret")
        activity.findViewById<View>(R.id.send_)!!.performClick()
        // The request is taken only to wait for the call to leave; its content is not checked
        // again.
        server.takeRequest(10, TimeUnit.SECONDS)!!
        deliverAnswer()
        // Loading again from UserStore shows what the screen stored, not a cached copy.
        val member = UserStore.load(context)
        assertTrue(member.isLogin)
        assertEquals("여행자", member.unick)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
