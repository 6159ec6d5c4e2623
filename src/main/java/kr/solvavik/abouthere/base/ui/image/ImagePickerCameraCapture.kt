/*
 * Takes a photo tagged with the current location and adds the result to the image list.
 */
package kr.solvavik.abouthere.base.ui.image

import kr.solvavik.abouthere.permission.PermissionKind

/**
 * captureCameraImage 함수를 제공합니다.
 */

internal suspend fun ImagePickerActivity.captureCameraImage(kind: PermissionKind) {
    // The location is set before capture starts, so it must already be filled in, for example by
    // findLocationThen.
    imageCapture.setLocation(viewModel.currentLocation).captureImage { path, _, imageData ->
        binding.rvImages.addImageData(imageData, viewModel.productLocation)
    }
}
