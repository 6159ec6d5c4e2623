/*
 * Provides a collapsing app bar for list screens that fades between an expanded title area and a
 * compact collapsed title as the user scrolls. The main layout is inflated as this bar's child,
 * while a separate collapsed filter bar is inflated without a parent and moved into the enclosing
 * CoordinatorLayout when the view is attached. One offset listener turns the scroll offset into a
 * ratio from 0 to 1, and that ratio drives alphas, padding, elevation and which views are shown.
 * Two FilterAdapter subclasses fill the filter and taste chip lists and copy their checked state
 * onto the "new" badges in both bars. Property setters push each value into the views at once, so
 * hosts mostly assign properties and listeners.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.setPadding
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.max

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.OnTabSelectedStyleListener
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellCollapseFilterBinding
import kr.solvavik.abouthere.databinding.CellListToolbarBinding
import kr.solvavik.abouthere.model.internal.FilterItem
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity
import kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog
import kr.solvavik.abouthere.ui.widget.component.filter.OnShowSortDialogListener
import kr.solvavik.abouthere.ui.widget.component.recyclerview.CheckableDataBindingRecyclerAdapter

/**
 * 스크롤에 따라 접히는 목록 화면용 toolbar
 */
class ListToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Values handed to OnShowFilterViewListener.showFilter or
     * OnShowSortDialogListener.showSortDialog: the expanded buttons send Filter or Taste, the
     * collapsed bar sends ShortFilter, ShortTaste or ShortSort, and the trailing plus cell of each
     * list sends FilterAll or TasteAll.
     */
    enum class FilterType {
            Filter, ShortFilter,
            FilterAll, Taste, ShortTaste,
            TasteAll, Sort, ShortSort
    }

    /**
     * Besides wiring ivTitle, a non-null listener stops the scroll listener from fading ivTitle
     * out, so a clickable icon stays fully opaque while collapsing.
     */
    var titleIconClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.ivTitle.setOnClickListener(value)
        }

    /**
     * The subtitle is recomputed here because it embeds the date; see subtitle for when the person
     * text is appended.
     */
    var date : String = ""
        set(value) {
            field = value
            binding.btnDate.text = value
            binding.tvSubtitle.text = subtitle
        }
    /**
     * When set, a date button click goes here instead of opening BuildingCalendarActivity for
     * page.
     */
    var calendarClickListener: View.OnClickListener? = null
    /**
     * A null or empty list hides the expanded filter group, and the collapsed filter button is
     * given the same visibility. Any non-null list, even an empty one, shows the sort button and
     * scrolls back to the first chip; adapter.setData also redraws the new badges.
     */
    var filterItems : List<FilterItem>? = null
        set(value) {
            field = value
            binding.groupFilter.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            filterBinding.btnFilter.visibility = binding.groupFilter.visibility
            (binding.rvFilter.adapter as FilterAdapter).setData(value)
            value?.let {
                setSortVisibility(View.VISIBLE)
                try {
                    if (binding.rvFilter.adapter != null) {
                        binding.rvFilter.smoothScrollToPosition(0)
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    /**
     * Same flow as filterItems, applied to the taste group, the collapsed taste button and
     * rvTaste.
     */
    var tasteItems : List<FilterItem>? = null
        set(value) {
            field = value
            binding.groupTaste.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            filterBinding.btnTaste.visibility = binding.groupTaste.visibility
            (binding.rvTaste.adapter as FilterAdapter).setData(value)
            value?.let {
                setSortVisibility(View.VISIBLE)
                try {
                    if (binding.rvTaste.adapter != null) {
                        binding.rvTaste.smoothScrollToPosition(0)
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    /**
     * Forwarded to the rvFilter adapter, which calls it after every check change with the
     * FilterItem and its position.
     */
    var filterItemClickListener: FilterAdapter.OnFilterCheckedChangeListener? = null
        set(value) {
            field = value
            (binding.rvFilter.adapter as? FilterAdapter)?.apply {
                filterListener = value
            }
        }
    var tasteItemClickListener: FilterAdapter.OnFilterCheckedChangeListener? = null
        set(value) {
            field = value
            (binding.rvTaste.adapter as? FilterAdapter)?.apply {
                filterListener = value
            }
        }

    /**
     * Only assigns the click handler; whether tvAction is shown depends on action.
     */
    var actionClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.tvAction.setOnClickListener(value)
        }
    var onShowFilterViewListener : OnShowFilterViewListener? = null
    var onShowSortDialogListener: OnShowSortDialogListener? = null
    /**
     * Read by the date-button fallback and by showPersonDialog, which does nothing while this is
     * null, and by setViewPager for the Page.EliteCategory title swap.
     */
    var page : Page? = null
    /**
     * Null restores the default label on the person button; the subtitle is refreshed because it
     * may include this text.
     */
    var person : String? = null
        set(value) {
            field = value
            binding.btnPerson.text = field ?: "인원"
            binding.tvSubtitle.text = subtitle
        }
    /**
     * Null hides tvAction. Its width is measured only once, in init, for title centering.
     */
    var action : String? = null
        set(value) {
            field = value
            binding.tvAction.visibility = if (field == null) View.GONE else View.VISIBLE
            binding.tvAction.text = field
        }
    var onShowPersonDialogListener: OnShowPersonDialogListener? = null
    /**
     * True pins the bar with NO_SCROLL and expands it, and the scroll listener then keeps the
     * ratio at 0. False restores the collapsing flags and collapses via setExpanded(false). A
     * later isScrollable assignment rewrites the same flags from isScrollable alone.
     */
    var isAlwaysExpand : Boolean = false
        set(value) {
            field = value
            val params = binding.collapsingToolbar.layoutParams as LayoutParams
            if (field) {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            } else {
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            }
            setExpanded(field)
        }

    /** title Option 아이콘 표시 유무 */
    private var showTitleOptionIcon: Boolean = false
        set(value) {
            field = value
            // The scroll listener also reads this flag: when true the icon fades with the ratio,
            // and when false it is kept hidden on every offset change.
            binding.ivTitleOption.visibility = if (value) VISIBLE else GONE
        }

    /**
     * The tab row and its divider are shown together, and spaceCategory takes their place when
     * they are hidden.
     */
    var isShowCategory = false
        set(value) {
            field = value
            binding.tabCategory.isVisible = value
            binding.dividerCategory.isVisible = value
            binding.spaceCategory.isVisible = value.not()
        }
    /**
     * isDraggable is set to the same value before the flags are rebuilt, so touch dragging and
     * scroll-driven collapsing are switched together.
     */
    var isScrollable : Boolean = true
        set(value) {
            field = value
            isDraggable = value
            updateScrollFlags()
        }

    /**
     * Read on every drag attempt by the DragCallback installed in onAttachedToWindow. It stays
     * false until isScrollable is assigned.
     */
    var isDraggable: Boolean = false

    /**
     * Person count confirmed in PersonBottomSheetDialog. It is sent back as the dialog's "person"
     * argument, and zero keeps person out of the subtitle.
     */
    var count = 0
    /**
     * Both the expanded and collapsed titles show the same text.
     */
    var keyword: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = field
            binding.tvTitleCollapse.text = field
        }

    val toolTipAnchor: AppCompatImageView get() = binding.ivTitle
    /**
     * True only after updateFilterRootVisibility or updateScrollFlags has shown the collapsed bar,
     * which the scroll listener does only at full collapse.
     */
    val isShowShortFilter : Boolean get() = filterBinding.root.isVisible

    /**
     * With date "D", person "P" and count 2 the subtitle reads "D, P"; with count 0 or person null
     * it is just "D".
     */
    private val subtitle get() = if (person != null && count != 0) "$date, $person" else date
    /**
     * Attached to this bar at inflation. filterBinding below has no parent until
     * onAttachedToWindow moves its root into the CoordinatorLayout.
     */
    private val binding = CellListToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    private val filterBinding = CellCollapseFilterBinding.inflate(LayoutInflater.from(context))

    /**
     * Runs after binding and filterBinding exist. alignTitleMargins measures the icon and action
     * as they are now, and assigning person = null runs its setter so the person button gets its
     * default label. setTabMargins affects only tabs already present at construction.
     */
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.nl100))

        resetElevation()

        alignTitleMargins()

        setScrollListener()

        initAdapters()

        binding.btnFilter.isNew = false
        binding.btnTaste.isNew = false
        person = null

        setTabMargins()
        binding.tabCategory.addOnTabSelectedListener(OnTabSelectedStyleListener(R.style.font_15_r, R.style.font_15_b))

        requestLayout()

        setClickListeners()
    }

    /**
     * ratio = |verticalOffset| / totalScrollRange. For example, with range 200 and offset -50 the
     * ratio is 0.25: the background alpha becomes 0.25, tvTitle fades to 0.75, and the icon
     * padding grows from 8dp toward 10dp by a quarter of the difference.
     */
    private fun setScrollListener(isWithImage: Boolean = false) {
        val marginEndMax = 10.toDp()
        val marginEndMin = 8.toDp()
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, verticalOffset ->
            val maxOffset = appbarLayout?.totalScrollRange ?: 1
            // The zero-range case returns 0 before dividing, so a bar with no scroll range behaves
            // as fully expanded.
            val ratio = if (isAlwaysExpand || maxOffset == 0) 0f else abs(verticalOffset) / maxOffset.toFloat()

            binding.viewBackground.alpha = ratio
            if (showTitleOptionIcon) {
                binding.ivTitleOption.alpha = 1 - ratio
            } else {
                binding.ivTitleOption.isVisible = false
            }

            binding.tvTitle.alpha = if (isWithImage) 0f else 1 - ratio
            binding.tvTitleCollapse.alpha = ratio
            binding.tvSubtitle.alpha = ratio

            // This setPadding overload applies the same value to all four sides of the icon.
            binding.ivTitle.setPadding(
                marginEndMin + ((marginEndMax - marginEndMin) * ratio).toInt()
            )

            // With an image title, the icon is tinted nl100 only while fully expanded; any offset
            // switches it to the dark secondary color.
            if (isWithImage) {
                if (ratio == 0f) {
                    val color = ContextCompat.getColor(context, R.color.nl100)
                    binding.ivTitle.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    val color = ContextCompat.getColor(context, R.color.color_action_dark_secondary)
                    binding.ivTitle.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }

            if (titleIconClickListener == null) {
                binding.ivTitle.alpha = 1 - ratio
            }

            // Exact equality with 1f means only full collapse shows the collapsed title and
            // re-evaluates the filter bar; every partial offset hides both and keeps ivTitle
            // visible.
            when(ratio) {
                1f -> {
                    binding.vTitleCollapse.makeVisible()
                    updateFilterRootVisibility()
                }
                else -> {
                    filterBinding.root.makeGone()
                    binding.vTitleCollapse.makeGone()
                    binding.ivTitle.makeVisible()
                }
            }

            filterBinding.viewBackground.alpha = ratio
            filterBinding.llCollapsedFilter.alpha = ratio

            // At full collapse the filter bar becomes opaque and selected, the bar's elevation
            // becomes 3dp and its outline is removed. Otherwise the filter bar is transparent, the
            // elevation is 2px and the background outline is used.
            filterBinding.root.setBackgroundResource(if (ratio == 1f) R.color.nl100 else R.color.transparent)
            filterBinding.root.isSelected = ratio == 1f
            ViewCompat.setElevation(this@ListToolbar, if (ratio == 1f) 3.toDp().toFloat() else 2f)
            outlineProvider = if (ratio == 1f) null else ViewOutlineProvider.BACKGROUND
        })
    }

    /**
     * A null tint leaves the drawable's current colors untouched.
     */
    private fun setTitleOptionIconTint(@ColorRes tintColor: Int?) {
        tintColor ?: return
        DrawableCompat.setTint(binding.ivTitleOption.drawable, ContextCompat.getColor(context, tintColor))
    }

    /**
     * Besides the scroll flags, a non-scrollable bar hides the collapsed title group and the
     * filter bar. A scrollable bar shows the title group and lets the button states decide whether
     * the filter bar is shown.
     */
    fun updateScrollFlags() {
        (binding.collapsingToolbar.layoutParams as LayoutParams).scrollFlags = if (isScrollable) {
            LayoutParams.SCROLL_FLAG_SCROLL or
                    LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    LayoutParams.SCROLL_FLAG_SNAP
        } else {
            LayoutParams.SCROLL_FLAG_NO_SCROLL
        }

        if (isScrollable.not()) {
            binding.groupTitleCollapse.isVisible = false
            filterBinding.root.isVisible = false
        } else {
            binding.groupTitleCollapse.isVisible = true
            updateFilterRootVisibility()
        }
    }

    /**
     * The date button prefers calendarClickListener and otherwise opens the calendar for page;
     * with neither set, a click does nothing.
     */
    private fun setClickListeners() {
        binding.btnDate.setOnIntervalClickListener {
            if (calendarClickListener != null) {
                calendarClickListener?.onClick(it)
            } else if (page != null) {
                context.startActivity(BuildingCalendarActivity.startActivityIntent(context, page = page!!))
            }
        }
        binding.btnPerson.setOnIntervalClickListener {
            onShowPersonDialogListener?.showPersonDialog()
        }
        binding.btnFilter.setOnIntervalClickListener {
            onShowFilterViewListener?.showFilter(FilterType.Filter)
        }
        binding.btnTaste.setOnIntervalClickListener {
            onShowFilterViewListener?.showFilter(FilterType.Taste)
        }

        filterBinding.btnFilter.setOnIntervalClickListener {
            onShowFilterViewListener?.showFilter(FilterType.ShortFilter)
        }
        filterBinding.btnTaste.setOnIntervalClickListener {
            onShowFilterViewListener?.showFilter(FilterType.ShortTaste)
        }
        filterBinding.btnSort.setOnIntervalClickListener {
            onShowSortDialogListener?.showSortDialog(FilterType.ShortSort)
        }
        // 축소된 이미지 클릭 시, 이미지를 펼치기
        binding.vTitleCollapse.setOnIntervalClickListener {
            setExpanded(true, true)
        }
    }

    /** 아이콘의 가로값과 아크션의 가로값 중 더 큰 값을 타이틀의 margin에 지정하여 중앙 정렬을 유지 시킨다. */
    private fun alignTitleMargins() {
        // measure(0, 0) passes UNSPECIFIED specs, giving the wrap-content widths before layout has
        // run.
        binding.ivTitle.measure(0, 0)
        binding.tvAction.measure(0, 0)

        // For example, an icon 40 wide with start margin 16 and padding 8 + 8 gives 72, and an
        // action 50 wide with end margin 16 gives 66. Both title and subtitle then get 72 on each
        // side, which keeps them centered between the two.
        val actionSize = max(
            binding.ivTitle.run {
                measuredWidth + marginStart +
                        paddingStart + paddingEnd
            },
            binding.tvAction.run {
                measuredWidth + marginEnd +
                        paddingStart + paddingEnd
            }
        )

        (binding.tvTitleCollapse.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = actionSize
            marginEnd = actionSize
        }
        (binding.tvSubtitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = actionSize
            marginEnd = actionSize
        }
    }

    /**
     * Tab views live inside the TabLayout's first child. Each one gets a 12dp end margin, and with
     * no tabs the loop does nothing.
     */
    private fun setTabMargins() {
        val count = (binding.tabCategory.getChildAt(0) as? ViewGroup)?.childCount ?: 0
        if (count > 0) {
            for (i in 0 until count) {
                val vg = (binding.tabCategory.getChildAt(0) as? ViewGroup)

                val tab = vg?.getChildAt(i)
                val p = tab?.layoutParams as? LinearLayout.LayoutParams
                p?.marginEnd = 12.toDp()
                tab?.layoutParams = p
            }
        }
    }

    /** 축소 되었을 때의 필터 영역 표시 유무 설정 */
    fun updateFilterRootVisibility() {
        // The bar is shown if any of its three buttons is not GONE; INVISIBLE still counts as
        // shown.
        filterBinding.root.isVisible =
            filterBinding.btnSort.isGone.not()
                    || filterBinding.btnFilter.isGone.not()
                    || filterBinding.btnTaste.isGone.not()
    }

    /**
     * Both adapters mirror their checked state onto the badge of the matching button in the
     * expanded toolbar and in the collapsed bar. The constructor lambda opens the full list
     * (FilterAll or TasteAll) from the plus cell.
     */
    private fun initAdapters() {
        binding.rvFilter.adapter = object : FilterAdapter({
            onShowFilterViewListener?.showFilter(FilterType.FilterAll)
        }) {
            override fun drawNewIcon() {
                binding.btnFilter.isNew = checkedList.isNotEmpty()
                filterBinding.btnFilter.isNew = checkedList.isNotEmpty()
            }

            override fun setNewIcon(isNew: Boolean) {
                binding.btnFilter.isNew = isNew
                filterBinding.btnFilter.isNew = isNew
            }

            // Paired with FilterAdapter.getItemCount: with 3 real items the count is 4, so
            // position 3 becomes the plus cell. With 2 items the count is 2 and no plus cell
            // appears.
            override fun getItemLayoutRes(position: Int): Int {
                return if (position == itemCount - 1 && itemCount > 3)
                    R.layout.list_item_plus
                else R.layout.list_item_filter
            }

        }
        binding.rvTaste.adapter = object : FilterAdapter({
            onShowFilterViewListener?.showFilter(FilterType.TasteAll)
        }) {
            override fun drawNewIcon() {
                binding.btnTaste.isNew = checkedList.isNotEmpty()
                filterBinding.btnTaste.isNew = checkedList.isNotEmpty()
            }

            override fun setNewIcon(isNew: Boolean) {
                binding.btnTaste.isNew = isNew
                filterBinding.btnTaste.isNew = isNew
            }

            override fun getItemLayoutRes(position: Int): Int {
                return if (position == itemCount - 1 && itemCount > 3)
                    R.layout.list_item_plus
                else R.layout.list_item_taste
            }
        }
    }

    /**
     * Clearing stateListAnimator stops AppBarLayout's own elevation animation from overriding the
     * fixed 2px elevation; failures are only logged. Below API M the detached filter bar gets the
     * same treatment.
     */
    private fun resetElevation() {
        try {
            ViewCompat.setElevation(this, 2f)
            stateListAnimator = null
        } catch (e: Exception) {
            Logger.e(e)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            filterBinding.root.stateListAnimator = null
            ViewCompat.setElevation(filterBinding.root, 2f)
        }
    }

    /**
     * isShowCategory also sets this divider, so the last of the two calls wins.
     */
    fun isShowCategoryDivider(isShow: Boolean) {
        binding.dividerCategory.isVisible = isShow
    }

    fun isShowCategorySpace(isShow: Boolean) {
        binding.spaceCategory.isVisible = isShow
    }

    /**
     * Runs on each attach. It resets the collapsed bar's alpha and badges, moves the bar into a
     * CoordinatorLayout parent, and installs a fresh Behavior. With any other parent the collapsed
     * filter bar is never added to the screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The collapsed bar spans the coordinator's width and wraps its own height.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        filterBinding.llCollapsedFilter.alpha = 0f
        filterBinding.viewBackground.alpha = 0f

        filterBinding.btnFilter.isNew = false
        filterBinding.btnTaste.isNew = false
        filterBinding.btnSort.isNew = false

        // 필터 영역 부모에 넣어주기
        (parent as? CoordinatorLayout)?.also { coordinator ->
            (filterBinding.root.parent as? ViewGroup)?.removeView(filterBinding.root)
            coordinator.addView(filterBinding.root, params)
        }

        // Reorders viewToolbar within its parent so it draws above its siblings.
        binding.viewToolbar.bringToFront()

        // 스크롤 기능 활성화
        val behavior = Behavior()
        (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
            this.behavior = behavior
        }

        // Dragging the bar by touch is allowed only while isDraggable is true, checked live on
        // each drag.
        behavior.setDragCallback(object : Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return isDraggable
            }
        })
    }

    /**
     * 필터 목록의 체크 상태를 초기화하고 new 유무를 다시 표시
     */
    fun onRefreshFilterViews() {
        (binding.rvFilter.adapter as? FilterAdapter)?.also {
            // drawNewIcon runs after the reset so the badges reflect the checked list as it stands
            // after resetting.
            it.resetCheckedList()
            it.drawNewIcon()
        }

        (binding.rvTaste.adapter as? FilterAdapter)?.also {
            it.resetCheckedList()
            it.drawNewIcon()
        }
    }

    /**
     * Both assignments go through their setters, hiding the groups and the collapsed filter and
     * taste buttons. Sort visibility is left unchanged because null skips that branch.
     */
    fun setClearListItem() {
        binding.tabCategory.removeAllTabs()
        tasteItems = null
        filterItems = null
    }

    /**
     * Only the person and date buttons are affected; the filter buttons keep their state.
     */
    fun setEnabledToolbar(isEnabled:Boolean){
        binding.btnPerson.isEnabled = isEnabled
        binding.btnDate.isEnabled = isEnabled
    }

    /**
     * Subclasses choose where the new badge is drawn and which layout each cell uses. Every check
     * change redraws the badge first and then reports the item, cast to FilterItem, to
     * filterListener.
     */
    abstract class FilterAdapter(onShowFilterViewListener: (() -> Unit)? = null) : CheckableDataBindingRecyclerAdapter() {

        interface OnFilterCheckedChangeListener {
            fun onCheckedChange(isChecked: Boolean, item: FilterItem, index: Int)
        }

        abstract fun drawNewIcon()
        abstract fun setNewIcon(isNew: Boolean)

        var filterListener : OnFilterCheckedChangeListener? = null

        init {
            setListener { isChecked, pos ->
                drawNewIcon()
                filterListener?.onCheckedChange(isChecked, getItem(pos) as FilterItem, pos)
            }
            setFilterViewListener(onShowFilterViewListener)
        }

        /**
         * One extra trailing slot is reported once there are 3 or more real items; for example, 5
         * items give 6 cells.
         */
        override fun getItemCount(): Int {
            return if (super.getItemCount() >= 3)
                super.getItemCount() + 1
            else super.getItemCount()
        }

        /**
         * After new data arrives, the badge is redrawn from checkedList.
         */
        override fun setData(_itemList: List<FilterItem>?) {
            super.setData(_itemList)
            drawNewIcon()
        }

    }

    /**
     * Implemented by the host to open the filter or taste screen for the given FilterType.
     */
    interface OnShowFilterViewListener {
        fun showFilter(filterType: FilterType)
    }

    /**
     * Called by the person button; the host usually responds by calling showPersonDialog with its
     * FragmentManager.
     */
    interface OnShowPersonDialogListener {
        fun showPersonDialog()
    }

    /**
     * Clears existing tabs, then names each pager page from titles. Null titles or a position past
     * the list end produce an empty label. On Page.EliteCategory the title "펜션" is replaced by a
     * string resource.
     */
    @JvmOverloads
    fun setViewPager(viewPager2: ViewPager2, titles : List<String>?) {
        binding.tabCategory.removeAllTabs()
        TabLayoutMediator(binding.tabCategory, viewPager2) { tab, position ->
            val title = try {
                if (page == Page.EliteCategory && titles?.get(position) == "펜션") {
                    context.getString(R.string.pension_poolvilla_2)
                } else {
                    titles?.get(position).orEmpty()
                }
            } catch (e: IndexOutOfBoundsException) {
                ""
            }
            tab.text = title
        }.attach()
    }

    fun setSubTitleVisibility(isShow: Boolean) {
        binding.tvSubtitle.isVisible = isShow
    }

    fun setDateVisibility(isShow: Boolean) {
        binding.btnDate.isVisible = isShow
    }

    fun setPersonVisibility(isShow: Boolean) {
        binding.btnPerson.isVisible = isShow
    }

    fun setFilterNewIcon(isNew: Boolean) {
        (binding.rvFilter.adapter as? FilterAdapter)?.setNewIcon(isNew)
    }

    fun setTasteNewIcon(isNew: Boolean) {
        (binding.rvTaste.adapter as? FilterAdapter)?.setNewIcon(isNew)
    }

    fun setSortVisibility(visibility: Int) {
        filterBinding.btnSort.visibility = visibility
    }

    fun setSortIsNew(isShow: Boolean) {
        filterBinding.btnSort.isNew = isShow
    }

    /**
     * Does nothing without page. The dialog receives page and the current count, and on confirm
     * count and person are copied back first. The person setter then refreshes the button and
     * subtitle before the caller's listener runs.
     */
    fun showPersonDialog(fragmentManager: FragmentManager, onClickConfirmListener: (OnClickListener)? = null) {
        page?.also {
            val dialog = PersonBottomSheetDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("page", it)
                putInt("person", count)
            }
            dialog.setOnClickConfirmListener {
                count = dialog.personCount
                person = dialog.personText
                onClickConfirmListener?.onClick(it)
            }
            dialog.show(fragmentManager, null)
        }
    }

    /**
     * Passing false removes any ivTitleOption click handler, including one set by
     * setTitleOptionIconClickListener.
     */
    fun setTitleClickListener(isTitleImageClickable: Boolean = false, onClick: () -> Unit) {
        binding.tvTitle.setOnIntervalClickListener {
            onClick()
        }
        if (isTitleImageClickable) {
            binding.ivTitleOption.setOnIntervalClickListener {
                onClick()
            }
        } else {
            binding.ivTitleOption.setOnClickListener(null)
        }
    }

    /** Title Icon Image */
    fun setTitleIcon(@DrawableRes icon: Int) {
        binding.ivTitle.setImageResource(icon)
    }
    fun setTitleIcon(icon: Drawable) {
        binding.ivTitle.setImageDrawable(icon)
    }

    /** Title Option Icon Image */
    fun setTitleOptionIcon(@DrawableRes icon: Int, @ColorRes tintColor: Int? = null) {
        binding.ivTitleOption.setImageResource(icon)
        setTitleOptionIconTint(tintColor)
        // This overload always shows the option icon; the tint is applied after the image so it
        // affects the new drawable.
        showTitleOptionIcon = true
    }
    fun setTitleOptionIcon(icon: Drawable?, @ColorRes tintColor: Int? = null) {
        binding.ivTitleOption.setImageDrawable(icon)
        setTitleOptionIconTint(tintColor)
        // A null drawable hides the option icon, and the scroll listener then keeps it hidden.
        showTitleOptionIcon = icon != null
    }
    /**
     * Overrides any handler set on ivTitleOption by setTitleClickListener.
     */
    fun setTitleOptionIconClickListener(onClick: () -> Unit) {
        binding.ivTitleOption.setOnIntervalClickListener {
            onClick()
        }
    }
}
