/*
 * Shows a sort-option bottom sheet whose content is drawn by SortScreen from the view model's
 * state. newInstance packs the option list and the selected index into the fragment arguments.
 * When the user taps an option, the optional onClickSortItem callback receives that option's list
 * index, and then the sheet dismisses itself. SortScreen keeps its own selected index for the
 * radio marks.
 */
package kr.solvavik.abouthere.base.dialog

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.put
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItemUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.common.ui_compose.custom.dialog.GcHeaderBottomSheet
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItem

/**
 * 정렬 항목 선택 바텀시트 Dialog
 */
@AndroidEntryPoint
class SortComposeBottomSheetDialog :
    Hilt_SortComposeBottomSheetDialog<SortContract.UiEvent, SortContract.UiState, SortContract.UiEffect, SortComposeViewModel>(ComposeBottomSheetDialogFragmentDelegate()) {

    override val viewModel: SortComposeViewModel by viewModels()

    /**
     * If this is left null, a tap only dismisses the sheet.
     */
    var onClickSortItem: ((Int) -> Unit)? = null

    @Composable
    override fun Content() {
        GCTheme {
            SortScreen(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                onClick = {
                    // 선택 결과 전달 후 닫기
                    onClickSortItem?.invoke(it)
                    this@SortComposeBottomSheetDialog.dismiss()
                }
            )
        }
    }

    companion object {
        fun newInstance(sortItems: List<LottieRadioSortItemUiData>, selectedIndex: Int) =
            SortComposeBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // The selected index is stored as an Int, and the item list is stored through
                    // the put extension.
                    putInt("selectedIndex", selectedIndex)
                    put("uiData", sortItems)
                }
            }
    }

}

@Composable
fun SortScreen(
    state: SortContract.UiState,
    onClick: (Int) -> Unit
) {
    // remember has no key, so state.selectedIndex only seeds this value. Later state changes do
    // not reset it.
    val selectedIndexState: MutableIntState = remember {
        mutableIntStateOf(state.selectedIndex)
    }

    GcHeaderBottomSheet(title = "정렬", {

        // The index reported to onClick is the item's position in state.items.
        state.items.forEachIndexed{ index, data ->

            val isSelected = selectedIndexState.intValue == index

            LottieRadioSortItem(
                uiData = data,
                isChecked = isSelected,
                onClickItem = {
                    selectedIndexState.intValue = index
                    onClick(index)
                },
            )
        }
    }) {}
}
