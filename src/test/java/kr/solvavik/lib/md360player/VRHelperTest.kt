package kr.solvavik.lib.md360player

import android.graphics.Bitmap
import android.os.Looper
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VRHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val states = mutableListOf<VRHelper.OnImageLoad.State>()
    private val listener = object : VRHelper.OnImageLoad {
        override fun onChangeState(state: VRHelper.OnImageLoad.State) {
            states += state
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loadVRImageDownloadsThePanoramaIntoTheView() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        server.start()

        VRHelper().loadVRImage(context, VR360GLSurfaceView(context), server.url("/vr.png").toString(), listener)

        val deadline = System.currentTimeMillis() + 10_000
        while (VRHelper.OnImageLoad.State.RESOURCE_READY !in states && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(VRHelper.OnImageLoad.State.START, VRHelper.OnImageLoad.State.RESOURCE_READY), states)
        assertEquals("/vr.png", server.takeRequest().path)
    }

    @Test
    fun anEmptyUrlFailsWithoutARequest() {
        VRHelper().loadImage(context, "", null, listener)

        assertEquals(listOf(VRHelper.OnImageLoad.State.FAILED), states)
    }
}
