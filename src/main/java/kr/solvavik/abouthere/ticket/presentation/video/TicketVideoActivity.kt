/*
 * Plays a video whose URL comes from the launching intent, muting music audio during playback and
 * restoring the earlier mute state when the screen closes. initLayout loads the URL into the
 * player and attaches a listener that toggles the buffering spinner and shows a toast on the first
 * ready playback. It also wires the close button and records the prior mute state before forcing
 * mute. finish releases the player and puts the recorded mute state back. Focus and orientation
 * changes reapply the system bar flags through setSystemUiHidden.
 */
package kr.solvavik.abouthere.ticket.presentation.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.util.MediaUtils
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ActivityTicketVideoBinding
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.videoplayer.setUrl

@AndroidEntryPoint
class TicketVideoActivity :
    Hilt_TicketVideoActivity<ActivityTicketVideoBinding, TicketVideoViewModel>(R.layout.activity_ticket_video) {

    companion object {
        /**
         * Key that startActivity writes and videoUrl reads back, so both sides must keep using
         * this constant.
         */
        const val EXTRA_VIDEO_URL = "video_url"

        fun startActivity(context: Context, videoUrl: String) {
            val intent = Intent(context, TicketVideoActivity::class.java)
                .apply {
                    putExtra(EXTRA_VIDEO_URL, videoUrl)
                }

            context.startActivity(intent)
        }
    }

    override val viewModel: TicketVideoViewModel by viewModels()
    /**
     * Lazy, so the intent extra is read only when initLayout first passes the URL to the player.
     */
    private val videoUrl: String by lazy {
        intent.getStringExtra(EXTRA_VIDEO_URL) ?: ""
    }
    /**
     * Holds the mute state seen before initLayout forces mute, so that finish can restore it; the
     * initial true is what finish would restore if initLayout never recorded a value.
     */
    private var wasAudioMuted: Boolean = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // setSystemUiHidden adds the hide flags when given false, so landscape hides the bars
        // while every other orientation clears them.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                setSystemUiHidden(false)
            }
            else -> setSystemUiHidden(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) {
            showLoadErrorDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is paused; a null player makes this a no-op.
        binding.viewPlayer.player?.playWhenReady = false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus regain passes true, which clears the hide-navigation, fullscreen and immersive
        // flags.
        if (hasFocus) {
            setSystemUiHidden(true)
        }
    }

    override fun finish() {
        bindingIsInitialized {
            viewPlayer.releasePlayer()
            MediaUtils.setAudioMuteMusic(this@TicketVideoActivity, wasAudioMuted)
        }

        super.finish()
    }

    private fun setSystemUiHidden(isShow: Boolean) {
        // Starts from the current flags so that only these three bits change and any other
        // visibility flags are kept.
        val uiOptions = window.decorView.systemUiVisibility
        var newUiOptions = uiOptions

        if (!isShow) {
            newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
            newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
            newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
            newUiOptions = newUiOptions and View.SYSTEM_UI_FLAG_IMMERSIVE.inv()
        }

        window.decorView.systemUiVisibility = newUiOptions
    }

    override fun initLayout() {
        binding.apply {

            viewPlayer.setUrl(videoUrl)
            viewPlayer.player?.let { player ->
                player.addListener(object : Player.Listener {

                    // Per-listener flag that limits the toast to the first ready playback.
                    var isFirstPlay = false
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        gcLogD("playbackState: $playbackState")
                        if (isFirstPlay.not()) {
                            // For example, the first STATE_READY with playWhenReady true shows the
                            // toast and sets the flag, and every later READY skips it.
                            if (playbackState == Player.STATE_READY && player.playWhenReady) {
                                isFirstPlay = true
                                toastManager.show(kr.solvavik.abouthere.common.ui.R.string.extrm_toast_mobile_play)
                            }
                        }

                        // The spinner is visible only while buffering, and any other state hides
                        // it.
                        if (playbackState == Player.STATE_BUFFERING) {
                            viewProgress.root.visibility = View.VISIBLE
                        } else {
                            viewProgress.root.visibility = View.GONE
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        gcLogE(error)
                        // Hides the spinner on error, since buffering may never be followed by
                        // another state change.
                        viewProgress.root.visibility = View.GONE
                    }
                })
            }

            // The close button lives in the player's controller layout
            viewPlayer.rootView.findViewById<View>(R.id.iv_close)!!.setOnIntervalClickListener {
                finish()
            }

            viewPlayer.showController()

            // This has to run before the next line forces mute; otherwise the saved state would
            // always be true.
            wasAudioMuted = MediaUtils.isAudioMuteMusic(this@TicketVideoActivity)
            MediaUtils.setAudioMuteMusic(this@TicketVideoActivity, true)
        }
    }

    private fun showLoadErrorDialog() {
        // The confirm button finishes the activity, so a load error always leaves the screen.
        GlobalDialog.Builder(this@TicketVideoActivity)
            .addText(GlobalDialog.TextType.TYPE2, kr.solvavik.abouthere.common.ui.R.string.error_load_video)
            .setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm) {
                finish()
            }
            .show()
    }
}
