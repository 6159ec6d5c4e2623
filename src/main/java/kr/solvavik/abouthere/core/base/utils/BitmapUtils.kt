/*
 * Decodes a bitmap from a file path or a stream, and retries at half resolution when the full-size
 * decode returns null or runs out of memory. The two helpers only set BitmapFactory's
 * inSampleSize, and the extension functions add the retry and logging around them. A null receiver
 * gives null without decoding. Any other error, and any error in the retry after out-of-memory, is
 * logged and rethrown.
 */
package kr.solvavik.abouthere.core.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

fun decodeFileSampled(path: String, sampleSize: Int = 1): Bitmap?
{
    val options = BitmapFactory.Options()
    // BitmapFactory treats inSampleSize as a downscale factor. With 2, each side is halved, so a
    // 1000x800 image decodes as 500x400.
    options.inSampleSize = sampleSize

    return BitmapFactory.decodeFile(path, options)
}

fun decodeStreamSampled(stream: InputStream, sampleSize: Int = 1): Bitmap?
{
    val options = BitmapFactory.Options()
    options.inSampleSize = sampleSize

    return BitmapFactory.decodeStream(stream, null, options)
}

fun String?.getBitmapFromFilePath(): Bitmap?
{
    val path = this
    var bitmap: Bitmap? = null
    if (path != null)
    {
        try
        {
            bitmap = decodeFileSampled(path)
            if (bitmap == null)
            {
                // If this second attempt also returns null, the function returns null.
                bitmap = decodeFileSampled(path, 2)
                gcLogD("Cache splash image decodeFile is null, so decrease sample size result = $bitmap")
            }
        }
        catch (outOfMemory: OutOfMemoryError)
        {
            try
            {
                gcLogD("Cache splash image getBitmapFromFilePath cached bitmap image OOM error")
                bitmap = decodeFileSampled(path, 2)
            }
            catch (throwable: Throwable)
            {
                gcLogE("Cache splash image getBitmapFromFilePath cached bitmap image has error throwable = $throwable")
                // Callers can still receive an error from this function when the retry fails.
                throw throwable
            }
        }
        catch (throwable: Throwable)
        {
            gcLogE("Cache splash image getBitmapFromFilePath cached bitmap image failed to decode file to bitmap has error throwable = $throwable")
            throw throwable
        }
    }

    return bitmap
}

fun InputStream?.getBitmapFromStream(): Bitmap?
{
    val stream = this
    var bitmap: Bitmap? = null
    var bytes: ByteArray? = null
    if (stream != null)
    {
        try
        {
            // The stream is read into memory once so that fresh byte streams can feed both decode
            // attempts, because a consumed stream cannot be read again.
            bytes = stream.readBytes()
            bitmap = decodeStreamSampled(bytes.inputStream())
            if (bitmap == null)
            {
                bitmap = decodeStreamSampled(bytes.inputStream(), 2)
                gcLogD("Cache splash image decodeStream is null, so decrease sample size result = $bitmap")
            }
        }
        catch (outOfMemory: OutOfMemoryError)
        {
            try
            {
                gcLogD("Cache splash image getBitmapFromStream cached bitmap image OOM error")
                // If the out-of-memory error came from readBytes, bytes is still null and the
                // function returns null.
                bitmap = bytes?.let { decodeStreamSampled(it.inputStream(), 2) }
            }
            catch (throwable: Throwable)
            {
                gcLogE("Cache splash image getBitmapFromStream cached bitmap image has error throwable = $throwable")
                throw throwable
            }
        }
        catch (throwable: Throwable)
        {
            gcLogE("Cache splash image getBitmapFromStream cached bitmap image failed to decode file to bitmap has error throwable = $throwable")
            throw throwable
        }
    }

    return bitmap
}
