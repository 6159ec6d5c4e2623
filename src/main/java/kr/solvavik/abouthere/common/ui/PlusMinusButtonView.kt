/*
 * A round plus or minus icon button whose background, icon tint and icon alpha follow its enabled
 * state. XML attributes pick the icon and override both background drawables. updateState redraws
 * from those fields, and it runs once at construction and again on every setEnabled call.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import kr.solvavik.abouthere.common.ui.databinding.CellAddedActionBinding
import kr.solvavik.abouthere.common.ui.extension.setVectorImage

class PlusMinusButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach iconImg directly.
     */
    val binding = CellAddedActionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These defaults stay in place when the XML does not set the matching attributes.
     */
    private var enableBackground = R.drawable.shp_oval_nds92
    private var disableBackground = R.drawable.shp_oval_nds98
    private var isPlus = false

    init {
        //주어진 xml 이 없으면 default 값 설정
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlusMinusButtonView)
        isPlus = a.getBoolean(R.styleable.PlusMinusButtonView_isPlus, false)
        enableBackground = a.getResourceId(R.styleable.PlusMinusButtonView_enableBackground, enableBackground)
        disableBackground = a.getResourceId(R.styleable.PlusMinusButtonView_disableBackground, disableBackground)
        // Runs only after all three attributes are read, because it depends on isPlus and both
        // backgrounds.
        updateState()
        a.recycle()
    }

    /**
     * When disabled, alpha drops to 40 only while the default disabled background is in use. A
     * custom disabled background gets the nd8 tint and keeps the current alpha, which is 255 if
     * the button was enabled before.
     */
    fun updateState() {
        val icAdd = if (isPlus) R.drawable.ic_add else R.drawable.ic_remove

        if (isEnabled) {
            setBackgroundResource(enableBackground)
            binding.iconImg.setVectorImage(icAdd, R.color.nd80)
            binding.iconImg.imageAlpha = 255
        } else {
            setBackgroundResource(disableBackground)
            if (disableBackground == R.drawable.shp_oval_nds98) {
                binding.iconImg.setVectorImage(icAdd, R.color.nd100)
                binding.iconImg.imageAlpha = 40
            } else {
                binding.iconImg.setVectorImage(icAdd, R.color.nd8)
            }
        }
    }

    /**
     * The override makes every enabled change redraw the button.
     */
    override fun setEnabled(isEnable: Boolean) {
        super.setEnabled(isEnable)
        updateState()
    }
}
