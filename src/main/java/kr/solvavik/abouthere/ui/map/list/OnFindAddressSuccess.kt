/*
 * Sets the title from a successful address result, using the third space-separated word or the
 * whole text when there are fewer words.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.core.domain.model.GCResult

internal suspend fun ListMapViewModel.onFindAddressSuccess(result: GCResult<String>) {
    if (result is GCResult.Success) {
        val newAddress = result.data
            ?.split(" ")
            ?.getOrNull(2)
            ?: result.data

        // 주소값이 없는 경우 처리
        _title.value = newAddress.replaceEmptyAddress()
    }
}
