/*
 * Draws a remote image in Compose through Coil's AsyncImage, built from an ImageRequest. The same
 * color resource is shown while loading and on failure, so the slot never appears empty.
 */
package kr.solvavik.abouthere.common.ui.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import kr.solvavik.abouthere.common.ui.R

@Composable
fun UrlAsyncImage(
    modifier: Modifier = Modifier,
    url: String?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    // The value named imageLoader is an ImageRequest, passed to AsyncImage as its model.
    val imageLoader = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .placeholder(R.color.nl100)
        .error(R.color.nl100)
        .networkCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.READ_ONLY)
        .build()

    // A null url still builds a request and ends in the error color.
    AsyncImage(
        model = imageLoader,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}
