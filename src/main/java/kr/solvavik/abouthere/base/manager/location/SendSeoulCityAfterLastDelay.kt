package kr.solvavik.abouthere.base.manager.location

import android.location.Location
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.model.LocationConstants

/**
 * 지연 시간 동안 기다렸다가 SeoulCity location 을 보낸다.
 */
internal suspend fun ProducerScope<Location>.sendSeoulCityAfterLastDelay(delayMillis: Long) {
    // Suspends before sending, so cancelling the producer scope during the wait drops the fallback
    // location.
    delay(delayMillis)
    send(LocationConstants.SeoulCity.location)
}
