/*
 * Builds a map floating button from an inflated cell layout. The init block reads the XML
 * attributes once to set the icon, its tint, the title text, the text appearance and the
 * background. The two public methods can then attach a click action or change the inner padding.
 * Both act on the inner clFloatingViewLayout, not on this outer ConstraintLayout.
 */
package kr.solvavik.abouthere.mango.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.CellFloatButtonMapBinding

@StabilityInferred(parameters = 0)
class FloatingButtonMap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the cell's views become children of this layout.
     * Property initializers run before the later init block, so the binding already exists when
     * the attributes are applied.
     */
    private val binding = CellFloatButtonMapBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The typed array is read only inside apply and recycled at the end, after every value has
        // been taken out of it.
        context.obtainStyledAttributes(attrs, R.styleable.FloatingButtonMap).apply {
            val contents = getString(R.styleable.FloatingButtonMap_contents).orEmpty()

            val textStyle = getResourceId(
                R.styleable.FloatingButtonMap_contents_text_style,
                kr.solvavik.abouthere.common.ui.R.style.font_14_b
            )
            // -1 marks that no icon attribute was given and decides the branch below.
            val imageRes = getResourceId(R.styleable.FloatingButtonMap_contents_image, -1)
            // This is a color resource id, not a color value; it is resolved with
            // ContextCompat.getColor only when an icon exists.
            val imageColor = getResourceId(
                R.styleable.FloatingButtonMap_content_image_color,
                kr.solvavik.abouthere.common.ui.R.color.nl100
            )
            val background = getResourceId(
                R.styleable.FloatingButtonMap_floating_background,
                kr.solvavik.abouthere.common.ui.R.drawable.shp_rect_c850_r28
            )

            // With an icon, the image is set and tinted with a color filter. Without one, the icon
            // view goes through makeGone, so only the title remains.
            if(imageRes != -1) {
                binding.ivIcon.setImageResource(imageRes)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, imageColor))
            }else{
                binding.ivIcon.makeGone()
            }
            binding.tvTitle.text = contents
            // A resolved style id of 0 falls back to font_14_b, the same default passed to
            // getResourceId above.
            TextViewCompat.setTextAppearance(
                binding.tvTitle,
                if(textStyle == 0) kr.solvavik.abouthere.common.ui.R.style.font_14_b else textStyle
            )
            binding.clFloatingViewLayout.setBackgroundResource(background)

            recycle()
        }
    }

    /**
     * Calling this with null, or with no argument, still installs a listener on the inner layout,
     * but a click then does nothing.
     */
    fun onClickFloatingButton(action: (() -> Unit)?=null) {
        binding.clFloatingViewLayout.setOnIntervalClickListener {
            action?.invoke()
        }
    }

    /**
     * Every side defaults to 0, so omitted sides are reset rather than kept. The values go
     * straight to setPadding as pixels.
     */
    fun setButtonPadding(left:Int=0, top:Int=0, right:Int=0, bottom: Int=0) {
        binding.clFloatingViewLayout.setPadding(left, top, right, bottom)
    }
}
