/*
 * Holds an optional map from string keys to Long counts, defaulting to null.
 */
package kr.solvavik.abouthere.base.remote.model.response

data class SaleCountResponse (
    val item: Map<String, Long>? = null
)
