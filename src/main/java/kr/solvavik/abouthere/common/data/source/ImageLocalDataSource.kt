/*
 * Declares storage of image entities in which every read and delete is scoped by an integer
 * imageType; a lookup by URL may return null.
 */
package kr.solvavik.abouthere.common.data.source

import kr.solvavik.abouthere.common.data.model.local.ImageEntity

interface ImageLocalDataSource {
    suspend fun getImageData(imageType: Int): List<ImageEntity>

    suspend fun getImageDataByUrl(url: String, imageType: Int): ImageEntity?

    suspend fun deleteAll(imageType: Int)

    suspend fun deleteImageDataByUrl(url: String, imageType: Int)
}
