/*
 * Shows a paged list of reviews for one ticket product and turns taps on it into view model calls,
 * dialogs and navigation. onCreate logs a view event, then onViewCreated sets up the toolbar and
 * list and requests the first page for the product id from the navigation arguments. Scrolling
 * near the end asks for more pages while the view model allows it. The view model answers through
 * a one-shot event stream that the fragment maps to navigation, dialogs, a refresh or a single-row
 * like update, and a second observer fills the toolbar's grade and count summary.
 */
package kr.solvavik.abouthere.ui.review.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.ui.ReviewUiData
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.deco.SimpleDividerItemDecoration
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.RecyclerViewLoadMoreScroll
import kr.solvavik.abouthere.databinding.FragmentTicketReviewBinding
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct
import kr.solvavik.abouthere.ui.review.dialog.ReviewProductSelectDialog
import kr.solvavik.abouthere.ui.widget.component.recyclerview.ReviewListAdapter
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class TicketReviewFragment : Hilt_TicketReviewFragment<FragmentTicketReviewBinding, TicketReviewViewModel>(R.layout.fragment_ticket_review) {
    /**
     * ticketReviewBundle's productId keys every load, refresh and write request, and the bundle is
     * copied with changed fields when opening the write screen.
     */
    val args: TicketReviewFragmentArgs by navArgs()
    override val viewModel: TicketReviewViewModel by viewModels()
    /**
     * True between onPause and the next onResume.
     */
    var paused = false
    @Inject @BaseQualifier lateinit var dialogManager: IDialogManager

    /**
     * Wraps the login screen's result so work deferred behind login runs only when that screen
     * returns RESULT_OK.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, so the view event is sent each
        // time with the product id and the fixed "LT" value.
        analyticsManager.onLoad(
            BrazeReview.ViewReview(
                args.ticketReviewBundle.productId,
                "LT"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        // Runs after initLayout so the adapter and load-more listener exist before the first page
        // arrives.
        viewModel.getReviews(args.ticketReviewBundle.productId)
    }

    /**
     * Both parameters are ignored; the signature only has to match the toolbar's option click
     * callback.
     */
    private fun navigateToReviewPolicy(view: View, index: Int) {
        findNavControllerOrNull()?.navigateSafe(
            TicketReviewFragmentDirections.actionNavigationTicketReviewToNavigationReviewPolicy(
                isTicketReview = true
            )
        )
    }

    private fun initLayout() {
        binding.toolbar.apply {
            setOnBackClick {
                // Back finishes the whole host activity rather than popping one navigation step.
                activity?.finish()
            }

            setOptionClickListener(::navigateToReviewPolicy)
        }

        binding.rvReview.also {
            // The listener is built only if the RecyclerView already has a layout manager; without
            // one, no further pages are ever requested and only the first page is shown.
            val scrollListener = it.layoutManager?.let { layoutManager ->
                RecyclerViewLoadMoreScroll(layoutManager)
                    .apply {
                        setOnLoadMoreListener {
                            // isLoadMore gates paging. setLoaded is handed to the view model so
                            // the scroll listener is told when this page request is done.
                            if (viewModel.isLoadMore) {
                                viewModel.getReviews(args.ticketReviewBundle.productId, setLoaded = { this.setLoaded() })
                            }
                        }
                        it.addOnScrollListener(this)
                    }
            }

            // Adds a 24 dp divider between items.
            it.addItemDecoration(SimpleDividerItemDecoration(context, 24.toDp()))
            it.adapter = ReviewListAdapter(object: ReviewListAdapter.OnReviewItemClickListener {
                override fun onClickBanner() {
                }

                override fun onClickLike(item: ReviewUiData.Review) {
                    // Reviews without a reviewUid ignore like taps.
                    item.data.reviewUid?.let {
                        viewModel.onClickLike(it, item)
                    }
                }

                override fun onClickMore(item: ReviewUiData.Review) {
                    // Both ids must be present or the tap does nothing. Owners get the edit and
                    // delete dialog; everyone else gets report and block options.
                    item.data.reviewUid?.let review@ { reviewUid ->
                        item.data.memberUid?.let member@{ memberUid ->
                            if(item.isOwner) requireActivity().let {
                                // Edit opens the write screen in modify mode with this review's
                                // data. Delete posts the removal and, in its callback, reloads the
                                // list for the same product.
                                dialogManager.reviewManage(it,
                                    isOwner = item.isOwner,
                                    isEditable = item.data.isEditable,
                                    isTicketReview = true,
                                    onClickEdit = {
                                        gcLogD("ticket review: ${item}")
                                        findNavControllerOrNull()?.navigateSafe(
                                            TicketReviewFragmentDirections.actionTicketToTicketWrite(
                                                args.ticketReviewBundle.copy(
                                                    isModify = true,
                                                    reviewData = item.data
                                                )
                                            )
                                        )
                                    },
                                    onClickDeleteCompletely = {
                                        run {
                                            viewModel.postDeleteReview(reviewUid) {
                                                viewModel.refresh(args.ticketReviewBundle.productId)
                                            }
                                        }
                                    })
                            } else requireActivity().let {
                                dialogManager.reviewDeclarationAndBlock(it,
                                    action = {
                                        viewModel.onLogin {
                                            dialogManager.showReviewDeclaration(requireActivity()) {
                                                toastManager.show(CommonR.string.review_declaration_complete)
                                                viewModel.postReviewBlind(reviewUid)
                                            }
                                        }
                                    },
                                    block = {
                                        viewModel.onLogin {
                                            dialogManager.showReviewOrUserBlock(requireActivity()) {
                                                // Choice 1 hides this review and choice 2 hides
                                                // every review by its member; any other value shows
                                                // no toast and sends nothing.
                                                when(it) {
                                                    1 -> {
                                                        toastManager.show(CommonR.string.review_user_block_complete)
                                                        viewModel.postReviewBlind(reviewUid)
                                                    }
                                                    2 -> {
                                                        toastManager.show(CommonR.string.review_user_block_complete_2)
                                                        viewModel.postUserBlind(memberUid)
                                                    }
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }

                // The view model decides between writing directly, choosing a payment first, or
                // asking for login, and replies through uiFlow.
                override fun onClickWriteReview() {
                    viewModel.onClickWriteReview(args.ticketReviewBundle.productId)
                }

            }).apply {
                // The adapter gets its context lazily; this returns null once the fragment is
                // detached.
                contextInject = { activity }
            }
        }
    }

    override fun observeData() {
        viewModel.uiFlow.observe(viewLifecycleOwner, EventObserver {
            // WriteReview and the payment dialog both open the write screen in create mode for the
            // chosen payment. ReviewLike updates one row in place instead of reloading the list.
            when(it) {
                is TicketReviewViewModel.UiFlow.WriteReview -> {
                    // A null paymentUid means nothing is opened.
                    it.payment.paymentUid?.toInt()?.let {
                        findNavControllerOrNull()?.navigateSafe(
                            TicketReviewFragmentDirections.actionTicketToTicketWrite(args.ticketReviewBundle.copy(paymentId = it, isModify = false))
                        )
                    }
                }
                is TicketReviewViewModel.UiFlow.SelectPaymentDialog -> {
                    showPaymentSelectDialog(it.payments)
                }
                is TicketReviewViewModel.UiFlow.LoginDialog -> {
                    // doAfterLogin is the deferred action passed to onLogin, run only when the
                    // login screen reports RESULT_OK.
                    showLoginDialog(
                        resultActivityDelegate.onActivityResult { result ->
                            if(result.resultCode == Activity.RESULT_OK) {
                                it.doAfterLogin?.invoke()
                            }
                        }
                    )
                }
                is TicketReviewViewModel.UiFlow.Finish -> {
                    activity?.finish()
                }
                is TicketReviewViewModel.UiFlow.Refresh -> {
                    // Reloads with the same product id that the first page used.
                    viewModel.refresh(args.ticketReviewBundle.productId)
                }
                is TicketReviewViewModel.UiFlow.ReviewLike -> {
                    (binding.rvReview.adapter as? ReviewListAdapter)?.reviewLikeAtReviewIdNotifyItemChanged(it.reviewId, it.isLike, it.count)
                }
            }
        })

        // A null response passes nulls for all three toolbar values.
        viewModel.reviewResponse.observe(viewLifecycleOwner) { item ->
            binding.toolbar.setReviewInfo(item?.averageGrade, item?.reviewCount, item?.commentCount)
        }
    }

    /**
     * Shown when the user must pick which paid purchase the new review belongs to.
     */
    private fun showPaymentSelectDialog(itemList: List<TicketMembersPaymentsProduct.Payment>) {
        ReviewProductSelectDialog(requireContext(), itemList).apply {
            // The selected payment's id becomes paymentId in a copy of the bundle, as in the
            // WriteReview event; a null id closes nothing and navigates nowhere.
            setOnSelectedListener { item ->
                item.paymentUid?.toInt()?.let { paymentUid ->
                    findNavControllerOrNull()?.navigateSafe(
                        TicketReviewFragmentDirections.actionTicketToTicketWrite(args.ticketReviewBundle.copy(paymentId = paymentUid, isModify = false))
                    )
                }
            }
            show()
        }
    }

}
