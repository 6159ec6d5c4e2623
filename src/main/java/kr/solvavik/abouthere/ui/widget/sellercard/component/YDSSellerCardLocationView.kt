/*
 * Shows a place's address location and traffic text. updateData maps the place to UiData and binds
 * it at once; a null meta, address or field becomes an empty string.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.databinding.CellSellerCardLocationYdsBinding

class YDSSellerCardLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr){

    val binding = CellSellerCardLocationYdsBinding.inflate(LayoutInflater.from(context), this, true)

    data class UiData(
        val location: String = "",
        val traffic: String = "",
    )

    fun createUiData(data: SellerCardsResponse.Item.Place): UiData {
        return UiData(
            location = data.meta?.address?.location ?: "",
            traffic = data.meta?.address?.traffic ?: "",
        )
    }

    fun updateData(data: SellerCardsResponse.Item.Place) {
        // Running the pending bindings here updates the text during this call rather than on a
        // later frame.
        binding.setVariable(44, createUiData(data))
        binding.executePendingBindings()
    }
}
