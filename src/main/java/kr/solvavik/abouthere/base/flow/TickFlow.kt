package kr.solvavik.abouthere.base.flow

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

/**
 * 틱 시간 이벤트 전달용 Flow
 */
class TickFlow(
    private val externalScope: CoroutineScope,
    /**
     * tick 전달 간격(ms)
     */
    private val tickIntervalMs: Long = 2000L,
) {
    /**
     * No replay and no buffer, so emit suspends until every current collector has taken the tick,
     * and ticks sent with no collector are dropped.
     */
    private val mutableTicks: MutableSharedFlow<Unit> = MutableSharedFlow()
    val ticks: SharedFlow<Unit> = mutableTicks

    // tick 전달 관련 Job
    private var tickJob: Job? = null

    // Coroutine 에러 수신을 위한 CoroutineExceptionHandler
    private var errorHandler: CoroutineExceptionHandler? = null

    // 일시 중지 시 중지될 tick 전달 시간
    private var pauseTickDelayTime = 0L
    // tick 전달을 처음 걸었을 때의 시간
    private var startTickMillis = 0L
    // 마지막으로 tick 전달을 보냈을 때의 시간
    private var lastTickEmitMillis = 0L

    // 첫번째로 보내지는 Tick 여부
    private var isFirstTick: Boolean = true

    /**
     * 설정한 scope 내부에서 block을 실행한다.
     *
     * [errorHandler]가 설정되어 있을 경우 해당 핸들러와 함께 launch한다.
     */
    private fun launchTick(block: suspend CoroutineScope.() -> Unit): Job {
        // The handler is fixed at launch time; setting it later only affects jobs launched
        // afterwards.
        return errorHandler?.let {
            externalScope.launch(it, block = block)
        } ?: externalScope.launch(block = block)
    }

    /**
     * scope 내에서 구독
     *
     * @param action tick 수신시 호출된다.
     */
    fun collect(action: () -> Unit) {
        launchTick {
            ticks.collect {
                action()
            }
        }
    }

    /**
     * scope 내에서 구독
     *
     * scope가 LifecycleCoroutineScope일 때만 동작한다.
     * resume 되는 시점부터 tick을 수신한다.
     *
     * @param action tick 수신시 호출된다.
     */
    fun collectWhenResumed(action: () -> Unit) {
        (externalScope as? LifecycleCoroutineScope)?.launchWhenResumed {
            ticks.collect {
                action()
            }
        }
    }

    /**
     * scope 내에서 구독
     *
     * @param action tick 수신시 [dispatcher]에서 호출된다.
     */
    fun collectWithContext(dispatcher: CoroutineDispatcher, action: () -> Unit) {
        launchTick {
            ticks.collect {
                // Each action switches to the given dispatcher, and the next tick waits for it to
                // finish.
                withContext(dispatcher) {
                    action()
                }
            }
        }
    }

    /**
     * Only the tick job is cancelled; collectors stay subscribed until the scope ends.
     */
    fun destroy() {
        tickJob?.takeIf { it.isActive }?.cancel()
        tickJob = null
    }

    fun isActive(block: () -> Unit) {
        tickJob?.takeIf { it.isActive }?.apply {
            block()
        }
    }

    /**
     * 현재 진행중인 tick 전달 타임을 저장하고 tick 전달을 멈춘다.
     */
    fun pauseTick() {
        // Without a running job there is nothing to pause, and the saved remainder stays
        // unchanged.
        tickJob ?: return

        gcLogD()

        // Whichever of loop start or last emit is later marks where the current wait began.
        val tickMillis = when {
            // tick을 처음 걸었을 때와 마지막으로 tick을 보냈을 때의 시간 중 더 큰 값(가장 최신) 사용
            startTickMillis > lastTickEmitMillis -> startTickMillis
            else -> lastTickEmitMillis
        }
        stopTick(
            pause = {
                var delayTime = 0L
                if (tickMillis > 0) {
                    val currentDiffTime = GCTimeManager.getDeviceLocalTimeMillis() - tickMillis

                    when {
                        // 실제 시간이 tick 전달 시간을 넘었을 때
                        currentDiffTime > tickIntervalMs -> {
                            delayTime = tickIntervalMs
                        }
                        // The remaining wait is pauseTickDelayTime minus elapsed time if a shorter
                        // pause is still pending, else the interval minus elapsed. Example:
                        // interval 2000, last tick 500 ms ago, no pending pause gives 1500.
                        currentDiffTime >= 0L -> {
                            // 정지되었던 시간(pauseTickDelayTime)이 남아있으면 해당 시간동안만 delay
                            // pauseTickDelayTime이 없을 경우 setTick에서 사용했던 tick 전달 시간 중 남은 만큼 delay
                            delayTime = when {
                                pauseTickDelayTime > currentDiffTime -> pauseTickDelayTime
                                else -> tickIntervalMs
                            }
                            // delay시간 중 현재까지 흐른 시간만큼을 뺀다.
                            delayTime -= currentDiffTime
                        }
                    }
                }

                delayTime
            }
        )
    }

    /**
     * 기존에 진행되던 타임과 관계 없이 tick 작업을 걸고 resume한다.
     */
    fun resumeTick() {
        gcLogD()

        // 기존 작업이 있다면 취소 후 새로운 타머로 실행한다.
        tickJob?.takeIf { it.isActive }?.cancel()
        tickJob = launchTick {
            while (isActive) {
                // tick 전달 시작 설정
                startTickMillis = GCTimeManager.getDeviceLocalTimeMillis()

                // 최초 tick 전달 시에만 쓰이도록 함
                if (isFirstTick) {
                    // The first resume waits a full interval because there is no saved remainder
                    // yet.
                    isFirstTick = false
                    delay(tickIntervalMs)
                } else {
                    // After the first tick, each resumed loop waits only the saved pause
                    // remainder, which may be 0.
                    delay(pauseTickDelayTime)
                }
                mutableTicks.emit(Unit)

                // tick 전달 마지막 시간 설정
                lastTickEmitMillis = GCTimeManager.getDeviceLocalTimeMillis()
                // pause되어 delay된 시간을 처리했기에 초기화한다.
                if (pauseTickDelayTime > 0L) {
                    // Later loop passes must not reuse the remainder; they wait only the full
                    // interval below.
                    pauseTickDelayTime = 0L
                }

                // tick 전달 간 기본 시간
                delay(tickIntervalMs)
            }
        }
    }

    /**
     * tick 작업 걸기
     */
    fun startTick() {
        gcLogD()

        // 기존 작업이 있다면 취소 후 새로운 타머로 실행한다.
        tickJob?.takeIf { it.isActive }?.cancel()
        tickJob = launchTick {
            while (isActive) {
                // Unlike resumeTick, this never uses the pause remainder and always waits the full
                // interval first.
                delay(tickIntervalMs)
                mutableTicks.emit(Unit)
            }
        }
    }

    /**
     * tick 작업 중단
     */
    fun stopTick(pause: (() -> Long)? = null) {
        // 취소할 tick 작업이 없다면 종료
        tickJob ?: return

        gcLogD()

        // pauseTickDelayTime update
        pause?.let {
            // The remainder is taken before cancelling, so it reflects timing up to this moment.
            pauseTickDelayTime = it()
        }

        // 기존 tick작업들 취소
        tickJob?.takeIf { it.isActive }?.cancel()
        tickJob = null
    }

    /**
     * Does not cancel the job; call before resumeTick to restart the first-tick timing.
     */
    fun reset() {
        pauseTickDelayTime = 0L
        startTickMillis = 0L
        lastTickEmitMillis = 0L
        isFirstTick = true
    }

    fun setCoroutineExceptionHandler(handler: CoroutineExceptionHandler) {
        this.errorHandler = handler
    }
}
