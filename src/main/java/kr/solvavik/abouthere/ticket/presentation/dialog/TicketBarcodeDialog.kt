/*
 * Shows ticket pins as swipeable barcode pages in a ViewPager inside a dialog, with the window's
 * brightness raised to full while the dialog is open. getInstance stores the pin array and a
 * starting page index in the fragment arguments, and lazy properties read them back. onViewCreated
 * sets up the adapter, a transformer that slides neighbouring pages inward and a jump to the
 * starting page once the first layout is done. maximizeBrightness saves the window's brightness
 * before overriding it, and onDismiss writes the saved value back.
 */
package kr.solvavik.abouthere.ticket.presentation.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R as TicketR
import kr.solvavik.abouthere.ticket.databinding.DialogTicketBarcodeBinding
import kr.solvavik.abouthere.ticket.databinding.ListItemBarcodeBinding
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

@AndroidEntryPoint
class TicketBarcodeDialog : Hilt_TicketBarcodeDialog() {

    companion object {

        const val KEY_PIN_LIST = "pin_list"
        const val KEY_VISIBLE_POSITION = "visible_position"

        /**
         * The whole array is stored with putSerializable, and visiblePosition is the zero-based
         * page that is shown first.
         */
        fun getInstance(items: Array<TicketDetailResponse.Pin>, visiblePosition: Int): DialogFragment = TicketBarcodeDialog().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_PIN_LIST, items)
                putInt(KEY_VISIBLE_POSITION, visiblePosition)
            }
        }

        private fun applyPageTransform(page: View, position: Float) {
            // Each page is shifted against its offset. At position 0 nothing moves, at 1
            // translationX is -(12.toDp() + 24.toDp()), and at -1 it is the same amount to the
            // right, so the side pages are drawn closer to the centre.
            val transformationValue = -(12.toDp() + 24.toDp()) * position
            page.translationX = transformationValue
        }
    }

    private val pinList by lazy {
        // This yields null when there are no arguments or the stored value is not a Pin array, and
        // setData then receives null.
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getSerializable(KEY_PIN_LIST, Array<TicketDetailResponse.Pin>::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getSerializable(KEY_PIN_LIST) as? Array<TicketDetailResponse.Pin>
            }
        }
    }

    private val visiblePosition by lazy {
        // This falls back to 0 when the arguments are missing, and getInt also returns 0 for an
        // absent key.
        arguments?.getInt(KEY_VISIBLE_POSITION) ?: 0
    }

    /**
     * It stays 0f until maximizeBrightness copies the window's value.
     */
    private var savedScreenBrightness = 0f

    private lateinit var binding: DialogTicketBarcodeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTicketBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The brightness is restored before super.onDismiss so the window gets its old value back
        // as the dialog closes.
        this.dialog?.window?.attributes?.screenBrightness = savedScreenBrightness
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The width is computed once and captured by the adapter, so every barcode image gets the
        // same width.
        val itemWidth = requireActivity().getDisplayWidth(60)

        val barcodeAdapter = object : DataBindingRecyclerAdapter<TicketDetailResponse.Pin>() {

            override fun getItemLayoutRes(position: Int): Int {
                return TicketR.layout.list_item_barcode
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): DataBindingViewHolder<TicketDetailResponse.Pin> {
                val viewHolder = super.onCreateViewHolder(parent, viewType)
                (viewHolder.dataBinding as ListItemBarcodeBinding).ivBarcode.layoutParams.width = itemWidth
                return viewHolder
            }
        }.apply {
            setData(pinList?.toList())
        }

        binding.viewPagerBarcode.adapter = barcodeAdapter

        binding.viewPagerBarcode.setPageTransformer { page, position ->
            applyPageTransform(page, position)
        }

        // Up to three pages on each side stay attached, so the shifted neighbours already exist
        // when they come into view.
        binding.viewPagerBarcode.offscreenPageLimit = 3

        // setCurrentItem waits until the pager has been laid out. The listener removes itself
        // first, so the jump happens only once and not after every later layout pass.
        binding.viewPagerBarcode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.viewPagerBarcode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.viewPagerBarcode.setCurrentItem(visiblePosition)
            }
        })

        setupCloseButton()
        maximizeBrightness()
    }

    private fun setupCloseButton() {
        binding.ivClose.setOnIntervalClickListener {
            this@TicketBarcodeDialog.dismiss()
        }
    }

    // Remembers the current brightness so it can be restored on dismiss
    private fun maximizeBrightness() {
        dialog?.window?.attributes?.run {
            // If nothing has overridden it, the window value is BRIGHTNESS_OVERRIDE_NONE (-1), and
            // that is what gets restored.
            savedScreenBrightness = screenBrightness
            screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        }
    }

    /**
     * onCreateDialog passes this theme to the Dialog it creates.
     */
    override fun getTheme() = R.style.FloatingDialog
}
