/*
 * Shows a three-column grid of pickable images in an "around" section and a "recent" section, each
 * led by a header and optionally a camera cell, with a footer at the end. The view sets up the
 * grid, a sticky header decoration and an inner adapter, and forwards the adapter's callbacks for
 * image taps, camera taps and a refused selection to its own lambdas. The adapter keeps selected
 * images in a map keyed by adapter position and numbers them in tap order with an atomic counter.
 * After inserting items, it shifts those keys so each one still points at the same cell.
 */
package kr.solvavik.abouthere.base.widget.recyclerview

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kr.solvavik.abouthere.base.databinding.CellImagePickerItemBinding
import kr.solvavik.abouthere.base.extension.compareDistance
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.ui.ImagePickerUiData
import kr.solvavik.abouthere.common.ui.deco.StickyHeaderItemDecoration
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.glide.ImageModuleGlide
import kr.solvavik.lib.glide.extensions.isGlideReadSupportFormat

class ImagePickerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    private val defaultLimit = 10
    /**
     * Upper bound on selections. The adapter reads it through limitCount on every tap, so a new
     * value applies from the next tap on.
     */
    var limitPicker = defaultLimit

    /**
     * Unchecked cast, valid only while the adapter installed in init is still set.
     */
    private val imagePickerAdapter: ImagePickerAdapter
        get() = (adapter as ImagePickerAdapter)

    var imageClick: (position: Int, data: ImagePickerUiData.ImageItem, currentCount: Int) -> Unit = { _, _, _ -> }
    /**
     * Called with the counter value when a tap on an unselected image is refused because the limit
     * has been reached.
     */
    var lastItemSelected: (position: Int) -> Unit = {}
    var cameraClick: () -> Unit = {}

    var loading: (Boolean) -> Unit = {}

    fun getPickerItem(position: Int) = (adapter as? ImagePickerAdapter)?.getItemOrNull(position)

    init {
        layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return getPickerItem(position)?.run {
                        // Headers and footers fill the whole row, and every other cell takes one
                        // of the three columns.
                        if (isHeader || isFooter) 3 else 1
                    } ?: 1
                }
            }
        }

        // Each toggle calls notifyItemChanged, so change animations are turned off to redraw the
        // cell in place.
        itemAnimator?.let {
            (it as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        setHasFixedSize(true)

        adapter = ImagePickerAdapter().apply {
            onLastCountItemSelected = {
                this@ImagePickerRecyclerView.lastItemSelected.invoke(it)
            }
            limitCount = {
                this@ImagePickerRecyclerView.limitPicker
            }
            cameraClick = {
                this@ImagePickerRecyclerView.cameraClick.invoke()
            }
            // selectedImages.size is read after updateSelection has run, so the count includes
            // this tap.
            itemClick = { position: Int, data: ImagePickerUiData.ImageItem ->
                this@ImagePickerRecyclerView.imageClick.invoke(position, data, selectedImages.size)
            }
        }

        // The predicate marks header positions, and the decoration uses them as sticky headers.
        addItemDecoration(StickyHeaderItemDecoration(this) {
            getPickerItem(it)?.isHeader ?: false
        })

    }

    fun addDatas(aroundList: List<ImagePickerUiData>?, recentList: List<ImagePickerUiData>?) {
        imagePickerAdapter.addDatas(aroundList, recentList)
    }

    fun addImageData(item: Image?, location: Location?) {
        if(item == null) return
        imagePickerAdapter.addImageData(item, location)
    }

    /**
     * Order follows insertion into the map, which is a LinkedHashMap, not the number shown on each
     * cell.
     */
    val selectedItems: List<ImagePickerUiData.ImageItem> get() = imagePickerAdapter.selectedImages.values.toList()

    /**
     * Each call registers another scroll listener. The caller gets a callback to invoke when its
     * load finishes, and that callback calls setLoaded on the helper.
     */
    fun setOnLoadMore(loadMoreScroll:  (moreLoadComplete : () -> Unit) -> Unit) {
        (layoutManager)?.let {
            RecyclerViewLoadMoreScroll(it).apply {
                setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
                    override fun onLoadMore() {
                        loadMoreScroll {
                            setLoaded()
                        }
                    }
                })
                addOnScrollListener(this)
            }
        }
    }

    inner class ImagePickerAdapter : DataBindingRecyclerAdapter<ImagePickerUiData>() {
        var itemClick: (position: Int, data: ImagePickerUiData.ImageItem) -> Unit = { _, _ -> }
        var cameraClick: () -> Unit = {}

        // adapter position -> selected image
        val selectedImages = mutableMapOf<Int, ImagePickerUiData.ImageItem>()

        var limitCount: () -> Int = { 0 }
        /**
         * The number the next selected image will receive. It starts at 1 and is reset to 1 in
         * setData.
         */
        var lastCount: AtomicInteger = AtomicInteger(1)
        var onLastCountItemSelected: ((count: Int) -> Unit)? = null

        /**
         * On deselect, every selection numbered higher than the removed one has its number
         * decremented and is written into itemList. For example, with selections 1, 2 and 3,
         * deselecting 2 turns 3 into 2.
         */
        private fun updateSelection(position: Int, item: ImagePickerUiData.ImageItem) {
            if (item.isSelected) {
                selectedImages[position] = item
            } else {
                selectedImages.remove(position)
                // renumber the selections that came after the deselected one
                selectedImages.filter {
                    item.number < it.value.number
                }.mapValues {
                    it.value.decrementNumber()
                }.forEach {
                    itemList[it.key] = it.value
                    notifyItemChanged(it.key)
                }
            }

            // The toggled item is written back and redrawn in both cases.
            itemList[position] = item
            notifyItemChanged(position)
        }

        /**
         * Returns the value before the change. Selecting with the counter at 3 yields 3 and leaves
         * 4; deselecting at 4 yields 4 and leaves 3.
         */
        private fun adjustSelectNumber(isIncrement: Boolean) = if (isIncrement) lastCount.getAndIncrement() else lastCount.getAndDecrement()

        override fun getItemLayoutRes(position: Int): Int {
            return itemList[position].layoutResId
        }

        /**
         * Stored positions and numbering belong to the old list, so both are cleared before the
         * list is replaced.
         */
        override fun setData(_itemList: List<ImagePickerUiData>?) {
            selectedImages.clear()
            lastCount.set(1)
            super.setData(_itemList)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<ImagePickerUiData>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItemOrNull(position)
            if(item is ImagePickerUiData.Camera) {
                holder.dataBinding.root.setOnIntervalClickListener {
                    cameraClick()
                }
            } else if(item is ImagePickerUiData.ImageItem) {
                (holder.dataBinding as? CellImagePickerItemBinding)?.run {
                    this.iv.setOnClickListener {
                        // The listener captures the position at bind time, and that position is
                        // used as the selection key.
                        onImageClick(position, item, it)
                    }

                    if (item.isSelected) {
                        this.vSpace.makeVisible()
                        this.tvCount.makeVisible()
                        this.tvCount.text = item.number.toString()
                    } else {
                        this.vSpace.makeGone()
                        this.tvCount.makeGone()
                    }

                    // Null or blank paths skip the image load.
                    item.image.filePath?.takeIf {
                        it.isNotBlank()
                    }?.let {
                        val options = RequestOptions()
                        options.format(DecodeFormat.PREFER_RGB_565)

                        ImageModuleGlide.defaultBuilder(this@ImagePickerRecyclerView.context, File(it))
                            .centerInside()
                            .into(iv)
                    }
                }
            }
        }

        private fun onImageClick(position: Int, data: ImagePickerUiData, view: View) {
            // With a limit of 10, the counter reaches 11 after the tenth selection. From then on,
            // taps go to the else branch.
            if (lastCount.get() <= limitCount()) {
                val item = (data as ImagePickerUiData.ImageItem).toggle {
                    adjustSelectNumber(it)
                }

                updateSelection(position, item)
                itemClick.invoke(position, data)
            } else {
                val item = data as ImagePickerUiData.ImageItem

                // over the limit only deselecting is allowed
                if (item.isSelected) {
                    updateSelection(position, item.toggle {
                        adjustSelectNumber(it)
                    })
                    itemClick.invoke(position, item)
                } else {
                    // Reports the current counter, for example 11 with a limit of 10.
                    onLastCountItemSelected?.invoke(lastCount.get())
                }
            }
        }

        fun addDatas(aroundList: List<ImagePickerUiData>?, recentList: List<ImagePickerUiData>?) {
            "aroundListCount: ${aroundList?.size}".gcLogD("recentListCount: ${recentList?.size}")
            // Captured before any insertion, so true only on the first fill of an empty list.
            val bInit = itemList.isEmpty()
            // Also captured before insertion, so the shift below knows whether a header and camera
            // were just added.
            val aroundFirst = isAroundFirst()

            if (!aroundList.isNullOrEmpty()) {
                // Puts a header at 0 and a camera at 1 above everything, with the around images
                // starting at 2. The camera then moves out of the recent section.
                if (!aroundFirst) {
                    val division = ImagePickerUiData.Division.AROUND
                    itemList.add(0, ImagePickerUiData.Camera(division = division))
                    itemList.add(0, ImagePickerUiData.Header("\uc8fc\ubcc0 \uc0ac\uc9c4", division = division))

                    // 0: header, 1: camera
                    itemList.addAll(2, aroundList)

                    removeRecentCamera()
                } else {
                    val findIndex = findRecentHeaderIndex()
                    // Inserting at the recent header's index places the new images at the end of
                    // the around section.
                    itemList.addAll(findIndex, aroundList)
                }
            }

            if (bInit) {
                val division = ImagePickerUiData.Division.RECENT
                // The first fill appends the recent header, then a camera only if there are no
                // around images, then the recent images and a footer.
                itemList.add(ImagePickerUiData.Header("\ucd5c\uadfc \ud56d\ubaa9", division = division))

                if (aroundList.isNullOrEmpty()) {
                    itemList.add(ImagePickerUiData.Camera(division = division))
                }

                if (!recentList.isNullOrEmpty()) {
                    // lastIndex + 1 equals size, so this appends.
                    itemList.addAll(itemList.lastIndex + 1, recentList)
                }
                itemList.add(ImagePickerUiData.Footer())
            } else {
                // insert before the footer
                val index = itemList.size - 1
                // Later batches go in just before the last item. A null list adds nothing.
                itemList.addAll(index, recentList.orEmpty())
            }

            notifyDataSetChanged()

            // A null list skips the shift. An empty list reaches it with 0 and 0, which returns
            // early.
            if (aroundList == null) return

            val startFrom = 0
            val shiftStartFrom = when {
                aroundList.isNotEmpty() && aroundFirst -> aroundList.size
                // header and camera were added as well
                aroundList.isNotEmpty() && !aroundFirst -> aroundList.size + 1
                else -> 0
            }
            shiftSelectedPositions(startFrom, shiftStartFrom)
        }

        /**
         * Removes only the first recent camera cell, if there is one.
         */
        private fun removeRecentCamera() {
            itemList.indexOfFirst {
                it.isRecentCamera
            }.takeIf { it > -1 }?.let {
                itemList.removeAt(it)
            }
        }

        private fun findRecentHeaderIndex(): Int {
            val indexRecentHeader = itemList.indexOfFirst {
                it.isRecentHeader
            }

            return indexRecentHeader
        }

        private fun findRecentImageIndex(): Int {
            val index = itemList.indexOfFirst {
                it.isRecentImageItem
            }

            return index
        }

        fun addImageData(item: Image?, location: Location?) {
            "image: $item".gcLogD()
            if (item == null) return

            try {
                // Images whose mime type Glide cannot read are dropped. So is any exception thrown
                // during that check.
                if (isGlideReadSupportFormat(item.mimeType?.id).not()) return

            } catch (e: Exception) {
                return
            }

            val aroundFirst = isAroundFirst()

            // True when the image's location is not isSpace.
            val bEmptyAroundLoc = !item.getLocation().isSpace()
            //App Filter range
            val range = 3000
            // Nearby only when a device location is given, the image has a location, and
            // compareDistance is below 3000.
            val bNearByImage =
                location?.let { me ->
                    (bEmptyAroundLoc && me.compareDistance(item.getLocation()) < range)
                } ?: false

            if (bNearByImage) {
                if (!aroundFirst) {
                    val division = ImagePickerUiData.Division.AROUND
                    itemList.add(0, ImagePickerUiData.Camera(division = division))
                    itemList.add(0, ImagePickerUiData.Header("\uc219\uc18c \uc8fc\ubcc0 \uc0ac\uc9c4", division = division))
                    removeRecentCamera()
                }

                val around = ImagePickerUiData.ImageItem(item, ImagePickerUiData.Division.AROUND)
                // Index 2 sits right after the around header and camera, so the newest around
                // image comes first.
                itemList.add(2, around)
            }

            val recent = ImagePickerUiData.ImageItem(item, ImagePickerUiData.Division.RECENT)
            // The recent copy goes before the first recent image, or before the last item when
            // there are none. Every accepted image is added here, nearby or not.
            val indexRecent = findRecentImageIndex().takeIf {
                it > -1
            } ?: (itemList.size - 1)

            itemList.add(indexRecent, recent)
            notifyDataSetChanged()

            // Around-first and nearby: around selections move by 1 and recent ones by 2. Nearby
            // but not around-first: recent selections move by 3, which is header, camera and image
            // added, the removed camera, and the recent copy. Otherwise, recent selections move by
            // 1.
            val indexStartFrom = if (bNearByImage && aroundFirst) 1 else 0
            val indexShiftStartFrom = if (bNearByImage && aroundFirst) 2 else if (bNearByImage && !aroundFirst) 3 else 1

            shiftSelectedPositions(indexStartFrom, indexShiftStartFrom)
        }

        private fun isAroundFirst(): Boolean {
            // False for an empty list or when item 0 is not a Header. True only when that header's
            // division is AROUND.
            val header = (itemList.getOrNull(0) as? ImagePickerUiData.Header)
            val aroundFirst = header?.run {
                this.division == ImagePickerUiData.Division.AROUND
            } ?: false
            return aroundFirst
        }


        // moves the stored selection positions after items were inserted
        private fun shiftSelectedPositions(startFrom: Int, shiftStartFrom: Int) {
            // With both offsets at zero, there is nothing to move.
            if (startFrom == 0 && shiftStartFrom == 0) return

            // Every entry is rebuilt: recent image items move by shiftStartFrom, and all others
            // move by startFrom.
            val newSelected = selectedImages.mapKeys { (index, item) ->
                if (item.isRecentImageItem) index + shiftStartFrom
                else index + startFrom
            }
            selectedImages.clear()
            selectedImages.putAll(newSelected)
        }
    }
}
