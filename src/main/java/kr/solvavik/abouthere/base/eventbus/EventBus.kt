/*
 * Routes app events through four separate shared flows: general events, one-time events, in-app
 * URL schemes and main schemes. Each channel has a publish method that builds the event from a
 * supplier and emits it without suspending. Each channel also has a subscribe method that exposes
 * the flow read-only or collects it in a caller's scope. Because every flow uses DROP_OLDEST,
 * publishing never blocks, and an overflow drops older events. Only the one-time and URL scheme
 * flows replay recent events to late subscribers.
 */
package kr.solvavik.abouthere.base.eventbus

import androidx.annotation.CheckResult
import androidx.lifecycle.LifecycleCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.lib.gclog.gcLogD

/**
 * 이벤트 버스(SharedFlow)
 */
@Singleton
class EventBus @Inject constructor() {
    // 이벤트 발생
    // BUFFER_CAPACITY : 이 값을 초과할 경우 가장 오래 된 이벤트는 제거.
    private val busFlow = MutableSharedFlow<Bus>(extraBufferCapacity = BUFFER_CAPACITY, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // 1회성 이벤트(item 을 한번 까보면 그 다음부터 막힘이 걸림, 새로 들어온 구독자만 전달 받는다.)
    private val singleEventFlow = MutableSharedFlow<SingleEvent<Bus>>(replay = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // in app scheme 전용(단 topic 형태가 이미 처리가 되면 막는 용도는 아니고, 새로 Collect 된 것만 받아감)
    private val schemeUrlFlow = MutableSharedFlow<SingleEvent<Bus.Scheme.InAppUrlScheme>>(replay = 1, extraBufferCapacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // 메인 스킴 전용
    private val schemeMainFlow = MutableSharedFlow<Bus.Scheme.InAppMainScheme>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * busFlow has no replay, so a subscriber only sees events published after it starts
     * collecting.
     */
    @CheckResult
    fun subscribeFlow(): SharedFlow<Bus> {
        return busFlow.asSharedFlow()
    }

    @CheckResult
    fun subscribeSingleEvent(): SharedFlow<SingleEvent<Bus>> {
        return singleEventFlow.asSharedFlow()
    }

    @CheckResult
    fun subscribeSchemeFlow(): Flow<Bus.Scheme.InAppUrlScheme> {
        // Any item whose getContentIfNotHandled returns null is filtered out instead of being
        // emitted as null.
        return schemeUrlFlow.asSharedFlow().mapNotNull {
            it.getContentIfNotHandled()
        }
    }

    fun subscribeIn(coroutineScope: CoroutineScope, busConsumer: suspend (bus: Bus) -> Unit) {
        gcLogD()
        // The consumer runs for one event at a time. With room for only one buffered event, a slow
        // consumer can miss events when two more arrive before it finishes.
        busFlow.asSharedFlow()
            .onEach { it ->
                gcLogD("bus: $it")
                busConsumer(it) }
            .launchIn(coroutineScope)
    }

    fun schemeMainSubscribeIn(coroutineScope: CoroutineScope, busConsumer: suspend (bus: Bus.Scheme.InAppMainScheme) -> Unit) {
        schemeMainFlow.asSharedFlow()
            .onEach { it ->
                gcLogD("schemeMainEvent: $it")
                busConsumer(it) }
            .launchIn(coroutineScope)
    }

    fun subscribeWhenCreated(coroutineScope: LifecycleCoroutineScope, busConsumer: suspend (bus: Bus) -> Unit) {
        gcLogD()
        // The collector waits until the lifecycle reaches CREATED. collectLatest cancels a
        // consumer call that is still running when a newer event arrives.
        coroutineScope.launchWhenCreated {
            busFlow.asSharedFlow()
                .collectLatest {
                    gcLogD("bus: $it")
                    busConsumer(it)
                }
        }
    }

    fun singleEventPublish(busSupplier: () -> Bus) {
        busSupplier().let {
            gcLogD("bus: $it")
            // replay = 5 keeps the last five events, so publishing a sixth evicts the oldest from
            // what new subscribers receive.
            singleEventFlow.tryEmit(SingleEvent(it))
        }
    }

    fun singleEventPublishInDebug(bus: Bus) {
    }

    fun tryPublish(busSupplier: () -> Bus) {
        busSupplier().let {
            gcLogD("bus: $it")
            // The supplier runs immediately, and the tryEmit result is ignored. With DROP_OLDEST,
            // the emit is accepted even when the buffer is full.
            busFlow.tryEmit(it)
        }
    }

    fun tryPublishInDebug(bus: Bus) {
    }

    fun trySchemePublish(busSupplier: () -> Bus.Scheme.InAppUrlScheme) {
        busSupplier().let {
            gcLogD("scheme bus: $it")
            // replay = 1 means a collector that starts later still receives the most recent
            // scheme.
            schemeUrlFlow.tryEmit(SingleEvent(it))
        }
    }

    fun trySchemeMainPublish(busSupplier: () -> Bus.Scheme.InAppMainScheme) {
        busSupplier().let {
            gcLogD("scheme bus: $it")
            schemeMainFlow.tryEmit(it)
        }
    }

    companion object {
        private const val BUFFER_CAPACITY = 1
    }

}
