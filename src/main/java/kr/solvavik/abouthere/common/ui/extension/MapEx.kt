/*
 * Builds maps for requests: appendIfNotNull stores a value only when it is non-null, and
 * mapToUriString joins entries into a query-style string, optionally URL-encoding keys and values
 * as UTF-8. A null map gives an empty string.
 */
package kr.solvavik.abouthere.common.ui.extension

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

fun HashMap<String, Any>.appendIfNotNull(key:String, value: Any?){
    value?.let {
        this[key] = it
    }
}

fun Map<String, String>?.mapToUriString(
    separator: String = "&",
    pairSeparator: String = "=",
    isEncode: Boolean = false,
): String {
    val builder = StringBuilder()
    this?.let { map ->
        for (key in map.keys) {
            // The separator goes only between entries, so {a=1, b=2} gives "a=1&b=2", in the map's
            // key order.
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            try {
                builder.append(
                    String.format(
                        "%s" + pairSeparator + "%s",
                        if (isEncode) URLEncoder.encode(key, "UTF-8") else key,
                        if (isEncode) URLEncoder.encode(map[key], "UTF-8") else map[key]
                    )
                )
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("This method requires UTF-8 encoding support", e)
            } catch (e: Exception) {
                // Any other exception is printed and that pair is left out while the loop
                // continues.
                e.printStackTrace()
            }
        }
    }
    return builder.toString()
}
