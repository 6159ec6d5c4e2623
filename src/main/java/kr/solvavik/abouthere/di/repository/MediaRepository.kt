/*
 * Declares image access in two styles. Suspend calls read, save and prune ImageEntity cache
 * records grouped by CachingImageType. Flow calls yield a Bitmap wrapped in GCResult, either
 * fetched from a URL or read from the cache.
 */
package kr.solvavik.abouthere.di.repository

import android.graphics.Bitmap
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.model.type.CachingImageType
import kr.solvavik.abouthere.model.type.FileSaveOption
import kr.solvavik.gctime.manager.time.GCTimeManager

interface MediaRepository {
    /**
     * The result is nullable, so a caller must handle a URL that has no cached record.
     */
    suspend fun getCachedImageDataByUrl(
        url: String,
        cachingImageType: CachingImageType
    ): ImageEntity?

    suspend fun getCachedImageDataList(cachingImageType: CachingImageType): List<ImageEntity>

    suspend fun deleteUselessCachedImageData(
        needToSaveDataUrlList: List<String>,
        cachingImageType: CachingImageType
    )

    suspend fun deleteAllCachedImageData(cachingImageType: CachingImageType)

    /**
     * The calendar default is read from GCTimeManager again on each call that omits it, since
     * Kotlin evaluates default arguments per call.
     */
    suspend fun saveImage(
        bitmap: Bitmap,
        url: String,
        fileSaveOption: FileSaveOption,
        cachingImageType: CachingImageType,
        calendar: Calendar = GCTimeManager.deviceTimeCalendar
    )

    fun getImageFromUrl(url: String): Flow<GCResult<Bitmap>>

    fun getCachedImage(url: String, cachingImageType: CachingImageType): Flow<GCResult<Bitmap>>
}
