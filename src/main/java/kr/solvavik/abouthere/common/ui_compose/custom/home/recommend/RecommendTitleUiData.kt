/*
 * Holds a recommend title with an optional membership grade and a Boolean state flow named
 * isModuleShow.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

/**
 * membershipGrade defaults to null, but callers must always pass isModuleShow.
 */
@Immutable
data class RecommendTitleUiData(
    val title: String,
    val membershipGrade: MembershipGrade? = null,
    val isModuleShow: StateFlow<Boolean>
)
