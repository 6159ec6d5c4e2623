/*
 * Turns a list of splash requests into one flow of bitmaps, shown one after another with a pause
 * between them. For each request, a cached image is reused if it was created on the same calendar
 * date as calendar; otherwise the image is downloaded and saved over the cache. The pending delay
 * and the error flag live in fields, so they are shared by every collection of flows from this
 * instance. After a run whose last result is not an error, cache entries for URLs outside the
 * request list are deleted and the final interval is waited out.
 */
package kr.solvavik.abouthere.domain

import android.graphics.Bitmap

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import kr.solvavik.abouthere.base.extension.flatMapConcatForGCResultError
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.di.repository.MediaRepository
import kr.solvavik.abouthere.exception.SplashImageException
import kr.solvavik.abouthere.model.type.CachingImageType
import kr.solvavik.abouthere.model.type.FileSaveOption
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

import com.google.firebase.crashlytics.FirebaseCrashlytics

class IntroUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    /**
     * Mirrors the latest emitted result. When true, the next item's delay is skipped and the
     * cleanup in onCompletion does not run.
     */
    private var hasImageError: Boolean = false
    private var delayInterval = 0L

    @FlowPreview
    operator fun invoke(
        splashImageData: List<SplashImageRequestModel>,
        calendar: Calendar = GCTimeManager.getDeviceTimeCalendar()
    ): Flow<GCResult<Bitmap>> {
        gcLogD("splashImageData: $splashImageData")

        return splashImageData
            .asFlow()
            .onStart {
                // The interval and error flag are reset on every collection because they are kept
                // in fields of the use case, not in the flow.
                delayInterval = 0L
                hasImageError = false
            }
            .onEach { splashImageModel ->
                if (!hasImageError) {
                    // The wait uses the previous item's interval. With intervals [1000, 2000], the
                    // first image waits 0 ms, the second waits 1000 ms, and completion waits 2000
                    // ms.
                    delay(delayInterval)
                }
                delayInterval = splashImageModel.interval
            }
            .flatMapConcat { splashImageModel ->
                val cachedSplashImageDataEntity = mediaRepository.getCachedImageDataByUrl(splashImageModel.requestUrl, CachingImageType.SPLASH)
                // A cache hit also needs a creation time on the same date as calendar, so a cached
                // image from yesterday is fetched again.
                if (cachedSplashImageDataEntity != null && DateUtils.isSameDate(calendar, DateUtils.convertMilliToCalendar(cachedSplashImageDataEntity.createdTime))) {
                    mediaRepository
                        .getCachedImage(cachedSplashImageDataEntity.imageUrl, CachingImageType.SPLASH)
                        .onEach { splashImageResult ->
                            if (splashImageResult is GCResult.Error) {
                                val gcError = splashImageResult.error
                                // Cache failures are recorded in Crashlytics and logged before the
                                // result reaches flatMapConcatForGCResultError, whose block
                                // fetches the image from the server.
                                FirebaseCrashlytics.getInstance().recordException(SplashImageException(gcError.originalException))
                                gcLogE("Cache splash image hasError ${gcError.originalException}")
                            }
                        }
                        .flatMapConcatForGCResultError {
                            getImageFromServer(splashImageModel)
                        }
                } else {
                    getImageFromServer(splashImageModel)
                }
            }
            .onEach { splashImageResult ->
                if (splashImageResult is GCResult.Error) {
                    // Only the last result counts, so an error followed by a success leaves the
                    // flag false.
                    hasImageError = true
                }
                if (splashImageResult is GCResult.Success) {
                    hasImageError = false
                }
            }
            .onCompletion {
                // After a trailing error, the cache is kept as it is and there is no final delay.
                if (hasImageError) return@onCompletion
                val validImageUrlList = splashImageData.map { it.requestUrl }
                mediaRepository.deleteUselessCachedImageData(validImageUrlList, CachingImageType.SPLASH)
                delay(delayInterval)
            }
    }

    private fun getImageFromServer(splashImageModel: SplashImageRequestModel): Flow<GCResult<Bitmap>> {
        return mediaRepository
            .getImageFromUrl(splashImageModel.requestUrl)
            .onEach { splashImageResult ->
                if (splashImageResult is GCResult.Success) {
                    gcLogD("Cache splash image success from getImageFromServer, start save image bitmap")
                    // The cache entry is keyed by the request URL and overwritten, so a later call
                    // on the same day finds it.
                    mediaRepository.saveImage(
                        bitmap = splashImageResult.data as Bitmap,
                        url = splashImageModel.requestUrl,
                        fileSaveOption = FileSaveOption.OVERWRITE,
                        cachingImageType = CachingImageType.SPLASH
                    )
                }
            }
    }

    suspend fun deleteExpiredCachedImageData(calendar: Calendar = GCTimeManager.getDeviceTimeCalendar()) {
        val cachedThumbnailImageList = mediaRepository.getCachedImageDataList(CachingImageType.SPLASH)
        // On an empty list, all returns true, so nothing is deleted when nothing is cached.
        val isSameDateAllModel = cachedThumbnailImageList.all { cachedThumbnailImageDataModel ->
            DateUtils.isSameDate(calendar, DateUtils.convertMilliToCalendar(cachedThumbnailImageDataModel.createdTime))
        }
        if (!isSameDateAllModel) {
            mediaRepository.deleteAllCachedImageData(CachingImageType.SPLASH)
        }
    }

    /**
     * interval is given to delay in milliseconds and applies before the next image.
     */
    data class SplashImageRequestModel(val interval: Long, val requestUrl: String)
}
