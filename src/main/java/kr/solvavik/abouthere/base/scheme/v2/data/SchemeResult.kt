/*
 * Holds optional callbacks to run before and after; both start null.
 */
package kr.solvavik.abouthere.base.scheme.v2.data

class SchemeResult {
    var doOnBefore: (() -> Unit)? = null
    var doOnAfter: (() -> Unit)? = null
}
