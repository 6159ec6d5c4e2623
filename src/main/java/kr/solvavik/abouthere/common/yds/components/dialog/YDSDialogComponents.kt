/*
 * Renders the parts of a dialog from nullable YDSDialogUiData models: a button dock, a divider,
 * bulleted and plain text, an image, a paragraph block and a title. Each rendering composable
 * takes an optional model and emits nothing when it is null, so a caller can pass only the parts a
 * dialog has. Button models carry loosely typed size and color values, and each call site casts
 * them to the box or text variant that its button needs. Taps are reported by handing the tapped
 * button model to one shared callback. Text styling and bullet spacing come from the model helpers
 * getTextStyle and getBulletPaddingValues.
 */
package kr.solvavik.abouthere.common.yds.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData
import kr.solvavik.abouthere.common.yds.components.dialog.model.getBulletPaddingValues
import kr.solvavik.abouthere.common.yds.components.dialog.model.getTextStyle
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.paragraph.bg.YDSParagraphBG
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * Chooses a layout by the dock's subtype. Single is one full-width box button, Double is two box
 * buttons in a row, and Triple is a column of two box buttons followed by a text button. onClick
 * receives the button model itself, so the caller tells buttons apart by that model rather than by
 * position. A null onClick leaves every button drawn, but taps do nothing.
 */
@Composable
fun YDSDialogButtonDock(
    dock: YDSDialogUiData.ButtonDock? = null,
    onClick: ((YDSDialogUiData.Button) -> Unit)? = null
) {
    dock?.let {
        when (dock) {
            is YDSDialogUiData.ButtonDock.Single -> {
                // A null button draws nothing. The as? casts give null instead of throwing when
                // size or color is not the Box variant, and a null text is shown as an empty
                // string.
                dock.button?.let { button ->
                    BoxButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 20.dp),
                        text = button.text ?: "",
                        size = (button.size as? ButtonSize.Box),
                        color = (button.color as? ButtonColor.Box),
                        startIconRes = button.startIconRes,
                        endIconRes = button.endIconRes,
                        enabled = button.enabled,
                        onClick = {
                            onClick?.invoke(button)
                        }
                    )
                }
            }

            is YDSDialogUiData.ButtonDock.Double -> {
                // Each button takes weight(1f), so the two split the row's width equally after the
                // 8dp gap. For example, a 328dp row leaves 320dp, which gives each button 160dp.
                // If one button is null, the other fills the whole row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Secondary is emitted before primary, so it sits at the start side of the
                    // row.
                    dock.secondary?.let { secondary ->
                        BoxButton(
                            modifier = Modifier.weight(1f),
                            text = secondary.text ?: "",
                            size = secondary.size as? ButtonSize.Box,
                            color = (secondary.color as? ButtonColor.Box),
                            startIconRes = secondary.startIconRes,
                            endIconRes = secondary.endIconRes,
                            enabled = secondary.enabled,
                            onClick = {
                                onClick?.invoke(secondary)
                            }
                        )
                    }

                    dock.primary?.let { primary ->
                        BoxButton(
                            modifier = Modifier.weight(1f),
                            text = primary.text ?: "",
                            size = primary.size as? ButtonSize.Box,
                            color = (primary.color as? ButtonColor.Box),
                            startIconRes = primary.startIconRes,
                            endIconRes = primary.endIconRes,
                            enabled = primary.enabled,
                            onClick = {
                                onClick?.invoke(primary)
                            }
                        )
                    }
                }
            }

            is YDSDialogUiData.ButtonDock.Triple -> {
                // The buttons stack in a fixed order: firstButton, secondButton, then cancel, 12dp
                // apart. A null entry is skipped and the spacing closes up around it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    dock.firstButton?.let { first ->
                        BoxButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = first.text ?: "",
                            size = (first.size as? ButtonSize.Box),
                            color = (first.color as? ButtonColor.Box),
                            startIconRes = first.startIconRes,
                            endIconRes = first.endIconRes,
                            enabled = first.enabled,
                            onClick = {
                                onClick?.invoke(first)
                            }
                        )
                    }

                    dock.secondButton?.let { second ->
                        BoxButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = second.text ?: "",
                            size = (second.size as? ButtonSize.Box),
                            color = (second.color as? ButtonColor.Box),
                            startIconRes = second.startIconRes,
                            endIconRes = second.endIconRes,
                            enabled = second.enabled,
                            onClick = {
                                onClick?.invoke(second)
                            }
                        )
                    }

                    // Cancel is drawn as a TextButton, so its size and color are cast to the Text
                    // variants. A Box-typed value here becomes null. It also gets its own 14dp
                    // vertical padding on top of the column's spacing.
                    dock.cancel?.let { cancel ->
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 14.dp),
                            text = cancel.text ?: "",
                            size = (cancel.size as? ButtonSize.Text),
                            color = (cancel.color as? ButtonColor.Text),
                            startIconRes = cancel.startIconRes,
                            endIconRes = cancel.endIconRes,
                            enabled = cancel.enabled,
                            onClick = {
                                onClick?.invoke(cancel)
                            }
                        )
                    }
                }
            }

            is YDSDialogUiData.ButtonDock.Multiple -> {

            }

            else -> {}
        }
    }
}

/**
 * Draws a YDSDivider in the style the model carries.
 */
@Composable
fun YDSDialogContentDivider(divider: YDSDialogUiData.ContentDivider? = null) {
    divider?.let {
        YDSDivider(style = divider.style)
    }
}

@Composable
fun YDSDialogContentBulletedText(text: YDSDialogUiData.ContentBulletedText? = null) {
    text?.let {
        // The 4dp top and 2dp bottom padding wrap the whole bullet-and-text row.
        Row(
            modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before size in the chain, so it stays outside the 3dp dot. Clip and
            // background then paint only the dot as a circle in bulletPointColor. The padding is
            // read from the same size that picks the text style, so both change together.
            Box(
                Modifier
                    .padding(text.size.getBulletPaddingValues())
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(text.bulletPointColor)
            )

            // The text's style comes from the same size value that set the bullet padding.
            Text(
                text = text.text,
                color = text.color,
                style = text.size.getTextStyle()
            )
        }
    }
}

/**
 * Plain body text, with 8dp above and 4dp below, in the model's color and the style of its size.
 */
@Composable
fun YDSDialogContentText(text: YDSDialogUiData.ContentText? = null) {
    text?.let {
        Text(
            text = text.text,
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            color = text.color,
            style = text.size.getTextStyle()
        )
    }
}

/**
 * Loads images.url into a full-width YDSImage with 16dp above and below.
 */
@Deprecated("미사용")
@Composable
fun YDSDialogContentImages(images: YDSDialogUiData.ContentImages? = null) {
    images?.let {
        YDSImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 16.dp
                ),
            url = images.url
        )
    }
}

/**
 * Passes the title, contents and square style through unchanged to YDSParagraphBG. The component
 * adds 16dp above and 8dp below.
 */
@Composable
fun YDSDialogContentParagraphs(paragraphs: YDSDialogUiData.ContentParagraphs? = null) {
    paragraphs?.let {
        YDSParagraphBG(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            paragraphTitle = paragraphs.paragraphTitle,
            paragraphContents = paragraphs.paragraphContents,
            squareStyleInfo = paragraphs.squareStyleInfo
        )
    }
}

@Composable
fun YDSDialogTitle(title: YDSDialogUiData.Title? = null) {
    // The model is used as it inside the block and as title in the isShowDivider check; both names
    // refer to the same non-null value.
    title?.let {
        val text = it.text

        // A title whose text is null draws nothing at all, not even its divider, because the
        // divider sits inside this branch.
        if (text != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The style comes from calling the model's style() function, not from reading a
                // stored field.
                val style = it.style()
                Text(
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                            bottom = 8.dp
                        ),
                    color = it.color,
                    text = text,
                    style = style
                )

                // The divider is drawn only when the model asks for it, and it sits directly under
                // the title text.
                if (title.isShowDivider) {
                    YDSDivider(style = DividerStyle.SmallPrimary(4.dp))
                }
            }
        }
    }
}

@Preview(name = "버튼 독", showBackground = true)
@Composable
fun YDSDialogButtonDockPreview() {
    GCTheme {
    }
}

@Composable
fun YDSDialogContentDefaultTextPreview() {
    GCTheme {
    }
}

@Composable
fun YDSDialogContentDividerPreview() {
    GCTheme {
    }
}

@Composable
fun YDSDialogContentParagraphsPreview() {
    GCTheme {
    }
}

@Composable
fun YDSDialogTitlePreview() {
    GCTheme {
    }
}
