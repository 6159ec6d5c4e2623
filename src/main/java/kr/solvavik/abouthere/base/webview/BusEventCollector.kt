/*
 * Reacts to events from the event bus by changing state on the owning web activity. It can mark
 * local storage for refresh, reload the web view with new params at its current URL, replay stored
 * login commands, refresh the view, or reload the initial URL with updated headers. Any other
 * event is ignored.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.eventbus.Bus

//이벤트버스로 전달된 이벤트 처리
internal class BusEventCollector(
    private val activity: GCWebActivity
) : FlowCollector<Bus> {

    override suspend fun emit(value: Bus) {
        when (value) {
            is Bus.Web.RefreshLocalStorage -> activity.isNeedRefresh = true
            is Bus.Yeogi.Review.Update -> {
                // Params are replaced only when the event carries them. The web view's current URL
                // then overwrites the stored URL, so the refresh reloads the page now shown.
                value.params?.let {
                    activity.webRandingModel.params = it
                }
                activity.binding.cvWebview.url?.let {
                    activity.webRandingModel.url = it
                }
                activity.binding.cvWebview.refresh(
                    activity.webRandingModel.headers,
                    activity.webRandingModel,
                    false
                )
            }
            is Bus.Web.LoginRefresh -> {
                // Stored login commands run one by one in list order, and a null list runs
                // nothing.
                activity.webViewCommandModel.whenLogin?.let {
                    it.forEach {
                        activity.executeCommand(it)
                    }
                }
            }
            is Bus.Web.Refresh -> activity.webViewRefresh(false)
            is Bus.Web.ForceRefresh -> {
                // Headers are updated before the initial URL loads, so the reload carries them;
                // the event's params, if present, replace the old ones first.
                activity.updateHeaders()

                value.params?.let {
                    activity.webRandingModel.params = it
                }

                activity.loadInitialUrl()
            }
            else -> {
                //no action
            }
        }
    }
}
