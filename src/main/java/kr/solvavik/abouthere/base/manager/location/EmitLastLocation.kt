/*
 * Emits the result of lastLocationWithTimer(timerMillis) into the given collector, suspending
 * until the emit finishes.
 */
package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

/**
 * 최신 로케이션 정보를 flowCollector 에 보낸다.
 */
internal suspend fun GCLocationManager.emitLastLocation(
    flowCollector: FlowCollector<Location?>,
    timerMillis : Long
) {
    flowCollector.emit(lastLocationWithTimer(timerMillis))
}
