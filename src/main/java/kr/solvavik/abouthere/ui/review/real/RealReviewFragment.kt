/*
 * Shows a place's real reviews and turns one-off UiFlow events from RealReviewViewModel into
 * navigation, dialogs, analytics calls and in-place updates of the review list adapter. The view
 * model's uiLive feed only refreshes the toolbar's rating and counts, while uiFlow carries every
 * other action. Both are observed against viewLifecycleOwner, so they stop when the view is
 * destroyed. Actions for a review's own author go through an edit and delete dialog, and every
 * other review goes through report and block dialogs that first require login. The category and
 * placeId navigation arguments feed analytics and the review policy screen.
 */
package kr.solvavik.abouthere.ui.review.real

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.pushFromRight
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.manager.DialogManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.braze.BrazeReview
import kr.solvavik.abouthere.manager.analytics.data.event.RealReviewEvent
import kr.solvavik.abouthere.ui.dialog.RealReviewSortBottomSheetDialog
import kr.solvavik.abouthere.ui.dialog.ReviewRoomSelectDialog
import kr.solvavik.abouthere.ui.review.real.RealReviewViewModel.UiFlow
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewRecyclerView

@AndroidEntryPoint
class RealReviewFragment : Hilt_RealReviewFragment(R.layout.fragment_real_review) {

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override val viewModel: RealReviewViewModel by viewModels()

    private val args: RealReviewFragmentArgs by navArgs()

    /**
     * Read lazily, so the nav args are first touched when onViewCreated logs the Braze event, not
     * at construction.
     */
    private val category: Int by lazy {
        args.category
    }

    private val placeId: Int by lazy {
        args.placeId
    }

    /**
     * Hides the toolbar divider and wires the back and option buttons; it is called from
     * onViewCreated once the binding is in use.
     */
    fun initLayout() {
        binding.toolbar.apply {
            expandView.viewDivider.makeGone()

            setOnBackClick {
                popBackStack {
                    activity?.finish()
                }
            }

            // The option button opens the review policy screen through a method reference whose
            // view and position parameters are ignored.
            setOptionClickListener(::navigateToReviewPolicy)
        }
    }

    override fun observeData() {
        viewModel.apply {
            // Every value from uiLive is handed to updateToolbar, which acts only on ToolbarUpdate
            // and ignores other UiFlow cases.
            uiLive.observe(viewLifecycleOwner) {
                updateToolbar(it)
            }

            uiFlow.observe(viewLifecycleOwner) { flow ->
                when (flow) {
                    is UiFlow.Refresh -> viewModel.refresh()

                    is UiFlow.LoginDialog -> registerLoginLauncher(resultActivityDelegate.onActivityResult {
                        // The follow-up action runs only when the login screen returns RESULT_OK,
                        // so a cancelled login leaves the original request undone.
                        if (it.resultCode == Activity.RESULT_OK) {
                            flow.doAfterLogin?.invoke()
                        }
                    })

                    is UiFlow.Finish -> activity?.finish()

                    is UiFlow.ReviewRoomSelectDialog -> {
                        // Returns when the fragment is detached, because requireActivity below
                        // would throw IllegalStateException without a host.
                        activity ?: return@observe
                        ReviewRoomSelectDialog(
                            requireActivity(),
                            flow.room.items
                        ).apply {
                            // The selected room item arrives as it and is sent with the view
                            // model's placeId, title and url plus the room's realreview to start
                            // the product review screen.
                            setOKViewClickEvent {
                                viewModel.startProductReviewActivity(
                                    viewModel.placeId,
                                    viewModel.title,
                                    viewModel.url,
                                    flow.room.realreview,
                                    it
                                )
                            }
                        }.show()
                    }

                    is UiFlow.ReviewWrite -> {
                        // Opens review writing for a place review, with review_is_product false
                        // and review_data taken from the flow.
                        findNavController().navigate(
                            R.id.action_navigation_real_review_to_navigation_review_write,
                            bundleOf(
                                Pair("review_is_product", false),
                                Pair("review_data", flow.data)
                            ),
                            navOptions = NavOptions.Builder().pushFromRight()
                        )
                    }

                    is UiFlow.PhotoClick -> analyticsManager.onClick(RealReviewEvent.PhotoClick(flow.isOn))

                    is UiFlow.BottomSheetDialog -> {
                        // Logs the sort tap before the sheet opens; each item picked is logged by
                        // name and then passed to the flow's sort callback.
                        analyticsManager.onClick(RealReviewEvent.SortClick)

                        RealReviewSortBottomSheetDialog(
                            childFragmentManager,
                            lifecycle,
                        )
                            .setOnClick{ _, item ->
                                analyticsManager.onClick(RealReviewEvent.SortItemClick(item.name))
                                flow.sort.invoke(item)
                            }
                            .setSortList(flow.filter)
                            .show()
                    }

                    is UiFlow.More -> {
                        // Same detach guard as the room dialog, since both branches below call
                        // requireActivity.
                        activity ?: return@observe

                        // isOwner picks the dialog: the author gets edit and delete, and anyone
                        // else gets report and block.
                        if (flow.data.isOwner) {
                            dialogManager.reviewManage(
                                requireActivity(),
                                isReview = true,
                                isEditable = flow.data.data.editable,
                                modify = {
                                    val data =
                                        flow.data.data.convertToReviewWriteData(
                                            ReviewType.YEOGI.ordinal,
                                            ReviewMode.MODIFY.ordinal
                                        )

                                    findNavController().navigate(
                                        R.id.action_navigation_real_review_to_navigation_review_write,
                                        bundleOf(
                                            Pair("review_is_product", false),
                                            Pair("review_data", data)
                                        ),
                                        navOptions = NavOptions.Builder().pushFromRight()
                                    )
                                },
                                delete = {
                                    viewModel.reviewDelete(
                                        flow.data.data.reviewId.toString()
                                    )
                                }
                            )
                        } else {
                            // Both report and block are wrapped in viewModel.onLogin, so a
                            // signed-out user is asked to log in before either dialog appears.
                            dialogManager.reviewDeclarationAndBlock(
                                requireActivity(),
                                reviewDeclarationBlock = {
                                    viewModel.onLogin {
                                        dialogManager.showReviewDeclaration(
                                            requireActivity()
                                        ) {
                                            // The toast is shown before postReviewReport is sent,
                                            // so it appears whether or not the report later
                                            // succeeds; type 1 is sent with the reason chosen in
                                            // the dialog.
                                            toastManager.show(R.string.review_declaration_complete)
                                            viewModel.postReviewReport(
                                                flow.data.data.reviewId,
                                                1,
                                                it
                                            )
                                        }
                                    }
                                },
                                userBlock = {
                                    viewModel.onLogin {
                                        dialogManager.showReviewOrUserBlock(
                                            requireActivity()
                                        ) {
                                            // Choice 2 reports the user with userId, reviewId and
                                            // placeId, choice 1 reports only the review as type 2
                                            // with no reason, and any other value does nothing.
                                            when (it) {
                                                2 -> {
                                                    toastManager.show(R.string.review_user_block_complete_2)
                                                    viewModel.postUserReport(
                                                        flow.data.data.userId,
                                                        flow.data.data.reviewId,
                                                        flow.data.data.placeId
                                                    )
                                                }

                                                1 -> {
                                                    toastManager.show(R.string.review_user_block_complete)
                                                    viewModel.postReviewReport(
                                                        flow.data.data.reviewId,
                                                        2,
                                                        null
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }

                    is UiFlow.ReviewLike -> {
                        // The like is logged, then the adapter updates only the row with the
                        // matching reviewId; the safe cast makes this a no-op if the list has no
                        // RealReviewListAdapter.
                        analyticsManager.onClick(RealReviewEvent.LikeClick(flow.isLike))

                        (binding.rvReview.adapter as? RealReviewRecyclerView.RealReviewListAdapter)?.reviewLikeAtReviewIdNotifyItemChanged(
                            flow.reviewId, flow.isLike, flow.count
                        )
                    }

                    is UiFlow.BlockReview -> (binding.rvReview.adapter as? RealReviewRecyclerView.RealReviewListAdapter)?.blockReviews(
                        flow.blockReviews
                    )

                    is UiFlow.BlockUser -> (binding.rvReview.adapter as? RealReviewRecyclerView.RealReviewListAdapter)?.blockUsers(
                        flow.blockUsers
                    )

                    is UiFlow.ToolbarUpdate -> { }
                }
            }
        }

    }

    /**
     * The load event is logged before the layout is set up, and the Braze event after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(RealReviewEvent.Load)
        initLayout()
        analyticsManager.onClick(BrazeReview.RealReview(category, placeId))
    }

    private fun navigateToReviewPolicy(view: View, position: Int) {
        // Passes 100 and the screen's category to the policy destination.
        findNavController().navigate(RealReviewFragmentDirections.actionNavigationRealReviewToNavigationReviewPolicy(100, category))
    }

    /**
     * Pushes rateAverage, reviewCount and commentCount into the toolbar; no other UiFlow case
     * changes it, so the toolbar keeps its last values.
     */
    private fun updateToolbar(flow: UiFlow) {
        when(flow) {
            is UiFlow.ToolbarUpdate -> {
                binding.toolbar.setReviewInfo(flow.data.rateAverage, flow.data.reviewCount, flow.data.commentCount)
            }
            else -> {

            }
        }
    }
}
