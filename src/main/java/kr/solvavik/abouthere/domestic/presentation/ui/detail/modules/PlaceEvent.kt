/*
 * Renders a place's event section on the detail screen: a section header carrying the event title
 * and a "more" action, then a bulleted list of event lines. Nothing is drawn when the title is
 * blank, and the list is left out when there are no contents. The whole section and the header
 * action both call the same optional onClick, so with no handler neither tap does anything. A
 * preview shows the section inside GCTheme with sample data.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.paragraphs.Paragraphs
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.common.yds.R as GDR

@Composable
fun PlaceEvent(
	modifier: Modifier = Modifier,
	uiData: PlaceDetailUiData.PlaceEvent,
	onClick: (() -> Unit)? = null,
) {
	// Returning before any layout means a blank title, whether empty or whitespace only, hides the
	// whole section even when contents has entries.
	if (uiData.title.isBlank()) return

	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = modifier
			.fillMaxWidth()
			.background(backgroundPrimary)
			.then(
				// The whole section is only clickable when a click handler is given
				if (onClick != null) {
					Modifier.clickableInterval { onClick() }
				} else {
					// A bare Modifier adds nothing to the chain, so without a handler the column
					// gets no click behaviour.
					Modifier
				}
			)
	) {
		// The action reuses onClick, and the safe call turns it into a no-op when onClick is null
		// instead of throwing.
		SectionHeaderMedium(
			titleText = uiData.title,
			actionText = stringResource(id = R.string.more),
			actionTextColor = ButtonColor.Text.Blue,
			icon = GDR.drawable.icn_yds_event,
			actionIcon = GDR.drawable.icn_yds_right,
			onClickAction = {
				onClick?.invoke()
			},
		)

		// Skipping Paragraphs for an empty list avoids leaving an empty block with 16dp vertical
		// padding under the header.
		if (uiData.contents.isNotEmpty()) {
			Paragraphs(
				modifier = Modifier.padding(
					horizontal = 20.dp,
					vertical = 16.dp,
				),
				contents = {
					Column(
						horizontalAlignment = Alignment.Start,
						verticalArrangement = Arrangement.spacedBy(8.dp),
						modifier = Modifier.fillMaxWidth(),
					) {
						uiData.contents.forEach {
							Row(
								verticalAlignment = Alignment.Top,
								horizontalArrangement = Arrangement.Start,
								modifier = Modifier.fillMaxWidth(),
							) {
								// The bullet is a 3dp circle pushed down by 11dp so that it lines
								// up with the first text line, while the text itself sits 2dp from
								// the top.
								Box(
									modifier = Modifier
										.padding(
											top = 11.dp,
										)
										.size(3.dp)
										.clip(CircleShape)
										.background(color = contentAdditionalSecondary)
								)
								// With maxLines = 1 and an ellipsis, each entry stays on one row,
								// so long entries are cut off rather than wrapped.
								Text(
									text = it,
									style = Body1LeadingRegular(),
									color = contentTertiary,
									maxLines = 1,
									overflow = TextOverflow.Ellipsis,
									modifier = Modifier.padding(start = 10.dp, top = 2.dp),
								)
							}
						}
					}
				},
			)
		}
	}
}

/**
 * The preview passes no onClick, so it shows the non-clickable form with a title and two bullet
 * lines.
 */
@Preview
@Composable
fun PlaceEventPreview() {
	GCTheme {
		PlaceEvent(
			uiData = PlaceDetailUiData.PlaceEvent(
				title = "이벤트",
				contents = persistentListOf("할인쿠폰 100% 받아가세요!", "이것은 이벤트"),
			),
		)
	}
}
