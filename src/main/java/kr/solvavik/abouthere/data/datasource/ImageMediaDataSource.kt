/*
 * Reads image rows from the device's external MediaStore and turns them into Image objects in four
 * ways: as a full list, as a page of rows, grouped by storage bucket, or as the items a user picks
 * in a system picker. Every read goes through queryMedia, which applies one fixed sort order, so
 * page positions and first-seen folder order follow that order. The list and folder readers also
 * look up each image's EXIF through its content URI to fill latLon. They catch any exception, log
 * it, pass it to onError and return what they built. The suspend and Flow wrappers move that
 * blocking work onto Dispatchers.IO.
 */
package kr.solvavik.abouthere.data.datasource

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.annotation.WorkerThread

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.extension.imageUriToExifInterfaceOrNull
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.internal.Folder
import kr.solvavik.abouthere.model.internal.LocalFolders

/**
 * A singleton that keeps only the application Context, so one instance can serve any screen
 * without holding an Activity.
 */
@Singleton
class ImageMediaDataSource @Inject constructor(
    @ApplicationContext private val appContext: Context
) {

    /**
     * Columns for plain image lists and picked items; _ID must stay here because the EXIF lookup
     * builds each content URI from it with getColumnIndexOrThrow.
     */
    private val basicProjection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.TITLE,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED
    )

    // 폴더 정보를 위한 프로젝션
    private val folderProjection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.BUCKET_ID,
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.TITLE,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED,
    )


    /**
     * Newest DATE_ADDED first; rows added in the same second fall back to DISPLAY_NAME descending.
     * Page positions in getPagedImages depend on this order.
     */
    private val sortOrder =
        "${MediaStore.MediaColumns.DATE_ADDED} DESC, ${MediaStore.MediaColumns.DISPLAY_NAME} DESC"


    /**
     * Scans every external image in sort order and returns them all at once. If an exception is
     * thrown mid-scan, the rows collected before it are still returned after onError runs.
     */
    fun getAllImages(
        onError: (exception: Exception) -> Unit = {}
    ): List<Image> {
        //임시 리스트 생성
        val images = mutableListOf<Image>()
        try {
            //시간 측정 시작
            val start = System.currentTimeMillis()
            queryMedia(
                context = appContext,
                mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection = basicProjection
            )?.use { cursor ->
                Logger.d("cursor.getCount ${cursor.count}")
                // On zero rows moveToFirst returns false, so the do-while body never runs and an
                // empty list is returned.
                if (cursor.moveToFirst()) {
                    do {
                        val image = Image.cursorToImage(cursor)
                        //위치 추가
                        val imageFileId = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        )
                        // Builds the item's content URI from its _ID and reads its EXIF; latLon is
                        // left as it was when the lookup returns null or the EXIF has no
                        // coordinates.
                        Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageFileId.toString()
                        ).imageUriToExifInterfaceOrNull(appContext, image.mimeType)?.latLong?.let {
                            image.latLon = it
                        }
                        // Rows whose fileSize is zero or less are left out.
                        if (image.fileSize > 0) {
                            images.add(image)
                        }
                    } while (cursor.moveToNext())
                }
            }
            //시간 측정 종료
            val duration = System.currentTimeMillis() - start
            Logger.d("measureTimeMillis :${duration}ms")
        } catch (e: Exception) {
            Logger.e(e)
            // onError runs after logging, on the calling thread, and the method still returns
            // normally.
            onError.invoke(e)
        }

        // Returns a separate read-only copy, so callers do not share the working list.
        return images.toList()
    }

    /**
     * 이미지를 querymedia로 내림차순 정렬하여 가져옴
     * @param page 페이지 숫자
     * @param loadCount 페이지당 개수
     * @param isLocation 위치 조회
     * @return page를 기준으로 loadCount만큼 자른 list
     */
    fun getPagedImages(
        page: Int,
        loadCount: Int,
        isLocation: Boolean,
        onError: (exception: Exception) -> Unit = {}
    ): List<Image> {
        Logger.d("getImagesWithPage page:$page, loadCount:$loadCount")

        //임시 리스트 생성
        val images = mutableListOf<Image>()
        try {
            //시간 측정 시작
            val start = System.currentTimeMillis()
            // Each page runs the whole query again and then jumps to its rows, so no state is kept
            // between page calls.
            queryMedia(
                context = appContext,
                mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection = basicProjection
            )?.use { cursor ->
                Logger.d("cursor.getCount :${cursor.count}")
                // loopCount ends up as the smaller of the row count and loadCount. With 25 rows
                // and loadCount 10, 25/10 is 2, so 10 rows are tried. With 7 rows, 7/10 is 0 and 7
                // % 10 gives 7.
                val loopCount = if (cursor.count <= 0 || loadCount <= 0) 0 else {
                    if (cursor.count / loadCount > 0) loadCount else cursor.count % loadCount
                }

                for (i in 0 until loopCount) {
                    // Absolute cursor row for this page: page 2 with loadCount 10 starts at 20.
                    // With 25 rows, positions 25 to 29 fail moveToPosition, so page 2 yields 5
                    // images and page 3 yields none.
                    val position = i.plus(page.times(loadCount))
                    if (cursor.moveToPosition(position)) {
                        val image = Image.cursorToImage(cursor)
                        //위치 추가
                        if (isLocation) {
                            val imageFileId = cursor.getLong(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                            )
                            Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                imageFileId.toString()
                            ).imageUriToExifInterfaceOrNull(appContext, image.mimeType)?.latLong?.let {
                                image.latLon = it
                            }
                        }

                        if (image.fileSize > 0) {
                            images.add(image)
                        }
                    }
                }
            }
            //시간 측정 종료
            val duration = System.currentTimeMillis() - start
            Logger.d("measureTimeMillis :${duration}ms")
        } catch (e: Exception) {
            Logger.e(e)
            onError.invoke(e)
        }
        return images.toList()
    }


    /**
     * 로컬 이미지에 대한 폴더 데이터
     **/
    @SuppressLint("Range")
    @WorkerThread
    fun getLocalFolders(
        onError: (exception: Exception) -> Unit = {}
    ): LocalFolders {
        // The linked map keeps buckets in the order their first row appears, so under sortOrder
        // the bucket holding the newest image comes first before localFolders.sort runs.
        val folders = linkedMapOf<String, Folder>()
        val localFolders = LocalFolders()

        try {
            queryMedia(
                context = appContext,
                mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection = folderProjection
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    Logger.d("cursor.getCount ${cursor.count}")
                    do {
                        val image = Image.cursorToImage(cursor)
                        // getColumnIndex is used without checking for -1, which is why Range is
                        // suppressed on this method; the bucket columns come from
                        // folderProjection.
                        val bucketId =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                        val bucketName =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val imageFileId =
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))

                        //위치 추가
                        Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageFileId.toString()
                        ).imageUriToExifInterfaceOrNull(appContext, image.mimeType)?.latLong?.let {
                            image.latLon = it
                        }

                        // The first image seen for a bucket creates its Folder and is added
                        // without a file check. Later images join only if a file exists at
                        // filePath; a null path becomes File(""), which does not exist.
                        if (folders.containsKey(bucketId)) {
                            val imageFile = File(image.filePath ?: "")
                            if (imageFile.exists()) {
                                folders[bucketId]?.images?.add(image)
                            }
                        } else {
                            val folder = Folder()
                            folder.id = bucketId
                            folder.name = bucketName
                            folder.images.add(image)
                            folders[bucketId] = folder
                        }
                    } while (cursor.moveToNext())
                }
            }
            // Folders are copied into localFolders only after the scan finishes, so an exception
            // during the scan returns a LocalFolders without any scanned folder.
            if (folders.isNotEmpty()) {
                for (key in folders.keys) {
                    val folder = folders[key] ?: continue
                    localFolders.folders.add(folder)
                }
                localFolders.sort()
            }
        } catch (e: Exception) {
            Logger.e(e)
            onError.invoke(e)
        }

        return localFolders
    }

    /**
     * MediaStore 쿼리
     *
     * @see MediaStore.MediaColumns._ID 미디어 ID
     * @see MediaStore.MediaColumns.DISPLAY_NAME 파일 이름
     * @see MediaStore.MediaColumns.MIME_TYPE 파일 타입
     * @see MediaStore.MediaColumns.DATE_ADDED 파일 추가 날짜
     */
    internal fun queryMedia(
        context: Context,
        mediaUri: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection: Array<String>
    ): Cursor? {
        // A null mediaUri returns null without querying. No selection is passed, so every row
        // under the URI comes back in sortOrder; callers treat a null cursor as no rows.
        return mediaUri?.run {
            context.contentResolver.query(this, projection, null, null, sortOrder)
        }
    }

    /**
     * 시스템의 이미지 앱 호출 -> 이미지 선택
     */
    fun getImageContent(
        limit: Int,
        resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
        block: (List<Image>) -> Unit,
    ) {
        // The result callback is registered before launching. When resultCode is not RESULT_OK,
        // block still runs, with an empty list.
        val launcher = resultActivityDelegate.onActivityResult {
            val images = mutableListOf<Image>()
            if (it.resultCode == Activity.RESULT_OK) {
                // A single pick arrives as data and a multiple pick as clipData items; both are
                // read, and each URI is queried on its own and adds at most its first row.
                it.data?.data?.let { uri ->
                    val cursor =
                        queryMedia(
                            context = appContext,
                            mediaUri = uri,
                            projection = basicProjection
                        )
                    cursor?.use { cs ->
                        if (cs.moveToFirst()) {
                            val image = Image.cursorToImage(cs)
                            images.add(image)
                        }
                    }
                }

                it.data?.clipData?.let { selectedImage ->
                    val selectCnt = selectedImage.itemCount
                    repeat(selectCnt) { i ->
                        selectedImage.getItemAt(i).uri?.let { uri ->
                            val cursor =
                                queryMedia(
                                    context = appContext,
                                    mediaUri = uri,
                                    projection = basicProjection
                                )
                            cursor?.use { cs ->
                                if (cs.moveToFirst()) {
                                    val image = Image.cursorToImage(cs)
                                    images.add(image)
                                }
                            }
                        }
                    }
                }
            }
            block.invoke(images.toList())
        }

        launcher?.run {
            val intent =
                Intent(Intent.ACTION_PICK).apply {
                    this.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    // EXTRA_ALLOW_MULTIPLE lets the picker return clipData; limit is used only in
                    // the chooser title text and is not compared with the number of returned
                    // images.
                    this.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            val chooser =
                Intent.createChooser(
                    intent,
                    "$limit 개수 이하로 선택 해주세요."
                )
            launch(chooser)
        }
    }

    /**
     * 이미지의 전체 개수를 가져옴
     */
    fun getImageTotalCount(): Int {
        val imageTotalCount = queryMedia(
            context = appContext,
            mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection = basicProjection
        )?.run {
            use {
                // Because run and use are inline, this return leaves getImageTotalCount directly
                // after use closes the cursor; the ?: 0 applies only when queryMedia returns null.
                return it.count
            }
        } ?: 0
        return imageTotalCount
    }


    /**
     * 이미지 리스트 Flow
     */
    suspend fun getImagesFlow(): Flow<List<Image>> {
        // A cold flow: each collection runs a fresh full scan on Dispatchers.IO and emits one
        // list. emit stays outside withContext because a flow must emit in its collector's
        // context.
        return flow {
            val images = mutableListOf<Image>()
            withContext(Dispatchers.IO) {
                images.addAll(getAllImages())
            }
            emit(images.toList())
        }
    }

    /**
     * 페이징 이미지 리스트
     */
    suspend fun getImagesWithPage(
        page: Int,
        loadCount: Int,
        isLocation: Boolean,
    ): List<Image> {
        // Runs the paged query on Dispatchers.IO with the default onError, so failures show only
        // in the log and as a shorter or empty list.
        val images = withContext(Dispatchers.IO) {
            getPagedImages(
                page = page,
                loadCount = loadCount,
                isLocation = isLocation
            )
        }
        return images
    }

    /**
     * 로컬 이미지 폴더 정보를 Flow 로 반환
     */
    suspend fun getLocalFoldersFlow(): Flow<LocalFolders> {
        return flow {
            // As in getImagesFlow, the folder scan runs on IO while the single emission happens
            // back in the collector's context.
            val localFolders = withContext(Dispatchers.IO) {
                getLocalFolders()
            }
            emit(localFolders)
        }
    }
}
