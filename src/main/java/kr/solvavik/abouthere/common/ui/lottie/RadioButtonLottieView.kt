/*
 * A Lottie-backed radio button that picks its animation file from a fixed set of three styles. The
 * init block reads the CheckedLottieView attributes: an isAnimation flag, a raw file name from
 * style and an ordinal from type. A non-empty style string takes priority over type, and BASIC is
 * used when no attributes are given.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import kr.solvavik.abouthere.common.ui.R

class RadioButtonLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CheckedLottieView(context, attrs, defStyleAttr) {

    enum class Style(val resource: String) {
        BASIC("radiobutton.json"),
        RED("radiobutton_red.json"),
        BLUE("radiobutton_blue.json");
    }

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * i is an ordinal in declaration order and must be 0 to 2; for example, 1 gives RED.
     */
    fun styleAt(i: Int) = Style.values()[i]

    @SuppressLint("Recycle", "CustomViewStyleable")
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckedLottieView, defStyleAttr, 0)

            val resource = typedArray.getString(R.styleable.CheckedLottieView_style)
            val style = styleAt(typedArray.getInt(R.styleable.CheckedLottieView_type, Style.BASIC.ordinal))
            val anim = typedArray.getBoolean(R.styleable.CheckedLottieView_isAnimation, true)
            // Every value is read before the array is recycled, because the setters below no
            // longer need it.
            typedArray.recycle()
            setAnimation(anim)

            // A non-empty style that matches no known file name is ignored by setStyle(String),
            // and type is not consulted either, so no animation is set here.
            if (!resource.isNullOrEmpty()) {
                setStyle(resource)
            } else {
                setStyle(style)
            }
        } else {
            setStyle(Style.BASIC)
        }
    }

    fun setStyle(style: Style) {
        setAnimation(style.resource)
    }

    // Only applies the resource if it belongs to one of the known styles
    fun setStyle(resource: String) {
        if (Style.values().any { it.resource == resource }) {
            setAnimation(resource)
        }
    }
}
