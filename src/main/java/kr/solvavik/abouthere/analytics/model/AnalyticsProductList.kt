/*
 * Pairs a location with a copy-on-write product list, whose iterators read a snapshot, so
 * concurrent edits don't break iteration.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import kr.solvavik.lib.appsflyer.data.Product

data class AnalyticsProductList(
    val city: String,
    val region: String,
    val country: String,
    val products: CopyOnWriteArrayList<Product>,
    val isFacebookData: Boolean = false
) : Serializable
