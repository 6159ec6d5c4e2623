package kr.solvavik.abouthere.foreign.presentation.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 모든 값이 true인 목록만 내보내도록 원본 Flow를 거르는 Flow
 *
 */
class CountInfoFilterFlow(
    private val source: Flow<List<Boolean>>
): Flow<List<Boolean>> {
    override suspend fun collect(collector: FlowCollector<List<Boolean>>) {
        // Each collect call wraps the downstream collector and collects the source anew, so no
        // filtering state is shared between collectors.
        source.collect(CountInfoFilterCollector<List<Boolean?>?>(collector))
    }
}
