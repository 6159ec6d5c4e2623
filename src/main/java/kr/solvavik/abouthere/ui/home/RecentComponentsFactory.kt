/*
 * Builds a one-item list with the recently-viewed block: a title from the module's text component
 * and, when the module has a more button, a button that lands on its content's landing value. Both
 * the button and the block take report data built from the module's RVP component. Each then
 * overwrites section, page type, and component code and name, and each carries its own YH_AS
 * event. A module without a text component or more button leaves title or more null.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class RecentComponentsFactory(
    private val exhibitModule: ExhibitModule,
    private val viewModel: HomeViewModel
) : () -> List<ComponentUiData.Recent> {
    override fun invoke(): List<ComponentUiData.Recent> {

        val titleComponent = exhibitModule.textComponent?.let { textComponent ->
            ComponentUiData.Text(
                isHtml = true,
                text = textComponent.contentValue
            ).apply {
                templateId = exhibitModule.templateId
                moduleIdx = exhibitModule.index
                typeLabel = exhibitModule.typeLabel
                // The tag is the first component that has any text, or null when none does.
                tag = exhibitModule.components?.find { it.text != null }
            }
        }

        val moreViewComponent = exhibitModule.moreButton?.let { moreButton ->
            ComponentUiData.Button(
                label = ComponentUiData.Text(isHtml = true, text = moreButton.contentValue),
                landingValue = moreButton.content?.landingValue
            ).apply {
                this.reportData = viewModel.createExhibitReportData(
                    module = exhibitModule,
                    component = exhibitModule.RVP,
                    content = moreButton.content,
                    componentIndex = exhibitModule.getComponentIndex(exhibitModule.RVP)
                ).apply {
                    // Content and component ids fall back to "0", so with RVP id 12 and content id
                    // 34 the sType is "12.34", and with neither it is "0.0". This local templateId
                    // is separate from the UI item's templateId set below.
                    val templateId = moreButton.content?.id?.toString() ?: "0"
                    val componentCode = exhibitModule.RVP?.id?.toString() ?: "0"

                    this.headerValue?.section = "recent_sec"
                    this.headerValue?.item = templateId
                    this.pgMeta?.type = "recent"
                    this.pgMeta?.sType = "$componentCode.$templateId"
                    this.itemValue?.componentCode = exhibitModule.RVP?.id
                    this.itemValue?.componentName = exhibitModule.RVP?.name
                }

                this.templateId = exhibitModule.templateId
                this.moduleIdx = exhibitModule.index
                this.typeLabel = exhibitModule.typeLabel
                // The button is tagged with the first component labelled "moreView", or null when
                // there is none.
                this.tag = exhibitModule.components?.find { it.typeLabel == "moreView" }
                this.gtmEvent = YH_AS.YH_AS_18(
                    exhibitModule.textComponent?.contentValue,
                    exhibitModule.id.toStringOrNull(),
                )
            }
        }

        return listOf(
            ComponentUiData.Recent(
                title = titleComponent,
                more = moreViewComponent
            ).apply {
                this.templateId = exhibitModule.templateId
                this.moduleIdx = exhibitModule.index
                this.typeLabel = exhibitModule.typeLabel
                // The block's report is built with no content, so only section, page type and
                // component fields are overridden; item and sType keep what the view model built.
                this.reportData = viewModel.createExhibitReportData(
                    module = exhibitModule,
                    component = exhibitModule.RVP,
                    content = null,
                    componentIndex = exhibitModule.getComponentIndex(exhibitModule.RVP)
                ).apply {
                    this.headerValue?.section = "recent_sec"
                    this.pgMeta?.type = "recent"
                    this.itemValue?.componentCode = exhibitModule.RVP?.id
                    this.itemValue?.componentName = exhibitModule.RVP?.name
                }
                // The first argument is the id of the first content inside the RVP component's own
                // RVP, or null when any step is missing.
                this.gtmEvent = YH_AS.YH_AS_17(
                    exhibitModule.RVP?.RVP?.contents?.firstOrNull()?.id?.toString(),
                    componentsId = exhibitModule.RVP?.id.toString(),
                    modulesId = exhibitModule.id.toStringOrNull(),
                    subTitle = exhibitModule.textComponent?.contentValue
                )
            }
        )
    }
}
