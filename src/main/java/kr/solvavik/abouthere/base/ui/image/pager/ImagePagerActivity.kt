/*
 * Shows a full-screen, swipeable gallery of zoomable images, with a page counter and a close
 * button. Callers launch it through the companion's startActivity, which puts the image item and
 * the orientation's ordinal into the intent. Content adjusts the requested screen orientation on
 * resume and pause using the view model's listType and orientation, collects the view model's
 * state, and passes it to ImageScreen with a close action that finishes the activity. ImageScreen
 * renders one pager page per image, loads each one with Coil and passes its size to a per-page
 * zoom state. It then overlays either a top counter or a bottom-right chip, chosen by pagerType.
 */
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
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.extension.hideSystemUI
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import kr.solvavik.abouthere.common.ui.util.ValidationUtil
import kr.solvavik.abouthere.common.ui_compose.custom.image.rememberZoomState
import kr.solvavik.abouthere.common.ui_compose.custom.image.zoomable
import kr.solvavik.abouthere.common.ui_compose.extension.parallax
import kr.solvavik.abouthere.common.yds.extension.defaultImageRequest
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nl48
import kr.solvavik.abouthere.common.yds.foundation.nl88
import kr.solvavik.lib.coil.CoilData

@AndroidEntryPoint
class ImagePagerActivity : Hilt_ImagePagerActivity<ImagePagerContract.UiEvent, ImagePagerContract.UiState, ImagePagerContract.UiEffect, ImagePagerViewModel>(ComposeActivityDelegate()) {

	/**
	 * Hilt supplies the view model; Content reads listType and orientation from it and collects
	 * its state.
	 */
	override val viewModel: ImagePagerViewModel by viewModels()

	/**
	 * Hiding the system UI again each time the window regains focus keeps the viewer full screen
	 * after focus has left and come back.
	 */
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)
		if (hasFocus) {
			hideSystemUI()
		}
	}

	@Composable
	override fun Content() = with(viewModel) {
		// On resume, FOREIGN, NORMAL_RECTANGLE and REVIEW lists may rotate freely, and other list
		// types are locked to landscape only when orientation is LANDSCAPE. On pause, a LANDSCAPE
		// orientation sets the request back to portrait, for the free-rotating types as well.
		AddLifecycleObserver { _, event ->
			when (event) {
				Lifecycle.Event.ON_RESUME -> {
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

				Lifecycle.Event.ON_PAUSE -> {
					if (orientation == ImageItemModel.Orientation.LANDSCAPE) {
						requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					}
				}

				else -> {}
			}
		}

		val uiState by viewModel.state.collectAsStateWithLifecycle()

		// onClick fills in the OnClick holder, so the close button's onClose ends this activity.
		ImageScreen(uiState = uiState, onClick = { onClose = { finish() } })
	}

	companion object {

		/**
		 * These are the intent extra keys that startActivity writes.
		 */
		const val EXTRA_IMAGE_ITEM = "extra_image_item"
		const val EXTRA_ORIENTATION = "extra_orientation"

		/**
		 * A null context starts nothing. Orientation travels as its enum ordinal, so whatever
		 * reads it must map the integer back by position; reordering the enum's constants would
		 * change its meaning. The default is PORTRAIT.
		 */
		fun startActivity(context: Context?, item: ImageItemModel, orientation: ImageItemModel.Orientation = ImageItemModel.Orientation.PORTRAIT) {
			context?.apply {
				Intent().apply {
					setClass(context, ImagePagerActivity::class.java)

					putExtra(EXTRA_IMAGE_ITEM, item)
					putExtra(EXTRA_ORIENTATION, orientation.ordinal)
				}.also {
					context.startActivity(it)
				}
			}
		}
	}
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ImageScreen(
    uiState: ImagePagerContract.UiState,
    onClick: ImagePagerContract.OnClick.() -> Unit = {}
) {
    // The holder is remembered without keys, so it keeps the onClick configuration from the first
    // composition and ignores a later one.
    val onItemClick by remember {
        mutableStateOf(ImagePagerContract.OnClick().also(onClick))
    }

    // initialPage applies only when the pager state is first created, so a later change to
    // uiState.position does not move the pager.
    val pagerState = rememberPagerState(initialPage = uiState.position) {
        uiState.images.size
    }

    val pagerType = uiState.pagerType

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) { position ->
            val zoomState = rememberZoomState()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .parallax(pagerState, position)
            ) {
                // getOrNull gives null instead of throwing when the position is past the end of
                // the list; the null path is passed to checkImageUrl.
                val imageItemModel = uiState.images.getOrNull(position)
                AsyncImage(
                    model = defaultImageRequest(data = CoilData(ValidationUtil.checkImageUrl(imageItemModel?.imagePath)), function = {

                    }),
                    modifier = Modifier
                        .fillMaxSize()
                        .zoomable(zoomState),
                    contentScale = ContentScale.Fit,
                    onState = { state ->
                        if (state is AsyncImagePainter.State.Success) {
                            // The zoom state receives the image's intrinsic size only once loading
                            // succeeds.
                            zoomState.setContentSize(state.painter.intrinsicSize)
                        }
                    },
                    contentDescription = null
                )
            }
        }

        // TOP puts a centred counter in a 56dp strip at the top. Every other type, including the
        // default BOTTOM, shows a chip in the bottom-right corner. Both read settledPage, so the
        // label changes only after a swipe comes to rest; for example, page index 0 of three
        // images shows "1 / 3".
        when(pagerType) {
            ImageItemModel.PagerType.TOP -> {
                //페이저 위치 표시
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .height(56.dp)
                        .wrapContentSize(align = Alignment.Center),
                    text = "${pagerState.settledPage +1} / ${uiState.images.size}",
                    style = GCTheme.typography.font_sb,
                    fontSize = 16.dpToSp(),
                    color = nl88
                )
            }

            else -> {

                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 50.dp)
                        .background(color = nd16, shape = RoundedCornerShape(12.dp))
                        .padding(start = 16.dp, end = 16.dp)
                        // touch events are observed but not consumed
                        .pointerInteropFilter { false },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {

                    // The title and its 1dp by 10dp divider appear only when the current image has
                    // a non-blank title; otherwise the chip shows just the counter.
                    uiState.images.getOrNull(pagerState.settledPage)?.title?.takeIf { it.isNotBlank() }?.let { title ->
                        Text(
                            modifier = Modifier
                                .padding(4.dp),
                            text = title,
                            color = nl88,
                            fontSize = 11.dpToSp(),
                            style = GCTheme.typography.font_r
                        )

                        Box(
                            modifier = Modifier
                                .width(width = 1.dp)
                                .height(height = 10.dp)
                                .background(color = nl48)
                                .padding(start = 6.dp, end = 6.dp)
                        )
                    }

                    Text(
                        modifier = Modifier
                            .padding(4.dp),
                        text = "${pagerState.settledPage + 1} / ${uiState.images.size}",
                        color = nl88,
                        fontSize = 11.dpToSp(),
                        style = GCTheme.typography.font_r
                    )
                }
            }
        }

        // One interaction source feeds both the button and the unbounded ripple indication, so a
        // press draws a ripple that is not clipped to the button.
        val interactionSource = remember { MutableInteractionSource() }
        // The close button is a 56dp tap area in the top-left corner with the close icon, light on
        // the black pager, that calls onClose.
        IconButton(
            modifier = Modifier
                .size(56.dp)
                .indication(interactionSource, ripple(bounded = false))
                .align(Alignment.TopStart),
            onClick = { onItemClick.onClose() },
            interactionSource = interactionSource
        ) {
            Icon(painter = painterResource(R.drawable.icn_close), contentDescription = stringResource(R.string.close), tint = nl88)
        }
    }
}

/**
 * This preview shows the default BOTTOM chip over the three sample images.
 */
@Preview
@Composable
fun B2BScreenPreview() {
    ImageScreen(
        uiState = sampleUiState()
    )
}

/**
 * This preview shows the same sample images with the TOP counter.
 */
@Preview
@Composable
fun B2BScreenTopPreview() {
    ImageScreen(
        uiState = sampleUiState().copy(
            pagerType = ImageItemModel.PagerType.TOP
        )
    )
}

/**
 * The sample has three images with titles and no image paths, starting at page 0.
 */
private fun sampleUiState(): ImagePagerContract.UiState {
    return ImagePagerContract.UiState(
        images = listOf(
            ImageItemModel.Image(
                title = "title 1",
                groupTitle = "groupTitle 1"
            ),
            ImageItemModel.Image(
                title = "title 2",
                groupTitle = "groupTitle 2"
            ),
            ImageItemModel.Image(
                title = "title 3",
                groupTitle = "groupTitle 3"
            ),
        )
    )
}
