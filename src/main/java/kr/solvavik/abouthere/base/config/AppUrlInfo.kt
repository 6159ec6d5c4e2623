/*
 * Holds app-wide URL settings in a singleton and refreshes them from a single AppInitData. Some
 * values are also copied into BaseAppUrlInfo.
 */
package kr.solvavik.abouthere.base.config

import kr.solvavik.abouthere.base.model.type.ServerType
import kr.solvavik.abouthere.base.remote.model.response.data.AppInitData
import kr.solvavik.abouthere.base.remote.model.response.data.CouponUrlData
import kr.solvavik.abouthere.base.remote.model.response.data.MangoPlateUrl
import kr.solvavik.abouthere.base.remote.model.response.data.SplashData

object AppUrlInfo: BaseConfigInfo() {
    var splashInfo: List<SplashData>? = null

    var webviewDefaultUrl: String? = null

    var mangourlInfo: MangoPlateUrl? = null
    var coupon_url: CouponUrlData? = null

    /**
     * Starts true and is set to false by the first updateInfo call.
     */
    var isRestore: Boolean = true
    var imageUrl: String = ""
    /**
     * Keeps the production server path until updateInfo receives a non-null url.
     */
    var baseUrl: String = ServerType.PRODUCTION.path

    override fun updateInfo(appConfigData: AppInitData) {
        isRestore = false
        // A null image_url becomes an empty string, so imageUrl is never null.
        imageUrl = appConfigData.image_url ?: ""
        webviewDefaultUrl = appConfigData.webview_default_url

        splashInfo = appConfigData.splash_image

        BaseAppUrlInfo.apply {
            activityEventUrl = appConfigData.activity_event_url
            emailDomains = appConfigData.emailDomains
        }


        mangourlInfo = appConfigData.mangoplate_url
        coupon_url = appConfigData.coupon_url
        appConfigData.url?.let {
            baseUrl =it
        }
    }
}
