/*
 * Sealed set of content cell kinds: text, banners, near-or-not products, more-scheme entries with
 * a count, area categories and none. All kinds share mutable report data, an API-called flag and
 * an event.
 */
package kr.solvavik.abouthere.model.internal.ui

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData

sealed class ContentUiData {
    class TextTast(
        val content: Contents
    ) : ContentUiData()


    class BannerTast(
        val label: ComponentUiData.Text,
        val image: ComponentUiData.Image,
    ) : ContentUiData()

    class Product(
        val isNear: Boolean,
        val item: HomeBuildingUiData,
    ) : ContentUiData()

    /**
     * Text is an object, so it is one shared instance, and the reportData, isCalledApi and
     * gtmEvent set on it are seen by every use.
     */
    object Text : ContentUiData() {

    }

    class Banner (
        val item: kr.solvavik.abouthere.base.model.internal.Banner
    ) : ContentUiData() {
    }

    // more scheme 전용
    class MoreAppScheme(
        val content: Contents,
        val calledApi: String? = null,
        var count: Int = 0,
    ) : ContentUiData() {
    }

    class AreaCategory(
        val button: ComponentUiData.Button?,
        val countText: String?,
        val areaCategory: AreaCategoryUiData?,
        val directoryId: Int?,
        val isNew: Boolean?
    ) : ContentUiData() {
    }

    object None : ContentUiData() {

    }

    // ui 리포팅 로그
    var reportData : ExhibitReportData? = null
    /**
     * Defaults to false on each new instance until a caller marks it.
     */
    var isCalledApi = false


    var gtmEvent: YH_AS? = null
}
