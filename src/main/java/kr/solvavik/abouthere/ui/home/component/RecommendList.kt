package kr.solvavik.abouthere.ui.home.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class RecommendList @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

	/**
	 * Held in Compose state so that assigning uiData after the view is attached recomposes Content
	 * without any manual invalidation.
	 */
	private val uiDataState = mutableStateOf<RecommendListUiData?>(null)

	var uiData: RecommendListUiData?
		get() = uiDataState.value
		set(value) { uiDataState.value = value }

	@Composable
	override fun Content() {
		GCTheme {
			// Nothing is drawn while uiData is null, leaving the view empty inside the theme.
			uiData?.let { data ->
				RecommendList(uiData = data)
			}
		}
	}

}
