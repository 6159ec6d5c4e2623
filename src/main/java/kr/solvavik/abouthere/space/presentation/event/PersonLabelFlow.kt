/*
 * Turns a stream of selected head counts into a stream of label strings, emitting a new label for
 * each new count.
 */
package kr.solvavik.abouthere.space.presentation.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * 인원 선택 문구. 선택 인원이 없으면 "인원", 있으면 `filter_person_select_type` 포맷.
 */
internal class PersonLabelFlow(
    private val currentPerson: Flow<Int>
) : Flow<String> by combine(listOf(currentPerson), {
    /**
     * it holds only the latest count, so a count of 3 is passed into the format.
     */
    if (it[0] == 0) "인원" else ResourceContext.getString(
        CommonUiR.string.filter_person_select_type,
        it[0]
    )
})
