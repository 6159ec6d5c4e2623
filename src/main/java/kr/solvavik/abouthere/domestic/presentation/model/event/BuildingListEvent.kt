/*
 * An analytics event that carries a product list. Because it is a CopyOnWriteArrayList, readers
 * iterate over a snapshot while other threads change the list.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

import java.util.concurrent.CopyOnWriteArrayList
import kr.solvavik.lib.appsflyer.data.Product

class BuildingListEvent(val productList: CopyOnWriteArrayList<Product>)
    : BuildingEvent() {
        companion object {
            const val PAGE_NAME = "criteo/product/list"
        }
    }
