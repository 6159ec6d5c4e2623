/*
 * Draws a plus or minus stepper button as a classic Android View by hosting the Compose
 * StepperButton. The sign and style are read once from XML attributes in init. Height and enabled
 * state live in Compose state, so onSizeChanged and setEnabled make Content recompose with the new
 * values. A tap in the Compose button becomes this view's click, so callers attach an ordinary
 * click listener.
 */
package kr.solvavik.abouthere.common.ui_compose.components.stepper

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.stepper.StepperButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.type.StepperButtonType

class GCStepperButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var isPlus: Boolean = false
    private var buttonType: StepperButtonType = StepperButtonType.Normal
    /** The laid-out height in px, as Compose state so a new layout resizes the button. */
    private var layoutHeight by mutableStateOf(0)
    /** isEnabled as Compose state, so enabling or disabling the view redraws the button. */
    private var enabledState by mutableStateOf(isEnabled)

    init {
        // The TypedArray must be recycled after reading, and the finally block does so even if a
        // read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GCStepperButtonView)
        try {
            isPlus = typedArray.getBoolean(R.styleable.GCStepperButtonView_isPlus, false)
            // When the attribute is absent, the default index 0 maps to Legacy, not to the field's
            // initial Normal.
            buttonType = toButtonType(typedArray.getInt(R.styleable.GCStepperButtonView_stepperButtonType, 0))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Maps the XML enum index to a button type by position. Indices outside 0 to 4 fall back to
     * Normal.
     */
    private fun toButtonType(index: Int): StepperButtonType {
        return when(index) {
            0 -> StepperButtonType.Legacy
            1 -> StepperButtonType.Normal
            2-> StepperButtonType.SkyBlue
            3 -> StepperButtonType.Space
            4 -> StepperButtonType.Nearby
            else -> { StepperButtonType.Normal }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState = enabled
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutHeight = h
    }

    @Composable
    override fun Content() {
        GCTheme {
            // Height is passed in dp. For example, 96 px at density 3.0 gives 32 dp.
            StepperButton(
                isPlus,
                enabledState,
                with(LocalDensity.current) { layoutHeight.toDp() },
                // The Compose button takes the tap, so it is passed on as this view's click, which a
                // disabled view does not make.
                onButtonClicked = { if (isEnabled) performClick() },
                stepperButtonType = buttonType
            )
        }
    }
}
