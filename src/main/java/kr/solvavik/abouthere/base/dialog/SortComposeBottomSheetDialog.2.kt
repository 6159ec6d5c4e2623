package kr.solvavik.abouthere.base.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.common.ui_compose.custom.dialog.GcHeaderBottomSheet
import kr.solvavik.abouthere.common.ui_compose.custom.sort.LottieRadioSortItem

@Composable
fun SortScreen(
    state: SortContract.UiState,
    onClick: (Int) -> Unit
) {
    // The initial index is read only on first composition; a later state.selectedIndex change does
    // not reset the local selection, so the highlight follows taps rather than state.
    val selectedIndexState: MutableIntState = remember {
        mutableIntStateOf(state.selectedIndex)
    }

    GcHeaderBottomSheet(title = "정렬", {

        // Selection is by list position, so the index passed to onClick matches the position in
        // state.items.
        state.items.forEachIndexed{ index, data ->

            val isSelected = selectedIndexState.intValue == index

            LottieRadioSortItem(
                item = data,
                isSelected = isSelected,
                onClick = {
                    selectedIndexState.intValue = index
                    onClick(index)
                },
            )
        }
    }) {}
}
