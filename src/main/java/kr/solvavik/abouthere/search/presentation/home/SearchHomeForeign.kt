/*
 * Renders the overseas-stay search home: read-only search bars seeded from the first recent
 * search, or from a default schedule when there is none, then a search button and a horizontal
 * pager of recent-search cards. The date, person and search taps share one guard. When the first
 * recent search has a non-blank destination, they pass that search to their callback. Otherwise
 * they set a shared flag that shows a tooltip under the destination bar, and dismissing the
 * tooltip clears the flag. An effect keyed on the pager offset keeps pulling the pager back from
 * its last page.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getForeignHomeDefaultSchedule
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.buttonPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.search.presentation.item.SearchHistoryCardItem

/**
 * Every callback defaults to a no-op. The date, person and search callbacks receive the first
 * recent search, which is null when the list is empty.
 */
@Composable
fun SearchHomeForeign(
    foreignRecentSearchList: List<ForeignRecentSearch>,
    onClickForeignSearchBar: () -> Unit = {},
    onClickForeignRecentSearchItem: (ForeignRecentSearch) -> Unit = {},
    onClickDeleteForeignRecentSearchItem: (ForeignRecentSearch) -> Unit = {},
    onClickDeleteAllForeignRecentSearchItems: () -> Unit = {},
    onClickForeignSearch: (ForeignRecentSearch?) -> Unit = {},
    onClickForeignDate: (ForeignRecentSearch?) -> Unit = {},
    onClickForeignPerson: (ForeignRecentSearch?) -> Unit = {},
) {
    // This one pager state drives both the snap-back effect below and the pager itself.
    val pagerState = rememberPagerState()
    // May be null. The placeholder title, icon and history title each fall back to a local
    // resource or literal when it is.
    val foreignTab = SearchInfo.getTab(Code.OVERSEAS_STAY)

    // This single flag is shared by the date, person and search taps and by the tooltip's
    // dismissal.
    val isShowPopup = remember { mutableStateOf(false) }

    // Only the first entry seeds the bars. An empty list gives null here, so every bar falls back
    // to its default.
    val forieginRecent = foreignRecentSearchList.firstOrNull()
    val foreignStartTime = getForeignHomeDefaultSchedule()
    val foreignDestination = forieginRecent?.destination
    val foreignCheckIn = DateUtils.M_D_E.print(forieginRecent?.checkin ?: foreignStartTime.start.timeInMillis)
    // The recent checkout wins. Otherwise the schedule end is used, and if that is null, the day
    // after the schedule start.
    val foreignCheckOut = forieginRecent?.checkout ?: (foreignStartTime.end ?: getNextDay(foreignStartTime.start)).timeInMillis
    val foreignCheckInDate = stringResource(
        R.string.date_format_hyphen,
        foreignCheckIn,
        DateUtils.M_D_E.print(foreignCheckOut)
    )
    // With no recent search, the bars show 1 room and 2 adults.
    val foreignRoomCount = stringResource(R.string.foreign_room_count, forieginRecent?.roomCount ?: 1)
    val foreignAdultNumberCount = stringResource(R.string.foreign_calendar_adult_number_count, forieginRecent?.adultCount ?: 2)

    // True only when kidsInfo is non-null and at least one comma piece is non-blank. For example,
    // "5,7" gives true, while "" and " , " give false.
    val isChildNumberCount = forieginRecent?.kidsInfo?.split(",")?.any { it.isNotBlank() } == true
    val childNumBar = if (isChildNumberCount) ", " else ""

    // This branch is reached only when the flag above is true, so kidsInfo is non-null here. The
    // count includes blank pieces, so "5,,7" counts 3.
    val foreignChildNumberCount = if (isChildNumberCount) stringResource(
        R.string.foreign_calendar_child_number_count,
        forieginRecent?.kidsInfo?.split(",")!!.size
    ) else ""

    // The text is rooms, then adults, then ", " and the child count only when children are
    // present.
    val foreignSearchBar = foreignRoomCount + ", " + foreignAdultNumberCount + childNumBar + foreignChildNumberCount

    // Used only for the recent-search cards. The bars use M_D_E.
    val formatter = DateUtils.M_D_E_

    Column(modifier = Modifier.background(color = nl100), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        //검색바
        Spacer(Modifier.fillMaxWidth().height(30.dp).background(color = nl100))
        // The whole destination bar forwards taps to onClickForeignSearchBar with no ripple. The
        // tooltip below is positioned inside this Box.
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onClickForeignSearchBar
                ),
            contentAlignment = Alignment.TopStart
        ) {
            val iconColor = SearchBarColor.Default.getLeadingIconColor(true, true, false)
            SearchBar(
                modifier = Modifier.padding(horizontal = 20.dp),
                value = TextFieldValue(foreignDestination.orEmpty()),
                searchBarSize = SearchBarSize.Large,
                readOnly = true,
                placeholder = { Text(text = foreignTab?.placeholder?.title ?: "여행지,숙소", color = contentPlaceholder, maxLines = 1, style = Title2SemiBold()) },
                leftIcon = {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .decoderFactory(SvgDecoder.Factory())
                            .data(foreignTab?.placeholder?.iconUrl ?: R.drawable.icn_search)
                            .build(),
                        contentDescription = "SearchHomeDomesticSearchBarLeftIcon",
                        modifier = Modifier.size(SearchBarSize.Large.leadingIconSize),
                        error = painterResource(R.drawable.icn_search),
                        colorFilter = ColorFilter.tint(iconColor)
                    )

                },
            )

            // Shown only through isShowPopup. The date, person and search actions set it when
            // there is no destination; the tooltip's dismissal clears the flag.
            InstantTooltipPopupWindow(
                alignment = Alignment.TopStart,
                offset = IntOffset(dpToPx(34).toInt(), dpToPx(48).toInt()),
                type = ToolTipType.LeftTop,
                text = stringResource(id = R.string.serach_detail_tooltip),
                isShow = isShowPopup.value,
                onDismissWindow = { isShowPopup.value = false },
                properties = PopupProperties()
            )
        }

        Spacer(Modifier.fillMaxWidth().height(12.dp).background(color = nl100))

        //checkin, checkout
        Box(modifier = Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null) {
            // Without a destination, the date picker is not opened and the tooltip is shown
            // instead.
            if (!foreignDestination.isNullOrBlank()) {
                onClickForeignDate(forieginRecent)
            } else isShowPopup.value = true
        }) {
            SearchBar(
                modifier = Modifier.padding(horizontal = 20.dp),
                value = TextFieldValue(foreignCheckInDate),
                searchBarSize = SearchBarSize.Large,
                readOnly = true,
                leftIcon = {
                    Icon(painter = painterResource(id = R.drawable.icn_calendar), contentDescription = null)
                },
            )
        }

        Spacer(Modifier.fillMaxWidth().height(12.dp).background(color = nl100))

        Box(modifier = Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null) {
            if (!foreignDestination.isNullOrBlank()) {
                // Uses the same destination guard as the date bar.
                onClickForeignPerson(forieginRecent)
            } else isShowPopup.value = true
        }) {
            SearchBar(
                modifier = Modifier.padding(horizontal = 20.dp),
                value = TextFieldValue(foreignSearchBar),
                searchBarSize = SearchBarSize.Large,
                readOnly = true,
                leftIcon = {
                    Icon(painter = painterResource(id = R.drawable.icn_person), contentDescription = null)
                },
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(buttonPrimary)
                .clickable {
                    // Uses the same guard: a search runs only with a non-blank recent destination.
                    if (!foreignDestination.isNullOrBlank()) {
                        onClickForeignSearch(forieginRecent)
                    } else isShowPopup.value = true
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "검색",
                color = nl100,
                style = Title2SemiBold(),
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.fillMaxWidth().height(24.dp).background(color = nl100))

        // The header and its delete-all action appear only when there is history to delete.
        if (foreignRecentSearchList.isNotEmpty()) {
            SectionHeaderMedium(
                titleText = foreignTab?.searchHistory?.title ?: stringResource(R.string.search_recent_history),
                actionText = stringResource(R.string.search_delete_all),
                onClickAction = onClickDeleteAllForeignRecentSearchItems
            )
        }

        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
        // Half the screen width is added to the pager's end padding. On a 360dp screen that is
        // 180dp, so the end padding becomes 186dp.
        val pageMargin = (screenWidthDp / 2)

        // Keyed on the offset, so the effect restarts on every scroll change. With fewer than two
        // items it does nothing.
        LaunchedEffect(pagerState.currentPageOffset) {
            if (foreignRecentSearchList.size < 2) return@LaunchedEffect

            // 마지막 페이지 근처까지 스크롤되면 마지막에서 두 번째 페이지로 되돌림
            val isLastPageOffsetFraction = pagerState.currentPage == foreignRecentSearchList.size - 1 && pagerState.currentPageOffset <= 0.0f
            // Case two is any page from the second-last onward while moving forward with a
            // positive offset.
            val prevLastPageOffsetFraction = pagerState.currentPage >= foreignRecentSearchList.size - 2 && pagerState.currentPageOffset > 0.0f

            // With 4 items, page 3 at offset 0 or page 2 at offset 0.3 both animate back to page
            // 2. With 2 items, pages 0 and 1 both lead back to page 0.
            if (isLastPageOffsetFraction || prevLastPageOffsetFraction) {
                // Stops the current drag or fling at this priority before animating, so the
                // running scroll does not fight the jump.
                pagerState.stopScroll(MutatePriority.PreventUserInput)
                pagerState.animateScrollToPage(foreignRecentSearchList.size - 2)
            }
        }

        HorizontalPager(
            count = foreignRecentSearchList.size,
            state = pagerState,
            itemSpacing = 10.dp,//아이템 간의 여백
            contentPadding = PaddingValues(start = 19.dp, end = (pageMargin + 6.dp)),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .background(color = nl100)
                .fillMaxWidth()
                .padding(top = 6.dp),
        ) {page ->
            val item = foreignRecentSearchList[page]
            // Prints the date range with consecutive days through the formatter above, followed by
            // a trailing space that separates it from the adult count.
            val foreignCheckDate = stringResource(
                R.string.date_format_hyphen_comma_count,
                formatter.print(item.checkin),
                formatter.print(item.checkout),
                item.consecutiveDays
            ) + " "
            val adultNumberCount = stringResource(R.string.foreign_calendar_adult_number_count, item.adultCount) + ", "
            // Uses the same non-blank test as the search bar, but here kidsInfo is read directly
            // from the item.
            val hasChild = item.kidsInfo.split(",").any { it.isNotBlank() }
            val childNumberCount = if (hasChild) stringResource(
                R.string.foreign_calendar_child_number_count,
                item.kidsInfo.split(",").size
            ) else ""
            // The card puts the room count last, while the search bar puts it first. The ", "
            // before it appears only when there are children.
            val subtitle = foreignCheckDate + adultNumberCount + childNumberCount + (if (hasChild) ", " else "") +
                stringResource(R.string.foreign_room_count, item.roomCount)

            // Each card is given the full screen width. Delete taps only call back, and the list
            // itself is not changed here.
            SearchHistoryCardItem(
                title = item.destination,
                description = subtitle,
                width = screenWidthDp,
                onClickItem = {
                    onClickForeignRecentSearchItem(item)
                },
                onClickIcon = {
                    onClickDeleteForeignRecentSearchItem(item)
                }
            )
        }
    }
}

@Composable
@Preview
fun SearchHomeForeignPreview() {
    // With an empty list, the bars show their defaults, the history header is hidden and the pager
    // has no pages.
    GCTheme {
        SearchHomeForeign(
            foreignRecentSearchList = arrayListOf()
        )
    }
}
