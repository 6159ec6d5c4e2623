/*
 * Draws a text-only button from a size and a color scheme. It layers a rounded background, a click
 * modifier and the caller's modifier, then fills a slot layout with an optional start icon, the
 * label and an optional end icon. One interaction source is shared by the background color, the
 * text color and the click modifier, so press state reaches all three.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.model.YdsInfo
import kr.solvavik.abouthere.common.yds.sample.components.YdsSampleTextButtonPreview

@Composable
fun TextButton(
	modifier: Modifier = Modifier,
	info: YdsInfo? = YdsInfo.TextButton,
	text: String,
	size: ButtonSize.Text?,
	color: ButtonColor.Text?,
	@DrawableRes startIconRes: Int? = null,
	@DrawableRes endIconRes: Int? = null,
	enabled: Boolean = true,
	enableTouchArea: Boolean = true,
	isExistUnderLine: Boolean = false,
	onClick: () -> Unit = {},
) {
	// When either the size or the color is null, nothing is composed at all, not even an empty
	// slot.
	if(size == null) return
	if(color == null) return

	val textStyle = size.textStyle(isExistUnderLine)
	// The icon size is remembered per size value, so a later change to size updates the icon size
	// along with the text style.
	val iconSize = remember(size) { size.iconSize }
	// The source is remembered without a key, so it survives recomposition. A fresh source on each
	// pass would lose the press state.
	val source = remember { MutableInteractionSource() }
	val textColor = color.getTextColor(enabled, source)

	// The caller's modifier is chained last, so its padding or size applies inside the background
	// and the clickable area.
	ButtonSlot(
		modifier = Modifier
			.background(
				color = color.getBackgroundColor(
					color,
					enabled = enabled,
					pressable = enableTouchArea,
					interactionSource = source,
					false
				),
				shape = RoundedCornerShape(
					size.buttonRadius(enabled, enableTouchArea)
				)
			)
			.clickableInterval(
				interactionSource = source,
				null,
				enabled = enabled,
				onClick = onClick
			)
			.then(modifier),
		startIconArea = {
			when {
				startIconRes != null -> {
					// Both icons take the label as their description and are tinted with the text
					// color, so they follow the enabled and pressed colors.
					Icon(
						painter = painterResource(startIconRes),
						contentDescription = text,
						modifier = Modifier
							.padding(end = 4.dp)
							.size(iconSize),
						tint = textColor,
					)
				}

				else -> Unit
			}
		},
		textArea = {
			Text(
				text = text,
				color = textColor,
				style = textStyle,
			)
		},
		endIconArea = {
			when {
				endIconRes != null -> {
					// Unlike the start icon, this one has no padding, so it sits directly against
					// the label.
					Icon(
						painter = painterResource(endIconRes),
						contentDescription = text,
						modifier = Modifier
							.size(iconSize),
						tint = textColor,
					)
				}
				else -> Unit
			}
		}
	)
}

@Preview
@Composable
fun TextButtonPreview() {
	// The preview delegates entirely to the shared sample composable.
	YdsSampleTextButtonPreview()
}
