/*
 * Shows liked items as tabbed pages, one list fragment per service type from the view model's
 * likeList. When that list arrives, setupPager builds the adapter, binds tabs to the pager and
 * widens tab spacing. The adapter records each created page in viewModel.fragments by position
 * through weak references. Page selection updates viewModel.currentPosition, which the refresh
 * event, the edit navigation and the delete result all read to reach the visible page. loadedPages
 * tracks which pages already have an empty-state observer and is reset with each new view.
 */
package kr.solvavik.abouthere.ui.like

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.databinding.FragmentLikeBinding
import kr.solvavik.abouthere.manager.analytics.data.event.MyLikeEvent
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.ui.widget.component.gnb.MyLikeToolbar

@AndroidEntryPoint
class LikeFragment :
    Hilt_LikeFragment<FragmentLikeBinding, LikeViewModel>(R.layout.fragment_like) {

    /**
     * Scoped to this fragment by viewModels(), so fragments and currentPosition survive
     * configuration changes while the pages are rebuilt.
     */
    override val viewModel: LikeViewModel by viewModels()

    companion object {
        // Key passed to observeNavResult; the value read under it is expected to be a list of
        // MyLikeItemModel.
        const val REQ_FAVOR = "req_favor"
    }

    /**
     * Inner so createFragment can write into the outer view model; page order follows the order of
     * likeList.
     */
    inner class MyLikePagerAdapter(likeList: List<ServiceType>, fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

        val serviceTypes = likeList

        override fun createFragment(position: Int): Fragment {
            val fragment = MyLikeListFragment.newInstance(serviceTypes[position])
            // Each created page replaces the weak entry for its position, so readers of fragments
            // must handle get() returning null once a page is collected.
            viewModel.fragments[position] = WeakReference(fragment)

            return fragment
        }

        override fun getItemCount(): Int {
            return serviceTypes.size
        }

        /**
         * Titles are resolved through requireContext, so this must run while attached; a type with
         * no name yields an empty title.
         */
        fun getTitles() : List<String> {
            val titles = ArrayList<String>(serviceTypes.size)
            serviceTypes.forEach { type ->
                titles.add(type.getName(requireContext()) ?:"")
            }
            return titles
        }

    }

    private var pagerAdapter : MyLikePagerAdapter? = null


    private fun setupPager(list: List<ServiceType>){
        binding.vpLike.apply {
            // The offscreen limit equals the number of service types, keeping every page around
            // the current one alive.
            offscreenPageLimit = list.size
            pagerAdapter = MyLikePagerAdapter(list, childFragmentManager, lifecycle)
            adapter = pagerAdapter
        }

        // Attaching the mediator creates one tab per adapter item, titled from getTitles at the
        // same position; getTitles rebuilds the whole list on each call.
        TabLayoutMediator(binding.toolbar.binding.tabs, binding.vpLike, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.text = pagerAdapter?.getTitles()?.get(position) ?: ""
            }
        }).attach()

        // Give every tab view a horizontal margin
        val mTabStrip = binding.toolbar.binding.tabs.getChildAt(0)
        // The tab layout's first child holds the tab views; margins apply only when it is a
        // ViewGroup and a tab's params are margin params.
        if (mTabStrip is ViewGroup) {
            for (i in 0 until mTabStrip.childCount) {
                val tabView = mTabStrip.getChildAt(i)
                val params = tabView?.layoutParams as? ViewGroup.MarginLayoutParams
                params?.leftMargin = resources.getDimensionPixelOffset(R.dimen.padding_2)
                params?.rightMargin = resources.getDimensionPixelOffset(R.dimen.padding_2)
            }

            // Margins were changed on existing params, so a new layout pass is requested.
            mTabStrip.requestLayout()
        }
    }

    fun initLayout() {
        // Starts with the reset state true until a page reports its own empty flag.
        binding.toolbar.updateResetButton(true)

        binding.toolbar.optionClickListener = object : MyLikeToolbar.OnOptionMenuClickListener{

            // Ignores which option was clicked and always opens the edit screen with the visible
            // page's items, possibly an empty array.
            override fun onClickOption(view:View, index: Int) {
                val items = getCurrentItems()

                findNavController().navigate(
                    LikeFragmentDirections.actionLikeToLikeEdit(items.toTypedArray())
                )
            }

        }

        binding.toolbar.setOnBackClick {
            // Back finishes the hosting activity instead of popping the nav stack.
            requireActivity().finish()
        }

        binding.vpLike.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                analyticsManager.onLoad(MyLikeEvent.Load(position))

                viewModel.currentPosition = position

                // A page gets its emptyLiveData observer only on a selection where its fragment
                // already exists; selecting tab 1 before page 1 is created leaves it unmarked, so
                // the next selection of tab 1 tries again.
                val noReset = loadedPages[position] == false
                val pageFragment = viewModel.fragments[position]?.get()
                if (!loadedPages.containsKey(position) && !noReset && pageFragment != null){
                    loadedPages[position] = true
                    // Observed with viewLifecycleOwner, so the observer ends with this view; any
                    // observed page's emptiness change updates the shared toolbar.
                    pageFragment.emptyLiveData?.observe(viewLifecycleOwner){ onEmptyChanged(it) }
                } else {
                    // Already observed or not yet created: use the fragment's current empty flag,
                    // defaulting to true when no fragment is reachable.
                    binding.toolbar.updateResetButton(viewModel.fragments[position]?.get()?.empty ?:true)
                }
            }

            private fun onEmptyChanged( empty : Boolean){
                binding.toolbar.updateResetButton(empty)
            }

        })
    }

    /**
     * Maps page position to whether an empty observer was added; cleared in onViewCreated because
     * those observers end with the previous view.
     */
    private val loadedPages = HashMap<Int, Boolean>()

    override fun observeData() {
        viewModel.likeList.observe(viewLifecycleOwner){
            // Each emission builds a new adapter and attaches a new tab mediator.
            setupPager(it)
        }

        viewModel.refresh.observe(viewLifecycleOwner){
            // The event content is consumed once, so a repeated delivery does not refresh again.
            it.getContentIfNotHandled() ?:return@observe

            // Only the visible page refreshes; nothing happens if its reference has been cleared.
            viewModel.fragments[viewModel.currentPosition]?.get()?.refresh()

        }

        observeNavResult(REQ_FAVOR){ result ->
            @Suppress("UNCHECKED_CAST")
            val items = result as? List<MyLikeItemModel> ?: return@observeNavResult
            // The flag says whether every item of the current page came back: 3 shown and 3
            // returned gives true, 2 returned gives false. A result of another type is ignored.
            viewModel.deleteItem(items, items.size == getCurrentItems().size)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadedPages.clear()
        initLayout()
    }

    private fun getCurrentItems() : List<MyLikeItemModel> {
        // Falls back to an empty list when the current page is missing or collected.
        return viewModel.fragments[viewModel.currentPosition]?.get()?.items ?: emptyList()
    }

}
