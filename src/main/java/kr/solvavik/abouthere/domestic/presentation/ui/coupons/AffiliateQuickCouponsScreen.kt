/*
 * Renders a scrollable list of discount coupons beneath a top navigation bar.
 * AffiliateQuickCouponScreen reads the UiState and draws either an empty-state message or one
 * AffiliateQuickCouponItem per entry in quickCouponsUiDataList, followed by the usage footer. A
 * page title always sits above either branch. Scroll position is turned into a collapsed flag.
 * That flag drives the bar's shadow and is reported back through updateTopNaviTitle, so the caller
 * can change topNaviTitle in the state it passes in.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.paragraphs.Paragraphs
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.pagetitle.PageTitle
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Medium
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title1Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsContract

/**
 * Screen
 * */
@Composable
internal fun AffiliateQuickCouponScreen(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    uiState: AffiliateQuickCouponsContract.UiState,
    onBackPressed: () -> Unit = {},
    updateTopNaviTitle: (Boolean) -> Unit = {},
){
    // derivedStateOf turns every scroll change into a boolean. Readers recompose only when that
    // boolean flips, not on each scrolled pixel. It becomes true once the title, item 0, has
    // scrolled fully out of view and firstVisibleItemIndex reaches 1 or more.
    val stateCollapsed = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Keying the effect on the boolean means the callback runs once on first composition with
    // false. After that it runs only when the flag changes, for example false to true when
    // scrolling past the title and back to false when returning.
    LaunchedEffect(stateCollapsed.value) {
        updateTopNaviTitle(stateCollapsed.value)
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopNavi(
                title = uiState.topNaviTitle,
                isShowShadow = stateCollapsed.value,
                onBackPressed = onBackPressed
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            state = listState
        ) {
            // The title is always item 0, and the collapsed check depends on that position.
            item {
                Title()
            }

            // A non-blank emptyText takes precedence over the coupon list, even if the list has
            // entries. A text of only spaces counts as blank, so the list branch is used. The
            // footer is shown only in the list branch.
            if(uiState.emptyText.isNullOrBlank().not()) {
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 280.dp),
                        text = uiState.emptyText ?: "",
                        style = Title1Bold(),
                        color = contentTertiary,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                // Each key is the discount text with the index appended, for example "10%" at
                // index 0 gives "10%0". The index suffix keeps keys distinct when two coupons
                // share a discount text, since LazyColumn needs unique keys. A null discountText
                // concatenates as "null" followed by the index.
                itemsIndexed(
                    items = uiState.quickCouponsUiDataList,
                    key = { index, item -> item.discountText + index}
                ) { index, item ->
                    AffiliateQuickCouponItem(
                        data = item,
                        isBottomDivider = index != uiState.quickCouponsUiDataList.size -1
                    )
                }
                item {
                    ParagraphFooter()
                }
            }
        }
    }
}

/**
 * Draws one coupon row with the index, discount amount and sale label on a shared baseline, and
 * the subtitle below. An optional divider follows the row. The caller passes isBottomDivider as
 * false only for the last entry: with three items, indices 0 and 1 get dividers and index 2 does
 * not.
 */
@Composable
internal fun AffiliateQuickCouponItem(
    modifier: Modifier = Modifier,
    data: AffiliateQuickCouponItemUiData,
    isBottomDivider: Boolean
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            )
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fixed 22dp index column plus the discount's 6dp start padding totals 28dp. This
            // matches the subtitle's 28dp start padding, so the subtitle lines up under the
            // discount text rather than under the index.
            Text(
                modifier = Modifier
                    .width(22.dp)
                    .alignByBaseline(),
                text = data.indexText ?: "",
                style = Title1Regular(),
                color = contentQuaternary
            )
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 6.dp),
                text = data.discountText ?: "",
                style = Display2Bold(),
                color = contentCritical
            )
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 2.dp),
                text = stringResource(R.string.coupon_event_coupon_status_sale),
                style = Body2Bold(),
                color = contentPrimary
            )
        }
        Text(
            modifier = Modifier.padding(top = 4.dp, start = 28.dp),
            text = data.subTitle ?: "",
            style = Caption1Medium(),
            color = contentTertiary,
        )
    }

    // The divider uses the same 20dp horizontal inset as the row content, so it does not span the
    // full width.
    if (isBottomDivider) {
        YDSDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            style = DividerStyle.SmallPrimary()
        )
    }
}

/**
 * Common Layout
 * */
@Composable
internal fun ParagraphFooter(){
    // Shows the coupon usage-method title and body on the tertiary background. The screen adds
    // this footer only after the coupon rows.
    Paragraphs(
        modifier = Modifier
            .background(color = backgroundTertiary)
            .padding(
                horizontal = 20.dp,
                vertical = 32.dp
            ),
        title = {
            Text(
                text = stringResource(R.string.coupon_event_coupon_paragraph_use_method_title),
                style = Body1LeadingBold(),
                color = contentPrimary
            )
        },
        contents = {
            Text(
                text = stringResource(R.string.coupon_event_coupon_paragraph_use_method_title_body),
                style = Body1LeadingMedium(),
                color = contentPrimary
            )
        }

    )
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    PageTitle(
        title = stringResource(R.string.coupon_event_place_coupon_title),
        subTitle = stringResource(R.string.coupon_event_coupon_sub_title)
    )
}

@Composable
internal fun TopNavi(
    modifier: Modifier = Modifier,
    title: String = "",
    isShowShadow: Boolean = false,
    onBackPressed: () -> Unit
) {
    // The back icon's press is routed to onBackPressed. The shadow follows the collapsed scroll
    // state passed in by the screen.
    TopNavigation(
        modifier = modifier.background(backgroundPrimary),
        title = title,
        isShowShadow = isShowShadow,
        leftIconResId = R.drawable.icn_back,
        onBack = onBackPressed,
    )
}


/**
 * Previews
 * */
@Preview(showBackground = true, heightDp = 720, widthDp = 360)
@Composable
private fun QuickCouponsPreview(){

    GCTheme {

    }
}
