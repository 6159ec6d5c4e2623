/*
 * Builds crop-screen options and passes them to an optional result launcher, so a null launcher
 * makes both functions do nothing. One function applies a caller lambda over default options, and
 * the other fixes a square profile-image preset.
 */
package kr.solvavik.imagecropper.di

import android.graphics.Color
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

object CropImageContractManager {

    fun launch(
        launcher: ActivityResultLauncher<CropImageContractOptions>?,
        uri: Uri? = null,
        builder: CropImageContractOptions.() -> Unit = {},
    ) {
        // The builder runs on the options object before launch, so callers can change its
        // cropImageOptions fields. The empty default lambda keeps the library defaults.
        launcher?.launch(CropImageContractOptions(uri, CropImageOptions()).apply(builder))
    }

    fun launchProfileImageOption(
        launcher: ActivityResultLauncher<CropImageContractOptions>?,
        uri: Uri? = null,
        buttonTitle: String,
        cornerColor: Int,
    ) {
        launcher?.launch(CropImageContractOptions(
            uri = uri,
            cropImageOptions = CropImageOptions()
        ).apply {
            cropImageOptions.cropMenuCropButtonTitle = buttonTitle
            cropImageOptions.guidelines = CropImageView.Guidelines.OFF
            // A fixed 1:1 ratio keeps the crop square, so the width always equals the height.
            cropImageOptions.fixAspectRatio = true
            cropImageOptions.aspectRatioX = 1
            cropImageOptions.aspectRatioY = 1
            cropImageOptions.outputCompressQuality = 80
            cropImageOptions.multiTouchEnabled = false

            cropImageOptions.allowFlipping = false
            cropImageOptions.allowRotation = false

            cropImageOptions.borderLineColor = Color.WHITE
            cropImageOptions.borderLineThickness = 1f
            cropImageOptions.borderCornerColor = cornerColor
        })
    }
}
