/*
 * Returns true only when both the configured planning entry and this model's url exist and the url
 * contains that entry. It returns false in every other case.
 */
@file:JvmName("WebRandingModelKt")

package kr.solvavik.abouthere.base.model

import kr.solvavik.abouthere.base.config.WhiteUrlInfo

fun WebRandingModel.isPlanningWebView() : Boolean{
    val whiteListUrl = WhiteUrlInfo.webviewInfo?.planning
    val currentUrl = url

    return if(whiteListUrl != null && currentUrl != null) {
        currentUrl.contains(whiteListUrl)
    }else
        false
}
