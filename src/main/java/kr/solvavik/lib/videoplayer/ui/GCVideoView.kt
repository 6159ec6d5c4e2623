/*
 * Wraps a StyledPlayerView around its own ExoPlayer, which plays lists of URLs over HTTP through
 * progressive media sources. The player is built when the view is constructed, released when the
 * view leaves its window, and built again on the next attach. Every control method therefore goes
 * through the nullable player and does nothing while it is null. Callers load a list with
 * setMediaItem, which also starts playback, and then step through it, pause it, restart it or
 * reset it.
 */
package kr.solvavik.lib.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.videoplayer.toMediaItems

class GCVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StyledPlayerView(context, attrs, defStyleAttr) {

    private val tag = GCVideoView::class.java.simpleName

    /**
     * This is null rather than zero while no player exists, such as after releasePlayer or after a
     * failed build.
     */
    val itemCount: Int? get() = player?.mediaItemCount

    init {
        gcLogE(tag, "GCVideoView init()")
        createPlayer()
    }

    /**
     * If the build fails, the error is logged and player becomes null instead of an exception
     * being thrown. The also block runs in both cases and gives any new player an empty list with
     * repeat turned off.
     */
    fun createPlayer() {
        try {
            ExoPlayer.Builder(context.applicationContext)
                .setTrackSelector(DefaultTrackSelector(context))
                .setMediaSourceFactory(
                    ProgressiveMediaSource.Factory(
                        DefaultHttpDataSource.Factory()
                            .setUserAgent(Util.getUserAgent(context, "abouthere"))
                    )
                )
                .build()
        } catch (e: Exception) {
            gcLogE(tag, "GCVideoView create player error: $e")
            null
        }.also {
            player = it
            player?.clearMediaItems()
            player?.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    fun nextItem() {
        gcLogD(tag, "nextItem()")
        if (player?.hasNextMediaItem() == true) {
            player?.seekToNextMediaItem()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The player is rebuilt only when detaching released it, so a view that is removed and
        // added again can still play.
        if (player == null) {
            createPlayer()
        }
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    fun pausePlayer() {
        gcLogD(tag, "pausePlayer()")
        player?.apply {
            pause()
        }
    }

    fun prevItem() {
        gcLogD(tag, "prevItem()")
        if (player?.hasPreviousMediaItem() == true) {
            player?.seekToPreviousMediaItem()
        }
    }

    fun releasePlayer() {
        gcLogD(tag, "releasePlayer()")
        player?.playWhenReady = false
        player?.release()
        // Setting player to null makes every later call skip the released instance.
        player = null
    }

    fun setMediaItem(data: List<String>?) {
        gcLogD(tag, "setMediaItem() urls: $data")
        player?.apply {
            val item = data.toMediaItems()
            // If toMediaItems yields null, the player gets an empty list.
            setMediaItems(item ?: emptyList())
            playWhenReady = true
            prepare()
        }
    }

    fun startPlayer(isFirst : Boolean = false) {
        gcLogD(tag, "startPlayer()")
        if (player != null) {
            if (isFirst){
                // seekTo(0) rewinds within the current item only and does not jump back to the
                // first item.
                player?.seekTo(0)
            }
            player?.playWhenReady = true
            player?.prepare()
        }
    }

    fun stopAndResetPlayer() {
        if (player != null) {
            player?.playWhenReady = false
            player?.stop()
            // Nothing here clears the item list, so startPlayer can prepare the player and play
            // from the start again.
            player?.seekTo(0)
        }
    }
}
