package kr.solvavik.abouthere.base.ui.image.pager

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.hideSystemUI
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate

@AndroidEntryPoint
class ImagePagerActivity : ComposeActivity<ImagePagerContract.UiEvent, ImagePagerContract.UiState, ImagePagerContract.UiEffect, ImagePagerViewModel>(ComposeActivityDelegate()) {

	override val viewModel: ImagePagerViewModel by viewModels()

	/**
	 * Hiding the system UI again on every focus gain restores fullscreen after dialogs, the
	 * notification shade or app switching bring the bars back.
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			hideSystemUI()
		}
	}

	@Composable
	override fun Content() = with(viewModel) {
		AddLifecycleObserver { _, event ->
			when (event) {
				Lifecycle.Event.ON_RESUME -> {
					// Foreign, rectangle and review lists let the user rotate freely; other types
					// lock to landscape only when opened with that orientation and otherwise keep
					// the current setting.
					when (listType) {
						ImageItemModel.ListType.FOREIGN,
						ImageItemModel.ListType.NORMAL_RECTANGLE,
						ImageItemModel.ListType.REVIEW,
						-> {
							requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
						}

						else -> {
							if (orientation == ImageItemModel.Orientation.LANDSCAPE) {
								requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
							}
						}
					}
				}

				// A landscape launch is forced back to portrait when paused, so the screen
				// underneath does not inherit the landscape lock.
				Lifecycle.Event.ON_PAUSE -> {
					if (orientation == ImageItemModel.Orientation.LANDSCAPE) {
						requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					}
				}

				else -> {}
			}
		}

		val uiState by viewModel.state.collectAsStateWithLifecycle()

		// Closing the pager finishes this activity.
		ImageScreen(uiState = uiState, onClick = { onClose = { finish() } })
	}

	companion object {

		const val EXTRA_IMAGE_ITEM = "extra_image_item"
		const val EXTRA_ORIENTATION = "extra_orientation"

		fun startActivity(context: Context?, item: ImageItemModel, orientation: ImageItemModel.Orientation = ImageItemModel.Orientation.PORTRAIT) {
			// A null context silently skips the launch.
			context?.apply {
				Intent().apply {
					setClass(context, ImagePagerActivity::class.java)

					putExtra(EXTRA_IMAGE_ITEM, item)
					// The orientation travels as its enum ordinal, so reordering the Orientation
					// constants changes how existing launches are read back.
					putExtra(EXTRA_ORIENTATION, orientation.ordinal)
				}.also {
					context.startActivity(it)
				}
			}
		}
	}
}
