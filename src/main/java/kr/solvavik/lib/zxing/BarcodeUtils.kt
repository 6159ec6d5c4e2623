/*
 * Turns text into ZXing bit matrices and paints them as ARGB_8888 bitmaps, one pixel per matrix
 * cell. Both encode overloads pass WriterException through and wrap any other exception in one, so
 * callers need to catch only that type. setBarcodeImage chains encode with a zero-margin hint,
 * then the colour-taking createBitmap, and shows the result in an ImageView.
 */
package kr.solvavik.lib.zxing

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap
import kr.solvavik.lib.gclog.gcLogD

/**
 * setBarcodeImage passes its colour to createBitmap; only createBitmap(matrix) reads the shared
 * mutable foreground.
 */
object BarcodeUtils {

    // Colour used for the set modules of the barcode
    var foreground : Int = Color.BLACK

    fun encode(
        contents: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: Map<EncodeHintType, *>?
    ): BitMatrix {
        try {
            return MultiFormatWriter().encode(contents, format, width, height, hints)
        } catch (e: WriterException){
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
    }

    fun encode(contents: String?, format: BarcodeFormat?, width: Int, height: Int): BitMatrix? {
        try {
            return MultiFormatWriter().encode(contents, format, width, height)
        } catch (e: WriterException){
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
    }

    fun createBitmap(matrix: BitMatrix): Bitmap = createBitmap(matrix, foreground)

    private fun createBitmap(matrix: BitMatrix, color: Int): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // The buffer is row-major: cell (x, y) lands at y * width + x. For a 200 by 80 matrix,
        // cell (3, 2) is index 403.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Unset cells are always white, so only the set modules follow the colour
                // argument.
                pixels[offset + x] = if (matrix.get(x, y)) color else Color.WHITE
            }
        }

        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    fun setBarcodeImage(imageView: ImageView, contents: String, format :BarcodeFormat?, width:Int, height:Int, colortype: Boolean) {
        // When colortype is true the set modules are black; when it is false they use the other
        // constant.
        val color = if (colortype) {
            Color.BLACK
        } else {
            0x33000000
        }
        try {
            // The colour is passed to createBitmap directly; the shared foreground value is left as is.
            val hints : EnumMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)
            // With a zero margin the writer adds no quiet zone around the code.
            hints[EncodeHintType.MARGIN] = 0
            imageView.setImageBitmap(createBitmap(encode(contents, format, width,height, hints), color))
        } catch (e: WriterException) {
            // Encoding failures are only logged, and the ImageView keeps whatever image it already
            // showed.
            gcLogD("yeogi.log", e.message!!)
        }
    }

}
