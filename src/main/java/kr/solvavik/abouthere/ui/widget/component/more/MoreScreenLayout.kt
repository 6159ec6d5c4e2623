/*
 * Shows a scrollable vertical stack of "more" modules, one inflated row per MoreUiData, and each
 * row holds its own RecyclerView of components. setModuleData passes the list to the inner
 * MoreAdapter. The adapter empties the container, keeps the list, inflates one
 * list_item_more_module binding per entry into moreBinding.ll, and stores each binding by its
 * position. Component cells are wired when their view holders are created: menu lists get a nested
 * list that asks the view model for event counts, and the tel and Kakao cells get click handlers.
 * Every user action leaves through onScreenListener as the module's type label plus a ScreenData
 * value.
 */
package kr.solvavik.abouthere.ui.widget.component.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.common.ui.deco.GridSpacingItemDecoration
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellMoreModuleKakaoBinding
import kr.solvavik.abouthere.databinding.CellMoreModuleMenuListBinding
import kr.solvavik.abouthere.databinding.CellMoreModuleTelBinding
import kr.solvavik.abouthere.databinding.CellMoreScreenBinding
import kr.solvavik.abouthere.databinding.ListItemMoreModuleBinding
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.abouthere.model.internal.ui.MoreUiData
import kr.solvavik.abouthere.model.type.MoreTypeLabel
import kr.solvavik.lib.gclog.gcLogD

class MoreScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the cell_more_screen layout becomes this scroll view's
     * single child as soon as the property is initialised.
     */
    val moreBinding: CellMoreScreenBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cell_more_screen, 
        this, 
        true
    )

    /**
     * Read on each access, so it is null until a vm is bound; while it is null, menu items request
     * no event counts.
     */
    private val moreScreenVm: MoreScreenViewModel? get() = moreBinding.vm

    /**
     * Must stay declared after moreBinding, because property initialisers run in order and the
     * adapter needs moreBinding.ll to exist.
     */
    private val adapter = MoreAdapter(moreBinding.ll, LayoutInflater.from(context))

    /**
     * Receives the module's type label and the action data for menu, tel and Kakao clicks; when it
     * is null, clicks do nothing.
     */
    var onScreenListener: ((MoreTypeLabel, ScreenData) -> Unit)? = null

    init {
        // setMeasureAllChildren(true) makes the frame measure GONE children as well.
        overScrollMode = OVER_SCROLL_NEVER
        isScrollContainer = true
        setMeasureAllChildren(true)
    }

    /**
     * CsTel and CsKakao are single instances, so the reportData set on them stays on the shared
     * object until the next click assigns it again.
     */
    sealed class ScreenData {
        class MenuScheme(val content: Contents) : ScreenData()
        object CsTel : ScreenData()
        object CsKakao : ScreenData()
        
        var reportData: ExhibitReportData? = null
    }

    fun getModuleData(position: Int): MoreUiData? {
        // Returns null only when no list has been set; a position outside the list still fails
        // inside the list get.
        return adapter.getItem(position)
    }

    fun scrollTop() {
        // Posted so the scroll runs after views that were just added have been laid out.
        post { smoothScrollTo(0, 0) }
    }

    fun setModuleData(modules: List<MoreUiData>?) {
        adapter.setItem(modules = modules)
    }

    inner class MoreAdapter(private val container: ViewGroup, val inflater: LayoutInflater) {
        /**
         * When the caller passes an ArrayList, this is that same instance, so removeModule also
         * removes the entry from the caller's list.
         */
        private var items: ArrayList<MoreUiData>? = null
        /**
         * Keys are module positions starting at 0, in the same order as items and the container's
         * children.
         */
        private val bindings = SparseArrayCompat<ViewBinding>()

        fun getItem(position: Int): MoreUiData? = items?.get(position)

        fun setItem(modules: List<MoreUiData>?) {
            // Old bindings are dropped first so that no key keeps pointing at a removed view.
            bindings.clear()
            clearViewsThen {
                // A list that is not an ArrayList (e.g. from listOf) is copied into one here.
                items = (modules as? ArrayList<MoreUiData>) ?: modules?.let { ArrayList(it) }
                inflateModules()
            }
        }

        /**
         * Removal happens synchronously before onEnd, so the new rows are appended to an empty
         * container.
         */
        private fun clearViewsThen(onEnd: () -> Unit) {
            gcLogD("with animation")
            container.removeAllViews()
            onEnd.invoke()
        }

        fun getModuleView(position: Int): ViewBinding? =
            bindings.get(position)

        /**
         * Removes the item by equality and the view by index, so the caller must pass a matching
         * position and module.
         */
        fun removeModule(position: Int, module: MoreUiData?) {
            items?.remove(module)
            moreBinding.ll.removeViewAt(position)
        }

        private fun inflateModules() {
            var position = 0
            items?.forEach {
                val binding = DataBindingUtil.inflate<ListItemMoreModuleBinding>(
                    inflater,
                    R.layout.list_item_more_module,
                    container,
                    false,
                )
                binding.item = it

                // For CC_CONTACT_INFO the spacing is 8dp and the padding is 24, 24, 0 and 14 dp;
                // every other label gets 0 for both.
                val padding = getComponentPadding(it.typeLabel)
                val subPadding = getPadding(it.typeLabel)

                // Copied into a val because the lambdas below would otherwise see position after
                // later increments; for the third module this stays 2.
                val finalPosition = position

                binding.rvComponent.apply {
                    // Inner lists don't scroll on their own; the outer NestedScrollView does all
                    // the scrolling.
                    isNestedScrollingEnabled = false
                    setPadding(
                        subPadding.left,
                        subPadding.top,
                        subPadding.right,
                        subPadding.bottom,
                    )
                    (this.layoutManager as? GridLayoutManager)?.isItemPrefetchEnabled = false
                    addItemDecoration(GridSpacingItemDecoration(padding, false, true))
                    adapter = object : DataBindingRecyclerAdapter<ComponentUiData>() {
                        // Each component supplies its own layout, and that layout decides which
                        // binding type the holder gets below.
                        override fun getItemLayoutRes(position: Int): Int =
                            itemList[position].layoutRes

                        override fun onCreateViewHolder(
                            parent: ViewGroup,
                            viewType: Int
                        ): DataBindingViewHolder<ComponentUiData> {
                            val holder = super.onCreateViewHolder(parent, viewType)
                            // Wiring happens once per created holder rather than per bind, and it
                            // uses the module's index, not the component's position.
                            when (val dataBinding = holder.dataBinding) {
                                is CellMoreModuleMenuListBinding -> bindMenuList(finalPosition, dataBinding)
                                is CellMoreModuleTelBinding -> bindTel(finalPosition, dataBinding)
                                is CellMoreModuleKakaoBinding -> bindKakao(finalPosition, dataBinding)
                            }
                            return holder
                        }
                    }
                }

                container.addView(binding.root)
                // Stores the binding under the current index and then increments, so the modules
                // get keys 0, 1, 2 and so on.
                bindings.put(position++, binding)
            }
        }

        // padding
        fun getComponentPadding(template: MoreTypeLabel): Int =
            when(template) {
                MoreTypeLabel.CC_CONTACT_INFO -> 8.toDp()
                else -> 0
            }

        // component recycler view
        private fun bindMenuList(index: Int, cellBinding: CellMoreModuleMenuListBinding) {
            // Looks the module up again by index, so its typeLabel falls back to NONE if no list
            // is set at that index.
            val moreModuleItem = getModuleData(index)
            val typeLabel = moreModuleItem?.typeLabel ?: MoreTypeLabel.NONE
            cellBinding.rvProduct.apply {
                isNestedScrollingEnabled = false
                adapter = object : DataBindingRecyclerAdapter<ContentUiData.MoreAppScheme>() {
                    override fun onBindViewHolder(
                        holder: DataBindingViewHolder<ContentUiData.MoreAppScheme>,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val item = getItemOrNull(position) ?: return
                        // the event count is requested only once per item
                        if (item.isCalledApi) return
                        // The flag is set before the request, so the rebind triggered by
                        // notifyItemChanged returns early instead of asking again.
                        item.isCalledApi = true

                        item.calledApi?.let { event ->
                            moreScreenVm?.getMoreEventCount(event) {
                                item.count = it
                                // Rebinds only this row so that it shows the count returned by the
                                // view model.
                                notifyItemChanged(position)
                            }
                        }
                    }

                    override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_more
                }.apply {
                    // Each click builds a new MenuScheme from the clicked item's content and
                    // carries over its reportData.
                    setOnItemClickListener { _, item ->
                        onScreenListener?.invoke(typeLabel, ScreenData.MenuScheme(item.content).apply { reportData = item.reportData })
                    }
                }
            }
        }

        private fun getPadding(template: MoreTypeLabel): Padding =
            when(template) {
                MoreTypeLabel.CC_CONTACT_INFO -> Padding(
                    24.toDp(),
                    24.toDp(),
                    0,
                    14.toDp()
                )

                else -> Padding(0, 0, 0, 0)
            }

        private fun bindTel(index: Int, cellBinding: CellMoreModuleTelBinding) {
            val moreModuleItem = getModuleData(index)
            val typeLabel = moreModuleItem?.typeLabel ?: MoreTypeLabel.NONE
            cellBinding.clCsUs.setOnIntervalClickListener {
                onScreenListener?.invoke(typeLabel, ScreenData.CsTel.apply {
                    // Takes the first MoreCCTel component of the module and copies its reportData
                    // onto the shared CsTel object before the listener receives it.
                    moreModuleItem?.data?.first { it is ComponentUiData.MoreCCTel }?.let { reportData = it.reportData }
                })
            }
        }

        private fun bindKakao(index: Int, cellBinding: CellMoreModuleKakaoBinding) {
            val moreModuleItem = getModuleData(index)
            val typeLabel = moreModuleItem?.typeLabel ?: MoreTypeLabel.NONE
            cellBinding.clCsKakao.setOnIntervalClickListener {
                onScreenListener?.invoke(typeLabel, ScreenData.CsKakao.apply {
                    // Same as the tel case, but it takes the reportData of the first MoreCCKaKao
                    // component.
                    moreModuleItem?.data?.first { it is ComponentUiData.MoreCCKaKao }?.let { reportData = it.reportData }
                })
            }
        }
    }
}
