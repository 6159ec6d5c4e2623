/*
 * Hosts the Compose FloatingButton inside a classic Android View so XML layouts and View code can
 * place it. Each public property is backed by Compose state, so assigning one after inflation
 * makes Content recompose with the new value. Content wraps the button in GCTheme and a padded
 * Column.
 */
package kr.solvavik.abouthere.common.yds.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

public class GCFloatingButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
	public var btnText: String by mutableStateOf("")
	/**
	 * Defaults to a no-op lambda, so a click before this is assigned does nothing.
	 */
	public var btnClick: () -> Unit by mutableStateOf({})
	public var btnSize: ButtonSize.Floating by mutableStateOf(ButtonSize.Floating.IconText)
	public var btnColor: ButtonColor.Floating by mutableStateOf(ButtonColor.Floating.Light)
	/**
	 * Null passes no start icon to FloatingButton.
	 */
	public var btnIconRes: Int? by mutableStateOf(null)
	public var btnAnimFileName: String? by mutableStateOf(null)

	@Composable
	override fun Content() {
		GCTheme {
			// The 8dp padding sits around the button inside this view's bounds.
			Column(
				modifier = Modifier.padding(8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				FloatingButton(
					text = btnText,
					size = btnSize,
					color = btnColor,
					startIcon = btnIconRes,
					animFileName = btnAnimFileName,
					onClick = btnClick
				)
			}
		}
	}
}
