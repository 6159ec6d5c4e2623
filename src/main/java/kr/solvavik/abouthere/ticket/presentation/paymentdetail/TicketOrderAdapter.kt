/*
 * Shows a list of ticket orders in which each order row holds its own nested list of ticket codes.
 * The outer adapter builds the row through the base adapter. It then installs an inner adapter
 * once per row holder, and that adapter picks each entry's layout from the entry itself.
 * Barcode-layout holders get their listeners wired once, at creation, and those listeners read the
 * holder's current item when clicked. From a barcode row the user can open a dialog over all
 * unused barcodes, copy the pin, or save the code image after a storage permission request. Save
 * progress is driven by a LiveData handed to the activity's view model.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.lottie.DownloadLottieView
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketBarcodeBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOrderBinding
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketOrderUiData
import kr.solvavik.abouthere.ticket.presentation.dialog.TicketBarcodeDialog
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/**
 * Takes the concrete activity because the barcode rows use its fragment manager, toast and
 * permission managers, lifecycle scope and view model.
 */
internal class TicketOrderAdapter(private val activity: TicketPaymentDetailActivity): DataBindingRecyclerAdapter<TicketOrderUiData>() {

    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_ticket_order
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<TicketOrderUiData> {
        val viewholder = super.onCreateViewHolder(parent, viewType)
        // The cast holds because every outer row uses list_item_ticket_order. Doing this at
        // creation rather than on bind sets the inner adapter once per holder.
        setupBarcodeList(viewholder.dataBinding as ListItemTicketOrderBinding)
        return viewholder
    }

    private fun setupBarcodeList(dataBinding: ListItemTicketOrderBinding) {
        dataBinding.rvBarcode.adapter = object : DataBindingRecyclerAdapter<TicketCodeUiData>() {
            override fun getItemLayoutRes(position: Int): Int {
                // An entry missing at this position yields 0 as the layout id.
                return getItemOrNull(position)?.layoutResId ?: 0
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<TicketCodeUiData> {
                // Only holders whose binding is a barcode row get listeners; other code layouts
                // are returned untouched. itemList is the inner adapter's list as read when this
                // holder is created.
                val viewHolder = super.onCreateViewHolder(parent, viewType)
                (viewHolder.dataBinding as? ListItemTicketBarcodeBinding)?.also { barcodeDataBinding ->
                    bindBarcodeItem(itemList, barcodeDataBinding)
                }
                return viewHolder
            }
        }
    }

    private fun bindBarcodeItem(itemList: List<TicketCodeUiData>, barcodeDataBinding: ListItemTicketBarcodeBinding) {
        with(barcodeDataBinding) {
            // The barcode image width comes from the shared display-width extension and is set
            // before the first layout pass.
            ivBarcode.layoutParams.width = activity.getDisplayWidth(60)

            // The saved state of the download row belongs to the pin it was shown for, so a holder
            // bound to a pin again (recycled for another one) starts from the unsaved text and
            // animation; the binding itself makes the row clickable again for an unused pin.
            val downloadText = tvDownload.text
            // Runs after every later rebind of this holder; downloadText is the layout's own text,
            // captured once at creation.
            addOnRebindCallback(object : OnRebindCallback<ListItemTicketBarcodeBinding>() {
                override fun onBound(binding: ListItemTicketBarcodeBinding) {
                    tvDownload.text = downloadText
                    viewDownload.play(DownloadLottieView.PlayType.FIRST)
                }
            })

            // usedPin 일때만
            item?.also { ticketCodeUI ->
                if (ticketCodeUI.data?.isUsedPin() == true) {
                    // Clearing the foreground removes the copy row's press feedback. This runs
                    // only if an item is already bound while the holder is being wired.
                    llCopy.foreground = null
                }
            }

            root.setOnIntervalClickListener {

                // The item is read at click time, so a listener set once still follows whatever
                // item the holder is rebound to.
                val item = barcodeDataBinding.item ?: return@setOnIntervalClickListener
                if (item.data.isUsedPin()) return@setOnIntervalClickListener

                // Example: for entries [A unused, B used, C unused], clicking C gives barcodeList
                // [A, C], position 1 and pins [A, C].
                val barcodeList = itemList.filter { it is TicketCodeUiData.Barcode && !it.data.isUsedPin() }
                var position = 0
                val pinList = ArrayList<TicketDetailResponse.Pin>()
                barcodeList.forEachIndexed { index, ticketCodeUiData ->
                    if (item == ticketCodeUiData) {
                        // Matching is by equality, so if equal entries repeat, the last one wins;
                        // if none matches, position stays 0.
                        position = index
                    }
                    pinList.add((ticketCodeUiData as TicketCodeUiData.Barcode).data)
                }

                TicketBarcodeDialog.getInstance(pinList.toTypedArray(), position)
                    .show(activity.supportFragmentManager, null)
            }

            // 코드복사
            llCopy.setOnIntervalClickListener {
                // A null pin copies an empty string.
                val item = barcodeDataBinding.item ?: return@setOnIntervalClickListener

                // 복사
                CommonUtil.copyToClipboard(activity, item.data.pin ?: "")

                // 복사되었습니다.
                activity.toastManager.show(CommonUiR.string.ticket_copy_code)
            }

            llDownload.setOnIntervalClickListener {
                val item = barcodeDataBinding.item ?: return@setOnIntervalClickListener

                // The storage permission is requested first; the granted and denied handlers run
                // in the activity's lifecycle scope.
                activity.permissionManager
                    .requestPermission(
                        PermissionKind.Storage(rationaleMessage = ResourceContext.getString(CommonUiR.string.ticket_storage_permission))
                    )
                    .permissionLaunchIn(activity.lifecycleScope) {
                        setOnGranted {
                            // A pin without a pinUid starts no save.
                            item.data.pinUid?.also { pinUid ->
                                val playTypeData = MutableLiveData<DownloadLottieView.PlayType>()
                                playTypeData.value = DownloadLottieView.PlayType.FIRST
                                // A fresh LiveData is made for each save and observed with the
                                // activity as owner. It receives the initial FIRST and any play
                                // types set on it afterwards; null values are skipped.
                                playTypeData.observe(activity) { playType ->
                                    if (playType == null) return@observe
                                    barcodeDataBinding.viewDownload.play(playType)
                                    if (playType == DownloadLottieView.PlayType.DONE) {
                                        // After DONE, this row stops taking clicks and shows the
                                        // saved text, so the same pin cannot be saved twice from
                                        // it.
                                        llDownload.isClickable = false
                                        tvDownload.text = activity.getString(CommonUiR.string.ticket_saved)

                                        // 갤러리에 저장되었습니다.
                                        activity.toastManager.show(CommonUiR.string.ticket_save_gallery)
                                    }
                                }
                                activity.viewModel.downloadTicketImage(pinUid, playTypeData)
                            }
                        }
                        // On denial, only an alert with a confirm button is shown, and nothing is
                        // downloaded.
                        setOnDenied { _, _ ->
                            GlobalDialog.Builder(activity)
                                .addText(CommonUiR.string.ticket_storage_permission_alert)
                                .setNegativeButton(CommonUiR.string.confirm)
                                .show()
                        }
                    }
            }
        }
    }
}
