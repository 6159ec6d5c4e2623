/*
 * Sends Criteo tracking events for app launch with referrer, deep link, home view, product list
 * view, product detail view and transaction confirmation through one shared EventService. Each
 * send method first writes a debug log of its CriteoType and then builds and sends one event. init
 * must run before any send method, because service is lateinit. List, detail and transaction
 * events are tagged with the currency of Locale.KOREA.
 */
package kr.seltara.criteotilt

import android.content.Context

import com.criteo.events.AppLaunchEvent
import com.criteo.events.DeeplinkEvent
import com.criteo.events.EventService
import com.criteo.events.HomeViewEvent
import com.criteo.events.ProductListViewEvent
import com.criteo.events.ProductViewEvent
import com.criteo.events.TransactionConfirmationEvent
import com.criteo.events.product.BasketProduct

import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import kr.seltara.ReportManager
import kr.seltara.criteotilt.const_.CriteoType
import kr.seltara.criteotilt.data.ReportProduct
import kr.seltara.report.network.gson.ReportGson
import kr.seltara.report.util.ReportLog

object CriteoManager {
    private fun logCriteoType(type: CriteoType) = ReportLog.d("[Criteo] ${type.str}")

    /**
     * Assigned only in init; reading it before init throws UninitializedPropertyAccessException,
     * so every send method depends on init having run.
     */
    lateinit var service: EventService

    fun init(context: Context) {
        service = EventService(context)
    }

    /**
     *   첫실행 referrer 발생 이벤트
     */

    fun sendAppLaunchReferrerEvent(referrer: String) {
        logCriteoType(CriteoType.REFERRRER)
        service.send(AppLaunchEvent().apply {
            setGoogleReferrer(referrer)
        })
    }

    /**
     * Deeplink추적 이벤트
     */
    fun sendDeepLinkEvent(link: String) {
        logCriteoType(CriteoType.DEEPLINK)
        service.send(DeeplinkEvent(link))
    }

    /**
     * 홈진입시 발생 이벤트
     */
    fun sendHomeViewEvent() {
        logCriteoType(CriteoType.HOMEVEIEW)
        service.send(HomeViewEvent())
    }

    /**
     * 리스트뷰 진입시 발생 이벤트 (업 3개)
     */
    fun sendProductListViewEvent(productList: CopyOnWriteArrayList<ReportProduct>) {
        logCriteoType(CriteoType.LISTVIEW)
        // Only the first three products are sent: a list of five sends items 0 to 2, a list of two
        // sends both, and an empty list sends an event with no products.
        service.send(ProductListViewEvent(productList.take(3)).apply {
            setCurrency(Currency.getInstance(Locale.KOREA));
        })
    }

    /**
     * 상세진입시 발생 이벤트
     */
    fun sendProductViewEvent(productId: Int, totalPrice: Double) {
        logCriteoType(CriteoType.PRODUCTVIEW)
        service.send(
            ProductViewEvent(
                productId.toString(),
                totalPrice
            ).apply {
                setCurrency(Currency.getInstance(Locale.KOREA));
            })

        ReportLog.d("[Criteo], ProductView totalPrice=${totalPrice}")
    }

    /**
     * 예약완료 전부 발생
     */
    fun sendTransactionConfirmEvent(
        productId: Int,
        reserveId: Int?,
        totalPrice: Double,
        isFirst: Boolean
    ) {

        // With reserveId null a random UUID is used; reserveId 42 gives "42" when
        // criteoOrderCaption is null and "42_A" when it is "A".
        val transactionId = if (reserveId == null) {
            UUID.randomUUID().toString()
        } else {
            if (ReportManager.criteoOrderCaption == null)
                reserveId.toString()
            else
                "${reserveId}_${ReportManager.criteoOrderCaption}"
        }


        ReportLog.d("[Criteo] sendTransactionConfirmEvent transactionId:${transactionId}")

        // The basket holds one product with quantity 1, and totalPrice is passed as that product's
        // price.
        val event = TransactionConfirmationEvent(
            transactionId,
            BasketProduct(
                productId.toString(),
                totalPrice,
                1
            )
        ).apply {
            setCurrency(Currency.getInstance(Locale.KOREA));
            setNewCustomer(isFirst)
        }
        service.send(event)

        // The event is serialized with Gson only for the debug log, after it has been sent.
        ReportLog.d("[Criteo] sendTransactionConfirmEvent params:${ReportGson.gson.toJson(event)}")
    }


}
