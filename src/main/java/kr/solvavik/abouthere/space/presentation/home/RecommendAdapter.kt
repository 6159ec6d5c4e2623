/*
 * Lists spaces in the seller layout and keeps each row's like icon in step with the stored wish
 * table. Each created holder gets an attach listener and a like click handler. The listener
 * collects the wish flow only while the row's view is attached. The handler asks the view model to
 * toggle the like, then writes the returned state back to the item, sends an analytics event and
 * shows a toast. The fragment supplies the wish DAO, the view model and the toast.
 */
package kr.solvavik.abouthere.space.presentation.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.databinding.ListItemSpaceSellerBinding
import kr.solvavik.abouthere.space.model.analytics.SpaceHome
import kr.solvavik.abouthere.space.model.response.SpaceItemResponse

internal class RecommendAdapter(
    private val recyclerView: RecyclerView,
    private val fragment: SpaceHomeFragment
) : DataBindingRecyclerAdapter<SpaceItemResponse>() {

    /**
     * Every position uses the same seller layout, so the whole list shares one view type.
     */
    override fun getItemLayoutRes(position: Int): Int {
        return kr.solvavik.abouthere.space.R.layout.list_item_space_seller
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<SpaceItemResponse> {

        val holder = super.onCreateViewHolder(parent, viewType)

        (holder.dataBinding as ListItemSpaceSellerBinding).apply {
            // Each created holder collects the wish table while its view is attached to the
            // window, in the RecyclerView's lifecycle owner scope; if the view is not yet attached
            // to a lifecycle owner, no collection starts for that holder.
            holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Kept per listener, so a detach can cancel exactly the collection that this
                // holder's attach started.
                private var job: Job? = null

                override fun onViewAttachedToWindow(v: View) {
                    // Cancels any earlier collection first, so a repeated attach never leaves two
                    // collectors updating the same binding.
                    job?.cancel()
                    job = recyclerView.findViewTreeLifecycleOwner()?.let { owner ->
                        fragment.spaceWishDao.selectAllOfFlow().flowOn(Dispatchers.IO)
                            .catch(FlowErrorLogger).onEach(WishStateUpdater(this@apply))
                            .launchIn(owner.lifecycleScope)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    job?.cancel()
                    job = null
                }
            })
        }.ivLike.setOnClickListener {

            // The holder is passed, not a position, so the item is looked up when the click
            // happens rather than when the row was created.
            handleLikeClick(holder = holder, fragment = fragment, view = it)
        }
        return holder
    }

    private fun handleLikeClick(
        holder: DataBindingViewHolder<SpaceItemResponse>,
        fragment: SpaceHomeFragment,
        view: View
    ) {
        // If no item is found at the holder's current position, the calls below get an empty
        // product string, a null uid and a like state of false.
        val item = getItemOrNull(holder.bindingAdapterPosition)
        fragment.viewModel.saveProductData(item?.vpProdData ?: "")
        // Sends the current like state; the callback's value is then written back to the item at
        // the holder's position.
        fragment.viewModel.onClickLike(
            item?.placeUid,
            item?.isLike?.value ?: false
        ) { isLike ->
            getItemOrNull(
                holder.bindingAdapterPosition
            )?.isLike?.value = isLike

            // The position is read again inside the callback, so it reflects where the row sits
            // when the result arrives, not when it was clicked.
            fragment.viewModel.sendAnalyticsEvent(
                SpaceHome.ClickRecentWish(
                    holder.bindingAdapterPosition,
                    isLike
                )
            )

            // The toast text follows the returned state and shows either the liked message or the
            // unliked message.
            fragment.binding.toast.apply {
                setText(
                    if (isLike) kr.solvavik.abouthere.common.ui.R.string.building_is_like else kr.solvavik.abouthere.common.ui.R.string.building_is_unlike
                )
                show()
            }
        }
    }
}
