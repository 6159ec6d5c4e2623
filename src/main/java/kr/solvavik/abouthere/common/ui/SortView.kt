/*
 * Compound view that inflates the sort cell layout into itself and exposes setters for its icon,
 * its label and its click action.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.common.ui.databinding.CellSortBinding
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener

class SortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true adds the inflated cell as a child right away, so the
     * binding is ready before any setter runs.
     */
    private val binding = CellSortBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener goes on the vClick child rather than on this view, and each call replaces the
     * previous action.
     */
    fun onClick(action : () -> Unit){
        binding.vClick.setOnIntervalClickListener{
            action()
        }
    }

    fun setIcon(@DrawableRes res : Int){
        // The drawable becomes the background of ivSort, so it is stretched to the view's bounds
        // rather than scaled as an image source.
        binding.ivSort.setBackgroundResource(res)
    }

    fun setName(name : String){
        binding.tvSort.text = name
    }
}
