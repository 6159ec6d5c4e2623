/*
 * A ConstraintLayout holding a category grid that switches between a folded five-column row and an
 * expanded four-column grid with a background and a close button. setData stores the items, and
 * isShow, setFold, the "more" cell click and setVisibility each set isExpanded before calling
 * updateMenu, which rebuilds the grid from the stored items. The close button folds the menu and
 * then calls onClose. With no items the view keeps itself GONE.
 */
package kr.solvavik.abouthere.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.expend
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.adapter.setItems
import kr.solvavik.abouthere.common.ui.util.ImageUtil
import kr.solvavik.abouthere.databinding.CellCategoryFloatingMenuBinding
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.HomeUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

class CategoryFloatingMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {




    var isExpanded = false   // 펼쳐진 상태인지
        private set

    var listener: OnFloatingClickListener? = null  //  해당 카테고리 리스너
    var onClose: (() -> Unit)? = null //  닫기 버튼 클릭시 콜백
    var onMore: (() -> Unit)? = null  //  더보기 버튼 클릭시 콜백

    /**
     * Replaced as a whole by setData; when it is empty, updateMenu and setVisibility both force
     * the view GONE.
     */
    private var items: MutableList<ComponentUiData> = mutableListOf()   //  메뉴 아이템 리스트

    /**
     * Shared by both states; updateMenu sets spanCount to 4 when expanded and 5 when folded.
     */
    var gridLayoutManager = GridLayoutManager(context, 5)

    private val binding: CellCategoryFloatingMenuBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cell_category_floating_menu,
        this,
        true
    )

    /**
     * Kept as one instance so the folded path can cancel the delayed reveal posted by the expanded
     * path.
     */
    private val showCloseRunnable = Runnable { showCloseButton(this) }


    /**
     * 해당 카테고리 리스너
     * */
    fun interface OnFloatingClickListener {
        fun onFloatingMenuClick(data: ComponentUiData)
    }


    init {
        binding.rvFloatingCategory.layoutManager = gridLayoutManager
        // Item clicks from the adapter are routed to handleItemClick together with this view.
        binding.rvFloatingCategory.adapter = CategoryFloatingMenuAdapter().apply {
            setOnItemClickListener { position, item ->
                handleItemClick(context, this@CategoryFloatingMenuView, position, item)
            }
        }
    }

    private fun handleItemClick(
        context: Context,
        view: CategoryFloatingMenuView,
        position: Int,
        item: ComponentUiData,
    ) {
        // Only Category items react. Any Category whose label text equals the localized "more"
        // string counts as the more cell: it sets the flag, rebuilds the grid expanded, then calls
        // onMore. Every other Category goes to listener.
        if (item is ComponentUiData.Category) {
            gcLogD("componentUiData: $item")
            if (item.label?.text == context.getString(kr.solvavik.abouthere.common.ui.R.string.more)) {
                view.isExpanded = true
                view.updateMenu()
                view.onMore?.invoke()
            } else {
                view.listener?.onFloatingMenuClick(item)
            }
        }
    }

    private fun showCloseButton(view: CategoryFloatingMenuView) {
        view.binding.llClose.visibility = VISIBLE
    }


    /**
     * 보여지는 상태 조정
     * */
    fun isShow(isShow: Boolean, isExpanded: Boolean) {
        // Showing sets the flag before updateMenu so the grid is built in the requested state.
        // When hiding, the overridden setVisibility first folds and rebuilds an expanded menu, and
        // the passed flag is stored afterwards without a rebuild.
        if (isShow) {
            this.visibility = VISIBLE
            this.isExpanded = isExpanded
            updateMenu()
        } else {
            this.visibility = GONE
            this.isExpanded = isExpanded
        }
    }

    /**
     * 메뉴 갱신
     * */
    fun updateMenu() {
        // An empty list hides the view and leaves the grid contents as they were.
        if (items.size == 0) {
            this.visibility = GONE
            return
        }

        if (isExpanded) {
            binding.rvFloatingCategory.setItems(items.toMutableList())
            // The close listener is set again on every expanded rebuild.
            binding.llClose.setOnIntervalClickListener {
                setFold()
                onClose?.invoke()
            }

            gridLayoutManager.spanCount = 4

            // The grid grows to the height of all its rows at four columns, measured before it grows.
            binding.rvFloatingCategory.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            binding.rvFloatingCategory.expend(
                true,
                300L,
                binding.rvFloatingCategory.measuredHeight
            )

            binding.bgView.visibility = VISIBLE

            // The close button appears 300 ms later, using the same delay value passed to expend.
            binding.rvFloatingCategory.postDelayed(showCloseRunnable, 300L)
        } else {
            gridLayoutManager.spanCount = 5
            // back to one row's height after the expanded grid set its own
            binding.rvFloatingCategory.layoutParams = binding.rvFloatingCategory.layoutParams.apply { height = LayoutParams.WRAP_CONTENT }
            binding.bgView.visibility = GONE
            // Cancelling the post means that folding within 300 ms of expanding keeps the close
            // button hidden.
            binding.rvFloatingCategory.removeCallbacks(showCloseRunnable)
            binding.llClose.visibility = GONE

            // The folded grid shows at most the first four items; any failure is logged and
            // leaves the grid showing its previous contents.
            try {
                val randomList = mutableListOf<ComponentUiData>()
                // For example, 6 items give cells 1–4 plus "more", which makes five cells. 3 items
                // give just those three cells. Exactly 4 items still get the "more" cell.
                randomList.addAll(items.take(4))

                // With four or more items the folded grid is four items plus the "more" cell,
                // filling the five columns.
                if (items.size >= 4) {
                    // This label uses the same string resource that handleItemClick compares
                    // against, which is how a click on this cell expands the menu.
                    randomList.add(
                        ComponentUiData.Category(
                            null, null,
                            ComponentUiData.LocalImage(
                                ImageUtil.getVectorImage(
                                    context,
                                    kr.solvavik.abouthere.common.ui.R.drawable.ic_icn_flo_more
                                )
                            ),
                            ComponentUiData.Text(false, context.getString(kr.solvavik.abouthere.common.ui.R.string.more)),
                            true
                        )
                    )
                }

                binding.rvFloatingCategory.setItems(randomList)
            } catch (e: Exception) {
                gcLogE(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * FloatingMenu 리스트 셋팅
     * */
    fun setData(data: HomeUiData) {
        this.items = data.data.toMutableList()
        updateMenu()
    }

    /**
     * 접힌 상태로 변경
     * */
    fun setFold() {
        this.isExpanded = false
        updateMenu()
    }

    /**
     * Every visibility change comes through here, including those from isShow and updateMenu. With
     * no items, any request becomes GONE. Hiding an expanded menu folds it first.
     */
    override fun setVisibility(visibility: Int) {
        if (items.size == 0) {
            super.setVisibility(GONE)
            return
        } else {
            if (visibility == GONE && isExpanded) {
                isExpanded = false
                updateMenu()
            }
            super.setVisibility(visibility)
        }
    }
}
