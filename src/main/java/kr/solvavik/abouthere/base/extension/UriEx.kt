package kr.solvavik.abouthere.base.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import androidx.exifinterface.media.ExifInterface

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.flow.flow

import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.lib.gclog.gcLogE

/**
 *
 * Base64로 인코딩
 */
fun Uri.encodeToString(context: Context): String? {
    // Returns null when the bytes cannot be read; Base64.DEFAULT inserts line breaks every 76
    // output characters.
    return context.readBytesOuNull(this)?.let {
        Base64.encodeToString(it, Base64.DEFAULT)
    }
}

/**
 * 주어진 uri를 bitmap 으로 변환한 후 jpeg 형식으로 compress한 결과를 Base64로 인코딩
 */
fun Uri.encodeToStringAfterJpegCompress(context: Context, compress: Int = 100) = flow {
    // The stream is closed after decoding, and a null stream or undecodable image makes decodeStream
    // return null, so bitmap.compress would throw.
    val bitmapStream = context.contentResolver.openInputStream(this@encodeToStringAfterJpegCompress)
    val bitmap =  bitmapStream.use { BitmapFactory.decodeStream(it) }
    val outputStream = ByteArrayOutputStream()
    // Quality runs 0 to 100; the default 100 keeps the most detail and gives the largest output.
    bitmap.compress(Bitmap.CompressFormat.JPEG, compress, outputStream)
    val byteArray = outputStream.toByteArray()
    val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT)

    // Emits exactly one value per collection, and the decode reruns on each collect.
    emit(encodedString)
}

/**
 * url 에서 sheme 부분만 추출한다.
 * 예) https://www.google.com -> https:// 만 추출
 */
internal fun Uri?.getProtocol() = this.toString().substringBefore("://")
        .plus("://")

/**
 * 문자열 url 에서 scheme 부분만 추출한다. (null 이면 "null://")
 */
fun String?.getProtocol() = this?.substringBefore("://") + "://"

/**
 * uri에 파라미터가 없을 경우 block call 안됨
 * */
fun Uri.getQueryParameterOrNull(
    key: String,
    block: (String) -> Unit
): Unit? {
    return try {
        // getQueryParameter decodes the value, including '+' to space; any exception is logged and
        // yields null.
        val param = getQueryParameter(key)

        if (param != null) {
            block(param)
        } else null

    } catch (e: Exception) {
        e.gcLogE()
        null
    }
}

/**
 * ( [encodedQuery], [appendEncodedPath] 와 함께 사용)
 * */
fun Uri.getQueryParameterWithoutDecode(key: String?): String? {
    // Opaque URIs such as mailto have no hierarchical query, so there is nothing to scan.
    if (isOpaque || key == null) {
        return null
    }

    val query = encodedQuery ?: return null
    // The key is encoded so it can be compared against the raw encoded query text.
    val encodedKey = Uri.encode(key, null)

    val length = query.length
    var start = 0
    do {
        val nextAmpersand = query.indexOf('&', start)
        val end = if (nextAmpersand != -1) nextAmpersand else length

        var separator = query.indexOf('=', start)
        // An '=' past this '&' belongs to a later pair, so this pair has no value.
        if (separator > end || separator == -1) {
            separator = end
        }

        // Comparing the length first stops "ab" from matching a pair named "abc".
        if (separator - start == encodedKey.length
            && query.regionMatches(start, encodedKey, 0, encodedKey.length)
        ) {
            // "a&b=1" with key "a" returns "", while a missing key returns null; the value is
            // returned still encoded.
            return if (separator == end) {
                ""
            } else {
                query.substring(separator + 1, end)
            }
        }

        // Move start to end of name.
        if (nextAmpersand != -1) {
            start = nextAmpersand + 1
        } else {
            break
        }
    } while (true)

    return null
}

/**
 * @return null 또는 [ExifInterface]
 */
fun Uri.imageUriToExifInterfaceOrNull(
    context: Context,
    mimeType: MimeType?,
    onError: (Throwable) -> Unit = {}
): ExifInterface? {
    return try {
        if (mimeType.isExifInterfaceReadSupportFormat()) {
            context.contentResolver.openInputStream(this)
                ?.use { exifStream ->
                    ExifInterface(exifStream)
                }
        } else null
    } catch (e: Throwable) {
        e.printStackTrace()
        onError(e)
        null
    }
}
