/*
 * Shows an image collection screen in Compose, built from the view model's state, and reports
 * screen analytics through Firebase. Resume, back press and the close button each log their own
 * GTM tag, but only when the view model's page is SpaceBuilding. On other pages nothing is logged,
 * and back and close still finish the activity. Tapping an image passes its position to the view
 * model, and an OpenPager effect then opens ImagePagerActivity with the stored image model.
 * Callers launch this screen through the companion startActivity, which packs the item and an
 * optional page as extras.
 */
package kr.solvavik.abouthere.base.ui.image.list

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.ui.image.pager.ImagePagerActivity
import kr.solvavik.abouthere.core.base.model.internal.Page

/**
 * 이미지모음 Activity
 */
@AndroidEntryPoint
class ImageListActivity : Hilt_ImageListActivity<ImageListContract.UiEvent, ImageListContract.UiState, ImageListContract.UiEffect, ImageListViewModel>(ComposeActivityDelegate()) {

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    override val viewModel by viewModels<ImageListViewModel>()

    /**
     * A null result from the when skips logging, so only SpaceBuilding sends VD_SI_30 before the
     * activity finishes.
     */
    override var onBackPressed: (() -> Unit)? = {
        when (viewModel.page) {
            Page.SpaceBuilding -> viewModel.getGTM(TagTrigger.VD_SI_30)
            else -> null
        }?.let {
            firebase.logEvent(it)
        }
        finish()
    }

    @Composable
    override fun Content() {

        // The observer runs on every ON_RESUME, including a return from the pager, so VD_SI_28 can
        // be logged more than once per visit.
        AddLifecycleObserver { _, event ->
            when(event) {
                Lifecycle.Event.ON_RESUME -> {
                    when (viewModel.page) {
                        Page.SpaceBuilding -> viewModel.getGTM(TagTrigger.VD_SI_28)
                        else -> null
                    }?.let {
                        firebase.logEvent(it)
                    }
                }
                else -> {}
            }
        }

        val uiState by viewModel.state.collectAsStateWithLifecycle()

        ImageScreen(
            uiState = uiState,
            onClick = {
                onClose = {
                    when (viewModel.page) {
                        Page.SpaceBuilding -> viewModel.getGTM(TagTrigger.VD_SI_31)
                        else -> null
                    }?.let { firebase.logEvent(it) }
                    finish()
                }

                onImagePager = { position ->
                    viewModel.openPager(position = position)
                }
            }
        )
    }

    override fun handleEffect(effect: ImageListContract.UiEffect) {
        when(effect) {
            is ImageListContract.UiEffect.OpenPager -> {
                viewModel.imageItemModel?.let {
                    // apply writes the tapped position into the same model object the view model
                    // holds and passes it on. NORMAL lists open the pager in landscape, and any
                    // other list type opens in portrait.
                    ImagePagerActivity.startActivity(context = this, item = it.apply { this.position = effect.position },
                        orientation = if(it.listType == ImageItemModel.ListType.NORMAL) ImageItemModel.Orientation.LANDSCAPE else ImageItemModel.Orientation.PORTRAIT)
                }
            }
        }
    }

    companion object {
        const val EXTRA_IMAGE_ITEM = "extra_image_item"
        const val EXTRA_IMAGE_PAGE = "extra_image_page"

        fun startActivity(context: Context?, item: ImageItemModel, page: Page? = null) {
            // A null context makes the call do nothing.
            context?.let {
                val intent = Intent()
                intent.setClass(context, ImageListActivity::class.java)
                intent.putExtra(EXTRA_IMAGE_ITEM, item)
                intent.putExtra(EXTRA_IMAGE_PAGE, page)
                context.startActivity(intent)
            }
        }
    }
}
