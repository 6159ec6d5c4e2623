package kr.solvavik.abouthere.common.ui.extension.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

/**
 * 아이템 선택 리스너
 */
@BindingAdapter("onViewItemClick")
fun ViewPager2.onItemClick(listener: ((View, Int, Any) -> Unit)? = null) {
    // A null listener keeps any previously set listener instead of clearing it.
    if (listener != null) {
        (adapter as? DataBindingRecyclerAdapter<Any>)?.onViewItemClickListener = listener
    }
}
/**
* 아이템 세팅
*/
@BindingAdapter("setItems", "setCurrentPosition", requireAll = false)
fun ViewPager2.setItems(items: List<Any>?, position: Int? = -1) {
    if (items != null) {
        (adapter as? DataBindingRecyclerAdapter<Any>)?.setData(items)
        // A null position (a layout that binds no position) or a negative one means no page change;
        // the move is posted so it runs after the adapter has taken the new data.
        if (position != null && position > -1) {
            post {
                // 드래깅 중이 아닐때만 아이템 선택
                if (!isFakeDragging) {
                    // Any exception from an out-of-range position is swallowed, leaving the
                    // current page.
                    try {
                        setCurrentItem(position, false)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
