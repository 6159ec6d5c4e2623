/*
 * Shows a category's products for one sub-category and holds the sort and brand filter state that
 * TicketSubCategoryAdapter reads and changes. On the first resume, unless the view model already
 * has a category response, it looks up a stored response by the index in its arguments, then
 * decrypts and parses it off the main thread. It passes the result, or null on any miss or
 * failure, to loadData, which resets the filters and either seeds the view model or asks it to
 * fetch. initView attaches a paging scroll listener and a new adapter, and runs again after
 * configuration changes.
 */
package kr.solvavik.abouthere.ticket.presentation.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.onConfigurationChanged
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.adapter.setItems
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketSubCategoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketCategoryEvent
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@AndroidEntryPoint
class TicketSubCategoryFragment : Hilt_TicketSubCategoryFragment<FragmentTicketSubCategoryBinding, TicketSubCategoryViewModel>(R.layout.fragment_ticket_sub_category) {

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Null when the argument is missing, null or not positive. A stored null reads back as the
     * default -1, which takeIf drops.
     */
    val subCategoryId by lazy { arguments?.getInt("sub_category_uid", -1)?.takeIf { it > 0 } }
    /**
     * getInt without a default yields 0 for a missing or null entry, so this is 0 in that case and
     * -1 only when there are no arguments at all.
     */
    val categoryId by lazy { arguments?.getInt("category_uid") ?: -1 }

    //정렬 기준
    var sortCode : SortCode? = null

    /**
     * Brand filter sent with every load, where null means no brand filter. The adapter's brand
     * taps set it together with selectedBrandPosition.
     */
    var brandUid: Int? = null

    override val viewModel: TicketSubCategoryViewModel by viewModels()

    /**
     * Position of the chosen brand in the nested logo list, or -1 when none is chosen.
     */
    var selectedBrandPosition: Int = -1

    /**
     * Kept so that initView can detach the previous listener before attaching a new one; otherwise
     * a rebuild would leave two listeners triggering loads.
     */
    private var loadMoreListener: RecyclerViewLoadMoreScroll? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsManager.onLoad(TicketCategoryEvent.Load)
    }

    override fun onFirstOnResume() {
        // 카테고리 정보가 없을 때 저장된 응답을 불러옴
        if (viewModel.categoryResponse.value == null) {
            // idx is null only when there are no arguments. A missing or null entry reads as 0 and
            // is still looked up.
            arguments?.getLong("response")
                .let { idx ->
                    flow {
                        // Emits a single value. Lookup, decryption and parsing run on the IO
                        // dispatcher, and the flow is collected in the view's lifecycle scope, so
                        // it is cancelled with the view.
                        emit(
                            idx?.let { idx ->
                                withContext(Dispatchers.IO) {
                                    largeObjectManager.dao.selectByIdx(idx)?.let { entity ->
                                        try {
                                            entity.encrypt?.let { it.fncDecrypt(largeObjectManager.key) }
                                                .run {
                                                    // No stored entry, no text, or blank decrypted text
                                                    // all leave null, which sends loadData down the
                                                    // fetch path.
                                                    if (!isNullOrBlank()) {
                                                        try {
                                                            gson.fromJson(this, object : TypeToken<TicketCategoryDetailResponse>() {}.type) as? TicketCategoryDetailResponse
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                            null
                                                        }
                                                    } else {
                                                        null
                                                    }
                                                }
                                        } catch (e: Exception) {
                                            // Failures while decrypting are logged and turned into
                                            // null, so the screen falls back to fetching.
                                            e.gcLogE()
                                            null
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
                .onEach { loadData(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Skips the paging listener entirely if the list has no layout manager yet.
     */
    private fun initView() {
        binding.rvProduct.layoutManager?.let { layoutManager ->
            val listener = RecyclerViewLoadMoreScroll(layoutManager)

            listener.setOnLoadMoreListener { onLoadMore(listener) }
            loadMoreListener?.let { binding.rvProduct.removeOnScrollListener(it) }
            loadMoreListener = listener
            binding.rvProduct.addOnScrollListener(listener)
        }

        binding.rvProduct.apply {

            val adapter = TicketSubCategoryAdapter(this@TicketSubCategoryFragment)
            // Carries the old adapter's decoration over so that the observer below can remove it
            // before adding a new one; without this, dividers would stack up after each rebuild.
            adapter.itemDecorator = (binding.rvProduct.adapter as? TicketSubCategoryAdapter)?.itemDecorator

            //아이템 목록이 바뀔 때마다 구분선 데코레이션을 다시 설정하는 AdapterDataObserver
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Runs only on full data-set changes; item-range notifications do not rebuild the
                // decoration. The value passed is 1 when the first row is the brand header and 0
                // otherwise.
                override fun onChanged() {
                    super.onChanged()
                    val showDivider = if (adapter.itemList.isNotEmpty() && adapter.getItemViewType(0) == R.layout.cell_ticket_home_brand) 1 else 0
                    adapter.itemDecorator?.let { binding.rvProduct.removeItemDecoration(it) }
                    adapter.itemDecorator = SimpleDividerItemDecoration(requireContext(), 24.toDp(), arrayListOf(showDivider))
                    binding.rvProduct.addItemDecoration(adapter.itemDecorator!!)
                }
            })

            this.adapter = adapter

        }
    }

    /**
     * Loads the next page with the current filters. setLoaded in the completion callback lets the
     * listener trigger again.
     */
    private fun onLoadMore(listener : RecyclerViewLoadMoreScroll) {
        gcLogD("onLoadMore() called", "categoryId: $categoryId")
        viewModel.loadMoreCategoryProducts(
            categoryUid = categoryId,
            sortCode = sortCode,
            brandUid = brandUid,
            subCategoryUid = subCategoryId,
        ) {
            listener.setLoaded()
        }
    }

    /**
     * Refills the new adapter from the view model's current list, so the rows survive the rebuild.
     */
    fun bindProductList() {
        binding.rvProduct.run {
            initView()
            setItems(viewModel.productList.value)
        }
    }

    fun loadData(ticketCategoryDetailResponse: TicketCategoryDetailResponse? = null) {

        gcLogD("ticketCategoryDetailResponse: $ticketCategoryDetailResponse")
        // Clears brand and sort first, so sortCode is always null in the fetch below.
        resetFilters()

        // 기존 뷰모델 상태 초기화
        viewModel.clearList()

        // cache data가 있을 경우 초기 setting
        if(ticketCategoryDetailResponse != null) {
            viewModel.setCategoryDetail(ticketCategoryDetailResponse)
        } else {
            // 데이터 로드
            viewModel.getCategoryDetail(
                categoryId = categoryId,
                subCategoryUid = subCategoryId,
                sortCode = sortCode
            )
        }

        // Returns to the top so the new list is seen from its first row.
        binding.rvProduct.smoothScrollToPosition(0)
    }

    private fun resetFilters() {
        brandUid = null
        sortCode = null
        selectedBrandPosition = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Waits briefly before rebuilding, and runs in the fragment's scope rather than the
        // view's.
        onConfigurationChanged {
            lifecycleScope.launch {
                delay(100)
                //어댑터를 다시 만들고 상품 목록을 다시 설정
                bindProductList()
            }
        }

    }

    companion object {
        /**
         * Null ids and a null index are stored as nulls, and the getters above read them back as
         * their defaults.
         */
        fun newInstance(categoryUid: Int?, subCategoryUid: Int?, reponseIdx: Long? = null) = TicketSubCategoryFragment().apply {
            gcLogD("categoryUid: $categoryUid", "subCategoryUid: $subCategoryUid")
            arguments = bundleOf(
                "category_uid" to categoryUid,
                "sub_category_uid" to subCategoryUid,
                "response" to reponseIdx
            )
        }
    }
}
