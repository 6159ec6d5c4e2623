/*
 * Shows a list of images, passed in the launching intent, one at a time in a 360 viewer driven by
 * VRHelper, with previous and next buttons. The activity keeps the current index in
 * currentPosition. Each load pushes the position, button flags and title into VrViewModel, which
 * the data-bound layout reads. The model is initialized before the empty-list check, so the
 * activity closes at once when there is nothing to show. Pause, resume and destroy are forwarded
 * to the helper.
 */
package kr.solvavik.abouthere.base.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ActivityVrBinding
import kr.solvavik.abouthere.base.extension.hideSystemUI
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.md360player.VRHelper
import kr.solvavik.abouthere.common.ui.R as UiR

@AndroidEntryPoint
class VrActivity : Hilt_VrActivity(0) {

    companion object {
        const val EXTRA_LIST_IMAGE_BEANS: String = "EXTRA_LIST_IMAGE_BEANS"

        /**
         * A null context returns silently. The list is stored under EXTRA_LIST_IMAGE_BEANS, which
         * is the key the images property reads back.
         */
        fun startActivityIntent(context: Context?, images: ArrayList<ImageItemModel.Image>) {
            context ?: return

            val intent = Intent()
            intent.setClass(context, VrActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_LIST_IMAGE_BEANS, images)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVrBinding

    val viewModel: VrViewModel by viewModels()

    /**
     * Index into images of the shown item. Only the next and previous handlers change it, and both
     * clamp it to the list bounds.
     */
    private var currentPosition: Int = 0

    /**
     * Lazy, so the intent is read on first use in onCreate. It stays null when the extra is
     * missing.
     */
    private val images by lazy {
        intent?.getParcelableArrayListExtra<ImageItemModel.Image>(EXTRA_LIST_IMAGE_BEANS)
    }

    /**
     * A null list counts as 0, so the empty check in onCreate also covers a missing extra.
     */
    private val imageCount get() = images?.size ?: 0

    private val vrHelper = VRHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vr)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        binding.toolbar.let { toolbar ->
            toolbar.backView.setColorFilter(ContextCompat.getColor(this, UiR.color.nl100))
            toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, UiR.color.transparent))
        }

        setupClickHandlers()

        // Runs before the empty check. A null list leaves the model's flags unset, but the
        // activity finishes right after.
        viewModel.initialize(images)

        // VR 월드 소스 이미지 카운트
        if (imageCount <= 0) {
            // With no images, a toast is shown and the activity closes before loadImage can index
            // into the list.
            toastManager.show(UiR.string.error_empty_vr)
            finish()
            return
        }

        loadImage(currentPosition)
    }




    // region SETUP
    private fun setupClickHandlers() {
        // toolbar 뒤로가기
        binding.toolbar.setOnBackClick {
            finish()
        }

        // 다음
        binding.ivNext.setOnIntervalClickListener {
            currentPosition += 1
            // Clamps at the last index. With 3 images at index 2, the position goes to 3, back to
            // 2, and the same image reloads.
            if (currentPosition >= imageCount) currentPosition -= 1
            loadImage(currentPosition)
        }

        // 이전
        binding.ivPrev.setOnIntervalClickListener {
            currentPosition -= 1
            // Clamps at 0, so tapping previous on the first image reloads it.
            if (currentPosition <= 0) currentPosition = 0
            loadImage(currentPosition)
        }
    }

    /**
     * 위치에 따른 이미지 핸들링
     */
    private fun loadImage(position: Int) {
        if (position < 0) return

        // 이미지 핸들링
        val imagePath = ValidationUtil.checkImageUrl(images?.get(position)?.imagePath ?: "")
        gcLogD("path: $imagePath")

        // VR 월드 소스 이미지 체크
        if (imagePath.isNotEmpty()) {
            vrHelper.loadVRImage(
                this,
                binding.cvVr,
                imagePath,
                object : VRHelper.OnImageLoad {
                    // START shows the progress indicator and every other state hides it.
                    // Navigation is refreshed in both cases, so the buttons and title follow the
                    // image actually loading.
                    override fun onChangeState(state: VRHelper.OnImageLoad.State) {
                        when (state) {
                            VRHelper.OnImageLoad.State.START -> {
                                setProgressVisible(true)
                                updateNavigation(position)
                            }
                            else -> {
                                updateNavigation(position)
                                setProgressVisible(false)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Example with 3 images: position 1 takes the else branch and shows both buttons, while
     * position 2 hides next and keeps prev.
     */
    private fun updateNavigation(position: Int) {
        // 좌 우 이동 핸들링
        viewModel.setPosition(position)
        // Only the first matching branch runs. With a single image, position 0 clears both prev
        // and next.
        when {
            // 첫번째
            position <= 0 -> {
                viewModel.setIsPrev(false)
                viewModel.setIsNext(imageCount > 1)
            }

            // 마지막
            position >= imageCount - 1 -> {
                viewModel.setIsNext(false)
                viewModel.setIsPrev(true)
            }

            // 가운데 모든 포지션의 버튼이 보여지도록
            else -> {
                viewModel.setIsNext(true)
                viewModel.setIsPrev(true)
            }
        }

        // 대표 이미지 타이틀 설정
        viewModel.setName(images?.get(position)?.title ?: "")
    }
    // endregion



    // region LIFECYCLE
    override fun onDestroy() {
        super.onDestroy()

        // Releases the viewer's resources along with the activity.
        vrHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        vrHelper.onPause(this)
    }

    override fun onResume() {
        super.onResume()

        vrHelper.onResume(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Re-applies the hidden system UI each time the window regains focus, for example after a
        // dialog or toast.
        if (hasFocus) {
            hideSystemUI()
        }
    }
    // endregion
}
