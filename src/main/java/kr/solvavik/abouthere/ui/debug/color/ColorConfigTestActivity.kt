/*
 * A debug screen that lists color palette entries in a RecyclerView and shows a popup with the
 * details of a tapped entry. Each row's layout comes from its item's layoutRes, so header and
 * content rows inflate different bindings. Click handling is set up once when a view holder is
 * created and reads the bound item only at click time. A content row's tap ends in showPalette,
 * which builds a new popup from that row's item.
 */
package kr.solvavik.abouthere.ui.debug.color

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.ActivityTestColorconfigBinding
import kr.solvavik.abouthere.databinding.DialogTestColorconfigPaletteBinding
import kr.solvavik.abouthere.databinding.ListItemTestColorconfigContentBinding
import kr.solvavik.abouthere.databinding.ListItemTestColorconfigHeaderBinding
import kr.solvavik.lib.gclog.gcLogD

@AndroidEntryPoint
class ColorConfigTestActivity :
    Hilt_ColorConfigTestActivity<ActivityTestColorconfigBinding, ColorConfigTestViewModel>(
        R.layout.activity_test_colorconfig
    ) {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ColorConfigTestActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val viewModel: ColorConfigTestViewModel by viewModels()

    /**
     * A null item does nothing. Each call inflates a new palette binding and a new popup that
     * fills the width, wraps its height and is focusable (the last argument true).
     */
    fun showPalette(content: ColorConfigTestViewModel.ColorConfigTestUiData.Content?) {
        content ?: return
        val paletteBinding = DialogTestColorconfigPaletteBinding.inflate(LayoutInflater.from(this))
        paletteBinding.item = content

        val window = PopupWindow(
            paletteBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Every touch, inside the popup or outside it, dismisses the popup and consumes the event,
        // so views inside the palette never receive touches.
        window.setTouchInterceptor { _, _ ->
            window.dismiss()
            true
        }
        // Uses the activity root's window as the anchor and centers the popup with no offset.
        window.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.rvColorConfig.adapter =
            object : DataBindingRecyclerAdapter<ColorConfigTestViewModel.ColorConfigTestUiData>() {
                // The layout id comes from the item itself, so the same position always maps to
                // the Header or Content layout declared by its class.
                override fun getItemLayoutRes(position: Int): Int {
                    return itemList[position].layoutRes
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DataBindingViewHolder<ColorConfigTestViewModel.ColorConfigTestUiData> {
                    val viewHolder = super.onCreateViewHolder(parent, viewType)
                    // Listeners are attached at creation, not on bind. Reading the item inside the
                    // click lambda means a recycled holder reports whichever item is bound to it
                    // when tapped. Bindings of any other type get no listener.
                    when (viewHolder.dataBinding) {
                        is ListItemTestColorconfigHeaderBinding -> {
                            viewHolder.dataBinding.root.setOnIntervalClickListener {
                                val item =
                                    (viewHolder.dataBinding as ListItemTestColorconfigHeaderBinding).item
                                // Header taps only log the section name.
                                gcLogD("sectionType: ${item?.sectionType}")
                            }
                        }
                        is ListItemTestColorconfigContentBinding -> {
                            viewHolder.dataBinding.root.setOnIntervalClickListener {
                                val item =
                                    (viewHolder.dataBinding as ListItemTestColorconfigContentBinding).item
                                gcLogD("id: ${item?.id}")
                                // The item may be null if nothing is bound yet; showPalette then
                                // returns without showing anything.
                                showPalette(item)
                            }
                        }
                    }
                    return viewHolder
                }
            }
    }
}
