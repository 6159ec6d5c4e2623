/*
 * Keeps an image request for Coil in Compose state and builds it only when updateSize is called.
 * While resizing is on, a zero size leaves the request null. Callers read imageRequest only after
 * updateSize has run, and rememberResizeAsyncImageState keeps one instance per url and flag.
 */
package kr.solvavik.abouthere.common.yds.custom.image

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

import coil.request.ImageRequest

import kr.solvavik.abouthere.common.yds.extension.defaultImageRequest
import kr.solvavik.lib.coil.CoilData

@Stable
class ResizeAsyncImageState(
    private val url: String?,
    private val shouldResize: Boolean = true,
    private val requestOption: ImageRequest.Builder.() -> Unit = {},
) {
    // Backed by snapshot state, so any composable that reads imageRequest recomposes when
    // updateSize replaces it.
    private val requestState = mutableStateOf<ImageRequest?>(null)
    var imageRequest: ImageRequest?
        get() = requestState.value
        private set(value) { requestState.value = value }

    fun updateSize(size: IntSize, context: Context) {
        // With shouldResize true, IntSize(0, 0) gives null and IntSize(120, 80) builds a request;
        // with shouldResize false, even a zero size builds one. The size value itself is not
        // passed into the request.
        imageRequest = if (shouldResize && size == IntSize.Zero) {
            null
        } else {
            defaultImageRequest(context, CoilData(url), requestOption)
        }
    }
}

@Composable
fun rememberResizeAsyncImageState(
    url: String?,
    shouldResize: Boolean = true,
    requestOption: ImageRequest.Builder.() -> Unit = {},
): ResizeAsyncImageState {
    // Keyed on url and flag, so a later option-only change keeps the current state.
    return remember(url, shouldResize) { ResizeAsyncImageState(url, shouldResize, requestOption) }
}
