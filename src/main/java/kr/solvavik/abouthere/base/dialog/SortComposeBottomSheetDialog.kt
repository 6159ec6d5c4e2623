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

/**
 * 정렬 항목 선택 바텀시트 Dialog
 */
@AndroidEntryPoint
class SortComposeBottomSheetDialog :
    Hilt_SortComposeBottomSheetDialog<SortContract.UiEvent, SortContract.UiState, SortContract.UiEffect, SortComposeViewModel>(ComposeBottomSheetDialogFragmentDelegate()) {

    override val viewModel: SortComposeViewModel by viewModels()

    /**
     * Stays null unless a caller sets it, and it is not kept across recreation, so a selection
     * after a restore only dismisses the sheet.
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
        /**
         * selectedIndex is passed as given and is not checked against the size of sortItems.
         */
        fun newInstance(sortItems: List<LottieRadioSortItemUiData>, selectedIndex: Int) =
            SortComposeBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones the view model reads back from the arguments.
                    putInt("selectedIndex", selectedIndex)
                    put("uiData", sortItems)
                }
            }
    }

}
