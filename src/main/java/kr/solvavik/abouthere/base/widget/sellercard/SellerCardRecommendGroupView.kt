package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogD

class SellerCardRecommendGroupView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
	AbstractComposeView(context, attrs, defStyleAttr) {

	/**
	 * Kept in Compose state so setting the title recomposes Content without a manual refresh.
	 */
	private val titleState = mutableStateOf<String?>(null)
	var title: String?
		set(value) { titleState.value = value }
		get() = titleState.value

	private val foldableFlatMode = mutableStateOf(false)

	init {
		collectWindowState {
			gcLogD("collectWindowState: $it")
			// Half and Flat both count as flat mode; only Default turns it off.
			val isFlatMode = when (it) {
				GCWindowManager.WindowState.Default -> false
				GCWindowManager.WindowState.Half -> true
				GCWindowManager.WindowState.Flat -> true
			}

			setFoldableFlatMode(isFlatMode)
		}
	}

	private fun setFoldableFlatMode(isFlatMode : Boolean) {
		foldableFlatMode.value = isFlatMode
	}

	fun isFoldableFlatMode() : Boolean {
		return foldableFlatMode.value
	}

	@Composable
	override fun Content() = GCTheme {
		SellerCardRecommendGroup(
			title = title,
			isFoldableFlatMode = isFoldableFlatMode()
		)
	}
}
