/*
 * Shows a list of images passed in as a serialized ImageItemModel extra and opens
 * ImagePagerActivity when an image or the toolbar option is tapped. onCreate reads the extra,
 * hands copies of the images to the view model, configures the toolbar, and builds the
 * RecyclerView once. The list type picks the row layout and the spacing. BTYPE rows each embed a
 * nested grid of the images that share the row item's title, and only that inner grid is
 * clickable. openImagePager reads the extra again, sets the chosen position on it, and picks the
 * orientation from the list type.
 */
package kr.solvavik.abouthere.base.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.ActivityImageListBinding
import kr.solvavik.abouthere.base.databinding.ListItemBtypeBinding
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.Image
import kr.solvavik.abouthere.base.model.internal.ImageItemModel.ListType
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.deco.EndOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.deco.VerticalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder

@AndroidEntryPoint
class ImageListActivity : Hilt_ImageListActivity(0) {

    private lateinit var binding: ActivityImageListBinding

    val viewModel: ImageListViewModel by viewModels()

    /**
     * An image without a position opens the pager at index 0.
     */
    val clickEvent: DataBindingRecyclerAdapter.OnItemClickListener<Image> = DataBindingRecyclerAdapter.OnItemClickListener { _, item ->
        openImagePager(item.position ?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_list)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        intent?.run {
            // A missing or wrong-typed extra leaves data null. The view model then gets null
            // images, position 0 and NORMAL, while the toolbar and adapter checks below see no
            // list type.
            val data = getSerializableExtra("extra_image_item") as? ImageItemModel
            // The view model receives copies of each image rather than the instances held in data.
            val copyImages = data?.images?.map { it.copy() }
            val position = data?.position ?: 0
            val listType = data?.listType
            viewModel.initialize(copyImages, position, listType ?: ListType.NORMAL)

            binding.toolbar.run {
                setOnBackClick { finish() }
                setTitle(data?.title ?: "")
                if (data?.listType == ListType.NORMAL) {
                    val optionImageView = createDefaultOptionImageView(R.drawable.ic_fullscreen)
                    // The fullscreen option always opens the pager at the first image, whatever
                    // row is on screen.
                    optionClickListener = BaseToolbar.OnOptionMenuClickListener { _, _ -> openImagePager(0) }
                    addOptionItemView(optionImageView)
                }
            }

            // The adapter is built only while none is attached, so the decorations and adapter are
            // set up once.
            if (binding.rvImage.adapter == null) {
                binding.rvImage.run {
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = LinearLayoutManager(this@ImageListActivity)

                    if (data?.listType == ListType.BTYPE) {
                        addItemDecoration(VerticalSpaceItemDecoration(this@ImageListActivity.resources.getDimensionPixelOffset(R.dimen.padding_28)))
                        addItemDecoration(EndOffsetItemDecoration(this@ImageListActivity.resources.getDimensionPixelOffset(R.dimen.padding_28)))
                    }

                    // In BTYPE rows the outer row gets no click listener; taps are handled by the
                    // inner grid's clickEvent instead.
                    adapter = object : DataBindingRecyclerAdapter<Image>(onItemClickListener = if (data?.listType != ListType.BTYPE) clickEvent else null) {
                        override fun getItemLayoutRes(position: Int): Int {
                            return when (data?.listType) {
                                ListType.BLACK -> R.layout.list_item_black_image
                                ListType.BTYPE -> R.layout.list_item_btype
                                else -> R.layout.list_item_image
                            }
                        }

                        override fun onBindViewHolder(holder: DataBindingViewHolder<Image>, position: Int) {
                            super.onBindViewHolder(holder, position)
                            when (data?.listType) {
                                ListType.BTYPE -> {
                                    val item = getItemOrNull(position) ?: return
                                    // Regrouped on every bind. For titles A, A, B this gives
                                    // {A=[first, second], B=[third]}, and a row whose item has
                                    // title A shows both A images in its grid.
                                    val groupedByTitle = data?.images?.groupBy { it.title }

                                    groupedByTitle?.let {
                                        if (groupedByTitle.containsKey(item.title)) {
                                            val groupedImages = groupedByTitle[item.title]

                                            val binding = holder.dataBinding as ListItemBtypeBinding
                                            binding.rvBtypeGrid.apply {
                                                // A new inner adapter is created on each bind, so a
                                                // recycled row shows the current item's group, not
                                                // the previous one's.
                                                adapter = object :
                                                    DataBindingRecyclerAdapter<Image>(onItemClickListener = clickEvent) {
                                                    override fun getItemLayoutRes(position: Int): Int {
                                                        return R.layout.list_item_btype_image
                                                    }
                                                }.apply {
                                                    setData(groupedImages)
                                                }
                                                // Turning off nested scrolling lets the inner grid
                                                // scroll with the outer list instead of on its own.
                                                isNestedScrollingEnabled = false
                                                // A recycled row keeps its decorations, so this
                                                // count check stops spacing from stacking on every
                                                // rebind.
                                                if (itemDecorationCount == 0) addItemDecoration(
                                                    GridSpacingItemDecoration(
                                                        2,
                                                        binding.rvBtypeGrid.resources.getDimensionPixelSize(R.dimen.padding_2),
                                                        true
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openImagePager(position: Int) {
        intent?.run {
            val data = getSerializableExtra("extra_image_item") as? ImageItemModel
            // NORMAL lists open the pager in landscape; every other type, including a null data,
            // gets portrait.
            val orientation = if (data?.listType == ListType.NORMAL) ImageItemModel.Orientation.LANDSCAPE else ImageItemModel.Orientation.PORTRAIT

            // The position is set on the model read in this call, and that model is passed to the
            // pager.
            data?.position = position

            data?.let {
                ImagePagerActivity.startActivityIntent(this@ImageListActivity, it, orientation)
            }
        }
    }

    companion object {
        fun startActivityIntent(context: Context?, item: ImageItemModel) {
            // A null context is ignored and no activity is started.
            context ?: return
            val intent = Intent()
            intent.setClass(context, ImageListActivity::class.java)
            intent.putExtra("extra_image_item", item)
            context.startActivity(intent)
        }
    }
}
