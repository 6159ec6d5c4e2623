/*
 * True only for a non-null, non-empty string. Blank strings count as non-empty.
 */
package kr.solvavik.abouthere.core.base.extension

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
