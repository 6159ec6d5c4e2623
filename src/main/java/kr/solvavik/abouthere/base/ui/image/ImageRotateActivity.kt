/*
 * Shows a picture in a crop view, lets the user turn it clockwise in 90-degree steps, and on
 * confirm writes the turned picture to a new file in the cache directory. A caller opens the
 * screen through the companion startActivity, which puts the Image in the intent extras and stores
 * the result callback in a shared field. Rotate and reset change the view and whether the confirm
 * and reset buttons are enabled. Confirm saves through the crop view, records the saved path on
 * the Image, marks the result OK and finishes, and onPause then hands the Image to the callback.
 */
package kr.solvavik.abouthere.base.ui.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.SaveCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ActivityImageRotateBinding
import kr.solvavik.abouthere.base.databinding.CellOptionsImageRotateBinding
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.MediaUtils
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.ImageModuleGlide

/**
 * 사진 회전 화면
 */
@AndroidEntryPoint
class ImageRotateActivity : Hilt_ImageRotateActivity<ActivityImageRotateBinding, ImageRotateViewModel>(R.layout.activity_image_rotate) {

    companion object {

        const val EXTRA_IMAGE_ROTATE_IMAGE = "EXTRA_IMAGE_ROTATE_IMAGE"

        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * Shared by every instance. startActivity replaces it, and onDestroy clears it only while
         * it is still the callback this instance captured.
         */
        var onResult: (Image) -> Unit = {}

        fun startActivity(context: Context, image: Image, onResult: (Image) -> Unit = {}) {
            Intent(context, ImageRotateActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_IMAGE_ROTATE_IMAGE to image
                    )
                )
            }.run {
                context.startActivity(this)
                // The callback is stored after the launch call, but before the new screen's
                // onCreate can read it into startedOnResult.
                ImageRotateActivity.onResult = onResult
            }
        }
    }

    override val viewModel: ImageRotateViewModel by viewModels()

    /**
     * The first access attaches the reset option layout to the toolbar. initLayout makes that
     * first access, so the option view exists from layout time on.
     */
    private val optionBinding by lazy {
        binding.toolbar.attachToOptionViewDatabinding(R.layout.cell_options_image_rotate) as CellOptionsImageRotateBinding
    }

    /**
     * Turned off while a crop is being saved. onBackPressed then ignores the system back key.
     */
    private var actionEnabled = true

    private var image: Image? = null
    /**
     * Degrees turned since the picture was last loaded, always a multiple of 90.
     */
    private var rotation = 0
    /**
     * Set to RESULT_OK only in onCropSaved. onPause checks it to decide whether to deliver the
     * Image.
     */
    private var resultCode = Activity.RESULT_CANCELED
    private var startedOnResult: ((Image) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        image = intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Tiramisu on, the typed lookup is used. Older versions use a safe cast, so a
                // value of another type leaves image null.
                it.getSerializable(EXTRA_IMAGE_ROTATE_IMAGE, Image::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_IMAGE_ROTATE_IMAGE) as? Image
            }
        }

        startedOnResult = onResult
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Release the caller's callback once this screen is gone for good, unless a newer
        // screen has already replaced it.
        if (isFinishing && onResult === startedOnResult) {
            onResult = {}
        }
        // The captured reference is dropped even when the shared callback is kept.
        startedOnResult = null
        super.onDestroy()
    }

    override fun initLayout() {

        binding.apply {

            prev.cropMode = CropImageView.CropMode.FIT_IMAGE

            rotate.setOnIntervalClickListener {
                if (prev.drawable == null) return@setOnIntervalClickListener
                rotateClockwise()
            }

            confirm.setOnIntervalClickListener {
                confirmEdit()
            }

            toolbar.setOnBackClick {
                // An enabled confirm button means an unsaved rotation, so the user is asked before
                // leaving.
                if (binding.confirm.isEnabled) {
                    globalDialogShow {
                        addText(CommonR.string.review_rotation_alert_content)
                        setNegativeButton(CommonR.string.no)
                        setPositiveButton(CommonR.string.yes) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
        }

        optionBinding.tvReset.setOnIntervalClickListener {
            resetRotation()
        }

        loadImage()
        updateButtonsState(false)
    }

    private fun loadImage() {

        val filePath = image?.filePath

        // A local file path wins. Otherwise the photo's aep_imgpath is used, then the url. With a
        // remote source, displayName is taken from that address, and the crop output name is built
        // from it.
        if (!filePath.isNullOrBlank()) {
            ImageModuleGlide.load(this, File(filePath), binding.prev)
        } else {
            val url: String? = if (image!!.photo != null) {
                image!!.photo!!.aep_imgpath
            } else if (!image!!.url.isNullOrBlank()) {
                image!!.url
            } else {
                null
            }

            if (url != null) {
                image!!.displayName = MediaUtils.getFileName(url)

                ImageModuleGlide.load(this, url, binding.prev)
            }
        }
    }

    private fun updateButtonsState(isEdit: Boolean) {
        optionBinding.tvReset.apply {
            // Reset uses a dimmer text colour while disabled, so the button also looks inactive.
            isEnabled = isEdit
            setTextColor(ContextCompat.getColor(this@ImageRotateActivity, if (isEdit) CommonR.color.color_text_dark_primary else CommonR.color.nd32))
        }
        binding.confirm.apply {
            isEnabled = isEdit
        }
    }

    private fun resetRotation() {
        rotation = 0
        // Reloading the picture is what undoes the turns in the view. Resetting the counter alone
        // would leave the picture turned.
        loadImage()
        updateButtonsState(false)
    }

    private fun rotateClockwise() {
        // Trace: clicks take rotation to 90, 180, 270 and 360. At 360 the buttons turn off,
        // because a full turn equals no edit. The next click resets it to 0 before adding, giving
        // 90 again.
        if (rotation >= 360) rotation = 0

        val degree = CropImageView.RotateDegrees.ROTATE_90D
        // The turn is animated over 300 ms.
        binding.prev.rotateImage(degree, 300)

        rotation += degree.value
        updateButtonsState(rotation != 360)
    }

    private fun getCropOutFileName(name: String): Uri {
        // The device time in millis keeps repeated saves of the same name from overwriting each
        // other, for example cacheDir/cropped_1700_photo.jpg.
        val path = "${cacheDir}/cropped_${GCTimeManager.getDeviceLocalTimeMillis()}_$name"
        return Uri.fromFile(File(path))
    }

    private fun setControlsEnabled(isEnable: Boolean) {

        gcLogD("isEnable: $isEnable")

        actionEnabled = isEnable
        binding.rotate.isEnabled = isEnable
        binding.toolbar.backView.isEnabled = isEnable
        optionBinding.tvReset.isEnabled = isEnable

        // Fallback: 5 seconds later the progress indicator is hidden and the controls come back,
        // whether or not the crop has reported.
        if (!isEnable) {
            lifecycleScope.launchWhenCreated {
                delay(5000)
                setProgressVisible(false)
                setControlsEnabled(true)
            }
        }
    }

    override fun onPause() {

        super.onPause()

        // finish in onCropSaved leads here. The Image, now carrying the cropped file path, is
        // passed to the shared callback.
        if (resultCode == RESULT_OK) {
            image?.let {
                onResult.invoke(it)
            }
        }
    }

    private fun onCropSaved(uri: Uri) {

        setProgressVisible(false)

        // If the screen is already leaving, the saved file is not reported.
        if (isFinishing) return

        image!!.filePath = getPathFromUri(this, uri)
        resultCode = RESULT_OK
        finish()
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // Document Uris are resolved by provider authority. Other Uris are resolved by scheme.
        return if (DocumentsContract.isDocumentUri(context, uri)) {
            when {
                isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex())

                    // Example: a document id of "primary:DCIM/a.jpg" gives the external storage
                    // directory plus "/DCIM/a.jpg". Any other volume gives null.
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                    null
                }

                isDownloadsDocument(uri) -> {
                    val id = DocumentsContract.getDocumentId(uri)
                    val contentUri =
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())
                    queryDataColumn(contentUri, null, null)
                }

                isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex())
                    val type = split[0]
                    // Example: the id "image:42" queries the images table with _id=42. An unknown
                    // type leaves contentUri null, and the query then fails inside
                    // queryDataColumn's try and returns null.
                    val contentUri: Uri? = when (type) {
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }

                    queryDataColumn(contentUri, "_id=?", arrayOf(split[1]))
                }

                else -> null
            }
        } else {
            when {
                "content".equals(uri.scheme, ignoreCase = true) -> queryDataColumn(uri, null, null)
                "file".equals(uri.scheme, ignoreCase = true) -> uri.path
                else -> null
            }
        }
    }

    private fun Context.queryDataColumn(uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        val column = "_data"
        val projection = arrayOf(column)

        var cursor: Cursor? = null

        return try {
            cursor = contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            // Only the first row's "_data" value is returned. No row, or a null cursor, gives
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                cursor.getString(columnIndex)
            } else {
                null
            }
        } catch (e: Exception) {
            gcLogE(e)
            null
        } finally {
            cursor?.close()
        }
    }

    private fun confirmEdit() {
        if (image == null) return

        setControlsEnabled(false)
        setProgressVisible(true)

        // The crop view writes the turned picture to this Uri. On success that same Uri is
        // reported, and the outputUri argument is not used.
        getCropOutFileName(image?.displayName.orEmpty()).run {
            binding.prev.startCrop(
                this,
                null,
                object : SaveCallback {

                    override fun onSuccess(outputUri: Uri?) {
                        onCropSaved(this@run)
                    }

                    override fun onError(t: Throwable?) {
                        // A failed crop reports nothing: the screen stays open with the rotation,
                        // so the user can confirm again or leave.
                        setProgressVisible(false)
                        setControlsEnabled(true)
                    }
                })
        }
    }

    override fun onBackPressed() {
        // This blocks system back only while a save is in progress.
        if (actionEnabled) {
            super.onBackPressed()
        }
    }
}
