/*
 * A ConstraintLayout constraint block that places an item just after the given calendarChip
 * reference. The item's top is pinned to the parent's top and its end to the parent's end, and its
 * width wraps its content.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ForeignChipsCalendarChipConstraints(private val calendarChip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit { override fun invoke(constrainScope: ConstrainScope) { constrainScope.start.linkTo(calendarChip.end); constrainScope.top.linkTo(constrainScope.parent.top); constrainScope.end.linkTo(constrainScope.parent.end); constrainScope.width = Dimension.wrapContent } }
