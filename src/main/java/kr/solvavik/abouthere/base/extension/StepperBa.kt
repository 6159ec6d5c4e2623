/*
 * Data binding adapters that pass layout attributes on to GCStepperView.
 */
package kr.solvavik.abouthere.base.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.common.ui.stepper.CountModel
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.ui_compose.components.stepper.GCStepperView

/**
 * With requireAll = false, either attribute may be bound alone. Without a countModel, setData is
 * skipped, so a listener bound alone is never passed on.
 */
@BindingAdapter(value = ["countModel" , "onCountChange"], requireAll = false)
fun GCStepperView.setStepperParams(data : CountModel?, listener: OnCountChange? = null) {
	data?.let {
		setData(it, listener)
	}
}

@BindingAdapter("updateCount")
fun GCStepperView.setUpdateCount(count: Int) {
	updateCount(count)
}
