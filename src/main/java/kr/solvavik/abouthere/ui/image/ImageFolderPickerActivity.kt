/*
 * Lets the user pick images from local folders, up to a limit, in one recycler view that shows
 * either a folder list or one folder's images. Folders load from the data source's flow when the
 * activity is created and again after a camera capture. Each image or folder click refreshes the
 * complete button, the reset option and the toolbar title through one helper. Completing passes
 * the selected images, each marked ADD, to a callback held on the companion object. When the
 * picker finishes, it clears that callback only if a newer launch has not replaced it.
 */
package kr.solvavik.abouthere.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.data.datasource.ImageMediaDataSource
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.camera.ImageCapture
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityImageFolderPickerBinding
import kr.solvavik.abouthere.databinding.CellOptionsImagePickerBinding
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class ImageFolderPickerActivity :
    Hilt_ImageFolderPickerActivity<ActivityImageFolderPickerBinding, AppBaseViewModel>(R.layout.activity_image_folder_picker) {
    companion object {

        fun startActivity(
            context: Context,
            position: Int,
            onResult: (List<Image>) -> Unit = {}
        ) {
            Intent(context, ImageFolderPickerActivity::class.java).apply {
                // The limit property reads this extra as the selection limit and uses
                // IMAGE_PICKER_MAX when the extra is missing.
                putExtra("position", position)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.run {
                context.startActivity(this)
            }

            // The callback is stored on the companion, so a later call replaces the one from an
            // earlier launch, and it is kept until the picker that used it finishes.
            this.onResult = onResult

        }

        const val IMAGE_PICKER_MAX = 10

        /**
         * One field is shared by every instance, and its default does nothing, so a picker
         * launched without a callback ignores completion.
         */
        var onResult: (List<Image>) -> Unit = {}

    }

    override val viewModel: AppBaseViewModel = object : AppBaseViewModel (){}

    private val optionViewBinding: CellOptionsImagePickerBinding by lazy {
        binding.toolbar.attachToOptionViewDatabinding(R.layout.cell_options_image_picker)
    }

    /**
     * Complete and reset appear only while an image list is showing and at least one image is
     * selected. For example, 3 selected with a limit of 10 formats picker_selected with 3 and 10.
     * A null title leaves the toolbar title as it is.
     */
    private fun updateSelectionState(title: String?) {
        binding.complete.visibility = if (!binding.rvLocation.isDisplayingFolderView() && selectedImages.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.complete.text = String.format(getString(CommonR.string.picker_selected), selectedImages.size, limit)

        optionViewBinding.tvReset.visibility = if (!binding.rvLocation.isDisplayingFolderView() && selectedImages.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        title?.let {
            binding.toolbar.setTitle(it)
        }

    }

    /**
     * This is read from the recycler view on each access, so it always gives the current selection
     * and is never cached.
     */
    private val selectedImages get() = binding.rvLocation.selectedImages()

    /**
     * It is lazy because the intent is only available once the activity has been created.
     */
    private val limit by lazy { intent.getIntExtra("position", IMAGE_PICKER_MAX) }

    private val albumTitle = ResourceContext.getString(CommonR.string.album)

    @Inject
    lateinit var imageMediaDataSource: ImageMediaDataSource

    private val imageCapture = ImageCapture(this)

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    private fun loadLocalFolders() {

        lifecycleScope.launchWhenCreated {
            imageMediaDataSource.getLocalFoldersFlow()
                .onStart {
                    setProgressVisible(true)
                }
                .onCompletion {
                    // onCompletion runs whether the flow ends, fails or is cancelled, so the
                    // spinner is hidden in every case, after a 300 ms pause.
                    delay(300)
                    setProgressVisible(false)
                }
                .collect { localForders ->
                    gcLogD("localForders: $localForders")
                    binding.rvLocation.apply {
                        // Each emission replaces the folder list and switches back to the folder
                        // view, so a reload after capture also leaves any open folder.
                        mLocalFolders = localForders
                        setFolderAdapter()
                        updateSelectionState(albumTitle)
                    }
                }
        }

    }

    override fun initLayout() {

        binding.rvLocation.init {
            limitPicker = limit
            imageClick = { _, _ ->
                updateSelectionState(null)
            }

            folderClick = { f, _ ->
                updateSelectionState(f.name)
            }
        }

        binding.toolbar.setOnBackClick {
            onBackPressed()
        }

        optionViewBinding.apply {

            tvReset.setOnIntervalClickListener {
                binding.rvLocation.removeAllSelected()
                updateSelectionState(null)
            }

            ivCamera.setOnIntervalClickListener {
                permissionManager.requestPermission(
                    PermissionKind.Camera(settingMessage = getString(CommonR.string.permission_camera_denied))
                ).permissionLaunchIn(lifecycleScope) {
                    // Capture starts only if camera permission is granted, and the folders are
                    // then reloaded so the new photo appears.
                    setOnGranted {
                        imageCapture.captureImage { path, uri, image ->
                            loadLocalFolders()
                        }
                    }
                }
            }
        }

        binding.complete.setOnIntervalClickListener {

            // With nothing selected, the picker closes without calling the callback.
            if (selectedImages.isNotEmpty()) {
                onResult(selectedImages.map{
                    // This sets the state on the selected Image objects themselves, not on copies,
                    // before they are passed on.
                    it.state = Image.State.ADD
                    it
                })
            }
            finish()
        }
    }

    override fun onBackPressed() {

        // Back first returns from an image list to the folder list, and only closes the activity
        // from the folder view.
        if (!binding.rvLocation.isDisplayingFolderView()) {
            binding.rvLocation.setFolderAdapter()
            updateSelectionState(albumTitle)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocalFolders()
    }

    /**
     * This holds the callback that was current when this instance last resumed.
     */
    private var boundResult: ((List<Image>) -> Unit)? = null

    override fun onResume() {
        super.onResume()
        boundResult = onResult
    }

    override fun onDestroy() {
        // The identity check keeps a callback set by a newer launch from being cleared. When the
        // activity is not finishing, the callback is kept.
        if (isFinishing && onResult === boundResult) {
            onResult = {}
        }
        super.onDestroy()
    }
}
