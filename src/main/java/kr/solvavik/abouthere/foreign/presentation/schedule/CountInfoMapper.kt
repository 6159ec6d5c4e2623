package kr.solvavik.abouthere.foreign.presentation.schedule

import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 *
 * 각 결과의 성공 여부를 Boolean 목록으로 변환한다.
 *
 */
internal class CountInfoMapper {
    /**
     * One Boolean per input result, in the same order; an empty input gives an empty list.
     */
    suspend operator fun invoke(
        data: List<GCResult<*>>
    ): List<Boolean> = data.map { it is GCResult.Success }
}
