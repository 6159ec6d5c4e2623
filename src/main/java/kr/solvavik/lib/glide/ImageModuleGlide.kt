/*
 * Builds Glide requests for bitmaps, GIFs and SVG pictures, and loads them into an ImageView with
 * a shared placeholder, error and callback setup. load accepts a String, a File or a ready
 * GlideRequest<Bitmap>. It turns that value into a request through buildRequest and the
 * defaultBuilder overloads, then chains placeholder, fallback, error, listener and scaling before
 * into(). loadGif repeats the same chain on a GIF request built by gifBuilder. loadWithLowQuality
 * and svgBuilder stand apart: the first decodes in RGB_565 at source size, and the second returns
 * an unstarted PictureDrawable request that callers finish themselves.
 */
package kr.solvavik.lib.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kr.solvavik.lib.gclog.gcLogI
import java.io.File

object ImageModuleGlide {

    /**
     * For String or File input this returns null when context is null, so load() exits before
     * touching the view. Any other value, null included, goes through a safe cast and yields null
     * unless it is already a GlideRequest.
     */
    fun buildRequest(context: Context?, loadData: Any?): GlideRequest<Bitmap>? {
        return when(loadData) {
            is String -> {
                context?.let { defaultBuilder(it, loadData) } ?: return null
            }
            is File -> {
                context?.let { defaultBuilder(it, loadData) } ?: return null
            }
            else -> {
                try {
                    loadData as? GlideRequest<Bitmap>
                } catch (ex : Exception) { null }
            }
        }
    }

    /**
     * A null url reaches Glide as an empty string rather than null, so the model is never null and
     * a request is always returned; the log line records the raw value.
     */
    fun defaultBuilder(context: Context, url : String?): GlideRequest<Bitmap> {
        gcLogI("yeogi.log.img", "defaultBuilder Glide url = $url")

        return GlideApp.with(context).asBitmap().load(url ?: "")
    }

    /**
     * Uses the same null handling as defaultBuilder, but decodes as a GIF; it returns null only
     * when context is null.
     */
    fun gifBuilder(context: Context?, url : String?): GlideRequest<GifDrawable>? {
        gcLogI("yeogi.log.img", "gifBuilder Glide url = $url")
        return context?.let { ctx -> GlideApp.with(ctx).asGif().load(url ?: "") } ?: return null
    }

    /**
     * File or String or GlideRequest<Bitmap> image load
     *
     * @param url: load 할 데이터. File 또는 String 또는 GlideRequest<Bitmap> 타입만 허용
     * @param listener: fun(isSuccess: Boolean, url: Any?)
     *                  - isSuccess: 이미지 로드 성공 여부
     *                  - img url
     */
    fun load(context: Context?, url: Any?, imageView : ImageView,
             isShowSquareErrorView: Boolean = true, showErrorView: Boolean = true,
             showErrorViewBrandLogo: Boolean = true, @DrawableRes errorDrawableRes: Int? = null,
             isShowLoading: Boolean? = false,
             withOption: RequestOptions? = null,
             listener: ((isSuccess: Boolean, url: Any?) -> Unit)? = null){

        gcLogI("yeogi.log.img", "load : [$url]")

        // Nothing on the view changes when no request can be built, so a null context leaves the
        // previous image in place.
        val request = buildRequest(context, url) ?: return

        var circularProgressDrawable: CircularProgressDrawable? = null
        // The view is cleared before the request starts; the spinner, when created, becomes the
        // placeholder, otherwise the placeholder is null.
        imageView.setImageDrawable(null)

        // The spinner is made only when isShowLoading is exactly true and a context exists. It
        // starts here and either listener callback stops it, so the animation ends however the
        // load finishes.
        if (isShowLoading == true && context != null) {
            circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 3f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
        }

        val requestListener = object: RequestListener<Bitmap>{
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                // Both callbacks report the original url, not Glide's model, and return false
                // so Glide still sets the error or result drawable on the view.
                listener?.invoke(false, url)
                circularProgressDrawable?.stop()
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true, url)
                circularProgressDrawable?.stop()
                return false
            }
        }

        // Precedence is explicit errorDrawableRes, then brand logo, then the square or long error
        // icon, then a plain shape. With the defaults the brand logo wins, so showErrorView and
        // isShowSquareErrorView matter only when showErrorViewBrandLogo is false; e.g.
        // errorDrawableRes null, brand logo false, showErrorView true, square false picks
        // ic_image_error_long.
        val resId = when {
            errorDrawableRes != null -> errorDrawableRes
            showErrorViewBrandLogo -> R.drawable.layer_img_brand_logo
            showErrorView -> if (isShowSquareErrorView) R.drawable.ic_image_error_square else R.drawable.ic_image_error_long
            else -> R.drawable.shp_rect_nd0
        }

        // The same id serves as the fallback (null model) and the error drawable. withOption is
        // applied last, so any option it sets explicitly overrides the placeholder, error or
        // scaling chained before it.
        if (withOption == null) {
            request.placeholder(circularProgressDrawable)
                .fallback(resId)
                .error(resId)
                .listener(requestListener)
                .optionalCenterInside()
                .into(imageView)
        } else {
            request.placeholder(circularProgressDrawable)
                .fallback(resId)
                .error(resId)
                .listener(requestListener)
                .optionalCenterInside()
                .apply(withOption)
                .into(imageView)
        }
    }

    /**
     * gif 이미지 전용
     */
    fun loadGif(context: Context?, url: String?, imageView : ImageView,
             isShowSquareErrorView: Boolean = true, showErrorView: Boolean = true,
             showErrorViewBrandLogo: Boolean = true, @DrawableRes errorDrawableRes: Int? = null,
             isShowLoading: Boolean? = false,
             withOption: RequestOptions? = null,
             listener: ((isSuccess: Boolean, url: Any?) -> Unit)? = null){

        gcLogI("yeogi.log.img", "loadGif : [$url]")

        // Mirrors load() step by step, but the request is always built from a URL string with
        // asGif(), so Files and prebuilt requests are not accepted here.
        val request = gifBuilder(context, url) ?: return

        var circularProgressDrawable: CircularProgressDrawable? = null
        imageView.setImageDrawable(null)

        if (isShowLoading == true && context != null) {
            circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable.strokeWidth = 3f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()
        }

        val resId = when {
            errorDrawableRes != null -> errorDrawableRes
            showErrorViewBrandLogo -> R.drawable.layer_img_brand_logo
            showErrorView -> if (isShowSquareErrorView) R.drawable.ic_image_error_square else R.drawable.ic_image_error_long
            else -> R.drawable.shp_rect_nd0
        }

        val requestListener = object: RequestListener<GifDrawable>{
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                listener?.invoke(false, url)
                circularProgressDrawable?.stop()
                return false
            }

            override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener?.invoke(true, url)
                circularProgressDrawable?.stop()
                return false
            }
        }

        // Uses centerInside here, where load() uses optionalCenterInside.
        if (withOption == null) {
            request.placeholder(circularProgressDrawable)
                .fallback(resId)
                .error(resId)
                .listener(requestListener)
                .centerInside()
                .into(imageView)
        } else {
            request.placeholder(circularProgressDrawable)
                .fallback(resId)
                .error(resId)
                .listener(requestListener)
                .centerInside()
                .apply(withOption)
                .into(imageView)
        }
    }

    /**
     * RGB_565 포맷의 저화질 이미지 로드
     */
    @SuppressLint("CheckResult")
    fun loadWithLowQuality(context: Context, url: String, imageView: ImageView) {
        // Uses plain Glide.with rather than GlideApp. RGB_565 stores 2 bytes per pixel instead of
        // ARGB_8888's 4 and has no alpha channel. SIZE_ORIGINAL decodes at the image's own
        // dimensions rather than the view's, so a large source stays large in memory even at half
        // the cost per pixel.
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
            .error(R.drawable.ic_image_error_square)
            .override(Target.SIZE_ORIGINAL)
            .centerInside()
            .into(imageView)
    }

    @RequiresApi(11)
    fun svgBuilder(context: Context, url : String?): GlideRequest<PictureDrawable> {
        gcLogI("yeogi.log.img", "svgBuilder Glide url = $url")

        // DATA caches only the fetched source bytes, so each load decodes the SVG again. Glide's
        // listener() replaces any earlier listeners rather than adding one, so a caller who calls
        // listener() on this request drops the layer setter, while addListener keeps it.
        return GlideApp.with(context).`as`(PictureDrawable::class.java)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(SvgSoftwareLayerSetter())
            .load(url)
    }

    /**
     * A null file is replaced by File("") so that a request is always returned, as in the String
     * overload.
     */
    fun defaultBuilder(context: Context, file : File?): GlideRequest<Bitmap> {
        val newFile = file ?: File("")
        gcLogI("yeogi.log.img", "defaultBuilder Glide file = $newFile")

        return GlideApp.with(context).asBitmap().load(newFile)
    }
}
