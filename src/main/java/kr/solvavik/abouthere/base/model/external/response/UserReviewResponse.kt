package kr.solvavik.abouthere.base.model.external.response

import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel

/**
 * 리뷰 미디어를 Image 로 변환
 */
fun ReviewMedia.convertImage(): Image {
    // A missing mediaUid gives id zero, so several such images share one id.
    return Image(imageUrl = filePath, id = mediaUid?.toLong() ?: 0L)
}

/**
 * Aepimg entries come first, then ReviewMedia images; videos are dropped, and index restarts at
 * zero over the combined list.
 */
fun List<VideoImage>.videoImageToImage(): List<ImageItemModel.Image> {
    val list = mutableListOf<ImageItemModel.Image>()
    val imageList = mutableListOf<VideoImage>()
    imageList.addAll(filterIsInstance<Aepimg>())
    imageList.addAll(filter { it is ReviewMedia && it.isImage() })

    imageList.forEachIndexed { index, videoImage ->
        list.add(ImageItemModel.Image(
            "",
            videoImage.path.orEmpty(),
            index,
        ))
    }
    return list
}
