/*
 * Handles single events from the app event bus for the main activity. Each event waits half a
 * second. A read-notification push is then taken with getContentIfNotHandled, and its message id
 * goes to the activity's view model. Other event types are ignored.
 */
package kr.solvavik.abouthere.ui.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.SingleEvent

class EventBusCollector(
    private val activity: MainActivity
): FlowCollector<SingleEvent<Bus>> {
    override suspend fun emit(value: SingleEvent<Bus>) {
        delay(500)
        when (value.peekContent()) {
            is Bus.Push.ReadNotification -> {
                (value.getContentIfNotHandled() as? Bus.Push.ReadNotification)?.let { push ->
                    activity.viewModel.readNotificationPush(push.messageId)
                }
            }
            else -> {}
        }
    }
}
