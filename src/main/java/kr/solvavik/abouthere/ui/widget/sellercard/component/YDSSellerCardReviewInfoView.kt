/*
 * Shows a seller card's review rate and review count. The view inflates its binding into itself.
 * updateData maps a Place response into UiData, sets it and the palette section on the binding,
 * and runs the pending bindings at once. UiData also gives the text styles that match its size
 * type.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.databinding.CellSellerCardReviewInfoYdsBinding

/**
 * The seller card's review rate badge and review count (cell_seller_card_review_info_yds).
 */
class YDSSellerCardReviewInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = CellSellerCardReviewInfoYdsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The defaults are empty texts, a hidden rate and the small size.
     */
    data class UiData(
        val rate: String = "",
        val count: String = "",
        val isShowRate: Boolean = false,
        val type: Type = Type.SMALL
    ) {
        enum class Type { SMALL, LARGE }

        // SMALL gives font_12_b and font_12_m, while LARGE gives font_14_b for the rate and
        // font_14_r for the count.
        @get:StyleRes
        val reviewRateTextStyleRes: Int
            get() = if (type == Type.SMALL) R.style.font_12_b else R.style.font_14_b

        @get:StyleRes
        val reviewTotalTextStyleRes: Int
            get() = if (type == Type.SMALL) R.style.font_12_m else R.style.font_14_r
    }

    fun createUiData(data: SellerCardsResponse.Item.Place, type: UiData.Type): UiData {
        // A missing meta or review leads to empty rate and count strings, and isShowRate becomes
        // false because null is not equal to true.
        val review = data.meta?.review
        return UiData(
            rate = review?.rateString.orEmpty(),
            count = review?.reviewCount.orEmpty(),
            isShowRate = review?.isShowRate() == true,
            type = type
        )
    }

    fun updateData(paletteSection: PaletteSection, data: SellerCardsResponse.Item.Place, type: UiData.Type) {
        binding.paletteSection = paletteSection
        binding.item = createUiData(data, type)
        // Applies the new values immediately instead of at the next frame.
        binding.executePendingBindings()
    }
}
