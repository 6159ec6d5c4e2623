/*
 * Shows a tabbed list of liked items, with one ViewPager2 page per service type in the view
 * model's likeList and a TabLayout whose tabs are custom TextViews restyled on selection. When the
 * page changes, the position goes into the view model's currentTabPosition and is also emitted on
 * observeCurrentTab. observeData collects that stream, skipping its first value, and asks the view
 * model to refresh the given tab. onTapEvent re-emits the stored position so an outside caller can
 * refresh the visible tab again. initLayout runs from onViewCreated and builds the adapter before
 * the mediator asks configureTab for titles.
 */
package kr.solvavik.abouthere.zzim.presentation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.common.ui.extension.getChildAtOrNull
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.zzim.R
import kr.solvavik.abouthere.zzim.base.BaseLikeListFragment
import kr.solvavik.abouthere.zzim.databinding.FragmentLikeTabBinding
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
class LikeTabFragment : Hilt_LikeTabFragment<FragmentLikeTabBinding, LikeTabViewModel>(R.layout.fragment_like_tab) {

    override val viewModel by viewModels<LikeTabViewModel>()

    /**
     * Created in initLayout. Until then configureTab falls back to an empty title.
     */
    private var pagerAdapter: LikeTabPagerAdapter? = null

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    inner class LikeTabPagerAdapter(
        private val likeList: List<ServiceType>,
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            val fragment = createLikeListFragment(likeList[position])
            // Stores a weak reference by position, so the view model's map does not keep a page
            // alive after the adapter releases it. A recreated page overwrites its slot.
            viewModel.fragments[position] = WeakReference(fragment)
            return fragment
        }

        override fun getItemCount(): Int {
            return likeList.size
        }

        fun getTitles(): List<String> {
            // Reads viewModel.likeList rather than the constructor's list. initLayout passes that
            // same list, so titles and pages line up. A null name becomes an empty string, and
            // each call builds a new list.
            return viewModel.likeList.map { it.getName(requireContext()) ?: "" }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabTextView = TextView(context).apply {
            // Indexes the title list by the mediator's position. Titles and pages come from one
            // list, so the position stays in range.
            text = pagerAdapter?.getTitles()?.get(position) ?: ""
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            // Starts every tab in the unselected look, which the selection listener below switches
            // between.
            setTextColor(ContextCompat.getColor(context, CommonR.color.nd56))
            TextViewCompat.setTextAppearance(this, CommonR.style.font_14_r)
        }
        tab.customView = tabTextView
    }

    private fun onTabClick(
        position: Int,
        view: View
    ) {
        // Tab 1 sends a click analytics event built from the foreign schedule, destination and
        // head count. For example, 2 adults and 1 child report people = 3. Every other position
        // goes to onClickReportManager instead.
        if (position == 1) {
            viewModel.foreignCountInfo.value.also { countInfo ->
                analyticsManager.onClick(
                    MyLikeTabEvent.ClickTab(
                        tabPosition = position,
                        type = viewModel.getServiceType(position),
                        schedule = viewModel.foreignSchedule.value,
                        people = countInfo.run { adultCount + childCount },
                        adult = countInfo.adultCount,
                        children = countInfo.childCount,
                        destination = viewModel.foreignDestination.value,
                        location = viewModel.location
                    )
                )
            }
        } else {
            viewModel.onClickReportManager(position)
        }
    }

    private fun initLayout() {
        pagerAdapter = LikeTabPagerAdapter(viewModel.likeList, childFragmentManager, lifecycle)
        // A limit equal to the page count lets every page be laid out at once, so swiping does not
        // destroy and recreate them.
        binding.vpLike.offscreenPageLimit = viewModel.likeList.size
        binding.vpLike.adapter = pagerAdapter

        // A selected tab gets color c850 with font_14_b. An unselected tab returns to nd56 with
        // font_14_r, the same look configureTab gives it at first. Both do nothing when the custom
        // view is not a TextView or the fragment is detached.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.also { text ->
                    context?.let {
                        text.setTextColor(ContextCompat.getColor(it, CommonR.color.c850))
                        TextViewCompat.setTextAppearance(text, CommonR.style.font_14_b)
                    }
                } ?: return
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.also { text ->
                    context?.let {
                        text.setTextColor(ContextCompat.getColor(it, CommonR.color.nd56))
                        TextViewCompat.setTextAppearance(text, CommonR.style.font_14_r)
                    }
                } ?: return
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // attach() creates one tab per adapter item and calls configureTab for each, so it must
        // follow setting the adapter.
        TabLayoutMediator(
            binding.tabs,
            binding.vpLike,
            ::configureTab
        ).attach()

        // Child 0 of the TabLayout is treated as the ViewGroup holding the tab views. Each child,
        // at index i, gets a click listener passing i to onTabClick and padding_2 margins on both
        // sides.
        binding.tabs.getChildAtOrNull(0)?.let {
            if(it is ViewGroup) {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i).setOnClickListener {
                        onTabClick(i, it)
                    }
                    val tab = it.getChildAt(i)
                    (tab?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.leftMargin =
                            binding.tabs.resources.getDimensionPixelOffset(CommonR.dimen.padding_2)
                    }
                    (tab?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.rightMargin =
                            binding.tabs.resources.getDimensionPixelOffset(CommonR.dimen.padding_2)
                    }
                }

                // Margin changes take effect only after a new layout pass.
                it.requestLayout()
            }

        }

        binding.vpLike.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                gcLogD("onPageSelected", "position: $position")
                // Writes the state synchronously, then emits on the fragment's lifecycleScope, so
                // onTapEvent can later replay the same position.
                viewModel.currentTabPosition.value = position
                lifecycleScope.launch {
                    viewModel.observeCurrentTab.emit(
                        position
                    )
                }
            }
        })
    }

    override fun observeData() {
        viewModel.loginObserve()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the fragment lifecycle is at least CREATED. drop(1) ignores the first
            // value this collector receives, and every later value triggers refreshTab with that
            // position.
            viewModel.observeCurrentTab
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .flowOn(Dispatchers.Default)
                .drop(1)
                .collect {
                    gcLogD("zzim tab refresh", "observeCurrentTab: $it")
                    viewModel.refreshTab(it)
                }
        }
    }

    /**
     * Re-emits the last selected position without a page change, so the collector in observeData
     * refreshes the current tab.
     */
    fun onTapEvent() {
        gcLogD()
        lifecycleScope.launch {
            viewModel.observeCurrentTab.emit(
                viewModel.currentTabPosition.value
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }

    private fun createLikeListFragment(
        type: ServiceType
    ): BaseLikeListFragment<*, *> {
        // Maps three service types to their own list fragments. Every other type, including ones
        // added later, falls back to BuildingLikeListFragment.
        return when (type) {
            ServiceType.ACTIVITY -> {
                TicketLikeListFragment.newInstance()
            }
            ServiceType.SPACE_RENTAL -> {
                SpaceLikeListFragment.newInstance()
            }
            ServiceType.FOREIGN_BUILDING -> {
                ForeignBuildingLikeListFragment.newInstance()
            }
            else -> {
                BuildingLikeListFragment.newInstance()
            }
        }
    }
}
