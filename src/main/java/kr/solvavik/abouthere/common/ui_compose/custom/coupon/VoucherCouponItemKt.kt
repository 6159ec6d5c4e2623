/*
 * Renders one coupon card: a left column of optional text lines (name, discount with a fixed
 * suffix and a tag, condition and period lines) and a right circular badge. A single flag,
 * isDownloaded, drives the whole look. It picks the card background, turns every text line to the
 * placeholder color, sets the tag color, sets the badge fill and content, and decides whether the
 * row reacts to taps. Each text parameter is drawn only when it is not null or blank, so leaving
 * one out removes its line entirely. A preview function shows three states inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.coupon

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.buttonTertiary
import kr.solvavik.abouthere.common.yds.foundation.contentCritical
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.nl88
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. The lint suppression covers the composed block
 * below, which is used only to add clickable conditionally. The useTagDay parameter only affects
 * the tag color; its default of 0 selects the orange tag.
 */
@OptIn(ExperimentalLayoutApi::class)
@SuppressLint("UnnecessaryComposedModifier")
@Composable
public fun VoucherCouponItem(
    couponName: String? = null,
    discountHighlight: String? = null,
    useCondition: String? = null,
    checkinPeriod: String? = null,
    useCheckinWeeks: String? = null,
    unavailableCheckinPeriod: String? = null,
    useTag: String? = null,
    useTagDay: Int? = 0,
    isDownloaded: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Local aliases for theme color tokens; the shade names describe how they are used here, and
    // the actual values come from the foundation tokens.
    val gray10 = nl100
    val gray90 = contentPlaceholder
    val gray100 = contentPrimary
    val gray60 = contentSecondary
    val red50 = contentCritical
    val purple50 = contentHighlighted
    // Card background: backgroundTertiary once downloaded, otherwise nl100; the shape and raised
    // shadow stay the same in both states.
    Surface(
        modifier = Modifier.shadowRasied(),
        shape = GCTheme.shapes.medium,
        color = if (isDownloaded) backgroundTertiary else gray10
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .composed {
                    if (isDownloaded.not()) {
                        clickable(onClick = { onClick() })
                    } else {
                        this
                    }
                }
                .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the 48 dp badge and its 16
            // dp end gap, so long text wraps instead of pushing the badge off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            ) {
                // isNullOrBlank().not() skips null, empty and whitespace-only values; the ?: ""
                // below only satisfies the nullable type, because null was already excluded here.
                if (couponName.isNullOrBlank().not()) {
                    Text(
                        text = couponName ?: "",
                        color = if (isDownloaded) gray90 else gray100,
                        style = Body3SemiBold()
                    )
                }
                // FlowRow lets the discount, its suffix and the tag move to a new line when the
                // column is too narrow to fit them side by side.
                FlowRow(modifier = Modifier.wrapContentSize()) {
                    if (discountHighlight.isNullOrBlank().not()) {
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterVertically),
                            text = discountHighlight ?: "",
                            color = if (isDownloaded) gray90 else red50,
                            style = Display3Bold()
                        )
                        // The fixed suffix is drawn only together with discountHighlight, with 2
                        // dp before it and 4 dp before the tag.
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterVertically)
                                .padding(top = 0.dp, bottom = 0.dp, start = 2.dp, end = 4.dp),
                            text = "할인",
                            color = if (isDownloaded) gray90 else gray100,
                            style = Title2Regular()
                        )
                    }
                    if (useTag.isNullOrBlank().not()) {
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterVertically)
                        ) {
                            // Tag color: Disabled when downloaded; otherwise Gray whenever
                            // useTagDay is not 0, including null, and Orange only for exactly 0.
                            // For example, useTagDay = 2 gives Gray, and the default 0 gives
                            // Orange.
                            Tag(
                                text = useTag ?: "",
                                style = TagStyle.Small(
                                    if (isDownloaded) TagColor.Disabled else if (useTagDay != 0) TagColor.Gray else TagColor.Orange
                                )
                            )
                        }
                    }
                }
                // Vertical spacing between lines comes from each line's own top padding: 6 dp for
                // the condition, 12 dp for the check-in period, and 4 dp for each of the next two
                // lines.
                if (useCondition.isNullOrBlank().not()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 6.dp),
                        text = useCondition ?: "",
                        color = if (isDownloaded) gray90 else gray60,
                        style = Caption1Regular()
                    )
                }
                if (checkinPeriod.isNullOrBlank().not()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = checkinPeriod ?: "",
                        color = if (isDownloaded) gray90 else gray60,
                        style = Caption1Regular()
                    )
                }
                if (useCheckinWeeks.isNullOrBlank().not()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = useCheckinWeeks ?: "",
                        color = if (isDownloaded) gray90 else gray60,
                        style = Caption1Regular()
                    )
                }
                if (unavailableCheckinPeriod.isNullOrBlank().not()) {
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = unavailableCheckinPeriod ?: "",
                        color = if (isDownloaded) gray90 else gray60,
                        style = Caption1Regular()
                    )
                }
            }

            // Fixed 48 dp circular badge, centered vertically against however tall the text column
            // grows. Its fill switches from buttonTertiary to borderPrimary once downloaded.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(
                        if (isDownloaded) borderPrimary else buttonTertiary
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The downloaded state shows a two-line, center-aligned fixed label instead of the
                // icon.
                if (isDownloaded) {
                    Text(
                        text = "다운\n완료",
                        color = gray90,
                        textAlign = TextAlign.Center,
                        style = Caption2Bold()
                    )
                } else {
                    // The download icon is tinted with the highlighted content color. Its content
                    // description is empty.
                    Image(
                        painter = painterResource(id = kr.solvavik.abouthere.common.ui.R.drawable.ic_download),
                        contentDescription = "",
                        modifier = Modifier.wrapContentSize(),
                        colorFilter = ColorFilter.tint(color = purple50)
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview only; it stacks three cards with 10 dp gaps on an nl88 background.
 */
@Preview(
    name = "VoucherCouponItem",
    device = Devices.NEXUS_7,
    showBackground = true,
)
@Composable
fun VoucherCouponItemPreview() {
    GCTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = nl88)
                .padding(horizontal = 20.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Active card with a tag: useTagDay = 2 is not 0, so the tag renders Gray, and the row
            // is clickable.
            VoucherCouponItem(
                couponName = "3월 얼리버드 제휴 특가",
                discountHighlight = "6%",
                useTagDay = 2,
                useTag = "D-2",
                useCondition = "45,000원 이상 구매",
                checkinPeriod = "2022.02.18 ~ 2022.05.30",
                useCheckinWeeks = "목, 금 체크인",
                unavailableCheckinPeriod = "2022.04.06 ~ 2023.04.08 체크인 불가",
                isDownloaded = false,
                onClick = {}
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Same card without useTag, so the FlowRow holds only the discount and its suffix, and
            // useTagDay keeps its default.
            VoucherCouponItem(
                couponName = "3월 얼리버드 제휴 특가",
                discountHighlight = "6%",
                useCondition = "45,000원 이상 구매",
                checkinPeriod = "2022.02.18 ~ 2022.05.30",
                useCheckinWeeks = "목, 금 체크인",
                unavailableCheckinPeriod = "2022.04.06 ~ 2023.04.08 체크인 불가",
                isDownloaded = false,
                onClick = {}
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Downloaded card: the empty strings hide the condition, check-in period and
            // unavailable-period lines, leaving the name, the discount and the check-in weeks, all
            // in the placeholder color, with a non-clickable row and the text badge.
            VoucherCouponItem(
                couponName = "3월 얼리버드 제휴 특가",
                discountHighlight = "6%",
                useCondition = "",
                checkinPeriod = "",
                useCheckinWeeks = "목, 금 체크인",
                unavailableCheckinPeriod = "",
                isDownloaded = true,
                onClick = {}
            )
        }
    }
}
