/*
 * Lets the user pick device images, or take one with the camera, and returns them to the caller as
 * an activity result. Callers use startActivity or startActivityFromIntegratedReview, which pack
 * the extras and pass them to launch, where a result callback is registered with the delegate
 * before the activity starts. Inside, initLayout wires the image list to the view model, and
 * initObserver feeds loaded pages into the list and slides the complete button in or out. The
 * complete button writes the result through finishWithImages, then finishes.
 */
package kr.solvavik.abouthere.base.ui.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.databinding.ActivityImagePickerBinding
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData
import kr.solvavik.abouthere.base.util.camera.ImageCapture
import kr.solvavik.abouthere.common.ui.extension.dpToPx
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * Picks up to limitCount images from the device (or one taken with the camera) and hands them
 * back as RESULT_OK with EXTRA_RESULT_DATA.
 */
@AndroidEntryPoint
class ImagePickerActivity : Hilt_ImagePickerActivity<ActivityImagePickerBinding, ImagePickerViewModel>(R.layout.activity_image_picker) {

    /**
     * finishWithImages writes EXTRA_RESULT_DATA and launch reads it, so the two stay in step only
     * while they share this constant.
     */
    companion object {
        const val EXTRA_RESULT_DATA = "extra_result_data"
        const val EXTRA_LOCATION_DATA = "extra_location_data"

        private fun launch(
            context: Context,
            resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
            extras: Bundle,
            block: (List<Image>) -> Unit
        ) {
            val launcher = resultActivityDelegate.onActivityResult { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK with a list under EXTRA_RESULT_DATA reaches block; a back
                    // press, or a result without extras, yields null and block is not called.
                    result.data?.extras?.getParcelableArrayList<Image>(EXTRA_RESULT_DATA)?.also(block)
                }
            }
            launcher.launch(
                Intent(context, ImagePickerActivity::class.java).apply {
                    putExtras(extras)
                    // Reuses a picker already on the task instead of stacking a second one.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }

        /**
         * position is the number of images that may still be picked; location, when given, sorts
         * the images taken near it first.
         */
        fun startActivity(
            context: Context,
            position: Int,
            location: Location?,
            resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
            block: (List<Image>) -> Unit
        ) {
            gcLogD("startActivity position:$position, location:$location")
            launch(context, resultActivityDelegate, bundleOf("position" to position, EXTRA_LOCATION_DATA to location), block)
        }

        /**
         * For the integrated review: the images already chosen count toward requestMaxCnt.
         */
        fun startActivityFromIntegratedReview(
            context: Context,
            requestMaxCnt: Int,
            location: Location?,
            selectedImageCount: Int,
            resultDelegate: IResultActivityDelegate<Intent, ActivityResult>,
            onConfirm: (List<Image>) -> Unit
        ) {
            // position is what is left to pick: with requestMaxCnt 10 and selectedImageCount 3 the
            // picker gets 7, and prevImageSelectCount carries the 3.
            launch(
                context, resultDelegate,
                bundleOf(
                    "position" to requestMaxCnt - selectedImageCount,
                    EXTRA_LOCATION_DATA to location,
                    "isFromIntegratedReview" to true,
                    "prevImageSelectCount" to selectedImageCount,
                ),
                onConfirm
            )
        }
    }

    /**
     * Injected by Hilt before initLayout runs, so every click handler can use these fields.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var locationManager: GCLocationManager

    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override val viewModel: ImagePickerViewModel by viewModels()

    /** Created with the activity, so its result launcher is registered before the activity starts. */
    internal val imageCapture = ImageCapture(this)

    /**
     * The base onCreate calls this after the binding is set and before initObserver, so the list's
     * callbacks are in place before pages are delivered.
     */
    override fun initLayout() {
        binding.owner = this
        binding.toolbar.setOnBackClick { onBackPressed() }
        binding.complete.setOnIntervalClickListener {
            // The result is written before finish; with nothing selected finishWithImages writes
            // none, so the caller's block does not run.
            finishWithImages(binding.rvImages.selectedItems.map { it.image })
            finish()
        }

        with(binding.rvImages) {
            limitPicker = viewModel.limitCount
            lastItemSelected = {
                toastManager.show(CommonUiR.string.picker_select_limit_images)
            }
            cameraClick = ::requestCamera
            // Only currentCount reaches the view model; the first two arguments are ignored.
            imageClick = { _, _, currentCount ->
                viewModel.setImageCount(currentCount)
            }
            loading = ::setLoading
            // The list supplies moreLoadComplete, which is wrapped in CompletedAction for the view
            // model; the last page gets NoOpAction.
            setOnLoadMore { moreLoadComplete ->
                viewModel.getNextImages(completed = CompletedAction(moreLoadComplete), onLastPage = NoOpAction)
            }
        }
    }

    override fun initObserver() {
        // Each value should be a Pair of two lists, passed to addDatas in order; anything else
        // casts to null and is skipped, and element types are not checked.
        viewModel.imageUiDatas.observe(this, ImagePickerObserver { value ->
            @Suppress("UNCHECKED_CAST")
            (value as? Pair<List<ImagePickerUiData>, List<ImagePickerUiData>>)?.let { binding.rvImages.addDatas(it.first, it.second) }
        })
        // Only true shows the button; false and null both take the hide path.
        viewModel.imageVisible.observe(this, ImagePickerObserver { value ->
            animateCompleteButton(value == true)
        })
    }

    /** Loads the next page of the device's images into the list. */
    fun openAlbum() {
        viewModel.getNextImages()
    }

    fun setLoading(isShow: Boolean) {
        setProgressVisible(isShow)
    }

    /**
     * The camera opens whether or not a location was found: the location only tags the photo.
     */
    private fun requestCamera() {
        // Only a value at this point: the camera permission is requested after the location
        // request has an outcome, so the two prompts come one after the other.
        val openCamera = {
            permissionManager.requestPermission(PermissionKind.Camera()).permissionLaunchIn(lifecycleScope) {
                onGranted = { kind -> captureCameraImage(kind) }
            }
        }
        permissionManager.requestPermission(PermissionKind.Location()).permissionLaunchIn(lifecycleScope) {
            onGranted = { kind -> findLocationThen(kind, openCamera) }
            onDenied = PermissionGrantedNext(openCamera)
        }
    }

    /**
     * Writes the result only for a non-empty list; an empty list leaves no RESULT_OK.
     */
    fun finishWithImages(images: List<Image>?) {
        if (images.isNullOrEmpty()) return
        // State is set on the given Image objects themselves, so the caller's list sees ADD too.
        images.forEach { it.state = Image.State.ADD }
        setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(EXTRA_RESULT_DATA to ArrayList(images))))
    }

    /**
     * Slides the complete button up into view or down out of view, by its height plus 20dp.
     */
    private fun animateCompleteButton(isVisible: Boolean) = with(binding.complete) {
        // Example: a 150px button with 20dp at 60px moves 210px, which puts it fully below its
        // resting place.
        val offset = height.toFloat() + this@ImagePickerActivity.dpToPx(20f)
        if (isVisible) {
            // Showing has no visibility check, so each true value replays the slide-in even when
            // the button is already up.
            startAnimation(TranslateAnimation(0f, 0f, offset, 0f).apply {
                duration = 200
                setAnimationListener(MakeVisibleOnAnimationEnd(this@with))
            })
        } else if (visibility != View.INVISIBLE) {
            // Hiding runs only while the button is not INVISIBLE, so a repeated false does not
            // replay the slide-out.
            startAnimation(TranslateAnimation(0f, 0f, 0f, offset).apply {
                duration = 200
                setAnimationListener(MakeInVisibleOnAnimationEnd(this@with))
            })
        }
    }
}
