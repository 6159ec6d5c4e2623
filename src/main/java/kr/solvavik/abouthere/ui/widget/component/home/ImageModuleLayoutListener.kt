/*
 * One-shot layout listener that stores the image view's laid-out width and height on the bound
 * item, then rebinds at once.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.view.View
import kr.solvavik.abouthere.common.ui.model.type.ViewDimension
import kr.solvavik.abouthere.databinding.CellHomeComponentImageBinding

class ImageModuleLayoutListener(
    private val binding: CellHomeComponentImageBinding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The listener removes itself first, so later layout passes do not store the size again.
        v.removeOnLayoutChangeListener(this)
        binding.item?.size = ViewDimension(binding.image.width, binding.image.height)
        // Applies the pending bindings now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
