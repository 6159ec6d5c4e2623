/*
 * Draws a centered placeholder for a screen that has no content. EmptyState turns an optional
 * image URL or icon, a title, a description with accent spans and an action label into composable
 * lambdas. It hands them to EmptyStateSlot, which stacks them in a fixed order inside a full-width
 * column with horizontal padding. Each lambda emits nothing when its input is null, so a caller
 * passes only the parts it needs.
 */
package kr.solvavik.abouthere.common.yds.components.emptystate

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.extension.annotatedStringWithAccentStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingMedium
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.contentSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.model.YdsInfo

/**
 * The modifier goes to the outer Column, not to the slot column. With the defaults, actionText is
 * null, so no button is drawn even though action is a non-null empty lambda.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    ydsInfo: YdsInfo? = YdsInfo.EmptyState,
    imageUrl: String? = null,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    description: String? = null,
    accentDescription: ImmutableList<Pair<String, SpanStyle>>? = persistentListOf(),
    actionText: String? = null,
    isExistBottomSpacing: Boolean = true,
    action: (() -> Unit)? = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacers inside each lambda belong to that part, so a missing part also drops its
        // surrounding gap.
        EmptyStateSlot(
            image = {
                if (imageUrl != null) {
                    YDSImage(
                        modifier = Modifier.size(160.dp),
                        url = imageUrl,
                        imageRatio = YDSImageRatio.RATIO_1_1,
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                } else if (iconResId != null) {
                    // The null contentDescription marks the icon as decorative. The tint recolors
                    // the drawable to contentTertiary whatever its own colors are.
                    Image(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        colorFilter = ColorFilter.tint(contentTertiary)
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                }
            },
            title = {
                if (title != null) {
                    Text(
                        text = title,
                        color = contentSecondary,
                        style = Title1Bold()
                    )
                    // When both texts are present, the gap between title and description is this
                    // 4dp plus the description's leading 2dp, 6dp in total.
                    Spacer(modifier = Modifier.size(4.dp))
                }
            },
            description = {
                if (description != null) {
                    Spacer(modifier = Modifier.size(2.dp))
                    // A null accentDescription falls back to an empty list, so the description
                    // renders with no accent spans.
                    Text(
                        text = description.annotatedStringWithAccentStyle(accentDescription ?: persistentListOf()),
                        color = contentTertiary,
                        textAlign = TextAlign.Center,
                        style = Body2LeadingMedium()
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                }
            },
            action = {
                if (actionText != null){
                    TextButton(
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                        text = actionText,
                        size = ButtonSize.Text.Medium,
                        color = ButtonColor.Text.Blue,
                        onClick = { action?.invoke() }
                    )
                }
            }
        )

        // This spacer sits outside the slot column, so it adds 40dp below the whole block when the
        // flag is true.
        if(isExistBottomSpacing) Spacer(modifier = Modifier.size(40.dp))
    }
}

@Composable
fun EmptyStateSlot(
    modifier: Modifier = Modifier,
    image: @Composable ColumnScope.() -> Unit = {},
    title: @Composable ColumnScope.() -> Unit = {},
    description: @Composable ColumnScope.() -> Unit = {},
    action: @Composable ColumnScope.() -> Unit = {},
) {
    // Padding comes after fillMaxWidth, so content width is the parent width minus 48dp. For
    // example, a 360dp parent leaves 312dp for the texts and button.
    Column(
        modifier = modifier
            .fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each slot runs in ColumnScope, so its content is centered horizontally and can use
        // column-only modifiers such as align.
        image()
        title()
        description()
        action()
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyStatePreview() {
    GCTheme {
        // No image or icon is passed, so the image slot emits nothing and the title starts the
        // column.
        EmptyState(
            title = "제목",
            description = "클론 설명입니다",
            actionText = "클릭",
        )
    }
}
