/*
 * Renders a report screen with a scrolling list of selectable reasons, some with a memo field, and
 * a report button pinned over the bottom of the list. The caller's lambdas fill one OnClick holder
 * and one OnListener holder, and each row passes checks and memo edits to them, keyed by its
 * reasonKey. Whether the keyboard is shown, read from uiState, decides whether the list scrolls to
 * the checked memo row or focus is cleared.
 */
package kr.solvavik.abouthere.review.presentation.ui.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewReportUiData
import kr.solvavik.abouthere.review.presentation.ui.report.components.ReviewReportButton
import kr.solvavik.abouthere.review.presentation.ui.report.components.ReviewReportReason
import kr.solvavik.abouthere.review.presentation.ui.report.components.ReviewReportTopNavigation

@Composable
fun ReviewReportScreen(
    modifier: Modifier = Modifier,
    uiState: ReviewReportContract.UiState,
    onClick: ReviewReportContract.OnClick.() -> Unit = {},
    onListener: ReviewReportContract.OnListener.() -> Unit = {},
) {
    // Both holders are built once inside remember with no keys, so lambdas passed on later
    // recompositions are ignored and the first onClick and onListener stay in effect.
    val onItemClick by remember { mutableStateOf(ReviewReportContract.OnClick().apply(onClick)) }
    val onItemListener by remember { mutableStateOf(ReviewReportContract.OnListener().apply(onListener)) }
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // Recomputed on every composition: find gives the first checked Reason, or null when no reason
    // is checked, which the effect below treats like a reason without a memo.
    val selectedReason = uiState.uiDatas.filterIsInstance<ReviewReportUiData.Reason>().find { it.isChecked }
    // Scroll to the selected reason's memo field when the keyboard opens; otherwise drop focus.
    LaunchedEffect(uiState.isShowKeyboard) {
        // The effect restarts only when isShowKeyboard changes, so it acts on the selection at
        // that moment; checking another memo reason while the keyboard stays open does not scroll.
        if (uiState.isShowKeyboard) {
            if (selectedReason != null && selectedReason.isMemoRequired) {
                // The position in uiDatas serves as the item index, since each Reason adds one
                // item in the same order; a checked reason third in uiDatas scrolls to item 2.
                listState.animateScrollToItem(uiState.uiDatas.indexOf(selectedReason))
            } else {
                focusManager.clearFocus()
            }
        } else {
            focusManager.clearFocus()
        }
    }
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            ReviewReportTopNavigation(
                onClickBack = onItemClick.back
            )
        },
        content = { paddingValues ->
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color = backgroundPrimary)
                    .padding(paddingValues)
            ) {
                // The 88.dp bottom padding leaves room for the button aligned at the bottom of the
                // same Box, so the last rows can scroll clear of it.
                LazyColumn(
                    modifier = Modifier.padding(bottom = 88.dp),
                    state = listState
                ) {
                    uiState.uiDatas.forEach { uiData ->
                        when (uiData) {
                            is ReviewReportUiData.Reason -> {
                                val key = uiData.key
                                // Keying by the reason ties each row to its reason instead of its
                                // position; LazyColumn throws if two items share a key.
                                item(key = key) {
                                    ReviewReportReason(
                                        reasonText = uiData.reasonText,
                                        isChecked = uiData.isChecked,
                                        isMemoRequired = uiData.isMemoRequired,
                                        textFieldValue = uiData.textFieldValue,
                                        onCheckChange = {
                                            if (!uiData.isMemoRequired) {
                                                // Only reasons without a memo drop focus, which
                                                // closes any memo field still being edited; checking
                                                // a memo reason leaves focus as it is.
                                                focusManager.clearFocus()
                                            }
                                            onItemClick.reason?.invoke(uiData.reasonKey)
                                        },
                                        onTextChange = {
                                            onItemListener.changeMemo?.invoke(uiData.reasonKey, it)
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
                // Declared after the LazyColumn in the Box, so it is drawn over the list; whether
                // it is enabled comes only from the state.
                ReviewReportButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                    text = stringResource(R.string.declaration),
                    isEnabled = uiState.isReportButtonEnabled,
                    onClick = onItemClick.report
                )
            }
        },
    )
}
