/*
 * Shows a four-column grid for picking images, split into a location-based section and a recent
 * section. Each section opens with a sticky full-width header, and the grid also holds camera
 * tiles and a closing footer. The view sets up the layout manager, the decoration and the inner
 * adapter in init, then forwards its public calls and callbacks to that adapter. The adapter owns
 * one flat item list, a map from list position to selected image, and a counter that hands out
 * selection order numbers. Every insertion into the list must be followed by shifting the map
 * keys, or stored selections would point at the wrong rows.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.compareDistance
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.deco.StickyHeaderItemDecoration
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.CellImagePickerItemBinding
import kr.solvavik.abouthere.model.internal.ImagePickerUiData
import kr.solvavik.abouthere.model.internal.ImagePickerUiData.Division
import kr.solvavik.abouthere.model.internal.ImagePickerUiData.ImageItem
import kr.solvavik.lib.glide.ImageModuleGlide

class ImagePickerRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Starting value of limitPicker. A value set later still applies, because the adapter's
     * limitCount lambda reads limitPicker on every tap.
     */
    val defaultLimit = 10   // 선택할 수 있는 이미지 제한 갯수

    /**
     * 이미지 선택을 제한하는 갯수
     */
    var limitPicker = defaultLimit

    /**
     * 이미지 선택시 콜백으로 position과 item을 제공해준다.
     */
    var imageClick : (position : Int, item: ImageItem, currentSelectCount:Int) -> Unit = {_, _, _->}

    /**
     * 선택할 수 있는 이미지 갯수가 지정한 수를 넘었을경우
     * 콜백으로 현재 선택된 갯수를 넘겨준다.
     */
    var lastItemSelected: (selectedCount:Int) -> Unit = {}

    /**
     * Invoked when a camera tile is tapped; the adapter's own cameraClick forwards to this.
     */
    var cameraClick: () -> Unit = {}

    var loading : (Boolean) -> Unit = {}

    /**
     * Hard cast, so every call through it throws ClassCastException if the adapter set in init is
     * replaced with another type.
     */
    private val imagePickerAdapter get() = adapter as ImagePickerAdapter

    init {
        // Four spans per row: image and camera tiles take one span each, while headers and footers
        // take all four so they sit on a row of their own.
        val gm = GridLayoutManager(context, 4)
        gm.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position with no item (getPickerItemAt returns null) falls back to one span.
                return if (getPickerItemAt(position)?.run { isHeader() || isFooter() } == true) 4
                else 1
            }
        }
        layoutManager = gm

        (itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations stops rows refreshed by notifyItemChanged during
            // selection from cross-fading.
            supportsChangeAnimations = false
        }

        // Tells RecyclerView that adapter content changes do not alter the view's own size, so it
        // can skip a full relayout on each update.
        setHasFixedSize(true)

        // The adapter's callbacks call back into this view's public lambdas, so callers can
        // replace those lambdas at any time after construction.
        adapter = ImagePickerAdapter().apply {
            onLastCountItemSelected = { count ->
                lastItemSelected(count)
            }
            limitCount = {
                limitPicker
            }
            cameraClick = {
                this@ImagePickerRecyclerView.cameraClick()
            }
            // selectedImages.size is read after updateSelection has run, so the count passed on
            // already includes the change made by this tap.
            itemClick = { position, item->
                 imageClick(position, item, selectedImages.size)
            }
        }

        // The decoration is told which positions are headers, so a section header can stay pinned
        // while its section scrolls.
        addItemDecoration(StickyHeaderItemDecoration(this) {
            getPickerItemAt(it)?.isHeader() ?: false
        })
    }

    /**
     * position=>[ImagePickerUiData]를 얻기 위해서 adapter의 Datalist에 접근한다.
     */
    fun getPickerItemAt(position : Int): ImagePickerUiData? {
        // The safe casts give null when the adapter is another type, when the position is outside
        // the list, or when the stored item is not an ImagePickerUiData.
        return ((adapter as? ImagePickerAdapter)?.getItemOrNull(position) as? ImagePickerUiData)
    }

    /**
     * @param aroundList 1차 리스트.
     * @param recentList 2차 리스트에 해당한다.
     **/
    fun addDatas(aroundList: List<ImagePickerUiData>?, recentList: List<ImagePickerUiData>?) {
        imagePickerAdapter.addDatas(aroundList, recentList)
    }

    /**
     * 새로운 이미지가 추가되었을경우 추가해주는 함수
     * @param item 추가가 되었다는 이미지
     * @param location 현재 픽 좌표에서 얼마나 떨어져있는지 확인시키기 위해서 사용
     **/
    fun addImageData(item: Image?, location: Location?) {
        // A null image is dropped here before it reaches the adapter.
        item ?: return
        imagePickerAdapter.addImageData(item, location)
    }

    /**
     * 선택된 아이템 가져오기
     **/
    fun getSelectedItems() : List<ImageItem> {
        // The list follows the map's insertion order of positions, not the items' selection
        // numbers.
        return imagePickerAdapter.selectedImages.map { it.value }
    }

    /**
     * 전체 데이터 변경
     **/
    fun setData(list: List<ImagePickerUiData>) {
        imagePickerAdapter.setData(list)
    }

    /**
     * 무한 스크롤을 위한 리스너 생성
     * @param loadMoreScroll 외부에서 무한 스크롤 이벤트에 관한 처리를 할 람다 함수
     */
    fun setOnLoadMore(loadMoreScroll: (() ->Unit) -> Unit) {
        // Returns without attaching a listener if no layout manager is set.
        val scroll = RecyclerViewLoadMoreScroll(layoutManager ?: return)

        // The caller's handler receives a callback, and setLoaded runs only when the caller
        // invokes that callback after its page is added.
        scroll.setOnLoadMoreListener {
            loadMoreScroll {
                scroll.setLoaded()
            }
        }

        addOnScrollListener(scroll)
    }

    /**
     * Keeps the list in this order: around header, around camera, around images, recent header,
     * optional recent camera, recent images, footer. Every insertion below is placed by index
     * against that layout.
     */
    inner class ImagePickerAdapter : DataBindingRecyclerAdapter<ImagePickerUiData>() {

        // 마지막 선택된 이미지가 몇개인지 콜백으로 제공
        var onLastCountItemSelected: ((selectedCount:Int) -> Unit)? = null

        var itemClick: (position: Int, item: ImageItem) -> Unit = {_,_->}
        var cameraClick: () -> Unit = {}

        /**
         * 선택된 이미지가 어느 position에 들어갔는지 알기위한 map
         * Map< position, item(image)>
         **/
        val selectedImages = mutableMapOf<Int, ImageItem>()


        /**
         * 선택할 수 있는 재한 갯수
         **/
        var limitCount: () -> Int = { 0 }

        /**
         * 실제로 선택된 이미지의 갯수 (order)
         * 사용자가 최종적으로 선택한 이미지의 수
         **/
        var lastCount = AtomicInteger(1)
        /**
         * Returns the value before the change, so with lastCount at 1 an increase hands out 1 and
         * leaves 2 as the next order.
         */
        fun adjustLastCount(increase: Boolean): Int = if(increase) {
            lastCount.getAndIncrement()
        } else {
            lastCount.getAndDecrement()
        }

        fun addDatas(aroundList: List<ImagePickerUiData>?, recentList: List<ImagePickerUiData>?) {
            Logger.d("aroundList : ${aroundList?.size}, recentList : ${recentList?.size}")

            // Captured before the around rows go in, so it tells whether this is the first load,
            // which must also build the recent header and footer.
            var isEmptyAll = itemList.isEmpty()

            val hasAroundHeader = hasAroundHeader()

            // On the first around batch, Header and Camera are both inserted at 0, so the header
            // ends up first. Images then go in at index 2, right after them, and the recent camera
            // is dropped because the around section now carries the camera tile.
            if(aroundList.isNullOrEmpty().not()) {
                if(hasAroundHeader.not()) {
                    itemList.add(0, ImagePickerUiData.Camera(Division.AROUND))
                    itemList.add(0, ImagePickerUiData.Header(ResourceContext.getString(R.string.image_picker_location_image), Division.AROUND))

                    itemList.addAll(2, aroundList!!)

                    removeRecentCamera()
                } else {
                    // Later around batches go in just before the recent header, which is the end
                    // of the around section.
                    itemList.addAll(indexOfRecentHeader(), aroundList!!)
                }
            }

            if(isEmptyAll) {
                itemList.add(ImagePickerUiData.Header(ResourceContext.getString(R.string.image_picker_current_list), Division.RECENT))
                // The camera tile goes into the recent section only when there is no around
                // section to hold it.
                if(aroundList.isNullOrEmpty()) itemList.add(ImagePickerUiData.Camera(Division.RECENT))
                if(recentList.isNullOrEmpty().not()) itemList.addAll(itemList.lastIndex + 1, recentList!!)
                itemList.add(ImagePickerUiData.Footer())
            } else {
                // On later loads, recent items are inserted at size - 1, which keeps the footer
                // last.
                if(recentList.isNullOrEmpty().not()) itemList.addAll(itemList.size - 1, recentList!!)
            }

            notifyDataSetChanged()

            // A null aroundList leaves the selection map untouched, since recent rows added before
            // the footer move no existing row.
            if(aroundList == null) return

            // 새로운 이미지들이 추가되었음으로 선택된 이미지 포지션을 이동
            shiftSelectedImages(0, when {
                aroundList.isNotEmpty() && hasAroundHeader -> aroundList.size
                aroundList.isNotEmpty() && hasAroundHeader.not() -> aroundList.size + 1 // 카메라 추가해야함으로 +1 해줌
                else -> 0
            })
        }

        /**
         * 이미지를 추가가 되었을경우 추가해주는 함수
         * 내 근처의 사진이라면 1번 리스트에도 추가하고,
         * 추가된 만큼 그동안 선택한 이미지의 position을 이동(shiftSelectedImages)시킨다.
         * @param item 추가가 되었다는 이미지
         * @param location 타겟좌표와의 차이점 확인용
         **/
        fun addImageData(item: Image?, location: Location?) {
            Logger.d("addImageData :$item")
            item ?: return

            val hasAroundHeader = hasAroundHeader()

            // 가까운 위치의 이미지인지 체크, 가깝다면 1번 리스트에도 추가
            val isFindNearImage = if (item.getLocation().isSpace()) false else
                (location?.compareDistance(item.getLocation()) ?: 3000) < 3000

            if (isFindNearImage) {
                if (hasAroundHeader.not()) {
                    itemList.add(
                        0,
                        ImagePickerUiData.Camera(Division.AROUND)
                    )
                    itemList.add(
                        0,
                        ImagePickerUiData.Header(
                            ResourceContext.getString(R.string.image_picker_location_image),
                            Division.AROUND
                        )
                    )
                    removeRecentCamera()
                }

                // Index 2 is the first slot after the around header and camera, so the newest near
                // image leads the around section.
                itemList.add(2, ImagePickerUiData.ImageItem(item, Division.AROUND))
            }

            // The recent copy goes before the first existing recent image, or before the footer
            // when the recent section has no images yet.
            var index = indexOfRecentImage()
            val newItem = ImagePickerUiData.ImageItem(item, Division.RECENT)

            if(index <= -1) index = itemList.size - 1 // 마지막 푸터의 인덱스
            itemList.add(index, newItem)
            notifyDataSetChanged()

            // The first value moves selected around images and the second moves selected recent
            // ones. A near image with an existing header shifts them by 1 and 2. Without a header,
            // recent ones shift by 3: header, camera and two image rows are added, less one
            // removed recent camera.
            shiftSelectedImages(when{
                isFindNearImage && hasAroundHeader -> 1
                isFindNearImage && hasAroundHeader.not() -> 0
                else -> 0
            }, when{
                isFindNearImage && hasAroundHeader -> 2
                isFindNearImage && hasAroundHeader.not() -> 3
                else -> 1
            })
        }

        /**
         * 1번 리스트 헤더가 있는지 체크
         */
        fun hasAroundHeader(): Boolean {
            // Only index 0 is checked, because both insert paths put the around header at the
            // front.
            return (itemList.getOrNull(0) as? ImagePickerUiData.Header)?.division == Division.AROUND
        }

        /**
         * 2번 최근 리스트 헤더인덱스 처음 찾아온다.
         */
        fun indexOfRecentHeader(): Int {
            // Returns -1 when no recent header exists.
            return itemList.indexOfFirst { it.isRecentHeader() }
        }

        /**
         * 2번 최근 리스트 데이터가 처음 나온 인덱스를 찾아온다.
         */
        fun indexOfRecentImage(): Int {
            return itemList.indexOfFirst { it.isRecentImageItem() }
        }

        /**
         * 모든 리스트 데이터 타입의 레이아웃 리소스을 설정.
         */
        override fun getItemLayoutRes(position: Int): Int {
            // Each item supplies its own layout resource, which is how headers, camera tiles,
            // images and the footer get different cells.
            return itemList[position].layoutResId
        }

        /**
         * 2번 최신 리스트에 카메라 타입이 나올 수 있어 제거하는 함수
         */
        fun removeRecentCamera() {
            // Only the first recent camera found is removed; if there is none, nothing changes.
            val removeIndex = itemList.indexOfFirst { it.isRecentCamera() }
            if(removeIndex > -1) {
                itemList.removeAt(removeIndex)
            }
        }

        /**
         * 아이템 선택 , 선택해재를 전부 관리하는 함수
         **/
        fun updateSelection(position: Int, item: ImageItem) {
            if(item.isSelected) {
                // A selected item is stored under its current position, replacing any earlier
                // entry at that key.
                selectedImages[position] = item
            } else { // 해재인 경우는 다시 순서를 변경해주는 작업이 필요하다.
                selectedImages.remove(position)
                // On deselection, every selected item numbered above the removed one is replaced
                // by its decrementNumber() result. That result is written back into itemList at
                // its key and redrawn.
                selectedImages.filterValues {
                    item.number < it.number
                }.toMutableMap().mapValues {
                    it.value.decrementNumber()
                }.forEach {
                    itemList[it.key] = it.value
                    notifyItemChanged(it.key)
                }
            }

            // 해당 이미지 업데이트
            itemList[position] = item
            // The toggled item replaces the old one in itemList so the next bind sees its new
            // state.
            notifyItemChanged(position)
        }

        /**
         * 이미지가 추가 되었을 경우
         * 선택된 이미지 map의 position을 밀린 만큼 다시 맵핑해준다.
         * @param shiftStartPosition 1번 리스트 이미지의 position 이동량
         * @param newImageCount 2번 최근 리스트 이미지의 position 이동량
         **/
        fun shiftSelectedImages(shiftStartPosition: Int, newImageCount: Int) {
            // When both shifts are zero, the map is left as it is.
            if(shiftStartPosition == 0 && newImageCount == 0) {
                return
            }

            // 변경된 position index가 있던 경우 다시 맵핑해준다.
            selectedImages.mapKeys {
                // Each entry moves by newImageCount if it is a recent image, and by
                // shiftStartPosition otherwise. The map is rebuilt through mapKeys and copied back
                // because keys cannot be changed in place.
                val newIndex = it.key + if(it.value.isRecentImageItem()) newImageCount else shiftStartPosition
                newIndex
            }.also {
                selectedImages.clear()
                selectedImages.putAll(it)
            }
        }

        override fun setData(_itemList: List<ImagePickerUiData>?) {
            // A full replacement clears selections and restarts the order counter at 1 before the
            // base adapter takes the new list, since old positions no longer apply.
            selectedImages.clear()
            lastCount.set(1)
            super.setData(_itemList)
        }


        override fun onBindViewHolder(holder: DataBindingViewHolder<ImagePickerUiData>, position: Int) {
            super.onBindViewHolder(holder, position)

            val item = getItem(position)

            when(item) {
                is ImagePickerUiData.Camera -> {
                    // Camera tiles only need their tap wired to cameraClick.
                    holder.dataBinding.root.setOnIntervalClickListener { cameraClick() }
                }
                is ImageItem -> run binding@ {
                    // Image cells bound with any other binding class are skipped.
                    val binding = holder.dataBinding as? CellImagePickerItemBinding ?: return@binding
                    binding.iv.setOnClickListener {
                        // While the counter is within the limit, any tap toggles. Past the limit,
                        // only a selected image can be toggled off, and an unselected tap instead
                        // reports lastCount - 1. For example, it reports 10 when the counter reads
                        // 11 and the limit is 10.
                        if(lastCount.get() <= limitCount()) {
                            // updateSelection and itemClick use the position captured when this
                            // cell was bound.
                            updateSelection(position, item.toggle(::adjustLastCount))
                            itemClick(position,item)
                        } else {
                            if(item.isSelected) {
                                updateSelection(position, item.toggle(::adjustLastCount))
                                itemClick(position,item)
                            } else {
                                onLastCountItemSelected?.invoke(lastCount.get() - 1)
                            }
                        }
                    }

                    // Selected cells show an overlay view and their order number; unselected cells
                    // hide both.
                    if(item.isSelected) {
                        binding.v.makeVisible()
                        binding.tvCount.makeVisible()
                        binding.tvCount.text = item.number.toString()
                    } else {
                        binding.v.makeGone()
                        binding.tvCount.makeGone()
                    }

                    // A null or blank path skips loading, so the image view keeps whatever it held
                    // before.
                    item.image.filePath?.run {

                        if(isBlank()) {
                            return@run
                        }

                        // Glide loads the file into the image view, scaled with centerInside.
                        ImageModuleGlide.defaultBuilder(context,File(this)).apply {
                            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                            centerInside()
                            into(binding.iv)
                        }
                    }
                }
                // Headers and footers have nothing to wire.
                else -> Unit
            }
        }
    }
}
