/*
 * Analytics event that carries a product list, with its page name in the companion.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import androidx.compose.runtime.internal.StabilityInferred
import java.util.concurrent.CopyOnWriteArrayList
import kr.solvavik.lib.appsflyer.data.Product

@StabilityInferred(parameters = 0)
class BuildingListEvent(val productList: CopyOnWriteArrayList<Product>): BuildingEvent() {

    companion object {
        const val PAGE_NAME = "criteo/product/list"
    }
}
