package kr.solvavik.abouthere.common.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object ImageUtil {

    /**
     * Image server path for [path]. The callers pass an image type (1 thumbnail, 10001 share,
     * 10003 ratio image) and for 10003 a width:height ratio; no caller shows how the server reads
     * them, so the path is built like every other image URL of the app.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getImagePath(context: Context, type: Int, path: String?, vararg ratio: Int): String =
        ValidationUtil.checkImageUrl(path)

    // EXIF orientation → rotation in degrees
    fun getOrientationDegrees(orientation: Int): Int = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }

    /**
     * Decodes [path] halving its size until it fits the screen and holds at most [maxPixels]
     * pixels, then rotates it by [degree].
     */
    fun decodeSampledBitmapFromFile(metrics: DisplayMetrics, path: String, maxPixels: Int, degree: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        val maxSide = maxOf(metrics.widthPixels, metrics.heightPixels)
        var sampleSize = 1
        while (options.outWidth / sampleSize > maxSide && options.outHeight / sampleSize > maxSide ||
            (options.outWidth / sampleSize).toLong() * (options.outHeight / sampleSize) > maxPixels
        ) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        if (degree == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // bitmap을 파일로 저장, 실패하면 null
    fun convertBitmapToFile(
        bitmap: Bitmap?,
        path: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): File? {
        if (bitmap == null) return null
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            val saved = FileOutputStream(file).use { bitmap.compress(format, 100, it) }
            if (saved) file else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getVectorImage(context: Context, drawableId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)

    // 벡터 이미지를 colorId 색으로 칠해서 표시
    fun setVectorImage(context: Context, imageView: ImageView, drawableId: Int, colorId: Int) {
        val drawable = getVectorImage(context, drawableId)?.mutate() ?: return
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId))
        imageView.setImageDrawable(drawable)
    }

    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    // 뷰를 현재 크기대로 그린 bitmap, 크기가 없으면 null
    fun viewToBitmap(view: View): Bitmap? {
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) return null
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
