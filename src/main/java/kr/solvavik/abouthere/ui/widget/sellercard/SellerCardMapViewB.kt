/*
 * Binds PlaceMapUiData into a place card layout through data binding and resets its padding and
 * margins on each update. A nearby card adjusts its end margin to the window state, both when its
 * data is set and whenever the collector from init receives a new state. Cards that are not nearby
 * keep the margin set in updateData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginEnd
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.CellSellerCardMapBBinding
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

@AndroidEntryPoint
class SellerCardMapViewB  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    val binding: CellSellerCardMapBBinding  = CellSellerCardMapBBinding.inflate(LayoutInflater.from(context), this, true)
    private var nearby = false

    init {
        clipToPadding = false
        clipChildren = false
        // One collector for the view's life (restarted on each attach); it only resizes nearby cards.
        collectWindowState {
            if (nearby) applyWindowState(it)
        }
    }

    fun updateData(data: PlaceMapUiData, isNearby: Boolean) {

        // The init collector reads this flag, so it is updated before the margins change; later
        // emissions then match this data.
        nearby = isNearby
        data.run {
            setPadding(toDp(4),toDp(0),toDp(4),toDp(10))
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(toDp(24), toDp(0), toDp(24), toDp(0))
            }

            binding.setVariable(44, data)

            // Flushes pending binding work now, so the layout reflects the data before the margin
            // is adjusted.
            binding.executePendingBindings()

            // setMargins above reset the end margin, so the current window state is applied again.
            if (isNearby) {
                GCWindowManager.windowState.replayCache.lastOrNull()?.let { applyWindowState(it) }
            }
        }
    }

    private fun applyWindowState(state: GCWindowManager.WindowState) {
        when(state) {
            GCWindowManager.WindowState.Half,
            GCWindowManager.WindowState.Flat -> {

                // Half and Flat leave the display width minus toDp(403) as the end margin, which
                // grows with the screen width. Default restores toDp(24).
                this@SellerCardMapViewB.setMarginEnd((getDisplayWidth(context.getActivity()) - toDp(375) - toDp(28)).toFloat())
            }
            GCWindowManager.WindowState.Default -> {

                this@SellerCardMapViewB.setMarginEnd(toDp(24).toFloat())
            }
        }
        binding.executePendingBindings()
    }
}
