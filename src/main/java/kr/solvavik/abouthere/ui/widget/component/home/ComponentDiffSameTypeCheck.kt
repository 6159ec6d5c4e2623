package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

/**
 * 홈 컴포넌트 어탭터에서 깜빡임을 최소화 하기 위해
 * 아래 조건에 맞는 경우만 변경사항 체크
 * 1. 같은 TypeLabel
 * 2. pullRefresh 가 아닌 경우에만
 */
object ComponentDiffSameTypeCheck : (ComponentUiData?, ComponentUiData?) -> Boolean {

    /**
     * Null on either side, a changed type label or a pull-refresh item counts as a different item,
     * so the row is rebound instead of updated in place.
     */
    override fun invoke(oldItem: ComponentUiData?, newItem: ComponentUiData?): Boolean {
        return oldItem != null && newItem != null && oldItem.typeLabel == newItem.typeLabel && !newItem.isPullRefresh
    }
}
