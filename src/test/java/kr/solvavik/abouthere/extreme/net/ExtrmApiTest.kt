/*
 * Sends an area request through ExtrmApi's product interface to a MockWebServer, checks the path,
 * headers and parsed body, then checks that an HTTP 500 reaches onError. The signed-in user's
 * token is saved before ExtrmApi.init, and init runs before productIF() is used. Callbacks may
 * arrive on another thread, so each Result counts down a latch that the test awaits with a
 * timeout.
 */
package kr.solvavik.abouthere.extreme.net

import android.app.Activity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kr.solvavik.abouthere.extreme.net.model.dao.AreaDao
import kr.solvavik.abouthere.extreme.net.request.ApiCallback
import kr.solvavik.abouthere.model.MyBean
import kr.solvavik.abouthere.util.UserStore
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtrmApiTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        // The signed-in member's token goes out with every call.
        UserStore.save(context, MyBean().apply { authkey.token = "token-1" })
        // The same base URL is given for all four servers, so whichever one the product interface
        // uses, its requests land on the mock server under /v101/.
        val url = server.url("/v101/").toString()
        ExtrmApi.init(context, url, url, url, url)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Collects one callback: success and error each count the latch down once, so await returns as
     * soon as either arrives.
     */
    private class Result : ApiCallback<AreaDao>() {
        val done = CountDownLatch(1)
        var data: AreaDao? = null
        var errorCode = 0

        override fun onSuccess(result: AreaDao?, message: String?) {
            data = result
            done.countDown()
        }

        override fun onError(activity: Activity?, errorCode: Int, e: Throwable?) {
            this.errorCode = errorCode
            done.countDown()
        }
    }

    @Test
    fun areasAreReadFromTheProductServerAndErrorsGoToOnError() {
        server.enqueue(MockResponse().setBody("""{"areas":[{"name":"강원","areaUid":3,"uiType":"GRID"}]}"""))
        val ok = Result()
        ExtrmApi.productIF().getAreas().sendApi(null, ok)

        // takeRequest returns null after five seconds without a request, which the !! turns into a
        // failure.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v101/get_areas", request.path)
        assertEquals("token-1", request.getHeader("Authorization"))
        assertEquals(ServerConfig.API_USER_AGENT, request.getHeader("User-Agent"))
        assertTrue(ok.done.await(5, TimeUnit.SECONDS))
        assertEquals("강원", ok.data!!.areas[0].name)
        assertEquals(3, ok.data!!.areas[0].areaUid)

        // The next response is a bare 500; onError receives the HTTP status as errorCode, and data
        // stays null.
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = Result()
        ExtrmApi.productIF().getAreas().sendApi(null, failed)
        assertTrue(failed.done.await(5, TimeUnit.SECONDS))
        assertEquals(500, failed.errorCode)
        assertNull(failed.data)
    }
}
