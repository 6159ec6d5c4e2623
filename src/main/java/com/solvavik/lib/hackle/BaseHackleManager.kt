package com.solvavik.lib.hackle

import android.app.Application
import io.hackle.android.HackleApp
import io.hackle.sdk.common.Event
import io.hackle.sdk.common.User
import io.hackle.sdk.common.Variation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hackle 사용자, 이벤트, 실험 분기를 한 곳에서 다룬다. SDK 가 초기화되지 않았으면 이벤트는 버려지고
 * 분기는 기본 variation 으로 간다.
 */
open class BaseHackleManager(val application: Application) {

    companion object {
        /** 마지막 initUser 의 device id, 로그인/로그아웃 사용자에도 쓰인다. */
        var deviceId: String? = null
    }

    protected val hackle: HackleApp
        get() = hackleApp ?: HackleApp.getInstance()

    /** 이벤트와 분기에 쓰이는 현재 사용자 */
    var hackleUser: User = User.builder(deviceId).deviceId(deviceId).build()
        protected set

    /**
     * 새 사용자로 바꾼다. id 는 device id 이고, 속성은 block 이 채운다.
     */
    fun setHackleUser(block: User.Builder.() -> Unit) {
        hackleUser = User.builder(deviceId).deviceId(deviceId).apply(block).build()
    }

    fun event(key: String, properties: Map<String, Any?>): Event =
        Event.builder(key).apply { properties.forEach { (name, value) -> property(name, value) } }.build()

    open fun track(key: String, user: User = hackleUser) {
        hackleApp?.track(key, user)
    }

    open fun track(event: Event, user: User = hackleUser) {
        hackleApp?.track(event, user)
    }

    fun getVariation(experimentKey: Long, defaultVariation: Variation = Variation.CONTROL): Variation =
        hackleApp?.variation(experimentKey, hackleUser, defaultVariation) ?: defaultVariation

    fun isFeatureOn(featureKey: Long): Boolean = hackleApp?.isFeatureOn(featureKey, hackleUser) ?: false

    /**
     * 현재 사용자의 variation 에 맞는 case 만 실행한다.
     */
    fun variationCaseIn(experimentKey: Long, block: HackleVariationCase.() -> Unit) =
        getVariation(experimentKey).caseIn(block)

    /**
     * variation 을 IO 에서 구한 뒤 main 에서 onResult 로 등록된 case 를 실행한다. user 가 있으면 userId 대신 쓴다.
     */
    @ExperimentalCoroutinesApi
    fun variationIn(
        scope: CoroutineScope,
        experimentKey: Long,
        userId: String,
        user: User?,
        defaultVariation: Variation,
        onResult: (variation: HackleVariationCase) -> Unit,
    ) {
        scope.launch {
            val variation = if (user != null) {
                hackle.variationAsFlow(experimentKey, user, defaultVariation).first()
            } else {
                hackle.variationAsFlow(experimentKey, userId, defaultVariation).first()
            }
            withContext(Dispatchers.Main) { variation.caseIn(onResult) }
        }
    }
}
