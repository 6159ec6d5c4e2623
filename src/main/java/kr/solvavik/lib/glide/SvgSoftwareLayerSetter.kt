/*
 * Switches the target view's layer type when an SVG request finishes: software on success so the
 * PictureDrawable is drawn, and none on failure so the error drawable uses the view's normal
 * layer.
 */
package kr.solvavik.lib.glide

import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * Disables hardware acceleration for only the view onto which the loaded SVG will be rendered.
 * This class is to be used with builder.listener().
 */
@RequiresApi(Build.VERSION_CODES.HONEYCOMB)
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // This requires the request to have been started with into(ImageView), because the cast
        // assumes an ImageViewTarget.
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false lets Glide still set the error drawable.
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
