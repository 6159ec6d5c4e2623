/*
 * Shows review policy pages as web views in a ViewPager2 with tabs. onViewCreated calls
 * initLayout, which reads the isTicketReview navigation argument, builds the pager adapter, logs
 * an analytics event on each page change, then hides the tab strip or binds it to the pager. The
 * inner adapter gives each page a GCWebFragment carrying a WebRandingModel whose url depends on
 * page and review type.
 */
package kr.solvavik.abouthere.ui.review.policy

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.GCWebFragment
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.databinding.FragmentReviewPolicyBinding
import kr.solvavik.abouthere.manager.analytics.data.event.ReviewPolicyEvent

@AndroidEntryPoint
class ReviewPolicyFragment
: Hilt_ReviewPolicyFragment<FragmentReviewPolicyBinding, ReviewPolicyViewModel>(R.layout.fragment_review_policy) {
    override val viewModel: ReviewPolicyViewModel by viewModels ()
    // Parsed from the fragment's arguments; isTicketReview decides page count, urls and whether
    // tabs show.
    val args by navArgs<ReviewPolicyFragmentArgs>()


    private fun initLayout() {

        binding.apply {
            toolbar.setOnBackClick { popBackOrFinish() }

            // An adapter is built only when the pager has none; otherwise adapter stays null and
            // the tab strip below receives null titles.
            val adapter = if (vpPolicy.adapter == null) {
                // Children are managed by this fragment's child fragment manager and tied to
                // its view lifecycle.
                ReviewPolicyPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, args.isTicketReview).apply {
                    vpPolicy.adapter = this
                }
            } else {
                null
            }

            vpPolicy.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 1 logs the point policy load and every other position the
                    // management one, so a ticket review's single page only ever sends
                    // MgtPolicyLoad.
                    if(position == 1) {
                        analyticsManager.onLoad(ReviewPolicyEvent.PointPolicyLoad)
                    } else {
                        analyticsManager.onLoad(ReviewPolicyEvent.MgtPolicyLoad)
                    }
                }
            })

            // Ticket reviews get no tabs; otherwise the strip gets two text colors, even widths
            // and the adapter's titles.
            if(args.isTicketReview) {
                stlTab.makeGone()
            } else {
                stlTab.apply {
                    setTextColor(kr.solvavik.abouthere.common.ui.R.color.text_dark_secondary_r500, kr.solvavik.abouthere.common.ui.R.color.r500)
                    setDistributeEvenly(true)
                    setupWithViewPager(
                        vpPolicy,
                        adapter?.titles as? ArrayList<String>
                    )
                }
            }
        }
    }

    // popBackStack returns false when nothing was popped and takeIf keeps only that false; with no
    // NavController neither step runs.
    private fun popBackOrFinish() {
        // 되돌아갈 백스택이 없으면 액티비티를 종료
        findNavControllerOrNull()?.popBackStack()?.takeIf { !it }?.let { activity?.finish() }
    }

    // Page count, titles and urls all follow ticketReview: one page when true, two when false.
    inner class ReviewPolicyPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val ticketReview: Boolean = false): FragmentStateAdapter(fm, lifecycle) {
        private val titleResIds = intArrayOf(
            kr.solvavik.abouthere.common.ui.R.string.review_manage,
            kr.solvavik.abouthere.common.ui.R.string.point_save
        )

        override fun getItemCount(): Int {
            return if(ticketReview) 1 else titleResIds.size
        }

        override fun containsItem(itemId: Long): Boolean {
            return true
        }

        /**
         * Keyed by position, so createFragment returns the same GCWebFragment for a position while
         * this adapter lives.
         */
        private val fragmentCache = SparseArray<Fragment> ()

        override fun createFragment(position: Int): Fragment {
            return fragmentCache[position] ?: GCWebFragment().apply {
                arguments = createArguments(position)
                fragmentCache.put(position, this)
            }
        }

        /**
         * Takes the same count as getItemCount, so there is one label per page: one for a ticket
         * review, two otherwise.
         */
        val titles: List<String> get() {
            return titleResIds.take(if(ticketReview) 1 else titleResIds.size)
                .map { ResourceContext.getString(it) }
                .toMutableList()
        }

        fun createArguments(position: Int): Bundle {

            return bundleOf(
                *WebRandingModel().apply {
                    // The url is set only when webviewInfo is non-null, even for ticket reviews
                    // whose urls come from activityInfo; otherwise the model keeps its default
                    // url.
                    WhiteUrlInfo.webviewInfo?.let {
                        // For example, a non-ticket review at position 1 gets point plus "_1",
                        // while a ticket review at position 0 gets activity_policy_operation.
                        url = (if(ticketReview) {
                            if (position == 0) {
                                WhiteUrlInfo.activityInfo?.activity_policy_operation
                            } else {
                                WhiteUrlInfo.activityInfo?.activity_policy_point
                            }
                        } else {
                            if(position == 0) {
                                it.review
                            } else {
                                it.point + "_1"
                            }
                        })
                    }
                }.run {
                    arrayOf(
                        "extra_randing_data" to this
                    )
                }
            )
        }
    }

    // Layout setup runs here because the adapter is tied to viewLifecycleOwner, which exists only
    // once the view is created.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
    }
}
