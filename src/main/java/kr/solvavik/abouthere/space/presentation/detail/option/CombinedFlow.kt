/*
 * Merges the given flows through the coroutines library's internal combine. Once every flow has
 * emitted, each new value from any of them produces a fresh reservation label via
 * CombineTransform.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kr.solvavik.abouthere.space.presentation.detail.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombinedFlow(
    private val flows: Array<Flow<*>>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        collector.combineInternal<String, Any?>(flows, CombineArrayFactory(flows), CombineTransform)
    }
}
