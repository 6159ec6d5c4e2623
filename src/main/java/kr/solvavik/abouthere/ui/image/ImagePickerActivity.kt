/*
 * Lets the user pick images from a list or capture new ones with the camera, then hands the chosen
 * images back to the caller as an activity result. A caller uses startActivity, which registers a
 * result handler and launches this screen. The complete button or GalleryImageCallback then calls
 * finishWithImages followed by finish. View-model LiveData fills the image list and slides the
 * complete button in or out. A camera tap first looks up the current location, then asks for
 * camera permission and adds the captured image to the list.
 */
package kr.solvavik.abouthere.ui.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.activity.viewModels
import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.extension.showToast
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.extension.dpToPx
import kr.solvavik.abouthere.common.ui.extension.makeInVisible
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.ActivityImagePickerBinding
import kr.solvavik.abouthere.model.internal.ImagePickerUiData
import kr.solvavik.abouthere.util.camera.ImageCapture

@AndroidEntryPoint
class ImagePickerActivity:Hilt_ImagePickerActivity<ImagePickerViewModel, ActivityImagePickerBinding>(R.layout.activity_image_picker) {

    companion object {

        const val IMAGE_PICKER_MAX = 10
        const val EXTRA_LOCATION_DATA = "extra_location_data"
        const val EXTRA_RESULT_DATA = "extra_result_data"

        var onResult: (List<Image>) -> Unit = { }

        /**
         * The result handler is registered through resultActivityDelegate before launching, and a
         * null launcher means nothing starts. On RESULT_OK the list under EXTRA_RESULT_DATA
         * reaches block, which is skipped if extras or the list are missing; any other result code
         * is ignored.
         */
        fun startActivity(
            context: Context,
            position:Int,
            location: Location?,
            resultActivityDelegate: IResultActivityDelegate,
            block: (List<Image>) -> Unit
        ) {
            Logger.d("startActivity position:$position, location:$location")
            val activityLauncher = resultActivityDelegate.onActivityResult {  result ->
                when(result.resultCode) {
                    Activity.RESULT_OK -> {
                        result.data?.extras?.getParcelableArrayList<Image>(EXTRA_RESULT_DATA)?.also(block)
                    }
                    else -> {

                    }
                }
            }

            // If a picker already exists in the task, the activities above it are cleared and that
            // instance gets this intent instead of a new picker being created.
            activityLauncher?.launch(
                Intent(context, ImagePickerActivity::class.java).apply {
                    putExtra("position", position)
                    putExtra(EXTRA_LOCATION_DATA, location)
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
            )
        }
    }

    @Inject
    lateinit var locationManager: GCLocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate:IResultActivityDelegate

    override val viewModel: ImagePickerViewModel by viewModels()
    private val imageCapture = ImageCapture(this)

    private fun applyAllImages(images: List<ImagePickerUiData.ImageItem>) {
        binding.rvImages.setData(images)
    }

    private fun applyImagePairs(imagePair: Pair<List<ImagePickerUiData.ImageItem>, List<ImagePickerUiData.ImageItem>>) {
        binding.rvImages.addDatas(imagePair.first, imagePair.second)
    }

    /**
     * Slides the button 200 ms from or to an offset of its height plus dpToPx(20); a 96 px button
     * with a 40 px extra travels 136 px. Visibility changes only when the animation ends.
     */
    private fun animateCompleteButton(isVisible: Boolean) {
        with(binding.complete) {
            if (isVisible) {
                val animation = TranslateAnimation(0f, 0f, height.toFloat() + dpToPx(
                    this@ImagePickerActivity,
                    20f
                ), 0f).apply {
                    duration = 200
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            makeVisible()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }

                    })
                }

                startAnimation(animation)
            } else {
                // An already INVISIBLE button is left alone, so repeated false values do not
                // replay the slide-out.
                if(visibility != View.INVISIBLE) {
                    val animation = TranslateAnimation(0f, 0f, 0f, height.toFloat() + dpToPx(
                        this@ImagePickerActivity,
                        20f
                    )).apply {
                        duration = 200
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(animation: Animation?) {
                                makeInVisible()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationStart(animation: Animation?) {
                            }

                        })
                    }
                    startAnimation(animation)
                }
            }
        }
    }

    /**
     * Only sets the result, so callers must call finish themselves. A null or empty list leaves
     * any earlier result in place; if none was set, the caller gets RESULT_CANCELED and its block
     * does not run. Each image's state is set to ADD in place before bundling under the key
     * startActivity reads.
     */
    fun finishWithImages(images: List<Image>?) {
        if(images != null && images.isNotEmpty()) {
            val intent = Intent()
            val modifiedImages = images.map { image ->
                image.state = Image.State.ADD
                image
            }

            intent.putExtras(bundleOf(EXTRA_RESULT_DATA to modifiedImages))
            setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun initLayout() {
        binding.owner = this
        binding.toolbar.setOnBackClick { onBackPressed() }
        // finish runs even when nothing is selected, which closes the picker without setting a
        // result.
        binding.complete.setOnIntervalClickListener {
            finishWithImages(
                binding.rvImages.getSelectedItems().map { selectItem ->
                    selectItem.image
                }
            )
            finish()
        }

        with(binding.rvImages) {
            setLimitPicker(viewModel.limitCount)
            setLastItemSelected {
                showToast(this@ImagePickerActivity, R.string.picker_select_limit_images)
            }

            // The capture is requested whatever the location lookup's outcome.
            setCameraClick {
                checkLocationThen {
                    requestCameraCapture()
                }
            }

            // Only the pick order is kept, as viewModel.imageCount.
            setImageClick { _, _, pickOrder ->
                viewModel.imageCount = pickOrder
            }

            setLoading(::showLoading)

            setOnLoadMore {
                viewModel.getNextImages(it) {  }
            }
        }
    }

    /**
     * imageAllUiDatas replaces the whole list, imageUiDatas adds a pair of lists to it, and
     * imageVisible shows or hides the complete button.
     */
    override fun initObserver() {
        viewModel.imageAllUiDatas.observe(this@ImagePickerActivity, ::applyAllImages)
        viewModel.imageUiDatas.observe(this@ImagePickerActivity, ::applyImagePairs)
        viewModel.imageVisible.observe(this@ImagePickerActivity, ::animateCompleteButton)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding.owner = this
    }

    /**
     * The capture is tagged with viewModel.currentLocation, which keeps an earlier value if the
     * latest lookup failed, and the image is added with viewModel.productLocation. A denied camera
     * permission does nothing here.
     */
    private fun requestCameraCapture() {
        permissionManager.checkCameraPermission(
            getString(R.string.permission_camera_denied),
            object : PermissionIListener {
                override fun onPermissionGranted() {
                    imageCapture.setLocation(viewModel.currentLocation).captureImage { _, _, image ->
                        with(binding.rvImages) {
                           addImageData(
                               image,
                               viewModel.productLocation
                           )
                        }
                    }
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {

                }
            })
    }

    /**
     * isFail is invoked on every outcome: a found location, a failed lookup, or denied location
     * permission. Only a found location updates viewModel.currentLocation.
     */
    private fun checkLocationThen(
        isFail: () -> Unit
    ) {
        val activity = this@ImagePickerActivity
        permissionManager.checkLocationPermission(object : PermissionIListener {
            override fun onPermissionGranted() {
                // Loading is turned off in onComplete and onLoadingFail, while onLocationLoading
                // leaves it on; a denied permission never shows it.
                showLoading(true)
                locationManager.findLocation(activity, object : ILocationListener{
                    override fun onComplete(address: String?, location: Location) {
                        Logger.d("findLocation :$location")
                        viewModel.currentLocation = location
                        // currentLocation is set before the callback so the capture it starts
                        // reads the new location.
                        isFail.invoke()
                        showLoading(false)
                    }

                    override fun onLoadingFail(status: Int) {
                        isFail.invoke()
                        showLoading(false)
                    }

                    override fun onLocationLoading() {

                    }
                })
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                isFail.invoke()
            }
        })
    }
}
