/*
 * A ConstraintLayout that inflates the seller card's remaining-count cell into itself when
 * constructed; callers then fill it through updateData.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.databinding.CellSellerCardRemainBinding

/**
 * 판매자 카드의 남은 개수 정보 뷰
 */
class SellerCardRemainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction, so updateData can use it right away.
     */
    val binding: CellSellerCardRemainBinding =
        CellSellerCardRemainBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 데이터를 업데이트함
     */
    fun updateData(paletteSection: PaletteSection, remainCount: String) {
        // Set as a binding variable, so layout expressions read it on the next binding pass.
        binding.setVariable(BR.paletteSection, paletteSection)
        // The count string is shown exactly as passed.
        binding.tvRemain.text = remainCount
    }
}
