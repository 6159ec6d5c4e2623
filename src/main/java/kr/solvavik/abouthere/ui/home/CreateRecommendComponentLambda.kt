/*
 * Builds the recommendation title item for an exhibit module from the component's text, the user's
 * membership grade and a shared visibility flag.
 */
package kr.solvavik.abouthere.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendTitleUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

internal class CreateRecommendComponentLambda(private val component: Component,
                                             private val viewModel: HomeViewModel,
                                             private val isModuleShow: MutableStateFlow<Boolean>,
                                             private val module: ExhibitModule) : (() -> ComponentUiData.RecommendationTitle?) {
    /**
     * Always returns a new item despite the nullable type, and a component without text gets an
     * empty title.
     */
    override fun invoke(): ComponentUiData.RecommendationTitle? {
        return ComponentUiData.RecommendationTitle(
                RecommendTitleUiData(
                        title = component.text?.contentValue ?: "",
                        membershipGrade = viewModel.userManager.userMembership,
                        isModuleShow = isModuleShow.asStateFlow()
                )
        ).apply {
            templateId = module.templateId
            typeLabel = module.typeLabel
            moduleIdx = module.index
            tag = component
        }
    }

}
