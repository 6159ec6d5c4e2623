/*
 * Renders the domestic-stay search home: a read-only search bar, date and guest pickers, an
 * optional nearby-search chip and a scrolling list of recent searches and real-time keywords.
 * Every control is display-only and reports taps through the callback parameters, so all state
 * changes happen in the caller, which passes back new lists and a new domesticUiState.
 * closeVisibleState drives one transition that animates the sheet's elevation and the outer
 * background, and also switches the rounded top border directly. The list's scroll state and a
 * coroutine scope are created here and shared with the item content, so both the search bar and
 * the content can scroll the list.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toPx
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * Callers must supply recentSearchList and domesticUiState, and every callback defaults to a
 * no-op. The Int passed to the search-history callbacks comes from SearchHomeDomesticItemContent,
 * not from this function.
 */
@Composable
fun SearchHomeDomestic(
    recentSearchList: List<RecentSearchModel>,
    domesticUiState: SearchHomeContract.UiState.DomesticUiState,
    tabVisibleState: Boolean = true,
    closeVisibleState: Boolean = false,

    onClickSearchBar: () -> Unit = {},
    onClickCalendar: () -> Unit = {},
    onClickPerson: () -> Unit = {},
    onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit = { _, _ -> },
    onClickDeleteSearchHistoryItem: (Int, RecentSearchModel) -> Unit = { _, _ -> },
    onClickDeleteAllRecentSearchList: () -> Unit = {},
    onClickRealTimeKeywordItem: (RealTimeKeyword) -> Unit = {},
    onClickNearbySearch: () -> Unit = {},
) {

    // One transition keyed on closeVisibleState, so every value animated from it moves together
    // with the same default tween when the flag flips.
    val transition = updateTransition(closeVisibleState, label = "SearchHomeDomesticTransition")

    val boxTopRadius by transition.animateDp(
        transitionSpec = { tween() },
        label = "boxRadius"
    ) { value ->
        if (value) {
            20.dp
        } else {
            0.dp
        }
    }

    // Animates the shadow elevation between 0dp and 6dp, so the sheet lifts gradually instead of
    // gaining its shadow in one frame.
    val boxElevation by transition.animateDp(
        transitionSpec = { tween() },
        label = "boxElevation"
    ) { value ->
        if (value) {
            6.dp
        } else {
            0.dp
        }
    }

    // Animates the area behind the sheet from nl100 to nds96 when closeVisibleState becomes true.
    // The rounded corners cut into the inner box only show against this darker colour.
    val columnBackground by transition.animateColor(
        transitionSpec = { tween() },
        label = "columnBackground"
    ) { value ->
        if (value) {
            nds96
        } else {
            nl100
        }
    }

    // Lives at this level, not inside the list, so the search-bar click handler can reset the
    // scroll position. It is also passed down to the item content.
    val listState = rememberLazyListState()
    // Tied to this composable's lifetime, so scroll coroutines launched from click handlers are
    // cancelled when it leaves the composition.
    val scope = rememberCoroutineScope()

    // Starts false and only the onTextLayout callback below sets it, always to true. Once the date
    // text has overflowed, the smaller font stays in use for as long as this composable remains in
    // the composition.
    var isCalendarTextOverFlow by remember { mutableStateOf(false) }

    // May be null, and every use below falls back to built-in text or a bundled icon in that case.
    val domesticTab = SearchInfo.getTab(Code.DOMESTIC_STAY)

    Column(
        modifier = Modifier.background(columnBackground)
    ) {
        // Modifier order matters here. The border and shadow are drawn first using the rounded
        // shape, then clip cuts the content to the same shape, and the white background is painted
        // inside the clip. Without the clip, the nl100 background would fill the square corners
        // and hide the rounding.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .border(
                    BorderStroke(1.dp, if (closeVisibleState) borderSecondary else nl100),
                    RoundedCornerShape(
                        topStart = if (closeVisibleState) 20.dp else 0.dp,
                        topEnd = if (closeVisibleState) 20.dp else 0.dp
                    )
                )
                .shadow(
                    elevation = boxElevation,
                    shape = RoundedCornerShape(
                        topStart = if (closeVisibleState) 20.dp else 0.dp,
                        topEnd = if (closeVisibleState) 20.dp else 0.dp
                    ),
                )
                .clip(
                    RoundedCornerShape(
                        topStart = if (closeVisibleState) 20.dp else 0.dp,
                        topEnd = if (closeVisibleState) 20.dp else 0.dp
                    )
                )
                .background(nl100)
        ) {
            Column {
                // A fixed 30dp white strip above the search bar, which stays inside the rounded
                // sheet.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .background(nl100)
                )

                Column {
                    // A fresh MutableInteractionSource with a null indication makes the box
                    // clickable without a ripple. The bar itself is read-only, so the box takes
                    // the tap.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null
                            ) {
                                onClickSearchBar()
                                // Runs after onClickSearchBar. scrollToItem(0) jumps to the top of
                                // the list's only item without animation, so returning to this
                                // screen shows the start of the recent-search content.
                                scope.launch {
                                    listState.scrollToItem(0)
                                }
                            }
                    ) {
                        // Given an empty TextFieldValue so only the placeholder shows. readOnly
                        // stops the keyboard from opening, and the placeholder uses the tab's
                        // configured title when it exists, otherwise a fixed fallback text.
                        SearchBar(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            value = TextFieldValue(""),
                            searchBarSize = SearchBarSize.Large,
                            readOnly = true,
                            placeholder = {
                                Text(
                                    text = domesticTab?.placeholder?.title ?: "지역, 지하철역, 숙소",
                                    color = contentPlaceholder,
                                    maxLines = 1,
                                    style = Title2SemiBold()
                                )
                            },
                            leftIcon = {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .decoderFactory(SvgDecoder.Factory())
                                        .data(domesticTab?.placeholder?.iconUrl ?: R.drawable.icn_search)
                                        .build(),
                                    contentDescription = "SearchHomeDomesticSearchBarLeftIcon",
                                    modifier = Modifier.size(
                                        SearchBarSize.Large.leadingIconSize
                                    ),
                                    error = painterResource(R.drawable.icn_search),
                                    colorFilter = ColorFilter.tint(
                                        SearchBarColor.Default.getLeadingIconColor(true, true, false)
                                    )
                                )
                            },
                        )
                    }

                    // The calendar field takes all remaining width through weight 1f, and the
                    // guest field keeps a fixed 98dp.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 20.dp,
                                top = 12.dp,
                                end = 20.dp,
                            )
                    ) {
                        // If currentSchedule.end is null, the end date is the day after start from
                        // getNextDay. A one-night stay therefore appears as start and next day
                        // even before an end date is chosen. Both dates use DateUtils.M_D_E and
                        // are joined by the date_format_hyphen resource.
                        val startDate = stringResource(
                            R.string.date_format_hyphen,
                            DateUtils.M_D_E.print(domesticUiState.currentSchedule.start.timeInMillis),
                            DateUtils.M_D_E.print((domesticUiState.currentSchedule.end ?: getNextDay(domesticUiState.currentSchedule.start)).timeInMillis),
                        )
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .weight(weight = 1f)
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null
                                ) {
                                    onClickCalendar.invoke()
                                }
                        ) {
                            // A custom size that copies every Large metric except the text style
                            // and padding. When isCalendarTextOverFlow is true, the font size is
                            // multiplied by 0.8. For example, a 20sp Title2SemiBold would become
                            // 16sp.
                            SearchBar(
                                value = TextFieldValue(startDate),
                                searchBarSize = SearchBarSize.Custom(
                                    SearchBarSize.Large.containerHeight,
                                    SearchBarSize.Large.containerRadius,
                                    SearchBarSize.Large.leadingIconSize,
                                    SearchBarSize.Large.trailingIconSize,
                                    SearchBarSize.Large.textFieldPadding,
                                    if (isCalendarTextOverFlow) {
                                        Title2SemiBold().copy(fontSize = Title2SemiBold().fontSize * 0.8)
                                    } else {
                                        Title2SemiBold()
                                    },
                                    0.dp,
                                    PaddingValues(
                                        start = 14.dp,
                                        end = 20.dp,
                                    )
                                ),
                                readOnly = true,
                                leftIcon = {
                                    AsyncImage(
                                        model = R.drawable.calendar,
                                        contentDescription = "SearchHomeDomesticCalendarLeading",
                                        modifier = Modifier.size(20.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                },
                                onTextLayout = { textLayoutResult, singleLineTextWidth ->
                                    // Shrink the date text once it no longer fits on one line
                                    if (singleLineTextWidth.value < textLayoutResult.size.width.toPx()) {
                                        // Assigning state here triggers a recomposition with the
                                        // smaller style. Since the flag is never reset, the style
                                        // cannot switch back and forth between the two sizes.
                                        isCalendarTextOverFlow = true
                                    }
                                }
                            )
                        }

                        // The guest count is formatted through the review_user_like_count string
                        // resource with currentPersonCount as its only argument.
                        val personCount = stringResource(
                            R.string.review_user_like_count,
                            domesticUiState.currentPersonCount
                        )
                        // Padding comes before clickable, so the 8dp gap to the calendar field
                        // does not respond to taps. The width of 98dp includes that gap.
                        Box(
                            modifier = Modifier
                                .width(98.dp)
                                .padding(
                                    start = 8.dp
                                )
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null
                                ) {
                                    onClickPerson.invoke()
                                }
                        ) {

                            // The same Large-based custom size as the date field, but with the
                            // full-size style and no end padding, so it fits the narrow
                            // fixed-width box.
                            SearchBar(
                                value = TextFieldValue(personCount),
                                searchBarSize = SearchBarSize.Custom(
                                    SearchBarSize.Large.containerHeight,
                                    SearchBarSize.Large.containerRadius,
                                    SearchBarSize.Large.leadingIconSize,
                                    SearchBarSize.Large.trailingIconSize,
                                    SearchBarSize.Large.textFieldPadding,
                                    Title2SemiBold(),
                                    0.dp,
                                    PaddingValues(
                                        start = 14.dp,
                                    )
                                ),
                                readOnly = true,
                                leftIcon = {
                                    AsyncImage(
                                        model = R.drawable.user,
                                        contentDescription = "SearchHomeDomesticCalendarLeading",
                                        modifier = Modifier.size(20.dp),
                                        contentScale = ContentScale.Crop,
                                    )
                                },
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(22.dp))

                // The chip and its trailing 22dp spacer are both inside this condition, so hiding
                // the chip also removes the extra gap above the list.
                if (domesticUiState.isNearbySearchShow) {
                    Box(
                        modifier = Modifier.padding(start = 20.dp),
                    ) {
                        YDSChip(
                            chipStyle = ChipStyle.NearbySearch,
                            text = stringResource(R.string.search_nearby),
                            isSelected = false,
                            leftIconResId = R.drawable.icn_nearme,
                            onClick = {
                                onClickNearbySearch.invoke()
                            },
                        )
                    }
                    Spacer(modifier = Modifier.height(22.dp))
                }

                // Holds a single item, so listState only measures the scroll offset inside that
                // one content block.
                LazyColumn(
                    state = listState,
                ) {
                    // scope and listState are passed through so the item content can scroll this
                    // same list.
                    item {
                        //최근 검색어 and 실시간 인기 키워드
                        SearchHomeDomesticItemContent(
                            recentSearchList = recentSearchList,
                            domesticTab = domesticTab,
                            onClickDeleteAllRecentSearchList = onClickDeleteAllRecentSearchList,
                            domesticUiState = domesticUiState,
                            onClickDeleteSearchHistoryItem = onClickDeleteSearchHistoryItem,
                            onClickSearchHistoryItem = onClickSearchHistoryItem,
                            scope = scope,
                            listState = listState,
                            onClickRealTimeKeywordItem = onClickRealTimeKeywordItem,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps nothing inside GCTheme, so the preview only shows the theme itself, not the search home
 * layout.
 */
@Composable
@Preview
fun SearchHomeDomesticPreview() {
    GCTheme {
    }
}
