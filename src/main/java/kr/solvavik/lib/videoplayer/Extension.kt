/*
 * Data binding adapters let layouts toggle a GCVideoView's controller and pass it one URL or a
 * list of URLs. A helper turns URLs into media items.
 */
package kr.solvavik.lib.videoplayer

import androidx.databinding.BindingAdapter
import com.google.android.exoplayer2.MediaItem
import kr.solvavik.lib.videoplayer.ui.GCVideoView

@BindingAdapter("showController")
fun GCVideoView.isShowController(isShow: Boolean) {
    setControllerAutoShow(isShow)
    setUseController(isShow)
    if(isShow) showController()
    else hideController()
}

@BindingAdapter("setUrl")
fun GCVideoView.setUrl(url: String?) {
    // A null URL leaves the current media unchanged.
    url?.let {
        setMediaItem(listOf(it))
    }
}

@BindingAdapter("setUrls")
fun GCVideoView.setUrls(urls: List<String>?) {
    urls?.let {
        setMediaItem(it)
    }
}

/**
 * Each item's media ID is its list index, so ["a", "b"] gives IDs "0" and "1", and a null list
 * gives null.
 */
fun List<String>?.toMediaItems(): List<MediaItem>? =
    this?.mapIndexed { index, url ->
        MediaItem.Builder()
            .setMediaId(index.toString())
            .setUri(url)
            .build()
    }?.toList()
