/*
 * Data binding adapters that let layout XML drive a RecyclerView's grid span count, scroll stop,
 * click listener and the item list held by a DataBindingRecyclerAdapter. Each adapter casts the
 * view's current layout manager or adapter with as?, so an unset or differently typed one makes
 * the call do nothing. The layout manager and adapter must therefore be attached before binding
 * runs. Item adapters pass the list to the adapter's setData, addData, setDataDiff or
 * setDataAndAppearClear methods.
 */
package kr.solvavik.abouthere.common.ui.extension.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter

@BindingAdapter("bindSpanCount")
fun RecyclerView.bindSpanCount(count: Int?) {
    // Values below 1 are dropped because GridLayoutManager throws an exception for a span count
    // under 1.
    if (count == null || count < 1) return

    (layoutManager as? GridLayoutManager).apply {
        this?.spanCount = count
    }
}

@BindingAdapter("setDataDiff")
fun RecyclerView.setDataDiff(items: List<Any>?) {
    if(items == null) return
    (adapter as? DataBindingRecyclerAdapter<Any>).apply {
        this?.setDataDiff(items)
    }
}

@BindingAdapter("setStopScroll")
fun RecyclerView.setStopScroll(isStop:Boolean){
    // False does nothing; it does not restart scrolling.
    if(isStop) stopScroll()
}

@BindingAdapter("setItemsAppear")
fun RecyclerView.setItemsAppear(items: List<Any>?) {
    if(items == null) return
    (adapter as? DataBindingRecyclerAdapter<Any>).apply {
        this?.setDataAndAppearClear(items)
    }
}

@BindingAdapter("setItems")
fun RecyclerView.setItems(items: List<Any>?) {
    if(items == null) return
    (adapter as? DataBindingRecyclerAdapter<Any>).apply {
        this?.setData(items)
    }
}

@BindingAdapter("addItems")
fun RecyclerView.addItems(items: List<Any>?) {
    if (items == null) return
    (adapter as? DataBindingRecyclerAdapter<Any>).apply {
        this?.addData(items)
    }
}

/**
 * An unbound isClear arrives as null, so only an explicit true takes the setData path. Items are
 * passed on without a null check, and any exception is printed instead of thrown.
 */
@BindingAdapter(value = ["addItems", "isClear"], requireAll = false)
fun RecyclerView.addItems(items: List<Any>?, isClear: Boolean? = false) {
    try {
        (adapter as? DataBindingRecyclerAdapter<Any>).apply {
            if (isClear == true)
                this?.setData(items)
            else
                this?.addData(items)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * requireAll = true means this runs only when both addItemsAppear and isClear are bound.
 */
@BindingAdapter(value = ["addItemsAppear", "isClear"], requireAll = true)
fun RecyclerView.addItemsAppear(items: List<Any>?, isClear: Boolean? = false) {
    try {
        (adapter as? DataBindingRecyclerAdapter<Any>).apply {
            if (isClear == true)
                this?.setDataAndAppearClear(items)
            else
                this?.addData(items)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("onViewItemClick")
fun RecyclerView.onItemClick(listener: ((View, Int, Any?) -> Unit)? = null) {

    // A null listener keeps any listener that is already set.
    if (listener == null ) return
    (adapter as? DataBindingRecyclerAdapter<Any>)?.onViewItemClickListener = listener
}
