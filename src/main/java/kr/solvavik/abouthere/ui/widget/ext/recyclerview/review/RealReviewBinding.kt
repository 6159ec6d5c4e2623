/*
 * Data-binding adapter that feeds review items into a RealReviewRecyclerView; it runs only when
 * all four attributes are bound. The first call, detected by a null adapter, sets the view up and
 * restores the saved items and scroll state. Later calls either rebuild the list or append to it,
 * depending on RealReviewOptions.isFirst.
 */
package kr.solvavik.abouthere.ui.widget.ext.recyclerview.review

import androidx.databinding.BindingAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.model.internal.RealReviewUiData

@BindingAdapter(requireAll = true, value = ["addItems", "saveState", "options", "filter"])
fun RealReviewRecyclerView.addItems(
    items: List<RealReviewUiData>?,
    recyclerViewSaveState: RealReviewSaveState? = null,
    options: RealReviewOptions? = null,
    filter: RealReviewFilter? = null
) {
    try {
        // Read before the setup block below, which may attach the adapter, so that the later steps
        // still know this is the first pass.
        val isFirst = (adapter == null)

        if (adapter == null) {
            initialized()
            options?.apply {
                loadMorePredicate?.let {
                    setLoadMorePredicate(it)
                }
                onLoadMore?.let {
                    setOnLoadMore(it)
                }
                itemClick?.let {
                    setItemClick(it)
                }
            }
            makeVisible()
            recyclerViewSaveState?.onSaveState?.let {
                this.onSaveState = it
            }
        }

        adapter?.let { adapter ->
            (adapter as? RealReviewRecyclerView.RealReviewListAdapter)?.apply {
                // On the first pass the incoming items are not applied; the list comes from the
                // saved last items, and the layout manager restores its position.
                if (isFirst) {
                    recyclerViewSaveState?.lastItems?.let { lastItems ->
                        this.setData(lastItems)
                    }
                    recyclerViewSaveState?.saveInstanceState?.let { savedInstanceState ->
                        layoutManager?.onRestoreInstanceState(savedInstanceState)
                    }
                } else {
                    // Later passes rebuild through initList when the options mark a first page,
                    // and otherwise append the new items.
                    if (options != null && options.isFirst) {
                        initList(options, filter, items)
                    } else {
                        addData(items)
                    }
                }
            }

        }

    } catch (e: Exception) {
        // Any exception is logged and recorded to Crashlytics, then swallowed rather than
        // rethrown.
        Logger.e(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
