/*
 * Inflates a small cell for a remaining count and fills it through updateData. That call passes
 * the palette section into the data-binding layout and writes the count string straight into the
 * text view.
 */
package kr.solvavik.abouthere.black.presentation.widget.place

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.black.BR
import kr.solvavik.abouthere.black.databinding.CellBlackPlaceRemainBinding

class BlackPlaceRemainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CellBlackPlaceRemainBinding

    init {
        binding = CellBlackPlaceRemainBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateData(paletteSection: PaletteSection, remainCount: String) {
        binding.setVariable(BR.paletteSection, paletteSection)
        // The count is shown exactly as given, with no formatting or numeric check.
        binding.tvRemain.text = remainCount
    }
}
