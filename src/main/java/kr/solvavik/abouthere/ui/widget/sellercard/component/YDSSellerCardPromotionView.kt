/*
 * Shows the promotion line of a seller card. The layout is inflated into this view when it is
 * built, and each updateData call turns a place into a UiData that holds only the first
 * promotion's text, then pushes it to the layout.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.databinding.CellSellerCardPromotionYdsBinding

/**
 * The default style resource is passed as defStyleRes, so callers that give no style get
 * body3_sb.
 */
class YDSSellerCardPromotionView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, R.style.body3_sb) {

    val binding: CellSellerCardPromotionYdsBinding

    internal data class UiData(
        val promotion: String = "",
    )

    /**
     * Any null along the chain gives an empty string: promotions, its first item, content or text.
     * An empty promotion list does the same.
     */
    internal fun buildUiData(data: SellerCardsResponse.Item.Place): UiData {
        with(data) {
            return UiData(
                promotion = this.promotions?.firstOrNull()?.content?.text.orEmpty()
            )
        }
    }

    fun updateData(data: SellerCardsResponse.Item.Place) {
        binding.apply {
            // 44: data binding variable id of the layout's UiData
            setVariable(44, buildUiData(data))
            // Applies the new variable at once rather than on the next frame, so the view already
            // shows this place when updateData returns.
            executePendingBindings()
        }
    }

    init {
        binding = CellSellerCardPromotionYdsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
