/*
 * Immutable record in which only contentId and city are non-null.
 */
package kr.solvavik.lib.appsflyer.data

data class ForeignProduct (
   val contentId: String,
   val price: String?,
   val country: String?,
   val city: String,
   val brandId: String?,
)
