/*
 * Reads and deletes cached image records through ImageDao. Every call is scoped by an integer
 * imageType, and the single-record lookup and delete also take a url.
 */
package kr.solvavik.abouthere.common.local.source

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.common.data.source.ImageLocalDataSource
import kr.solvavik.abouthere.common.local.dao.ImageDao

@Singleton
class ImageLocalDataSourceImpl @Inject constructor(
    private val imageDao: ImageDao
) : ImageLocalDataSource {
    /**
     * The return type is inferred from the DAO call, so a change to the DAO's signature changes
     * this override's type too, as long as it still matches the interface.
     */
    override suspend fun getImageData(imageType: Int) = imageDao.getImageData(imageType)
    override suspend fun deleteAll(imageType: Int) { imageDao.deleteAll(imageType) }
    override suspend fun getImageDataByUrl(url: String, imageType: Int): ImageEntity? = imageDao.getImageDataByUrl(url, imageType)
    override suspend fun deleteImageDataByUrl(url: String, imageType: Int) { imageDao.deleteImageDataByUrl(url, imageType) }

}
