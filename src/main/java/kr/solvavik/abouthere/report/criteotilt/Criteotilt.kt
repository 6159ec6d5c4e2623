/*
 * Sends the app's marketing events through the Criteo events library: app launch, install
 * referrer, deep link, home view, single product view, product list view and purchase
 * confirmation. Criteotilt is a singleton, and `init` must run first. It creates the shared
 * EventService that every send method uses and registers the object with CriteoTracker; its one
 * @Subscribe method takes a CriteoProductEvent. Each send method except the transaction one first
 * logs a ReportType label through Logger2, then builds the library event and hands it to the
 * service.
 */
package kr.solvavik.abouthere.report.criteotilt

import android.content.Context
import com.criteo.events.AppLaunchEvent
import com.criteo.events.DeeplinkEvent
import com.criteo.events.EventService
import com.criteo.events.HomeViewEvent
import com.criteo.events.ProductListViewEvent
import com.criteo.events.ProductViewEvent
import com.criteo.events.TransactionConfirmationEvent
import com.criteo.events.product.BasketProduct
import com.squareup.otto.Subscribe
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kr.solvavik.abouthere.extreme.net.model.internal.Product
import kr.solvavik.abouthere.model.Building
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker
import kr.solvavik.abouthere.util.Logger2
import kr.solvavik.abouthere.util.PrefUtil
import com.criteo.events.product.Product as CriteoProduct

object Criteotilt
{
    // Shared by every send method; reading it before `init` has assigned it throws
    // UninitializedPropertyAccessException.
    lateinit var service: EventService

    fun init(context: Context)
    {
        CriteoTracker.register(this)
        service = EventService(context)
    }

    // Only writes the enum's label to the debug log; nothing is sent to the service here.
    private fun trackReport(type: ReportType) {
        Logger2.d(type.reportType)
    }

    fun sendAppLaunchEvent()
    {
        trackReport(ReportType.LAUNCH)

        val launchEvent = AppLaunchEvent()
        service.send(launchEvent)
    }

    fun sendAppLaunchReferrerEvent(referrer: String?)
    {
        trackReport(ReportType.REFERRRER)

        val launchEvent = AppLaunchEvent()
        // The referrer may be null when the broadcast had no referrer extra; it is passed on
        // unchanged.
        launchEvent.googleReferrer = referrer
        service.send(launchEvent)
    }

    fun sendDeepLinkEvent(link: String)
    {
        trackReport(ReportType.DEEPLINK)

        val deepLinkEvent = DeeplinkEvent(link)
        service.send(deepLinkEvent)
    }

    fun sendHomeViewEvent()
    {
        trackReport(ReportType.HOMEVEIEW)

        val listings = HomeViewEvent()
        service.send(listings)
    }

    @Subscribe
    fun sendProductViewEvent(product: CriteoProductEvent)
    {
        trackReport(ReportType.PRODUCTVIEW)

        // Non-positive ids are dropped after logging, so the PRODUCTVIEW log line appears even
        // when no event is sent.
        if (product.productId <= 0) return

        val productItem = ProductViewEvent(
            product.productId.toString(),
            product.productPrice
        )

        // Locale.KOREA resolves to the won, so every price in these events is reported in that
        // currency.
        productItem.currency = Currency.getInstance(Locale.KOREA)
        service.send(productItem)
    }

    private fun sendProductList(productList: CopyOnWriteArrayList<CriteoProduct>)
    {
        trackReport(ReportType.LISTVIEW)

        val productListings = ProductListViewEvent(productList)
        productListings.currency = Currency.getInstance(Locale.KOREA)
        service.send(productListings)
    }

    // Looks at no more than the first four items: with six items only indices 0..3 are examined,
    // and with two items only 0..1. Items that are neither Building nor Product are skipped, and
    // if none are added, no event is sent.
    fun sendProductListViewEvent(items: List<Any>) {

        val list = CopyOnWriteArrayList<CriteoProduct>()

        // 추천숙소 List 4개 변형
        if (items.isEmpty()) return

        val limited = 4

        for (i in 0..(minOf(items.size, limited) - 1)) {

            if (items[i] is Building) {
                // 추천숙소
                val building = items[i] as Building

                if (building.placeId ?: 0 > 0) {
                    val item = CriteoProduct(building.placeId.toString(), building.stayInfo!!.listPrice!!)
                    list.add(item)
                }
            } else if (items[i] is Product) {
                // 필터 결과

                val product = items[i] as Product
                if (product.productUid ?: 0 > 0) {
                    val item = CriteoProduct(product.productUid.toString(), product.price)
                    list.add(item)
                }
            }
        }

        if (list.size > 0) sendProductList(list)
    }

    fun sendTransactionConfirmEvent(product: CriteoProductEvent)
    {
        // A fresh random id is made on each call, so two calls for the same product report two
        // separate transactions.
        val transactionId = UUID.randomUUID().toString()
        // The basket always holds exactly one unit of the one product.
        val items = BasketProduct(product.productId.toString(), product.productPrice, 1)
        val transactionEvent = TransactionConfirmationEvent(transactionId, items)

        transactionEvent.currency = Currency.getInstance(Locale.KOREA)
        // Reads the stored "is_first" preference, which defaults to false if it was never written.
        transactionEvent.isNewCustomer = PrefUtil.getBoolean("is_first", false)
        service.send(transactionEvent)
    }


    interface ReportTypeSource {
        val reportType: String
    }

    // Each constant overrides `reportType` with the text that `trackReport` logs.
    enum class ReportType: ReportTypeSource {

        LAUNCH {
            override val reportType: String get() = "Criteotilt AppLaunch"
        },
        REFERRRER {
            override val reportType: String get() = "Criteotilt AppLaunch Referrer"
        },
        DEEPLINK {
            override val reportType: String get() = "Criteotilt DeepLink"
        },
        HOMEVEIEW {
            override val reportType: String get() = "Criteotilt HomeView"
        },
        PRODUCTVIEW {
            override val reportType: String get() = "Criteotilt ProductView"
        },
        LISTVIEW {
            override val reportType: String get() = "Criteotilt ProductListView"
        }
    }
}
