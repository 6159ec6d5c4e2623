/*
 * Binds the outer ticket history pages, one per status item, and each page holds an inner list of
 * orders. Creating an outer holder sets up load-more scrolling, which asks the view model for the
 * next page. It also installs an inner adapter whose holders get their click handlers from
 * initItemView. Binding an outer page scrolls a first page to the top and fills the empty view.
 * Binding an inner order draws its status timeline with gradients blended toward the next order.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryStatusBinding
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse.OrderStatusCode
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse.Order
import kr.solvavik.abouthere.ticket.model.ui.TicketHistoryUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonUiR

class TicketHistoryStatusAdapter(private val activity: TicketHistoryActivity): DataBindingRecyclerAdapter<TicketHistoryUiData>() {

    /**
     * Runs once per inner holder at creation, so the listeners read the bound order lazily at
     * click time. statusCode and actionId, however, are fixed from the outer page's status when
     * the holder is created.
     */
    fun initItemView(dataBinding: ListItemTicketHistoryStatusBinding, itemDataBinding: ListItemTicketHistoryBinding){
        val parentItem = dataBinding.item

        itemDataBinding.statusCode = parentItem?.status

        // This only logs the label; the work is done by the click action objects invoked after it.
        val clickAction: (String?) -> Unit = {actionId ->
            gcLogD("cardId $actionId")
        }

        // USED and GIFT pages get their own path, and any other status, including null, uses the
        // base path. The sub-actions below extend it with a suffix, e.g.
        // "bookings/act/used/review".
        val actionId = when(itemDataBinding.statusCode){
            TicketPurchaseListResponse.StatusCode.USED -> "bookings/act/used"
            TicketPurchaseListResponse.StatusCode.GIFT -> "bookings/act/presented"
            else -> "bookings/act"
        }

        // 아이템 클릭
        itemDataBinding.root.setOnIntervalClickListener { view ->
            itemDataBinding.item?.let {
                clickAction(actionId)
                TicketHistoryItemClickAction(itemDataBinding, activity, actionId)(view)
            }
        }

        // 썸네일 더보기 클릭
        itemDataBinding.ivMore.setOnIntervalClickListener { view ->
            itemDataBinding.item?.let {
                // Needs both a bound order and a non-null outer status; if either is missing, the
                // click is ignored.
                dataBinding.item?.status?.let{ status ->
                    clickAction("more $status")
                    ShareOrCancelClick(itemDataBinding, activity, dataBinding)(view)
                }
            }
        }

        // 주변 즐길거리
        itemDataBinding.llNearby.setOnIntervalClickListener {
            clickAction("$actionId/around")
            NearbyStoreClick(itemDataBinding, activity, actionId)(it)
        }

        // 길찾기
        itemDataBinding.llFindWay.setOnIntervalClickListener {
            clickAction("$actionId/navi")
            FindWayClick(itemDataBinding, activity, actionId)(it)
        }

        // 상품 바로가기
        itemDataBinding.llGoProduct.setOnIntervalClickListener {
            clickAction("$actionId/product")
            BuyClick(itemDataBinding, activity, actionId)(it)
        }

        // 공유
        itemDataBinding.llShare.setOnIntervalClickListener {
            clickAction("share")
            ShareClick(itemDataBinding, activity)(it)
        }

        // 연장
        itemDataBinding.llExtension.setOnIntervalClickListener {
            clickAction("continue")
            ExtensionClick(itemDataBinding, activity)(it)
        }

        // 후기작성
        itemDataBinding.llReview.setOnIntervalClickListener {
            clickAction("$actionId/review")
            ReviewClick(itemDataBinding, activity, actionId)(it)
        }
    }

    fun initView(dataBinding: ListItemTicketHistoryStatusBinding){
        // 무한 스크롤 설정
        dataBinding.rvHistory.layoutManager?.let {
            dataBinding.rvHistory.run {
                val scroll = RecyclerViewLoadMoreScroll(it)
                scroll.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
                    override fun onLoadMore() {
                        dataBinding.item?.let { item ->
                            activity.viewModel.loadMore(item) {
                                scroll.setLoaded()
                            }
                        }
                    }
                })
                addOnScrollListener(scroll)
            }
        }

        // One inner adapter is created per outer holder and kept for that holder's life, with the
        // outer dataBinding captured for item clicks.
        val boughtTicketAdapter = object : DataBindingRecyclerAdapter<Order>() {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_ticket_history
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<Order>, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemDataBinding = holder.dataBinding as ListItemTicketHistoryBinding
                val item = getItemOrNull(position)
                // For the last order nextItem is null, whether getItemOrNull returns null or
                // throws IndexOutOfBoundsException.
                val nextItem = try{
                    getItemOrNull(position + 1)
                }catch (e: IndexOutOfBoundsException){
                    null
                }

                // Only the last order shows the end marker, and its bottom bar is re-anchored to
                // stop above that marker; every other bottom bar runs to the parent bottom. With 3
                // orders, only position 2 is re-anchored. Both constraints are reset on each bind
                // because holders are recycled.
                itemDataBinding.viewStatusBarEnd.isVisible = position == (itemCount - 1)
                val layoutParams = itemDataBinding.viewStatusBarBottom.layoutParams as ConstraintLayout.LayoutParams

                if (position == itemCount -1){
                    layoutParams.bottomToBottom = ConstraintSet.UNSET
                    layoutParams.bottomToTop = itemDataBinding.viewStatusBarEnd.id
                }else{
                    layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                    layoutParams.bottomToTop = ConstraintSet.UNSET
                }

                // Review stays enabled unless the review is already written or deleted; a null
                // order also leaves it enabled.
                itemDataBinding.llReview.isEnabled = (item?.reviewStatusCode != TicketPurchaseListResponse.ReviewStatusCode.ALREADY_WRITE
                        && item?.reviewStatusCode != TicketPurchaseListResponse.ReviewStatusCode.ALREADY_DELETE)

                // Colours are set only when the order has a status code; otherwise the bars keep
                // the background from an earlier bind.
                item?.statusCode?.code?.let { stateCode ->
                    itemDataBinding.viewStatusBarTop.background = getGradientDrawable(position, stateCode, nextItem?.statusCode?.code, true)
                    itemDataBinding.viewStatusBarBottom.background = getGradientDrawable(position, stateCode, nextItem?.statusCode?.code, false)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<Order> {
                val holder = super.onCreateViewHolder(parent, viewType)
                val holderItemBinding = holder.dataBinding as ListItemTicketHistoryBinding
                initItemView(dataBinding, holderItemBinding)
                return holder
            }
        }
        dataBinding.rvHistory.adapter = boughtTicketAdapter
    }

    /**
     * Builds a two-stop top-to-bottom gradient for one timeline segment. The top bar runs from
     * nl100 at position 0 (else the state's colour) to the state's colour, so the first bar fades
     * in. The bottom bar runs from this state's colour to the next order's, so adjacent segments
     * blend. For the last order nextState is null and the end colour becomes ntm72.
     */
    fun getGradientDrawable(position: Int, state: OrderStatusCode, nextState: OrderStatusCode?, top: Boolean): GradientDrawable{

        gcLogD("position: $position", "state: $state", "nextState: $nextState", "top: $top")

        val gradientColor1 = if(position == 0 && top){
            ContextCompat.getColor(activity, CommonUiR.color.nl100)
        } else{
            getLineColor(state)
        }

        val gradientColor2 = if (top) {
            getLineColor(state)
        } else {
            getLineColor(nextState)
        }


        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(gradientColor1, gradientColor2))
    }

    /**
     * Uses the status's lineColor resource, or ntm72 when the status is null.
     */
    fun getLineColor(stateCode: OrderStatusCode?): Int{
        return ContextCompat.getColor(activity, stateCode?.lineColor ?: CommonUiR.color.ntm72)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<TicketHistoryUiData>, position: Int) {
        super.onBindViewHolder(holder, position)

        // 첫 페이지면 목록을 맨 위로 스크롤
        val item = getItemOrNull(position)
        // Only a page-1 item resets the inner list to the top; later pages keep the scroll
        // position while more orders are appended.
        if (item?.page == 1){
            val dataBinding = (holder.dataBinding as ListItemTicketHistoryStatusBinding)
            dataBinding.rvHistory.scrollToPosition(0)
        }

        // 아무것도 표시 안되는 empty view 대응
        val dataBinding = (holder.dataBinding as ListItemTicketHistoryStatusBinding)

        val viewEmpty = dataBinding.viewEmpty

        // UNUSE and USED each get their own empty title, and every other status, including null,
        // shares a third.
        val title = when(getItemOrNull(position)?.status){
            TicketPurchaseListResponse.StatusCode.UNUSE -> activity.getString(CommonUiR.string.ticket_no_history)
            TicketPurchaseListResponse.StatusCode.USED -> activity.getString(CommonUiR.string.ticket_no_history2)
            else -> activity.getString(CommonUiR.string.ticket_no_history3)
        }
        viewEmpty.setTitle(title)

        // Only UNUSE and GIFT get a subtitle; for other statuses setSubTitle is not called at all.
        val subTitle = when(getItemOrNull(position)?.status){
            TicketPurchaseListResponse.StatusCode.UNUSE -> activity.getString(CommonUiR.string.ticket_no_history_sub)
            TicketPurchaseListResponse.StatusCode.GIFT -> activity.getString(CommonUiR.string.ticket_no_history_sub3)
            else -> null
        }
        subTitle?.let {
            viewEmpty.setSubTitle(subTitle)
        }
        // The empty view's action routes to home through the scheme and finishes this screen.
        viewEmpty.setOnClickAction {
            activity.schemeAction.sendScheme(activity, activity.largeObjectManager, "yeogi://home?actionDetail=activity")
            activity.finish()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<TicketHistoryUiData> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The lifecycle owner lets LiveData-backed bindings in the page update while the activity
        // is active.
        holder.dataBinding.lifecycleOwner = activity

        val dataBinding = holder.dataBinding as ListItemTicketHistoryStatusBinding

        // Setup runs here rather than in onBindViewHolder so scroll listeners and the inner
        // adapter are added once per holder, not on every bind.
        initView(dataBinding)

        return holder
    }

    override fun getItemLayoutRes(position: Int): Int {
        // Every outer page uses the same layout, so there is a single view type.
        return R.layout.list_item_ticket_history_status
    }
}
