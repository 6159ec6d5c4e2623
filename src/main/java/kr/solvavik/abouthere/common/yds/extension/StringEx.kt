package kr.solvavik.abouthere.common.yds.extension

import java.text.DecimalFormat

import kr.solvavik.lib.gclog.gcLogE

/**
 * takeIfNotBlank
 */
inline fun String?.takeIfNotBlank(block: (String) -> Unit): String? {
    // Null, empty and whitespace-only strings all skip the block and return null.
    this?.takeIf { it.isNotBlank() }?.let { nonEmptyString ->
        block(nonEmptyString)
        return nonEmptyString
    }
    return null
}

/**
 * 원하는 형식으로 변환해 주는 extension fun
 *
 * 1. prefix 는 원하는 형식에 prefix 를 붙여준다.
 *      ex. $, won, ￦, ...
 * 2. postfix 는 원하는 형식에 postfix 를 붙여준다.
 *      ex. 원, 개, ...
 *
 * @param pattern [DecimalFormat] 패턴
 */
fun Any.toDecimalFormat(
    pattern: String = "###,###",
    prefix: String? = null,
    postfix: String? = null
): String {

    val decimalFormat = DecimalFormat(pattern)
    val sb = StringBuilder()
    // Formatting errors are logged, not thrown; a prefix already appended stays in the returned
    // string, so a failure can yield only the prefix.
    try {
        if(!prefix.isNullOrBlank()) sb.append(prefix)
        // The receiver must be a type DecimalFormat accepts, such as a Number; other types throw
        // and are caught below. With the default pattern, 1234567 becomes "1,234,567".
        sb.append(decimalFormat.format(this))
        if(!postfix.isNullOrBlank()) sb.append(postfix)
    } catch (e: Exception) {
        gcLogE(e)
    }

    return sb.toString()
}
