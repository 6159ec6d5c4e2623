/*
 * Queries and deletes rows of the Image table. Every query is narrowed by an integer imageType, so
 * different kinds of image share one table without touching each other.
 */
package kr.solvavik.abouthere.common.local.dao

import androidx.room.Dao
import androidx.room.Query

import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.core.local.dao.BaseDao

@Dao
interface ImageDao : BaseDao<ImageEntity> {

    /**
     * Returns an empty list when this type has no rows.
     */
    @Query("SELECT * FROM Image WHERE imageType = :imageType")
    suspend fun getImageData(imageType: Int): List<ImageEntity>

    /**
     * URL and type must both match. If more than one row matches, only the first returned row is
     * mapped.
     */
    @Query("SELECT * FROM Image WHERE imageUrl = :url AND imageType = :imageType")
    suspend fun getImageDataByUrl(url: String, imageType: Int): ImageEntity?

    @Query("DELETE FROM Image WHERE imageUrl = :url AND imageType = :imageType")
    suspend fun deleteImageDataByUrl(url: String, imageType: Int)

    /**
     * Despite the name, this removes only the rows of the given imageType.
     */
    @Query("DELETE FROM Image WHERE imageType = :imageType")
    suspend fun deleteAll(imageType: Int)
}
