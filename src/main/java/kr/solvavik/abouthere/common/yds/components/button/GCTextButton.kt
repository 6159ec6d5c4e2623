/*
 * Exposes the Compose TextButton as an Android View whose properties are all nullable Compose
 * state. Nulls are replaced with defaults only when Content runs, so setting a property back to
 * null restores its default on the next recomposition.
 */
package kr.solvavik.abouthere.common.yds.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

public class GCTextButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

	/**
	 * Each property starts null, meaning "use the default chosen in Content".
	 */
	public var text: String? by mutableStateOf(null)
	public var size: ButtonSize.Text? by mutableStateOf(null)
	public var color: ButtonColor.Text? by mutableStateOf(null)
	public var startIconRes: Int? by mutableStateOf(null)
	public var endIconRes: Int? by mutableStateOf(null)
	/**
	 * Passed to TextButton as its enabled flag.
	 */
	public var clickEnabled: Boolean? by mutableStateOf(null)
	public var enableTouchArea: Boolean? by mutableStateOf(null)
	public var isExistUnderLine: Boolean? by mutableStateOf(null)
	public var onClick : (() -> Unit)? by mutableStateOf(null)

	@Composable
	override fun Content() {
		GCTheme {
			// The defaults are empty text, Small size, Blue color, enabled, no touch area, no
			// underline and a no-op click. Icons stay null when unset.
			TextButton(
				text = text?:"",
				size = size?: ButtonSize.Text.Small,
				color = color?: ButtonColor.Text.Blue,
				startIconRes = startIconRes,
				endIconRes = endIconRes,
				enabled = clickEnabled?:true,
				enableTouchArea = enableTouchArea?:false,
				isExistUnderLine = isExistUnderLine?:false,
				onClick = onClick?:{}
			)
		}
	}
}
