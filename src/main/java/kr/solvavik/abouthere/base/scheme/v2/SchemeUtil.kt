/*
 * Classifies incoming Uris as scheme v2, external v1 links or neither, and builds URL strings and
 * Schedule objects from optional parts. isSchemeV2Uri and isExternalUrl are the two tests;
 * getSchemeVersion and isApplicationScheme combine them with the v2 check applied first. The
 * object keeps no state, so its methods can be called in any order.
 */
package kr.solvavik.abouthere.base.scheme.v2

import android.net.Uri

import java.net.URLEncoder
import java.util.Locale

import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.ACTION_DETAILS
import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.HTTPS
import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.KAKAO
import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.KAKAO_LINK
import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.SCHEME_TYPE
import kr.solvavik.abouthere.base.scheme.v2.const_.SchemeConst.YEOGI
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeVersion
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.sharesheet.R

import org.joda.time.DateTime

object SchemeUtil {

    /**
     * scheme도 확인하고 있지만 , 외부도메인이나 특정 url일 경우 예외처리 하고 있기 때문에 다시 체크
     */
    fun isExternalUrl(url:String?) : Boolean {
        // A null url is checked as empty, so it matches nothing and returns false.
        val url = url ?: ""
        return url.contains("www.stay-host.example")
                || url.contains("activity-event.stay-host.example")
                || url.contains(YEOGI)
                || url.contains(KAKAO_LINK)
                || url.contains("withcall")
    }

    /**
     * scheme v2 설계 규칙에 맞는지 체크
     */
    fun isSchemeV2Uri(uri: Uri?): Boolean {
        // A null uri gives an empty scheme, which falls to the else branch and returns false.
        val host = uri?.getHost() ?: ""
        val scheme = uri?.getScheme() ?: ""

        return when (scheme) {
            YEOGI, KAKAO, HTTPS -> {
                if (scheme == YEOGI && host == ACTION_DETAILS) {
                    return false
                }

                if(scheme == KAKAO && uri?.query?.contains(SCHEME_TYPE) == true) {
                    return false
                }

                // https links on either configured solvavik host are excluded and left to the v1
                // path.
                if(scheme == HTTPS && (host == ResourceContext.getString(R.string.host_solvavik) || host == ResourceContext.getString(R.string.host_activity_event_solvavik))) {
                    return false
                }

                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * A null url gives null, and a null urlPath returns url unchanged with params dropped. For
     * example, url "a", urlPath "/b" and params null give "a/b".
     */
    fun convertUrl(url : String? = null, urlPath : String? = null, params : String? = null) : String? {
        return url?.let { urlPath?.let { "$url${urlPath}${params ?: ""}" } ?: url }
    }

    fun convertUrlPath(urlPath : String? = null, params : String? = null) : String? {
        // A null urlPath gives null, and a null params returns urlPath alone.
        return urlPath?.let { params?.let { "$urlPath${params}" } ?: urlPath }
    }

    fun getMultipleUrlEncode(url: String): String {
        try {
            var temp = url
            var lastIndex = url.length
            var idx = 0
            while (idx > -1) {
                idx = url.lastIndexOf("http", lastIndex, ignoreCase = true)
                if (idx > -1) {
                    val innerUrl = temp.substring(idx)
                    temp = temp.replace(innerUrl, "") + URLEncoder.encode(innerUrl, "UTF-8")
                    lastIndex = idx - 1
                }
            }
            gcLogD("encodeUrl: $temp")
            return temp
        } catch (e: Exception) {
            // On any exception the error is logged and the original url is returned unchanged.
            gcLogE(e)
        }
        return url
    }

    fun getSchedule(startDate: DateTime?, endDate: DateTime?) : Schedule {
        // Each missing date is filled with the current time from GCTimeManager.getGCTimeMillis(),
        // so a Schedule is always returned.
        val targetStartDate = startDate ?: DateTime(GCTimeManager.getGCTimeMillis())
        val targetEndDate = endDate ?: DateTime(GCTimeManager.getGCTimeMillis())

        return Schedule().apply {
            setDate(ScheduleType.START, targetStartDate.toCalendar(Locale.getDefault()))
            setDate(ScheduleType.END, targetEndDate.toCalendar(Locale.getDefault()))
        }
    }

    fun getScheduleOverseas(startDate: DateTime?, endDate: DateTime?) : Schedule? {
        // Unlike getSchedule, a missing date here gives null instead of a default.
        if (startDate == null || endDate == null) return null

        return Schedule().apply {
            setDate(ScheduleType.START, startDate.toCalendar(Locale.getDefault()))
            setDate(ScheduleType.END, endDate.toCalendar(Locale.getDefault()))
        }
    }

    fun getSchemeVersion(uri: Uri?) : SchemeVersion {
        // The v2 check runs first, so a uri that passes both tests is V2. A null uri is converted
        // to the text "null", which matches no external pattern, so it gives NONE.
        return if(isSchemeV2Uri(uri)) {
            SchemeVersion.V2
        }
        else if(isExternalUrl(uri.toString())) {
            SchemeVersion.V1
        }
        else {
            SchemeVersion.NONE
        }
    }

    // app scheme 인지 여부
    fun isApplicationScheme(uri: Uri?) : Boolean {
        // Returns true exactly when getSchemeVersion would give V1 or V2.
        return isSchemeV2Uri(uri) || isExternalUrl(uri.toString())
    }

}
