/*
 * Shows the recommend section under a review: a description line and, for any review that is not
 * the viewer's own, a like button showing the count. A RecommendViewType (Owner, On or Off)
 * carries the count, string resource, arrangement, colors and click handler. getRecommendViewType
 * builds one from a count and flags and picks its text through recommendTextResId. GCRecommendView
 * hosts RecommendView for View code: setRecommendViewType supplies the first type, and
 * updateRecommendViewType later rebuilds it from a new count and click state. Calling update
 * before set yields an Off or On type with start alignment and a no-op handler.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.review

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

class GCRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until setRecommendViewType runs; held as state, so each reassignment recomposes
     * Content.
     */
    private var viewType by mutableStateOf<RecommendViewType?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            RecommendView(type = viewType)
        }
    }

    fun setRecommendViewType(type: RecommendViewType) {
        viewType = type
    }

    /**
     * Keeps the owner flag, legacy alignment and handler of the current type and changes only
     * count and click state. For example, an Off type with End arrangement and handler h, updated
     * with (3, true), becomes On(count 3, recommend_is_exist, End, h). An Owner stays Owner
     * whatever isClicked is.
     */
    fun updateRecommendViewType(count: Int, isClicked: Boolean) {
        val isOwner = viewType is RecommendViewType.Owner
        // The legacy flag is not stored separately; getRecommendViewType maps isLegacyReview =
        // true to Arrangement.End, so End is read back here as legacy.
        val isEnd = viewType?.descriptionHorizontalArrangement == Arrangement.End
        // Keep the current click handler; fall back to a no-op when none is set
        val listener = viewType?.onRecommendButtonClick ?: {}

        viewType = getRecommendViewType(
            count = count,
            isOwner = isOwner,
            isClicked = isClicked,
            isLegacyReview = isEnd,
            onRecommendButtonClick = listener,
        )
    }
}

/**
 * [RecommendView]
 *
 * 추천하기 사용하는 타입의 추천하기 뷰
 */
@Composable
fun RecommendView(
    modifier: Modifier = Modifier,
    type: RecommendViewType?,
    onClick: (() -> Unit)? = null
) {
    // Any other type, a null one included, falls to the full row below; an Owner with a count
    // above 0 gets the icon and text but no button.
    when {
        // 자신의 추천 수가 0개 -> 추천하기 뷰 없이 Spacer 로 여백만 대체
        type is RecommendViewType.Owner && type.count == 0 -> {
            Spacer(
                modifier
                    .background(backgroundPrimary)
                    .fillMaxWidth()
                    .height(24.dp)
            )
        }

        else -> {
            // The outer row holds the description row and, for a non-owner, the button at its end;
            // its own top and bottom paddings are 20dp and 24dp.
            Row(
                modifier = modifier
                    .background(backgroundPrimary)
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decides both whether the leading icon is drawn and whether the button is left
                // out; a Boolean local gives no smart cast, hence the explicit cast below.
                val isOwnerContent = type is RecommendViewType.Owner

                // weight(1f) gives this row all the width the button leaves; the 20dp end padding
                // separates the text from the button and is 0 for Owner, where no button follows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = if (isOwnerContent) 0.dp else 20.dp),
                    horizontalArrangement = type?.descriptionHorizontalArrangement ?: Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 자신의 추천 개수일 때 아이콘 추가.
                    if (isOwnerContent) {
                        Icon(
                            painter = painterResource(id = R.drawable.icn_like),
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp)
                                .padding(end = 4.dp),
                            tint = (type as RecommendViewType.Owner).descriptionIconTint,
                            contentDescription = "descriptionIcon"
                        )
                    }

                    // type.count is passed as the format argument of the description resource; a
                    // null type gives an empty string.
                    val descriptionText = type?.descriptionResId?.let {
                        stringResource(
                            id = type.descriptionResId,
                            type.count
                        )
                    }.orEmpty()

                    Text(
                        text = descriptionText,
                        color = type?.descriptionTextColor ?: contentPrimary,
                        style = Body3SemiBold()
                    )
                }

                // 자신의 리뷰가 아닌 경우만
                if(isOwnerContent.not()) {
                    val countText = type?.count.toString()
                    // The type's own handler runs first, then the onClick passed to this
                    // composable.
                    RecommendButton(
                        text = countText,
                        color = type?.recommendButtonColor ?: ButtonColor.Box.OutlineSecondary,
                        onClick = {
                            type?.onRecommendButtonClick?.invoke()
                            onClick?.invoke()
                        })
                }
            }
        }
    }
}

/**
 * Fixes BoxButton at the small box size; defaults are an empty label, the like icon and the
 * OutlineSecondary color.
 */
@Composable
fun RecommendButton(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes iconRes: Int = R.drawable.icn_like,
    color: ButtonColor.Box = ButtonColor.Box.OutlineSecondary,
    onClick: () -> Unit = {}
) {
    BoxButton(
        modifier = modifier,
        text = text,
        size = ButtonSize.Box.Small,
        color = color,
        startIconRes = iconRes,
        onClick = onClick
    )
}

/**
 * Owner with count 0, so only the 24dp spacer is drawn.
 */
@Preview(showBackground = true, name = "젤리")
@Composable
fun PreviewRecommendViewTypeOwner_01() {
    GCTheme {
        RecommendView(
            type = RecommendViewType.Owner(
                count = 0,
                descriptionResId = R.string.recommend_is_exist_my
            )
        )
    }
}

/**
 * Also an Owner with count 0, so it draws the same spacer and its description resource is never
 * read.
 */
@Preview(showBackground = true, name = "젤리 아님, 내 리뷰")
@Composable
fun PreviewRecommendViewTypeOwner_02() {
    GCTheme {
        RecommendView(
            type = RecommendViewType.Owner(
                count = 0,
                descriptionResId = R.string.recommend_is_not_exist
            )
        )
    }
}

/**
 * Off with count 0: start-aligned description and a button labeled "0".
 */
@Preview(showBackground = true, name = "젤리 아님, 내 리뷰 아님, 클릭 전 상태")
@Composable
fun PreviewRecommendViewTypeOff_01() {
    GCTheme {
        RecommendView(
            type = RecommendViewType.Off(
                count = 0,
                descriptionResId = R.string.recommend_is_not_exist,
                onRecommendButtonClick = {
                }
            )
        )
    }
}

/**
 * On with count 0; its button color and text color come from the On type itself.
 */
@Preview(showBackground = true, name = "젤리 아님, 내 리뷰 아님, 클릭 후 상태")
@Composable
fun PreviewRecommendViewTypeOn_01() {
    GCTheme {
        RecommendView(
            type = RecommendViewType.On(
                count = 0,
                descriptionResId = R.string.recommend_is_exist,
                onRecommendButtonClick = {
                }
            )
        )
    }
}

/**
 * Arrangement.End here is the same value that updateRecommendViewType reads back as the legacy
 * flag.
 */
@Preview(showBackground = true, name = "젤리 아님(레거시), 내 리뷰 아님, 클릭 전 상태")
@Composable
fun PreviewRecommendViewTypeOff_02() {
    GCTheme {
        RecommendView(
            type = RecommendViewType.Off(
                count = 0,
                descriptionResId = R.string.recommend_is_not_exist,
                descriptionHorizontalArrangement = Arrangement.End,
                onRecommendButtonClick = {
                }
            )
        )
    }
}

/**
 * isOwner is checked before isClicked, and an Owner is built without a click handler, so
 * onRecommendButtonClick is dropped for the viewer's own review. For example, count 2 with isOwner
 * false and isClicked false gives Off(2, recommend_is_exist, Start, handler).
 */
fun getRecommendViewType(
    count: Int,
    isOwner: Boolean,
    isClicked: Boolean,
    isLegacyReview: Boolean = false,
    onRecommendButtonClick: () -> Unit = {}
): RecommendViewType {
    val descriptionResId = recommendTextResId(count, isOwner, isClicked)
    // Only a legacy review aligns its description to the end; all others align to the start.
    val descriptionHorizontalArrangement = if (isLegacyReview) Arrangement.End else Arrangement.Start

    return when {
        isOwner -> {
            RecommendViewType.Owner(
                count = count,
                descriptionResId = descriptionResId,
                descriptionHorizontalArrangement = descriptionHorizontalArrangement
            )
        }

        isClicked -> {
            RecommendViewType.On(
                count = count,
                descriptionResId = descriptionResId,
                descriptionHorizontalArrangement = descriptionHorizontalArrangement,
                onRecommendButtonClick = onRecommendButtonClick
            )
        }

        else -> {
            RecommendViewType.Off(
                count = count,
                descriptionResId = descriptionResId,
                descriptionHorizontalArrangement = descriptionHorizontalArrangement,
                onRecommendButtonClick = onRecommendButtonClick
            )
        }
    }
}

/**
 * The checks run in order: owner first, then a click, then a positive count. For example, (0,
 * false, true) gives recommend_is_exist, (4, false, false) gives recommend_is_exist and (0, false,
 * false) gives recommend_is_not_exist. Negative counts also reach recommend_is_not_exist.
 */
fun recommendTextResId(count: Int, isOwner: Boolean, isClicked: Boolean): Int {
    return when {
        isOwner -> R.string.recommend_is_exist_my
        isClicked -> R.string.recommend_is_exist
        count > 0 -> {
            R.string.recommend_is_exist
        }

        else -> R.string.recommend_is_not_exist
    }
}
