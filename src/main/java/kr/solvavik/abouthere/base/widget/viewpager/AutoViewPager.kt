/*
 * Shows a list as an endlessly looping pager that advances one page at a time on a timer.
 * replaceItem builds a PagingViewAdapter, jumps to a start position and creates a TickFlow whose
 * ticks call moveToNextPage on the main thread. Ticking runs only while the view is marked shown
 * through showAndStart/hideAndStop, and it is paused by touches, by detaching from the window and
 * by the owner's ON_PAUSE. The view observes its view-tree lifecycle owner, and on ON_DESTROY it
 * cancels its coroutine scope, which ends the tick collection.
 */
package kr.solvavik.abouthere.base.widget.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.Closeable

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.databinding.CellPagingBinding
import kr.solvavik.abouthere.base.flow.TickFlow
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setCurrentItemWithFakeDrag
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toInfixMaxValue
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

/**
 * TODO 추후 처리 시나리오
 * 2. 빠른 전환 (fake drag 공백 천재지변)때문에 화면전환시 문제가 생기면 한번에 이동해야하는 케이스 처리
 */
@SuppressLint("CustomViewStyleable")
class AutoViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver, Closeable, CoroutineScope {

    /**
     * Inflated and attached to this FrameLayout at construction, so the pager and the error text
     * exist before any other method runs.
     */
    private val binding = DataBindingUtil.inflate<CellPagingBinding>(
        LayoutInflater.from(context),
        R.layout.cell_paging,
        this,
        true,
    )

    /**
     * Hex hash of this instance, so log lines from several pagers on one screen can be told apart.
     */
    private val logTag = "[${Integer.toHexString(hashCode())}] "

    //======================< Config >======================================================================

    private var viewPagerConfig: ((ViewPager2) -> Unit)? = null

    //======================< CoroutineScope >======================================================================

    private val jobContext = SupervisorJob() + Dispatchers.IO

    /**
     * The scope combines a SupervisorJob with Dispatchers.IO; close() cancels it, and the TickFlow
     * is started in this scope.
     */
    override val coroutineContext: CoroutineContext get() = jobContext

    //======================< PagingViewAdapter >======================================================================

    var pagingViewAdapter: PagingViewAdapter<*>? = null
        private set // 외부에서 취급 할 수 없도록 Private으로 처리

    //======================< Out Side Callback >======================================================================

    private var pageClickListener: (Any) -> Unit = {}

    fun <T> setOnPageClick(block: (T) -> Unit) {
        // The block is stored as (Any) -> Unit, so T must match the item type of the list given to
        // replaceItem, or the cast fails when a page is clicked.
        this.pageClickListener = block as (Any) -> Unit
    }

    var isStopWhenItTouched: Boolean = true     // 터치되었을때 자동 넘김 중지한다.
    private var isAutoDrag: Boolean = true      // 자동 넘김 여부
    fun setAutoDrag(isAutoDrag: Boolean) { this.isAutoDrag = isAutoDrag }
    var autoPagingDuration: Long = 2000L        // 페이징 넘어가는 시간 (Default 2초)
    var fakeDragDuration: Long = 500L           // fakeDrag 넘어가는 시간 (Default 0.5초)

    /**
     * Called after the internal handling of every lifecycle event, including events that have no
     * branch below.
     */
    var stateChanged: (Lifecycle.Event) -> Unit = { }

    //======================< Flow >======================================================================
    private var tickFlow: TickFlow? = null

    /**
     * Destroys the current tick source and drops the reference, so a later start() does nothing
     * until replaceItem creates a new TickFlow.
     */
    private fun releaseTickFlow() {
        tickFlow?.destroy()
        tickFlow = null
    }

    //======================< State(Value) >======================================================================

    private var attached  = false   // Lifecycle Observer 등록 여부
    private var shown     = false   // 보여주기 상태
    private var resumed   = false   // 화면화면 전환 상태

    //======================< Function(Control) >======================================================================

    /**
     * 자동 넘김 시작
     */
    fun start() {
        gcLogD("tag: $logTag")

        if(isAutoDrag) {
            tickFlow?.startTick()
        }
    }

    /**
     * 자동 넘김 멈춤
     */
    fun stop() {
        gcLogD("tag: $logTag")

        tickFlow?.stopTick()
    }

    /**
     * 보여지는 동안 Tick
     */
    fun showAndStart() {
        gcLogD("tag: $logTag", "isShow: $shown")

        // Guard so repeated show calls do not restart ticking; the shown flag is also read by
        // ON_RESUME and replaceItem.
        if(shown) return

        shown = true
        start()
    }

    /**
     * 안보이는 동안에는 Tick 멈춤
     */
    fun hideAndStop() {
        gcLogD("tag: $logTag", "isShow: $shown")

        // Only the transition from shown to hidden stops the ticker.
        if(!shown) return

        shown = false
        stop()
    }

    //======================< Function(UI) >======================================================================

    /**
     * 다음 페이지로 이동
     */
    private fun moveToNextPage() {
        gcLogD("tag: $logTag")

        // Each tick moves forward by one item. Because the adapter reports Int.MAX_VALUE items,
        // currentItem + 1 stays in range for lists of two or more.
        with(binding.vpPaging) {
            setCurrentItemWithFakeDrag(
                item = currentItem + 1,
                duration = fakeDragDuration
            )
        }
    }

    /**
     * 현재 페이지
     */
    fun currentPage() : Int {
        // This is the adapter position, not the list index. The list index is this value modulo
        // the list size, as in onBindViewHolder.
        return binding.vpPaging.currentItem
    }

    //======================< Function(Life Cycle) >======================================================================

    /**
     * 뷰가 윈도우에 연결되었을때 호출됨
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        gcLogD("tag: $logTag")

        // The observer is registered at most once per instance, even if the view is detached and
        // attached again.
        if(!attached) {
            findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
            attached = true
        }
    }

    /**
     * 뷰가 해제되었을때 호출되는 함수
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        gcLogD("tag: $logTag")

        // Clearing shown lets a later showAndStart call start ticking again after the view is
        // reattached.
        shown = false
        stop()
    }

    /**
     * Life Cycle
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                gcLogD("tag: $logTag", "onResume", "isShow: $shown")

                resumed = true
                // Resuming restarts ticking only if the pager was shown before the pause.
                if (shown) {
                    start()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                gcLogD("tag: $logTag", "onPause")

                resumed = false
                stop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                gcLogD("tag: $logTag", "onDestroy")

                stop()
                close()

                // Removes the observer so a destroyed owner no longer calls back into this view.
                findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
            }
            else -> {

            }

        }
        stateChanged.invoke(event)
    }

    /**
     * 해제
     */
    override fun close() {
        gcLogD("tag: $logTag")
        coroutineContext.cancel()
    }

    //======================< XML Function >======================================================================

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        // A null callback is ignored. Exceptions are logged and sent to Crashlytics, while other
        // Throwables are only logged.
        if (callback != null) {
            try {
                binding.vpPaging.registerOnPageChangeCallback(callback)
            } catch (e: Exception) {
                e.gcLogE()
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Throwable) {
                e.gcLogE()
            }
        }
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback?) {
        if (callback != null) {
            try {
                binding.vpPaging.unregisterOnPageChangeCallback(callback)
            } catch (e: Exception) {
                e.gcLogE()
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Throwable) {
                e.gcLogE()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun <T> replaceItem(@LayoutRes layoutResId: Int, list: List<T>?) {
        gcLogD("tag: $logTag", "list: $list")

        // Stops and drops the previous ticker first, so the old list never keeps paging, even when
        // the new list is empty.
        releaseTickFlow()

        // 데이터 없으면 에러문구 처리
        if (list.isNullOrEmpty()) {
            binding.tvError.makeVisible()
            binding.vpPaging.makeGone()
            return
        }

        binding.tvError.makeGone()
        binding.vpPaging.makeVisible()

        // A fresh adapter replaces the old one on every call. Its click hands only non-null items
        // to the stored pageClickListener.
        PagingViewAdapter<T>(layoutResId, binding.vpPaging.findViewTreeLifecycleOwner()).also {
            it.itemClick = { item -> item?.let { pageClickListener(it) } }
            pagingViewAdapter = it
            binding.vpPaging.adapter = it
            binding.vpPaging.offscreenPageLimit = 1
        }

        // VireoPager2 Config 적용
        viewPagerConfig?.invoke(binding.vpPaging)

        // 터치되었을때 자동 넘김 멈춤/재시작
        binding.vpPaging.getChildAt(0)?.setOnTouchListener { _, event ->
            if (isStopWhenItTouched) {
                when (event?.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        this.stop()
                    }
                    MotionEvent.ACTION_UP -> {
                        this.start()
                    }
                }
            }
            false
        }

        (binding.vpPaging.adapter as? PagingViewAdapter<T>)?.let {
            // Ends any fake drag still running from the previous list before the data changes
            // underneath it.
            binding.vpPaging.endFakeDrag()
            it.setData(list)

            // Jumps without animation to a start position derived from the list size, so paging
            // can continue forward from there.
            binding.vpPaging.setCurrentItem(list.size.toInfixMaxValue(), false)
        }

        // Tab 1개 초과일때만 Tick Start
        if (list.size <= 1) {
            return
        }

        // autoPagingDuration 마다 넘어가는 딜레이 적용(Duration)
        tickFlow = TickFlow(this, autoPagingDuration)
        // Ticks are collected on Dispatchers.Main because the scope's own dispatcher is IO and
        // moving pages touches views.
        tickFlow?.collectWithContext(Dispatchers.Main) {
            moveToNextPage()
        }

        // If the view is not yet shown, ticking waits for showAndStart.
        if(shown) { //보여질때 tick이 돌아가도록
            tickFlow?.startTick()
        }
    }

    fun setPage(page: Int) {
        try {
            binding.vpPaging.also { vp ->
                if (!vp.isFakeDragging) {
                    vp.setCurrentItem(page, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only stored here. It takes effect on the next replaceItem call.
     */
    fun setViewPager2(apply: (ViewPager2).() -> Unit) {
        this.viewPagerConfig = apply
    }

    //======================< Adapter >======================================================================

    /**
     * 페이지 전환 어댑터
     */
    class PagingViewAdapter<T>(@LayoutRes private val layoutResId: Int, private val lifecycleOwner: LifecycleOwner?) :
        DataBindingRecyclerAdapter<T>() {

        var itemClick : (T) -> Unit = { }

        /**
         * With more than one item the count is Int.MAX_VALUE, so the pager can move forward
         * without end. Positions are folded back into the list in onBindViewHolder.
         */
        override fun getItemCount(): Int = if (itemList.size <= 1) super.getItemCount() else Int.MAX_VALUE

        override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
            try {
                // Maps the virtual position onto the list. For example, with 3 items position 7
                // binds item 1. An empty list makes the modulo throw ArithmeticException, which is
                // caught and gives 0.
                position % itemList.size
            } catch (e: Exception) {
                e.gcLogE()
                0
            }.let { itemPosition ->
                holder.dataBinding.root.setOnIntervalClickListener {
                    // The item is looked up when the click happens, and getOrNull skips the click
                    // if the list no longer has that index.
                    itemList.getOrNull(itemPosition)?.let { item -> itemClick.invoke(item) }
                }

                // Falls back to index 0 when the list is empty, matching the caught case above.
                super.onBindViewHolder(holder, if (itemList.size == 0) 0 else itemPosition)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<T> {
            return super.onCreateViewHolder(parent, viewType).also {
                // Gives each page's root view the holder's lifecycle owner, so bindings inside the
                // page can find a view-tree owner.
                it.dataBinding.root.setViewTreeLifecycleOwner(it.lifecycleOwner)
            }
        }

        /**
         * Every page uses the single layout passed to replaceItem, whatever its position.
         */
        override fun getItemLayoutRes(position: Int): Int = layoutResId
    }
}
