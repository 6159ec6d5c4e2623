/*
 * Shows a bottom sheet dialog where the user picks a new profile photo from the gallery or resets
 * to the default image, and reports the choice as a fragment result. The companion's show builds
 * the dialog and gives it a boolean argument under EXTRA_IS_SHOW_PROFILE_DELETE. Content collects
 * the view model's state and hands ImageOptionScreen callbacks that set a result under
 * REQUEST_IMAGE_OPTION and then dismiss the dialog. ImageOptionScreen wraps those callbacks and
 * drives ImageOptionBottomSheet, which draws the title, subtitle and buttons, showing the delete
 * button only when the state's isShowProfileDelete is true.
 */
package kr.solvavik.abouthere.mypage.presentation.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.mypage.model.internal.ProfileImageOptionType
import kr.solvavik.lib.gclog.gcLogE
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.GCHandlebarBottomSheet
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.nl100

@AndroidEntryPoint
internal class ImageOptionBottomSheetDialog : Hilt_ImageOptionBottomSheetDialog<ImageOptionContract.UiEvent, ImageOptionContract.UiState, ImageOptionContract.UiEffect, ImageOptionViewModel>(
    ComposeBottomSheetDialogFragmentDelegate()
) {
    companion object {
        /**
         * Bundle key under which show stores whether the delete option should be offered.
         */
        const val EXTRA_IS_SHOW_PROFILE_DELETE = "EXTRA_IS_SHOW_PROFILE_DELETE"

        // The option picked in the sheet goes to fragmentManager as a fragment result under this
        // key, so a caller recreated while the sheet is open still receives it.
        const val REQUEST_IMAGE_OPTION = "REQUEST_IMAGE_OPTION"

        /**
         * Failures while creating or showing the sheet are logged and swallowed, so the caller
         * gets no result.
         */
        fun show(fragmentManager: FragmentManager, isShowProfileDelete: Boolean) {
            // Exceptions are logged and also sent to Crashlytics, while other Throwables such as
            // Errors are only logged; neither is rethrown.
            try {
                val dialog = ImageOptionBottomSheetDialog()

                dialog.arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_SHOW_PROFILE_DELETE, isShowProfileDelete)
                }
                // The null tag adds the dialog without a tag, and nothing checks for an open
                // instance, so each call adds another sheet.
                dialog.show(fragmentManager, null)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Throwable) {
                gcLogE(e)
            }
        }
    }

    /**
     * The view model is scoped to this dialog's own viewModelStore, so it lives only as long as
     * the dialog fragment. Since a Fragment implements HasDefaultViewModelProviderFactory, both
     * casts succeed and the fragment's default extras and factory are used.
     */
    private val viewModelLazy = createViewModelLazy(
            viewModelClass = ImageOptionViewModel::class,
            storeProducer = { viewModelStore },
            extrasProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        )

    /**
     * Resolved on first access, which happens when Content first composes.
     */
    override val viewModel: ImageOptionViewModel
        get() = viewModelLazy.value

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle collects only while the dialog's lifecycle is at least
        // STARTED, and recomposes the sheet when the state changes.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        ImageOptionScreen(uiState) {
            // The result bundle reuses the request key as its entry key and holds the GALLERY
            // enum, which bundleOf stores as a Serializable. The result is set before dismiss so
            // the caller's listener gets it when the sheet closes.
            photoSelect = {
                setFragmentResult(REQUEST_IMAGE_OPTION, bundleOf(REQUEST_IMAGE_OPTION to ProfileImageOptionType.GALLERY))
                this@ImageOptionBottomSheetDialog.dismiss()
            }

            // Same pattern as photoSelect, but reports DEFAULT so the caller resets the profile
            // image.
            deleteSelect = {
                setFragmentResult(REQUEST_IMAGE_OPTION, bundleOf(REQUEST_IMAGE_OPTION to ProfileImageOptionType.DEFAULT))
                this@ImageOptionBottomSheetDialog.dismiss()
            }

            // A plain dismiss closes the sheet without setting a result, so the caller gets no
            // option.
            dismiss = {
                this@ImageOptionBottomSheetDialog.dismiss()
            }
        }
    }
}

/**
 * Stateless sheet body: it only draws and forwards taps, leaving the choice and what it means to
 * the caller's callbacks.
 */
@Composable
fun ImageOptionBottomSheet(
    state: YDSBottomSheetState,
    isShowProfileDelete: Boolean?,
    photoSelect: () -> Unit = {},
    deleteSelect: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The handlebar sheet calls onDismiss when it is closed, which ImageOptionScreen maps to the
    // dismiss callback.
    GCHandlebarBottomSheet(
        state = state,
        onDismiss = onDismiss,
        contentsArea = {
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 17.dp)
                    .wrapContentHeight(),
                text = stringResource(R.string.myinfo_image_option_title),
                style = GCTheme.typography.font_b,
                color = nd80,
                fontSize = 18.dpToSp(),
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .wrapContentHeight(),
                text = stringResource(R.string.myinfo_image_option_sub_title),
                style = GCTheme.typography.font_r,
                color = nd80,
                fontSize = 16.dpToSp()
            )
            Text(
                modifier = Modifier
                    .padding(start = 20.dp, top = 28.dp, end = 20.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(c850)
                    .clickable {
                        // The callback runs first, then the sheet state is hidden. In the dialog
                        // path the callback has already dismissed the fragment.
                        photoSelect()
                        state.dismiss()
                    }
                    .padding(top = 13.dp, bottom = 14.dp),
                text = stringResource(R.string.myinfo_image_option_photo_select),
                style = GCTheme.typography.font_sb,
                color = nl100,
                fontSize = 18.dpToSp(),
                textAlign = TextAlign.Center
            )
            if (isShowProfileDelete == true) {
                // Shown only when isShowProfileDelete is exactly true, so both null and false hide
                // the delete button.
                Text(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(10.dp))
                        .background(nds92)
                        .clickable {
                            // Same order as the photo button: report the pick, then hide the
                            // sheet.
                            deleteSelect()
                            state.dismiss()
                        }
                        .padding(top = 13.dp, bottom = 14.dp),
                    text = stringResource(R.string.myinfo_image_option_delete),
                    style = GCTheme.typography.font_sb,
                    color = nd80,
                    fontSize = 18.dpToSp(),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(58.dp))
        }
    )
}

@Composable
fun ImageOptionScreen(
    uiState: ImageOptionContract.UiState,
    onClick: ImageOptionContract.OnClick.() -> Unit = {},
) {
    // remember has no keys, so the OnClick is built from onClick only on first composition, and
    // later recompositions keep that first set of callbacks.
    val onItemClick by remember { mutableStateOf(ImageOptionContract.onClick(onClick)) }
    // Starts shown, as the sheet opens with its dialog; a pick or a dismiss hides it.
    val bottomSheetState = rememberYDSBottomSheetState(true)
    // Each lambda reads onItemClick when it is tapped, not when it is composed, so the sheet
    // always calls the remembered callbacks.
    ImageOptionBottomSheet(
        state = bottomSheetState,
        isShowProfileDelete = uiState.isShowProfileDelete,
        photoSelect = { onItemClick.photoSelect() },
        deleteSelect = { onItemClick.deleteSelect() },
        onDismiss = { onItemClick.dismiss() }
    )
}

/**
 * Uses a default UiState and the default no-op onClick, so taps in the preview do nothing.
 */
@Composable
fun ImageOptionScreenPreview() {
    ImageOptionScreen(
        uiState = ImageOptionContract.UiState()
    )
}
