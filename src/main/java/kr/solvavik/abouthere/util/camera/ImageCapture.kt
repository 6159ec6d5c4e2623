/*
 * Lets an Activity or Fragment take a photo with the system camera app, save it to shared Pictures
 * storage, add a location to its EXIF data when none is present, and get back a path, a Uri and an
 * Image. captureImage prepares an output target: a MediaStore row on Q and later, or before Q a
 * cache file exposed through FileProvider. It then launches the camera through a launcher
 * registered when the object is built. handleCaptureResult saves the result, scans it and looks up
 * its MediaStore row. Both halves share mutable fields, so each instance handles one capture at a
 * time, and setLocation must run before the result arrives.
 */
package kr.solvavik.abouthere.util.camera

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.location.Location
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.hasLocation
import kr.solvavik.abouthere.base.extension.imageUriToExifInterfaceOrNull
import kr.solvavik.abouthere.base.extension.setLocation
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Pass either an activity or a fragment; when both are given, the activity wins everywhere. With
 * neither, the launcher is null and captureImage returns without calling its block.
 */
class ImageCapture(
    private val activity: ComponentActivity? = null,
    private val fragment: Fragment? = null
) {

    companion object {
        /**
         * Authority given to FileProvider.getUriForFile; it has to match a provider declared in
         * the manifest, or getUriForFile throws.
         */
        const val FILE_PROVIDER_PATHS = "kr.solvavik.abouthere.fileprovider"
    }

    /**
     * Set by captureImage and read only when the camera result comes back; a second captureImage
     * call replaces it.
     */
    private var captureCallback: ((path: String?, uri: Uri?, image: Image?) -> Unit)? = null
    /**
     * Registered in the initializer, so the object must be built while the host can still register
     * for results, before it is started.
     */
    private val captureLauncher: ActivityResultLauncher<Intent>? = createLauncher()
    private var captureFile: File? = null
    private var captureUri: Uri? = null
    private var captureLocation: Location? = null
    /**
     * When false, the scan callback skips the MediaStore lookup and reports a null Image.
     */
    private var makeImage: Boolean = true
    /**
     * String form of captureUri, passed to MediaScannerConnection.scanFile.
     */
    private var scanPath = ""
    /**
     * Compared with DISPLAY_NAME values in the scan callback to find the row of the new photo.
     */
    private var displayName = ""

    /**
     * The block is stored before the host checks. If no context or scope is available, it is never
     * called. If no camera app exists, a toast is shown and the block is also not called.
     */
    fun captureImage(isMakeImage: Boolean = true, block: (path: String?, uri: Uri?, image: Image?) -> Unit) {
        makeImage = isMakeImage
        captureCallback = block

        val context = getActivityContext() ?: return
        val scope = getLifecycleScope() ?: return
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no installed activity handles ACTION_IMAGE_CAPTURE.
        if (capture.resolveActivity(context.packageManager) == null) {
            showToast(R.string.picker_no_camera)
            return
        }
        scope.launch(Dispatchers.Main) {
            val context = getActivityContext() ?: return@launch
            // createImage reports errors through the lambda; the Intent is then not sent.
            var failed = false
            val pair = context.createImage {
                failed = true
                block(null, null, null)
            }
            if (failed) return@launch
            Logger.d("createImage :$pair")
            captureFile = pair.first
            captureUri = pair.second
            // A MediaStore insert that returned null leaves no output target, so the camera is not
            // opened and the caller gets all-null arguments.
            if (captureUri == null) {
                block(null, null, null)
                return@launch
            }
            capture.putExtra(
                MediaStore.EXTRA_OUTPUT,
                captureUri
            )
            // Null when neither host was given; the intent is then silently not sent.
            captureLauncher?.launch(capture)
        }
    }

    /**
     * Names the photo IMG_yyyyMMdd_HHmmss_.jpg, with an underscore before the extension. On Q and
     * later it inserts a MediaStore row under Pictures/<application name>. Before Q it uses a
     * cache file. The error lambda is only used on the pre-Q path.
     */
    suspend fun Context.createImage(error: (String) -> Unit): Pair<File?, Uri?> {
        val fileName = "IMG_${
            DateTime().toString(
                DateTimeFormat.forPattern(
                    "yyyyMMdd_HHmmss"
                ).withLocale(Locale.KOREAN)
            )
        }_"
        // The pre-Q call passes fileName and ".jpg" separately, and getImageUri joins them into
        // this same name.
        val imageName = "$fileName.jpg"
        val appName = ResourceContext.getString(R.string.application_name)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getImageUriFromContentResolver(imageName, appName)
        } else {
            getImageUri(error, fileName, ".jpg")
        }
    }

    /**
     * Tries the activity first and falls back to the fragment; both register the same handler.
     */
    private fun createLauncher(): ActivityResultLauncher<Intent>? {
        return activity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCaptureResult(it)
        } ?: return fragment?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCaptureResult(it)
        }
    }

    /**
     * Finishes a capture started by captureImage, using the captureFile, captureUri and
     * displayName it stored, then reports through captureCallback.
     */
    private fun handleCaptureResult(activityForResultCapture: ActivityResult) {
        Logger.d("activityForResultCapture : $activityForResultCapture")
        if (activityForResultCapture.resultCode != Activity.RESULT_OK) {
            // A cancelled capture reports all-null arguments; on Q and later the inserted
            // MediaStore row is removed first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                captureUri?.let { getActivityContext()?.contentResolver?.delete(it, null, null) }
            }
            captureCallback?.invoke(null, null, null)
            return
        }

        // A missing context ends the handler here without invoking the callback.
        val context = getActivityContext() ?: return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // If captureFile is null, this whole block is skipped and scanPath keeps whatever
            // value it had before.
            captureFile?.let { file ->
                val destinationFolder = getPictureFolder() ?: run {
                    captureCallback?.invoke(null, null, null)
                    return
                }
                // Computed again at result time, so it can differ from the cache file name chosen
                // at launch.
                displayName = "IMG_${
                    DateTime().toString(
                        DateTimeFormat.forPattern(
                            "yyyyMMdd_HHmmss"
                        ).withLocale(Locale.KOREAN)
                    )
                }_.jpg"
                val imageFile = File(destinationFolder, displayName)
                // copyTo throws if the target exists (displayName has one-second precision, so two
                // captures within the same second collide); the caller then gets all-null arguments.
                try {
                    file.copyTo(imageFile)
                } catch (e: Exception) {
                    Logger.e(e)
                    captureCallback?.invoke(null, null, null)
                    return
                }

                // Location 정보 저장하기
                try {
                    // GPS tags already written by the camera are kept; captureLocation is only
                    // applied when none exist.
                    val exif = ExifInterface(imageFile.absolutePath)
                    if (
                        exif.hasLocation().not()
                    ) {
                        exif.setLocation(captureLocation)
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                val values = ContentValues().apply {
                    // DISPLAY_NAME and DATA both name the copy, so the later search by displayName
                    // matches.
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                    // Size of the cache file, which equals the copy's size once copyTo has
                    // succeeded.
                    put(MediaStore.Images.Media.SIZE, file.length())
                    put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                // Replaces the FileProvider Uri with the new MediaStore Uri, so the callback
                // receives the MediaStore one.
                captureUri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                scanPath = captureUri.toString()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, the camera already wrote into the MediaStore row. The cache file was
            // named with the same imageName as the row's DISPLAY_NAME, so its name serves as
            // displayName.
            scanPath = captureUri.toString()
            displayName = captureFile?.name.orEmpty()

            // Opened in "rw" mode so EXIF tags can be written through the descriptor.
            val parcelFileDescriptor = captureUri?.let { context.contentResolver.openFileDescriptor(it, "rw") }
            parcelFileDescriptor?.fileDescriptor?.let { fileDescriptor ->
                try {
                    val exif = ExifInterface(fileDescriptor)
                    if (
                        exif.hasLocation().not()
                    ) {
                        exif.setLocation(captureLocation)
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Closed after the EXIF step, whether that step succeeded or threw.
            parcelFileDescriptor?.close()
        }
        MediaScannerConnection.scanFile(
            context,
            arrayOf(scanPath),
            null
        ) { path, _ ->
            Logger.d("path:$path, scanPath:$scanPath")

            var image: Image? = null

            // Without makeImage, the callback is invoked straight from the scan listener with a
            // null Image.
            if (!makeImage) {
                captureCallback?.invoke(path, captureUri, image)
                return@scanFile
            }

            // Rows arrive newest first, and the loop stops at the first row whose DISPLAY_NAME is
            // contained in displayName. Example: a row named IMG_..._.jpg matches an identical
            // displayName.
            var isScanContinue = true
            queryImages(context)?.use { cursor ->
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                            if (displayName.contains(data)) {
                                image = Image.cursorToImage(cursor)

                                // A content Uri is built from _ID so the row's EXIF latitude and
                                // longitude can be read into the Image.
                                val imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID))
                                val imageUri = Uri.withAppendedPath(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    imageId.toString()
                                )

                                imageUri.imageUriToExifInterfaceOrNull(context)?.latLong?.let { pair ->
                                    image?.setLatLon(pair)
                                }

                                isScanContinue = false
                            }
                        } while (isScanContinue && cursor.moveToNext())
                    }
                } catch (e: java.lang.Exception) {
                    Logger.e(e)
                }
            }

            // The result is posted to the UI thread, because this listener is not called on it.
            HandlerUtils.runOnUiThread {
                captureCallback?.invoke(path, captureUri, image)
            }
        }
    }

    // 캐시 디렉터리에 이미지 파일을 만들고 FileProvider Uri와 함께 반환한다.
    suspend fun Context.getImageUri(
        error: (String) -> Unit,
        prefix: String,
        suffix: String
    ): Pair<File?, Uri?> {
        var imageFile: File? = null
        try {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                // The File constructor only builds a path and creates nothing on disk. The camera
                // app later writes to it through the FileProvider Uri.
                withContext(Dispatchers.IO) {
                    try {
                        imageFile = File(this@getImageUri.cacheDir, prefix + suffix)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        error(ResourceContext.getString(R.string.picker_not_find_image))
                    }
                }
            } else {
                Logger.v("External storage is not mounted READ/WRITE.")
                error(ResourceContext.getString(R.string.picker_dont_create_file))
                return Pair(null, null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            error(ResourceContext.getString(R.string.picker_dont_use_camera))
            return Pair(null, null)
        }

        try {
            // Every failure path also calls error, so captureImage's failed flag stops the launch
            // before the Intent is sent.
            return Pair(imageFile, imageFile?.let { FileProvider.getUriForFile(this@getImageUri, FILE_PROVIDER_PATHS, it) })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            error(ResourceContext.getString(R.string.picker_dont_use_camera))
            return Pair(null, null)
        }
    }

    // Pictures/폴더 아래에 MediaStore 이미지 항목을 만들고 캐시 파일과 Uri를 반환한다.
    @RequiresApi(Build.VERSION_CODES.Q)
    fun Context.getImageUriFromContentResolver(displayName: String, folderName: String): Pair<File, Uri?> {
        // On this path the camera writes to the MediaStore Uri, not to this file; only the file's
        // name is used later, as displayName.
        val file = File(cacheDir, displayName)
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + folderName
            )
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // insert can return null; captureImage then calls the block with all-null arguments and
        // does not open the camera.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        return Pair(file, uri)
    }

    /**
     * A fragment that is not attached has a null activity, which makes callers return early.
     */
    private fun getActivityContext(): Context? {
        return activity ?: fragment?.activity
    }

    private fun getLifecycleScope(): CoroutineScope? {
        // For a fragment, viewLifecycleOwner throws IllegalStateException when the fragment has no
        // view, so a fragment host must call captureImage while its view exists.
        return activity?.lifecycleScope ?: fragment?.viewLifecycleOwner?.lifecycleScope
    }

    /**
     * The null projection returns every column, so Image.cursorToImage can read whatever it needs.
     * Sorting by DATE_ADDED descending puts the newest photos first.
     */
    private fun queryImages(context: Context, queryUri: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI): Cursor? {
        return queryUri?.let { uri ->
            context.contentResolver.query(
                uri,
                null,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " DESC, " + MediaStore.Images.ImageColumns.DISPLAY_NAME + " DESC"
            )
        }
    }

    private fun getPictureFolder(): File? {
        val destinationFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            ResourceContext.getString(R.string.application_name)
        )
        // mkdirs returns false when the folder already exists, so exists() separates "already
        // there" from a real failure.
        if (!destinationFolder.mkdirs() && !destinationFolder.exists()) {
            Logger.d("failed to create directory")
            return null
        }
        return destinationFolder
    }

    private fun showToast(@StringRes resInt: Int) {
        getActivityContext()?.let {
            ToastManager.get(it).show(resInt)
        }
    }

    /**
     * A null location is ignored and the previous one is kept. Returns this so calls can be
     * chained before captureImage.
     */
    fun setLocation(location: Location?): ImageCapture {
        Logger.d("location : $location")
        location?.let {
            captureLocation = it
        }
        return this
    }
}
