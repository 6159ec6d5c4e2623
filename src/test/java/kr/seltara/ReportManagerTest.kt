/*
 * Checks how ReportManager turns a ReportData into a POST to the shared ReportTestServer, under
 * Robolectric. setUp points the manager at the server, blanks the user and drains leftover
 * requests. Each test then queues one answer, calls sendData and reads the JSON body back through
 * takeBody. The server lives for the whole process, so setUp's order matters: init, then the user
 * reset, then the drain. Without the drain, a request left over from elsewhere would be taken as
 * this test's own.
 */
package kr.seltara

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kr.seltara.report.consts.ReportConsts
import kr.seltara.report.data.ReportData
import kr.seltara.report.data.UserData
import kr.seltara.report.types.ActionType
import kr.seltara.report.types.ServiceType
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportManagerTest {

    /**
     * The process-wide server is neither started nor shut down here; ReportTestServer owns its
     * lifetime for every report test.
     */
    private val server = ReportTestServer.server

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reports go to the server's /report/ url, which takeBody checks as the request path.
        ReportManager.init(context, ReportTestServer.url, false)
        // the report user is kept for the process: another test's sign-in must not show here
        ReportManager.userInfo = UserData(null, null, null, null)
        // the app's screens that other tests opened post their reports to this server too: those are not this test's
        while (server.takeRequest(200, TimeUnit.MILLISECONDS) != null) Unit
    }

    /**
     * Waits up to 5 seconds for the next request. When none comes, the !! makes the test fail, so
     * every caller needs a report that really reaches the server. The request's method, path and
     * header are asserted before its body is parsed as one JSON object.
     */
    private fun takeBody() = server.takeRequest(5, TimeUnit.SECONDS)!!.let { request ->
        assertEquals("POST", request.method)
        assertEquals("/report/", request.path)
        assertEquals("1", request.getHeader("X-XSS-Protection"))
        JsonParser.parseString(request.body.readUtf8()).asJsonObject
    }

    @Test
    fun sendDataPostsTheEventWithTheDefaultProperties() {
        // The answer is queued before sending: the fail-fast dispatcher answers 404 to a request
        // that finds nothing queued.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // The section is set to null on purpose so the null-omission rule can be checked.
        // ServiceType.AT is passed explicitly and comes back as "AT".
        ReportManager.sendData(context, ReportData("home", ActionType.TAP).setSection(null), ServiceType.AT)

        val body = takeBody()
        assertEquals("home", body["pg"].asString)
        assertEquals("tap", body["action"].asString)
        assertEquals("AT", body[ReportConsts.SERVICE].asString)
        // The session sent must equal ReportManager.session as read after the send.
        assertEquals(ReportManager.session, body[ReportConsts.SESSION].asString)
        // 0 is what the blank UserData from setUp yields as the user number.
        assertEquals(0, body[ReportConsts.USER_NUM].asInt)
        assertNotNull(body[ReportConsts.OS])
        // a null value is left out of the report rather than sent as null
        assertFalse(body.has("section"))
    }

    @Test
    fun callerValuesReplaceDefaultsOfTheSameName() {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // No ServiceType is passed here, so the default service ("YG" below) is used. Setting the
        // OS key by hand shows a custom event overriding a default of the same name.
        ReportManager.sendData(context, ReportData(ActionType.LOAD).setCustomEvent(ReportConsts.OS, "custom-os"))

        val body = takeBody()
        assertEquals("custom-os", body[ReportConsts.OS].asString)
        assertEquals("YG", body[ReportConsts.SERVICE].asString)
    }

    @Test
    fun reportsMadeOfflineAreDropped() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is saved so the online half of the test can put it back.
        val online = connectivity.activeNetworkInfo
        // A null active network is what the manager sees as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ReportManager.sendData(context, ReportData("offline", ActionType.CLICK))

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Only the request body is checked, so the answer's status code plays no part in the
        // result.
        server.enqueue(MockResponse().setResponseCode(500))
        ReportManager.sendData(context, ReportData("online", ActionType.CLICK))

        // the first request the server sees is the one sent online
        assertEquals("online", takeBody()["pg"].asString)
    }
}
