package kr.solvavik.abouthere.ui.home

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDividerUiData
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.convertHomeBuildingUiData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.ComponentTypeLabel
import kr.solvavik.abouthere.model.type.ContentTypeLabel
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel @Inject constructor(
    private val repository: V5Repository,
    private val locationManager: GCLocationManager,
    private val permissionManager: PermissionManager,
    private val eventLiveData: EventLiveData,
    private val logEvent: (String, List<Pair<String, String>>) -> Unit
) : AppBaseViewModel() {

    companion object

    /**
     * componentPosition counts only components kept by the filter, so it can be lower than a
     * component's index in module.components.
     */
    fun buildModuleComponents(module: ExhibitModule, position: Int): List<ComponentUiData> {
        gcLogD(
            "module Info",
            "typeLabel: ${module.typeLabel}",
            "components typeLabel: ${module.components?.map { it.typeLabel.toString() }}"
        )
        val moduleTemplate = HomeTypeLabel.getTemplate(module.typeLabel)

        // A module with no component list yields an empty list.
        val components = module.components ?: return arrayListOf()

        // Only the first manual-input component produces the group buying list; later ones become empty
        var isGroupBuyingListAdded = false

        return components.filter {
            // In a MOTEL-template module without location permission, title, nearby-product and
            // "more" components are dropped; other modules keep every component.
            moduleTemplate != HomeTypeLabel.MOTEL || locationManager.isLocationPermission() || ComponentTypeLabel.getComponentType(it.typeLabel) !in listOf(
                ComponentTypeLabel.TITLE,
                ComponentTypeLabel.NEAR_PRODUCT,
                ComponentTypeLabel.MORE
            )
        }.mapIndexed { componentPosition, exhibitComponent ->
            createComponentUiData(
                module,
                position,
                componentPosition,
                exhibitComponent
            ) ?: when (ComponentTypeLabel.getComponentType(exhibitComponent.typeLabel)) {
                ComponentTypeLabel.PRODUCT_MANUAL_INPUT -> {
                    // Later manual-input components become Empty so the group buying list appears
                    // only once.
                    if (isGroupBuyingListAdded) {
                        ComponentUiData.Empty
                    } else {
                        // The first manual-input component stands for all of them: it gathers
                        // every PRODUCT_MANUAL_INPUT component of the unfiltered list, and it
                        // takes its landing value from the first API component, if there is one.
                        ComponentUiData.GroupBuyingProductList(components.firstOrNull { it.typeLabel == ComponentTypeLabel.API.typeLabel }?.api?.content?.landingValue).apply {
                            list.clearAndAddAll(components.filter { it.typeLabel == ComponentTypeLabel.PRODUCT_MANUAL_INPUT.typeLabel }
                                .mapIndexed { index, component ->
                                    HomeBuildingUiData.GroupBuying(component.convertHomeBuildingUiData()).apply {
                                        // When there is no product data, an empty string is
                                        // reported.
                                        reportProdData = this.data?.prodData ?: ""
                                    }.apply {
                                        // The report position is offset from the first
                                        // manual-input slot, e.g. componentPosition 2 and index 1
                                        // give 3.
                                        reportData = createExhibitReportData(
                                            module,
                                            component,
                                            component.textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.NAME.id },
                                            componentPosition + index,
                                            index
                                        ).apply {
                                            this.itemValue?.apply {
                                                // The sale flag is the inverse of soldOutYn.
                                                this.setIsSale(!component.soldOutYn)
                                                this.moduleIndex = position
                                            }
                                        }
                                    }
                                })

                            this.templateId = module.templateId
                            this.typeLabel = module.typeLabel
                            this.moduleIdx = position
                            // Setting the flag inside apply marks the list as added before any
                            // later manual-input component is mapped.
                            isGroupBuyingListAdded = true
                            this.logEvent = this@HomeViewModel.logEvent
                        }
                    }
                }
                else -> {
                    // Any other type that createComponentUiData left unhandled becomes Empty,
                    // tagged with its source component and module fields.
                    ComponentUiData.Empty.apply {
                        this.templateId = module.templateId
                        this.typeLabel = module.typeLabel
                        this.moduleIdx = position
                        this.tag = exhibitComponent
                        this.logEvent = this@HomeViewModel.logEvent
                    }
                }
            }
        }
    }

    /**
     * Title components of a RECOMMEND_PLACE module, and recommendation tab components, become a
     * recommendation tab; dividers share the module flow; every other type goes to
     * createComponentUiData.
     */
    fun createRecommendComponent(
        module: ExhibitModule,
        position: Int,
        componentPosition: Int,
        exhibitComponent: Component,
        isModuleShow: MutableStateFlow<Boolean>
    ): ComponentUiData? {
        val componentType = ComponentTypeLabel.getComponentType(exhibitComponent.typeLabel)
        return when (componentType) {
            ComponentTypeLabel.TITLE -> {
                // A title becomes a recommendation tab only in a RECOMMEND_PLACE module; in any
                // other module it is handled like an ordinary component.
                if (module.typeLabel == HomeTypeLabel.RECOMMEND_PLACE.typeLabel) {
                    exhibitComponent.isComponentExhibitYn {
                        createRecommendListUiData(
                            exhibitComponent,
                            module.components?.firstOrNull { component -> component.typeLabel == "title" }?.text?.contentValue,
                            module.id,
                            isModuleShow
                        )
                            .let {
                                val exhibitRecommendData = ComponentUiData.RecommendationProductTab(
                                    it
                                ).apply {
                                    this.templateId = module.templateId
                                    this.typeLabel = module.typeLabel
                                    // moduleIdx comes from module.index here rather than from
                                    // position, while position is passed to
                                    // getRecommendationPlaces.
                                    this.moduleIdx = module.index
                                    this.moduleId = module.id
                                    this.moduleSubTitle =
                                        module.components?.firstOrNull { component -> component.typeLabel == "title" }?.text?.contentValue
                                    this.tag = exhibitComponent
                                }

                                // Places are requested for the first tab, with preventFirstCalled
                                // set to true; a tab with no items passes null.
                                getRecommendationPlaces(
                                    exhibitRecommendData.uiData,
                                    exhibitRecommendData.uiData.tabItems.firstOrNull(),
                                    isModuleShow,
                                    preventFirstCalled = true,
                                    position,
                                    exhibitComponent.id,
                                    createRecommendGTMEvent(
                                        exhibitRecommendData.moduleSubTitle,
                                        exhibitRecommendData.uiData.tabItems.firstOrNull(),
                                        null,
                                        exhibitRecommendData.moduleId,
                                        exhibitComponent
                                    )
                                )

                                exhibitRecommendData
                            }
                    }
                } else {
                    return createComponentUiData(
                        module,
                        position,
                        componentPosition,
                        exhibitComponent
                    )
                }
            }
            ComponentTypeLabel.RECOMMENDATION_DIVIDER -> {
                ComponentUiData.RecommendationDivider(
                    RecommendDividerUiData(
                        isModuleShow
                    )
                )
            }
            ComponentTypeLabel.RECOMMENDATION_PRODUCT_TAB -> {
                exhibitComponent.isComponentExhibitYn {
                    createRecommendListUiData(
                        exhibitComponent,
                        module.components?.firstOrNull { component -> component.typeLabel == "title" }?.text?.contentValue,
                        module.id,
                        isModuleShow
                    )
                        .let {
                            val exhibitRecommendData = ComponentUiData.RecommendationProductTab(
                                it
                            ).apply {
                                this.templateId = module.templateId
                                this.typeLabel = module.typeLabel
                                this.moduleIdx = module.index
                                this.moduleId = module.id
                                this.moduleSubTitle =
                                    module.components?.firstOrNull { component -> component.typeLabel == "title" }?.text?.contentValue
                                this.tag = exhibitComponent
                            }

                            // This is the same place request as for a recommendation-place title,
                            // here made for a dedicated tab component.
                            getRecommendationPlaces(
                                exhibitRecommendData.uiData,
                                exhibitRecommendData.uiData.tabItems.firstOrNull(),
                                isModuleShow,
                                preventFirstCalled = true,
                                position,
                                exhibitComponent.id,
                                createRecommendGTMEvent(
                                    exhibitRecommendData.moduleSubTitle,
                                    exhibitRecommendData.uiData.tabItems.firstOrNull(),
                                    tab = null,
                                    exhibitRecommendData.moduleId,
                                    exhibitComponent
                                )
                            )

                            exhibitRecommendData
                        }
                }
            }
            else -> {
                return createComponentUiData(module, position, componentPosition, exhibitComponent)
            }
        }
    }

    /**
     * A null scheme is posted unchanged.
     */
    fun moveScheme(scheme: String?) {
        eventLiveData.postEvent(UiFlow.MoveScheme(scheme))
    }

    fun List<Component>?.createComponentsWithSchemes(
        module: ExhibitModule,
        position: Int,
    ): List<ComponentUiData> {
        // A null component list gives an empty result.
        this ?: return listOf()

        // One flow is shared by every component of the module, so the divider and the tabs show or
        // hide together.
        val isModuleShowFlow = MutableStateFlow(false)
        val componentUiDataList = arrayListOf<ComponentUiData>()

        // Results are collected straight into componentUiDataList, so an API component can see the
        // recommendation tabs added before it; API components themselves add nothing because they
        // map to null.
        return this.mapIndexedNotNullTo(componentUiDataList) { componentPosition, exhibitComponent ->
            if (ComponentTypeLabel.getComponentType(exhibitComponent.typeLabel) == ComponentTypeLabel.API) {
                // An API component supplies the empty-state schemes for the recommendation tabs built so far
                componentUiDataList.filterIsInstance<ComponentUiData.RecommendationProductTab>().forEach {
                    it.uiData.tabItems.also { tabItems ->
                        val count = tabItems.filter { it.landingValue.isNullOrEmpty().not() }
                        val apiComponentItems =
                            exhibitComponent.api?.contents?.filter { it.landingValue.isNullOrEmpty()
                                .not() }

                        // Schemes are attached only when the API component has exactly as many
                        // non-empty landing values as the tab has tabs with non-empty landing
                        // values.
                        if (apiComponentItems?.size == count.size) {
                            tabItems.forEachIndexed { index, recommendTabUiData ->
                                recommendTabUiData.emptyApiComponentsId =
                                    exhibitComponent.id
                                // The scheme is taken by tab index from the unfiltered API
                                // contents, so it can be null when that list is shorter than the
                                // tab list.
                                recommendTabUiData.emptyTextScheme =
                                    exhibitComponent.api?.contents?.getOrNull(index)?.landingValue

                                gcLogD(
                                    "HomeRecommendationModule",
                                    "setting landing scheme value = ${recommendTabUiData.emptyTextScheme}"
                                )
                            }
                        } else {
                            // The shared flow is set to false so the divider and the tabs already
                            // built for this module stay hidden.
                            isModuleShowFlow.value = false


                            // Returning here leaves the whole extension function, so one count
                            // mismatch drops every component of the module, including ones already
                            // built, not just this API entry.
                            return listOf()
                        }
                    }
                }

                null
            } else {
                createRecommendComponent(
                    module,
                    position,
                    componentPosition,
                    exhibitComponent,
                    isModuleShowFlow
                )
            }
        }
    }
}
