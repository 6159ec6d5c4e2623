/*
 * Draws a full-width tappable row with the logout item's text, or nothing when no item is given. A
 * tap passes that same item back to the caller's callback, so one handler can act on whichever
 * MyPageUiData was tapped.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

@Composable
public fun Logout(logout: MyPageComponentUiData.Logout? = null, onClick: ((MyPageUiData) -> Unit)? = null) {

	// A null item returns before any UI is emitted, so the row takes no space.
	logout ?: return

	// Clickable comes before padding, so taps anywhere in the 51 dp row, side margins included,
	// register. A null onClick leaves the row tappable but inert.
	Row(
		modifier = Modifier
			.clickable { onClick?.invoke(logout) }
			.fillMaxWidth()
			.height(51.dp)
			.padding(horizontal = 20.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// A null value shows as empty text; long text stays on one line and ends in an ellipsis.
		Text(
			modifier = Modifier
				.padding(end = 6.dp)
				.wrapContentHeight(),
			text = logout.value.orEmpty(),
			fontSize = 15.dpToSp(),
			color = Color(0xB8000000),
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = GCTheme.typography.font_m,
		)
	}
}

@Preview
@Composable
public fun LogoutPreview() {
	// The preview draws only an empty theme and never calls Logout.
	GCTheme {
	}
}
