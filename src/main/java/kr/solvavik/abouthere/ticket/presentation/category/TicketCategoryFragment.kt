/*
 * Shows a ticket category screen whose pages are subcategory fragments in a ViewPager2, plus a
 * toolbar and a tab strip. onCreate fixes the starting category id, taken from the host activity
 * or from the arguments. onViewCreated then asks the view model for that category's detail. Each
 * non-empty categories emission clears the old pages and installs a fresh pager adapter. Tapping
 * the toolbar title requests categories, and the view model answers with a ShowCategoryDialog
 * event; picking a category in that bottom sheet updates selectedCategoryId and reloads the
 * detail. Back presses go through a callback that is added in onResume and removed in onPause.
 */
package kr.solvavik.abouthere.ticket.presentation.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.model.braze.BrazeTicket
import kr.solvavik.abouthere.base.app.INavigationController
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.extension.overScrollMode
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.FragmentTicketCategoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketCategoryEvent
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.ui.SubCategoryUiData
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketCategoryBottomSheetDialog
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class TicketCategoryFragment :
    Hilt_TicketCategoryFragment<FragmentTicketCategoryBinding, TicketCategoryViewModel>(
        R.layout.fragment_ticket_category
    ) {
    @Inject
    lateinit var navigationController: INavigationController

    @Inject
    @BaseQualifier
    lateinit var brazeManager: IBrazeManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: TicketCategoryViewModel by viewModels()
    /**
     * A null arguments bundle yields 0, and so does a bundle without the "categoryId" key, because
     * getInt defaults to 0.
     */
    private val categoryIdArg = lazy { arguments?.getInt("categoryId") ?: 0 }

    /**
     * Enabled from creation. Both this callback and the toolbar back button end in navigateBack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Stays -1 until onCreate assigns it. Bottom-sheet picks overwrite it, and loadData falls back
     * to it when given null.
     */
    private var selectedCategoryId = -1

    override fun onPause() {
        // Pairs with the add in onResume, so the callback intercepts back presses only while this
        // fragment is resumed.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsManager.onLoad(TicketCategoryEvent.Load)

        // The host activity's categoryId wins over the argument whenever the host is a
        // TicketCategoryActivity.
        selectedCategoryId = if (activity is TicketCategoryActivity) {
            (activity as TicketCategoryActivity).categoryId
        } else {
            getCategoryIdArg()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setTitleWithIcon(CommonR.drawable.ic_arrow_down_primary)
            setOnBackClick {
                navigateBack()
            }
            // Tapping only logs the event and requests categories; the dialog opens later, when
            // uiFlow delivers ShowCategoryDialog.
            titleView.setOnIntervalClickListener {
                analyticsManager.onClick(TicketCategoryEvent.ClickCategoryTitle(selectedCategoryId))
                viewModel.loadCategories()
            }
        }

        viewModel.getCategoryDetail(selectedCategoryId, null)
    }

    override fun observeData() {
        viewModel.categoryResponse.observe(viewLifecycleOwner) {
            // Logs an empty name when the response is null.
            analyticsManager.onLoad(BrazeTicket.LoadTicketPLP(it?.name ?: ""))
        }

        // Null or empty emissions are ignored, so the pages already shown stay in place.
        viewModel.categories.observe(viewLifecycleOwner) { data ->
            if (data.isNullOrEmpty() == false) {
                (binding.vpSubCategory.adapter as? TicketSubCategoryPagerAdapter)?.clear()

                binding.vpSubCategory.run {
                    // Swiping is enabled only when isBrand is exactly false; a true or null value
                    // disables it.
                    isUserInputEnabled = viewModel.isBrand.value == false
                    overScrollMode(View.OVER_SCROLL_NEVER)

                    fun setupSubCategoryPagerAdapter() {
                        // Each emission builds a new adapter. The old adapter's fragments were
                        // already removed by clear() just above.
                        adapter = TicketSubCategoryPagerAdapter(
                            childFragmentManager,
                            viewLifecycleOwner.lifecycle
                        ).apply {
                            // setData ends in notifyDataSetChanged, which fires onChanged. For
                            // non-brand categories, onChanged keeps every page offscreen-alive and
                            // binds the tab strip to titleList.
                            registerAdapterDataObserver(
                                object : RecyclerView.AdapterDataObserver() {
                                    override fun onChanged() {
                                        super.onChanged()

                                        if (viewModel.isBrand.value == false) {
                                            offscreenPageLimit = viewModel.titleList.size
                                            binding.tabSubCategory.setViewPager(
                                                binding.vpSubCategory,
                                                viewModel.titleList
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }

                    setupSubCategoryPagerAdapter()
                }

                (binding.vpSubCategory.adapter as? TicketSubCategoryPagerAdapter)?.setData(data)
            }
        }

        viewModel.uiFlow.observe(
            viewLifecycleOwner,
            EventObserver { uiFlow ->
                when (uiFlow) {
                    is TicketCategoryViewModel.UiFlow.ShowCategoryDialog -> showCategoryDialog(uiFlow.categories)

                    is TicketCategoryViewModel.UiFlow.Title -> {
                        binding.toolbar.setTitle(uiFlow.title)
                    }

                    is TicketCategoryViewModel.UiFlow.Tab -> {
                        binding.tabSubCategory.visibility = if (uiFlow.isShow) View.VISIBLE else View.GONE
                    }
                }
            },
        )
    }

    /**
     * The dialog receives the current id. Any item click dismisses the dialog, but only items with
     * a categoryUid change the selection and reload the detail.
     */
    private fun showCategoryDialog(categoryList: TicketCategoryResponse) {
        TicketCategoryBottomSheetDialog.newInstance(
            selectedCategoryId = selectedCategoryId,
            categoryList = categoryList,
        ).also { dialog ->
            dialog.listener = DataBindingRecyclerAdapter.OnItemClickListener { _, item ->
                item.categoryUid?.let { uid ->
                    val categoryId = uid.toInt()
                    selectedCategoryId = categoryId
                    viewModel.getCategoryDetail(categoryId, null)
                    analyticsManager.onClick(TicketCategoryEvent.ClickBottomSheetCategory(categoryId))
                }

                dialog.dismiss()
            }
        }.show(childFragmentManager, null)
    }

    /**
     * A null argument reloads the currently selected category, for example loadData() after the
     * user picked 12 reloads 12.
     */
    fun loadData(categoryId: Int? = null) {
        gcLogD("categoryId: $categoryId")

        viewModel.getCategoryDetail(categoryId ?: selectedCategoryId, null)
    }

    /**
     * A TicketCategoryActivity host is finished outright; any other host goes back through the
     * navigation controller.
     */
    private fun navigateBack() {
        if (activity is TicketCategoryActivity) {
            activity?.finish()
        } else {
            navigationController.actionTicketCategoryToTicketHome()
        }
    }

    private fun getCategoryIdArg(): Int {
        return categoryIdArg.value
    }

    /**
     * An inner class, so createFragment can reach the fragment's largeObjectManager.
     */
    inner class TicketSubCategoryPagerAdapter(
        private val fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle,
    ) {

        /**
         * setData replaces this list wholesale; positions index into it.
         */
        val itemList = mutableListOf<SubCategoryUiData>()

        /**
         * Weak references keep the list from holding pages alive. Entries whose fragment is gone
         * are skipped by clear().
         */
        val fragments: MutableList<WeakReference<TicketSubCategoryFragment>> =
            mutableListOf()

        fun clear() {
            // commitNow removes the pages synchronously, so they are gone before the next adapter
            // creates fragments at the same positions and ids.
            fragmentManager
                .beginTransaction()
                .apply {
                    fragments.mapNotNull { it.get() }
                        .forEach {
                            remove(it)
                        }
                    commitNow()
                }

            fragments.clear()
        }

        // Positions act as ids; created fragments are removed manually in clear().
        override fun containsItem(itemId: Long): Boolean = true

        /**
         * Position 0 always gets id 0. Together with containsItem returning true, the adapter
         * never discards a fragment by itself when the data changes.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItemCount(): Int = itemList.size

        override fun createFragment(position: Int): Fragment {
            // A position beyond itemList gives null, and then null ids and null data are passed on
            // to the new fragment.
            val subCategoryUiData = itemList.getOrNull(position)

            gcLogD("position: $position", "subCategoryUiData: $subCategoryUiData")

            return TicketSubCategoryFragment.newInstance(
                categoryUid = subCategoryUiData?.categoryUid(),
                subCategoryUid = subCategoryUiData?.subCategoryUidOrNull(),
                reponseIdx = largeObjectManager.insertOrNull(subCategoryUiData?.categoryData()),
            ).also {
                // Recorded so that clear() can remove this fragment later.
                fragments += WeakReference(it)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setData(items: List<SubCategoryUiData>?) {
            // A null list empties itemList but skips notifyDataSetChanged, so neither the pager
            // nor the onChanged observer is told.
            itemList.clear()
            if (items != null) {
                itemList.addAll(items)
                notifyDataSetChanged()
            }
        }
    }
}
