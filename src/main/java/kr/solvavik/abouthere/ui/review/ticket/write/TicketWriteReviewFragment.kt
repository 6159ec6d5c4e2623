/*
 * Drives a screen for writing a new ticket review or changing an existing one, made of a star
 * rating, a text body filled in on a separate edit screen, and a strip of media images. onCreate
 * seeds the view model once with the existing review data or an empty media list, and
 * onViewCreated builds the layout and binds the media adapter. Adding media goes through a storage
 * permission check and then an image picker with a cap of ten, and tapping an image opens a rotate
 * screen whose result is marked EDIT. The confirm button doubles the bar rating and sends it to
 * the view model's write or update call. observeData turns view model events into completion
 * dialogs and bus events, toggles the confirm button, and receives the edited text, while onPause
 * saves the rating back into the view model.
 */
package kr.solvavik.abouthere.ui.review.ticket.write

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.braze.BrazeReview
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.databinding.ListItemAddReviewMediaBinding
import kr.solvavik.abouthere.base.databinding.ListItemReviewMediaBinding
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.model.ui.ReviewMediaUiData
import kr.solvavik.abouthere.base.ui.image.ImagePickerActivity
import kr.solvavik.abouthere.base.ui.image.ImageRotateActivity
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.adapter.loadImage
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellHeaderTicketReviewBinding
import kr.solvavik.abouthere.databinding.FragmentTicketWriteReviewBinding
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.lib.glide.ImageModuleGlide

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class TicketWriteReviewFragment : Hilt_TicketWriteReviewFragment<FragmentTicketWriteReviewBinding, TicketWriteReviewViewModel>(
    R.layout.fragment_ticket_write_review
) {
    companion object {
        /**
         * Navigation result key under which the content edit screen hands back its text, read in
         * observeData.
         */
        const val REQ_CONTENT = "req_content"
        /**
         * Lowest rating the bar may show: a rating of zero or less is snapped up to this, and a
         * stored score in modify mode is clamped to at least this.
         */
        const val DEFAULT_POINT = 0.5f
        /**
         * Limit on Media items: checkPermission refuses at this count and otherwise lets the
         * picker choose only the remaining slots, so 7 images leave 3.
         */
        const val IMAGE_PICKER_MAX = 10
    }

    override val viewModel by viewModels<TicketWriteReviewViewModel>()

    @Inject lateinit var permissionManager: PermissionManager
    /**
     * Passed to the image picker so its activity result comes back to this fragment.
     */
    @Inject @ResultActivityForFragment lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    private val args by navArgs<TicketWriteReviewFragmentArgs>()

    /**
     * Inflated once per fragment instance and reused across view recreations, which is why
     * initLayout detaches it from any earlier parent before attaching it again.
     */
    private val headerBinding by lazy {
        CellHeaderTicketReviewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Holds the AddMedia tile plus Media entries, and setData drops entries whose state is REMOVE,
     * so images other than newly added ones are hidden by flagging them instead of deleting them
     * from the source list.
     */
    private val mediaAdapter = object : DataBindingRecyclerAdapter<ReviewMediaUiData>() {
        // Wired once per holder from onCreateViewHolder, and it reads dataBinding.item when
        // clicked, so it always acts on the item currently bound to that holder.
        fun initMediaView(dataBinding: ListItemReviewMediaBinding) {
            dataBinding.flDelete.setOnIntervalClickListener {

                // Only images in state ADD are handed to the view model for removal. Edited and
                // uploaded images are kept and flagged instead.
                if (dataBinding.item?.data?.state == Image.State.ADD) {
                    viewModel.removeImage(dataBinding.item)
                } else {
                    // 편집사진, 유저가 업로드한 사진일 경우 state 값 변경 후 refresh
                    dataBinding.item?.data?.state = Image.State.REMOVE
                    // itemList is copied first because setData clears itemList before filtering,
                    // and passing it directly would empty the source.
                    setData(ArrayList(itemList))
                }
            }
        }

        // Counts only Media entries, so the AddMedia tile is not counted, and since REMOVE items
        // were filtered out they do not use up slots either.
        fun getImageCount() : Int {
            return itemList.filterIsInstance<ReviewMediaUiData.Media>().size
        }

        // Falls back to 0 when the position has no item.
        override fun getItemLayoutRes(position: Int) = getItemOrNull(position)?.layoutRes ?: 0

        // A null list leaves the adapter empty, because the clear happens first.
        override fun setData(items: List<ReviewMediaUiData>?) {
            itemList.clear()
            items?.also { list ->
                addData(list.filter {
                    it is ReviewMediaUiData.AddMedia || (it is ReviewMediaUiData.Media && it.data.state != Image.State.REMOVE)
                })
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: DataBindingViewHolder<ReviewMediaUiData>, position: Int) {
            super.onBindViewHolder(holder, position)

            val item = getItemOrNull(position) ?: return
            when (val binding = holder.dataBinding) {
                is ListItemAddReviewMediaBinding, is ListItemReviewMediaBinding -> {
                    // Reassigned on every bind so the lambda captures the item at this position,
                    // not one from an earlier bind of the recycled holder.
                    binding.root?.setOnIntervalClickListener {
                        if (item is ReviewMediaUiData.AddMedia) // 미디어 추가
                            checkPermission()
                        else if (item is ReviewMediaUiData.Media) // 미디어 생성/편집
                            // The rotate screen returns an edited Image, which replaces the item's
                            // data in place and is marked EDIT. The whole list is then redrawn
                            // because no position-level change was reported.
                            ImageRotateActivity.startActivity(requireContext(), item.data) {
                                item.data = it
                                item.data.state = Image.State.EDIT
                                this@TicketWriteReviewFragment.binding.rvMedia.adapter?.notifyDataSetChanged()

                            }
                    }
                }
            }

            item.apply {
                when(this) {
                    is ReviewMediaUiData.Media -> {
                        val image = this.data ?: return
                        val binding = holder.dataBinding as? ListItemReviewMediaBinding ?: return

                        // A non-empty local filePath wins and is loaded as a File. Otherwise the
                        // remote url is given to Glide.
                        val imageData = if (!image.filePath.isNullOrEmpty()) {
                            File(image.filePath!!)
                        } else {
                            image.url
                        }

                        ImageModuleGlide.load(
                            this@TicketWriteReviewFragment.context,
                            imageData,
                            binding.ivImage
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ReviewMediaUiData> {
            val holder = super.onCreateViewHolder(parent, viewType)

            when(val binding = holder.dataBinding) {
                is ListItemReviewMediaBinding -> {
                    initMediaView(binding)
                }
            }

            return holder
        }
    }

    /**
     * Runs on every onViewCreated, so all listeners and the adapter are rebound to the fresh
     * binding each time.
     */
    private fun initLayout() {
        with(binding) {
            binding.toolbar.shareMenu?.visibility = View.GONE
            binding.toolbar.likeMenu.visibility = View.GONE
            binding.toolbar.setOnBackClick {
                activity?.onBackPressed()
            }

            (headerBinding.root.parent as? ViewGroup)?.also {
                it.removeAllViews()
            }
            toolbar.setExpandView(headerBinding.root)

            // A null name becomes an empty title and an empty header label.
            val name = args.ticketReviewBundle.name ?: ""
            toolbar.setTitle(name)
            headerBinding.tvName.text = name
            headerBinding.ivProduct.loadImage(args.ticketReviewBundle.thumbnail)

            // Keeps the user from landing on zero stars: any change to zero or below resets the
            // bar to 0.5.
            viewRating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating <= 0) {
                    viewRating.setRating(DEFAULT_POINT)
                }
            }
            viewRating.setRatingLabel(tvRatingDesc, R.array.extrm_review_question_rate_2)

            // In modify mode the stored score is halved and clamped to between 0.5 and 5, so 7
            // becomes 3.5, 0 becomes 0.5 and 12 becomes 5. In write mode, no saved rating plays
            // the fill animation, and a saved one from onPause is restored.
            when {
                // 리뷰 수정
                args.ticketReviewBundle.isModify -> {
                    val point = args.ticketReviewBundle.reviewData?.recommendPoint ?: 0f
                    viewRating.setRating((point / 2).run {
                        when {
                            this < DEFAULT_POINT -> DEFAULT_POINT
                            this > 5f -> 5f
                            else -> this
                        }
                    })
                }
                // 리뷰 작성
                this@TicketWriteReviewFragment.viewModel.rating.value == null -> viewRating.startFullAnim()
                else -> viewRating.setRating(this@TicketWriteReviewFragment.viewModel.rating.value ?: DEFAULT_POINT)
            }

            // Opens the content edit screen with the current text. The edited text comes back
            // under REQ_CONTENT.
            llContent.setOnIntervalClickListener {
                findNavControllerOrNull()?.navigateSafe(
                    TicketWriteReviewFragmentDirections.actionTicketWriteToTicketEdit(tvContent.text?.toString())
                )
            }

            tvConfirm.text = if (args.ticketReviewBundle.isModify) getString(CommonUiR.string.review_modify)
                    else getString(CommonUiR.string.review_write_review_leave)

            // Doubles the bar value back to the stored scale, so 3.5 stars sends 7.0. Modify needs
            // reviewUid and write needs paymentId, and when that id is missing the click does
            // nothing.
            tvConfirm.setOnIntervalClickListener {
                val point = binding.viewRating.rating * 2

                if (args.ticketReviewBundle.isModify) {
                    args.ticketReviewBundle.reviewData?.reviewUid?.also { uid ->
                        this@TicketWriteReviewFragment.viewModel.postUpdateReview(uid.toInt(), point, args.ticketReviewBundle.productId)
                    }
                } else {
                    args.ticketReviewBundle.paymentId?.also { paymentId ->
                        this@TicketWriteReviewFragment.viewModel.postWriteReview(paymentId.toInt(), args.ticketReviewBundle.productId, point)
                    }
                }
            }

            rvMedia.adapter = mediaAdapter
        }
    }

    /**
     * Requests storage permission. Only after it is granted does it check the media limit and open
     * the picker, whose chosen images go to viewModel.addImage.
     */
    private fun checkPermission() {
        permissionManager.requestPermission(
            PermissionKind.Storage(
                settingMessage = ResourceContext.getString(CommonUiR.string.permission_storage_denied)
            )
        ).permissionLaunchIn(lifecycleScope) {
            setOnGranted {
                // The count is taken at grant time, so images added while the request was pending
                // are included.
                if (mediaAdapter.getImageCount() >= IMAGE_PICKER_MAX) {
                    toastManager.show(CommonUiR.string.picker_select_limit_images)
                    return@setOnGranted
                }

                ImagePickerActivity.startActivity(requireActivity(), IMAGE_PICKER_MAX - mediaAdapter.getImageCount(), null, resultActivityDelegate) { images ->
                    viewModel.addImage(images)
                }
            }
        }
    }

    /**
     * Only the negative button leaves the screen. The positive one just closes the dialog so
     * editing can go on.
     */
    private fun showNoChangeDialog() {
        GlobalDialog.Builder(requireContext())
            .addText(CommonUiR.string.review_modify_no_change)
            .setNegativeButton(CommonUiR.string.review_dont_modify) {
                goBackOnNoChange()
            }
            .setPositiveButton(CommonUiR.string.review_modify_again)
            .show()
    }

    /**
     * Confirming this dialog is the only way this success path leaves the screen.
     */
    private fun showModifyCompleteDialog() {
        GlobalDialog.Builder(requireContext())
            .addText(CommonUiR.string.review_modify_complete)
            .setPositiveButton(CommonUiR.string.confirm) {
                goBackAfterModify()
            }
            .show()
    }

    private fun showWriteCompleteDialog() {
        GlobalDialog.Builder(requireContext())
            .setTitle(CommonUiR.string.review_wrote_complete)
            .addText(CommonUiR.string.review_sub_msg_completes2)
            .setPositiveButton(CommonUiR.string.confirm) {
                goBackAfterWrite()
            }
            .show()
    }

    /**
     * All three exits currently behave the same, each just performing a back press on the host
     * activity.
     */
    private fun goBackOnNoChange() {
        activity?.onBackPressed()
    }

    private fun goBackAfterModify() {
        activity?.onBackPressed()
    }

    private fun goBackAfterWrite() {
        activity?.onBackPressed()
    }

    override fun observeData() {
        with(viewModel) {
            // Successful write and modify both show their dialog and publish
            // Bus.Ticket.History.Review on the event bus, while the no-change case only shows its
            // dialog.
            uiFlow.observe(viewLifecycleOwner, EventObserver { flow ->
                when(flow) {
                    is TicketWriteReviewViewModel.UiFlow.WriteReviewDialog -> {
                        showWriteCompleteDialog()
                        eventBus.tryPublish { Bus.Ticket.History.Review }
                    }
                    is TicketWriteReviewViewModel.UiFlow.ModifyReviewDialog -> {
                        showModifyCompleteDialog()
                        eventBus.tryPublish { Bus.Ticket.History.Review }
                    }
                    is TicketWriteReviewViewModel.UiFlow.NoDiffDialog -> {
                        showNoChangeDialog()
                    }
                }
            })

            isEnableConfirm.observe(viewLifecycleOwner) {
                // One flag drives the enabled state, the gradient or flat background, and the
                // light or disabled text colour together.
                binding.tvConfirm.isEnabled = it!!
                binding.tvConfirm.setBackgroundResource(if (it) CommonUiR.drawable.shp_gradient_b500_r10 else CommonUiR.drawable.shp_rect_nds98_r10)
                binding.tvConfirm.setTextColor(if (it) ContextCompat.getColor(requireContext(), CommonUiR.color.color_text_light_primary) else ContextCompat.getColor(requireContext(), CommonUiR.color.color_text_dark_disabled))
            }

            // Pushes the view model's rating into the bar, which pairs with onPause so the chosen
            // rating survives view recreation.
            rating.observe(viewLifecycleOwner) {
                binding.viewRating.setRating(it!!)
            }
        }

        // Shows the text returned from the content edit screen, and a result that is not a
        // CharSequence clears the field.
        observeNavResult(REQ_CONTENT) {
            binding.tvContent.text = it as? CharSequence
        }
    }

    /**
     * Seeding happens here rather than in onViewCreated so it runs once per fragment instance, not
     * every time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 기존 리뷰 있을 경우
        args.ticketReviewBundle.reviewData?.also {
            viewModel.init(it)
        } ?: run {
            viewModel.initMediaList()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the bar's rating before the view may be destroyed, and initLayout and the rating
        // observer restore it later.
        viewModel.setRating(binding.viewRating.rating)
    }

    override fun onResume() {
        super.onResume()
        // Logs a load event with the product id and the fixed "LT" value on every resume,
        // including returns from the edit or picker screens.
        analyticsManager.onLoad(BrazeReview.WriteReview(args.ticketReviewBundle.productId, "LT"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }
}
