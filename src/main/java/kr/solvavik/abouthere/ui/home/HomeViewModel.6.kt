package kr.solvavik.abouthere.ui.home

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.extension.fillItems
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.model.internal.ui.AreaCategoryUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.abouthere.model.type.ComponentTypeLabel
import kr.solvavik.abouthere.model.type.HomeTypeLabel

@ExperimentalCoroutinesApi
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val v5Repository: V5Repository,
    val locationManager: GCLocationManager
) : AppBaseViewModel() {

    /**
     * Both arguments are ignored, so any item given this function logs nothing.
     */
    val logEvent: Function2<Any?, Any?, Unit> = { _, _ -> }

    fun createComponentUiData(
        module: ExhibitModule,
        moduleIndex: Int,
        componentIndex: Int,
        component: Component
    ): ComponentUiData? {
        // homeType is read only by the image branch; the others compare module.typeLabel directly.
        val homeType = HomeTypeLabel.getTemplate(module.typeLabel)
        val componentType = ComponentTypeLabel.getComponentType(component.typeLabel)

        return when (componentType) {
            ComponentTypeLabel.PR_TEXT -> {
                ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.text?.contentValue))
                    .apply {
                        templateId = module.templateId
                        typeLabel = module.typeLabel
                        moduleIdx = moduleIndex
                        tag = component
                    }
            }
            ComponentTypeLabel.PR_BUTTON -> {
                val button = ComponentUiData.Button(
                    ComponentUiData.Text(true, component.text?.contentValue)
                    , component.text?.content?.landingValue
                )
                ComponentUiData.ProductButton(component.name.orEmpty(), button).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component

                    // Report data gets the module index and landing value, and only when itemValue
                    // is non-null; otherwise those fields are not set.
                    reportData = createExhibitReportData(module, component, component.text?.content, componentIndex)
                        .apply {
                            itemValue?.apply {
                                this.moduleIndex = moduleIndex
                                this.contentName = component.text?.content?.landingValue
                            }
                        }

                    val moduleId = module.id.toStringOrNull()
                    val subText = module.textSubTitle
                    // Only the hotel and pension templates get a click event; every other module
                    // type leaves gtmEvent null.
                    gtmEvent = when(module.typeLabel) {
                        // 자세히 보기 클릭(호텔 테마)
                        HomeTypeLabel.HOTEL.typeLabel -> YH_AS.YH_AS_20(subText, moduleId, "SampleBrand", "home", "theme_hotel_sec", "click", "home", "YG", "more_btn", "basic")

                        // 자세히 보기 클릭(펜션 테마)
                        HomeTypeLabel.PENSION.typeLabel -> YH_AS.YH_AS_22(subText, moduleId, "SampleBrand", "home", "theme_pension_sec", "click", "home", "YG", "more_btn", "basic")
                        else -> null
                    }
                }
            }
            ComponentTypeLabel.PR_PRODUCT -> {
                ComponentUiData.ProductList(
                    componentId = component.id
                    , commingSoonText = locationManager.lastAddress ?: context.getString(R.string.coupon_quick_select_address)
                    , productListLandingValue = component.product?.landingValue
                ).apply {
                    this.moduleId = module.id
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    reportData = createExhibitReportData(module, component, null, componentIndex)
                }
            }
            ComponentTypeLabel.PR_PRODUCT_LIST -> {
                ComponentUiData.ProductList(
                    componentId = component.id
                    , commingSoonText = null
                    , productListLandingValue = component.product?.landingValue
                ).apply {
                    this.moduleId = module.id
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    reportData = createExhibitReportData(module, component, null, componentIndex)
                    moduleSubTitle = module.textSubTitle
                }
            }
            ComponentTypeLabel.PR_TASTE_TEXT -> {
                ComponentUiData.TasteText(
                    ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.titleText?.contentValue)),
                    component.text?.contents?.mapIndexed { contentIdx, content ->
                        val data = ContentUiData.TextTast(content)
                        data.reportData = createExhibitReportData(module, component, content, componentIndex, contentIdx)
                            .apply {
                                itemValue?.apply {
                                    this.moduleIndex = moduleIndex
                                }
                            }
                        data
                    }
                ).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_TASTE_BANNER -> {
                ComponentUiData.TasteBanner(
                    ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.titleText?.contentValue)),
                    component.text?.contents?.zip(component.image?.contents ?: arrayListOf())?.mapIndexed { contentIdx, pairContent ->
                        ContentUiData.BannerTast(
                            ComponentUiData.Text(true, pairContent.first.value),
                            ComponentUiData.Image(null, imagePath = pairContent.second.value, landingValue = pairContent.second.landingValue).apply {
                                reportData = createExhibitReportData(module, component, pairContent.second, componentIndex, contentIdx)
                                    .apply {
                                        itemValue?.apply {
                                            this.moduleIndex = moduleIndex
                                        }
                                    }
                            }
                        )
                    }
                ).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component
                }
            }
            // Source contents are capped at three by fillItems, and an empty AreaCategory is
            // supplied as the additional item; null text contents fall back to an empty list
            // instead of skipping the component.
            ComponentTypeLabel.PR_AREA -> {
                ComponentUiData.ProductArea(
                    fillItems(
                        source = (component.text?.contents?.mapIndexed { contentIdx, content ->
                            ContentUiData.AreaCategory(
                                ComponentUiData.Button(ComponentUiData.Text(true, content.value), content.landingValue),
                                null,
                                AreaCategoryUiData.HomeArea(content.landingValue),
                                null,
                                null
                            ).apply {
                                this.reportData = createExhibitReportData(module, component, content, componentIndex, contentIdx).apply {
                                    itemValue?.apply {
                                        this.moduleIndex = moduleIndex
                                    }
                                }
                            }
                        } ?: mutableListOf())
                        , maxCount = 3
                        , additionalItem = ContentUiData.AreaCategory(null, null, null, null, null)
                    )
                ).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_IMAGE -> {
                ComponentUiData.TasteImage(
                    ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.titleText?.contentValue)),
                    component.text?.contents?.zip(component.image?.contents ?: arrayListOf())?.mapIndexed { contentIdx, pairContent ->
                        ContentUiData.BannerTast(
                            ComponentUiData.Text(true, pairContent.first.value),
                            ComponentUiData.Image(null, imagePath = pairContent.second.value, landingValue = pairContent.second.landingValue).apply {
                                reportData = createExhibitReportData(module, component, pairContent.second, componentIndex)
                                    .apply {
                                        itemValue?.apply {
                                            this.moduleIndex = moduleIndex
                                        }
                                    }

                                // Despite the names, moduleId is the image content id and
                                // moduleSubTitle is the module id; they fill the YH_AS_25 and
                                // YH_AS_24 slots in that order.
                                val moduleId = pairContent.second.id.toString()
                                val componentIdx = contentIdx.toString() // 컴포넌트 순번
                                val contentId = component.id.toString() // 컴퍼넌트 아이디
                                val componentName = pairContent.first.value // 컴포넌트관리 텍스트 제목
                                val moduleSubTitle = module.id.toStringOrNull()
                                val moduleTitle = module.titleText?.contentValue
                                // The event is chosen by the template resolved from
                                // module.typeLabel; templates other than motel and mango send
                                // none.
                                gtmEvent = when(homeType) {
                                    HomeTypeLabel.MOTEL -> YH_AS.YH_AS_25(moduleId, componentName, componentIdx, contentId, moduleTitle, moduleSubTitle)

                                    HomeTypeLabel.MANGO -> YH_AS.YH_AS_24(moduleId, componentName, componentIdx, contentId, moduleTitle, moduleSubTitle)
                                    else -> null
                                }
                            }
                        )
                    }
                ).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_BANNER -> {
                ComponentUiData.Banners(
                    component.image?.ratio,
                    component.image?.contents?.mapIndexed { index, content ->
                        Banner(content.value, content.landingValue).apply {
                            reportData = createExhibitReportData(module, component, content, componentIndex, index).apply {
                                // Per-banner report data is moved to the "theme_sec" section and
                                // tagged with the image component code and name.
                                headerValue?.section = "theme_sec"
                                itemValue?.apply {
                                    this.moduleIndex = moduleIndex
                                    componentCode = component.image?.id
                                    componentName = component.image?.name
                                }
                            }
                            gtmEvent = YH_AS.YH_AS_7(
                                content.id.toString(),
                                index.toString(),
                                component.id.toString(),
                                content.landingValue
                            )
                        }
                    }
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    // 전체 보기 버튼용 리포트 데이터
                    reportData = createExhibitReportData(module).apply {
                        headerValue?.section = "theme_sec"
                        headerValue?.item = "see_all_btn"
                        pgMeta?.type = "theme"
                        pgMeta?.sType = "${component.id}.all"
                    }
                }
            }
            ComponentTypeLabel.PR_DISCOUNT -> {
                ComponentUiData.Discount(
                    component.getImageRatio(),
                    component.image?.contents?.mapIndexed { index, content ->
                        Banner(content.value, content.landingValue, ratio = component.getImageRatio("4:5")).apply {
                            reportData = createExhibitReportData(module, component, content, index = index)

                            // The discount event is sent only for the motel template; report data
                            // is still built for every type.
                            if (module.typeLabel == HomeTypeLabel.MOTEL.typeLabel) {
                                gtmEvent = YH_AS.YH_AS_9(
                                    subDivisionName1 = content.id.toString(),
                                    divisionName2 = index.toString(),
                                    divisionName3 = component.id.toString()
                                )
                            }
                        }
                    }
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_GROUP_BUYING_TITLE_TIMER -> {
                ComponentUiData.GroupBuyingTitleTimer(
                    component.text?.let { ComponentUiData.Text(it.isHtml, it.content?.value.orEmpty()) } ?: ComponentUiData.Text(true, ""),
                    component.subText?.let { ComponentUiData.Text(it.isHtml, it.content?.value.orEmpty()) } ?: ComponentUiData.Text(true, ""),
                    component.calendar?.content?.value.toLongOrNull() ?: 0L,
                    component.badgeText?.content?.value.orEmpty(),
                    component.text != null,
                    component.subText != null,
                    component.calendar != null
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            // Unlike the other branches, moduleIdx is never set here, so it keeps whatever default
            // TitleCategory gives it.
            ComponentTypeLabel.PR_TITLE_CATEGORY_TAB -> {
                ComponentUiData.TitleCategory(
                    title = component.text?.content?.value
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.tag = component
                }
            }
            ComponentTypeLabel.PR_TITLE_GUIDE_TEXT -> {
                ComponentUiData.TitleGuideText(
                    title = component.text?.contents?.getOrNull(0)?.value.takeIf { component.text?.contents?.getOrNull(0)?.exhibitYn == true }.orEmpty(),
                    subTitle = component.text?.contents?.getOrNull(1)?.value.takeIf { component.text?.contents?.getOrNull(1)?.exhibitYn == true }.orEmpty()
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_DIVIDER -> {
                // Divider is a single shared object, so these assignments overwrite the values
                // left by any earlier divider; every divider reports the last module that set
                // them.
                ComponentUiData.Divider.apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_GROUP_BUYING_TITLE_ALIGN_CENTER -> {
                ComponentUiData.GroupBuyingTitleAlignCenter(
                    component.text?.let { ComponentUiData.Text(it.isHtml, it.content?.value.orEmpty()) } ?: ComponentUiData.Text(true, ""),
                    component.subText?.let { ComponentUiData.Text(it.isHtml, it.content?.value.orEmpty()) } ?: ComponentUiData.Text(true, ""),
                    component.text != null,
                    component.subText != null
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.PR_RECOMMENDATION_PRODUCT_LIST -> {
                // 시작/종료 값이 모두 숫자일 때만 일정을 만든다
                val schedule = component.calendar?.let { cal ->
                    cal.contents?.let { contents ->
                        contents.getOrNull(0)?.value?.toLongOrNull()?.let {
                            contents.getOrNull(1)?.value?.toLongOrNull()?.let {
                                    Schedule().apply {
                                        setDate(
                                            ScheduleType.START,
                                            DateUtils.convertMilliToCalendar(contents[0].value.toString().toLong())!!
                                        )
                                        setDate(
                                            ScheduleType.END,
                                            DateUtils.convertMilliToCalendar(contents[1].value.toString().toLong())!!
                                        )
                                    }
                            }
                        }
                    }
                }
                ComponentUiData.RecommendationProductList(
                    componentId = component.id
                    , title = component.name ?: ""
                    , schedule = schedule
                    , scheduleText = schedule?.let {
                        // Both ends are printed with M_D_E_; when the schedule has no end, the day
                        // after the start is shown instead, so a start alone still gives a range.
                        DateUtils.M_D_E_.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E_.print((it.end ?: it.start.getNextDay()).timeInMillis)
                    }
                    , productListLandingValue = component.api?.landingValue ?: component.product?.landingValue
                ).apply {
                    this.moduleId = module.id
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    reportData = createExhibitReportData(module, component, null, componentIndex)
                    moduleSubTitle = module.textSubTitle
                }
            }
            else -> {
                null
            }
        }?.apply {
            // Every built item shares this view model's logEvent, which ignores both arguments.
            this.logEvent = this@HomeViewModel.logEvent
        }
    }
}
