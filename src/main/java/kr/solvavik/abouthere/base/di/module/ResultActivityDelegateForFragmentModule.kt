/*
 * Hilt module for Fragment components that provides three result delegates bound to the injected
 * Fragment, told apart by qualifier. Each wraps a different ActivityResultContract, which fixes
 * what the caller passes in and gets back: an Intent for an ActivityResult, crop options for a
 * CropResult, or a media request for a Uri.
 */
package kr.solvavik.abouthere.base.di.module

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.app.ResultActivityDelegateForFragment

@Module
@InstallIn(FragmentComponent::class)
object ResultActivityDelegateForFragmentModule {

    @Provides
    @ResultActivityForFragment
    fun provideBindResultActivityForFragment(
        fragment: Fragment,
    ): IResultActivityDelegate<Intent, ActivityResult> {
        return ResultActivityDelegateForFragment(
            fragment = fragment,
            contract = ActivityResultContracts.StartActivityForResult()
        )
    }

    /**
     * Hilt picks this binding by its qualifier and return type; the method name plays no part.
     */
    @Provides
    @CropResultActivityForFragment
    fun provideResultActivityForFragment(
        fragment: Fragment,
    ): IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult> {
        return ResultActivityDelegateForFragment(
            fragment = fragment,
            contract = CropImageContract()
        )
    }

    @Provides
    @PhotoPickerResultActivityForFragment
    fun provideResultActivityForFragment2(
        fragment: Fragment,
    ): IResultActivityDelegate<PickVisualMediaRequest, Uri?> {
        // PickVisualMedia yields null when the user leaves the picker without choosing, hence
        // Uri?.
        return ResultActivityDelegateForFragment(
            fragment = fragment,
            contract = ActivityResultContracts.PickVisualMedia()
        )
    }
}
