/*
 * Flow completion step for person results: invokes the optional personSuccess callback and ignores
 * both the collector and any completion throwable.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class PersonFlowCompletion(
    private val personSuccess: (() -> Unit)?,
) {
    suspend operator fun invoke(collector: FlowCollector<GCResult<FilterPersonModel>>, t: Throwable?) {
        personSuccess?.invoke()
    }
}
