/*
 * A constraint-layout cell that inflates its own binding and shows a remaining-count text,
 * coloured through data binding by whichever palette section the caller passes to updateData.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.databinding.CellSellerCardRemainBinding

class SellerCardRemainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = CellSellerCardRemainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The count arrives as ready-made text and is shown as is, with no parsing or formatting; the
     * palette goes through the binding variable rather than onto views directly.
     */
    fun updateData(paletteSection: PaletteSection, remainCount: String) {
        binding.apply {
            // binding variable 53 holds the palette section
            setVariable(53, paletteSection)
            tvRemain.text = remainCount
        }
    }
}
