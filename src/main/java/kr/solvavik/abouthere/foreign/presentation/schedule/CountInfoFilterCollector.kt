package kr.solvavik.abouthere.foreign.presentation.schedule

import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 목록의 모든 값이 true일 때만 다음 collector로 전달한다.
 *
 */
class CountInfoFilterCollector<T>(
    private val collector: FlowCollector<List<Boolean>>
): FlowCollector<List<Boolean>> {
    override suspend fun emit(value: List<Boolean>) {
        // An empty list has no false entry, so it is forwarded too; any single false drops the
        // whole list.
        if (value.find { it == false } == null) collector.emit(value)
    }
}
