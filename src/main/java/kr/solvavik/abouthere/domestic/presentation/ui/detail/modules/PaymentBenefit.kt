/*
 * Renders the payment-benefit section of a place detail screen with Jetpack Compose.
 * PaymentBenefit draws a section header with a "more" action, then one BenefitItem for each entry
 * in uiData.benefits, with an 8-spacing spacer above and below the list. Each BenefitItem shows an
 * optional remote badge image and a bold name, then a bulleted list of its contents. A tap on the
 * column and a tap on the header action both report position 0 to the optional onClick callback.
 * Nothing is remembered between recompositions, so the output depends only on the uiData passed
 * in.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.UrlAsyncImage
import kr.solvavik.abouthere.common.ui_compose.custom.paragraphs.Paragraphs
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Composable
fun PaymentBenefit(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.PaymentBenefits,
    onClick: ((position: Int) -> Unit)? = null
) {
    // Nothing is emitted when the title is blank or the benefit list is empty, so the section
    // takes no space at all rather than showing a bare header.
    if (uiData.title.isBlank()) return
    if (uiData.benefits.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundPrimary
            )
            .then(onClick?.let { Modifier.clickableInterval { onClick(0) } } ?: Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeaderMedium(
            titleText = uiData.title,
            actionText = stringResource(id = R.string.more),
            icon = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_price,
            actionTextColor = ButtonColor.Text.Blue,
            actionTextEndIconResId = kr.solvavik.abouthere.common.yds.R.drawable.icon_angle_line_right,
            onClickAction = { onClick?.invoke(0) }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
        )

        // Benefits are drawn in list order, and BenefitItem receives no index, so an item cannot
        // report its own position.
        uiData.benefits.forEach {
            BenefitItem(uiData = it)
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing8)
        )
    }
}

@Composable
fun BenefitItem(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.PaymentBenefits.Benefits,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank icon string skips the badge, so the name then starts directly at the 20.dp
            // horizontal padding. Otherwise the URL goes through ValidationUtil.checkImageUrl
            // before loading, into a fixed 41 by 17 dp box with 6.dp of space before the name.
            if (uiData.icon.isNotBlank()) {
                UrlAsyncImage(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(width = 41.dp, height = 17.dp),
                    url = ValidationUtil.checkImageUrl(uiData.icon),
                    contentDescription = null,
                )
            }
            Text(
                text = uiData.name,
                color = contentPrimary,
                style = Body1Bold()
            )
        }

        // With no contents, the Paragraphs block and its 16.dp vertical padding are left out, so
        // the item is only the badge-and-name row.
        if (uiData.contents.isNotEmpty()) {
            Paragraphs(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    uiData.contents.forEach {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The bullet is a 3.dp circle placed 11.dp below the row top, while
                            // the text beside it starts 2.dp down with a 10.dp gap from the dot.
                            Box(
                                modifier = Modifier
                                    .padding(top = 11.dp)
                                    .size(size = 3.dp)
                                    .clip(shape = CircleShape)
                                    .background(color = contentAdditionalSecondary)
                            )
                            Text(
                                modifier = Modifier.padding(
                                    start = 10.dp,
                                    top = 2.dp,
                                ),
                                text = it,
                                color = nd80,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = Body1LeadingRegular()
                            )
                        }
                    }
                }
            }

        }
    }

}

@Preview
@Composable
fun PaymentBenefitPreview() {
    GCTheme {

    }
}
