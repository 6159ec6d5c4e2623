/*
 * Collects the activity's single-event bus stream, passing every event to EventBusCollector.
 */
package kr.solvavik.abouthere.ui.main

import kr.solvavik.abouthere.base.eventbus.Bus

internal suspend fun observeEventBus(activity: MainActivity) {
    activity.eventBus
        .subscribeSingleEvent()
        .collect(EventBusCollector(activity))
}
