/*
 * Turns the black-home API response into the black component's UI state. It posts the logo title,
 * builds area-category buttons from the CATEGORY module and banners from the TOP_BANNER module,
 * and attaches exhibit report data to each. Both lists are stored on the component first and then
 * pushed into the view model's observable lists. Categories report componentIndex 2 with sType
 * "category", and banners report componentIndex 1 with sType "promotion". Both copy the screen,
 * component and module codes from the component's own report data.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.extension.fillItems
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.model.data.BlackHomeModuleType
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.model.internal.ui.AreaCategoryUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.lib.gclog.gcLogD

/**
 * api -> livedata
 */
internal suspend fun HomeScreenViewModel.homeBlackLoaded(
    component : ComponentUiData.Black,
    response : BlackHomeResponse
) {
    // A null desc is posted as an empty title.
    mutableLogoTitle.postValue("${response.desc ?: ""}")
    gcLogD("blackHomeResponse: $response")

    // SET AREA
    val categoryModule = response.getModule(BlackHomeModuleType.CATEGORY)
    // The index is the item's position in the module's item list and becomes the report's index. A
    // missing module or item list yields an empty category list, which is still padded below.
    val categories = categoryModule?.items?.mapIndexed { index, layout ->
        ContentUiData.AreaCategory(
            button = ComponentUiData.Button(
                label = ComponentUiData.Text(
                    text = layout.title
                ),
                landingValue = null
            ),
            countText = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.bracket_count, layout.count),
            areaCategory = AreaCategoryUiData.BlackArea(layout),
            directoryId = categoryModule.directoryId,
            isNew = layout.isNew,
        ).apply {
            // The report item and content code come from layout.id. Component and module
            // identifiers are copied from the parent component, so they are null when the
            // component has no report data.
            reportData = ExhibitReportData(
                headerValue = ExhibitReportData.HeaderValue(
                    pg = "home",
                    section = "theme_sec",
                    item = layout.id?.toString(),
                    action = "tap",
                    service = "YG",
                ),
                itemValue = ItemValue()
                    .setIndex(index)
                    .setComponentCode(component.reportData?.itemValue?.componentCode)
                    .setComponentName(component.reportData?.itemValue?.componentName)
                    .setComponentIndex(2)
                    .setContentCode(layout.id)
                    .setScreenCode(component.reportData?.itemValue?.screenCode)
                    .setScreenName(component.reportData?.itemValue?.screenName)
                    .setModuleCode(component.reportData?.itemValue?.moduleCode)
                    .setModuleName(component.reportData?.itemValue?.moduleName)
                    .setModuleIndex(component.moduleIdx),
                pgMeta = ExhibitReportData.PgMeta(
                    type = "theme",
                    sType = "category",
                ),
            )
        }
    } ?: arrayListOf()

    // SET BANNER
    component.bannerList =
        response.getModule(BlackHomeModuleType.TOP_BANNER)?.items?.mapIndexed { index, layout ->
            Banner(
                bannerImg = layout.contents?.firstOrNull()?.content ?: "",
                scheme = layout.scheme ?: ("yeogi://details?schemetype=detail&ano=${layout.targetId}"),
            ).apply {
                // Banners take their report item and content code from targetId, not from an id.
                reportData = ExhibitReportData(
                    headerValue = ExhibitReportData.HeaderValue(
                        pg = "home",
                        section = "theme_sec",
                        item = layout.targetId?.toString(),
                        action = "tap",
                        service = "YG",
                    ),
                    itemValue = ItemValue()
                        .setIndex(index)
                        .setComponentCode(component.reportData?.itemValue?.componentCode)
                        .setComponentName(component.reportData?.itemValue?.componentName)
                        .setComponentIndex(1)
                        .setContentCode(layout.targetId)
                        .setScreenCode(component.reportData?.itemValue?.screenCode)
                        .setScreenName(component.reportData?.itemValue?.screenName)
                        .setModuleCode(component.reportData?.itemValue?.moduleCode)
                        .setModuleName(component.reportData?.itemValue?.moduleName)
                        .setModuleIndex(component.moduleIdx),
                    pgMeta = ExhibitReportData.PgMeta(
                        type = "theme",
                        sType = "promotion",
                    ),
                )
            }
        }?.toMutableList() ?: arrayListOf()
    // The banner list is stored on the component before it is published, so the component and the
    // observable list hold the same entries.
    mutableBlackBannerList.clearAndAddAll(component.bannerList)

    // pad the categories to three entries
    component.category = categories.fillItems(
        3,
        ContentUiData.AreaCategory(
            button = null,
            countText = "",
            areaCategory = null,
            directoryId = null,
            isNew = null
        )
    ).toMutableList()
    // Publishes the padded category list last, after the title and banners.
    mutableBlackCategories.clearAndAddAll(component.category)
}
