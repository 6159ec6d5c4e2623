package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.model.LocationConstants

/**
 * 지연 시간 동안 기다렸다가 SeoulCity location 을 보낸다.
 */
internal suspend fun ProducerScope<Location>.sendSeoulCityAfterFindDelay(delayMillis: Long) {
    // The delay suspends and is cancelled with the producer scope, so if a real location arrives
    // first and the producer closes, the fallback is never sent.
    delay(delayMillis)
    send(LocationConstants.SeoulCity.location)
}
