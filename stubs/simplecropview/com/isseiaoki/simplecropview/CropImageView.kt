// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served by any registry).
// Only the members the app calls: an ImageView that rotates its picture and saves it, whole, to a Uri.
// In FIT_IMAGE mode the crop frame covers the whole image, so the saved crop is the rotated picture.
package com.isseiaoki.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class CropMode { FIT_IMAGE }

    enum class RotateDegrees(val value: Int) {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270)
    }

    var cropMode: CropMode = CropMode.FIT_IMAGE

    /** Turns the shown picture clockwise by [degrees]; the animation length is not used here. */
    fun rotateImage(degrees: RotateDegrees, durationMillis: Int) {
        val source = currentBitmap() ?: return
        val matrix = Matrix().apply { postRotate(degrees.value.toFloat()) }
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true))
    }

    /** Writes the shown picture as JPEG to [saveUri] off the main thread, then reports on the main thread. */
    fun startCrop(saveUri: Uri, cropCallback: CropCallback?, saveCallback: SaveCallback) {
        val bitmap = currentBitmap()
        val main = Handler(Looper.getMainLooper())
        if (bitmap == null) {
            val error = IllegalStateException("No image to crop")
            cropCallback?.onError(error)
            saveCallback.onError(error)
            return
        }
        cropCallback?.onSuccess(bitmap)
        Thread {
            try {
                context.contentResolver.openOutputStream(saveUri)?.use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } ?: throw IllegalStateException("Cannot open $saveUri")
                main.post { saveCallback.onSuccess(saveUri) }
            } catch (t: Throwable) {
                main.post { saveCallback.onError(t) }
            }
        }.start()
    }

    private fun currentBitmap(): Bitmap? {
        val d = drawable ?: return null
        if (d is BitmapDrawable && d.bitmap != null) return d.bitmap
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
        return Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            d.setBounds(0, 0, canvas.width, canvas.height)
            d.draw(canvas)
        }
    }
}
