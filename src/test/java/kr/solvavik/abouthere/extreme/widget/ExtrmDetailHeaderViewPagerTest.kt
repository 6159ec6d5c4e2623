/*
 * Runs ExtrmDetailHeaderViewPager inside a real activity, using generated WAV files as video
 * media, and reads each page's player through the page view tagged with its position. Because
 * players become ready off the main thread, the tests alternate advancing the main looper's clock
 * and sleeping until the wanted state appears, giving up after 1000 steps. The tests check that a
 * video page gets a player, that on Wi-Fi only the shown page plays while the prebuilt next one
 * waits, and that a page built later starts at zero rather than at another player's position.
 */
package kr.solvavik.abouthere.extreme.widget

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.extreme.net.model.internal.Media
import kr.solvavik.abouthere.module.image.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The extreme product's header pages: images and videos, each video page with its own player. */
@RunWith(RobolectricTestRunner::class)
class ExtrmDetailHeaderViewPagerTest {

    /**
     * The activity is set up through its lifecycle so the pager can be attached as its content;
     * ImageLoader is initialized before any page is bound.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pager = ExtrmDetailHeaderViewPager(activity)

    init {
        ImageLoader.init(activity)
        activity.setContentView(pager)
    }

    /** A clip of silence of the given length (8 kHz, 8-bit mono WAV) as a file address. */
    private fun clip(seconds: Int): String {
        // One byte per sample at 8000 samples a second gives 8000 data bytes a second, for example
        // 80,000 bytes for 10 seconds after the 44-byte header.
        val size = 8000 * seconds
        // The RIFF size field is the file length minus its first 8 bytes, so 36 header bytes plus
        // the data.
        val bytes = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(size)
        // In 8-bit PCM, 128 is the midpoint value, so every sample is silence.
        repeat(size) { bytes.put(128.toByte()) }
        // Each call writes a new temporary file, deleted when the JVM exits, and returns its file
        // URI for the media's filePath.
        return Uri.fromFile(File.createTempFile("clip", ".wav").apply { deleteOnExit(); writeBytes(bytes.array()) }).toString()
    }

    private fun video(seconds: Int) = Media().apply { mediaCode = "video"; filePath = clip(seconds) }

    /**
     * Returns null until the page for that position exists and its player view has a player.
     */
    private fun player(position: Int) =
        pager.findViewWithTag<android.view.View>(position)?.findViewById<StyledPlayerView>(R.id.video_view_)?.player

    @Test
    fun aVideoPageIsBuiltWithItsPlayer() {
        pager.setData(listOf(video(10)))
        // The main looper is drained so any work the pager posted has run before the player is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(player(0))
    }

    @Test
    fun onWifiOnlyTheShownShortVideoPlaysNotTheOneBuiltAheadNextToIt() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The active network is given Wi-Fi capabilities, the case in which the shown video is
        // expected to start by itself.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        pager.setData(listOf(video(10), video(10)))
        // the players load on their own threads; the main looper's clock is moved on until both are ready
        for (step in 0 until 1000) {
            if (player(0)?.playbackState == Player.STATE_READY && player(1)?.playbackState == Player.STATE_READY) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }

        // Page 1 was built ahead and prepared to READY but must not be set to play; only page 0,
        // the current item, plays.
        assertFalse(player(1)!!.playWhenReady)
        assertTrue(player(0)!!.playWhenReady)
        assertEquals(Player.STATE_READY, player(1)!!.playbackState)
    }

    @Test
    fun aVideoPageBuiltAfterAnotherVideoHasPlayedStartsFromItsBeginning() {
        pager.setData(listOf(video(10), video(11), video(12)))
        val ready = { position: Int -> player(position)?.playbackState == Player.STATE_READY }
        for (step in 0 until 1000) {
            if (ready(0)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // the first video has played for four seconds
        player(0)!!.seekTo(4000)
        // After the seek to 4000 ms, the loop waits for player 0 to report READY again.
        for (step in 0 until 1000) {
            if (ready(0)) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }

        // the user moves on to the second page, so the third page's video is built
        pager.currentItem = 1
        // Moving to page 1 makes the pager build page 2; only that player's creation is awaited,
        // so the loop does not sleep.
        for (step in 0 until 1000) {
            if (player(2) != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        // Read as soon as the player exists, before the pager is detached.
        val startedAt = player(2)!!.currentPosition
        (pager.parent as ViewGroup).removeView(pager)

        // Zero means the new player did not start at player 0's 4000 ms.
        assertEquals(0L, startedAt)
    }
}
