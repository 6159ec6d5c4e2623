/*
 * Runs the review-writing screen, with three rating bars, a text area edited on a separate screen
 * and a horizontal row of attached photos, all driven by ReviewWriteViewModel. onCreateView builds
 * the layout and attaches the collapsible rating panel, and observeData feeds view-model LiveData
 * back into the bars, the photo adapter, dialogs and the fragment result. The inner adapter keeps
 * its first row as an add-photo cell that opens a picker after a storage permission check. Other
 * rows open a rotate screen or ask the view model to remove the photo. Submitting passes ratings,
 * trimmed text, photos, display metrics and the files directory to the view model, and cropped
 * cache files are deleted when the fragment is destroyed.
 */
package kr.solvavik.abouthere.ui.review.write

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileFilter

import javax.inject.Inject

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.broadcast.BroadCastState
import kr.solvavik.abouthere.base.databinding.ListItemReviewMainMediaBinding
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.model.internal.Image
import kr.solvavik.abouthere.base.util.DeviceUtil
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.deco.EndOffsetItemDecoration
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.percent
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.BaseRecyclerViewAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellExpandReviewWriteBinding
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.data.event.ReviewWriteEvent
import kr.solvavik.abouthere.ui.image.ImagePickerActivity
import kr.solvavik.abouthere.ui.image.ImageRotateActivity
import kr.solvavik.abouthere.ui.widget.ext.FullAnimRatingBar
import kr.solvavik.abouthere.ui.widget.ext.LastLineSpaceSpan
import kr.solvavik.abouthere.ui.widget.ext.NumberSpan
import kr.solvavik.lib.glide.ImageModuleGlide

import org.apache.commons.io.filefilter.WildcardFileFilter

/**
 * Hilt injects the four lateinit fields below, so they can only be used once injection has run, as
 * every use here does from view or click callbacks.
 */
@AndroidEntryPoint
class ReviewWriteFragment(): Hilt_ReviewWriteFragment(R.layout.fragment_review_write) {

    companion object {
        /**
         * Upper bound on attached photos; the picker is asked for the remaining slots, e.g. with 3
         * photos attached it may return at most 10 - 3 = 7 more.
         */
        const val IMAGE_MAX_COUNT = 10
        /**
         * Lowest value a rating bar keeps: a user change to 0 or below is pushed back up to 0.5
         * before it reaches the view model.
         */
        const val DEFAULT_POINT = 0.5f
        const val PICKER_CODE = 2

        /**
         * Edit
         */
        const val REVIEW_EDIT = 1000
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var permissionManager : PermissionManager

    /**
     * Passed to ImagePickerActivity.startActivity, which uses it to return the picked images to
     * the onResult block.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate
    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    private val reviewWriteViewModel: ReviewWriteViewModel by viewModels()

    override fun getViewModel(): ReviewWriteViewModel = reviewWriteViewModel

    /**
     * Inflated once per fragment instance with no parent; onCreateView hands the same root to the
     * toolbar as its expand view every time the view is created.
     */
    private val expandViewDataBinding: CellExpandReviewWriteBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cell_expand_review_write,
            null,
            false
        )
    }

    /**
     * Filled from the activity's default display on first use and cached; if the activity is null
     * at that moment the empty DisplayMetrics is what gets cached and sent with the review.
     */
    private val metrics: DisplayMetrics by lazy {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        metrics
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout here, and binding must exist before initLayout and
        // the expand view setup below run.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // 뷰 생성 시마다 초기화
        run {

            // Runs on every view creation, so listeners attach to the fresh views and the load
            // analytics event is logged each time.
            initLayout()

            // 별점 expand layout set
            binding.toolbar.setExpandView(expandViewDataBinding.root, true, 0)
            // Binds the expand panel to the same view model as the main layout so its bindings see
            // the same state.
            expandViewDataBinding.viewModel = viewModel
        }

        return view
    }

    fun initLayout() {

        analyticsManager.onLoad(ReviewWriteEvent.Load)

        // 기본 아이콘 설정
        updateBackIconTint(true)

        binding.toolbar.apply {
            setOnBackClick {
                goBack()
            }
            // Only a fully expanded app bar (collapse percent exactly 0) keeps the light back
            // icon; any scroll at all switches it to the dark tint.
            setOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val positionPercent = appBarLayout.percent(verticalOffset)
                updateBackIconTint(positionPercent == 0f)
            }
        }

        // 별점
        binding.icRate1.let { rate ->
            setupRatingBar(1, rate.cvRate, rate.tvRate, R.array.review_question_rate_1)
        }
        binding.icRate2.let { rate ->
            setupRatingBar(2, rate.cvRate, rate.tvRate, R.array.review_question_rate_2)
        }
        binding.icRate3.let { rate ->
            setupRatingBar(3, rate.cvRate, rate.tvRate, R.array.review_question_rate_3)
        }


        // 작성완료 버튼
        binding.cvOk.let { okButton ->
            okButton.setBackgroundResource(R.drawable.selector_rg600_nds98_r10)
            // Uses the view model's imageList first, then the adapter's rows, then an empty list.
            // Nothing is sent while the fragment has no activity, since filesDir comes from it.
            okButton.setOnIntervalClickListener {
                binding.run {
                    activity?.apply {
                        // viewModel here is the one bound to the layout
                        viewModel?.sendReview(
                            content = tvContent.text.trim().toString(),
                            rate1 = icRate1.cvRate.rating,
                            rate2 = icRate2.cvRate.rating,
                            rate3 = icRate3.cvRate.rating,
                            imageList = viewModel?.imageList?.value?.toList() ?: (binding.rvImage.adapter as? BaseRecyclerViewAdapter<Image>)?.itemList ?: emptyList(),
                            metrics = metrics,
                            directoryPath = filesDir.absolutePath
                        )
                    }
                }

            }
        }

        // Opens the content screen with the view model's message and the text shown now, so
        // editing starts from what the user already typed.
        binding.vContent.setOnIntervalClickListener {
            findNavController().navigate(
                ReviewWriteFragmentDirections.actionNavigationReviewWriteToNavigationReviewContent(
                    viewModel.message,
                    binding.tvContent.text.toString()
                )
            )
        }

    }

    /**
     * type (1, 2 or 3) tells the view model which rating changed; the label text comes from the
     * given string array.
     */
    private fun setupRatingBar(
        type: Int,
        ratingBar: FullAnimRatingBar?,
        label: TextView,
        arrayId: Int
    ) {
        ratingBar?.apply {
            setRatingLabel(label, arrayId)
            // Reads bar.rating after the clamp, so dragging to 0 stores 0.5 rather than 0.
            setOnRatingBarChangeListener { bar, rating, _ ->
                if (rating <= 0f) {
                    bar.rating = DEFAULT_POINT
                }
                viewModel.setRate(type, bar.rating)
            }
        }

    }

    /**
     * Posted so it runs after the bar is laid out. A value above -1 is shown as is (e.g. 3.5),
     * while -1 or lower plays the full animation instead of setting a rating.
     */
    private fun applyRating(ratingBar: FullAnimRatingBar?, value: Float) {
        ratingBar?.post {
            if (value > -1) {
                ratingBar.rating = value
            } else {
                ratingBar.startFullAnim()
            }
        }
    }

    /**
     * 툴바 아이콘 컬러 업데이트
     * light : 밝은 아이콘
     * dark : 어두운 아이콘
     * */
    private fun updateBackIconTint(light: Boolean) {
        // Needs the activity as the Context for resolving the color; while detached the tint is
        // left unchanged.
        activity?.apply {
            binding.toolbar.backView.setColorFilter(
                ContextCompat.getColor(
                    this,
                    if (light) R.color.nl100 else R.color.color_action_dark_secondary
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }


    /**
     * Every row uses the same layout; the view type only decides which controls of that layout are
     * shown and what a click on the cover does.
     */
    inner class ReviewWriteAdapter :
        DataBindingRecyclerAdapter<Image>(38) {

        override fun getItemCount() = this.itemList.size

        val FIRST = 0
        val NORMAL = 1
        val LAST = 2

        /**
         * Position 0 is the add-photo cell and every other position is a photo; LAST is never
         * returned.
         */
        override fun getItemViewType(position: Int): Int {
            return if(position == 0) FIRST else NORMAL
        }

        override fun getItemLayoutRes(position: Int) = R.layout.list_item_review_main_media

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder<Image> {
            // Inflates the same item layout whatever the viewType, and binds it so
            // onBindViewHolder can cast it to ListItemReviewMainMediaBinding.
            val binding = DataBindingUtil.bind<ViewDataBinding>(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_review_main_media, parent, false))!!
            return DataBindingViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: DataBindingViewHolder<Image>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val data = getItem(position) as Image
            holder.dataBinding.let {
                val binding = it as? ListItemReviewMainMediaBinding ?: return
                // Rows marked REMOVE stay in the list but are hidden, and the early return leaves
                // them without click handlers.
                val isDelete = data.state == Image.State.REMOVE
                val isFirstPosition = getItemViewType(position) == FIRST
                binding.root.isVisible = !isDelete
                if(isDelete) {
                    return
                }

                if(isFirstPosition) {
                    binding.clAddMedia.isVisible = true
                } else {
                    binding.ivThumbnail.isVisible = true

                    // A local file path takes priority over the remote url, so a picked or edited
                    // photo shows from disk.
                    if (!data.filePath.isNullOrEmpty()) {
                        binding.ivThumbnail.isVisible = true
                        ImageModuleGlide.load(
                            binding.ivThumbnail.context,
                            File(data.filePath),
                            binding.ivThumbnail,
                            isCenterCrop = true
                        )
                    } else {
                        ImageModuleGlide.load(
                            binding.ivThumbnail.context,
                            data.url,
                            binding.ivThumbnail,
                            isCenterCrop = true
                        )
                    }
                    binding.flDelete.run {
                        isVisible = true
                        setOnIntervalClickListener {
                            // Sends the adapter position with the item; the view model answers
                            // through removePosition, whose observer removes that row.
                            viewModel.removeImage(position, data)
                        }
                    }
                }

                binding.vCover.setOnIntervalClickListener {
                    if(isFirstPosition) {

                        // The picker opens only after storage permission is granted and the limit
                        // check passes. A denial does nothing, and reaching the limit only shows a
                        // toast.
                        permissionManager.checkStoragePermission(
                            ResourceContext.getString(R.string.permission_storage_denied),
                            object : PermissionIListener {
                                override fun onPermissionGranted() {
                                    if(isImageLimitReached()) {
                                        toastManager.show(R.string.picker_select_limit_images)
                                    } else {
                                        requireActivity().apply {
                                            ImagePickerActivity.startActivity(this,
                                                (IMAGE_MAX_COUNT - getImageCount()),
                                                viewModel.getProductLocation(),
                                                resultActivityDelegate,
                                                onResult = {
                                                    viewModel.addImage(it)
                                                })
                                        }
                                    }
                                }

                                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {

                                }

                            })
                    } else {
                        activity?.let {
                            // Stores the row position in type so the edited image comes back
                            // knowing its row; editImage and then the changePosition observer use
                            // it as the index, e.g. the photo in row 2 returns with type 2 and
                            // replaces row 2.
                            data.type = position
                            ImageRotateActivity.startActivity(
                                it,
                                data,
                                onResult = {
                                viewModel.editImage(it.type, it)
                            })
                        }
                    }
                }
            }

        }

    }

    /**
     * refresh is true only when the view model's backPress asks for it, and in that case a
     * RefreshWeb broadcast is sent before leaving; the block passed to popBackStack finishes the
     * activity.
     */
    private fun goBack(refresh: Boolean = false) {
        if(refresh) {
            BroadCastState.RefreshWeb().sendState(activity, true)
        }
        popBackStack {
            activity?.finish()
        }
    }

    override fun observeData() {
        e<String>("str_content") {
            viewModel.setContent(it)
        }
        viewModel.brazeEvent.observe(viewLifecycleOwner) {
            analyticsManager.onClick(it)
        }
        viewModel.isListUpdate.observe(viewLifecycleOwner) { isUpdate ->
            isUpdate ?: return@observe

        }
        // When isListUpdate holds false the new list is ignored and the adapter keeps its rows; a
        // null value does not block the update.
        viewModel.imageList.observe(viewLifecycleOwner) { data ->
            if(viewModel.isListUpdate.value == false) {
                return@observe
            }

            binding.rvImage.apply {

                // The adapter and its end-offset decoration are created only on the first list, so
                // the decoration is never added twice; later lists just replace the data.
                if(adapter == null) {
                    setHasFixedSize(true)
                    addItemDecoration(EndOffsetItemDecoration(resources.getDimensionPixelSize(R.dimen.padding_16)))
                    adapter = ReviewWriteAdapter()
                }

                (adapter as? ReviewWriteAdapter)?.setData(data)
            }
        }


        viewModel.globalDialogShow.observe(viewLifecycleOwner) { data ->
            activity?.globalDialogShow(data)
        }

        viewModel.backPress.observe(viewLifecycleOwner) { sendTotalBroadcast ->
            goBack(sendTotalBroadcast)
        }

        // The result bundle carries the review position and the result item under the same key
        // used as the request key.
        viewModel.resultItem.observe(viewLifecycleOwner) { data ->
            setFragmentResult("REQUEST_REVIEW_WRITE", bundleOf(
                "review_data_position" to viewModel.getReviewPosition(),
                "REQUEST_REVIEW_WRITE" to data
            ))

        }

        viewModel.name.observe(viewLifecycleOwner) { name ->
            binding.toolbar.setTitle(name)
        }

        // The submit button is enabled only while the view model reports the review can be
        // written.
        viewModel.isWriteEnable.observe(viewLifecycleOwner) { isEnabled ->
            binding.cvOk.isEnabled = isEnabled
        }

        viewModel.rate1.observe(viewLifecycleOwner) { rating ->
            applyRating(binding.icRate1.cvRate, rating)
        }
        viewModel.rate2.observe(viewLifecycleOwner) { rating ->
            applyRating(binding.icRate2.cvRate, rating)
        }
        viewModel.rate3.observe(viewLifecycleOwner) { rating ->
            applyRating(binding.icRate3.cvRate, rating)
        }
        viewModel.changePosition.observe(viewLifecycleOwner) { image ->
            (binding.rvImage.adapter as? BaseRecyclerViewAdapter<Image>)?.apply {
                // image.type holds the row index set before the rotate screen opened. The edited
                // list is then handed back through setImageListAndDoNotUpdate, which keeps the
                // imageList observer from resetting the adapter.
                changeItem(image.type, image)
                viewModel.setImageListAndDoNotUpdate(this.itemList as ArrayList<Image>)
            }
        }

        viewModel.removePosition.observe(viewLifecycleOwner) { index ->
            (binding.rvImage.adapter as? BaseRecyclerViewAdapter<Image>)?.apply {
                // Removes the row at the index the view model reports, then hands the shortened
                // list back the same way as an edit.
                removeAt(index)
                viewModel.setImageListAndDoNotUpdate(this.itemList as ArrayList<Image>)
            }
        }

        viewModel.isNothingModify.observe(viewLifecycleOwner) { isNothingModify ->
            requireActivity().run {
                // The negative button leaves the screen without saving; the positive button is
                // given no action.
                globalDialogShow {
                    addText(R.string.review_modify_no_change)

                    setNegativeButton(R.string.review_dont_modify) {
                        goBack()
                    }

                    setPositiveButton(R.string.review_modify_again)
                }
            }
        }

        viewModel.reviewGuide.observe(viewLifecycleOwner) { data ->
            val builder = SpannableStringBuilder()
            // Bold title on the first line, then each guide item numbered from 1, e.g. ["A", "B"]
            // becomes the title, "1. A" and "2. B" on separate lines. An empty list hides the
            // guide instead.
            val title = getString(R.string.review_guide)
            builder.append("${title}\n")
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(data.isEmpty()) {
                binding.tvGuide.isGone = true
                return@observe
            }
            data.forEachIndexed { i, value ->
                val index = i + 1
                val start = builder.length
                builder.append(value)
                builder.setSpan(
                    NumberSpan(index, ".", binding.tvGuide.textSize),
                    start,
                    builder.length,
                    0
                )
                // No newline after the last item, so the text ends without a blank line.
                if(i < data.size -1 ) {
                    builder.append("\n")
                }
            }
            binding.tvGuide.text = builder
        }

        // Built like the guide but without a title and with extra 4dp space under each item; an
        // empty list leaves the hint empty instead of hiding the view.
        viewModel.reviewHint.observe(viewLifecycleOwner) { data ->
            val builder = SpannableStringBuilder()


            data.forEachIndexed { i, value ->
                val index = i + 1
                val start = builder.length
                builder.append(value)
                builder.setSpan(
                    NumberSpan(index, ".", binding.tvContent.textSize),
                    start,
                    builder.length,
                    0
                )
                builder.setSpan(
                    LastLineSpaceSpan(DeviceUtil.dpToPx(requireActivity(), 4)),
                    start,
                    builder.length,
                    0
                )
                if(i < data.size -1 ) {
                    builder.append("\n")
                }
            }
            binding.tvContent.hint = builder
        }
    }

    /****************************************************************************************
     * Image Picker
     ****************************************************************************************/
    private fun getImageCount() : Int {
        // The first adapter row is always the "add media" cell, so the photo count is the number
        // of rows not marked REMOVE minus one; with no adapter yet the count is 0. Rows marked
        // REMOVE stay in the list but are not counted.
        return (binding.rvImage.adapter as? ReviewWriteAdapter)?.itemList?.count { it.state != Image.State.REMOVE }?.minus(1) ?: 0
    }

    /**
     * True at 10 or more counted photos, e.g. 10 attached makes the add cell show the limit toast
     * instead of opening the picker.
     */
    private fun isImageLimitReached() : Boolean {
        return getImageCount() >= IMAGE_MAX_COUNT
    }


    /**
     * Runs before super.onDestroy while the fragment still has its activity, whose cacheDir is
     * needed to find the files.
     */
    override fun onDestroy() {
        deleteCachedCropFiles()
        super.onDestroy()
    }


    /**
     * 크롭된 이미지 캐시 파일 삭제
     */
    private fun deleteCachedCropFiles() {
        try {
            val dir = activity?.cacheDir
            // Matches files in the top level of the cache directory whose names start with
            // "cropped_". The results of delete are ignored, and any exception is logged and sent
            // to Crashlytics instead of being thrown.
            val filter: WildcardFileFilter = WildcardFileFilter("cropped_*")
            dir?.listFiles(filter as FileFilter)?.let { files ->
                Logger.d("files.length = " + files.size)
                files.forEach { file ->
                    file.delete()
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


}
