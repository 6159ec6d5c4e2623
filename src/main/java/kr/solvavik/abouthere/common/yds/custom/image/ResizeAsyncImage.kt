/*
 * Shows an image that Coil loads from the request held in a ResizeAsyncImageState, and reports
 * each measured layout size back to that state.
 */
package kr.solvavik.abouthere.common.yds.custom.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun ResizeAsyncImage(
    state: ResizeAsyncImageState = rememberResizeAsyncImageState(null),
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Crop,
){
    // Read during composition, because a CompositionLocal can't be read inside the non-composable
    // onSizeChanged callback.
    val context = LocalContext.current
    Box(
        modifier = modifier
    ){
        // The image fills the Box, so the size it reports is the size the caller's modifier gives
        // the Box.
        AsyncImage(
            model = state.imageRequest,
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged {
                    // Runs after layout and again each time the pixel size changes, handing the
                    // IntSize and the Context read above to the state.
                    state.updateSize(it, context)
                },
            onState = onState,
            contentScale = contentScale
        )
    }
}
