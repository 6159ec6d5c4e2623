/*
 * Builds the header map for ticket requests from device, locale, app, location, login and
 * analytics state. makeHeaders turns that map into OkHttp Headers, which TicketHeaderInterceptor
 * merges into each request. TICKET_PROTOCOL is shared mutable state that the interceptor reads
 * when it rewrites URLs.
 */
package kr.solvavik.abouthere.ticket.network

import android.content.Context
import android.os.Build
import androidx.core.os.ConfigurationCompat
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.core.remote.model.Server
import kr.solvavik.abouthere.core.remote.network.HeaderConfig
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import java.net.URLEncoder
import java.util.TimeZone

/**
 * 티켓 API 요청에 필요한 x-withinapi- 헤더를 만든다.
 */
class TicketNetworkConfig(
    private val context: Context,
    private val preference: PreferencesManager,
    @param:BaseQualifier private val userManager: IUserManager,
    @param:BaseQualifier private val gcReportManager: IUserActionLogManager,
    @param:BaseQualifier private val appConfig: IAppConfig,
    private val appSflyerManager: AppSflyerManager
) : HeaderConfig {
    companion object {
        /**
         * Starts as the production prefix. Because it is a var, any assignment changes the prefix
         * for all later requests.
         */
        var TICKET_PROTOCOL: String = Server.Production().mtPrefix
    }

    override fun makeHeaders(): Headers {
        // 헤더 값에는 인증 토큰이 있으므로 이름만 로그로 남긴다.
        gcLogD("makeHeadersMap: ${makeHeadersMap().keys}")
        // makeHeadersMap runs twice, once for the logged keys and once for the result, so
        // preferences and user state are read again each time.
        return makeHeadersMap().toHeaders()
    }

    override fun makeHeadersMap(): HashMap<String, String> {
        val headerMap = hashMapOf<String, String>()
        // The first locale may be null; language and country then fall back to ko and KR.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]

        headerMap["User-Agent"] = CommonUtil.getUserAgent(context)
        headerMap["X-appsflyer-id"] = appSflyerManager.id
        // When no device_id is stored, the header is still sent, with an empty value.
        headerMap["x-withinapi-tuuid"] = preference.getString("device_id") ?: ""
        headerMap["x-withinapi-language"] = locale?.language ?: "ko"
        headerMap["x-withinapi-country"] = locale?.country ?: "KR"
        headerMap["x-withinapi-zone-id"] = TimeZone.getDefault().id
        headerMap["x-withinapi-device"] = Build.MODEL
        headerMap["x-withinapi-os"] = "android"
        headerMap["x-withinapi-os-version"] = Build.VERSION.SDK_INT.toString()
        headerMap["x-withinapi-app-version"] = appConfig.versionName
        headerMap["x-withinapi-app-version-code"] = "${appConfig.versionCode}"
        headerMap["x-withinapi-PaymentDao-token"] = ""
        headerMap["x-withinapi-currency"] = ""

        val lat = preference.getDouble("pref_loc_latitude", 0.0)
        val lng = preference.getDouble("pref_loc_longitude", 0.0)

        // Only positive values are sent, so the 0.0 default and any southern or western coordinate
        // leave the header out. For example, lat 37.5 with lng -122.0 sends only lat.
        if (lat > 0) {
            headerMap["x-withinapi-lat"] = "$lat"
        }

        if (lng > 0) {
            headerMap["x-withinapi-lng"] = "$lng"
        }

        // The auth token and elite flag are added only when the user is logged in and a user
        // object is present.
        if (userManager.isLogin()) {
            userManager.user?.let { user ->
                headerMap["x-withinapi-auth-token"] = user.accessToken
                headerMap["x-withnapi-elite"] = user.isElite.toYesOrNo()
            }
        }
        // The report data is URL-encoded as UTF-8 so that it can be sent as a header value.
        headerMap["report-data"] = URLEncoder.encode(gcReportManager.getWebViewReportData(), "UTF-8")

        return headerMap
    }
}
