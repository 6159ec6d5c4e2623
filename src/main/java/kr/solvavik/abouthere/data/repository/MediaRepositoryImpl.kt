/*
 * Bridges image downloading and the local image cache. getImageFromUrl and getCachedImage run
 * their calls inside networkFlow and turn each result into a GCResult<Bitmap>. Error and Loading
 * pass through with their payloads, and a missing bitmap becomes an Error built from a
 * NullPointerException. The save, delete and lookup methods hand their arguments straight to
 * ResourceCacheDataSource, each scoped by a CachingImageType.
 */
package kr.solvavik.abouthere.data.repository

import android.graphics.Bitmap
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.core.base.utils.getBitmapFromStream
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.data.datasource.ResourceCacheDataSource
import kr.solvavik.abouthere.di.repository.MediaRepository
import kr.solvavik.abouthere.model.type.CachingImageType
import kr.solvavik.abouthere.model.type.FileSaveOption
import kr.solvavik.abouthere.network.api.ImageApi
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.lib.gclog.gcLogD

internal class MediaRepositoryImpl @Inject constructor(
    private val imageApi: ImageApi,
    private val resourceCacheDataSource: ResourceCacheDataSource,
) : MediaRepository {

    /**
     * 이미지 서버에서 데이터를 가져오는 함수
     */
    override fun getImageFromUrl(url: String): Flow<GCResult<Bitmap>> {
        // The download goes through networkFlow, so callers see the same GCResult states as any
        // other network request.
        return networkFlow {
            gcLogD("Cache splash image getImageFromUrl: $url")
            imageApi.downloadBitmap(url)
        }.mapNotNull { result ->
            when(result) {
                is GCResult.Success -> {
                    // A null response body still reaches getBitmapFromStream as a null stream.
                    // That case, and a stream that gives no bitmap, both land in the Error branch,
                    // so no Success ever carries null.
                    result.data.body()?.byteStream()
                        .getBitmapFromStream()
                        ?.let {
                            GCResult.Success(it)
                        } ?: GCResult.Error(NullPointerException().errorHandling())
                }

                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        }
    }

    /**
     * 캐시에서 데이터를 가져오는 함수
     */
    override fun getCachedImage(url: String, cachingImageType: CachingImageType): Flow<GCResult<Bitmap>> {
        // A cache read is also run through networkFlow, so it reports results in the same GCResult
        // form as a download.
        return networkFlow {
            resourceCacheDataSource.getCachedImage(url, cachingImageType)
        }.mapNotNull { result ->
            when(result) {
                is GCResult.Success -> {
                    (result.data as? Bitmap)?.let {
                        GCResult.Success(it)
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }

                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        }
    }

    override suspend fun saveImage(
        bitmap: Bitmap,
        url: String,
        fileSaveOption: FileSaveOption,
        cachingImageType: CachingImageType,
        calendar: Calendar
    ) {
        // This only forwards the arguments, so the file name and write behaviour depend on the
        // data source, FileSaveOption and the Calendar.
        resourceCacheDataSource.saveImage(bitmap, url, fileSaveOption, cachingImageType, calendar)
    }

    override suspend fun deleteAllCachedImageData(cachingImageType: CachingImageType) {
        resourceCacheDataSource.deleteAllCachedImageData(cachingImageType)
    }

    override suspend fun deleteUselessCachedImageData(
        needToSaveDataUrlList: List<String>,
        cachingImageType: CachingImageType
    ) {
        // This forwards the URL list and type unchanged, and the data source decides which entries
        // to remove.
        resourceCacheDataSource.deleteUselessCachedImageData(needToSaveDataUrlList, cachingImageType)
    }

    override suspend fun getCachedImageDataByUrl(
        url: String,
        cachingImageType: CachingImageType
    ): ImageEntity? {
        // A null result from the data source is passed on as is, so callers must handle a missing
        // entry.
        return resourceCacheDataSource.getCachedImageDataByUrl(url, cachingImageType)
    }

    override suspend fun getCachedImageDataList(cachingImageType: CachingImageType): List<ImageEntity> {
        return resourceCacheDataSource.getCachedImageDataList(cachingImageType)
    }
}
