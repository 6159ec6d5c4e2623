/*
 * Fetches the latest local storage data, copies it into the given model, then posts that model to
 * webRandingData as an event.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.WebRandingModel

internal suspend fun GCWebViewModel.loadUrlWithLocalStorage(data: WebRandingModel) {
    val localStorage = getLatestLocalStorageData()
    data.putAllLocalStorageData(localStorage)
    webRandingData.postEvent(data)
}
