/*
 * Stacks a title slot above a contents slot in one full-width column, and previews that layout as
 * a dot-bulleted list of strings. Both slots default to empty lambdas, so a caller may fill
 * either, both or neither. The preview passes an empty title and draws each item as a row of a
 * small round dot and a line of text, on a padded, themed background.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.paragraphs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun Paragraphs(
	modifier: Modifier = Modifier,
	title: @Composable ColumnScope.() -> Unit = {},
	contents: @Composable ColumnScope.() -> Unit = {}
) {
	// fillMaxWidth is chained after the caller's modifier, so the column spans the parent width
	// even when the caller passes only padding or a background.
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// This order fixes the layout: the title always sits above the contents, and both run in
		// the same ColumnScope.
		title()
		contents()
	}
}

@Preview
@Composable
private fun ParagraphsPreview() {

	// remember keeps the list across recompositions. The persistent list is immutable, so changing
	// the items means replacing the state's value.
	val contents = remember {
		mutableStateOf(persistentListOf(
			"최대 할인금액 1만원",
			"+생애 첫결제 시, 5천원 캐시백"
		))
	}
	fun getContents(): PersistentList<String> = contents.value
	GCTheme {
		Paragraphs(
			modifier = Modifier
				.background(backgroundPrimary)
				.padding(horizontal = 20.dp, vertical = 16.dp),
			title = {},
			contents = {
				Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp),
					horizontalAlignment = Alignment.Start,
				) {
					getContents().forEach { content ->
						Row(
							modifier = Modifier.fillMaxWidth(),
							horizontalArrangement = Arrangement.Start,
							verticalAlignment = Alignment.Top
						) {
							// The row aligns children to the top, so the 11dp top padding pushes
							// the 3dp dot down next to the first text line.
							Box(
								modifier = Modifier.padding(top = 11.dp)
									.size(3.dp)
									.clip(CircleShape)
									.background(contentAdditionalSecondary)
							)
							Text(
								text = content,
								modifier = Modifier.padding(start = 10.dp, top = 2.dp),
								color = contentTertiary,
								style = Body1LeadingRegular()
							)
						}
					}
				}
			}
		)
	}
}
