/*
 * Appends the postfix's string form directly after the wrapped value, with no separator, so value
 * 3 with postfix "dp" gives "3dp".
 */
package kr.solvavik.abouthere.common.yds.model

fun AnyValue.toPostfixString(postfix: Any): String {
    return "$value$postfix"
}
