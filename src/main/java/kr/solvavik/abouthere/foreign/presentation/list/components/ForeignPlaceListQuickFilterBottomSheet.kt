/*
 * Renders a bottom sheet of quick-filter options for a foreign place list, choosing one of three
 * layouts from the subtype of the UI data it receives: a tappable text list with a check icon, a
 * checkbox list, or a radio-button list. The caller owns the selection: each layout marks an item
 * as selected only when the item is in uiData.checkedItems, and a tap just reports the item
 * through onCheckItem without changing any local selection. The checkbox and radio layouts also
 * show a bottom bar with a reset action and a place-count action. They measure the handlebar,
 * header and bottom bar so the scrolling list fills what is left of 70% of the screen height.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GCHandlebarBottomSheet
import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.RadioButton
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.bottomsheet.Handlebar
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nds98
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.color_action_dark_disabled
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

/**
 * Entry point used by the previews and callers; every callback is optional, and a null callback
 * just makes the matching action do nothing.
 */
@Composable
fun ForeignPlaceListQuickFilterBottomSheet(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData? = null,
    onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit)? = null,
    onClickResetButton: (() -> Unit)? = null,
    onClickPlaceCountButton: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {

    // A null uiData, or any subtype other than the three handled here, falls to the empty branch,
    // so no sheet is composed at all.
    when (uiData) {
        is ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon -> {
            // The check-icon layout takes no reset or place-count callbacks because it has no
            // bottom bar.
            CheckIconBottomSheet(
                modifier = modifier,
                uiData = uiData,
                onCheckItem = onCheckItem,
                onDismiss = onDismiss,
            )
        }

        is ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox -> {
            // The checkbox and radio layouts receive the same callback set and differ only in the
            // control drawn per row.
            CheckBoxBottomSheet(
                modifier = modifier,
                uiData = uiData,
                onCheckItem = onCheckItem,
                onClickResetButton = onClickResetButton,
                onClickPlaceCountButton = onClickPlaceCountButton,
                onDismiss = onDismiss,
            )
        }

        is ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton -> {
            RadioButtonBottomSheet(
                modifier = modifier,
                uiData = uiData,
                onCheckItem = onCheckItem,
                onClickResetButton = onClickResetButton,
                onClickPlaceCountButton = onClickPlaceCountButton,
                onDismiss = onDismiss,
            )
        }

        else -> {}
    }
}

/**
 * Check-icon layout: a header plus a list of full-width text rows. There is no bottom area and no
 * measured height, so the list is sized by the sheet itself.
 */
@Composable
private fun CheckIconBottomSheet(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon? = null,
    onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // From the entry point this is reached only with non-null data, so the sheet state always
    // starts as shown there.
    var isShow = uiData != null

    // Dismissal is forwarded unchanged; this layout passes no custom handlebar, so the sheet's
    // default one is used.
    GCHandlebarBottomSheet(
        modifier = modifier,
        state = rememberYDSBottomSheetState(isShow),
        onDismiss = {
            onDismiss?.invoke()
        },
        headerArea = {
            HeaderArea(uiData = uiData)
        },
        contentsArea = {
            if (uiData?.items.isNullOrEmpty().not()) {
                // Rows are keyed by item.code, falling back to the row index when the code is
                // null. Lazy list keys must be unique, so two items with the same code cannot
                // appear in one list.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        uiData?.items?.let { checkIconItems ->

                            itemsIndexed(
                                items = checkIconItems,
                                key = { index, item -> item.code ?: index }
                            ) { _, item ->
                                CheckIconItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = item.name,
                                    isChecked = uiData.checkedItems?.contains(item),
                                    onCheck = {
                                        onCheckItem?.invoke(item, false)
                                    },
                                )
                            }
                        }
                    },
                )
            }
        },
    )
}

/**
 * Preview of the check-icon layout with four options, the first of which is marked as checked.
 */
@Preview
@Composable
private fun CheckIconBottomSheetPreview() {
    // The checked entry is a separate Code instance with the same values as the first item. It
    // shows as checked only because contains() matches entries by equality.
    val icon = ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon(
        title = "정렬 기준",
        items = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "추천순",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "2",
                name = "평점높은순",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "3",
                name = "가격높은순",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "4",
                name = "가격낮은순",
            ),
        ),
        checkedItems = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "추천순",
            ),
        ),
    )

    // Goes through the public entry point, so the preview also exercises the subtype dispatch.
    GCTheme {
        ForeignPlaceListQuickFilterBottomSheet(uiData = icon)
    }
}

/**
 * Checkbox layout. Each row's tap reports the item with true. The list height is computed from
 * measured sibling sizes so the header and bottom bar stay visible while the list scrolls.
 */
@Composable
private fun CheckBoxBottomSheet(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox? = null,
    onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit)? = null,
    onClickResetButton: (() -> Unit)? = null,
    onClickPlaceCountButton: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Target sheet height: 70% of the screen height in dp, truncated to Int before conversion. For
    // example, a screenHeightDp of 800 gives 560 dp, which is passed to dpToPx.
    val screenHeightPx = dpToPx((LocalConfiguration.current.screenHeightDp * 0.7).toInt())

    // These three sizes start at zero and are written by onGloballyPositioned after layout. In the
    // first frame the list therefore gets the whole 70% height, and it shrinks once real sizes
    // arrive.
    var handlebarSize by remember { mutableStateOf(IntSize.Zero) }
    var headerAreaSize by remember { mutableStateOf(IntSize.Zero) }
    var bottomAreaSize by remember { mutableStateOf(IntSize.Zero) }

    // (예상 컨텐츠 높이) - (핸들바의 높이) - (헤더 영역의 높이) - (하단 영역의 높이)
    val contentsHeightPx by remember {
        // Reads the three size states, so the value recomputes whenever any measured height
        // changes. For example, a 1680 px target minus 60 + 200 + 240 px of measured areas leaves
        // 1180 px for the list.
        derivedStateOf {
            (screenHeightPx - (handlebarSize.height + headerAreaSize.height + bottomAreaSize.height))
        }
    }

    // Same show flag as the other layouts: true whenever this composable is reached through the
    // entry point.
    var isShow = uiData != null

    // A handlebar is supplied explicitly here so that its height can be measured and subtracted
    // from the list height.
    GCHandlebarBottomSheet(
        modifier = modifier,
        state = rememberYDSBottomSheetState(isShow),
        onDismiss = {
            onDismiss?.invoke()
        },
        handlebar = {
            Handlebar(
                modifier = Modifier.onGloballyPositioned {
                    // Writing to state from the layout callback triggers recomposition and a new
                    // contentsHeightPx, so the list height settles after the first pass.
                    handlebarSize = it.size
                }
            )
        },
        headerArea = {
            HeaderArea(
                modifier = Modifier.onGloballyPositioned {
                    headerAreaSize = it.size
                },
                uiData = uiData,
            )
        },
        contentsArea = {
            uiData?.items?.also { checkBoxItems ->
                if (checkBoxItems.isEmpty().not()) {
                    // The list gets a fixed height from the derived pixel value, converted back to
                    // dp. The 20 dp side padding is applied inside that height, and an empty item
                    // list composes nothing in the contents area.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(contentsHeightPx.toInt().pxToDp())
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                            ),
                        content = {
                            uiData.items?.let { checkBoxItems ->

                                itemsIndexed(
                                    items = checkBoxItems,
                                    key = { index, item -> item.code ?: index }
                                ) { _, item ->

                                    CheckBox(
                                        modifier = Modifier.padding(
                                            vertical = 12.dp,
                                        ),
                                        size = ControlsSize.CheckBox.Large,
                                        checked = uiData.checkedItems?.contains(item) == true,
                                        endContents = CheckBoxItemLabel(code = item),
                                        onCheckChanged = {
                                            onCheckItem?.invoke(item, true)
                                        },
                                    )
                                }
                            }
                        },
                    )
                }
            }
        },
        bottomArea = {
            BottomArea(
                modifier = Modifier.onGloballyPositioned {
                    bottomAreaSize = it.size
                },
                uiData = uiData,
                onClickResetButton = onClickResetButton,
                onClickPlaceCountButton = onClickPlaceCountButton,
            )
        },
    )
}

/**
 * Preview of the checkbox layout with nine options, one checked, and a place count of 500, which
 * exceeds 99 and so shows the "more" label in the bottom bar.
 */
@Preview
@Composable
private fun CheckBoxBottomSheetPreview() {
    val checkBox = ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox(
        title = "관광지 주변의 숙소를 찾아보세요.",
        items = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "오사카 국제공항 (이타미 국제공항) (ITM)",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "2",
                name = "고베 공항 (UKB)",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "3",
                name = "츠텐카쿠 타워",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "4",
                name = "오사카 성",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "5",
                name = "Dotonbori",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "6",
                name = "Minami (Namba)",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "7",
                name = "신사이바시-수지 쇼핑 거리",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "8",
                name = "쿠로몬 시장",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "9",
                name = "오사카 캐슬 파크",
            ),
        ),
        checkedItems = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "오사카 국제공항 (이타미 국제공항) (ITM)",
            ),
        ),
        placeCount = 500,
    )

    GCTheme {
        ForeignPlaceListQuickFilterBottomSheet(uiData = checkBox)
    }
}

/**
 * Radio-button layout, mirroring the checkbox layout line for line except for the row control. How
 * many rows appear selected depends entirely on checkedItems, since nothing here clears the
 * others.
 */
@Composable
private fun RadioButtonBottomSheet(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton? = null,
    onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit)? = null,
    onClickResetButton: (() -> Unit)? = null,
    onClickPlaceCountButton: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // Same 70%-of-screen target as the checkbox layout, truncated to Int dp before conversion to
    // pixels.
    val screenHeightPx = dpToPx((LocalConfiguration.current.screenHeightDp * 0.7).toInt())

    var handlebarSize by remember { mutableStateOf(IntSize.Zero) }
    var headerAreaSize by remember { mutableStateOf(IntSize.Zero) }
    var bottomAreaSize by remember { mutableStateOf(IntSize.Zero) }

    // (예상 컨텐츠 높이) - (핸들바의 높이) - (헤더 영역의 높이) - (하단 영역의 높이)
    val contentsHeightPx by remember {
        // Recomputed from the measured handlebar, header and bottom heights, starting at the full
        // target while all three are still zero.
        derivedStateOf {
            (screenHeightPx - (handlebarSize.height + headerAreaSize.height + bottomAreaSize.height))
        }
    }

    var isShow = uiData != null

    // Same sheet structure as the checkbox layout. Each measured slot feeds contentsHeightPx so
    // the list fills only the remaining space.
    GCHandlebarBottomSheet(
        modifier = modifier,
        state = rememberYDSBottomSheetState(isShow),
        onDismiss = {
            onDismiss?.invoke()
        },
        handlebar = {
            Handlebar(
                modifier = Modifier.onGloballyPositioned {
                    handlebarSize = it.size
                }
            )
        },
        headerArea = {
            HeaderArea(
                modifier = Modifier.onGloballyPositioned {
                    headerAreaSize = it.size
                },
                uiData = uiData,
            )
        },
        contentsArea = {
            uiData?.items?.also { radioButtonItems ->
                if (radioButtonItems.isEmpty().not()) {
                    // Each row reports its item with true on a tap, exactly like a checkbox row.
                    // Rows are keyed by code or by index when the code is null.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(contentsHeightPx.toInt().pxToDp())
                            .padding(
                                start = 20.dp,
                                end = 20.dp,
                            ),
                        content = {
                            uiData.items?.let { checkBoxItems ->

                                itemsIndexed(
                                    items = checkBoxItems,
                                    key = { index, item -> item.code ?: index }
                                ) { _, item ->

                                    RadioButton(
                                        modifier = Modifier.padding(
                                            vertical = 12.dp,
                                        ),
                                        size = ControlsSize.RadioButton.Large,
                                        checked = uiData.checkedItems?.contains(item) == true,
                                        endContents = CheckBoxItemLabel(code = item),
                                        onCheckChanged = {
                                            onCheckItem?.invoke(item, true)
                                        },
                                    )
                                }
                            }
                        },
                    )
                }
            }
        },
        bottomArea = {
            BottomArea(
                modifier = Modifier.onGloballyPositioned {
                    bottomAreaSize = it.size
                },
                uiData = uiData,
                onClickResetButton = onClickResetButton,
                onClickPlaceCountButton = onClickPlaceCountButton,
            )
        },
    )
}

/**
 * Preview of the radio layout with a title, a description line, six price ranges with the first
 * checked, and a place count of 500.
 */
@Preview
@Composable
private fun RadioButtonBottomSheetPreview() {
    val radioButton = ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton(
        title = "가격",
        description = "가장 저렴한 객실 기준의 총 금액 가격이에요.",
        items = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "20만원 이하",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "2",
                name = "20~40만원",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "3",
                name = "40~60만원",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "4",
                name = "60~80만원",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "5",
                name = "80~100만원",
            ),
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "6",
                name = "100만원 이상",
            ),
        ),
        checkedItems = persistentListOf(
            ForeignSellerCardsResponse.FilterInfo.Code(
                code = "1",
                name = "20만원 이하"
            ),
        ),
        placeCount = 500,
    )

    GCTheme {
        ForeignPlaceListQuickFilterBottomSheet(uiData = radioButton)
    }
}

/**
 * Shared header showing an optional title and an optional description, with each one omitted when
 * it is null or blank.
 */
@Composable
private fun HeaderArea(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData? = null,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The check-icon layout gets 42 dp of top padding above the title versus 34 dp for the
        // others, since it has no measured handlebar spacing of its own. With no title, the
        // description starts at the top of the column.
        uiData?.title.takeUnless { it.isNullOrBlank() }?.let { title ->

            Text(
                modifier = Modifier
                    .padding(
                        top = if (uiData is ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon) 42.dp else 34.dp,
                        bottom = 8.dp,
                    ),
                text = title,
                color = nd80,
                style = Title1Bold(),
            )
        }

        // The description carries only bottom padding of 18 dp, so it sits directly under the
        // title's 8 dp bottom gap.
        uiData?.description.takeUnless { it.isNullOrBlank() }?.let { description ->

            Text(
                modifier = Modifier
                    .padding(
                        bottom = 18.dp,
                    ),
                text = description,
                color = contentTertiary,
                style = Body2LeadingRegular(),
            )
        }
    }
}

/**
 * Internal so other files in the module can reuse this row. A null isChecked is treated the same
 * as false, and a null onCheck leaves the row not clickable.
 */
@Composable
internal fun CheckIconItem(
    modifier: Modifier = Modifier,
    text: String?,
    isChecked: Boolean?,
    onCheck: (() -> Unit)? = null,
) {

    // The click modifier is applied before the padding, so the whole 56 dp row, padding included,
    // is the touch target. The vertical padding of 18 + 17 dp leaves 21 dp for the text line.
    Row(
        modifier = modifier
            .then(
                onCheck?.let {
                    // The row is clickable without a ripple, so selection is shown only through
                    // the text colour and check icon once the caller updates checkedItems.
                    Modifier.clickableWithoutRipple { it() }
                } ?: Modifier
            )
            .fillMaxWidth()
            .height(56.dp)
            .padding(
                start = 24.dp,
                top = 18.dp,
                end = 18.dp,
                bottom = 17.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the text take all width not used by the icon, so long names wrap before
        // reaching the check mark.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .fillMaxWidth(),
            text = text.orEmpty(),
            color = if (isChecked == true) c850 else nd80,
            style = Title1Regular(),
        )

        // The icon slot is empty when the row is not checked, so the text can extend to the end
        // padding.
        if (isChecked == true) {
            Icon(
                painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_check),
                contentDescription = "checkedIcon",
                tint = c850,
            )
        }
    }
}

/**
 * Bottom bar with a reset action and a place-count action. Each action is clickable only while its
 * derived enabled flag is true and it is otherwise drawn in disabled colours.
 */
@Composable
private fun BottomArea(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListQuickFilterBottomSheetUiData? = null,
    onClickResetButton: (() -> Unit)? = null,
    onClickPlaceCountButton: (() -> Unit)? = null,
) {

    // Counts above 99 use a fixed "more" string; any other value, with null treated as 0, is
    // formatted into the count string. For example, 500 picks filter_btn_count_more while 42
    // formats 42.
    val placeCountText = uiData?.placeCount.let {
        if (it != null && it > 99)
            stringResource(id = R.string.filter_btn_count_more)
        else
            stringResource(id = R.string.filter_btn_count, it ?: 0)
    }
    // Keyed on checkedItems so a new list instance rebuilds the derived flag. Reset is enabled
    // only when at least one item is checked.
    val isResetButtonEnabled by remember(uiData?.checkedItems) {
        derivedStateOf {
            uiData?.checkedItems.isNullOrEmpty().not()
        }
    }
    // The place-count action is enabled only for a positive count. Both null and 0 disable it.
    val isPlaceCountButtonEnabled by remember(uiData?.placeCount) {
        derivedStateOf {
            (uiData?.placeCount ?: 0) > 0
        }
    }

    // This column's measured height is what the checkbox and radio layouts subtract as
    // bottomAreaSize, so the divider and button row both count toward it.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 1 dp divider drawn across the full width above the buttons.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(
                    color = nd8,
                ),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // When reset is disabled or its callback is null, no click modifier is attached, so
            // taps do nothing. The minimum size of 92 × 48 dp keeps the touch target stable.
            Row(
                modifier = Modifier
                    .then(
                        onClickResetButton?.takeIf { isResetButtonEnabled }?.let {
                            Modifier.clickableWithoutRipple(onClick = it)
                        } ?: Modifier
                    )
                    .widthIn(min = 92.dp)
                    .heightIn(min = 48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and label share one colour choice, so both switch to the disabled
                // colour together.
                Image(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_refresh),
                    contentDescription = "resetIcon",
                    colorFilter = ColorFilter.tint(
                        color = if (isResetButtonEnabled) nd80 else color_action_dark_disabled,
                    ),
                )
                Text(
                    modifier = Modifier
                        .padding(
                            start = 5.dp,
                        ),
                    text = stringResource(id = R.string.location_refresh),
                    color = if (isResetButtonEnabled) nd80 else color_action_dark_disabled,
                    style = Body2Bold(),
                )
            }

            // The modifier order matters: the click area and weight are applied before the 20 dp
            // start padding, while the clip and background come after it. As a result the padding
            // is an untinted gap on the left that is still part of the tap area, and only the
            // inner rectangle is rounded and coloured.
            Box(
                modifier = Modifier
                    .then(
                        onClickPlaceCountButton?.takeIf { isPlaceCountButtonEnabled }?.let {
                            Modifier.clickableWithoutRipple(onClick = it)
                        } ?: Modifier
                    )
                    .weight(weight = 1f)
                    .fillMaxWidth()
                    .height(height = 48.dp)
                    .padding(
                        start = 20.dp,
                    )
                    .clip(
                        shape = RoundedCornerShape(
                            radius10,
                        ),
                    )
                    .background(
                        color = if (isPlaceCountButtonEnabled) c850 else nds98,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Label colour follows the same enabled flag as the background, giving nl100 on
                // c850 when enabled and nd16 on nds98 when disabled.
                Text(
                    text = placeCountText,
                    color = if (isPlaceCountButtonEnabled) nl100 else nd16,
                    style = Title2Bold(),
                )
            }
        }
    }
}
