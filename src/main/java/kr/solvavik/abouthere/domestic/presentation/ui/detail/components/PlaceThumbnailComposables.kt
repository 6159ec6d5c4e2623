package kr.solvavik.abouthere.domestic.presentation.ui.detail.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.model.internal.ImageItemModel

// Sample thumbnail with two images and two VR images
@Composable
internal fun placeThumbnailLambda(): @Composable () ->Unit {
    // Returns the composable without invoking it; the image strings are placeholder names, not
    // loadable URLs, and the VR badge shows because isVr is true.
    return (@Composable {
        PlaceThumbnail(
            uiData = PlaceThumbnailUiData(
                images = listOf(ImageItemModel.Image("Image1"), ImageItemModel.Image("Image2")).toPersistentList(),
                vrImages = listOf(ImageItemModel.Image("VrImage1"), ImageItemModel.Image("VrImage2")).toPersistentList(),
                isVr = true,
            )
        )
    })
}
