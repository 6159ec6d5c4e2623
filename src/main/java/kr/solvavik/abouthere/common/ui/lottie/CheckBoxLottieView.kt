/*
 * Chooses which checkbox Lottie asset this checked view plays. At construction, the XML attributes
 * pick either a named resource or an enum ordinal, and they also pass an animation flag to the
 * base view. Without attributes, the BASIC asset is used. setStyle can switch assets later.
 */
package kr.solvavik.abouthere.common.ui.lottie

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import kr.solvavik.abouthere.common.ui.R

class CheckBoxLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CheckedLottieView(context, attrs, defStyleAttr) {

    enum class Style(val resource : String) {
        BASIC("checkbox.json"),
        RED("checkbox_red.json"),
        BLUE("checkbox_blue.json"),
        ;
    }

    /**
     * The ordinal must be 0 to 2, otherwise the values() lookup throws an index exception.
     */
    private fun fromOrdinal(ordinal: Int): Style = Style.values()[ordinal]

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CheckedLottieView, defStyleAttr, 0)
            val style = typedArray.getString(R.styleable.CheckedLottieView_style)
            val type = fromOrdinal(typedArray.getInt(R.styleable.CheckedLottieView_type, Style.BASIC.ordinal))
            setAnimation(typedArray.getBoolean(R.styleable.CheckedLottieView_isAnimation, true))
            typedArray.recycle()
            // A non-empty style string wins over type, e.g. "checkbox_red.json" is used even when
            // type selects BLUE.
            if (style.isNullOrEmpty()) {
                setStyle(type)
            } else {
                setStyle(style)
            }
        } ?: run {
            setStyle(Style.BASIC)
        }
    }
    fun setStyle(style: Style) {
        setAnimation(style.resource)
    }

    // 체크 상태는 그대로 두고 더 이상 누를 수 없게 한다
    fun disable() {
        isEnabled = false
        isClickable = false
    }
    fun setStyle(resource: String) {
        setAnimation(
            if (Style.values().any { it.resource == resource}) {
                resource
            } else {
                // This returns from setStyle itself, so a name outside Style leaves the current
                // animation unchanged.
                return
            }
        )
    }

    init {
        applyAttributes(attrs, defStyleAttr)
    }
}
