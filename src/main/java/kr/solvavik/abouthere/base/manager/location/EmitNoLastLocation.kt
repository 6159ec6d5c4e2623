/*
 * Emits a single null into a Location? collector, so collectors receive an absent location.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

/**
 * flowCollector 에 null 을 보낸다.
 */
internal suspend fun emitNoLastLocation(flowCollector: FlowCollector<Location?>) {
    flowCollector.emit(null)
}
