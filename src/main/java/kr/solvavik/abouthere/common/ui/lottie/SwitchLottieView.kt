/*
 * A Lottie-backed switch that reads the same CheckedLottieView attributes as the radio button,
 * with four styles. A non-empty style string takes priority over the type ordinal, and BASIC is
 * used when no attributes are given. Assigning the private style property is what loads the
 * animation. The attribute path and setStyle(Int) go through that property, while setStyle(String)
 * calls setAnimation directly. Clickability follows the enabled state.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import kr.solvavik.abouthere.common.ui.R

class SwitchLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CheckedLottieView(context, attrs, defStyleAttr) {
    enum class Style(val resource: String) {
        BASIC("switch.json"),
        RED("switch_red.json"),
        BLUE("switch_blue.json"),
        BLUE_ON_DISABLE("switch_on_disabled.json");
    }

    /**
     * The initializer writes the backing field without running the setter, so assigning a value
     * later is what loads the animation.
     */
    private var style: Style = Style.BASIC
        set(value) {
            field = value
            setAnimation(value.resource)
        }

    init {
        // The switch starts non-clickable; only setEnabled turns clicks on.
        isClickable = false
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Valid ordinals are 0 to 3; for example, 3 gives BLUE_ON_DISABLE.
     */
    fun styleAt(i: Int) = Style.values()[i]

    @SuppressLint("Recycle", "CustomViewStyleable")
    fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckedLottieView, defStyleAttr, 0)

            val resource = typedArray.getString(R.styleable.CheckedLottieView_style)
            val style = styleAt(typedArray.getInt(R.styleable.CheckedLottieView_type, Style.BASIC.ordinal))

            val anim = typedArray.getBoolean(R.styleable.CheckedLottieView_isAnimation, true)
            typedArray.recycle()
            setAnimation(anim)

            if (!resource.isNullOrEmpty()) {
                setStyle(resource)
            } else {
                this.style = style
            }
        } else {
            this.style = Style.BASIC
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickability mirrors the enabled state, so a disabled switch takes no clicks.
        isClickable = enabled
    }

    // type 속성과 같은 ordinal 로 style 선택
    fun setStyle(type: Int) {
        style = styleAt(type)
    }

    // Only applies the resource if it belongs to one of the known styles
    fun setStyle(resource: String) {
        val styles = Style.values()

        // This path leaves the style property unchanged, so style can differ from the animation
        // that is shown.
        if(styles.any { it.resource == resource }) {
            setAnimation(resource)
        }
    }
}
