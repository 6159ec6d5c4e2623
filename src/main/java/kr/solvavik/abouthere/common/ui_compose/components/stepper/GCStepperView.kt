/*
 * Hosts the Compose Stepper inside a classic Android View. The count model, current count and
 * change listener are kept in Compose state, so any setter call recomposes Content. setData fills
 * all three and reports the count to the listener as INIT, and updateMin does nothing until
 * setData has stored a model. Steps taken inside the Stepper write back into countState through
 * onCountChanged, while updateCount sets the count from outside.
 */
package kr.solvavik.abouthere.common.ui_compose.components.stepper

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui.stepper.countModelPolicy
import kr.solvavik.abouthere.common.yds.components.stepper.Stepper
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.model.type.StepperType

class GCStepperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * This state compares values with countModelPolicy rather than default equality, so whether
     * storing a new model recomposes depends on that policy.
     */
    private val countModelState = mutableStateOf<CountModel?>(null, countModelPolicy())
    /**
     * Before setData is called, the shown count starts at 1.
     */
    private val countState = mutableStateOf(1)
    private val listenerState = mutableStateOf<OnCountChange?>(null)

    private var stepperType: StepperType = StepperType.Normal

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GCStepperView)
        try {
            // The stepper type is only set here and is not held as state. An absent attribute
            // gives index 0, which is Normal.
            stepperType = toStepperType(typedArray.getInt(R.styleable.GCStepperView_stepperType, 0))
        } finally {
            typedArray.recycle()
        }
    }

    private fun toStepperType(index: Int): StepperType {
        return when(index) {
            0 -> StepperType.Normal
            1 -> StepperType.Foreign
            2-> StepperType.Space
            3 -> StepperType.SpaceOption
            else -> { StepperType.Normal }
        }
    }

    /**
     * Data 설정
     */
    fun setData(data: CountModel, listener: OnCountChange? = null) {
        countModelState.value = data
        countState.value = data.count

        listenerState.value = listener
        listener?.onCountChange(data.count, OnCountChange.ChangeType.INIT)
    }

    /**
     * Set min value on a copy of the current count model
     */
    fun updateMin(min: Int) {
        countModelState.value?.let { model ->
            model.clone().also {
                it.min = min
                countModelState.value = it
            }
        }
    }

    fun updateCount(count: Int) {
        // Unlike setData, this does not call the listener with the new count.
        countState.value = count
    }

    @ExperimentalAnimationApi
    @Composable
    override fun Content() {
        GCTheme {

            val count = countState.value
            val countModel = countModelState.value
            val listener = listenerState.value

            // Keyed on this view, the lambda is created once and reused across recompositions. It
            // only writes countState, and that write triggers recomposition with the new count.
            val onCountChanged: (Int) -> Unit = remember(this@GCStepperView) {
                { countState.value = it }
            }

            Stepper(
                countModel = countModel,
                currCount = count,
                onCurrCountChange = onCountChanged,
                onCountChange = listener,
                stepperType = stepperType
            )
        }
    }
}
