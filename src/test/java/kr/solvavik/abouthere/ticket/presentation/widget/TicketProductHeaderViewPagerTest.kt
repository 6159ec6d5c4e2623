/*
 * Checks the ticket product header pager with real ExoPlayer players reading WAV clips from a
 * local HTTP server. On Wi-Fi, only the page being shown plays, while the page built ahead next to
 * it is ready but paused. When the pager leaves the window, its players are released. The
 * activity, the pager and the server are created per test, and the server is stopped afterwards.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The ticket product's header pages: images and videos, each video page with its own player. */
@RunWith(RobolectricTestRunner::class)
class TicketProductHeaderViewPagerTest {

    /**
     * The pager needs a live activity, because its pages create views and players.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pager = TicketProductHeaderViewPager(activity)

    init {
        // Setting the pager as the content view puts it in a window, which the release test later
        // undoes by removing it.
        activity.setContentView(pager)
    }

    /** Serves each clip as the product's media server would, over HTTP, which the pages' players read. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }

    @After
    fun tearDown() = server.stop(0)

    /** A clip of silence of the given length (8 kHz, 8-bit mono WAV) as an address on the server. */
    private fun clip(seconds: Int): String {
        // One byte per sample at 8000 samples a second, so a 10-second clip has 80000 data bytes
        // after the 44-byte header.
        val size = 8000 * seconds
        // The RIFF size counts everything after its own field, the 36 remaining header bytes plus
        // the data. The fmt fields give PCM, one channel, 8000 Hz, 8000 bytes a second, a 1-byte
        // block and 8 bits.
        val bytes = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(size)
        // In unsigned 8-bit PCM, 128 is the midpoint, so every sample is silence.
        repeat(size) { bytes.put(128.toByte()) }
        val path = "/clip$seconds.wav"
        // Each clip length gets its own path, so 10- and 11-second clips can be served side by
        // side.
        server.createContext(path) { exchange ->
            exchange.sendResponseHeaders(200, bytes.array().size.toLong())
            exchange.responseBody.use { it.write(bytes.array()) }
        }
        return "http://127.0.0.1:${server.address.port}$path"
    }

    private fun video(seconds: Int) = ProductDetailResponse.Media(clip(seconds), null, ProductDetailResponse.Media.MediaCode.VIDEO)

    private fun player(position: Int) =
        pager.findViewWithTag<android.view.View>(position)?.findViewById<StyledPlayerView>(R.id.video_view_)?.player

    @Test
    fun onWifiOnlyTheShownShortVideoPlaysNotTheOneBuiltAheadNextToIt() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Marks the active network as Wi-Fi, which is the condition this test depends on for video
        // autoplay.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        pager.setData(listOf(video(10), video(11)))
        // the players load on their own threads; the main looper's clock is moved on until both are ready
        for (step in 0 until 1000) {
            // Waits until both players are ready, with up to 1000 rounds of 10 ms on the looper
            // clock plus a short real sleep for the players' own threads.
            if (player(0)?.playbackState == Player.STATE_READY && player(1)?.playbackState == Player.STATE_READY) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }

        // The second page is ready yet not set to play, because it is not the page being shown.
        assertFalse(player(1)!!.playWhenReady)
        assertTrue(player(0)!!.playWhenReady)
        assertEquals(Player.STATE_READY, player(1)!!.playbackState)
    }

    @Test
    fun closingTheScreenReleasesThePlayersOfItsPages() {
        pager.setData(listOf(video(10)))
        for (step in 0 until 1000) {
            if (player(0)?.playbackState == Player.STATE_READY) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        val player = player(0)!!

        // the screen closes: its views leave the window
        (pager.parent as ViewGroup).removeView(pager)

        // The player kept from before the removal must be back in the idle state, which is what a
        // released player reports.
        assertEquals(Player.STATE_IDLE, player.playbackState)
    }
}
