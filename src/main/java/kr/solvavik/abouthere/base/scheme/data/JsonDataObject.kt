/*
 * Pairs a nullable product id with a nullable URL.
 */
package kr.solvavik.abouthere.base.scheme.data

data class JsonDataObject(
    val productId: Int?,
    val url: String?
)
