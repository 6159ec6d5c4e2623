/*
 * Shows a paged list of magazine items for a type passed in the fragment arguments, with keyword
 * chips that filter the list. onCreateView inflates the binding, links it to the view model and
 * asks the view model to initialize its items. onViewCreated then sets up the adapter, item
 * spacing and a scroll listener that asks for the next page. After each emission of the view
 * model's items, that listener is told the load finished. Tapping a product logs an analytics
 * event and opens its detail URL in a common web page.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.deco.SpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.mango.databinding.FragmentMagazineListBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoMagazine
import kr.solvavik.abouthere.mango.model.request.MagazineType
import kr.solvavik.abouthere.mango.model.response.Magazine
import kr.solvavik.abouthere.mango.model.ui.KeywordUiData
import javax.inject.Inject

@AndroidEntryPoint
class MagazineListFragment : Hilt_MagazineListFragment() {
    companion object {
        const val EXTRA_TYPE = "magazineType"
        /**
         * The type is stored as a Serializable under EXTRA_TYPE in the arguments bundle, which the
         * system keeps when it recreates the fragment.
         */
        fun newInstance(magazineType: MagazineType): MagazineListFragment {
            val bundle = Bundle()
            bundle.putSerializable(
                EXTRA_TYPE, magazineType
            )
            val fragment = MagazineListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject @BaseQualifier
    lateinit var appConfig: IAppConfig

    @Inject @BaseQualifier
    lateinit var dialogManager: IDialogManager

    lateinit var binding : FragmentMagazineListBinding

    private val loadMoreListener: RecyclerViewLoadMoreScroll.OnLoadMoreListener by lazy {
        RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            requestNextPage()
        }
    }

    // 데이터 요청 함수
    private fun requestNextPage() {
        // Asks for the next page with the same view model call used after a keyword change.
        viewModel.getMagazineBridge()
    }

    /**
     * Created lazily because requireContext and the view model need an attached fragment; the
     * first access is in observeData. The empty-state callback does nothing, and the last callback
     * finishes the host activity when the delegate invokes it.
     */
    private val bindingDelegate: BaseBindingDelegate<*> by lazy {
        BaseBindingDelegate(
            activity = activity,
            context = requireContext(),
            uiState = viewModel.uiState,
            uiFlow = viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            { _: UiState.Empty? -> },
            { activity?.finish() }
        )
    }

    @Inject @BaseQualifier
    lateinit var userManager: IUserManager


    /**
     * Stays null if the RecyclerView has no layout manager in onViewCreated; the safe calls then
     * skip setLoaded.
     */
    private var loadMoreScrollListener: RecyclerViewLoadMoreScroll? = null

    private var keywordJob: Job? = null

    val viewModel: MagazineListViewModel by viewModels()

    private fun observeData() {
        bindingDelegate.observeData(viewLifecycleOwner)
        // The emitted list is not read; each emission only marks the pending load as done so
        // scrolling can request another page.
        viewModel.items.observe(viewLifecycleOwner) {
            loadMoreScrollListener?.setLoaded()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMagazineListBinding.inflate(
            inflater, container, false
        )
        // Lets binding expressions observe LiveData for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.initializeItems()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = object : MagazineListAdapter.OnItemClickListener {
            override fun onKeywordClick(position: Int, item: KeywordUiData) {
                analyticsManager.onClick(MangoMagazine.ClickFilter(item.name))
                // Cancelling before the same-keyword check matters: with A selected, tapping B and
                // then A within 300 ms cancels B's switch, and the return keeps A.
                keywordJob?.cancel()

                // selectedKeyword changes only after the delay, so a pending switch does not count
                // as selected.
                if (viewModel.selectedKeyword == item.keyword)
                    return

                // The keyword switch, list clear and fetch wait 300 ms and run only while the
                // fragment is started. A second keyword tapped within that window cancels the
                // pending block.
                keywordJob = lifecycleScope.launchWhenStarted {
                    delay(300)
                    viewModel.selectedKeyword =
                        item.keyword
                    // Clearing first keeps results for the new keyword from being appended to the
                    // old list.
                    viewModel.clearList()
                    viewModel.getMagazineBridge()
                }
            }

            override fun onProductClick(position: Int, item: Magazine, keyword : String) {
                analyticsManager.onClick(MangoMagazine.ClickMagazineItem(
                    item,
                    position,
                    keyword
                ))
                // Navigation is skipped if the fragment is no longer attached to an activity.
                activity?.let {
                    GCWebNavigation.startCommonWebPage(
                        it,
                        WebRandingModel(
                            WebviewTitleUiData(type = WebviewTitleUiData.TitleType.DEFAULT),
                            item.magazineDetailUrl
                        )
                    )
                }
            }
        }
        // Adds 10 dp of spacing around items, converted to pixels by toDp.
        binding.rvMagazine.addItemDecoration(SpaceItemDecoration(10.toDp()))
        binding.rvMagazine.adapter = MagazineListAdapter(listener)

        binding.rvMagazine.layoutManager?.let { layoutManager ->
            loadMoreScrollListener = RecyclerViewLoadMoreScroll(layoutManager)
            loadMoreScrollListener?.setOnLoadMoreListener(loadMoreListener)
            binding.rvMagazine.addOnScrollListener(loadMoreScrollListener!!)
        }

        // Called last so the scroll listener already exists when the first items arrive.
        observeData()
    }
}
