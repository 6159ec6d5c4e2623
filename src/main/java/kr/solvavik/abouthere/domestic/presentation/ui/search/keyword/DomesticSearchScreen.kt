/*
 * Builds a domestic keyword search screen: a rounded sheet with a search bar, and below it either
 * a my-location row with recent keywords or a lazy autocomplete list. DomesticSearchScreen builds
 * one OnClick holder and passes its callbacks down to DomesticSearchKeyword. DomesticSearchKeyword
 * owns the text field state and reports each edit upward through updateKeyWord. The text is
 * reseeded from uiState.changeKeyword each time that value changes. Scrolling the list clears
 * focus, and the bar takes focus the first time the window gains focus.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword

import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.domestic.presentation.ui.search.components.DomesticSearchBackground
import kr.solvavik.abouthere.domestic.presentation.ui.search.components.MyLocationField
import kr.solvavik.abouthere.domestic.presentation.ui.search.components.RecentKeyword

/**
 * Keeps the search text locally and hands the live text to content on every recomposition. The
 * area below the bar therefore follows each keystroke without waiting for a new uiState.
 * updateKeyWord gets isReplace true only on a non-blank Done, and false for typing and clearing.
 */
@Composable
internal fun DomesticSearchKeyword(
    modifier: Modifier = Modifier,
    uiState: DomesticSearchAutoCompleteContract.UiState,
    placeHolderText: String = "",
    focusManager: FocusManager = LocalFocusManager.current,
    updateKeyWord: ((isReplace: Boolean, text: String) -> Unit)? = null,
    onclickRemoveSearchKeyword: (() -> Unit)? = null,
    content: @Composable ColumnScope.(text: String) -> Unit = {}
) {
    // Shared by the window-focus effect and the clear icon, so both can put the caret back in the
    // bar.
    val requester = remember { FocusRequester() }
    // Used only to tint the leading icon. Done sets it false and the clear icon sets it true,
    // alongside onFocusedChange.
    val isFocusedSearchBar = remember { mutableStateOf(false) }
    // Mirrors window focus as reported by the listener below, so snapshotFlow can observe it as
    // Compose state.
    val hasFocus = remember { mutableStateOf(false) }

    val changeKeyword = uiState.changeKeyword
    // Keyed on changeKeyword, so local edits survive recomposition until a different changeKeyword
    // arrives. Then the field is rebuilt with that text and the caret at its end: for "Busan" the
    // selection becomes 5..5.
    val textFieldValue = remember(changeKeyword) {
        mutableStateOf(
            TextFieldValue(
                changeKeyword.changeKeyword,
                selection = TextRange(changeKeyword.changeKeyword.length)
            )
        )
    }
    // The hosting View supplies the ViewTreeObserver that the listener is attached to.
    val view = LocalView.current
    // Once the window gains focus, move the cursor to the end, focus the search bar and stop listening.
    LaunchedEffect(Unit) {
        // Runs on every window focus change and stores the new flag. The effect itself never acts
        // on a false value.
        val listener = ViewTreeObserver.OnWindowFocusChangeListener {
            hasFocus.value = it
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        try {
            // snapshotFlow emits only when the value differs from the last one, so the initial
            // false passes through collect without effect.
            snapshotFlow { hasFocus.value }
                .collect { value ->
                    if (value) {
                        // The caret moves to the end of the current text before focus is
                        // requested, so typing continues after any seeded keyword.
                        textFieldValue.value = textFieldValue.value.copy(
                            selection = TextRange(textFieldValue.value.text.length)
                        )
                        requester.requestFocus()
                        // The listener is removed on the first true value, or when the effect
                        // leaves composition; later focus changes no longer move the cursor or
                        // refocus the bar. The collect itself keeps running until the effect
                        // leaves composition.
                        view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
                    }
                }
        } finally {
            // Detaches the listener when the effect is cancelled, including when the window never
            // gained focus while it ran.
            view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
        }
    }

    Column(
        modifier = modifier.fillMaxSize().shadowRasied()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(nl100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchBar(
            modifier = Modifier.padding(top = 32.dp, start = 20.dp, end = 20.dp, bottom = 12.dp),
            value = textFieldValue.value,
            searchBarSize = SearchBarSize.Large,
            focusRequester = requester,
            keyboardActions = KeyboardActions(onDone = {
                if (textFieldValue.value.text.isNotBlank()) {
                    // Reached only for non-blank text; pressing Done on an empty or
                    // whitespace-only field does nothing. Focus is cleared before the keyword is
                    // reported as a replacement.
                    isFocusedSearchBar.value = false
                    focusManager.clearFocus()
                    updateKeyWord?.invoke(true, textFieldValue.value.text)
                }
            }),
            placeholder = {
                Text(
                    text = placeHolderText,
                    color = contentPlaceholder,
                    maxLines = 1,
                    style = Title2SemiBold()
                )
            }, leftIcon = {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.icn_search),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SearchBarSize.Large.leadingIconSize),
                    colorFilter = ColorFilter.tint(
                        SearchBarColor.Default.getLeadingIconColor(
                            enabled = true,
                            readOnly = false,
                            focused = isFocusedSearchBar.value
                        )
                    )
                )
            }, rightIcon = {
                if(textFieldValue.value.text.isNotEmpty()) {
                    // Shown only while the field holds at least one character, so an empty field
                    // has no clear button.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.icn_cancel),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SearchBarSize.Large.trailingIconSize)
                            .clickableWithoutRipple {
                                // Focus is requested first so the bar stays active after clearing.
                                // The tint flag is set by hand because onFocusedChange may not
                                // fire when the bar already has focus.
                                requester.requestFocus()
                                isFocusedSearchBar.value = true

                                // The remove callback runs before the local text is emptied and
                                // before the empty keyword is reported.
                                onclickRemoveSearchKeyword?.invoke()

                                textFieldValue.value = textFieldValue.value.copy(
                                    text = ""
                                )

                                // Reports the empty text as a normal edit, not a replacement. This
                                // matches what onValueChange would send for a cleared field.
                                updateKeyWord?.invoke(false, "")
                            },
                        colorFilter = ColorFilter.tint(
                            SearchBarColor.Default.trailingIconColor
                        )
                    )
                }
            },
            onValueChange = {
                textFieldValue.value = it
                updateKeyWord?.invoke(false, it.text)
            },
            onFocusedChange = {
                isFocusedSearchBar.value = it
            },
        )

        // Passes the local text, not uiState, so the blank check in content sees the field exactly
        // as typed.
        content.invoke(this, textFieldValue.value.text)
    }
}

/**
 * Connects the contract's UiState and OnClick callbacks to the search sheet inside
 * DomesticSearchBackground.
 */
@Composable
fun DomesticSearchScreen(
    uiState: DomesticSearchAutoCompleteContract.UiState,
    onClick: (DomesticSearchAutoCompleteContract.OnClick) -> Unit
) {
    // Creates a single OnClick, passes it to onClick to be filled in, and keeps it for the life of
    // the composition. An onClick lambda passed on a later recomposition is not applied.
    val onItemClick by remember { mutableStateOf(DomesticSearchAutoCompleteContract.OnClick().also(onClick)) }

    DomesticSearchBackground(
        title = uiState.title,
        onBack = onItemClick.onBack
    ) {
        val listState = rememberLazyListState()
        val focusManager = LocalFocusManager.current

        // Restarts whenever the scroll flag flips, and clears focus only when a scroll starts, so
        // dragging the autocomplete list takes focus off the bar.
        LaunchedEffect(key1 = listState.isScrollInProgress) {
            if(listState.isScrollInProgress) {
                focusManager.clearFocus()
            }
        }

        DomesticSearchKeyword(
            uiState = uiState,
            placeHolderText = uiState.placeholder,
            focusManager = focusManager,
            updateKeyWord = onItemClick.updateKeyWord,
            onclickRemoveSearchKeyword = onItemClick.onclickRemoveSearchKeyword,
            content = { text ->
                if (text.isBlank()) {
                   // isBlank is true for empty or whitespace-only text, so spaces alone still show
                   // my-location and recent keywords instead of autocomplete.
                   MyLocationField(
                       modifier = Modifier.padding(start = 20.dp, top = spacing12),
                       onClick = onItemClick.onClickMyLocation
                   )

                    // Recent keywords come from uiState, while its remove and click actions go
                    // back through the shared OnClick.
                    RecentKeyword(
                        modifier = Modifier.padding(top = 20.dp),
                        recentKeywordList = uiState.recentKeywords,
                        removeAllKeyword = onItemClick.removeRecentKeywordAll,
                        removeKeyword = onItemClick.removeRecentKeyword,
                        onClickKeyword = onItemClick.onClickRecentKeyword
                    )
                } else {
                    // Uses the listState watched by the effect above, which is why scrolling this
                    // list clears focus.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        state = listState
                    ) {
                        // Adds one item per autocomplete entry, giving each its position and the
                        // typed text it is shown against.
                        uiState.autoCompleteList.forEachIndexed { index, complete ->
                            item {
                                AutoCompleteItem(
                                    keyword = text,
                                    item = complete,
                                    index = index,
                                    onClickItem = onItemClick.onClickSearchKeyword
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}


/**
 * Only opens GCTheme with an empty block, so nothing is drawn inside it.
 */
@Composable
fun DomesticSearchKeywordPreview() {
    GCTheme {
    }
}
