package kr.solvavik.lib.braze.extensions

import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.solvavik.lib.braze.braze
import kr.solvavik.lib.braze.model.BrazeEventProperties
import kr.solvavik.lib.gclog.gcLogD

/**
 * 커스텀 이벤트 전달
 *
 * @param eventName 전달하고자 하는 이벤트명
 */
suspend fun logCustomBrazeEvent(eventName: String?) {
    withContext(Dispatchers.IO) {
        try {
            gcLogD(eventName)
            // When braze is null nothing is logged and no error is raised.
            braze?.run {
                logCustomEvent(eventName)
                // Flushes straight away rather than waiting for the next batched upload.
                requestImmediateDataFlush()
            }
        } catch (e: Exception) {
            // Failures are swallowed after reporting to Crashlytics, so callers never see an
            // exception.
            gcLogD(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/**
 * 이벤트와 함께 현재 사용자에 대한 키 값 형식의 속성을 사용하여
 * 커스텀 이벤트를 기록합니다.
 *
 * @param eventName
 * @param param : 객체는 Double, Integer 및 다른 객체에 대해 String.valueOf(봐야함) 등을 사용할 수 있다.
 * 예) val map = HashMap<String, Any>()
 */
suspend fun sendBrazeWebEvent(eventName: String, param: Map<String, Any>?): Unit? {
    // Only keys are logged, not values.
    gcLogD("sendWebBrazeEvent(): $eventName, ${param?.keys}")
    return withContext(Dispatchers.IO) {
        // No try/catch here, unlike logCustomBrazeEvent, so exceptions reach the caller; returns
        // null when braze is null.
        braze?.run {
            BrazeProperties().also { properties ->
                param?.forEach {
                    if (it.value != null)
                        // Every value is sent as its toString(), so numbers arrive as text, e.g. 3
                        // becomes "3".
                        properties.addProperty(it.key, it.value.toString())
                }
                logCustomEvent(eventName, properties)
            }
        }
        // Runs outside the run block, so a flush is still requested on a non-null braze even if
        // param is null or empty.
        braze?.requestImmediateDataFlush()
    }
}

/**
 * 이벤트와 함께 현재 사용자에 대한 키 값 형식의 속성을 사용하여
 * 커스텀 이벤트를 기록합니다.
 *
 * @param eventName
 * @param properties 이벤트 속성, 없거나 비어 있으면 속성 없이 기록한다.
 */
suspend fun logCustomBrazeEvent(
    eventName: String?,
    properties: BrazeEventProperties?
) {
    gcLogD("logCustomEvent(): $eventName")
    withContext(Dispatchers.IO) {
        try {
            // A null or empty properties object logs the bare event instead of sending an empty
            // property set.
            if (properties == null || properties.size() <= 0) {
                braze?.run {
                    logCustomEvent(eventName)
                    requestImmediateDataFlush()
                }
            } else {
                braze?.run {
                    logCustomEvent(eventName, properties.getBrazeProperties())
                    requestImmediateDataFlush()
                }
            }
        } catch (e: Exception) {
            gcLogD(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
