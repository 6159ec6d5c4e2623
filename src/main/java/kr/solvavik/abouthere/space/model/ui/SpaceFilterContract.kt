package kr.solvavik.abouthere.space.model.ui

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.components.tab.TabItem

/**
 * Filter 에서 사용하는 정보 관련 Contract
 */
class SpaceFilterContract {

    /**
     * Filter 화면에서 필요한 데이터
     * @property tabItems Filter Tab
     * @property filterUiData Filter Tab 별 Item 목록
     * @property selectedItems 선택된 [SpaceFilterItem]
     * @property enableReset 초기화 버튼 활성화
     * @property count gcode 의 숙소 개수
     */
    @Immutable
    data class UiState (
        val tabItems: ImmutableList<TabItem.LineSmall> = persistentListOf(),
        val filterUiData: List<SpaceFilterUiData> = emptyList(),
        val selectedItems: Set<SpaceFilterItem> = emptySet(),
        val enableReset: Boolean = false,
        val count: Long = 0,
    ) : IUiState

    /**
     * Each event carries the full replacement values rather than a delta, so applying one
     * overwrites the matching fields of UiState.
     */
    sealed class UiEvent : IUiEvent {

        /**
         * Filter Type [tabItems], Filter Type List [data] 그리고 기본 선택된 아이템 [selectedItem] 입력받음
         */
        data class LoadSpaceFilterUiData(
            val tabItems: List<TabItem.LineSmall>,
            val data : List<SpaceFilterUiData>,
            val selectedItem: Set<SpaceFilterItem>,
            val enableReset: Boolean
        ) : UiEvent()

        /**
         * 초기화 이벤트
         */
        data class Reset(
            val filterUiData: List<SpaceFilterUiData>,
            val selectedItems: Set<SpaceFilterItem>,
        ) : UiEvent()

        /**
         * Replaces the displayed count; nothing here keeps it in step with selectedItems.
         */
        data class UpdateSpaceCount(
            val count: Long
        ) : UiEvent()

        /**
         * 선택된 필터 리스트 업데이트 이벤트
         */
        data class UpdateSelectedFilterList(val selectedItems: Set<SpaceFilterItem>, val enableReset: Boolean) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        /**
         * A singleton, since closing carries no data.
         */
        object Finish : UiEffect()
        data class ShowToast(val message: String) : UiEffect()
    }

    /**
     * Click callbacks stored as mutable vars so a caller can assign handlers after construction;
     * each defaults to a no-op, so an unassigned handler silently ignores the click.
     */
    class OnClick {
        /**
         * The Boolean is passed alongside the clicked item; the handler decides how it changes the
         * selection.
         */
        var onClickItem: (Boolean, SpaceFilterItem) -> Unit = { _, _ -> }
        var onReset: () -> Unit = {}
        var onConfirm: () -> Unit = {}
        var onClose: () -> Unit = {}
    }
}
