/*
 * Collects stateless helpers: one pulls a file name out of a path, two read and set mute on the
 * device music stream through AudioManager, and one builds a prepared ExoPlayer for a URL. The
 * volume helpers log and swallow any throwable, so callers get false or no change instead of an
 * exception, and no helper keeps state between calls.
 */
package kr.solvavik.abouthere.base.util

import android.content.Context
import android.media.AudioManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.lib.gclog.gcLogE

object MediaUtils {
    fun getFileName(path: String?): String {
        var resultFileName = ""

        if (path != null) {
            try {
                // With no slash, lastIndexOf gives -1 and substring(-1) throws, so the result
                // stays empty; "a/b/c.mp4" yields "/c.mp4", and the replace strips the slash to
                // give "c.mp4".
                val fileName = path.substring(path.lastIndexOf("/"))
                resultFileName = fileName.replace("/", "")
            } catch (e: Exception) {
                gcLogE(e)
            }
        }

        return resultFileName
    }

    /**
     * media(music) audio mute 체크
     */
    fun isAudioMuteMusic(context: Context?): Boolean {

        if (context == null) return false

        var isMute = false

        try {

            // The hard cast throws if the service is not an AudioManager; that lands in the catch
            // and the result stays false.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // A music-stream volume of zero or less counts as muted; other streams are not
            // checked.
            isMute = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0

        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }

        return isMute
    }


    /**
     * media(music) audio mute 설정
     */
    fun setAudioMuteMusic(context: Context?, isMute: Boolean) {

        if (context == null) return

        try {

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

            // Flags 0 asks for no volume UI on the change.
            audioManager?.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                if (isMute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE,
                0
            )

        } catch (e: Exception) {
            gcLogE(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Throwable) {
            gcLogE(e)
        }
    }

    //Video Player 생성 함수
    fun makeDefaultVideoPlayer(
        context: Context,
        videoUrl: String?,
    ): ExoPlayer {

        // 기본 ExoPlayer 인스턴스 생성
        val player = ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setMediaSourceFactory(
                ProgressiveMediaSource.Factory(
                    DefaultHttpDataSource.Factory()
                        .setUserAgent(
                            Util.getUserAgent(
                                context, "abouthere"
                            )
                        )
                )
            )
            .build()
            .apply {
                // 현재 MediaItem : 콘텐츠 URL
                setMediaItem(
                    MediaItem.Builder()
                        .setUri(videoUrl)
                        .build()
                )

                // player prepare
                prepare()
            }

        // The player comes back already prepared; whoever receives it must release it.
        return player
    }
}
