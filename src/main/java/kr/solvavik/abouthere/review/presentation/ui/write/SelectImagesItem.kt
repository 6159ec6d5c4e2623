/*
 * Builds the lazy-list item for image selection: a spacing8 gap above ReviewWriteSelectImages,
 * whose tap hides the keyboard and whose select and delete actions come from the click holder.
 * uiData must be SelectImages, or the casts throw. Unlike the tap handler, selectImage and
 * deleteImage are read from onItemClick.value during composition, so they stay fixed until the
 * item recomposes.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.spacing8
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteSelectImages

internal fun SelectImagesItem(
    onItemListener: MutableState<ReviewWriteContract.OnListener>,
    uiData: ReviewWriteUiData,
    onItemClick: MutableState<ReviewWriteContract.OnClick>
): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(spacing8))

    ReviewWriteSelectImages(
        modifier = Modifier.clickableWithoutRipple(
            onClick = remember(onItemListener) {
                // Remembered per state object; the handler reads the listener at click time rather
                // than capturing it.
                SelectImagesHideKeyboard(
                    onItemListener = onItemListener
                )
            }
        ),
        title = (uiData as ReviewWriteUiData.SelectImages).title,
        selectedImages = (uiData as ReviewWriteUiData.SelectImages).selectedImages,
        onClickSelectImage = onItemClick.value.selectImage,
        onClickDeleteImage = onItemClick.value.deleteImage
    )
}
