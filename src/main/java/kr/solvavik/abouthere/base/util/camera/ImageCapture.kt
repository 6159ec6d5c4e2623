/*
 * Takes a photo with the system camera app for an activity or fragment, saves it under the
 * app-name subfolder of the shared Pictures folder, adds the stored location to its EXIF data when
 * the photo has none, and reports a path, a URI and an Image built from the MediaStore row.
 * captureImage prepares an output target and launches the camera. The launcher registered at
 * construction hands the result to processResult, which finishes the file for the running API
 * level and starts a media scan. The scan's completion reaches onMediaScanned, which looks up the
 * row and invokes the stored callback. All steps share the callback, location, imageUri,
 * imageFile, filename and scanPath fields, so starting a second capture before the first result
 * arrives overwrites them.
 */
package kr.solvavik.abouthere.base.util.camera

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.hasLocation
import kr.solvavik.abouthere.base.extension.imageUriToExifInterfaceOrNull
import kr.solvavik.abouthere.base.extension.setLocation
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.HandlerUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.gclog.gcLogV
import org.joda.time.format.DateTimeFormat

/**
 * Activity takes precedence when both hosts are given; with neither, resolveContext returns null
 * and captureImage returns without calling back. The launcher is registered while the object is
 * constructed, and the Activity Result API allows registration only before the host is STARTED, so
 * an instance must be created early, for example as a property initializer of the host.
 */
class ImageCapture(
    private val activity: ComponentActivity? = null,
    private val fragment: Fragment? = null,
) {
    /**
     * Stored by captureImage and invoked by processResult and onMediaScanned; failures and
     * cancellation pass (null, null, null).
     */
    private var callback:((String?, Uri?, Image?) -> Unit)? = null
    /**
     * Written only when a non-null location is given, so it keeps the last one across captures.
     */
    private var location: Location? = null
    /**
     * Output target handed to the camera: a MediaStore row on Q and above, a FileProvider URI
     * before Q, which processResult replaces with the inserted MediaStore row's URI after copying.
     */
    private var imageUri:Uri? = null
    /**
     * Cache file named after the capture. Before Q the camera writes to it and processResult
     * copies it; on Q and above this class only reads its name.
     */
    private var imageFile:File? = null

    //카메라 요청값
    private val launcher: ActivityResultLauncher<Intent>? = registerLauncher()

    /**
     * When false, onMediaScanned skips the MediaStore lookup and reports a null Image.
     */
    var makeImage = true
    /**
     * Value passed to MediaScannerConnection.scanFile; both branches of processResult set it to
     * the MediaStore URI's string form.
     */
    var scanPath = ""
    /**
     * Display name matched against DISPLAY_NAME in onMediaScanned. Before Q it gets a fresh
     * timestamp at result time, so it can differ from the cache file's name.
     */
    var filename = ""


    /**
     * A null argument keeps the previous location. Returns this so it can be chained before
     * captureImage.
     */
    fun setLocation(location: Location?): ImageCapture {
        gcLogD("location: ${location}")
        if(location != null) {
            this.location = location
        }
        return this
    }
    /**
     * Returns without calling back when no context or lifecycle scope is available, or when no
     * camera app exists (a toast is shown then). For a fragment host the view must exist, because
     * viewLifecycleOwner throws otherwise. The target is created in a coroutine because
     * getImageUri suspends on the IO dispatcher.
     */
    fun captureImage(
        isMakeImage: Boolean = true,
        block: (path: String?, uri:Uri?, image: Image?) -> Unit) {
        makeImage = isMakeImage
        callback = block
        val context = resolveContext() ?: return

        val lifecycleScope = resolveLifecycleScope() ?: return

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // A null result means no installed app handles ACTION_IMAGE_CAPTURE.
        if(intent.resolveActivity(context.packageManager) == null) {
            showToast(R.string.picker_no_camera)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // Resolved again because the host can lose its activity before the coroutine runs.
            val currContext = resolveContext() ?: return@launch
            // The error lambda reports every failure to the caller as an all-null result.
            // The camera is then not launched.
            var failed = false
            val uriFile = currContext.createImage {
                failed = true
                block.invoke(null, null, null)
            }
            if (failed) return@launch
            gcLogD("uriFile: ${uriFile}")
            imageFile = uriFile.first
            imageUri = uriFile.second
            // A MediaStore insert that returned null leaves no output target, so the camera is not
            // opened and the caller gets an all-null result.
            if (imageUri == null) {
                block.invoke(null, null, null)
                return@launch
            }

            // With EXTRA_OUTPUT the camera writes the full-size photo to imageUri instead of
            // returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            launcher?.launch(intent)
        }
    }

    /**
     * Builds the name as IMG_ plus the device time in yyyyMMdd_HHmmss plus _.jpg, so a capture at
     * 12:34:56 gives IMG_<yyyyMMdd>_123456_.jpg, and two captures in the same second share a name.
     * Q and above inserts a MediaStore row; earlier versions use a cache file with a FileProvider
     * URI, and only that path can call error.
     */
    suspend fun Context.createImage(error: (message: String) -> Unit): Pair<File?, Uri?> {
        val format = GCTimeManager.getDeviceTimeDate()
            .toString(DateTimeFormat.forPattern("yyyyMMdd_HHmmss").withLocale(Locale.KOREAN))
        val filePath = "IMG_${format}_"
        val fileName = "${filePath}.jpg"
        val folderName = ResourceContext.getString(R.string.application_name)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getImageUriFromContentResolver(fileName, folderName)
        } else {
            return getImageUri(error, filePath, ".jpg")
        }
    }

    /**
     * Q and above: the camera has already written into the MediaStore row, so only the EXIF
     * location is added. Before Q: the cache file is copied into the public Pictures folder and a
     * row is inserted for it. Both paths end in a media scan.
     */
    fun processResult(activityResult: ActivityResult) {
        gcLogD("activityResult: ${activityResult}")
        // A cancelled capture reports an all-null result. On Q and above the inserted
        // MediaStore row is removed first.
        if (activityResult.resultCode != Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageUri?.let { resolveContext()?.contentResolver?.delete(it, null, null) }
            }
            callback?.invoke(null, null, null)
            return
        }

        // With no context left after a successful capture, nothing is reported.
        val context = resolveContext() ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //Android9 이하
            imageFile?.let { imageFile ->
                val destFolder = getPicturesDirectory()
                // Without a usable Pictures folder the photo cannot be saved publicly, so the
                // result is all-null.
                if (destFolder == null) {
                    callback?.invoke(null, null, null)
                    return
                }
                // A new timestamp is taken here, so the public name reflects the time of the
                // result, not the launch.
                val format = GCTimeManager.getDeviceTimeDate()
                    .toString(
                        DateTimeFormat.forPattern("yyyyMMdd_HHmmss").withLocale(Locale.KOREAN)
                    )

                filename =  "IMG_${format}_.jpg"
                val pictureFile = File(destFolder, filename)
                // If the copy fails, for example when pictureFile already exists after two
                // captures within one second, the caller gets an all-null result.
                try {
                    imageFile.copyTo(pictureFile)
                } catch (e: Exception) {
                    gcLogE(e)
                    callback?.invoke(null, null, null)
                    return
                }

                try {
                    // EXIF is edited on the public copy. Errors here are logged and do not stop
                    // the save or the callback.
                    val exif = ExifInterface(pictureFile.absolutePath)
                    if (!exif.hasLocation()) {
                        exif.setLocation(location)
                    }
                } catch (e: Exception) {
                    gcLogE(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (t: Throwable) {
                    gcLogE(t)
                }

                // DATA holds the absolute path so the row points at the copied file. SIZE is read
                // after the EXIF step.
                val image = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, pictureFile.name)
                    put(MediaStore.MediaColumns.SIZE, pictureFile.length())
                    put(MediaStore.MediaColumns.DATA, pictureFile.absolutePath)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                }
                imageUri = context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image)
                scanPath = imageUri.toString()
            }

        } else if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
            scanPath = imageUri.toString()
            // This equals the display name given to the MediaStore insert in createImage.
            filename = imageFile?.name ?: ""

            val parcelFileDescriptor = imageUri?.let {
                // Opened for reading and writing so the location can be added to EXIF. The
                // descriptor is closed after use.
                context.contentResolver?.openFileDescriptor(it, "rw")
            }
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor

            if (fileDescriptor != null) {
                try {
                    val exif = ExifInterface(fileDescriptor)
                    if (!exif.hasLocation()) {
                        exif.setLocation(location)
                    }
                } catch (e: Exception) {
                    gcLogE(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (t: Throwable) {
                    gcLogE(t)
                }
            }
            // Reached even when the EXIF step threw, because both catch blocks absorb the error.
            parcelFileDescriptor?.close()
        }

        // The scanner's path and uri go to onMediaScanned, but the final callback reports
        // imageUri, not the scanner's uri.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(scanPath),
            null
        ) { path, uri ->
            onMediaScanned(context, path, uri)
        }
    }

    private fun onMediaScanned(
        context: Context,
        path: String?,
        uri: Uri?
    ) {
        gcLogD("path: ${path}", "scanPath: ${scanPath}")

        var imageItem:Image? = null
        if (!makeImage) {
            // This early return calls back on whatever thread delivered the scan result, unlike
            // the UI-thread post below.
            callback?.invoke(path, imageUri, null)
            return
        }

        var isFind = true
        // Walks all images newest first and stops at the first row whose DISPLAY_NAME is a
        // substring of filename. For example, filename IMG_X_.jpg matches a row named IMG_X_.jpg
        // but not IMG_X_ (1).jpg, and with no match imageItem stays null. use closes the cursor
        // and accepts a null one.
        queryMediaStore(context).use { cursor ->
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val fileName =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))

                        //갤러리 파일 위치 값이 가져오는 fileName 동일 파일만 callback 반환하도록 판별하기
                        if (filename.contains(fileName)) {
                            val imageListURI =
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))

                            imageItem = Image.cursorToImage(cursor)
                            // The content URI built from the row's _ID is used only to read EXIF
                            // coordinates into latLon.
                            val uri = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                imageListURI.toString()
                            )
                            val exif = uri.imageUriToExifInterfaceOrNull(context, imageItem?.mimeType)
                            exif?.getLatLong()?.let { latLong ->
                                imageItem?.latLon = latLong
                            }

                            isFind = false
                        }
                    } while (isFind && cursor.moveToNext())
                }
            } catch (e: Exception) {
                // A missing column or read error is logged, and the callback still runs with
                // whatever imageItem holds.
                gcLogE(e)
            }
        }

        HandlerUtils.runOnUiThread {
            callback?.invoke(path, imageUri, imageItem)
        }
    }

    /**
     * Pre-Q output target. An unmounted or read-only external storage reports
     * picker_dont_create_file and returns nulls. The File is only constructed in cacheDir, not
     * created on disk. FileProvider.getUriForFile throws when FILE_PROVIDER_PATHS is not a
     * declared provider authority whose paths cover cacheDir; the outer catch then reports
     * picker_dont_use_camera and returns nulls.
     */
    suspend fun Context.getImageUri(
        error: (message: String) -> Unit,
        prefix: String,
        suffix: String
    ): Pair<File?, Uri?> {
        try {
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                gcLogV { "External storage is not mounted READ/WRITE." }

                error.invoke(ResourceContext.getString(R.string.picker_dont_create_file))
                return null to null
            }

            var image: File? = null
            withContext(Dispatchers.IO) {
                try {
                    image = File(this@getImageUri.cacheDir, prefix + suffix)
                } catch (e: Exception) {
                    e.printStackTrace()
                    error.invoke(ResourceContext.getString(R.string.picker_not_find_image))
                }
            }

            return image to image?.let {
                FileProvider.getUriForFile(this, FILE_PROVIDER_PATHS, it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            error.invoke(ResourceContext.getString(R.string.picker_dont_use_camera))
        }

        return null to null
    }



    /**
     * Inserts a JPEG row with the given display name under Pictures/folderName. The returned cache
     * File is not created; only its name is used later. A null URI from insert makes captureImage
     * report an all-null result.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun Context.getImageUriFromContentResolver(
        displayName: String,
        folderName: String
    ): Pair<File, Uri?> {

        val imgFile = File(cacheDir, displayName)

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + folderName
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }

        return imgFile to contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    /**
     * Both hosts route results to processResult.
     */
    private fun registerLauncher(): ActivityResultLauncher<Intent>? {

        return if (activity != null) {
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleActivityResult(result)
            }
        } else if (fragment != null) {
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleFragmentResult(result)
            }
        } else {
            null
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        processResult(result)
    }

    private fun handleFragmentResult(result: ActivityResult) {
        processResult(result)
    }

    private fun resolveContext(): Context? {
        // A fragment without a host activity gives null.
        return activity ?: fragment?.activity
    }

    private fun resolveLifecycleScope() =
        activity?.lifecycleScope ?: fragment?.viewLifecycleOwner?.lifecycleScope

    private fun queryMediaStore(
        context: Context,
        uri: Uri? = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    ): Cursor? {
        val projection: Array<String>? = null  //컬럼 정함
        // Newest rows first, so the match in onMediaScanned prefers the most recent photo with a
        // matching name.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC, ${MediaStore.Images.Media.DISPLAY_NAME} DESC"  //정렬

        return uri?.let {
            (context.contentResolver?.query(
                it,
                projection,
                null,
                null,
                sortOrder
            ))
        }
    }

    private fun getPicturesDirectory(): File? {
        val destFolder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            ResourceContext.getString(R.string.application_name)
        )
        // mkdirs returns false when the folder already exists, so exists() tells that case apart
        // from a real failure.
        if (!destFolder.mkdirs() && !destFolder.exists()) {
            gcLogD("failed to create directory")
            return null
        }

        return destFolder
    }

    private fun showToast(@StringRes stringId: Int) {
        // The toast is skipped when no context is available.
        resolveContext()?.let { ToastManager.get(it).show(stringId) }
    }

    companion object {
        /**
         * Authority passed to FileProvider.getUriForFile.
         */
        const val FILE_PROVIDER_PATHS = "kr.solvavik.abouthere.fileprovider"
    }
}
