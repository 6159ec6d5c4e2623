/*
 * Inflates the price cell's generated data binding into a FrameLayout, sets its item and palette
 * section, flushes pending bindings, and reads the text and visibility of the two text views that
 * result.
 */
package kr.solvavik.abouthere.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.widget.sellercard.SellerCardPriceView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The seller card's price cell, inflated from its layout through the generated binding, shows the
 * room's price and service fee once its item is bound.
 */
@RunWith(RobolectricTestRunner::class)
class CellSellerCardPriceBindingTest {

    @Test
    fun boundItem_showsPriceAndServiceFee() {
        val context = RuntimeEnvironment.getApplication()
        val binding = CellSellerCardPriceBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)

        binding.setItem(SellerCardPriceView.UiData(price = "52,000원", serviceFee = "봉사료 별도"))
        binding.setPaletteSection(PaletteSection.PLP)
        // Data binding applies variable changes later; without this call the text views would
        // still hold their layout defaults when asserted.
        binding.executePendingBindings()

        // The views are read through the generated Impl class, so the test relies on inflate
        // returning that concrete type.
        val impl = binding as CellSellerCardPriceBindingImpl
        assertEquals("52,000원", impl.tvDiscountPrice.text.toString())
        assertEquals(View.VISIBLE, impl.tvDiscountPrice.visibility)
        assertEquals("봉사료 별도", impl.tvServiceFee.text.toString())
        assertEquals(View.VISIBLE, impl.tvServiceFee.visibility)
    }
}
