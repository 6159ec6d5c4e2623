/*
 * Shows one place card: updateData binds PlaceMapUiData through data binding, draws the rating
 * with Compose content, and resets padding and margins. Cards marked nearby also follow the window
 * state and set their end margin from it. The state comes either from the collector started in
 * init or from the last cached state when data arrives.
 */
package kr.solvavik.abouthere.ui.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.adapter.setMarginEnd
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.custom.review.SellerCardReviewRatingView
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.databinding.CellSellerCardMapBinding
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

@AndroidEntryPoint
class SellerCardMapView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    val binding: CellSellerCardMapBinding  = CellSellerCardMapBinding.inflate(LayoutInflater.from(context), this, true)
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
        // This is set first, so window states collected from now on follow this card's current
        // nearby mode.
        nearby = isNearby
        data.run {
            setPadding(toDp(4),toDp(0),toDp(4),toDp(10))
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(toDp(24), toDp(0), toDp(24), toDp(0))
            }

            binding.setVariable(44, data)
            // Applies the binding now instead of on the next frame, so the card shows the new data
            // at once.
            binding.executePendingBindings()
            // The composition is replaced on each call, with rating and reviewCount read from
            // data.
            binding.cvReviewRating.setContent {
                SellerCardReviewRatingView(
                    rating = rating,
                    ratingCount = reviewCount,
                    ratingIconSize = 12.dp,
                    ratingTextStyle = Caption1Bold(),
                    ratingCountTextStyle = Caption1Regular()
                )
            }

            if (isNearby) {
                // Only nearby cards react to window state changes; other cards keep the 24 margin
                // set above. The current state is applied again since setMargins reset it.
                GCWindowManager.windowState.replayCache.lastOrNull()?.let { applyWindowState(it) }
            }
        }
    }

    private fun applyWindowState(state: GCWindowManager.WindowState) {
        when(state) {
            GCWindowManager.WindowState.Half,
            GCWindowManager.WindowState.Flat -> {

                // In the Half and Flat states the end margin is the display width minus toDp(375)
                // and toDp(28), so it rises one-for-one with display width. Default goes back to
                // the toDp(24) end margin.
                this@SellerCardMapView.setMarginEnd((getDisplayWidth(context.getActivity()) - toDp(375) - toDp(28)).toFloat())
            }
            GCWindowManager.WindowState.Default -> {

                this@SellerCardMapView.setMarginEnd(toDp(24).toFloat())
            }
        }
        binding.executePendingBindings()
    }
}
