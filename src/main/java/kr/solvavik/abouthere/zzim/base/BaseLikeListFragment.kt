/*
 * Base fragment for liked-item lists of one ServiceType, built on a shared binding layout. It
 * wires infinite scroll to the view model's loadMore, and refresh scrolls and expands the app bar
 * before reloading. The person and schedule values are read through the view model on each access.
 */
package kr.solvavik.abouthere.zzim.base

import android.view.View
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.ui.base.AppBaseBindingFragment
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.zzim.R
import kr.solvavik.abouthere.zzim.databinding.FragmentBaseLikeListBinding
import kr.solvavik.lib.gclog.gcLogD

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseLikeListFragment<ITEM, VM : BaseLikeListViewModel>(
    val serviceType: ServiceType
) : AppBaseBindingFragment<FragmentBaseLikeListBinding, VM>(layoutRes = R.layout.fragment_base_like_list) {

    /* 무한스크롤 리스너 */
    lateinit var loadMoreScrollListener : RecyclerViewLoadMoreScroll

    lateinit var recyclerAdapter: DataBindingRecyclerAdapter<ITEM>

    /**
     * loadMoreScrollListener must be set before this callback fires, since the completion path
     * calls setLoaded on it.
     */
    private val loadMoreListenerLazy = lazy {
        RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            viewModel.loadMore {

                /* 500ms 후 로딩 완료 처리 */
                viewLifecycleScope.launchWhenCreated {
                    delay(500)

                    loadMoreScrollListener.setLoaded()
                }
            }
        }

    }

    val loadMoreListener by loadMoreListenerLazy

    val currentPeople : Int get() = viewModel.currentPersonCount

    val currentSchedule : Schedule? get() = viewModel.currentSchedule

    companion object {
        /**
         * Key strings for person and schedule.
         */
        const val EXTRA_PERSON    = "person"
        const val EXTRA_SCHEDULE  = "schedule"
    }

    /* 새로고침처리 */
    fun refresh(){
        gcLogD("zzim refresh")

        scrollOnTop()

        viewModel.refresh {
            // Only BUILDING and SPACE_RENTAL show the toolbar again once the refresh finishes.
            if (serviceType == ServiceType.BUILDING || serviceType == ServiceType.SPACE_RENTAL) {
                binding.toolbar.root.visibility = View.VISIBLE
            }
        }
    }

    /* 최상단으로 이동시키기 */
    fun scrollOnTop() {
        gcLogD("scrollOnTop")
        // post defers the scroll until after pending layout, so it applies to the current list.
        binding.rvProduct.run { post { scrollToPosition(0) } }

        // Opens the app bar with animation, matching the scroll to the top.
        binding.toolbar.al.setExpanded(true, true)
    }
}
