/*
 * Turns one exhibit module into a single-item list holding one promotion block. An optional title
 * comes from the first component labelled "title". Every other component becomes both a plain-text
 * tab and a list of banner images, and the two lists are zipped so each tab maps to its own
 * images. Every produced item copies the module's template id, index and type label, and tabs and
 * images get report data from the view model.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class PromotionComponentsFactory(
    private val exhibitModule: ExhibitModule,
    private val viewModel: HomeViewModel
) : () -> ArrayList<ComponentUiData.Promotion> {
    override fun invoke(): ArrayList<ComponentUiData.Promotion> {
        // Only the first "title" component is considered for the promotion title
        val titleComponent = exhibitModule.components?.filter {
            it.typeLabel == "title"
        }?.firstOrNull()?.text?.let { text ->
            ComponentUiData.ProductTitle(
                title = ComponentUiData.Text(isHtml = true, text = text.contentValue)
            ).apply {
                templateId = exhibitModule.templateId
                moduleIdx = exhibitModule.index
                typeLabel = exhibitModule.typeLabel
            }
        }

        // One tab per non-title component, in list order, and a missing text gives an empty label.
        // The index passed to report data counts only non-title components, so for [title, A, B] A
        // gets 0 and B gets 1. A null components list yields no tabs.
        val contentsComponent = exhibitModule.components
            ?.filter { it.typeLabel != "title" }
            .orEmpty()
            .mapIndexed { index, component ->
                ComponentUiData.Text(
                    isHtml = false,
                    text = component.text?.contentValue ?: ""
                ).apply {
                    this.templateId = exhibitModule.templateId
                    this.moduleIdx = exhibitModule.index
                    this.typeLabel = exhibitModule.typeLabel
                    this.reportData = viewModel.createExhibitReportData(
                        module = exhibitModule,
                        component = component,
                        content = component.text?.content,
                        index = index
                    ).apply {
                        // The module index is written onto the report's item value after the
                        // report is created; when itemValue is null nothing is set.
                        this.itemValue?.moduleIndex = exhibitModule.index
                    }
                }
            }

        // Uses the same filter and order as the tabs so the two lists stay the same length. A
        // component without image contents contributes an empty list rather than being dropped,
        // which keeps zip pairing each tab with its own images. Here the report index is the
        // image's position inside its component.
        val bannerComponent = exhibitModule.components
            ?.filter { it.typeLabel != "title" }
            .orEmpty()
            .mapIndexed { _, component ->
                component.image?.contents?.mapIndexed { contentIndex, content ->
                    ComponentUiData.Image(
                        ratio = component.image?.ratio,
                        imageUrl = content.value,
                        landingUrl = content.landingValue
                    ).apply {
                        this.templateId = exhibitModule.templateId
                        this.moduleIdx = exhibitModule.index
                        this.typeLabel = exhibitModule.typeLabel
                        this.reportData = viewModel.createExhibitReportData(
                            module = exhibitModule,
                            component = component,
                            content = content,
                            index = contentIndex
                        ).apply {
                            this.itemValue?.moduleIndex = exhibitModule.index
                        }
                    }
                } ?: emptyList()
            }

        // Tabs become the banner map's keys, so a tab whose component has no images maps to an
        // empty list.
        return arrayListOf(
            ComponentUiData.Promotion(
                title = titleComponent,
                tabs = contentsComponent,
                banner = contentsComponent.zip(bannerComponent).toMap()
            ).apply {
                this.templateId = exhibitModule.templateId
                this.moduleIdx = exhibitModule.index
                this.typeLabel = exhibitModule.typeLabel
            }
        )
    }
}
