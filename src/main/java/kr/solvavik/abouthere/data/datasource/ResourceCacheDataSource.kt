/*
 * Keeps downloaded bitmaps as files under the app cache directory and records each one as an
 * ImageEntity row in Room through ImageDao, keyed by url and the type's value. Every method finds
 * a file through urlToImageFilePath, so saving, deleting and reading agree on where a url's file
 * lives. In saveImage's OVERWRITE path, the old file and row are removed through
 * deleteImageUsingUrl, writeImage writes the new file, and only then is a fresh row inserted. The
 * cleanup methods list rows with getCachedImageDataList and pass each url to deleteImageUsingUrl,
 * while getCachedImage decodes the file without consulting the database.
 */
package kr.solvavik.abouthere.data.datasource

import android.content.Context
import android.graphics.Bitmap

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.data.model.local.ImageEntity
import kr.solvavik.abouthere.common.local.dao.ImageDao
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.core.base.utils.getBitmapFromFilePath
import kr.solvavik.abouthere.model.type.CachingImageType
import kr.solvavik.abouthere.model.type.FileSaveOption
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD

/**
 * 이미지를 캐시 폴더에 파일로 저장하고(splash 만 저장함)
 * image 를 가리키는 entity 를 room data 를 이용하여 관리함
 */
@Singleton
class ResourceCacheDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val imageDao: ImageDao
) {
    companion object {
        /**
         * Format handed to ImageUtil.convertBitmapToFile on each write, so every cached file is
         * written with JPEG compression.
         */
        private val compressFormat = Bitmap.CompressFormat.JPEG
    }


    /**
     * The calendar default is evaluated at each call, so createdTime is the device time of the
     * save unless the caller passes its own Calendar.
     */
    suspend fun saveImage(
        bitmap: Bitmap,
        url: String,
        fileSaveOption: FileSaveOption,
        cachingImageType: CachingImageType,
        calendar: Calendar = GCTimeManager.getDeviceTimeCalendar(),
    ) {
        gcLogD("Cache splash image saveImage url: $url")
        when (fileSaveOption) {
            FileSaveOption.SAVE -> {
                // 아무 작업도 하지 않음
            }
            // Only OVERWRITE writes anything; the entity row is inserted only when writeImage
            // returned a file.
            FileSaveOption.OVERWRITE -> {
                when(cachingImageType){
                    CachingImageType.SPLASH -> {
                        // Computed here only for the log lines below; writeImage derives the same
                        // path again from the same url and type.
                        val imageFilePath = urlToImageFilePath(url, cachingImageType)

                        gcLogD("Cache splash image saveImage url: $url" )

                        // Image file 삭제
                        deleteImageUsingUrl(url, cachingImageType)

                        // Because the old file and row are deleted first, a failed write leaves
                        // this url with neither a file nor a row rather than the previous image.
                        val file= writeImage(bitmap, url, cachingImageType)

                        if (file != null) {
                            gcLogD("Cache splash image saveImage Success to save bitmap", "filePath: $imageFilePath", "bitmapSize: ${bitmap.byteCount}" , "width: ${bitmap.width}", "height: ${bitmap.height}")

                        } else {
                            gcLogD("Cache splash image saveImage Fail to save bitmap", "filePath: $imageFilePath")
                            // Returning here skips the insert, so no row is added for a file that
                            // was not written.
                            return
                        }

                        // createdTime stores calendar.timeInMillis, for example the device's
                        // current epoch milliseconds when the default calendar is used.
                        val imageEntity= ImageEntity(
                            imageUrl = url,
                            imageType = cachingImageType.type,
                            createdTime = calendar.timeInMillis
                        )

                        // Image data 갱신
                        imageDao.insertOfCoroutines(imageEntity)

                    }

                }

            }
        }
    }


    /**
     * Deletes the file first and returns early if File.delete() fails while the file still exists,
     * so the database row is kept whenever the file could not be removed.
     */
    suspend fun deleteImageUsingUrl(url: String, cachingImageType: CachingImageType) {
        val imageFilePath = urlToImageFilePath(url, cachingImageType)


        gcLogD("Cache splash image deleteImageUsingUrl Try to delete image", "filePath: $imageFilePath")
        // Image file 삭제
        val deleteResult= File(imageFilePath).delete()

        // File.delete() also returns false when no file existed, so the exists() check lets a row
        // whose file is already missing still be deleted.
        if(!deleteResult && File(imageFilePath).exists()){
            gcLogD("Cache splash image deleteImageUsingUrl Fail to delete file", "filePath: $imageFilePath")
            return
        }

        // Image data 삭제
        imageDao.deleteImageDataByUrl(url, cachingImageType.type)
        gcLogD("Cache splash image deleteImageUsingUrl Success to delete file", "filePath: $imageFilePath")

    }


    fun urlToImageFilePath(url: String, cachingImageType: CachingImageType): String{
        // The path depends only on cacheDir, the url and the type, so repeated calls for the same
        // pair return the same string.
        val imageFilePath= cachingImageType.getResourceCachingDirPath(context.cacheDir.absolutePath, url)
        gcLogD("Cache splash image urlToImageFilePath filePath = $imageFilePath")
        return imageFilePath
    }

    /**
     * Not a suspend function, so the bitmap is encoded and written on whatever thread calls it; a
     * null result means convertBitmapToFile produced no file, which saveImage treats as failure.
     */
    fun writeImage(bitmap: Bitmap, url: String, cachingImageType: CachingImageType): File? {
        val imageFilePath = urlToImageFilePath(url, cachingImageType)


        gcLogD("Cache splash image writeImage Try to save image", "filePath: $imageFilePath")

        val file= when(cachingImageType){
            CachingImageType.SPLASH -> {
                ImageUtil.convertBitmapToFile(
                    bitmap, imageFilePath, compressFormat
                )
            }
        }

        return file

    }


    suspend fun deleteAllCachedImageData(cachingImageType: CachingImageType) {
        gcLogD()

        // Deletion is driven by the database rows, so files under the cache directory that have no
        // row are left in place.
        val imageEntityList= getCachedImageDataList(cachingImageType)

        for(imageEntity in imageEntityList){
            deleteImageUsingUrl(imageEntity.imageUrl, cachingImageType)
        }
    }

    /**
     * For example, with rows for urls a, b and c and a keep list of [a], the files and rows for b
     * and c are removed, and an empty list removes every row of this type.
     */
    suspend fun deleteUselessCachedImageData(needToSaveDataUrlList: List<String>, cachingImageType: CachingImageType) {
        gcLogD("Cache splash image deleteUselessCachedImageData needToSaveDataUrlList: $needToSaveDataUrlList")
        // 저장이 필요한 URL 목록에 없는 데이터를 삭제한다.

        val imageEntityList = getCachedImageDataList(cachingImageType)
            .filter { !needToSaveDataUrlList.contains(it.imageUrl) }

        for (imageEntity in imageEntityList) {
            deleteImageUsingUrl(imageEntity.imageUrl, cachingImageType)
        }
    }


    /**
     * The database is not checked, so a file that exists without a row is still returned, and null
     * comes back whenever getBitmapFromFilePath yields null.
     */
    fun getCachedImage(url: String, cachingImageType: CachingImageType): Bitmap? {
        val imageFilePath = urlToImageFilePath(url, cachingImageType)

        gcLogD("Cache splash image getCachedImage Get cached bitmap image", "filePath: $imageFilePath")

        // 캐시 파일에서 비트맵을 가져옴
        val bitmap= imageFilePath.getBitmapFromFilePath()

        if (bitmap != null) {
            gcLogD("Cache splash image getCachedImage Success to get cached bitmap image", "filePath: $imageFilePath")
        } else {
            gcLogD("Cache splash image getCachedImage Fail to get cached bitmap image", "filePath: $imageFilePath")
        }

        return bitmap
    }

    suspend fun getCachedImageDataByUrl(url: String, cachingImageType: CachingImageType): ImageEntity? {
        gcLogD("Cache splash image getCachedImageDataByUrl" +
                "url: $url, cachingImageType = $cachingImageType")
        // Returns null when no row matches both the url and the type value.
        val result= imageDao.getImageDataByUrl(url, cachingImageType.type)
        gcLogD("Cache splash image getCachedImageDataByUrl" +
                "url result = $result")

        return result
    }

    suspend fun getCachedImageDataList(cachingImageType: CachingImageType): List<ImageEntity> {
        // Only rows whose imageType equals this type's value are returned, and each cleanup method
        // iterates over exactly this list.
        val result= imageDao.getImageData(cachingImageType.type)
        gcLogD("Cache splash image getCachedImageDataList = $result")
        return result
    }

}
