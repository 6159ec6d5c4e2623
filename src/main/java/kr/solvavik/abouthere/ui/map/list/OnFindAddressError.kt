/*
 * Resets the title to the default map title string only when the address lookup fails; any other
 * result leaves the title unchanged.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * 해당 위치의 주소가 없다면 화면에 표시될 텍스트를 변경한다.
 */
internal suspend fun ListMapViewModel.onFindAddressError(result: GCResult<String>) {
    if (result is GCResult.Error) {
        _title.value = ResourceContext.getString(R.string.map_default_title)
    }
}
