/*
 * Shows a place's vouchers in a bottom sheet and lets the user download each one. onCreateDialog
 * builds a BaseBottomSheetDialog whose show listener expands the sheet, caps its height and turns
 * off dragging. onCreateView inflates the data-bound layout and hands it the view model, and
 * onViewCreated then wires the close button and the voucher list. Tapping a row sends an analytics
 * trigger. Unless that voucher is already downloaded, the tap also starts the download animation
 * and passes the request to the view model with two callbacks: one plays the done animation, the
 * other dismisses the sheet.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.ui.base.BaseBottomSheetDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.DialogSpaceVoucherDownloadBinding
import kr.solvavik.abouthere.space.databinding.ListItemSpaceVoucherBinding
import kr.solvavik.abouthere.space.model.response.SpaceVoucher

@AndroidEntryPoint
class SpaceVoucherBottomSheetDialog : Hilt_SpaceVoucherBottomSheetDialog() {

    companion object {
        const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"
        const val EXTRA_PLACE_NAME = "EXTRA_PLACE_NAME"

        /**
         * Does nothing if the Material sheet container is not found. Otherwise it sets the height
         * limit to the display height minus 80.toDp(). When the fragment is detached that limit
         * becomes -1, which BottomSheetBehavior treats as no maximum.
         */
        private fun BottomSheetDialog.configureBottomSheet(dialog: SpaceVoucherBottomSheetDialog) {
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also {
                BottomSheetBehavior.from(it).apply {
                    // 화면 최대 노출 사이즈 조정을 위한 calculateMaxHeight() 설정
                    maxHeight = dialog.calculateMaxHeight(80.toDp())
                    // The sheet opens fully expanded, and skipCollapsed keeps it from stopping
                    // half open.
                    state = BottomSheetBehavior.STATE_EXPANDED                          // 미리 확장된 상태
                    skipCollapsed = true                                                // 드래그 시 닫기만 가능 (collapsed 건너 뛰기)
                    isHideable = true                                                   // cancelable = true 일 경우 제스처로 닫을 수 있음 (to Hidden State)
                    isDraggable = false                                                 // 바텀시트 드래그 비활성화
                }
            }
        }
    }

    val viewModel by viewModels<SpaceVoucherViewModel>()

    private lateinit var binding: DialogSpaceVoucherDownloadBinding

    private fun initLayout() {
        binding.flContainer.setPadding(0, requireActivity().getDisplayHeight(15), 0, 0)
        binding.ivClose.setOnIntervalClickListener {
            dismiss()
        }
        with(binding.rvVoucher) {
            // The list's own size does not change with its contents, so adapter updates need no
            // new layout pass for the RecyclerView itself.
            setHasFixedSize(true)

            adapter = object : DataBindingRecyclerAdapter<SpaceVoucher.Voucher>() {

                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_space_voucher

                override fun onBindViewHolder(
                    holder: DataBindingViewHolder<SpaceVoucher.Voucher>,
                    position: Int,
                ) {
                    super.onBindViewHolder(holder, position)
                    (holder.dataBinding as? ListItemSpaceVoucherBinding)?.bindVoucherItem(position)
                    // Rows are never reused, so a row's click listener and animation state stay
                    // with the voucher that was bound there.
                    holder.setIsRecyclable(false)
                }

                private fun ListItemSpaceVoucherBinding.bindVoucherItem(position: Int) {
                    // A position with no item leaves the row without a click listener.
                    val item = getItemOrNull(position) ?: return
                    root.setOnIntervalClickListener {
                        // Sent before the downloaded check, so taps on vouchers already downloaded
                        // are still tracked; the third row reports itemIndex "2".
                        viewModel.sendGTM(TagTrigger.VD_SI_25) {
                            itemIndex = position.toString()
                        }
                        // isDownload is read from the item captured at bind time.
                        if (item.isDownload) return@setOnIntervalClickListener
                        cvDownload.play(DownloadLottieView.PlayType.ACTION)
                        viewModel.postVoucherDownload(
                            item.policyId,
                            item.couponName,
                            {
                                // This callback finishes the row animation; the next one closes
                                // the whole sheet.
                                cvDownload.play(DownloadLottieView.PlayType.DONE)
                            },
                            {
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    // Full display height minus the given top margin, or -1 when not attached to an activity
    private fun calculateMaxHeight(marginTop: Int): Int {
        // Returns -1 when the fragment is detached, before any display height is read.
        val activity = activity ?: return -1
        return activity.getDisplayHeight() - marginTop
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BaseBottomSheetDialog(requireContext())
            .apply {
                // Runs on every show, so the sheet is set up again each time the dialog appears.
                setOnShowListener { (it as BottomSheetDialog).configureBottomSheet(this@SpaceVoucherBottomSheetDialog) }
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSpaceVoucherDownloadBinding.inflate(inflater, null, false).also {
        binding = it
        // Ties the data-binding observers to the view's lifecycle, so bound values stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from the background, not only on the first
        // show.
        viewModel.sendGTM(TagTrigger.VD_SI_24)
    }

    override fun getTheme(): Int = kr.solvavik.abouthere.common.ui.R.style.BottomSheetDialog
}
