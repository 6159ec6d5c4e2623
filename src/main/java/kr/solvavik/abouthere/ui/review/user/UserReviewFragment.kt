/*
 * Shows one user's reviews in a list, or the signed-in user's own reviews, with a header row,
 * expandable text, media thumbnails and like controls. initLayout builds the RecyclerView and its
 * adapter once, and sends row taps back through two listener lambdas. Those listeners call the
 * view model, open viewers or navigate. observeData applies the view model's uiFlow events to the
 * dialogs, the expand binding and the adapter. The adapter keeps the like state and text expansion
 * on the item objects, and keeps each row's horizontal media scroll in a SparseArray keyed by
 * adapter position, so rebinding a recycled row restores them.
 */
package kr.solvavik.abouthere.ui.review.user

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.databinding.CellNewReviewUserItemBinding
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.extension.pushFromRight
import kr.solvavik.abouthere.base.extension.toFloatOrDefault
import kr.solvavik.abouthere.base.extension.toIntOrDefault
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.response.Aepimg
import kr.solvavik.abouthere.base.model.external.response.ReviewData
import kr.solvavik.abouthere.base.model.external.response.ReviewMedia
import kr.solvavik.abouthere.base.model.external.response.UserReviewResponse
import kr.solvavik.abouthere.base.model.external.response.VideoImage
import kr.solvavik.abouthere.base.model.external.response.videoImageToImage
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.model.internal.ReviewMode
import kr.solvavik.abouthere.base.model.internal.ReviewType
import kr.solvavik.abouthere.base.ui.image.ImagePagerActivity
import kr.solvavik.abouthere.base.ui.recyclerview.MediaRecyclerView
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.ResUtils
import kr.solvavik.abouthere.base.util.ValidationUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.manager.TypeKitManager
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellExpandReviewBinding
import kr.solvavik.abouthere.databinding.CellUserreviewHeaderItemBinding
import kr.solvavik.abouthere.databinding.FragmentReviewUserBinding
import kr.solvavik.abouthere.manager.DialogManager
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.UserReviewEvent
import kr.solvavik.abouthere.ticket.model.ui.TicketReviewBundle
import kr.solvavik.abouthere.ticket.presentation.video.TicketVideoActivity
import kr.solvavik.abouthere.ui.building.detail.BuildingActivity
import kr.solvavik.abouthere.ui.ticket.product.TicketProductActivity
import kr.solvavik.lib.glide.ImageModuleGlide

/**
 * Hilt-injected fragment whose binding and view model come from BaseFragment. viewModel.isOwner()
 * decides the title, whether the expand header exists, and the adapter's mIsMine mode.
 */
@AndroidEntryPoint
@FlowPreview
class UserReviewFragment :
    BaseFragment<FragmentReviewUserBinding, UserReviewViewModel>(R.layout.fragment_review_user) {

    override val viewModel: UserReviewViewModel by viewModels()

    @BaseQualifier
    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Non-null only after setupExpandView inflated it for a non-owner. While it is null, the
     * ExpandReview events in observeData have no effect.
     */
    private var expandReviewBinding: CellExpandReviewBinding? = null

    /**
     * Inflates cell_expand_review without a parent and without attaching it, and hands its root to
     * the toolbar. It does this only when the viewer is not the owner, so the owner's screen never
     * gets this view.
     */
    private fun setupExpandView() {
        if (!viewModel.isOwner()) {
            expandReviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_expand_review, null,  false)
            expandReviewBinding?.apply {
                binding.toolbar.setExpandView(root, true, 0)
            }
        }
    }

    /**
     * Needs the view binding, so it runs from onViewCreated. It wires the back button, the title
     * and the review list, then adds the expand view last.
     */
    fun initLayout() = with(binding) {
        toolbar.setOnBackClick {
            handleBack()
        }

        // The owner sees a fixed string resource as the title. Anyone else sees the nickname held
        // by the view model.
        toolbar.setTitle(if (viewModel.isOwner()) ResourceContext.getString(R.string.review_my_review) else viewModel.uNick)

        // The adapter == null guard means the listeners and animator are set up only once for this
        // RecyclerView instance.
        rvUserreview.run {

            // 어탭터 미설정
            if (adapter == null) {

                setHasFixedSize(true)
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                itemAnimator = DefaultItemAnimator()
                isNestedScrollingEnabled = true

                // mIsMine is copied from the view model here, so the whole list renders in either
                // owner mode or visitor mode.
                val userReviewRecyclerAdapter = UserReviewRecyclerAdapter().apply {
                    mIsMine = viewModel.isOwner()
                }

                // last bound
                setOnLastBoundListener(viewModel.onLastBound)

                // item click
                userReviewRecyclerAdapter.mItemClickListener = reviewAction@{ item, position ->

                    with(UserReviewRecyclerAdapter) {
                        // The second argument carries either a real adapter position or one of the
                        // negative codes. For example, tapping the thumbs area on row 3 passes 3,
                        // which falls to the else branch and likes the review. ID_MORE and
                        // ID_DETAIL are negative, so they cannot match a real position.
                        when (position) {
                            ID_MORE -> reviewManage(item, position)
                            ID_DETAIL -> {
                                Logger.d("ID_DETAIL $position, $item")
                                // The first block opens the ticket product screen and the second
                                // opens the building screen. Both parse ano to an Int, with 0 as
                                // the default.
                                item.isTypeActivity(
                                    {
                                        activity?.let {
                                            TicketProductActivity.startActivity(it, item.ano.toIntOrDefault(0))
                                        }
                                    },
                                    {
                                        activity?.let {
                                            BuildingActivity.startActivityIntent(it, item.ano.toIntOrDefault(0))
                                        }
                                    }
                                )
                            }
                            else -> {
                                Logger.d("LIKE $position, $item")
                                // A like needs a login. Without one, a login dialog is shown, and
                                // a RESULT_OK return reloads the user's reviews with
                                // getUserReview(true) instead of retrying the like.
                                if (userManager.isLogin()) {
                                    viewModel.reviewLike(item)
                                } else {
                                    showLoginDialog(resultActivityDelegate.onActivityResult { result ->
                                        if (result.resultCode == Activity.RESULT_OK) viewModel.getUserReview(true)
                                    })
                                }
                            }
                        }
                    }
                }

                // media click
                userReviewRecyclerAdapter.mediaClickListener = { position, videoImages ->

                    // video count
                    val videoCount = videoImages.count { it is ReviewMedia && it.isVideo() }

                    when(val videoImage = videoImages[position]) {
                        is Aepimg -> {
                            // The viewer index is the tapped index minus the number of video
                            // ReviewMedia entries in the whole list. For example, with [video,
                            // image, image] and a tap at index 2, the viewer opens at 1.
                            openImageViewer(position - videoCount, videoImages)
                        }
                        is ReviewMedia -> {
                            // A ReviewMedia that is not an image is played in TicketVideoActivity.
                            // A null filePath is passed as orEmpty().
                            if (videoImage.isImage()) {
                                openImageViewer(position - videoCount, videoImages)
                            } else {
                                activity?.run {
                                    TicketVideoActivity.startActivity(this, videoImage.filePath.orEmpty())
                                }
                            }
                        }
                    }
                }

                // The adapter is assigned only after both listeners are set, so no row is bound
                // before its click handlers exist.
                adapter = userReviewRecyclerAdapter
            }
        }

        // Called after the list setup, so the toolbar gets the expand view on every initLayout
        // call, not only the first one.
        setupExpandView()

    }

    /**
     * 이미지 뷰어
     */
    private fun openImageViewer(
        position: Int,
        videoImage: List<VideoImage>
    ) {

        // 리뷰 이미지 추출
        val imageItemModel = ImageItemModel(
            position = position,
            list = videoImage.videoImageToImage(),
            pagerType = ImageItemModel.PagerType.TOP
        )
        // Runs only while the fragment is attached. Otherwise activity is null and nothing opens.
        activity?.run {
            ImagePagerActivity.startActivityIntent(this, imageItemModel)
        }
    }

    /**
     * 리뷰 매니징
     */
    private fun reviewManage(item: UserReviewResponse.Item, position: Int) {

        // requireActivity() throws if the fragment is detached when the dialog is requested.
        // isProduct and isHaveEidNum decide which dialog options are offered.
        dialogManager.reviewManage(
            activity = requireActivity(),
            isProduct = item.isTypeActivity(),
            isHaveEidNum = item.isEditableBool(),
            onClickModify = {

                if (item.isTypeActivity()) {
                    // Each return@reviewManage leaves only the modify lambda. If ano, uno or aepno
                    // is null, the tap does nothing and no navigation happens.
                    val id = item.ano?.toInt() ?: return@reviewManage
                    val uno = item.uno ?: return@reviewManage
                    val epid = item.aepno ?: return@reviewManage

                    Logger.d("user review: $item")
                    // Builds a TicketReviewBundle with isModify = true. The ReviewData inside it
                    // is filled from the item: the ratings fall back to 0f, null media entries are
                    // dropped, and the media list defaults to an empty list.
                    findNavController().navigate(R.id.action_review_user_to_ticket_write_review,
                        bundleOf("ticket_review_bundle" to TicketReviewBundle(
                            id = id,
                            title = item.aname ?: item.armgname,
                            img = item.imgpath,
                            isModify = true,
                            review = ReviewData(
                                epid = epid.toInt(),
                                eid = id,
                                uNick = item.unick,
                                uno = uno.toInt(),
                                aName = item.aname,
                                uImg = item.imgpath,
                                aepCont = item.aepcont,
                                aRate1 = item.arrate1?.toFloatOrDefault(0f),
                                aRate2 = item.arrate2?.toFloatOrDefault(0f),
                                isEditable = item.isEditable,
                                isBest = item.isBest(),
                                medias = item.medias?.filterNotNull() ?: arrayListOf(),
                                isLike = item.islike,
                                likecount = item.likecount
                            )
                        )
                    ))
                } else {
                    // Reviews that are not of the activity type go to the general write screen.
                    // This passes the list position and the item converted with the YEOGI type and
                    // MODIFY mode ordinals, and slides the new screen in from the right.
                    findNavController().navigate(
                        R.id.action_navigation_review_user_to_navigation_review_write,
                        bundleOf(
                            "review_is_product" to false,
                            "review_data_position" to position,
                            "review_data" to item.convertToReviewWriteData(
                                ReviewType.YEOGI.ordinal,
                                ReviewMode.MODIFY.ordinal
                            )
                        ),
                        NavOptions.Builder().pushFromRight()
                    )
                }

            },
            onClickDelete = {
                viewModel.reviewDelete(item)
            }
        )
    }

    /**
     * Observed with viewLifecycleOwner, so events stop reaching a view that has been destroyed.
     */
    override fun observeData() {

        viewModel.uiFlow.observe(viewLifecycleOwner) {
            when(it) {
                is UserReviewViewModel.UiFlow.LoginDialog -> {
                    // The action to run after login comes with the event and runs only when the
                    // login screen returns RESULT_OK.
                    showLoginDialog(resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            it.doAfterLogin?.invoke()
                        }
                    })
                }
                is UserReviewViewModel.UiFlow.Finish -> {
                    handleBack()
                }
                is UserReviewViewModel.UiFlow.GlobalDialogShow -> {
                    requireActivity().globalDialogShow(it.apply)
                }
                is UserReviewViewModel.UiFlow.ExpandReview -> {
                    // For the owner this does nothing, because expandReviewBinding was never
                    // inflated. Otherwise the event data is bound and the review count is made
                    // visible.
                    expandReviewBinding?.apply {
                        data = it.data
                        reviewCount.visibility = View.VISIBLE
                    }
                }
                is UserReviewViewModel.UiFlow.ReviewLike -> {
                    ((binding.rvUserreview.adapter) as? UserReviewRecyclerAdapter?)?.run {
                        // The safe cast skips the update when the list has no
                        // UserReviewRecyclerAdapter attached.
                        reviewLikeAtReviewIdNotifyItemChanged(
                            reviewId = it.reviewId,
                            isLike = it.isLike,
                            count = it.count
                        )
                    }
                }
            }
        }

    }

    // 38: data binding variable id of the item
    class UserReviewRecyclerAdapter : DataBindingRecyclerAdapter<UserReviewResponse.Item>(38) {

        /**
         * Read only by the header row, for its review count. While it is null, the header's count
         * is left unset.
         */
        var mUserReviewData: UserReviewResponse? = null

        /**
         * Holds the horizontal scroll state of each row's media list, keyed by adapter position.
         * It is written when a scroll finishes and read when the row is bound again.
         */
        private val savedLayoutStates = SparseArray<Parcelable>()

        /**
         * When true, rows show the owner's like-count text. When false, rows show the visitor like
         * button in four styles.
         */
        var mIsMine = true

        /**
         * The Int argument is either the row position or one of the ID_ constants defined in the
         * companion object.
         */
        var mItemClickListener : ((UserReviewResponse.Item, index: Int) -> Any?) = { _, _ -> }

        var mediaClickListener : ((Int, List<VideoImage>) -> Unit) = { _, _ -> }

        /**
         * An item whose type is -1 gets the header layout. A null item or null type counts as 1
         * and gets the review layout.
         */
        override fun getItemLayoutRes(position: Int): Int {
            return if ((itemList[position]?.type ?: 1) == -1) R.layout.cell_userreview_header_item else R.layout.cell_new_review_user_item
        }

        fun isLastPosition(position: Int): Boolean {
            // The header (type -1), when present, is itself held in itemList at 0, so the last
            // review row always sits at itemList.size - 1.
            return position == itemList.size.minus(1)
        }

        /**
         * Sets a flag on the item itself, so the row stays expanded when onBindViewHolder binds it
         * again.
         */
        private fun expandUserContent(binding: ViewDataBinding, aepCont: String, item: UserReviewResponse.Item, view: View) {
            (binding as CellNewReviewUserItemBinding).apply {
                content.setExpandText(aepCont)
                item.isExpandUserMore = true
            }
        }

        /**
         * The owner-reply version of expandUserContent, which stores its flag in
         * isExpandOwnerMore.
         */
        private fun expandOwnerContent(binding: ViewDataBinding, aepCmCont: String, item: UserReviewResponse.Item, view: View) {
            (binding as CellNewReviewUserItemBinding).apply {
                ownerContent.setExpandText(aepCmCont)
                item.isExpandOwnerMore = true
            }
        }

        /**
         * Uses the same -1 and null-to-1 rule as getItemLayoutRes, so onCreateViewHolder picks the
         * matching layout.
         */
        override fun getItemViewType(position: Int): Int {
            return itemList[position]?.type ?: 1
        }

        /**
         * Removing and re-inserting at the same index keeps the list length unchanged. The Unit
         * payload makes this a change of one row rather than a move.
         */
        fun replaceItem(position: Int, item: UserReviewResponse.Item) {
            itemList.removeAt(position)
            itemList.add(position, item)
            notifyItemChanged(position, Unit)
        }

        fun reviewLikeAtReviewIdNotifyItemChanged(reviewId: Int, isLike: Boolean, count: Int) {
            // Searches itemList itself, skipping null entries, so the index is the real slot.
            val index = itemList.indexOfFirst { it != null && it.aepno.toIntOrDefault(0) == reviewId }
            // A reviewId that is not found gives -1, and then nothing changes.
            if (index >= 0 && itemList.size >= index) {
                val item = itemList[index]
                // The item is changed in place through apply, and the same object is stored back.
                // Its like flag becomes the text form from toYesOrNo().
                itemList[index] = item?.apply {
                    this.islike = isLike.toYesOrNo()
                    this.likecount = count
                }
                // Because the payload is not empty, DefaultItemAnimator reuses the same holder and
                // does not crossfade the row.
                notifyItemChanged(index, Unit)
            }
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder<UserReviewResponse.Item>, position: Int) {
            // The superclass binds first, presumably setting the item variable on the binding. The
            // code below then sets the view state that data binding does not handle.
            super.onBindViewHolder(holder, position)

            val dataBinding = holder.dataBinding
            dataBinding.apply {
                if (this is CellUserreviewHeaderItemBinding) {
                    // The header shows mUserReviewData.count parsed to an Int, defaulting to 0.
                    mUserReviewData?.let {
                        reviewCount = it.count.toIntOrDefault(0)
                    }
                } else if (this is CellNewReviewUserItemBinding) {

                    // Only review rows reach this block. Every listener and style below is set
                    // again on each bind, because the views are recycled.
                    getItem(position)?.apply {

                        item = this
                        isLast = isLastPosition(position)
                        isOwner = this@UserReviewRecyclerAdapter.mIsMine

                        // The three click areas send the same item with different codes: the
                        // modify icon sends ID_MORE, the thumbs area sends the real position, and
                        // the info area sends ID_DETAIL.
                        imgReviewModify.setOnIntervalClickListener {
                            mItemClickListener(this@apply, ID_MORE)
                        }
                        layThumbs.setOnIntervalClickListener {
                            mItemClickListener(this@apply, position)
                        }
                        infoLayout.setOnIntervalClickListener {
                            mItemClickListener(this@apply, ID_DETAIL)
                        }

                        ResourceContext.getColorOrNull(R.color.color_bg_global_primary)?.apply {
                            holder.itemView.setBackgroundColor(this)
                        }

                        // The rating is halved before the star lookup. For example, an epilrate of
                        // 7 gives 3.5f.
                        epilrate?.toDouble()?.let {
                            star.setImageResource(ResUtils.getStar((it/2).toFloat()))
                        }
                        ResourceContext.getColorOrNull(R.color.y900)?.apply {
                            star.setColorFilter(this)
                        }

                        ImageModuleGlide.load(
                            photo.context,
                            ValidationUtil.checkImageUrl(imgpath),
                            photo
                        )

                        // The registration value is converted to Long and formatted by DateUtils.
                        // If it is null, the date text keeps whatever it showed before.
                        aepreg?.toLong()?.apply {
                            date.text = DateUtils.getTimeFromTimeSecond(this)
                        }

                        // While collapsed, the text is set in collapsed mode and a click expands
                        // it. Once expanded, the full text is shown and the click listener is
                        // cleared, so a recycled view cannot expand another item's text.
                        aepcont?.let { aepCont ->
                            if (!isExpandUserMore) {
                                content.setText(aepCont, !isExpandUserMore, 5)
                                content.setOnClickListener { view ->
                                    expandUserContent(dataBinding, aepCont, this, view)
                                }
                            } else {
                                content.setExpandText(aepCont)
                                content.setOnClickListener(null)
                            }
                        }

                        // Only the first owner comment is shown. An empty or null list leaves the
                        // owner views as they were.
                        oComm?.run {

                            if (isNotEmpty()) {
                                val ownerComment = firstOrNull()
                                ownerComment?.let {

                                    ownerName.text = it.unick
                                    it.aepCmreg?.toLong()?.run {
                                        ownerDate.text = DateUtils.getTimeFromTimeSecond(this)
                                    }

                                    it.aepCmcont?.let { aepCmCont ->
                                        if (!isExpandOwnerMore) {
                                            // Works like the user text above, but with its own
                                            // flag, so the owner reply and the review expand
                                            // separately.
                                            ownerContent.setText(aepCmCont, !isExpandOwnerMore, 3)
                                            ownerContent.setOnClickListener { view ->
                                                expandOwnerContent(dataBinding, aepCmCont, this@apply, view)
                                            }
                                        } else {
                                            ownerContent.setExpandText(aepCmCont)
                                            ownerContent.setOnClickListener(null)
                                        }
                                    }
                                }
                            }
                        }

                        // The first block runs with the item's media converted to VideoImage
                        // entries. The second clears the horizontal list, so a recycled row does
                        // not keep the previous item's media.
                        MediaRecyclerView.convertToVideoImageList(this,
                            { images ->
                                recyclerView.initialized()
                                    .setOnLastComputeHorizontalScrollOffset {
                                        // The position captured here is the adapter position at
                                        // bind time. The saved state is restored for that same key
                                        // on the next bind.
                                        recyclerView.layoutManager?.onSaveInstanceState()?.apply {
                                            savedLayoutStates.put(position, this)
                                        }
                                    }
                                    .setOnItemClickListener(mediaClickListener)
                                    .setDatas(images)
                                    .restoreState(savedLayoutStates.get(position))
                            },
                            {
                                recyclerView.clear()
                            }
                        )

                        // The owner sees either the count string or a generic string, and the
                        // thumbs button styling is left as it is.
                        if (mIsMine) {
                            mineLikeCnt.text = if (likecount > 0) {
                                ResourceContext.getString(R.string.review_information_count,likecount)
                            } else {
                                ResourceContext.getString(R.string.review_my_information)
                            }
                        } else {
                            // Not liked with at least one like: the help-count text in bold, with
                            // the neutral nd72 styling.
                            if(!this.isLikeBool() && likecount > 0){
                                tvReviewLike.apply {
                                    text = ResourceContext.getString(R.string.review_help_count,likecount)
                                    typeface = TypeKitManager.bold
                                }

                                layThumbs.setBackgroundResource(R.drawable.shp_rect_nl100_r8_strk_nd8)
                                icThumbs.let {
                                    ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.nd72)))
                                }
                                tvThumbs.setTextColor(ContextCompat.getColor(tvThumbs.context, R.color.nd72))
                            }else if(!this.isLikeBool() && likecount < 1){
                                tvReviewLike.apply {
                                    text = ResourceContext.getString(R.string.review_information)
                                    typeface = TypeKitManager.regular
                                }

                                layThumbs.setBackgroundResource(R.drawable.shp_rect_nl100_r8_strk_nd8)
                                icThumbs.let {
                                    ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.nd72)))
                                }
                                tvThumbs.setTextColor(ContextCompat.getColor(tvThumbs.context, R.color.nd72))
                            } else if(this.isLikeBool() && likecount>0){
                                tvReviewLike.apply {
                                    text = ResourceContext.getString(R.string.review_information_count,likecount)
                                    typeface = TypeKitManager.regular
                                }

                                layThumbs.setBackgroundResource(R.drawable.shp_rect_c850_8_r8_strk_c250)
                                icThumbs.let {
                                    ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.c850)))
                                }
                                tvThumbs.setTextColor(ContextCompat.getColor(tvThumbs.context, R.color.c850))
                            } else{
                                tvReviewLike.apply {
                                    text = ResourceContext.getString(R.string.review_my_information)
                                    typeface = TypeKitManager.regular
                                }
                                layThumbs.setBackgroundResource(R.drawable.shp_rect_c850_8_r8_strk_c250)
                                icThumbs.let {
                                    ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.c850)))
                                }
                                tvThumbs.setTextColor(ContextCompat.getColor(tvThumbs.context, R.color.c850))
                            }
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder<UserReviewResponse.Item> {
            // Inflates without attaching to the parent, as RecyclerView requires. The -1 check
            // matches getItemViewType.
            return DataBindingViewHolder(
                DataBindingUtil.bind(
                    LayoutInflater.from(parent.context).inflate(
                        if (viewType == -1)
                            R.layout.cell_userreview_header_item
                        else
                            R.layout.cell_new_review_user_item,
                        parent,
                        false
                    )
                )!!)
        }

        companion object {
            /**
             * Both are negative, so they never match a real row position in mItemClickListener.
             */
            const val ID_MORE = -200
            const val ID_DETAIL = -300
        }

    }

    /**
     * The toolbar back button, the system back callback and the Finish event all come here. The
     * block passed to popBackStack finishes the host activity.
     */
    private fun handleBack() {
        popBackStack {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("$savedInstanceState")

        // Logs the load event before the layout is built, on every view creation.
        analyticsManager.onLoad(UserReviewEvent.Load)

        initLayout()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBack()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }
}
