/*
 * Sends attribution and analytics events through the AppsFlyer SDK and passes deep link results to
 * collectors as a flow. The single SDK instance is fetched lazily on first use. init must run
 * before the logging methods: it sets the extra data, the partner data and the deep link
 * subscription, then starts the SDK with the conversion listener. Each log method builds a map of
 * "af_"-style keys from product data, sends it under a fixed event name, and then writes the same
 * map to the debug log.
 */
package kr.solvavik.abouthere.analytics

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.appsflyer.AppsflyerStatus
import kr.solvavik.lib.appsflyer.R
import kr.solvavik.lib.appsflyer.data.ForeignProduct
import kr.solvavik.lib.appsflyer.data.Product
import kr.solvavik.lib.gclog.gcLogD

@Singleton
class AppSflyerManager(private val application: Application) {
    /**
     * Called from the SDK's deep link callback. Because the flow drops the oldest value when full,
     * tryEmit never fails and the newest result always replaces the previous one.
     */
    private fun emitDeepLink(result: DeepLinkResult) {
        deepLinkFlow.tryEmit(result)
    }

    /**
     * With replay 1, a collector that subscribes after the deep link arrived still gets the latest
     * result, and only that one.
     */
    private val deepLinkFlow = MutableSharedFlow<DeepLinkResult>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val deferredDeepLink
        get() = deepLinkFlow

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(map: Map<String, Any?>) {
            for (attrKey in map.keys) {
                gcLogD("AppSflyerManager", "appsflyer onConversionDataSuccess attribute : $attrKey=${map[attrKey]}")
                // Only the "is_first_launch" key sets the launch status: true gives
                // "af_reinstall", and false, a missing value or a non-Boolean gives "af_reopen".
                if (attrKey == "is_first_launch") {
                    val isReInstall = map["is_first_launch"] as? Boolean
                    AppsflyerStatus.set_first_launch(if (isReInstall == true) "af_reinstall" else "af_reopen")
                    gcLogD("first Start{${GCTimeManager.getDeviceLocalTimeMillis()}}")
                }
            }
        }

        override fun onConversionDataFail(errorrMessage: String) {
            gcLogD("AppSflyerManager", "appsflyer error getting conversion data : $errorrMessage")
        }

        // Only logs each attribute; no state changes here.
        override fun onAppOpenAttribution(map: Map<String, String>) {
            for (attrKey in map.keys) {
                gcLogD("AppSflyerManager", "appsflyer onAppOpenAttrribution attribute : $attrKey" + "=" + map[attrKey].toString())
            }
        }

        override fun onAttributionFailure(errorrMessage: String) {
            gcLogD("AppSflyerManager", "appsflyer error onAttributionFailure : $errorrMessage")
        }
    }
    /**
     * Lazy, so the SDK instance is not looked up until a method first needs it.
     */
    private val appsFlyerLazy = lazy { AppsFlyerLib.getInstance() }
    private val appsFlyerLib: AppsFlyerLib
        get() = appsFlyerLazy.value

    /**
     * Gives an empty string when the SDK has no UID for this context.
     */
    val id: String
        get() = appsFlyerLib.getAppsFlyerUID(application.applicationContext) ?: ""

    /**
     * @param externalId external user id passed to Braze partner data
     */
    fun init(brazeDeviceId: String, deviceId: String?, externalId: String?) {
        appsFlyerLib.apply {
            gcLogD("AppSflyerManager",
                "init()",
                "brazeDeviceId:$brazeDeviceId",
                "deviceId:$deviceId",
                "externalId:$externalId"
            )
            // These setters and the deep link subscription come before init and start, so they are
            // set up before the SDK begins its session.
            setAdditionalData(mapOf("brazeCustomerId" to brazeDeviceId))
            setAndroidIdData(deviceId)

            // A null externalId is still put into the map as a null value under
            // "external_user_id".
            setPartnerData("braze_int", mapOf("external_user_id" to externalId))
            subscribeForDeepLink {
                emitDeepLink(it)
            }
            init(
                application.applicationContext.getString(R.string.appsflyer_key),
                conversionListener,
                application.applicationContext
            )
            start(application.applicationContext)
        }
    }

    fun logAppOpen() {
        appsFlyerLib.logEvent(application.applicationContext, "app_open", mutableMapOf<String, Any>())
        gcLogD("appOpen")
    }

    /**
     * A null map is still written to the debug log but is not sent to the SDK.
     */
    fun logEvent(eventName: String, eventValue: Map<String, Any>?) {
        gcLogD("logEvent:eventName=$eventName, eventValue=$eventValue")
        if (eventValue == null) return
        appsFlyerLib.logEvent(application.applicationContext, eventName, eventValue)
    }

    /**
     * 상품 리스트 조회
     */
    fun logForeignProductListView(foreignProducts: List<ForeignProduct>) {
        // Builds three parallel lists with one entry per product, so index i in each list refers
        // to the same product. A null price becomes "" so the lists keep the same length. For
        // example, two products with prices 1000 and null give af_price [1000, ""].
        val eventValue = mapOf(
            "af_content_list" to foreignProducts.map { it.contentId },
            "af_price" to foreignProducts.map { it.price ?: "" },
            "af_city" to foreignProducts.map { it.city }
        )
        appsFlyerLib.logEvent(application.applicationContext,
            "glb_list_view",
            eventValue)
        gcLogD("logForeignProductListView:eventValue=$eventValue")
    }

    /**
     * 상품 상세 조회
     */
    fun logForeignProductView(foreignProduct: ForeignProduct) {
        // A null country or brandId is sent as an empty string, so these keys are always present.
        val eventValue = mutableMapOf<String, Any>(
            "af_content_id" to foreignProduct.contentId,
            "af_country" to (foreignProduct.country ?: ""),
            "af_city" to foreignProduct.city,
            "af_brand_id" to (foreignProduct.brandId ?: "")
        )

        // af_price is added only when a price exists, unlike the list event, which uses "" for a
        // missing price.
        foreignProduct.price?.let {
            eventValue["af_price"] = it
        }
        appsFlyerLib.logEvent(application.applicationContext,
            "glb_content_view",
            eventValue)
        gcLogD("logForeignProductView:eventValue=$eventValue")
    }

    /**
     * product 리스트 조회
     */
    fun logProductListView(products: List<Product>) {
        val eventValue =
            mapOf(
                "af_content_list" to products.map { it.id },
                "af_content_price" to products.map { it.price.toString() },
            )

        appsFlyerLib.logEvent(application.applicationContext,
            "af_list_view",
            eventValue)
        gcLogD("logProductListView:eventValue=$eventValue")
    }

    /**
     * product 상세 조회
     */
    fun logProductView(product : Product) {
        val eventValue =
            mapOf(
                "af_content_id" to product.id,
                "af_price" to product.price.toString(),
                "af_content_type" to product.category
            )
        appsFlyerLib.logEvent(application.applicationContext, "af_content_view", eventValue)
        gcLogD("logProductView:eventValue=$eventValue")
    }

    /**
     * Passes the token to the SDK and also writes it to the debug log.
     */
    fun updateServerUninstallToken(token : String) {
        appsFlyerLib.updateServerUninstallToken(application.applicationContext, token)
        gcLogD("updateServerUninstallToken:token=$token")
    }
}
