/*
 * A frame view that shows a video thumbnail and opens `TicketVideoActivity` for the stored video
 * URL when tapped. `setVideoUrl` must run before a tap does anything, since the click listener
 * reads the URL that call stores.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.base.util.StringUtil
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity
import kr.solvavik.lib.glide.ImageModuleGlide

class ExtrmVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var videoUrl: String? = null
    private var thumbnailView: AppCompatImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.cell_extrm_video, this, true)
        // `setVideoUrl` uses `!!` on this lookup, so the inflated layout must contain this id.
        thumbnailView = findViewById(R.id.video_thumbnail_)

        this.setOnClickListener {
            // Until a non-empty URL has been stored, taps are ignored.
            if (StringUtil.isEmpty(videoUrl)) return@setOnClickListener

            videoUrl?.let { url ->
                TicketVideoActivity.startActivity(context, url)
            }
        }
    }

    fun setVideoUrl(context: Context?, videoUrl: String?, thumbnailUrl: String?) {
        // An empty URL leaves the earlier URL and thumbnail in place, and no image load starts.
        if (StringUtil.isEmpty(videoUrl)) return

        this.videoUrl = videoUrl
        ImageModuleGlide.load(
            context,
            ValidationUtil.checkImageUrl(thumbnailUrl),
            thumbnailView!!,
            true,
            true,
            false,
            null,
            false,
            null,
            null
        )
    }
}
