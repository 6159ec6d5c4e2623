/*
 * A ViewPager that pages forward on its own every five seconds until the user touches it. The
 * pager builds the `autoRolling` runnable, which points back at this pager, and hands it to an
 * `AutoPagerAdapter`. The adapter posts that runnable on its Handler. Each run moves to the next
 * page and posts the runnable again through the adapter, so rolling keeps going until
 * `stopAutoRolling` removes the pending post. Control is driven by `startAutoRolling` and
 * `stopAutoRolling`.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kr.solvavik.lib.gclog.gcLogD

open class AutoScrollViewPager<T>(
    context: Context,
    attrs: AttributeSet? = null
): ViewPager(context, attrs)  {

    var stopWhenItTouched = true

    /**
     * Meant to be passed to the `AutoPagerAdapter` constructor, since the adapter's handler is
     * what schedules it.
     */
    val autoRolling = Runnable {
        scrollToNext(this)
    }

    private fun scrollToNext(viewPager: AutoScrollViewPager<*>) {
        val adapter = viewPager.adapter
        val count = adapter?.count ?: 0

        if (count == 0) return

        // In infinite mode the index wraps with the item count; for example, with 3 items and page
        // 2 shown, (2 + 1) rem 3 gives 0, back to the first page. Otherwise the index simply moves
        // up by one, for example from 0 to 1.
        val nextItem = when(val pagerAdapter = viewPager.adapter as? AutoPagerAdapter<*>) {
            null -> viewPager.currentItem + 1
            else -> {
                when (pagerAdapter.isInfinite) {
                    true -> (viewPager.currentItem + 1).rem(pagerAdapter.items.size)
                        .let { position ->
                            if (position == pagerAdapter.items.size) 0 else position
                        }
                    else -> viewPager.currentItem + 1
                }
            }
        }

        gcLogD("isInfinite: ${(viewPager.adapter as? AutoPagerAdapter<*>)?.isInfinite}", "nextItem: $nextItem")

        if (nextItem > count) return

        // After paging, rolling is started again so the next move comes one interval later, with
        // the adapter's current infinite flag kept.
        viewPager.currentItem = nextItem
        (adapter as? AutoPagerAdapter<*>)?.let {
            it.startAutoRolling(it.isInfinite)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(!stopWhenItTouched) {
            return super.dispatchTouchEvent(ev)
        }

        // Rolling stops on the first finger down, before the event reaches the children or the
        // pager's own drag handling. The event is still passed on in every case.
        if(ev?.actionMasked == MotionEvent.ACTION_DOWN) {
            (adapter as? AutoPagerAdapter<*>)?.stopAutoRolling()
        }

        return super.dispatchTouchEvent(ev)
    }

    open fun setData(items: List<T>?) {
        // A null or empty list is ignored, so the adapter keeps the items it already has.
        if(items == null || items.isEmpty()) return

        (adapter as? AutoPagerAdapter<T>)?.setData(items)
    }

    fun startAutoRolling() {
        (adapter as? AutoPagerAdapter<*>)?.let {
            it.startAutoRolling(it.isInfinite)
        }
    }

    fun stopAutoRolling() {
        (adapter as? AutoPagerAdapter<*>)?.stopAutoRolling()
    }



    open class AutoPagerAdapter<T>(private val autoRolling: Runnable): PagerAdapter() {

        /**
         * Written by `startAutoRolling`; `scrollToNext` reads it to decide whether to wrap.
         */
        var isInfinite = false
        private val intervalMillis = 5000
        val items = arrayListOf<T>()

        /**
         * Created with no looper argument, so it posts to the looper of the thread that builds the
         * adapter.
         */
        private val handler = Handler()
        var isStopRolling = false
            private set

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return if(items.isEmpty()) 0 else items.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        open fun setData(list: List<T>?) {
            items.clear()
            list?.let {
                items.addAll(it)
                notifyDataSetChanged()
            }
        }

        fun startAutoRolling(isInfinite : Boolean = false) {
            // Clears any pending post first, so repeated calls never leave more than one run
            // queued.
            stopAutoRolling()
            isStopRolling = false
            this.isInfinite = isInfinite
            handler.postDelayed(autoRolling, intervalMillis.toLong())
        }

        fun stopAutoRolling() {
            isStopRolling = true
            // The null token removes every pending callback and message on this handler, not only
            // `autoRolling`.
            handler.removeCallbacksAndMessages(null)
        }
    }
}
