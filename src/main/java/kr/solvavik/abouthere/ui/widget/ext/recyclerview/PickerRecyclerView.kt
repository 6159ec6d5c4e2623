/*
 * Shows local media folders as a grid and, after a folder is tapped, switches to a denser grid of
 * that folder's images where the user can select several images up to limitPicker. init must run
 * first: it creates the shared GridLayoutManager, both inner adapters and the first spacing
 * decoration, then runs the caller's block, where mLocalFolders, limitPicker and the click
 * callbacks can be set. setFolderAdapter shows the folder grid from mLocalFolders. A folder tap
 * saves the folder grid's scroll state and swaps to the image adapter, and a later
 * setFolderAdapter call restores that state. Selection lives in ImagePickerAdapter and is read
 * through selectedImages().
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.internal.Folder
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.internal.LocalFolders
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.extension.adapter.setSelect
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellPickerFolderItemBinding
import kr.solvavik.abouthere.databinding.CellPickerItemBinding
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.glide.ImageModuleGlide

/**
 * 이미지 피커인데 비디오도 공용으로 사용하고 있음
 */
class PickerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    // 현재 레이아웃매니저 갖고있기 (m폴더로 갈때 필요함)
    private var gridManager: GridLayoutManager? = null
    /**
     * The current decoration is kept so it can be removed before a new one is added; without this,
     * spacing would stack on every switch between folder and image grids.
     */
    private var gridDecoration: GridSpacingItemDecoration? = null

    private var imageAdapter: ImagePickerAdapter? = null
    private var folderAdapter: FolderPickerAdapter? = null

    /**
     * Written only when a folder is tapped, and read by setFolderAdapter to return the folder grid
     * to the same scroll position.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * When this is null, setFolderAdapter leaves the folder adapter's data as it was.
     */
    var mLocalFolders: LocalFolders? = null

    private val defaultLimitPicker = 10
    private val columnCount = 2 // 기본 카운트
    /**
     * Image grid uses 4 columns against 2 for folders.
     */
    private val imageColumnCount = columnCount * 2 // 기본 카운트 2배

    /**
     * Selection cap checked in the image click handler: with the default 10 and 10 already
     * selected, an 11th tap shows a toast instead of selecting.
     */
    var limitPicker = defaultLimitPicker

    /**
     * Selections are not cleared here, so images chosen in one folder stay selected when another
     * folder is opened.
     */
    private fun setImageAdapter(folder: Folder) {
        gcLogD("folder: $folder")
        imageAdapter?.setData(folder.images)
        // 이미지 표시 그리드로
        setItemDecoration(imageColumnCount)
        adapter = imageAdapter
    }

    /**
     * Updates the span count on the shared layout manager and replaces the spacing decoration;
     * called before init, the span change is skipped but a decoration is still added.
     */
    private fun setItemDecoration(columnCount: Int) {
        gridManager?.spanCount = columnCount
        gridDecoration?.let {
            removeItemDecoration(it)
        }
        gridDecoration = GridSpacingItemDecoration(
            columnCount,
            resources.getDimensionPixelSize(CommonR.dimen.default_round),
            false
        ).apply {
            addItemDecoration(this)
        }
    }

    fun init(
        block: PickerRecyclerView.() -> Unit,
    ) {
        gridManager = GridLayoutManager(context, columnCount).apply {
            layoutManager = this
        }
        setHasFixedSize(true)
        // A tap toggles selection by matching filePath, and only adds when under limitPicker.
        imageAdapter = ImagePickerAdapter().apply {
            itemClick = { image: Image, position: Int ->
                val isSelected = selectedImages.indexOfFirst {
                    it.filePath == image.filePath
                } != -1

                if (!isSelected) {
                    if (selectedImages.size < limitPicker) {
                        imageAdapter?.addSelected(image)
                    } else {
                        ToastManager.get(this@PickerRecyclerView.context).show(CommonR.string.picker_select_limit_images)
                    }
                } else {
                    imageAdapter?.removeSelectedPosition(image, position)
                }

                imageClick(image, position)
            }
        }
        // true makes the folder cells use images, not videos, for thumbnail and count.
        folderAdapter = FolderPickerAdapter(true).apply {
            itemClick = { item, position ->
                savedLayoutState = layoutManager?.onSaveInstanceState()
                // 이미지 폴더 선택시 처리
                setImageAdapter(item)
                folderClick(item, position)
            }
        }

        setItemDecoration(columnCount)

        // Runs after both adapters exist, so the block can set data, callbacks or call
        // setFolderAdapter.
        block()
    }

    /**
     * False before any adapter is attached and while the image grid is shown.
     */
    fun isDisplayingFolderView(): Boolean {
        return adapter != null && adapter is FolderPickerAdapter
    }

    fun removeAllSelected() = imageAdapter?.removeAllSelected()

    fun selectedImages(): List<Image> = imageAdapter?.selectedImages ?: emptyList()

    /**
     * Sets two columns before attaching the folder adapter, so the folder cells are laid out on
     * the folder grid.
     */
    fun setFolderAdapter() {
        try {
            val localFolders: List<Folder>? = mLocalFolders?.folders
            if (localFolders != null) {
                folderAdapter?.setData(localFolders)
            }

            setItemDecoration(columnCount)
            adapter = folderAdapter

            // Restores the scroll position saved at the last folder tap; skipped if no folder has
            // been tapped yet.
            if (null != savedLayoutState) {
                gridManager?.spanCount = columnCount
                layoutManager?.onRestoreInstanceState(savedLayoutState)
            }
        } catch (ex: Exception) {
            gcLogE(ex)
        }
    }

    /**
     * No-op defaults so the adapters can call these before the caller assigns them.
     */
    var imageClick: (imageOrVideo: Image, Int) -> Unit = { _, _ -> }
    var folderClick: (Folder, Int) -> Unit = { _, _ -> }


    inner class FolderPickerAdapter constructor(
        private val imageMode: Boolean,
    ) : DataBindingRecyclerAdapter<Folder>() {

        var itemClick: (Folder, Int) -> Unit = { _, _ -> }
        override fun getItemLayoutRes(position: Int) = R.layout.cell_picker_folder_item
        override fun onBindViewHolder(holder: DataBindingViewHolder<Folder>, position: Int) {
            super.onBindViewHolder(holder, position)
            // Positions with no item are left unbound.
            getItemOrNull(position)?.let { item ->
                when (val binding = holder.dataBinding) {
                    is CellPickerFolderItemBinding -> {
                        // An empty folder yields no path and no thumbnail load is started.
                        val filePath: String? = if (imageMode) {
                            item.images.firstOrNull()?.filePath
                        } else {
                            item.videos.firstOrNull()?.filePath
                        }
                        filePath?.let { file: String ->
                            ImageModuleGlide.defaultBuilder(this@PickerRecyclerView.context, File(file))
                                .placeholder(CommonR.drawable.shp_rect_nd4)
                                .error(CommonR.drawable.shp_rect_nd4)
                                .skipMemoryCache(true)
                                .into(binding.image)
                        }

                        binding.name.text = item.name
                        binding.count.text =
                            AppConst.D_Format.format(if (imageMode) item.images.size else item.videos.size)

                        // The listener is reset on each bind and captures the position at bind
                        // time.
                        holder.itemView.setOnClickListener {
                            itemClick(item, position)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }


    inner class ImagePickerAdapter : DataBindingRecyclerAdapter<Image>() {

        var itemClick: (Image, Int) -> Unit = { _, _ -> }


        /**
         * Kept in tap order; selectedImages exposes it read-only.
         */
        private val selected: MutableList<Image> = mutableListOf()
        val selectedImages: List<Image> get() = selected

        fun addSelected(item: Image) {
            selected.add(item)
            // Redraws the image's current row so its selected overlay appears.
            notifyItemChanged(itemList.indexOf(item))
        }

        /**
         * Matches by filePath, the same rule the click handler uses.
         */
        fun isSelected(image: Image) = selected.any { it.filePath == image.filePath }
        fun removeAllSelected() {
            selected.clear()
            // All rows are redrawn because any visible cell may have a selected overlay to clear.
            notifyDataSetChanged()
        }

        fun removeSelectedPosition(image: Image, position: Int) {
            selected.remove(image)
            notifyItemChanged(position)
        }

        override fun getItemLayoutRes(position: Int) = R.layout.cell_picker_item
        override fun onBindViewHolder(holder: DataBindingViewHolder<Image>, position: Int) {
            super.onBindViewHolder(holder, position)
            getItemOrNull(position)?.let { item ->
                when (val binding = holder.dataBinding) {
                    is CellPickerItemBinding -> {
                        // Null or blank paths skip the image load.
                        item.filePath?.ifBlank { null }?.let { file: String ->
                            ImageModuleGlide.defaultBuilder(this@PickerRecyclerView.context, File(file))
                                .placeholder(CommonR.drawable.shp_rect_nd4)
                                .error(CommonR.drawable.shp_rect_nd4)
                                .into(binding.image)
                        }

                        val isSelected = isSelected(item)
                        // Selected cells get a half-opaque overlay and a visible check mark;
                        // unselected ones a fully transparent overlay and no check.
                        binding.alpha.alpha = 0.5f.takeIf { isSelected } ?: 0.0f
                        binding.checkImage.visibility =
                            View.VISIBLE.takeIf { isSelected } ?: View.GONE
                        holder.itemView.setOnIntervalClickListener {
                            // Marks the tapped view selected before the click is forwarded to
                            // itemClick.
                            it?.setSelect(true)
                            itemClick(item, position)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
