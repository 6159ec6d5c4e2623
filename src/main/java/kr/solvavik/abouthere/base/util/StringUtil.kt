/*
 * Holds string helpers: an emptiness test, DecimalFormat output with an optional prefix and
 * postfix, URL part joining, and a host check against WhiteUrlInfo. The host check passes
 * everything when WhiteUrlInfo turns checking off.
 */
package kr.solvavik.abouthere.base.util

import android.webkit.URLUtil
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import java.net.URL
import java.text.DecimalFormat

object StringUtil {

    /*
    *
    * Validation
    *
    * */

    @JvmStatic
    fun isEmpty(s: Any?): Boolean {
        // A whitespace-only string such as "  " counts as empty, and any other non-null type, a
        // Set included, returns false.
        return when(s) {
            null -> true
            is String -> (s.trim().isEmpty())
            is Map<*, *> -> s.isEmpty()
            is List<*> -> s.isEmpty()
            is Array<*> -> s.isEmpty()
            else -> false
        }
    }

    /*
    * DecimalFormat convert
    * */

    @JvmStatic
    @JvmOverloads
    fun toDecimalFormat(value: Any, pattern: String = "###,###", prefix: String? = null, postfix: String? = null): String {
        val format = DecimalFormat(pattern)
        return StringBuilder().apply {
            try {
                if (prefix.isNullOrBlank().not()) append(prefix)
                // "###,###" turns 1234567 into "1,234,567"; a non-number makes format throw, which
                // is logged and leaves only the prefix.
                append(format.format(value))
                if (postfix.isNullOrBlank().not()) append(postfix)
            } catch(e: Exception) {
                e.gcLogE()
            }
        }.toString()
    }

    fun urlMerge(vararg urls: String) = StringBuilder().apply {
        if (urls.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")

        var accum : String = urls[0]
        for (i in 1..urls.lastIndex) {
            val s = urls[i]

            // Only one duplicate slash is dropped per join, so "a/" + "/b" gives "a/b"; an empty
            // part throws NoSuchElementException.
            if (accum.last() == '/' && s.first() == '/') {
                accum += s.drop(1)
            } else {
                accum += s
            }
        }
        append(accum)
    }.toString()

    fun validWhiteUrl(path: String?): Boolean {
        gcLogD("path: $path")

        val url = WhiteUrlInfo

        if (!url.isWhiteUrlsCheck) return true

        try {
            if(path.isNullOrEmpty()) return false

            val host = if (URLUtil.isNetworkUrl(path)) URL(path) else URL("https://$path")

            val value = url.whiteUrls?.find {
                val whiteHost = if (URLUtil.isNetworkUrl(it)) URL(it) else URL("https://$it")
                host.host == whiteHost.host
            }
            value?.let {
                gcLogD("pass whiteUrl: $it")
            }
            return value?.isNotBlank() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
