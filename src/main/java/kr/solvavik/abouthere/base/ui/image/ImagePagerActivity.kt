/*
 * Shows an image item's pictures full screen in a swipeable pager, opened through
 * startActivityIntent with the item and an orientation index as extras. onCreate hands those
 * extras to ImagePagerViewModel, then wires the toolbar, the page adapter and a callback that
 * writes each selected page back to the view model. The position LiveData drives the toolbar's
 * page counter, and a saved page is restored after the pager's first layout. onPause and onResume
 * switch the requested orientation for landscape viewers.
 */
package kr.solvavik.abouthere.base.ui.image

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ActivityImagePagerBinding
import kr.solvavik.abouthere.base.databinding.ListItemImageFullBinding
import kr.solvavik.abouthere.base.extension.hideSystemUI
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Orientation
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.PagerType
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.viewpager.ParallaxPagerTransformer

@AndroidEntryPoint
class ImagePagerActivity : Hilt_ImagePagerActivity(0) {

    companion object {
        /**
         * A null context does nothing. The orientation is passed as its ordinal and read back as
         * an Int.
         */
        fun startActivityIntent(context: Context?, item: ImageItemModel, orientation: Orientation = Orientation.PORTRAIT) {
            context ?: return
            context.startActivity(Intent().apply {
                setClass(context, ImagePagerActivity::class.java)
                putExtra("extra_image_item", item)
                putExtra("extra_orientation", orientation.ordinal)
            })
        }
    }

    lateinit var binding: ActivityImagePagerBinding

    private val viewModel: ImagePagerViewModel by viewModels()

    /**
     * Both extras are read lazily on first use in onCreate, after the intent is available. The
     * cast yields null when the extra is missing or of another type.
     */
    private val imageItemDelegate = lazy {
        intent.getSerializableExtra("extra_image_item") as? ImageItemModel
    }

    private val orientationDelegate = lazy {
        intent.getIntExtra("extra_orientation", 0)
    }

    private val imageItem by imageItemDelegate

    private val extraOrientation by orientationDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_pager)
        binding.run {
            lifecycleOwner = this@ImagePagerActivity
            setVariable(BR.viewModel, this@ImagePagerActivity.viewModel)

            // A missing extra reads as 0 and so PORTRAIT; any other value means LANDSCAPE.
            this@ImagePagerActivity.viewModel.orientation = if(extraOrientation == 0) Orientation.PORTRAIT else Orientation.LANDSCAPE

            // Must run after orientation is set and before the toolbar reads imageItemModel. On
            // recreation the view model ignores the call and keeps its existing item.
            this@ImagePagerActivity.viewModel.initialize(imageItem)

            toolbar.apply {
                backView.setColorFilter(ContextCompat.getColor(this@ImagePagerActivity, R.color.nl100))
                titleView.setTextColor(ContextCompat.getColor(this@ImagePagerActivity, R.color.color_action_light_primary))
                setOnBackClick {
                    finish()
                }
                this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))

                // For TOP pager types, the position observer later overwrites this title with a
                // page counter.
                if (!TextUtils.isEmpty(this@ImagePagerActivity.viewModel.imageItemModel?.title)) {
                    setTitle(this@ImagePagerActivity.viewModel.imageItemModel?.title.orEmpty())
                }
            }

            vpImage.run {
                adapter = object : DataBindingRecyclerAdapter<Image>() {

                    @LayoutRes
                    override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_image_full

                    override fun onBindViewHolder(holder: DataBindingViewHolder<Image>, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // Keeps each holder out of the reuse pool, so one page's view is not
                        // rebound to another page.
                        holder.setIsRecyclable(false)
                        (holder.dataBinding as? ListItemImageFullBinding)?.run {
                            // Landscape stretches the image to fill the page with FIT_XY, while
                            // portrait keeps its aspect ratio with FIT_CENTER.
                            image?.scaleType = if (this@ImagePagerActivity.viewModel.orientation == Orientation.LANDSCAPE) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.FIT_CENTER
                        }
                    }
                }

                setPageTransformer(ParallaxPagerTransformer(R.id.image))
                // Keeps two pages on each side of the current one laid out.
                offscreenPageLimit = 2
                registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Each change, including the restore jump below, is stored so that it
                        // survives recreation and feeds the title observer.
                        this@ImagePagerActivity.viewModel.updatePosition(position)
                    }
                })
                // Read now: the pager's first layout reports page 0 through onPageSelected before
                // the post below runs.
                val restorePosition = this@ImagePagerActivity.viewModel.position.value ?: 0
                // A jump without animation still fires onPageSelected with the restored index,
                // e.g. a saved 3 shows the counter for page 4.
                post {
                    restorePagerPosition(this, restorePosition)
                }
            }
        }

        viewModel.position.run {
            observe(this@ImagePagerActivity) { position ->
                updatePageTitle(position, this@ImagePagerActivity)
            }
        }
    }

    override fun onPause() {
        // 랜드스케이프 페이지 닫을땐 세로모드로 반환
        if (viewModel.orientation == Orientation.LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onPause()
    }

    /**
     * The portrait request happens on every pause, not only on finish, so each resume must ask for
     * landscape again.
     */
    override fun onResume() {
        super.onResume()
        // 받을 때 원복용
        if (viewModel.orientation == Orientation.LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This is applied again each time the window regains focus, e.g. after a dialog closes.
        if (hasFocus)hideSystemUI()
    }

    private fun restorePagerPosition(viewPager: ViewPager2, position: Int) {
        // 이전 위치로 복원
        viewPager.setCurrentItem(position, false)
    }

    private fun updatePageTitle(position: Int, activity: ImagePagerActivity) {
        //pager일 경우 title을 pager title로
        if (activity.viewModel.imageItemModel?.pagerType == PagerType.TOP) {
            val total = activity.viewModel.imageItemModel?.images?.size ?: 0
            // Shows a 1-based counter: position 2 with 5 images formats page_count with 3 and 5. A
            // null image list gives a total of 0.
            val pageTitle = activity.getString(R.string.page_count, position + 1, total)
            activity.binding.toolbar.setTitle(pageTitle)
        }
    }
}
