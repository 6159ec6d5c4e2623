/*
 * Builds the header of a category list screen in Compose. The header has a back icon, a tappable
 * title box and a date/person box, then a row of quick filter checkboxes and sort/filter chips,
 * then a divider. CategoryListTopNavigation stacks CategoryListRegionDate and
 * CategoryTopNavigationFilter in a column and passes its flags and callbacks through unchanged.
 * The caller owns all state except the measured pixel width of the sort/filter chip row, which
 * CategoryTopNavigationFilter keeps in remembered state to cap the scrollable checkbox row beside
 * it. Every callback is nullable and is called with ?.invoke, so a null handler makes that tap do
 * nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationFilterSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.getLottieJson
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipColor
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle
import kr.solvavik.abouthere.common.yds.components.chips.YDSChip
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.Body1SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundShadeLightRightToLeft
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.shadowHeader
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.spacing8

import kr.solvavik.abouthere.common.yds.R as YdsR

/**
 * Lays out a single 44dp-tall row. From left to right it holds a 20dp back icon, a title box that
 * takes whatever width remains through weight(1f), and a fixed 104dp column with the date above
 * the person count. Each text is limited to one line and ends in an ellipsis when it overflows.
 * For example, a 360dp-wide row minus 40dp of side padding, the 20dp icon, two spacing8 spacers
 * and the 104dp column leaves the rest to the title.
 */
@Composable
fun CategoryListRegionDate(
    title:String,
    date:String,
    person:String,
    onBack: (() -> Unit)? = null,
    onClickTitle: (() -> Unit)? = null,
    onClickDatePerson: (() -> Unit)? = null,
) {
    // Padding comes before height in the chain, so the row's full height is spacing8 plus 44dp.
    // Children that use fillMaxHeight fill only the inner 44dp.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = spacing8, start = spacing20, end = spacing20, bottom = 0.dp)
            .height(44.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    )  {
        //도시 타이틀
        Icon(
            painter = painterResource(YdsR.drawable.icn_yds_back),
            null,
            Modifier
                .size(20.dp)
                .clickableWithoutRipple {
                    // The icon has a null content description, and with onBack left null a tap on
                    // it is ignored.
                    onBack?.invoke()
                }
                .align(Alignment.CenterVertically)
        )
        Spacer(
            Modifier
                .size(spacing8)
        )
        // The title's clickable comes after its padding, so only the inner text area responds to
        // taps. In the date/person column, clickable comes before the padding, so the whole
        // rounded box responds. The 12dp top and bottom padding leaves 20dp of the 44dp height for
        // one line of text.
        Text(
            title,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundField)
                .padding(
                    start = 14.dp,
                    end = 14.dp,
                    top = 12.dp,
                    bottom = 12.dp
                )
                .clickableWithoutRipple {
                    onClickTitle?.invoke()
                },
            color = contentPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body1SemiBold()
        )
        Spacer(
            Modifier
                .size(spacing8)
        )
        //날짜 + 사람
        Column(
            Modifier
                .width(104.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundField)
                .clickableWithoutRipple {
                    onClickDatePerson?.invoke()
                }
                .padding(
                    start = 14.dp,
                    end = 14.dp,
                    top = 6.dp,
                    bottom = 6.dp
                )
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column is 104dp wide with 14dp padding on each side, leaving 76dp for each
            // caption line. The 6dp vertical padding leaves 32dp for both lines together.
            Text(
                date,
                color = contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption1LeadingSemiBold()
            )
            Text(
                person,
                color = contentPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Caption1LeadingSemiBold()
            )

        }
    }
}

/**
 * Combines the region/date row, the filter row and a 1dp divider on a backgroundPrimary surface
 * that fills the width. The caller's modifier is applied first, and a shadow is added only while
 * isCollapsed is true. None of the values are held here: every flag and handler is passed through
 * as given.
 */
@Composable
fun CategoryListTopNavigation(
    modifier: Modifier = Modifier,
    title:String,
    date:String,
    person:String,
    isChecked:Boolean = false,
    membershipFilterChecked:Boolean = false,
    isSortBullet: Boolean = false,
    isFilterBullet: Boolean = false,
    isCollapsed: Boolean = false,
    membershipGrade: MembershipGrade? = null,
    /* ----------------- [인터랙션] -----------------*/
    onClickReservationActive: ((Boolean) -> Unit)? = null,
    onClickMembershipActive: ((Boolean) -> Unit)? = null,
    onClickFilter: (() -> Unit)? = null,
    onClickSort: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onClickTitle: (() -> Unit)? = null,
    onClickDatePerson: (() -> Unit)? = null,
) {
    // The caller's modifier is chained once in Column below; when collapsed, then() also adds the
    // header shadow.
    val collapseModifier = if(isCollapsed) Modifier.shadowHeader() else Modifier

    Column(
        modifier
            .then(collapseModifier)
            .background(backgroundPrimary)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //상단 날짜정보
        CategoryListRegionDate(
            title = title,
            date = date,
            person = person,
            onBack = onBack,
            onClickTitle = onClickTitle,
            onClickDatePerson =  onClickDatePerson,
        )
        //필터 영역
        CategoryTopNavigationFilter(
            isChecked = isChecked,
            membershipFilterChecked = membershipFilterChecked,
            isSortBullet = isSortBullet,
            isFilterBullet = isFilterBullet,
            membershipGrade = membershipGrade,
            onClickReservationActive = onClickReservationActive,
            onClickMembershipActive = onClickMembershipActive,
            onClickFilter = onClickFilter,
            onClickSort = onClickSort,
        )
        // Draws the 1dp borderPrimary line as the last child of the column, below the filter row.
        Divider(
            thickness = 1.dp,
            color = borderPrimary
        )
    }
}

/**
 * Fills a 56dp TopNavigationFilterSlot. The left side holds a horizontally scrollable row of
 * checkboxes, and the right side holds a gradient box followed by the sort and filter chips. The
 * left row is capped at the screen width minus the chip row's measured width, so the checkboxes
 * scroll instead of pushing the chips aside.
 */
@Composable
fun CategoryTopNavigationFilter(
    isChecked:Boolean = false,
    membershipFilterChecked:Boolean = false,
    isSortBullet: Boolean = false,
    isFilterBullet: Boolean = false,
    membershipGrade: MembershipGrade? = null,
    /* ----------------- [인터랙션] -----------------*/
    onClickReservationActive: ((Boolean) -> Unit)? = null,
    onClickMembershipActive: ((Boolean) -> Unit)? = null,
    onClickFilter: (() -> Unit)? = null,
    onClickSort: (() -> Unit)? = null,
) {
    // Holds the chip row's width in pixels as reported by onSizeChanged. It is 0 until the first
    // measure, so on the first frame the left row's cap is the full screen width.
    var quickFilterAreaWidth by remember {
        mutableStateOf(0)
    }
    // screenWidthDp is an integer count of dp, so below it is converted to pixels before the chip
    // row's pixel width is subtracted from it.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    //필터 영역
    TopNavigationFilterSlot(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundPrimary)
        ,
        left = {
            Row(
                modifier = Modifier
                    .widthIn(
                        max = pxToDp(dpToPx(screenWidth) - quickFilterAreaWidth)
                    )
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top,
            ) {
                // The reservation checkbox has 20dp of start padding and no end padding. Its new
                // checked value is forwarded to onClickReservationActive.
                CheckBox(
                    size = ControlsSize.CheckBox.Small,
                    checked = isChecked,
                    endContents = {
                        //예약
                        Text(
                            "예약",
                            color = contentPrimary,
                            style = Body2SemiBold()
                        )
                    },
                    onCheckChanged = {
                        onClickReservationActive?.invoke(it)
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = 20.dp
                        ),
                )

                // Shows the membership checkbox only when the grade is non-null and both the
                // Lottie file name and the text color resolve to non-null. Otherwise the row holds
                // just the reservation checkbox.
                val membershipLottie = membershipGrade?.getLottieJson()
                val membershipTextColor = membershipGrade?.let { getMembershipColor(it) }
                if (membershipLottie != null && membershipTextColor != null) {
                    // The Lottie icon loops and animates only while membershipFilterChecked is
                    // false. The 20dp end padding on this box gives the scrolling row its right
                    // margin when the box is present.
                    CheckBox(
                        size = ControlsSize.CheckBox.Small,
                        checked = membershipFilterChecked,
                        endContents = {
                            LottieView(
                                loop = !membershipFilterChecked,
                                isAnimation = !membershipFilterChecked,
                                fileName = membershipLottie
                            )
                            Spacer(Modifier.width(2.dp))

                            Text(
                                "할인",
                                color = membershipTextColor,
                                style = Body2SemiBold()
                            )
                        },
                        onCheckChanged = {
                            onClickMembershipActive?.invoke(it)
                        },
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                start = 12.dp,
                                end = 20.dp,
                            ),
                    )
                }
            }
        },
        right = {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )  {
                // A 20 by 32dp box painted with a horizontal gradient built from the
                // backgroundShadeLightRightToLeft colors. It sits left of the chips and is outside
                // the measured chip row.
                Box(
                    modifier = Modifier
                        .size(
                            width = 20.dp,
                            height = 32.dp
                        )
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = backgroundShadeLightRightToLeft
                            )
                        )
                )
                //srl, flt
                Row(
                    modifier = Modifier
                        .onSizeChanged {
                            // Each new measurement writes the width into state, which recomposes
                            // the slot and recomputes the left row's cap. The width includes both
                            // spacers but not the gradient box. For example, on a 360dp screen at
                            // 3x density, a 300px chip row gives 1080 minus 300, or 780px, which
                            // is about 260dp for the checkboxes.
                            quickFilterAreaWidth = it.width
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    //정렬
                    YDSChip(
                        chipStyle = ChipStyle.Outline,
                        leftIconResId = R.drawable.icn_switch,
                        text = "정렬",
                        isBullet = isSortBullet,
                        onClick = {
                            onClickSort?.invoke()
                        }
                    )
                    // Places a 6dp gap between the sort chip and the filter chip.
                    Spacer(Modifier.width(6.dp))
                    //필터
                    YDSChip(
                        chipStyle = ChipStyle.Outline,
                        leftIconResId = R.drawable.icn_filter,
                        text = "필터",
                        isBullet = isFilterBullet,
                        onClick = {
                            onClickFilter?.invoke()
                        }
                    )
                    // Adds a trailing 20dp margin after the filter chip, and that margin counts
                    // toward quickFilterAreaWidth.
                    Spacer(Modifier.width(20.dp))
                }
            }
        }
    )
}

@Composable
@Preview
private fun CategoryListRegionDatePreview() = GCTheme {
    // Passes the arguments by position in the order title, date, person. All callbacks keep their
    // null defaults, so taps in the preview do nothing.
    CategoryListRegionDate(
        "뉴욕",
        "2.12",
        "2명",
    )
}

@Composable
@Preview
private fun CategoryListTopNavigationPreview() = GCTheme {
    // With every flag false and membershipGrade null, this preview shows an uncollapsed header
    // with no shadow, no bullets and no membership checkbox.
    CategoryListTopNavigation(
        title = "뉴욕",
        date = "2.12",
        person = "2명",
    )
}


@Composable
@Preview
private fun CategoryTopNavigationFilterPreview() = GCTheme {
    // Renders only the filter row with all defaults: the reservation box unchecked, no membership
    // box and chips without bullets.
    CategoryTopNavigationFilter()
}
