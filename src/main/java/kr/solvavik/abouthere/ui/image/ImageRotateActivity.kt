/*
 * Shows one image in a crop view so the user can rotate it in quarter turns, then saves the
 * rotated picture as a cropped file in the app cache. The image and a result callback come from
 * the companion's startActivity, which puts the image in the launch intent and stores the callback
 * in a shared companion field. Confirming runs the crop, turns the output Uri back into a file
 * path on the image, marks the result OK and finishes. The stored callback then receives the
 * updated image when the screen pauses.
 */
package kr.solvavik.abouthere.ui.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContentUris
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

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.MediaUtils
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityImageRotateBinding
import kr.solvavik.abouthere.databinding.CellOptionsImageRotateBinding
import kr.solvavik.lib.glide.ImageModuleGlide

@AndroidEntryPoint
class ImageRotateActivity : Hilt_ImageRotateActivity<ActivityImageRotateBinding, ImageRotateViewModel>(R.layout.activity_image_rotate) {
    override val viewModel: ImageRotateViewModel by viewModels()

    /**
     * Total degrees turned since the last load or reset, kept between 0 and 360; 0 and 360 both
     * mean the image is upright.
     */
    var rotation = 0
    var image: Image? = null

    private val optionViewBinding by lazy {
        (binding as ActivityImageRotateBinding).toolbar.attachToOptionViewDatabinding(R.layout.cell_options_image_rotate) as CellOptionsImageRotateBinding
    }

    /**
     * Only a successful crop sets this to RESULT_OK, which lets onPause deliver the image.
     */
    private var result = Activity.RESULT_CANCELED
    /**
     * False while a crop runs, so the system back press is ignored.
     */
    private var backPressEnabled = true
    /**
     * The callback seen at creation, so onDestroy can tell whether a later launch has replaced the
     * shared one.
     */
    private var startedOnResult: ((Image) -> Unit)? = null

    override fun initLayout() {
        with(binding as ActivityImageRotateBinding) {
            prev.cropMode = CropImageView.CropMode.FIT_IMAGE

            rotate.setOnIntervalClickListener {
                if (prev.drawable != null) {
                    rotate90()
                }
            }

            confirm.setOnIntervalClickListener {
                confirmCrop()
            }

            toolbar.setOnBackClick {
                // An enabled confirm button means there is a rotation that has not been saved, so
                // the user is asked before leaving.
                if (confirm.isEnabled) {
                    globalDialogShow {
                        addText(R.string.review_rotation_alert_content)
                        setNegativeButton(R.string.no)
                        setPositiveButton(R.string.yes) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }

            optionViewBinding.tvReset.setOnIntervalClickListener {
                reset()
            }

            loadImage()
            updateButtons(false)
        }
    }

    override fun onBackPressed() {
        if (backPressEnabled)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        image = intent?.extras?.getSerializable(EXTRA_IMAGE_ROTATE_IMAGE) as? Image
        startedOnResult = onResult
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Release the caller's callback once this screen is gone for good, unless a newer
        // screen has already replaced it.
        if (isFinishing && onResult === startedOnResult) {
            onResult = {}
        }
        startedOnResult = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // After finish() the activity pauses, so the callback runs once the crop has succeeded; a
        // cancelled screen never calls it.
        if (result == Activity.RESULT_OK) {
            image?.let {
                onResult(it)
            }
        }
    }

    private fun reset() {
        rotation = 0

        loadImage()
        updateButtons(false)
    }

    private fun updateButtons(enable: Boolean) {
        with(optionViewBinding) {
            tvReset.isEnabled = enable
            // Reset and confirm are enabled or disabled together; the disabled reset label also
            // gets a different colour.
            tvReset.setTextColor(ContextCompat.getColor(this@ImageRotateActivity, if (enable) R.color.color_text_dark_primary else R.color.nd32))
        }
        (binding as ActivityImageRotateBinding).confirm.isEnabled = enable
    }

    private fun rotate90() {
        // A wrap to 0 happens only on the click after a full turn, so reaching 360 can disable the
        // buttons for one step. For example, with 90 per click, four clicks reach 360 and disable
        // confirm, and a fifth click gives 90 again.
        if (rotation >= 360) rotation = 0
        (binding as ActivityImageRotateBinding).prev.rotateImage(CropImageView.RotateDegrees.ROTATE_90D, 300)
        rotation += CropImageView.RotateDegrees.ROTATE_90D.value

        updateButtons(rotation != 360)
    }

    private fun confirmCrop() {
        // Without an image there is no display name to build the output file from, so nothing
        // happens.
        if (image == null) return

        // Confirm itself is not disabled here; the interval click listener limits repeated taps.
        setControlsEnabled(false)
        setProgressVisible(true)
        (binding as ActivityImageRotateBinding).prev.startCrop(
            createCacheUri(image!!.displayName ?: ""),
            null,
            object: SaveCallback {
                // The controls stay disabled until the five-second timer in setControlsEnabled
                // turns them back on.
                override fun onError() {
                    setProgressVisible(false)
                }

                override fun onSuccess(outputUri: Uri) {
                    // Skipped once the screen is closing, so the image and result are not changed
                    // after leaving.
                    if (isFinishing) return

                    // The file path replaces the image's source. A later loadImage would then show
                    // the cropped file, and the caller gets it through onResult.
                    image!!.filePath = getPathFromUri(this@ImageRotateActivity, outputUri)

                    result = Activity.RESULT_OK

                    finish()
                }

            }
        )
    }

    private fun setControlsEnabled(enable: Boolean) {
        Logger.d("setEnabled[$enable]")

        backPressEnabled = enable

        (binding as ActivityImageRotateBinding).run {
            rotate.isEnabled = enable
            toolbar.backView.isEnabled = enable
        }
        optionViewBinding.tvReset.isEnabled = enable

        // Only the disable call starts a timer, so the re-enable call inside it does not start
        // another one.
        if (!enable) {
            // Re-enable the controls if the crop has not finished after five seconds
            lifecycleScope.launchWhenCreated {
                delay(5000)
                setProgressVisible(false)
                setControlsEnabled(true)
            }
        }
    }

    private fun loadImage() {
        // A non-blank local filePath wins and is loaded straight from disk. Otherwise the photo's
        // path is used, or else the url if it is not blank, and the display name is taken from
        // that address.
        val imageUrl = if (image?.filePath.isNullOrBlank()) {
            if (image!!.photo != null) {
                image!!.photo!!.aep_imgpath
            } else image!!.url.takeIf {
                !it.isNullOrBlank()
            }
        } else {
            ImageModuleGlide.load(this, File(image?.filePath!!), (binding as ActivityImageRotateBinding).prev)
            return
        }

        imageUrl?.let {
            image!!.displayName = MediaUtils.getFileName(it)
            ImageModuleGlide.load(this, it, (binding as ActivityImageRotateBinding).prev)
        }
    }

    private fun createCacheUri(displayName: String): Uri {
        // The timestamp keeps each crop in its own file. For example, the name a.jpg gives
        // cacheDir/cropped_<millis>_a.jpg, and an empty name ends in a bare underscore.
        val pathSegments = "${cacheDir}/cropped_${System.currentTimeMillis()}_$displayName"

        return Uri.fromFile(File(pathSegments))
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getPathFromUri(context: Context, uri: Uri): String? {
        // Document Uris are routed by provider authority; a document from any other provider falls
        // through to null.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {

            //ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Document ids have the form type:rest. Primary external storage maps the rest
                // onto the external storage root, and other volumes give null.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                return if ("primary".equals(type, ignoreCase=true)) {
                    "${Environment.getExternalStorageDirectory()}/${split[1]}"
                } else {
                    null
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // The document id must be numeric here, because it is parsed as a Long and
                // appended to the public downloads Uri.
                val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))

                return queryDataPath(this, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                var contentUri: Uri? = null
                // The id prefix picks the media collection. An unknown prefix leaves contentUri
                // null, so queryDataPath fails inside its try and returns null.
                when (split[0]) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }

                // The part after the colon is the row _id inside the chosen collection.
                return queryDataPath(this, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uri.scheme, ignoreCase=true)) {
            // Plain content Uris, such as the crop view output, are resolved by reading their DATA
            // column.
            return queryDataPath(this, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase=true)) {
            return uri.path
        }

        return null
    }

    private fun queryDataPath(context: Context, contentUri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        // Only the DATA column is requested. Its value, from the first row, is the returned path.
        val proj = arrayOf(MediaStore.Images.Media.DATA)

        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(contentUri!!, proj, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.getString(column_index)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.e(e)
            null
        }
        finally {
            // The cursor is closed whether the query worked or not.
            cursor?.close()
        }
    }

    companion object{
        const val EXTRA_IMAGE_ROTATE_IMAGE = "EXTRA_IMAGE_ROTATE_IMAGE"

        /**
         * A single callback shared by every instance; each launch overwrites it, and onDestroy
         * resets it to a no-op once its own screen finishes.
         */
        var onResult: (Image) -> Unit = {}

        fun isExternalStorageDocument(uri: Uri): Boolean = "com.android.externalstorage.documents" == uri.authority

        fun isDownloadsDocument(uri: Uri): Boolean = "com.android.providers.downloads.documents" == uri.authority

        fun isMediaDocument(uri: Uri): Boolean = "com.android.providers.media.documents" == uri.authority

        fun startActivity(context: Context, image: Image, onResult: (Image) -> Unit = {}) {
            val intent = Intent(context, ImageRotateActivity::class.java)
            intent.putExtras(
                bundleOf(
                    EXTRA_IMAGE_ROTATE_IMAGE to image
                )
            )
            context.startActivity(intent)

            // Activity creation happens after this call returns, so the new screen's onCreate sees
            // this callback.
            this.onResult = onResult
        }
    }
}
