/*
 * Shows the themes of one place. The view model's state is collected in a lifecycle-aware way and
 * drawn by ThemeScreen. The back handler finishes the activity, and the image handler passes the
 * tapped position and that theme's images to the view model. The view model answers with an
 * OpenImagePager effect, which handleEffect turns into a landscape image pager launch. Callers
 * enter through startActivity, which supplies the place id as an Intent extra.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity

@AndroidEntryPoint
class ThemeActivity : Hilt_ThemeActivity<ThemeContract.UiEvent, ThemeContract.UiState, ThemeContract.UiEffect, ThemeViewModel>(
    ComposeActivityDelegate()
) {
    /**
     * viewModels() scopes the view model to this activity, so it and its state survive
     * configuration changes such as rotation.
     */
    override val viewModel: ThemeViewModel by viewModels()

    override fun handleEffect(effect: ThemeContract.UiEffect) {
        when (effect) {
            is ThemeContract.UiEffect.OpenImagePager -> {
                // The orientation is always LANDSCAPE here, whatever images the effect carries.
                ImagePagerActivity.startActivity(
                    this,
                    effect.imageItemModel,
                    ImageItemModel.Orientation.LANDSCAPE
                )
            }
        }
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        ThemeScreen(
            uiState = uiState,
            onClick = {
                onBackPressed = { finish() }
                onClickImage = { position: Int, themeImages: ImmutableList<String> ->
                    viewModel.openImagePager(position, themeImages)
                }
            }
        )
    }

    companion object {
        /**
         * The id is stored only under the "placeId" key of the Intent extras.
         */
        fun startActivity(context: Context, placeId: Int) {
            context.startActivity(
                Intent(context, ThemeActivity::class.java).putExtras(
                    bundleOf(
                        "placeId" to placeId
                    )
                )
            )
        }
    }
}
