/*
 * Builds an event-list UI item from an exhibit module. The item has an optional title from the
 * text component, an optional more button, and a landing URL carrying user and test-variant query
 * parameters plus report data. Every built object copies the module's template id, index and type
 * label.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

/**
 * Never returns null despite the nullable return type; the list always holds exactly one element.
 */
internal class ModuleEventListLambda(private val module: ExhibitModule, private val viewModel: HomeViewModel) : () -> ArrayList<ComponentUiData.EventList>? {
    override fun invoke(): ArrayList<ComponentUiData.EventList>? {
        val title = module.textComponent?.let { component ->
            ComponentUiData.TitleCategory(component.content?.value)
        }

        val button = module.moreButton?.let {
            ComponentUiData.Button(
                label = ComponentUiData.Text(isHtml = true, text = it.contentValue),
                landingValue = it.content?.landingValue
            ).apply {
                templateId = module.templateId
                moduleIdx = module.index
                typeLabel = module.typeLabel
            }
        }

        // Query parameters are appended with "?", or with "&" when the landing value already has
        // a query string. With no landing value the URL is "".
        val url = ComponentUiData.LandingUrl(
            url = module.apiComponent?.contents?.firstOrNull()?.landingValue
                ?.let {
                    "${it}${if (it.contains('?')) "&" else "?"}memberType=${viewModel.userManager.memberType}&privateType=${viewModel.userManager.privateType}&screenTestType=${AppInfo.hackle?.variation ?: "A"}"
                } ?: "",
        ).apply {
            // The first component with a non-null api becomes the tag and feeds the report data;
            // when none matches, null is passed on to both.
            val component = module.components?.firstOrNull { it.api != null }

            templateId = module.templateId
            moduleIdx = module.index
            typeLabel = module.typeLabel
            tag = component

            reportData = viewModel.createExhibitReportData(
                module = module,
                component = component,
                content = module.apiComponent?.content,
                componentIndex = module.getComponentIndex(component)
            ).apply {
                // Safe call: the module index is set only when the report data has an item value.
                itemValue?.moduleIndex = module.index
            }
        }

        return arrayListOf(
            ComponentUiData.EventList(
                title = title,
                more = button,
                landingUrl = url
            ).apply {
                templateId = module.templateId
                moduleIdx = module.index
                typeLabel = module.typeLabel
            }
        )
    }
}
