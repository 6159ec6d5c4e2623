/*
 * Shared URL values, written by AppUrlInfo.updateInfo from app init data.
 */
package kr.solvavik.abouthere.base.config

object BaseAppUrlInfo {
    // 이벤트 url
    var activityEventUrl: String? = null
    var emailDomains: List<String>? = null
}
