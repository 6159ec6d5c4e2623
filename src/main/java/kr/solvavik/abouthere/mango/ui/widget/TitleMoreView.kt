/*
 * Shows a section title with a "more" label. The init block sets fixed padding and a minimum
 * height, then reads the title from XML. setMoreClickListener attaches the caller's listener to
 * the more label only.
 */
package kr.solvavik.abouthere.mango.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.CellTitleMoreBinding

@StabilityInferred(parameters = 0)
class TitleMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CellTitleMoreBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        // The literal sizes go through toDp before being set: 20 at the start and end, 13 at the
        // bottom, and no top padding.
        setPadding(20.toDp(), 0, 20.toDp(), 13.toDp())
        minHeight = 64.toDp()
        context.obtainStyledAttributes(attrs, R.styleable.TitleMoreView).apply {
            val title = getString(R.styleable.TitleMoreView_title_more_title).orEmpty()
            binding.tvTitle.text = title

            recycle()
        }
    }

    fun setMoreClickListener(listener: OnClickListener) {
        // The method reference forwards each click to the listener's onClick. The title itself
        // takes no clicks.
        binding.tvMore.setOnIntervalClickListener(block = listener::onClick)
    }
}
