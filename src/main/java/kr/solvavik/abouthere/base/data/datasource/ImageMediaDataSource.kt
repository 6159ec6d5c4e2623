/*
 * Reads image rows from the device MediaStore and turns them into Image objects, either as one
 * page of a date-sorted list or grouped into folders by bucket. Both paths query the external
 * images table through queryMediaStore with the shared sortOrder, map each row with
 * Image.cursorToImage and may fill latLon from the file's EXIF data, sending EXIF read failures to
 * Crashlytics. Errors are caught, logged and passed to an optional callback, so callers get
 * whatever was collected instead of an exception. The suspend wrappers move these blocking queries
 * onto Dispatchers.IO.
 */
package kr.solvavik.abouthere.base.data.datasource

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.exception.ImageException
import kr.solvavik.abouthere.base.extension.imageUriToExifInterfaceOrNull
import kr.solvavik.abouthere.base.firebase.IFirebaseCrashlytics
import kr.solvavik.abouthere.base.model.internal.Folder
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.internal.LocalFolders
import kr.solvavik.abouthere.base.model.type.MimeType
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Singleton
class ImageMediaDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    @BaseQualifier private val firebaseCrashlytics: IFirebaseCrashlytics,
) {

    /**
     * Columns read for the paged image list; _ID is also used to build each row's content URI.
     */
    private val imageProjection =
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED
        )

    /**
     * The image columns plus bucket id and name, so rows can be grouped into folders.
     */
    private val folderProjection =
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_ADDED
        )

    /**
     * Newest first, with display name breaking ties; getImages and getImageTotalCount share this
     * order, so page offsets line up with the count while the media set stays unchanged.
     */
    private val sortOrder =
        "${MediaStore.Images.Media.DATE_ADDED} DESC, ${MediaStore.Images.Media.DISPLAY_NAME} DESC"

    /**
     * SQL IN clause built from MimeType ids; getLocalFolders passes no selection, so folders can
     * hold images of any type.
     */
    private val mimeTypeSelection =
        "${MediaStore.Images.Media.MIME_TYPE} IN (" +
                "'${MimeType.IMAGE_JPEG.id}', " +
                "'${MimeType.IMAGE_PNG.id}', " +
                "'${MimeType.IMAGE_RAW.id}', " +
                "'${MimeType.IMAGE_WEBP.id}', " +
                "'${MimeType.IMAGE_AVIF.id}', " +
                "'${MimeType.IMAGE_HEIC.id}', " +
                "'${MimeType.IMAGE_DNG.id}'" + ")"

    /**
     * Returns up to loadCount images starting at row page * loadCount; on failure, block receives
     * the exception and the images gathered before it are still returned.
     */
    fun getImages(page: Int, loadCount: Int, isLocation: Boolean, block: (Exception) -> Unit = {}): List<Image> {
        gcLogD("page: $page", "loadCount: $loadCount")
        val allImages = mutableListOf<Image>()

        try {
            measureTimeMillis {
                val cursor = queryMediaStore(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageProjection, mimeTypeSelection)

                cursor?.use { cursor ->
                    gcLogD("cursorCount: ${cursor.count}")
                    val offsetStartIndex = page * loadCount
                    // Number of rows to read for one page
                    val size = when {
                        cursor.count <= 0 -> 0
                        loadCount <= 0 -> 0
                        // With 7 rows and loadCount 10, 7 / 10 is 0, so size is 7; with 25 rows,
                        // size is 10 on every page, and on page 2 positions 25 to 29 fail
                        // moveToPosition and are skipped, giving 5 images.
                        cursor.count / loadCount > 0 -> loadCount
                        else -> cursor.count % loadCount
                    }

                    (0 until size).forEach { position ->
                        if (cursor.moveToPosition(offsetStartIndex + position)) {
                            val image = Image.cursorToImage(cursor)

                            // Reading EXIF opens each image, so location is filled only when the
                            // caller asks for it.
                            if (isLocation) {
                                val uri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)).toString()
                                )

                                // A failed read is reported with the image info; a null result or
                                // a missing latLong leaves latLon unchanged.
                                uri.imageUriToExifInterfaceOrNull(context, image.mimeType) { throwable ->
                                    firebaseCrashlytics.sendCrashReportWithImageInfo(image, ImageException(throwable.message.toString()))
                                }?.let {
                                    it.latLong?.let { location ->
                                        image.latLon = location
                                    }
                                }
                            }

                            // Rows with zero size are dropped, so a page can hold fewer than
                            // loadCount images even before the end.
                            if (image.fileSize > 0) allImages.add(image)
                        }
                    }
                }
            }.also {
                gcLogD("measureTimeMillis: ${it}ms")
            }
        } catch (e: Exception) {
            gcLogE(e)
            block.invoke(e)
        }

        return allImages.toList()
    }

    /**
     * Builds one Folder per MediaStore bucket from all images; folders are copied into the result
     * only after the whole cursor is read, so an exception mid-loop yields an empty LocalFolders.
     */
    fun getLocalFolders(block: (Exception) -> Unit = {}): LocalFolders {
        var cursor: Cursor? = null
        val folders = LocalFolders()

        try {
            // mutableMapOf keeps insertion order, so folders enter the result in the order their
            // first image appears in the date-sorted cursor.
            val buckets = mutableMapOf<String, Folder>()
            cursor = queryMediaStore(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folderProjection, null)

            // A null cursor or an empty result skips the loop and returns an empty LocalFolders.
            if (cursor != null && cursor.moveToFirst()) {
                var folder: Folder?
                var bucketId: String?
                var bucketName: String?
                gcLogD("cursorCount: ${cursor.count}")

                do {
                    val image = Image.cursorToImage(cursor)

                    bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                    bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))

                    val uri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toString()
                    )

                    // Unlike getImages, EXIF location is read for every image here.
                    uri.imageUriToExifInterfaceOrNull(context, image.mimeType) { throwable ->
                        firebaseCrashlytics.sendCrashReportWithImageInfo(image, ImageException(throwable.message.toString()))
                    }?.let {
                        it.latLong?.let { location ->
                            image.latLon = location
                        }
                    }

                    // The first image of a bucket creates its folder unconditionally; later images
                    // join it only if their file path exists on disk.
                    if (buckets.containsKey(bucketId)) {
                        if (File(image.filePath).exists()) {
                            buckets[bucketId]?.images?.add(image)
                        }
                    } else {
                        folder = Folder().apply {
                            this.id = bucketId
                            this.name = bucketName

                            this.images.add(image)
                        }
                        // A null bucket id throws here and is reported through block like any
                        // other error.
                        buckets[bucketId!!] = folder
                    }
                } while (cursor.moveToNext())
            }

            if (buckets.isNotEmpty()) {
                buckets.values.forEach {
                    folders.folders.add(it)
                }
                folders.sort()
            }
        } catch (e: Exception) {
            gcLogE(e)
            block.invoke(e)
        } finally {
            // A close failure also goes to block, which can then be called twice in one run.
            try {
                cursor?.close()
            } catch (e: Exception) {
                gcLogE(e)
                block.invoke(e)
            }
        }

        return folders
    }

    /**
     * Returns null without querying when uri is null; no selection arguments are used, so the
     * selection string must be complete SQL.
     */
    private fun queryMediaStore(
        context: Context,
        uri: Uri?,
        projection: Array<String>,
        selection: String?
    ): Cursor? {
        return uri?.let {
            context.contentResolver.query(
                uri,
                projection,
                selection,
                null,
                sortOrder
            )
        }
    }

    /**
     * Uses the same URI, projection and MIME filter as getImages so callers can derive page
     * counts; zero-size rows are still counted, and a null cursor gives 0.
     */
    fun getImageTotalCount(): Int {
        val cursor = queryMediaStore(
            context,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageProjection,
            mimeTypeSelection
        )
        cursor?.use {
            return it.count
        } ?: return 0
    }

    /**
     * Runs the blocking page query on IO; errors are only logged because the default block ignores
     * them.
     */
    suspend fun getImagesWithPage(page: Int, loadCount: Int, isLocation: Boolean): List<Image> =
        withContext(Dispatchers.IO) { getImages(page, loadCount, isLocation) }

    /**
     * Cold flow that queries again and emits one LocalFolders each time it is collected.
     */
    suspend fun getLocalFoldersFlow(): Flow<LocalFolders> = flow {
        emit(withContext(Dispatchers.IO) { getLocalFolders() })
    }
}
