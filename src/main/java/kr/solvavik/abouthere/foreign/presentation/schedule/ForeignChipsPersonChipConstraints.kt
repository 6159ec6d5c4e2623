/*
 * A ConstraintLayout constraint block that pins an item to the parent's top and places it between
 * the parent's start and the given personChip's start. Its width is preferredWrapContent, so it
 * fits its content but may shrink to the space between the links, with a floor of 180.dp. The
 * final linkTo re-links the same two horizontal anchors with bias 0f, so any spare space goes
 * after the item and it stays against the parent's start.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast

private class ForeignChipsPersonChipConstraints(private val personChip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit { override fun invoke(constrainScope: ConstrainScope) { constrainScope.top.linkTo(constrainScope.parent.top); constrainScope.start.linkTo(constrainScope.parent.start); constrainScope.end.linkTo(personChip.start); constrainScope.width = Dimension.preferredWrapContent.atLeast(180.dp); constrainScope.linkTo(start = constrainScope.parent.start, end = personChip.start, bias = 0f) } }
