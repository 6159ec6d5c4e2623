/*
 * Renders the title block of a place detail screen from one PlaceDetailUiData.PlaceTitle, stacked
 * in a single padded column. PlaceTitle is the only public composable. Each private composable
 * below turns one field into a design-system text, image or tag. The map and review callbacks are
 * passed down unchanged, so taps on the address row or the rating are handled by the caller. Each
 * optional section depends on a blank or empty check and brings its own spacer, so missing data
 * leaves no stray gap.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui_compose.custom.review.PdpAtfReviewRatingView
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.tag.LogoTypeTagUiData
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display2Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing12
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

/**
 * Both callbacks default to null. With a null onClickMap the address row gets no click modifier
 * and its map button does nothing. With a null onClickReview, that null is handed to the rating
 * view.
 */
@Composable
fun PlaceTitle(
    modifier: Modifier = Modifier,
    uiData: PlaceDetailUiData.PlaceTitle,
    onClickMap: ((mapData: MapData) -> Unit)? = null,
    onClickReview: (() -> Unit)? = null
) {
    // The background is applied before the padding, so the colour also fills the padded area. The
    // top padding is 28dp while the other sides are 20dp.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(backgroundPrimary)
        .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 20.dp)) {
        // The logo and the grade never appear together. When isBlack is true only the logo is
        // drawn, even if grade has text. When it is false, the grade shows only if it is not
        // blank, so a blank grade shows nothing here.
        if (uiData.isBlack) {
            BlackLogo()
        }
        if(uiData.isBlack.not() && uiData.grade.isNotBlank()){
            GradeText(text = uiData.grade)
        }
        PlaceName(text = uiData.name)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(spacing4))
        // The 12dp spacer is inside let, so a null tag adds no extra gap. The 4dp spacer above it
        // always renders.
        uiData.membershipLogoTypeTagUiData?.let {
            MembershipTag(uiData = it)
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(spacing12))
        }
        AddressRow(
            text = uiData.address,
            mapData = uiData.mapData,
            onClick = onClickMap
        )
        ReviewRating(
            rate = uiData.reviewRating,
            reviewCount = uiData.reviewCount,
            onClick = onClickReview
        )
        // Keywords are joined with a bare comma and no space, so ["quiet", "pool"] becomes
        // "quiet,pool". The spacer sits inside the check, so the 8dp gap appears only when there
        // is text under it.
        if(uiData.keywords.isNotEmpty()) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(spacing8))
            KeywordsText(text = uiData.keywords.joinToString(","))
        }
        // isNotBlank also hides the tag when the text is only whitespace.
        if(uiData.freeCancelTagText.isNotBlank()) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(spacing8))
            FreeCancelTag(text = uiData.freeCancelTagText)
        }
        // This uses the same comma joining and conditional 8dp gap as the keywords.
        if (uiData.addition.isNotEmpty()) {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(spacing8))
            AdditionText(text = uiData.addition.joinToString(","))
        }
    }
}

/**
 * The image is a fixed 60 by 30dp and tinted with contentPrimary. A null content description makes
 * accessibility services skip it.
 */
@Composable
private fun BlackLogo(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier.size(width = 60.dp, height = 30.dp),
        painter = painterResource(id = R.drawable.icn_yds_black_logo),
        colorFilter = ColorFilter.tint(contentPrimary),
        contentDescription = null
    )
}

@Composable
private fun GradeText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        color = contentAdditionalSecondary,
        style = Body1Bold()
    )
}

@Composable
private fun PlaceName(
    modifier: Modifier = Modifier,
    text: String
) {
    // Long names stop at two lines and end with an ellipsis, so the block's height stays bounded.
    Text(
        modifier = modifier,
        text = text,
        color = contentPrimary,
        style = Display2Bold(),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun AdditionText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        color = contentTertiary,
        style = Body2LeadingRegular()
    )
}

@Composable
private fun KeywordsText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        modifier = modifier,
        text = text,
        color = contentTertiary,
        style = Body2SemiBold()
    )
}

@Composable
private fun FreeCancelTag(
    modifier: Modifier = Modifier,
    text: String
) {
    Tag(
        modifier = modifier,
        text = text,
        style = TagStyle.Medium(tagColor = TagColor.Red)
    )
}

/**
 * The same reviewCount is passed as both ratingCount and reviewCount, so the view always receives
 * two equal counts. The 4dp vertical padding matches the address row's spacing.
 */
@Composable
private fun ReviewRating(
    modifier: Modifier = Modifier,
    rate: Double,
    reviewCount: Int,
    onClick: (() -> Unit)? = null
) {
    PdpAtfReviewRatingView(
        modifier = modifier.padding(vertical = 4.dp),
        rating = rate,
        ratingCount = reviewCount,
        reviewCount = reviewCount,
        onClick = onClick
    )
}

/**
 * The row's click modifier and the trailing button both call onClick with the same mapData.
 * Tapping either one reaches one handler.
 */
@Composable
private fun AddressRow(
    modifier: Modifier = Modifier,
    text: String,
    mapData: MapData,
    onClick: ((mapData: MapData) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .padding(vertical = 4.dp, horizontal = 0.dp)
            .fillMaxWidth()
            // the whole row is only clickable when a map handler is given
            .then(onClick?.let { Modifier.clickableInterval { it(mapData) } } ?: Modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = R.drawable.icn_yds_location),
            colorFilter = ColorFilter.tint(contentInteractive),
            contentDescription = null
        )
        // weight(1F) gives the address whatever width the icon and button leave. The button
        // therefore keeps its full size, and a long address wraps to two lines and then ends with
        // an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .weight(1F)
                .padding(start = 4.dp, end = 8.dp),
            color = contentPrimary,
            style = Title2LeadingRegular(),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // The button is drawn whether or not a handler exists. Its lambda checks onClick on every
        // press, so with null a tap does nothing.
        TextButton(
            text = stringResource(CommonUiR.string.map_show2),
            size = ButtonSize.Text.Medium,
            color = ButtonColor.Text.Blue,
            onClick = { onClick?.let { it(mapData) } },
        )
    }
}



/**
 * This forwards only the tag's text and style from the ui data to the design-system LogotypeTag.
 */
@Composable
private fun MembershipTag(
    modifier: Modifier = Modifier,
    uiData: LogoTypeTagUiData
) {
    LogotypeTag(
        modifier = modifier,
        text = uiData.text,
        style = uiData.style
    )
}

@Composable
@Preview("PlaceTitle", "PlaceTitle", device = Devices.DEFAULT)
private fun PlaceTitlePreview() {
    GCTheme {

    }
}
