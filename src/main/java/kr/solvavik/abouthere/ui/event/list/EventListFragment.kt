/*
 * Shows events in a RecyclerView fed by a lazily built data-binding adapter owned by this
 * fragment. On view creation it logs a load event, then wires the toolbar back button, the list
 * and paging through the view model's loadMore. Tapping an ongoing event, or an item's option
 * text, opens a common web page through openWebPage. That method skips quietly when there is no
 * URL or no attached activity.
 */
package kr.solvavik.abouthere.ui.event.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.remote.model.response.EventResponse
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.FragmentEventListBinding
import kr.solvavik.abouthere.databinding.ListItemNewEventBinding
import kr.solvavik.abouthere.manager.analytics.data.event.EventListEvent
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 *
 * 이벤트리스트 프래그먼트
 *
 */
@AndroidEntryPoint
class EventListFragment
    : Hilt_EventListFragment<FragmentEventListBinding, EventListViewModel>(R.layout.fragment_event_list) {

    companion object {
        /**
         * Compared with each clicked item's event_state; only this value opens a page.
         */
        const val STATE_ONGOING = 1
    }

    override val viewModel: EventListViewModel by viewModels()

    // Built on first use, so it can reference the fragment's openWebPage and getString while
    // staying a single instance for the list.
    private val adapter: DataBindingRecyclerAdapter<EventResponse.Event> by lazy {
        object : DataBindingRecyclerAdapter<EventResponse.Event>(onItemClickListener = object : DataBindingRecyclerAdapter.OnItemClickListener<EventResponse.Event> {
            override fun onItemClick(position: Int, item: EventResponse.Event) {
                // Items in any other state do nothing when tapped.
                when(item.event_state) {
                    STATE_ONGOING -> {
                        openWebPage(item.view_src, item.event_title)
                    }
                }
            }
        }) {
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_new_event
            }

            override fun onBindViewHolder(
                holder: DataBindingViewHolder<EventResponse.Event>,
                position: Int
            ) {
                // The base binding must run first so holder.dataBinding is set up before it is
                // cast to the item layout's binding.
                super.onBindViewHolder(holder, position)

                val dataBinding = holder.dataBinding as ListItemNewEventBinding

                dataBinding.optionText.setOnIntervalClickListener {
                    // Reads by the position captured at bind time; if nothing is there, the URL is
                    // null and openWebPage does nothing.
                    val item = getItemOrNull(position)
                    openWebPage(item?.win_confrim_list_url, getString(CommonUiR.string.event_winner))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Log
        analyticsManager.onLoad(EventListEvent.Load)

        // 초기화
        initLayout()
    }

    private fun initLayout() {
        // 이벤트
        binding.apply {
            toolbar.setOnBackClick {
                activity?.finish()
            }

            rvEvent.apply {
                setHasFixedSize(true)
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = true
                // Each time this listener fires, the view model is asked for the next page.
                setOnLastBoundListener {
                    this@EventListFragment.viewModel.loadMore()
                }

                // The label is required: inside apply, a bare adapter would mean the
                // RecyclerView's own property and assign it to itself.
                adapter = this@EventListFragment.adapter
            }

        }


    }

    // Title may be null, and only the URL is required.
    fun openWebPage(url: String?, title: String?) {
        url?.let {
            activity?.let {
                GCWebNavigation.startCommonWebPage(
                    it, WebRandingModel(
                        title = WebviewTitleUiData(title = title),
                        url = url
                    )
                )
            }
        }
    }

}
