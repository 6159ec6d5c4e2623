/*
 * Builds Coil image requests and Compose painters from the value inside a CoilData. The SVG paths
 * decode with SvgDecoder and show the same colour while loading and on error. They read from the
 * memory cache without writing to it, and they use the network and disk caches. The default
 * request reverses the local caching: it turns off the disk cache and turns on the memory cache.
 */
package kr.solvavik.abouthere.common.yds.extension

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.coil.CoilData

@Composable
fun SVGImage(modifier: Modifier = Modifier, data: CoilData?, contentDescription: String? = null) {
    // A null data gives Coil a null model, so only the placeholder colour is shown.
    AsyncImage(
        model =
        ImageRequest.Builder(LocalContext.current)
            .decoderFactory(SvgDecoder.Factory())
            .data(data?.value)
            .placeholder(R.color.nl100)
            .error(R.color.nl100)
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

/**
 * The requestOption lambda runs after the defaults, so any cache policy it sets overrides them.
 */
fun defaultImageRequest(context: Context, data: CoilData?, requestOption: ImageRequest.Builder.() -> Unit = {}): ImageRequest {
    return ImageRequest.Builder(context)
        .data(data?.value)
        .networkCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.DISABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .apply { requestOption() }
        .build()
}

@Composable
fun defaultImageRequest(data: CoilData?, function: ImageRequest.Builder.() -> Unit = {}): ImageRequest {
    // Takes its context from the composition, so it can only be called from composable code.
    return defaultImageRequest(LocalContext.current, data, function)
}

@Composable
fun getSVGImagePainter(
    data: CoilData?,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
):Painter? {
    // An Int value is used as a drawable resource id and a String is loaded as an SVG. Any other
    // type, or null data, returns no painter.
    return when (val painter = data?.value) {
        is Int -> painterResource(id = painter)
        is String -> {
            ImageRequest.Builder(LocalContext.current)
                .decoderFactory(SvgDecoder.Factory())
                .data(painter)
                .placeholder(R.color.nl100)
                .error(R.color.nl100)
                .networkCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.READ_ONLY)
                .build()
                .let {
                    // The painter is remembered across recompositions, so its loading state is
                    // kept.
                    rememberAsyncImagePainter(model = it, transform, onState, contentScale, filterQuality)
                }
        }
        else -> null
    }
}
