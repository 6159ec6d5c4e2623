package kr.solvavik.abouthere.mypage.presentation.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.ui.delegate.ComposeBottomSheetDialogFragmentDelegate
import kr.solvavik.abouthere.mypage.model.internal.ProfileImageOptionType
import kr.solvavik.lib.gclog.gcLogE
import androidx.lifecycle.viewmodel.CreationExtras

@AndroidEntryPoint
internal class ImageOptionBottomSheetDialog : Hilt_ImageOptionBottomSheetDialog<ImageOptionContract.UiEvent, ImageOptionContract.UiState, ImageOptionContract.UiEffect, ImageOptionViewModel>(
    ComposeBottomSheetDialogFragmentDelegate()
) {
    companion object {
        const val EXTRA_IS_SHOW_PROFILE_DELETE = "EXTRA_IS_SHOW_PROFILE_DELETE"

        // Receives the option picked in the sheet
        var dismissListener: (ProfileImageOptionType) -> Unit = {}

        /**
         * Failures while creating or showing the sheet are logged and swallowed, so the caller
         * gets no result and the listener is never called.
         */
        fun show(dismissListener: (ProfileImageOptionType) -> Unit, fragmentManager: FragmentManager, isShowProfileDelete: Boolean) {
            try {
                val dialog = ImageOptionBottomSheetDialog()
                this.dismissListener = dismissListener

                // The delete flag travels in the arguments Bundle so it is restored with the
                // fragment after recreation.
                dialog.arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_SHOW_PROFILE_DELETE, isShowProfileDelete)
                }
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
     * The view model is scoped to this dialog's own store, so its state does not outlive the
     * sheet.
     */
    private val viewModelLazy = createViewModelLazy(
            viewModelClass = ImageOptionViewModel::class,
            storeProducer = { viewModelStore },
            extrasProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            factoryProducer = { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        )

    override val viewModel: ImageOptionViewModel
        get() = viewModelLazy.value

    @Composable
    override fun CreateContent() {
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        ImageOptionScreen(uiState) {
            photoSelect = {
                dismissListener.invoke(ProfileImageOptionType.GALLERY)
                this@ImageOptionBottomSheetDialog.dismiss()
            }

            deleteSelect = {
                dismissListener.invoke(ProfileImageOptionType.DEFAULT)
                this@ImageOptionBottomSheetDialog.dismiss()
            }

            // A plain dismiss closes the sheet without calling the listener, so the caller gets no
            // option.
            dismiss = {
                this@ImageOptionBottomSheetDialog.dismiss()
            }
        }
    }
}
