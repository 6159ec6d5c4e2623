/*
 * Shows magazine categories as toolbar tabs over a ViewPager2 whose pages are list fragments, one
 * per MagazineType. The tab list comes from the navigation arguments when they hold one. Otherwise
 * the view model's getMain is called and the observed magazines value builds the tabs. Shared UI
 * state, dialogs and the finish action are handled by a lazily created binding delegate. Each
 * selected page sends a click event to analytics with the tab's title.
 */
package kr.solvavik.abouthere.mango.ui.magazine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.mango.databinding.FragmentMagazineBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoMagazine
import kr.solvavik.abouthere.mango.model.request.MagazineType
import kr.solvavik.abouthere.mango.ui.magazine.list.MagazineListFragment

/**
 * 매거진
 */
@AndroidEntryPoint
internal class MagazineFragment : Hilt_MagazineFragment() {

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    /**
     * Built on first access, which happens only in observeData, so requireContext and viewModel
     * are used once the fragment is attached; its finish action pops the back stack when a nav
     * controller is found.
     */
    private val bindingDelegate by lazy {
        BaseBindingDelegate<BaseUiFlowData>(
            activity,
            context = requireContext(),
            uiState = viewModel.uiState,
            uiFlow = viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            finish = { findNavControllerOrNull()?.popBackStack() }
        )
    }

    /**
     * Filled by the adapter's createFragment, keyed by page position; weak references do not keep
     * pages alive after the child fragment manager drops them.
     */
    private val fragmentRefs = HashMap<Int, WeakReference<MagazineListFragment>>()

    private val viewModel by viewModels<MagazineViewModel>()

    private val args by navArgs<MagazineFragmentArgs>()

    private fun observeData() {

        with(bindingDelegate) {

            // 기본 uiState 처리
            observeData(viewLifecycleOwner)

            with(viewModel) {
                magazines.observe(viewLifecycleOwner) {
                    // The non-null assertion throws if a null list is emitted.
                    showMagazineTabs(it!!)
                }
            }
        }
    }

    lateinit var binding: FragmentMagazineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMagazineBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Ties data binding updates to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        // Sent each time the view is created, including after returning from the back stack.
        analyticsManager.onLoad(MangoMagazine.LoadMagazine)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnBackClick {
            findNavControllerOrNull()?.popBackStack()
        }

        binding.toolbar.setTabPadding(0)
        binding.toolbar.setTotalTabMargin(20.toDp())

        // Navigation arguments win; the fetch path runs only when they are null, and an empty
        // array still reaches showMagazineTabs with no pages.
        args.magazineTypes?.also { tabList ->
            showMagazineTabs(tabList.toList())
        } ?: run {
            viewModel.getMain()
            // Only this branch observes the view model, so the binding delegate is created only
            // when tabs are fetched.
            observeData()
        }
    }

    private fun showMagazineTabs(pages: List<MagazineType>) {

        val magazineAdapter = MagazineAdapter(
            childFragmentManager,
            lifecycle
        ).apply {
            setData(pages)
        }
        binding.vpMagazine.apply {

            // Keeps every page alive; with 4 types the limit is 4, so all pages stay created. An
            // empty list falls back to the default because ViewPager2 rejects a limit of 0.
            offscreenPageLimit = if (pages.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else pages.size
            adapter = magazineAdapter

            val tabs = pages.map { getString(it.title) }
            binding.toolbar.setViewPager(this, tabs)
            // Swiping is disabled.
            isUserInputEnabled = false

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // pages is the same list handed to the adapter, so the position indexes the
                    // matching type.
                    val provinceName = getString(pages[position].title)
                    analyticsManager.onClick(MangoMagazine.ClickTitle(provinceName))
                }
            })
        }
    }

    /**
     * 매거진 타입별 Tab 내용
     */    
    inner class MagazineAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) :FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Holds a copy of the given list, cleared on every setData call.
         */
        private val items = mutableListOf<MagazineType>()

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            val item = items[position]
            return MagazineListFragment.newInstance(item).apply {
                // A recreated page at the same position replaces the earlier reference.
                fragmentRefs[position] = WeakReference(this)
            }
        }
        fun setData(itemList: List<MagazineType>?) {
            // A null list clears the items without notifying the adapter.
            items.clear()

            if (itemList != null) {
                items.addAll(itemList)
                notifyDataSetChanged()
            }
        }

        /**
         * Treats every item id as still present, so FragmentStateAdapter never discards a page
         * fragment as stale.
         */
        override fun containsItem(itemId: Long): Boolean = true        
    }    

}
