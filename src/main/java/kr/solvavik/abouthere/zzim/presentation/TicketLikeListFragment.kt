/*
 * Shows the user's liked activity tickets in a paged list, with an empty view that either asks the
 * user to log in or sends them home to browse. onViewCreated builds the item adapter first and
 * only then calls initLayout, which attaches that adapter and the load-more scroll listener to the
 * RecyclerView. Tapping a heart flips the item's observable like flag at once and then asks the
 * view model to post the change. observeData turns the view model's empty state into the empty
 * view's title, subtitle and action text, and a successful login publishes a bus event.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.zzim.BR
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel.Empty
import kr.solvavik.abouthere.zzim.domain.databinding.ListItemTicketZzimBinding
import kr.solvavik.abouthere.zzim.domain.model.TicketZzimUiData
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class TicketLikeListFragment: Hilt_TicketLikeListFragment<TicketZzimUiData, TicketLikeListViewModel>(ServiceType.ACTIVITY) {

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Created on first access and scoped to this fragment, so the same view model survives
     * configuration changes.
     */
    private val viewModelDelegate: Lazy<TicketLikeListViewModel> = viewModels()

    companion object{
        fun newInstance() : TicketLikeListFragment{
            return TicketLikeListFragment()
        }
    }

    override val viewModel: TicketLikeListViewModel
        get() = viewModelDelegate.value

    private fun initLayout()
    {
        // Reads the empty state when the tap happens, not when the view was set up; a null value
        // or any other state makes the tap do nothing.
        binding.viewEmpty.setOnClickAction {
            val data = viewModel.empty.value
            if (data is Empty.NotLogin){
                // Only RESULT_OK publishes Like.Login, so a cancelled login leaves the list
                // unchanged.
                val resultLauncher = resultActivityDelegate.onActivityResult { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        eventBus.tryPublish { Bus.Yeogi.Like.Login }
                    }
                }
                resultLauncher.launch(startActivityManager.startLoginActivityIntent(
                    requireContext(),
                    "LOGIN"
                ))
            }
            else if (data is Empty.EmptyList)
            {
                // For an empty list, the action sends the home scheme with the activity action
                // detail so the user can go find tickets to like.
                schemeAction.sendScheme(requireActivity(), largeObjectManager, "yeogi://home?actionDetail=activity")
            }
        }
        binding.rvProduct.setHasFixedSize(true)
        // If the RecyclerView has no layout manager yet, no load-more listener is attached and
        // scrolling never requests further pages.
        binding.rvProduct.layoutManager
            ?.let {
                 loadMoreScrollListener = RecyclerViewLoadMoreScroll(it).apply {
                    setOnLoadMoreListener(loadMoreListener)
                }
                binding.rvProduct.addOnScrollListener(loadMoreScrollListener)
            }
        binding.rvProduct.apply {
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = true
            // recyclerAdapter must already be assigned, which is why onViewCreated creates it
            // before calling initLayout.
            adapter = recyclerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it repeats each time the fragment comes back to the foreground.
        viewModel.loadReportManager(3, kr.seltara.report.types.ServiceType.AT)
    }

    override fun observeData() {
        viewModel.empty.observe(this) {
            gcLogD("[\uca08]", "serviceType: ${serviceType}", "uiFlow: $it")
            // Both handled states show the action button with the same color; any other state
            // leaves the empty view as it was.
            when(it){
                is Empty.NotLogin -> {
                    binding
                        .viewEmpty
                        .setActionColor(R.color.c850)
                        .setTitle(R.string.like_no_login_title)
                        .setSubTitle(R.string.like_no_login_sub_title)
                        .setActionText(R.string.like_no_login_action_text)
                        .setActionVisibility(View.VISIBLE)
                }
                is Empty.EmptyList -> {
                    binding
                        .viewEmpty
                        .setActionColor(R.color.c850)
                        .setTitle(R.string.extrm_history_no_data)
                        .setSubTitle(R.string.extrm_history_no_data_content)
                        .setActionText(R.string.extrm_like_no_data_move)
                        .setActionVisibility(View.VISIBLE)
                }
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerAdapter = object : DataBindingRecyclerAdapter<TicketZzimUiData>(){
            override fun getItemLayoutRes(position: Int): Int {
                // Positions without an item, such as one past the end of the data, fall back to
                // the empty item layout instead of failing.
                return getItemOrNull(position)?.layoutResId ?: kr.solvavik.abouthere.zzim.R.layout.list_item_empty
            }

            override fun onBindViewHolder(holder: DataBindingViewHolder<TicketZzimUiData>, position: Int) {
                super.onBindViewHolder(holder, position)
                when(val dataBinding = holder.dataBinding)
                {
                    is ListItemTicketZzimBinding -> {
                        // Every ticket row starts with like set to true, since this list only
                        // holds liked items.
                        dataBinding.setVariable(BR.like, true)
                        dataBinding.ivLike.setOnClickListener {
                            // Taps on rows that are not Ticket items are ignored.
                            val ticket = getItemOrNull(position) as? TicketZzimUiData.Ticket ?: return@setOnClickListener
                            // toggled like state for the tapped item
                            val likeStatus = !ticket.model.isLike.get()
                            gcLogD("[\ucc1c] like click item", "position: $position", "likeStatus: $likeStatus")
                            analyticsManager.onClick(
                                MyLikeTabEvent.ClickAtcLikeIcon(ticket.model.placeId.toString(), position, likeStatus)
                            )
                            // The flag is flipped before the request so the icon updates right
                            // away. For example, a liked item goes from true to false, and the
                            // analytics event above has already received false.
                            ticket.model.isLike.set(likeStatus)
                            // Only the placeId is sent, not the new status, so the view model
                            // decides what the request does.
                            viewModel.postTicketFavorite(ticket.model.placeId)
                        }
                    }
                }
            }
        }.apply {
            // The position i is passed on to the analytics event, and a null placeName is reported
            // as an empty string.
            setOnItemClickListener { i, item ->
                (item as? TicketZzimUiData.Ticket)?.model?.let { model ->
                    viewModel.saveACTProductData(model)
                    analyticsManager.onClick(MyLikeTabEvent.ClickActItem(model.placeId, model.placeName ?: "", i))
                    // Items of other service types are still saved and logged, but they do not
                    // open any screen.
                    when (model.serviceType) {
                        ServiceType.ACTIVITY -> {
                            startActivityManager.startTicketProductActivity(requireContext(), model.placeId)
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Must run after recyclerAdapter is assigned above.
        initLayout()
    }
}
