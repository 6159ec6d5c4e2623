/*
 * Produces the list for a category-title module: an optional title category header followed by one
 * black block with a fixed 3:4 ratio. The result therefore always has one or two items, with the
 * header first when present.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

class TitleCategoryComponentsFactory(
    private val exhibitModule: ExhibitModule,
    private val viewModel: HomeViewModel
) : () -> List<ComponentUiData> {
    override fun invoke(): List<ComponentUiData> {
        return buildList {
            // Only the first component labelled "titleCategory" with exhibitYn set counts; if it
            // has no text content value, no header is added.
            exhibitModule.components
                ?.find { it.typeLabel == "titleCategory" && it.exhibitYn }
                ?.let { component ->
                    component.text?.content?.value?.let { category ->
                        add(
                            ComponentUiData.TitleCategory(
                                titleCategory = category
                            ).apply {
                                this.templateId = exhibitModule.templateId
                                this.typeLabel = exhibitModule.typeLabel
                                this.tag = component
                            }
                        )
                    }

                }

            ComponentUiData.Black(
                ratio = "3:4"
            ).apply {
                this.templateId = exhibitModule.templateId
                this.moduleIdx = exhibitModule.index
                this.typeLabel = exhibitModule.typeLabel
                // Report data is built from the first component whatever its label, and from null
                // when the module has no components.
                this.reportData = viewModel.createExhibitReportData(
                    module = exhibitModule,
                    component = exhibitModule.components?.firstOrNull()
                )
            }.let { add(it) }
        }
    }
}
