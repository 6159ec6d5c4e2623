/*
 * Immutable product record with a Double price and an optional category.
 */
package kr.solvavik.lib.appsflyer.data

data class Product(
   val id: String,
   val price: Double,
   val category: String = "",
)
