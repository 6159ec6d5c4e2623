/*
 * Returns gallery-chosen images from the picker: a non-empty list becomes its result and closes
 * it, while an empty list is ignored.
 */
package kr.solvavik.abouthere.ui.image

import kr.solvavik.abouthere.base.model.internal.Image

internal class GalleryImageCallback(private val activity: ImagePickerActivity): (List<Image>) -> Unit {
    override fun invoke(galleryImages: List<Image>) {
        if (galleryImages.isNotEmpty()) {
            activity.finishWithImages(galleryImages)
            activity.finish()
        }
    }
}
