/*
 * Supplies a do-nothing callback that takes one Int and ignores it.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

private fun StepperSamplePreviewAction(): (Int) -> Unit =
    {}
