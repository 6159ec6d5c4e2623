/*
 * Keeps the app's URL settings in one shared singleton that an app-init answer fills in. Either
 * updateInfo overload clears isRestore and copies its answer's fields over, so fields the narrower
 * overload does not carry keep their earlier values. Both overloads also write into
 * BaseAppUrlInfo. They replace baseUrl only when the answer gives a url.
 */
package kr.solvavik.abouthere.app.config

import kr.solvavik.abouthere.base.config.BaseAppUrlInfo
import kr.solvavik.abouthere.base.model.AppInitData
import kr.solvavik.abouthere.base.model.SplashData
import kr.solvavik.abouthere.base.model.config.CouponUrlDataUrl
import kr.solvavik.abouthere.base.model.config.ExhibitionUrlData
import kr.solvavik.abouthere.base.model.config.MangoPlateUrl
import kr.solvavik.abouthere.base.model.config.SearchUrlData
import kr.solvavik.abouthere.base.model.config.WebviewUrlData
import kr.solvavik.abouthere.model.type.ServerType

object AppUrlInfo : BaseConfigInfo() {
    /* splash url list */
    var splashInfo: List<SplashData>? = null
    var webviewInfo: WebviewUrlData? = null
    var searchInfo: SearchUrlData? = null
    var exhibitionInfo: ExhibitionUrlData? = null
    var webviewDefaultUrl: String? = null
    var whiteUrls: List<String>? = null
    var mangourlInfo: MangoPlateUrl? = null
    var coupon_url: CouponUrlDataUrl? = null
    /**
     * Starts true and becomes false once either updateInfo has run.
     */
    var isRestore: Boolean = true
    var imageUrl: String = ""

    var isWhiteUrlsCheck: Boolean = true

    /**
     * Stays the production path until an answer carries a non-null url.
     */
    var baseUrl: String = ServerType.PRODUCTION.path

    override fun updateInfo(appConfigData: AppInitData) {
        isRestore = false
        // A missing image_url becomes an empty string, so imageUrl is never null.
        imageUrl = appConfigData.image_url ?: ""
        webviewInfo = appConfigData.webview_url
        searchInfo = appConfigData.search_url
        exhibitionInfo = appConfigData.exhibition_url
        webviewDefaultUrl = appConfigData.webview_default_url
        whiteUrls = appConfigData.white_url
        splashInfo = appConfigData.splash_image
        BaseAppUrlInfo.activityEventUrl = appConfigData.activity_event_url
        mangourlInfo = appConfigData.mangoplate_url
        coupon_url = appConfigData.coupon_url
        appConfigData.url?.let { baseUrl = it }

    }

    /** The app-init answer in the form the app's ExhibitApi reads: the fields that it holds. */
    fun updateInfo(appConfigData: kr.solvavik.abouthere.base.remote.model.response.data.AppInitData) {
        // webviewInfo, searchInfo, exhibitionInfo, whiteUrls, splashInfo, mangourlInfo and
        // coupon_url are not touched here and keep whatever they held before.
        isRestore = false
        imageUrl = appConfigData.image_url ?: ""
        webviewDefaultUrl = appConfigData.webview_default_url
        BaseAppUrlInfo.activityEventUrl = appConfigData.activity_event_url
        BaseAppUrlInfo.emailDomains = appConfigData.emailDomains
        appConfigData.url?.let { baseUrl = it }
    }
}
