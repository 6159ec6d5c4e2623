/*
 * Draws a product or seller rating as one horizontal row. The row holds a star icon, the formatted
 * rating, a count caption and, optionally, a "look review" text button. Each public composable
 * returns without drawing anything unless ratingCount is positive. It then fills the slots of
 * ReviewRatingViewSlot, which lays them out in order and makes the row clickable only when it gets
 * a non-null onClick. The rating becomes text through changeRatingByPolicy. GCReviewRatingView
 * keeps its inputs in Compose state, so when a view-based caller sets them, Content recomposes and
 * picks the variant by type.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Regular
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.y900

@Composable
fun PdpAtfReviewRatingView(
    modifier: Modifier = Modifier,
    rating: Double? = null,
    ratingCount: Int? = null,
    reviewCount: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // If ratingCount is null, 0 or negative, the function returns and draws nothing. For a
    // positive value, the let block yields Unit, so the elvis return is not taken. This guard is
    // why ratingCount!! further down cannot see null.
    ratingCount?.let {
        if (it <= 0) return
    } ?: return

    // RatingCount gets weight(1f), so it takes the width left over after the rating, and the
    // LookReview button ends up at the row's end edge.
    ReviewRatingViewSlot(
        modifier = modifier.fillMaxWidth(),
        ratingArea = {
            Rating(
                modifier = Modifier,
                startIconModifier = Modifier
                    .size(20.dp),
                ratingTextModifier = Modifier
                    .padding(start = 4.dp),
                ratingText = rating?.changeRatingByPolicy(),
                ratingTextColor = contentSecondary,
                ratingTextStyle = Title1Bold()
            )
        },

        ratingCountArea = {
            RatingCount(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp),
                ratingCountText = stringResource(
                    id = R.string.review_evaluation_count,
                    ratingCount!!
                ),
                ratingCountTextStyle = Title2Regular(),
            )
        },

        lookReviewArea = {

            reviewCount?.let {
                // The button appears only for a positive reviewCount; a null reviewCount shows no
                // button. The row's onClick is dropped only when reviewCount is exactly 0. With
                // reviewCount null and onClick set, the row stays clickable without a button.
                if (it > 0) {
                    LookReview(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        onClick = onClick
                    )
                }
            }

        },
        onClick = if(reviewCount != null && reviewCount == 0) null else onClick
    )
}

/**
 * No onClick is passed, so the row is not clickable and the button does nothing when tapped.
 */
@Composable
@Preview(showBackground = true)
private fun PdpAtfReviewRatingViewPreView() {
    GCTheme {
        PdpAtfReviewRatingView(
            rating = 4.5,
            ratingCount = 3,
            reviewCount = 3,
        )
    }
}

@Composable
fun PdpBtfReviewRatingView(
    modifier: Modifier = Modifier,
    rating: Double? = null,
    ratingCount: Int? = null,
    reviewCount: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    ratingCount?.let {
        if (it <= 0) return
    } ?: return

    // This has the same rules as PdpAtfReviewRatingView. It differs only in look: 20dp padding on
    // all sides, a 24dp star, contentPrimary text, wider count spacing and no start padding on the
    // button.
    ReviewRatingViewSlot(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp),
        ratingArea = {
            Rating(
                modifier = Modifier,
                startIconModifier = Modifier
                    .size(24.dp),
                ratingTextModifier = Modifier
                    .padding(start = 4.dp),
                ratingText = rating?.changeRatingByPolicy(),
                ratingTextColor = contentPrimary,
                ratingTextStyle = Title1Bold()
            )
        },

        ratingCountArea = {
            RatingCount(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                ratingCountText = stringResource(
                    id = R.string.review_evaluation_count,
                    ratingCount!!
                ),
                ratingCountTextStyle = Title2Regular(),
            )
        },

        lookReviewArea = {

            reviewCount?.let {
                if (it > 0) {
                    LookReview(
                        onClick = onClick
                    )
                }
            }

        },
        onClick = if(reviewCount != null && reviewCount == 0) null else onClick
    )
}

@Composable
@Preview(showBackground = true)
private fun PdpBtfReviewRatingViewPreView() {
    GCTheme {
        PdpBtfReviewRatingView(
            rating = 4.5,
            ratingCount = 3,
            reviewCount = 3
        )
    }
}

/**
 * This variant never passes lookReviewArea or onClick, so it never shows the button and the row is
 * never clickable. Without a weight, the count sits right after the rating instead of filling the
 * row. The icon size and text styles can be set by the caller.
 */
@Composable
fun SellerCardReviewRatingView(
    modifier: Modifier = Modifier,
    rating: Double? = null,
    ratingCount: Int? = null,
    ratingIconSize: Dp = 14.dp,
    ratingTextStyle: TextStyle = Body2Bold(),
    ratingTextColor: Color = contentSecondary,
    ratingCountTextStyle: TextStyle = Caption1Regular(),
) {
    ratingCount?.let {
        if (it <= 0) return
    } ?: return

    ReviewRatingViewSlot(
        modifier = modifier,
        ratingArea = {
            Rating(
                modifier = Modifier,
                startIconModifier = Modifier
                    .size(ratingIconSize),
                ratingTextModifier = Modifier
                    .padding(start = 2.dp),
                ratingText = rating?.changeRatingByPolicy(),
                ratingTextColor = ratingTextColor,
                ratingTextStyle = ratingTextStyle
            )
        },

        ratingCountArea = {
            RatingCount(
                modifier = Modifier
                    .padding(start = 4.dp),
                ratingCountText = stringResource(
                    id = R.string.review_evaluation_count,
                    ratingCount!!
                ),
                ratingCountTextStyle = ratingCountTextStyle,
            )
        },
    )
}

@Composable
@Preview(showBackground = true)
private fun SellerCardReviewRatingViewPreView() {
    GCTheme {
        SellerCardReviewRatingView(
            rating = 4.5,
            ratingCount = 3
        )
    }
}

/**
 * With onClick null, the button is still drawn, and a tap does nothing.
 */
@Composable
fun LookReview(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    TextButton(
        modifier = modifier,
        text = stringResource(R.string.review_look),
        size = ButtonSize.Text.Medium,
        color = ButtonColor.Text.Blue,
        onClick = { onClick?.invoke() }
    )
}

/**
 * The icon is left out only if a caller passes startIcon = null. The text is drawn only if it is
 * non-blank. Callers pass rating?.changeRatingByPolicy(), so a null rating gives null text and
 * only the star shows. The "0" that changeRatingByPolicy returns for null is never reached from
 * these callers.
 */
@Composable
private fun Rating(
    modifier: Modifier = Modifier,
    startIconModifier: Modifier = Modifier,
    startIcon: Painter? = painterResource(id = R.drawable.ic_star),
    startIconTint: Color = y900,
    ratingTextModifier: Modifier = Modifier,
    ratingText: String? = null,
    ratingTextColor: Color = Color.Unspecified,
    ratingTextStyle: TextStyle = LocalTextStyle.current
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        startIcon?.let {
            Icon(painter = startIcon, contentDescription = "startIcon", modifier = startIconModifier, tint = startIconTint)
        }

        if(ratingText.isNullOrBlank().not()) {
            Text(text = ratingText!!, modifier = ratingTextModifier, color = ratingTextColor, style = ratingTextStyle)
        }
    }
}

@Composable
private fun RatingCount(
    modifier: Modifier = Modifier,
    ratingCountTextModifier: Modifier = Modifier,
    ratingCountText: String? = null,
    ratingCountTextColor: Color = contentTertiary,
    ratingCountTextStyle: TextStyle = LocalTextStyle.current
) {
    // The count text is skipped when it is null or blank, which leaves an empty Row that still
    // takes any modifier, such as weight.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        if(ratingCountText.isNullOrBlank().not()) {
            Text(text = ratingCountText!!, modifier = ratingCountTextModifier, color = ratingCountTextColor, style = ratingCountTextStyle)
        }
    }
}

/**
 * The result is clamped to the range 0 to 10. Values at or below 0 give "0", and values at or
 * above 10 give "10" with no decimal. Anything in between gets one decimal place, so 4.5 gives
 * "4.5" and 3.0 gives "3.0".
 */
fun Double?.changeRatingByPolicy(): String {
    if (this == null) return "0"
    return try {
        if(this <= 0) {
            "0"
        }
        else if(this >= 10) {
            "10"
        }
        else {
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator can be a comma, for example "4,5".
            String.format("%.1f", this)
        }
    }
    catch (e: Exception) {
        // Any formatting exception is printed and turned into "0", so the caller always gets a
        // string.
        e.printStackTrace()
        "0"
    }
}

@Composable
private fun ReviewRatingViewSlot(
    modifier: Modifier = Modifier,
    ratingArea: (@Composable RowScope.() -> Unit)? = null,
    ratingCountArea: (@Composable RowScope.() -> Unit)? = null,
    lookReviewArea: (@Composable RowScope.() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {

    // The clickable modifier is placed before the caller's modifier, so the click area includes
    // padding the caller adds, such as the 20dp in PdpBtfReviewRatingView. Clicks are disabled
    // when onClick is null. The empty lambda only fills the non-null parameter.
    Row(modifier = Modifier
        .clickableWithoutRipple(
            enabled = onClick != null,
            onClick = onClick ?: {}
        )
        .then(modifier), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The slots run in a fixed order, and null slots are skipped. They get the Row's RowScope
        // as receiver, which is what lets callers use weight inside them.
        ratingArea?.invoke(this)

        ratingCountArea?.invoke(this)

        lookReviewArea?.invoke(this)
    }
}

/**
 * The rating views for layouts: the binding sets type, rating and the counts, and the view shows
 * the composable of that type.
 */
class GCReviewRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * This selects which composable Content draws.
     */
    enum class GCReviewRatingViewType { SellerCard, PdpAtf, PdpBtf }

    /**
     * Each property is backed by mutableStateOf. Setting any of them after the view is attached
     * triggers recomposition of Content, so a binding can set them in any order. The type defaults
     * to SellerCard.
     */
    var type by mutableStateOf(GCReviewRatingViewType.SellerCard)
    var rating by mutableStateOf<Double?>(null)
    var ratingCount by mutableStateOf<Int?>(null)
    /**
     * reviewCount and onClick are read only by the PdpAtf and PdpBtf branches; SellerCard ignores
     * them.
     */
    var reviewCount by mutableStateOf<Int?>(null)
    var onClick by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        // Every variant is drawn inside GCTheme, as in the previews. Only the default styling
        // parameters of each variant are used here.
        GCTheme {
            when (type) {
                GCReviewRatingViewType.SellerCard -> SellerCardReviewRatingView(rating = rating, ratingCount = ratingCount)
                GCReviewRatingViewType.PdpAtf -> PdpAtfReviewRatingView(rating = rating, ratingCount = ratingCount, reviewCount = reviewCount, onClick = onClick)
                GCReviewRatingViewType.PdpBtf -> PdpBtfReviewRatingView(rating = rating, ratingCount = ratingCount, reviewCount = reviewCount, onClick = onClick)
            }
        }
    }
}
