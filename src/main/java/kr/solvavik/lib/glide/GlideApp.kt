package kr.solvavik.lib.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * What Glide's annotation processor generates for the AppGlideModule of this package
 * (ImageGlideModule). The module adds no extension options, so a request is a plain RequestBuilder.
 */
typealias GlideRequest<T> = RequestBuilder<T>

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
