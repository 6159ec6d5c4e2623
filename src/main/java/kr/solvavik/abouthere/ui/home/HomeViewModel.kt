/*
 * Drives the home screen: it fetches the exhibit response, splits off the FLOATING module and
 * turns every other module and its components into ComponentUiData items published through
 * LiveData. Each item gets report data and, for some types, a GTM event built from the screen name
 * and code of the latest response, plus a logging callback. Recommendation modules fetch seller
 * cards per tab through v5Repository and fill a RecommendListUiData with either product cards or
 * an empty state. Pull-to-refresh combines a request-state flow with the refresh animation's state
 * flow and reacts to each pair of the two. Before refreshing, the device location is looked up
 * when GPS and permission allow, and the request goes out either way.
 */
package kr.solvavik.abouthere.ui.home

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.hackle.HackleMoloco
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.fillItems
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.usecase.AddressUseCase
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.HomeUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.preference.PreferencesManager
import com.solvavik.lib.hackle.isHackleVariationA
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessData
import kr.solvavik.lib.gclog.gcLogD
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductEmptyUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductImageUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductUiData
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.RecommendTabUiData
import kotlin.jvm.functions.Function2
import kr.solvavik.abouthere.base.extension.toLongOrNull
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.model.internal.ui.AreaCategoryUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.abouthere.model.type.ComponentTypeLabel
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDividerUiData
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.internal.convertHomeBuildingUiData
import kr.solvavik.abouthere.model.type.ContentTypeLabel
import android.app.Activity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.extension.takeUntilTimeout
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.analytics.event.HomeEvent
import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout
import kr.solvavik.abouthere.core.domain.model.GcErrorType
import kr.solvavik.abouthere.manager.analytics.FirebaseCrashReportManager
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.remote.network.BaseNetworkConfig
import kr.solvavik.abouthere.permission.PermissionKind

/**
 * Hilt builds this view model and injects the repositories, managers and the application context.
 * The BaseQualifier parameters select one binding of IUserManager and of FirebaseAction. The base
 * class supplies viewModelIn, which runs a flow and routes its result to the onSuccess and onError
 * handlers set in its block.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel @Inject constructor(
    @param:ApplicationContext internal val context: Context,
    private val exhibitRepository: ExhibitRepository,
    private val v5Repository: V5Repository,
    private val addressUseCase: AddressUseCase,
    private val preferencesManager: PreferencesManager,
    internal val locationManager: GCLocationManager,
    private val permissionManager: PermissionManager,
    private val analyticsManager: AnalyticsManager,
    @param:BaseQualifier internal val userManager: IUserManager,
    @param:BaseQualifier internal val firebaseAction: FirebaseAction
): AppBaseViewModel() {
    /**
     * screenName and screenCode are overwritten by onHomeSuccess with the response name and id.
     * createExhibitReportData and screenGCValue read them at build time, so items built before the
     * first response carry nulls here.
     */
    var screenName : String? = null
    var screenCode : Int? = null
    var selectedKey : String? = null

    private val _eventLiveData = EventLiveData<HomeEvent>()
    val eventLiveData: EventLiveData<HomeEvent>
        get() = _eventLiveData

    /**
     * Holds the collector that pullToRefresh launches. Each pull cancels and replaces it, and
     * refreshStop cancels it once a refresh has succeeded and its animation has finished.
     */
    private var refreshJob : Job? = null

    private val _homeItems = MutableListLiveData<HomeUiData>()
    val homeStateLiveData = _homeItems.asLiveData()

    /**
     * Holds the single row built from the FLOATING module by updateFloatingModule. It is exposed
     * read-only as floatingModule and keeps its previous value when no floating module arrives.
     */
    private val _recommendTabLiveData = MutableLiveData<HomeUiData?>()
    val floatingModule: LiveData<HomeUiData?> = _recommendTabLiveData

    private val _floatingShowMutable = MutableLiveData<Pair<Boolean, Boolean>>(false to false)
    val floatingShowData: LiveData<Pair<Boolean, Boolean>> = _floatingShowMutable

    private var exhibitModules = mutableListOf<ExhibitModule>()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and a new collector, the
     * combine in pullToRefresh, first receives only the latest state. pullToRefresh pushes Init
     * before collecting so that a Success left over from an earlier pull is not replayed as the
     * current result.
     */
    val refreshDataFlow = MutableSharedFlow<RefreshData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val refreshStateFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Notification badge count. Every LOGO item built in setHomeModule holds a reference to this
     * same LiveData in its count field, and updateNotificationCounts sets it to 0 for logged-out
     * users.
     */
    val countLiveData = MutableLiveData<Int>()

    /**
     * Taken once when the view model is created, from locationManager's own flow.
     */
    val isActivatedFakeGpsFlow = locationManager.isActivatedFakeGpsFlow()

    // Logs an appear event; home appear events are also reported to Moloco.
    val appearLogEvent: (TagCode?, Int?) -> Unit = { code, _ ->
        if (code is YH_AS.YH_AS_142) {
            // Only a YH_AS_142 code is forwarded to analyticsManager, with its category, tap,
            // index, module id, component id and subtitle copied field by field. Every code,
            // including null and non-142 codes, then goes to firebaseAction.logEvent. The Int
            // argument is ignored.
            analyticsManager.onLoad(
                HackleMoloco.MolocoHomeAppear(
                    code.category,
                    code.tap,
                    code.itemIndex,
                    code.modulesId,
                    code.componentsId,
                    code.subTitle
                )
            )
        }
        firebaseAction.logEvent(code)
    }

    /**
     * observeUser starts with construction, so login and logout changes are collected for as long
     * as viewModelScope lives.
     */
    init {
        observeUser()
    }

    /**
     * Each value emitted by addressUseCase.findAddress is handed to FindAddressOnSuccess. The
     * collection runs in viewModelScope and therefore stops when the view model is cleared. The
     * second argument is passed as false.
     */
    private fun findAddress(location: Location) {
        addressUseCase.findAddress(location, false)
            .onEach(FindAddressOnSuccess(this)::invoke)
            .launchIn(viewModelScope)
    }

    /**
     * Builds the floating row from one module. A null module posts nothing, so whatever row was
     * posted before stays visible.
     */
    fun updateFloatingModule(module: ExhibitModule?) {
        module?.let {
            // Every component goes through toComponentUiData with the CATEGORY label, whatever the
            // module's own type. A module without components yields an empty list before padding.
            val components = it.components?.mapIndexed { componentIndex, component ->
                toComponentUiData(
                    HomeTypeLabel.CATEGORY,
                    component,
                    componentIndex,
                    exhibitModule = it,
                    moduleIndex = it.index
                )
            } ?: arrayListOf()

            // postValue lets this run off the main thread. Missing colSize and rowSize both
            // default to 1, and the row is padded with blank Category items using the same
            // colSize.
            _recommendTabLiveData.postValue(
                HomeUiData(
                    HomeTypeLabel.FLOATING,
                    it.templateKey,
                    it.colSize ?: 1,
                    it.rowSize ?: 1,
                    components.fillItems(
                        it.colSize ?: 1,
                        ComponentUiData.Category(null, null, null, null)
                    )
                )
            )
        }
    }

    /**
     * HACKLE_POC names the module that setHomeModule and toComponentUiData replace with an empty
     * item for variation A. Both checks compare against the literal string rather than this
     * constant.
     */
    companion object {
        const val HACKLE_POC = "hackle_poc"

        /**
         * Keeps the value only when the condition holds. For example, takeIfTrue(true, "5000")
         * gives "5000" and takeIfTrue(false, "5000") gives null.
         */
        @JvmStatic
        fun takeIfTrue(condition: Boolean, value: String?): String? = if (condition) value else null

        /**
         * The mirror of takeIfTrue: takeIfFalse(true, "5000") gives null and takeIfFalse(false,
         * "5000") gives "5000".
         */
        @JvmStatic
        fun takeIfFalse(condition: Boolean, value: String?): String? = if (condition) null else value
    }

    /**
     * The main home list. setHomeModule replaces its whole content on each call, and it is exposed
     * as homeList and, through that, as module.
     */
    val homeItems = MutableListLiveData<ComponentUiData>()

    val homeList: LiveData<List<ComponentUiData>> = homeItems.asLiveData()

    /**
     * This lambda is attached to each item built by setHomeModule, createComponentUiData and the
     * fallbacks of buildModuleComponents, and through onLogEvent to each item from
     * toComponentUiData.
     */
    val logEvent: (TagCode?, Int?) -> Unit = { _, _ -> }

    var hackleUserId: String? = null
        private set

    // Turns the exhibit modules into home list items and publishes them to the home list.
    fun setHomeModule(modules: List<ExhibitModule>?) {
        // Logs each module's name and typeLabel before any filtering, so modules that are dropped
        // below still show up here.
        gcLogD("modulesInfo: ${modules?.map { "${it.name}, ${it.typeLabel}" }}")

        // Returning here leaves homeItems untouched, so an empty or missing module list keeps the
        // previous home content on screen.
        if (modules.isNullOrEmpty()) return

        // Drops the modules that should not be shown for the current user state
        val healthCheckModules = modules.filterNot {
            // A true result drops the module. LOCATION_AGREE stays only when the stored location
            // flag is false, and a missing flag counts as true. SIGN_UP stays only for logged-out
            // users. BUSINESS_USER_COMPANY_NAME stays only for a logged-in B2B user. PUSH stays
            // only when the user is logged in, notifications are enabled and marketing push is not
            // agreed. Any other module is dropped only when its typeLabel is null.
            when (it.typeLabel) {
                HomeTypeLabel.LOCATION_AGREE.typeLabel -> preferencesManager.getBoolean(
                    "pref_pms_location_set",
                    true
                )
                HomeTypeLabel.SIGN_UP.typeLabel -> userManager.isLogin()
                HomeTypeLabel.BUSINESS_USER_COMPANY_NAME.typeLabel -> !userManager.isLogin() || !userManager.isB2b
                HomeTypeLabel.PUSH.typeLabel -> !userManager.isLogin() || !CommonUtil.isNotificationEnabled(
                    context
                ) || userManager.isMarketingPushAgree
                else -> it.typeLabel == null
            }
        }

        val homeModules = healthCheckModules.mapNotNull { module ->
            gcLogD("module typeLabel: ${module.typeLabel}")
            when (module.typeLabel) {
                HomeTypeLabel.LOGO.typeLabel -> {
                    // Only components with exhibitYn set are shown. The inner Image and the outer
                    // Logo both get the module's template id, index, label and the component as
                    // tag. The Logo also shares countLiveData, and repeatCount falls back to 1
                    // when the image content is missing.
                    module.components?.filter { it.exhibitYn }?.map { data ->
                        ComponentUiData.Logo(
                            image = ComponentUiData.Image(
                                ratio = data.image?.ratio,
                                imageUrl = data.image?.contentValue,
                                landingUrl = null
                            ).apply {
                                this.templateId = module.templateId
                                this.moduleIdx = module.index
                                this.typeLabel = module.typeLabel
                                this.tag = data
                            },
                            repeatCount = data.image?.content?.repeatCount() ?: 1
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = data
                            this.count = countLiveData
                        }
                    }
                }
                HomeTypeLabel.BUSINESS_USER_COMPANY_NAME.typeLabel -> {
                    // One item per exhibited component. Each one shows userManager.companyName as
                    // read at build time, so a later company name change needs another
                    // setHomeModule call.
                    module.components?.filter { it.exhibitYn }?.map { data ->
                        ComponentUiData.BusinessUserCompanyName(
                            BusinessData(userManager.companyName)
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = data
                        }
                    }
                }
                HomeTypeLabel.CATEGORY.typeLabel -> {
                    // All exhibited components of the module become categories inside one
                    // CategoryMenu, so the whole menu is a single home list item.
                    module.components?.filter { it.exhibitYn }?.let { rows ->
                        val items = rows.mapIndexed { index, data ->
                            ComponentUiData.Category(
                                data.badgeImage?.takeIf { it.contents != null }?.let { backgroundImage ->
                                    ComponentUiData.Image(
                                        ratio = backgroundImage.ratio,
                                        imageUrl = backgroundImage.contentValue,
                                        landingUrl = backgroundImage.content?.landingValue
                                    ).apply {
                                        this.templateId = module.templateId
                                        this.moduleIdx = module.index
                                        this.typeLabel = module.typeLabel
                                        this.tag = data
                                    }
                                },
                                data.image?.takeIf { FileExtensionHelper.isImage(it.contentValue) }
                                    ?.run {
                                        ComponentUiData.Image(
                                            ratio = data.image?.ratio,
                                            imageUrl = data.image?.contentValue,
                                            landingUrl = data.image?.content?.landingValue
                                        ).apply {
                                            this.templateId = module.templateId
                                            this.moduleIdx = module.index
                                            this.typeLabel = module.typeLabel
                                            this.tag = data
                                        }
                                    },
                                null,
                                data.text?.let {
                                    ComponentUiData.Text(
                                        false,
                                        it.contentValue,
                                    ).apply {
                                        this.templateId = module.templateId
                                        this.moduleIdx = module.index
                                        this.typeLabel = module.typeLabel
                                        this.tag = data
                                    }
                                },
                                false,
                                repeatCount = data.image?.content?.repeatCount() ?: 1
                            ).apply {
                                this.templateId = module.templateId
                                this.moduleIdx = module.index
                                this.typeLabel = module.typeLabel
                                this.tag = data
                                // The report index is the position among exhibited components, not
                                // among all components. The GTM item is the image content id as a
                                // string, which becomes "null" when that id is missing.
                                this.reportData = createExhibitReportData(
                                    module,
                                    data,
                                    data.image?.content,
                                    index = index,
                                )

                                this.gtmEvent = YH_AS.YH_AS_2(
                                    item = data.image?.content?.id.toString(),
                                    itemName = data.name,
                                    itemIndex = index.toString(),
                                    modulesId = module.id.toString(),
                                    modulesName = module.name
                                )
                            }
                        }

                        // Pads the menu with empty categories up to the column count
                        items.fillItems(module.colSize ?: 4,
                            ComponentUiData.Category(null, null, null, null)).let {
                            // The menu takes its tag from the first padded category, and the
                            // module's colSize, defaulting to 4, sizes both the padding and the
                            // menu.
                            listOf(
                                ComponentUiData.CategoryMenu(
                                    colSize = module.colSize ?: 4,
                                    categories = it
                                ).apply {
                                    this.templateId = module.templateId
                                    this.moduleIdx = module.index
                                    this.typeLabel = module.typeLabel
                                    this.tag = it.firstOrNull()?.tag
                                }
                            )
                        }
                    }
                }
                HomeTypeLabel.THEME_CAROUSEL.typeLabel -> {
                    // Images come from the first component that has an image and texts from the
                    // first that has text. These may be the same component.
                    val images: Component? =
                        module.components?.firstOrNull { it.image != null }
                    val texts: Component? =
                        module.components?.firstOrNull { it.text != null }

                    val imageList = images?.image?.contents.orEmpty()
                    val textList = texts?.text?.contents.orEmpty()
                    // zip pairs images and texts by position and stops at the shorter list. For
                    // example, 12 images and 11 texts give 11 pairs, and take(10) below keeps 10
                    // carousel items. If either list is empty, the branch returns null and the
                    // module is dropped.
                    val items = imageList.zip(textList)

                    if (items.isNullOrEmpty()) null
                    else listOf(
                        ComponentUiData.ThemeCarouselTitle(
                            text = ComponentUiData.Text(
                                text = module.titleText?.content?.value,
                            )
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                        },
                        ComponentUiData.ThemeCarousel(
                            items.mapIndexed { index, pair ->
                                ComponentUiData.ThemeCarouselItem(
                                    imagePath = pair.first.value.orEmpty(),
                                    title = pair.second.value,
                                    landingValue = pair.first.landingValue
                                ).apply {
                                    this.templateId = module.templateId
                                    this.moduleIdx = module.index
                                    this.typeLabel = module.typeLabel
                                    // The report data is built from the text component and the
                                    // text content, while the tag and the GTM componentsId come
                                    // from the image component.
                                    this.reportData = createExhibitReportData(
                                        module,
                                        texts,
                                        pair.second,
                                        componentIndex = index,
                                    )
                                    // The GTM item is the image content's id, and itemName is the
                                    // paired text's value.
                                    this.gtmEvent = YH_AS.YH_AS_23(
                                        item = pair.first.id.toString(),
                                        itemName = pair.second.value,
                                        itemIndex = index.toString(),
                                        componentsId = images?.id.toString(),
                                        modulesId = module.id.toStringOrNull(),
                                        subTitle = module.titleText?.contentValue
                                    )
                                    this.tag = images
                                }
                            }.take(10)
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = images
                        }
                    )
                }
                HomeTypeLabel.MAIN_BANNER.typeLabel -> {
                    // Each exhibited component becomes its own Banners item, so a module with two
                    // banner components shows two separate carousels.
                    module.components?.filter { it.exhibitYn }?.mapIndexed { index, data ->
                        ComponentUiData.Banners(
                            ratio = data.image?.ratio,
                            banners = data.image?.contents?.mapIndexed { idx, contents ->
                                Banner(
                                    bannerImg = contents.value,
                                    scheme = contents.landingValue,
                                ).apply {
                                    // The banner's report index is its position in this
                                    // component's image contents. The module index and the image's
                                    // id and name are copied into itemValue, and the section is
                                    // overridden for promotions.
                                    this.reportData = createExhibitReportData(
                                        module,
                                        data,
                                        contents,
                                        index = idx
                                    ).apply {
                                        this.itemValue?.apply {
                                            this.moduleIndex = module.index
                                            this.componentCode = data.image?.id
                                            this.componentName = data.image?.name
                                        }
                                        this.headerValue?.section = "promotion_sec"
                                    }

                                    this.gtmEvent = YH_AS.YH_AS_7(
                                        item = contents.id.toString(),
                                        itemIndex = idx.toString(),
                                        componentsId = data.id.toString(),
                                        landingValue = contents.landingValue
                                    )
                                }
                            }
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = data
                            // The Banners item also carries report data for its see-all button,
                            // built from the module alone and then filled by hand. For a component
                            // with id 42, sType becomes "42.all".
                            this.reportData = createExhibitReportData(module)
                                .apply {
                                    this.headerValue?.section = "promotion_sec"
                                    this.headerValue?.item = "see_all_btn"
                                    this.pgMeta?.type = "promotion"
                                    this.pgMeta?.sType = "${data.id}.all"
                                }
                        }
                    }
                }
                // These four labels share image handling, and only PUSH and SIGN_UP attach a GTM
                // event below.
                HomeTypeLabel.SIMPLE_BANNER.typeLabel,
                HomeTypeLabel.SIGN_UP.typeLabel,
                HomeTypeLabel.LOCATION_AGREE.typeLabel,
                HomeTypeLabel.PUSH.typeLabel,
                -> {
                    // For the module named hackle_poc, variation A replaces the whole module with
                    // a single Empty item whatever its components are. hackleVariation holds the
                    // value stored by the latest onHomeSuccess.
                    if (module.name == "hackle_poc" && hackleVariation.isHackleVariationA())
                        listOf(ComponentUiData.Empty)
                    else
                        module.components?.filter { it.exhibitYn }?.mapIndexed { index, data ->
                            ComponentUiData.Image(
                                ratio = data.image?.ratio,
                                imageUrl = data.image?.contentValue,
                                landingUrl = data.image?.content?.landingValue
                            ).apply {
                                this.templateId = module.templateId
                                this.moduleIdx = module.index
                                this.typeLabel = module.typeLabel
                                this.tag = data
                                this.reportData = createExhibitReportData(
                                    module,
                                    data,
                                    data.image?.content,
                                    componentIndex = index,
                                )

                                this.gtmEvent = when (module.typeLabel) {
                                    HomeTypeLabel.PUSH.typeLabel -> {
                                        YH_AS.YH_AS_12
                                    }
                                    HomeTypeLabel.SIGN_UP.typeLabel -> {
                                        YH_AS.YH_AS_79
                                    }
                                    else -> null
                                }

                            }
                        }
                }
                HomeTypeLabel.COUPON_EVENT.typeLabel -> {
                    // Each exhibited component becomes one CouponEvent whose report index is its
                    // exhibited position.
                    module.components?.filter { it.exhibitYn }?.let { rows ->
                        val items = arrayListOf<ComponentUiData.CouponEvent>().apply {
                            rows.forEachIndexed { index, data ->
                                add(
                                    ComponentUiData.CouponEvent(
                                        imageUrl = data.image?.contentValue,
                                        landingUrl = data.image?.content?.landingValue,
                                    ).apply {
                                        this.templateId = module.templateId
                                        this.moduleIdx = module.index
                                        this.typeLabel = module.typeLabel
                                        this.tag = data
                                        this.reportData = createExhibitReportData(
                                            module,
                                            data,
                                            data.image?.content,
                                            index = index
                                        )
                                    }
                                )
                            }
                        }

                        // isRequireGrid receives a CouponGridCreator over the built items. When it
                        // yields null, the flat list of coupon items is used instead.
                        module.isRequireGrid(CouponGridCreator(items, module)) ?: items
                    }
                }
                HomeTypeLabel.COPYRIGHT.typeLabel -> {
                    listOf(
                        ComponentUiData.Copyright().apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                        }
                    )
                }
                HomeTypeLabel.RECENT_PRODUCT.typeLabel -> {
                    // These branches hand building to factory objects that hold the module and
                    // this view model. isExhibitYn decides whether they run.
                    module.isExhibitYn(RecentComponentsFactory(module, this))
                }
                HomeTypeLabel.BLACK.typeLabel -> {
                    module.isExhibitYn(TitleCategoryComponentsFactory(module, this))
                }
                HomeTypeLabel.PROMOTION.typeLabel -> {
                    module.isExhibitYn(PromotionComponentsFactory(module, this))
                }
                HomeTypeLabel.EVENT_LIST.typeLabel -> {
                    module.isExhibitYn(ModuleEventListLambda(module, this))
                }
                HomeTypeLabel.RECOMMEND_PLACE.typeLabel -> {
                    // Recommendation modules go through createComponentsWithSchemes, with the
                    // module's assigned index as position.
                    module.isExhibitYn {
                        module.components.createComponentsWithSchemes(
                            module,
                            module.index)
                    }
                }
                HomeTypeLabel.MOTEL.typeLabel,
                HomeTypeLabel.HOTEL.typeLabel,
                HomeTypeLabel.PENSION.typeLabel,
                HomeTypeLabel.GUEST.typeLabel,
                HomeTypeLabel.MANGO.typeLabel,
                HomeTypeLabel.RECOMMENDATION_PRODUCT.typeLabel,
                HomeTypeLabel.EVENT_TIME_SPECIAL_PRICE.typeLabel,
                -> {
                    // These product-style labels all use buildModuleComponents, which maps each
                    // component by its own component type.
                    module.isExhibitYn {
                        buildModuleComponents(module, module.index)
                    }
                }
                else -> null
            }
        }.flatten()

        // The logging callback is set on every produced item, then the whole list replaces
        // homeItems in one step.
        homeModules.onEach {
            it.logEvent = logEvent
        }.let {
            homeItems.clearAndAddAll(it)
        }
    }

    private val _uiState: MutableLiveData<Any?> = MutableLiveData()

    val uiState: LiveData<Any?> = _uiState

    val uiEvent: LiveData<Any?> = MutableLiveData()

    /**
     * Switches one recommendation list to its empty state for the given tab.
     */
    fun showEmptyRecommendUi(uiData: RecommendListUiData, tabItem: RecommendListUiData.RecommendTabUiData, recommendGTMEvent: RecommendGTMEvent) {
        uiData.run {
            // Products are cleared before the empty data is set. The empty view's action is an
            // EmptyRecommendUiClick bound to this tab and to its GTM callbacks.
            recommendProducts = persistentListOf()
            emptyUiData = RecommendProductEmptyUiData(
                schemeAction = EmptyRecommendUiClick(tabItem, recommendGTMEvent, this@HomeViewModel)
            ).also {
                gcLogD("HomeRecommendationModule", "make emptyUiData = ${it.hashCode()}")
            }
        }
    }

    /**
     * Fills one recommendation list with seller cards from the response. Each card gets its price
     * layout from the category, a click handler, a stable key and an appear event.
     */
    fun showRecommendPlace(
        uiData: RecommendListUiData,
        response: SellerCardsResponse,
        category: Int?,
        tabTitle: String?,
        moduleIndex: Int?,
        componentIndex: Int?,
        recommendGTMEvent: RecommendGTMEvent
    ) {
        uiData.run {

            // Clearing emptyUiData hides any empty state shown for an earlier tab.
            emptyUiData = null
            // A response without items yields an empty persistent list. The name falls back to an
            // empty string, and the review count is passed only when the count is above 0.
            recommendProducts = response.items?.mapIndexed { idx, items ->
                RecommendProductUiData(
                    imageUiData = RecommendProductImageUiData(items.place?.meta?.firstImage, null),
                    titleUiData = RecommendProductTitleUiData(
                        name = items.place?.meta?.name ?: "",
                        rateString = items.place?.meta?.review?.rate?.toString(),
                        reviewCount = items.place?.meta?.review?.takeIf { it.count ?: 0 > 0 }?.reviewCount,
                        address = items.place?.meta?.address?.address
                    ),
                    priceUiData = RecommendProductPriceUiData(
                        placeType =
                            if (category != CategoryConst.MOTEL.categoryId) {// stay
                                // Any category other than the motel one, including null, gets the
                                // stay-only layout. In every price block, originalPrice is filled
                                // only when isDiscountRate is true.
                                RecommendProductPriceUiData.PlaceType.NonBH(
                                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.stay?.price?.getPrice(),
                                        originalPrice = if(items.place?.room?.stay?.price?.isDiscountRate() == true) items.place?.room?.stay?.price?.getOriginPrice() else null,
                                        soldOutText = items.place?.room?.stay?.soldOut?.text
                                    ),
                                )
                            } else { // rental
                                // The motel layout shows both a rent price and a stay price.
                                // rentTime is formatted only when the maximum use time is above 0,
                                // and otherwise stays null.
                                RecommendProductPriceUiData.PlaceType.BH(
                                    rentTime = items.place?.room?.rent?.placeMaxUseTime?.takeIf { it.toInt() > 0 }?.let { maxUseTime ->
                                        context.getString(R.string.main_recommend_bh_rental_time_format, maxUseTime.toInt())
                                    },
                                    rentPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.rent?.price?.getPrice(),
                                        originalPrice = if(items.place?.room?.rent?.price?.isDiscountRate() == true) items.place?.room?.rent?.price?.getOriginPrice() else null,
                                        soldOutText = items.place?.room?.rent?.soldOut?.text
                                    ),
                                    stayPrice = RecommendProductPriceUiData.PlaceType.PriceInfo(
                                        price = items.place?.room?.stay?.price?.getPrice(),
                                        originalPrice = if(items.place?.room?.stay?.price?.isDiscountRate() == true) items.place?.room?.stay?.price?.getOriginPrice() else null,
                                        soldOutText = items.place?.room?.stay?.soldOut?.text
                                    ),
                                )
                            }
                    )
                ).apply {
                    // A click on the card goes to RecommendPlaceClick with the item, the tab's GTM
                    // callbacks and the full response.
                    onProductClick = RecommendPlaceClick(items, recommendGTMEvent, this@HomeViewModel, response)
                }.let {
                    // The wrapper key joins the place id and the list position. For example, place
                    // id 123 at position 0 gives "RecommendProductUiData1230", so the same place
                    // at two positions still gets distinct keys.
                    ComponentUiData.RecommendationProductTab.RecommendProductUiDataWrapper(
                        AnyValue("RecommendProductUiData${items.place?.meta?.id}$idx"),
                        it
                    )
                }.apply {
                    // The appear event carries the card's position, category, tab title and ids.
                    // appearLogEvent logs it when the card appears.
                    appear.gtmEvent = createEliteRecommendAppearEvent(
                        appearIndex = idx,
                        category = category,
                        tabTitle = tabTitle,
                        sellerCardItem = items,
                        moduleIndex = moduleIndex,
                        componentIndex = componentIndex
                    )
                    appear.logEvent = appearLogEvent
                }
            }?.toPersistentList() ?: persistentListOf()

        }
    }

	val homeLiveData: MutableLiveData<*> = MutableLiveData<Any?>()

	/**
	 * Declared after logEvent, so it holds that same lambda. toComponentUiData attaches it to
	 * every item it builds.
	 */
	val onLogEvent: (TagCode?, Int?) -> Unit = logEvent

	/**
	 * Builds one item for one component from a fixed home type label, and updateFloatingModule is
	 * its caller. moduleIndex is used only in the MAIN_BANNER branch. Labels not listed give
	 * Empty, which still gets the tag and logging callback at the end.
	 */
	fun toComponentUiData(
		typelabel: HomeTypeLabel,
		component: Component,
		componentIndex: Int,
		exhibitModule: ExhibitModule,
		moduleIndex: Int
	): ComponentUiData {
		val data: ComponentUiData
		when (typelabel) {
			HomeTypeLabel.PUSH, HomeTypeLabel.SIGN_UP, HomeTypeLabel.SIMPLE_BANNER, HomeTypeLabel.LOCATION_AGREE -> {
				var gtmEvent: YH_AS? = null
				// The hackle test module is hidden for users in variation A
				if (exhibitModule.name == "hackle_poc" && hackleVariation.isHackleVariationA()) {
					return ComponentUiData.Empty
				}
				// Here the component position fills createExhibitReportData's componentIndex and
				// index stays 0. The CATEGORY and COUPON_EVENT branches pass it as index instead.
				val contents = component.image?.content
				val ratio = component.image?.ratio
				val contentValue = component.image?.contentValue
				val landingValue = component.image?.content?.landingValue
				data = ComponentUiData.Image(ratio, contentValue, landingValue)
				data.reportData = createExhibitReportData(exhibitModule, component, contents, componentIndex)
				// Only push and sign-up images get a GTM event; the others build the same image data
				// with gtmEvent left null.
				when (typelabel) {
					HomeTypeLabel.PUSH -> gtmEvent = YH_AS.YH_AS_12
					HomeTypeLabel.SIGN_UP -> gtmEvent = YH_AS.YH_AS_79
					else -> {}
				}
				data.gtmEvent = gtmEvent
			}
			// Logo images get no landing URL, report data or GTM event.
			HomeTypeLabel.LOGO -> {
				val ratio = component.image?.ratio
				val contentValue = component.image?.contentValue
				val logoImage = ComponentUiData.Image(ratio, contentValue, null)
				data = ComponentUiData.Logo(logoImage)
			}
			HomeTypeLabel.CATEGORY -> {
				// A badge is built only when the badge image exists and has contents, matching the
				// rule in setHomeModule.
				val badgeImage = component.badgeImage
				val badge = if (badgeImage != null && badgeImage.contents != null) {
					val ratio = component.badgeImage?.ratio
					val contentValue = component.badgeImage?.contentValue
					val landingValue = component.badgeImage?.content?.landingValue
					ComponentUiData.Image(ratio, contentValue, landingValue)
				} else {
					null
				}
				// A non-image file leaves the category image null even when the component has an
				// image.
				val image = if (component.image != null) {
					if (FileExtensionHelper.isImage(component.image?.contentValue)) {
						val ratio = component.image?.ratio
						val contentValue = component.image?.contentValue
						val landingValue = component.image?.content?.landingValue
						ComponentUiData.Image(ratio, contentValue, landingValue)
					} else {
						null
					}
				} else {
					null
				}
				val text = if (component.text != null) {
					ComponentUiData.Text(false, component.text?.contentValue)
				} else {
					null
				}
				// A missing image content gives a repeat count of 1.
				val repeatCount = component.image?.content?.repeatCount() ?: 1
				data = ComponentUiData.Category(badge, image, null, text, false, repeatCount)
				data.reportData = createExhibitReportData(exhibitModule, component, component.image?.content, index = componentIndex)
				val contentId = component.image?.content?.id.toString()
				// The GTM content id is the image content id as a string, which becomes "null"
				// when it is absent.
				data.gtmEvent = YH_AS.YH_AS_5(contentId, component.name, componentIndex.toString())
			}
			HomeTypeLabel.COUPON_EVENT -> {
				val contentValue = component.image?.contentValue
				val landingValue = component.image?.content?.landingValue
				data = ComponentUiData.CouponEvent(contentValue, landingValue)
				data.reportData = createExhibitReportData(exhibitModule, component, component.image?.content, index = componentIndex)
			}
			HomeTypeLabel.MAIN_BANNER -> {
				val ratio = component.image?.ratio
				// The banner list is null when the image has no contents. Each banner's report
				// index is its position in that list.
				val list = component.image?.contents?.mapIndexed { i, contents ->
					val banner = Banner(contents.value, contents.landingValue)
					val reportData = createExhibitReportData(exhibitModule, component, contents, index = i)
					val itemValue = reportData.itemValue
					// itemValue can be null on the report data, and then the module index and
					// component fields are not set.
					if (itemValue != null) {
						itemValue.moduleIndex = moduleIndex
						itemValue.componentCode = component.image?.id
						itemValue.componentName = component.image?.name
					}
					reportData.headerValue?.section = "promotion_sec"
					banner.reportData = reportData
					banner.gtmEvent = YH_AS.YH_AS_7(
						contents.id.toString(),
						i.toString(),
						component.id.toString(),
						contents.landingValue
					)
					banner
				}
				data = ComponentUiData.Banners(ratio, list)
				// Report data for the see-all button. For component id 7, sType becomes "7.all".
				val reportData = createExhibitReportData(exhibitModule)
				reportData.headerValue?.section = "promotion_sec"
				reportData.headerValue?.item = "see_all_btn"
				reportData.pgMeta?.type = "promotion"
				reportData.pgMeta?.sType = "${component.id}.all"
				data.reportData = reportData
			}
			HomeTypeLabel.COPYRIGHT -> data = ComponentUiData.Copyright()
			else -> data = ComponentUiData.Empty
		}
		// Every result, Empty included, gets the component as tag and the shared logging callback.
		data.tag = component
		data.logEvent = onLogEvent
		return data
	}

    /**
     * 플로팅 노출 상태 값
     */
    private val floatingShowMutable = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * Builds the appear event for one seller card. A motel category fills the rent and stay info
     * fields, and any other category fills the plain price and status fields, with the rest left
     * null.
     */
    private fun createEliteRecommendAppearEvent(
        appearIndex: Int,
        category: Int?,
        tabTitle: String?,
        sellerCardItem: SellerCardsResponse.Item,
        moduleIndex: Int?,
        componentIndex: Int?,
    ) : YH_AS.YH_AS_163 {
        // A null category is not the motel one, so it uses the non-motel fields.
        val isMotel = category == CategoryConst.MOTEL.categoryId

        val sellerCardPlace = sellerCardItem.place
        val placeId = sellerCardPlace?.meta?.id?.toString()
        val sellerCardIndex = appearIndex.toString()

        val placeName = sellerCardPlace?.meta?.name ?: ""
        // The rating is sent only when the review says to show it and its text is not blank.
        val rating = sellerCardPlace?.meta?.review?.let { review ->
            if (review.isShowRate()) {
                review.rate?.toString()?.takeIfNotBlank()
            } else null
        }
        // The review count is sent only when it is above 0. Zero or missing gives null.
        val reviewCount = sellerCardPlace?.meta?.review?.count?.takeIf { it>0 }?.toString()
        val address = sellerCardPlace?.meta?.address?.address

        val motelStayPrice = sellerCardPlace?.room?.stay?.price
        // The strike price is "0" when there is no discount, no price, or no strike price. For
        // example, a discounted stay with strikePrice 80000 and discountPrice 60000 gives "80000"
        // and "60000".
        val motelStayInitialPrice = if (motelStayPrice?.isDiscountRate() == true) {  motelStayPrice.strikePrice?.toString() ?: "0" } else { "0" }
        val motelStayDiscountPrice = motelStayPrice?.discountPrice?.toString() ?: "0"
        val motelMotelStaySoldOut = sellerCardPlace?.room?.stay?.soldOut?.text

        val rentPrice = sellerCardPlace?.room?.rent?.price
        val motelRentInitialPrice = if (rentPrice?.isDiscountRate() == true) { rentPrice.strikePrice?.toString() ?: "0" } else {  "0" }
        val motelRentDiscountPrice = rentPrice?.discountPrice?.toString() ?: "0"
        // A maximum use time of 4 gives the rent label, a space and the formatted time text. A
        // time of 0 or a missing time gives the rent label alone.
        val motelRentTime = sellerCardPlace?.room?.rent?.placeMaxUseTime?.toInt()?.takeIf { it > 0 }?.let {
            context.getString(R.string.motel_rent) + " " + context.getString(R.string.main_recommend_bh_rental_time_format, it)
        } ?: context.getString(R.string.motel_rent)
        val motelRentSoldOut = sellerCardPlace?.room?.rent?.soldOut?.text

        // The motel stay info reuses the stay strike price, price and sold-out text computed
        // above.
        val generalInitialPrice = motelStayInitialPrice
        val generalDiscountPrice = motelStayDiscountPrice
        val motelStay = context.getString(R.string.motel_stay)
        val motelSoldOut = motelMotelStaySoldOut

        // takeIfTrue and takeIfFalse route each value by isMotel. For a non-motel card,
        // itemStrikePrice and itemPrice carry the stay prices and every rent or stay info field is
        // null. For a motel card, the reverse holds.
        return YH_AS.YH_AS_163(
            title = "ExampleApp",
            page = "home",
            section = "elite_recommend_sec",
            action = "appear",
            funnel = "home",
            service = "YG",
            item = placeId,
            itemType = "sellercard",
            itemIndex = sellerCardIndex,
            tab = tabTitle,
            parentId = placeId,

            parentName = placeName,
            itemRate = rating,
            itemReviewCount = reviewCount,
            itemLocation = address,

            itemStrikePrice = takeIfFalse(isMotel, motelStayInitialPrice),
            itemPrice = takeIfFalse(isMotel, motelStayDiscountPrice),
            itemStatus = takeIfFalse(isMotel, motelMotelStaySoldOut),
            itemRentInfoStrikePrice = takeIfTrue(isMotel, motelRentInitialPrice),
            itemRentInfoPrice = takeIfTrue(isMotel, motelRentDiscountPrice),
            itemRentInfoScheduleInfo = takeIfTrue(isMotel, motelRentTime),
            itemRentInfoStatus = takeIfTrue(isMotel, motelRentSoldOut),
            itemStayInfoStrikePrice = takeIfTrue(isMotel, generalInitialPrice),
            itemStayInfoPrice = takeIfTrue(isMotel, generalDiscountPrice),
            itemStayInfoScheduleInfo = takeIfTrue(isMotel, motelStay),
            itemStayInfoStatus = takeIfTrue(isMotel, motelSoldOut),

            modulesId = moduleIndex?.toString(),
            componentsId = componentIndex?.toString()
        )
    }

    /**
     * Reads the location manager's current location on each access. Nothing is cached.
     */
    val myLocation: Location
        get() = locationManager.myLocation

    /**
     * Builds a new ItemValue on each access from the current screen name and code.
     */
    val screenGCValue: ItemValue
        get() = ItemValue()
            .setScreenName(screenName)
            .setScreenCode(screenCode)

    /**
     * Posts the floating visibility pair, which the screen reads through floatingVisible.
     */
    fun isShowFloating(pair: Pair<Boolean, Boolean>) {
        floatingShowMutable.postValue(pair)
    }

    /**
     * Builds one recommendation tab list from the component's API text contents. The module's show
     * flag is shared with the divider and with fetch results.
     */
    private fun createRecommendListUiData(
        component: Component,
        moduleSubTitle: String?,
        moduleId: Int?,
        isModuleShow: MutableStateFlow<Boolean>
    ): RecommendListUiData {
        // Contents with a blank landing value are skipped, and keys count only the kept tabs. For
        // example, contents A with "x", B blank and C with "y" give tab "0" for A and tab "1" for
        // C.
        val tabItems = component.apiText?.contents?.filter { it.landingValue.isNullOrBlank().not() }
            ?.mapIndexed { index, contents ->
            RecommendTabUiData(TabItem.Expandable(key = index.toString(), title = contents.value ?: ""),
                contents.landingValue,
                contents.contentType)
        }?.toPersistentList() ?: persistentListOf()

        // The first tab starts selected, and the list sees the show flag only as a read-only
        // StateFlow.
        return RecommendListUiData(
            _selectedTabIndex = 0,
            tabItems = tabItems,
            isModuleShow = isModuleShow.asStateFlow()).apply {
            // The first callback argument is ignored. A tab click fetches places for the clicked
            // tab with isInit false and builds a fresh GTM event that records both the clicked tab
            // and the previous one.
            onTabClick = { _, clickedTabItem, prevTabItem ->
               getRecommendationPlaces(
                    tabItem = clickedTabItem,
                    isModuleShow = isModuleShow,
                   isInit = false,
                   moduleIndex = moduleId,
                   componentIndex = component.id,
                   recommendGTMEvent = createRecommendGTMEvent(
                       moduleSubTitle = moduleSubTitle,
                       clickedTabItem = clickedTabItem,
                       prevTabItem = prevTabItem,
                       moduleId = moduleId,
                       component = component
                   ))
            }
        }
    }

    /**
     * Maps one component to an item by its component type, using the module for labels and report
     * data. Types without a branch, such as PRODUCT_MANUAL_INPUT and API, return null so that
     * buildModuleComponents can pick a fallback. Every non-null result gets the logging callback.
     */
    fun createComponentUiData(
        module: ExhibitModule,
        moduleIndex: Int,
        componentIndex: Int,
        component: Component
    ): ComponentUiData? {
        // homeType is used only by the IMAGE_TASTE branch to choose a GTM event.
        val homeType = HomeTypeLabel.getTemplate(module.typeLabel)
        val componentType = ComponentTypeLabel.getComponentType(component.typeLabel)

        return when (componentType) {
            ComponentTypeLabel.TITLE -> {
                ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.text?.contentValue))
                    .apply {
                        templateId = module.templateId
                        typeLabel = module.typeLabel
                        moduleIdx = moduleIndex
                        tag = component
                    }
            }
            ComponentTypeLabel.MORE -> {
                val button = ComponentUiData.Button(
                    ComponentUiData.Text(true, component.text?.contentValue)
                    , component.text?.content?.landingValue
                )
                // A missing component name becomes an empty string. The button lands on the text
                // content's landing value.
                ComponentUiData.ProductButton(component.name.orEmpty(), button).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component

                    reportData = createExhibitReportData(module, component, component.text?.content, componentIndex)
                        .apply {
                            itemValue?.apply {
                                this.moduleIndex = moduleIndex
                                this.contentName = component.text?.content?.landingValue
                            }
                        }

                    val moduleId = module.id.toStringOrNull()
                    val subText = module.textSubTitle
                    // Only HOTEL and PENSION modules attach a GTM event to the more button. Other
                    // modules leave it null.
                    gtmEvent = when(module.typeLabel) {
                        // 자세히 보기 클릭(호텔 테마)
                        HomeTypeLabel.HOTEL.typeLabel -> YH_AS.YH_AS_20(subText, moduleId, "SampleBrand", "home", "theme_hotel_sec", "click", "home", "YG", "more_btn", "basic")

                        // 자세히 보기 클릭(펜션 테마)
                        HomeTypeLabel.PENSION.typeLabel -> YH_AS.YH_AS_22(subText, moduleId, "SampleBrand", "home", "theme_pension_sec", "click", "home", "YG", "more_btn", "basic")
                        else -> null
                    }
                }
            }
            ComponentTypeLabel.NEAR_PRODUCT -> {
                // When the location manager has no last address, the title falls back to a string
                // resource.
                ComponentUiData.ProductList(
                    componentId = component.id
                    , locationTitle = locationManager.getLastAddress() ?: context.getString(R.string.coupon_quick_select_address)
                    , landingValue = component.product?.landingValue
                ).apply {
                    this.moduleId = module.id
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    reportData = createExhibitReportData(module, component, null, componentIndex)
                }
            }
            ComponentTypeLabel.PRODUCT -> {
                ComponentUiData.ProductList(
                    componentId = component.id
                    , locationTitle = null
                    , landingValue = component.product?.landingValue
                ).apply {
                    this.moduleId = module.id
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                    reportData = createExhibitReportData(module, component, null, componentIndex)
                    // Unlike the near-product branch, this list also carries the module's subtitle
                    // text.
                    moduleSubTitle = module.textSubTitle
                }
            }
            ComponentTypeLabel.TEXT_TASTE -> {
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
            ComponentTypeLabel.BANNER_TASTE -> {
                ComponentUiData.TasteBanner(
                    ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.titleText?.contentValue)),
                    component.text?.contents?.zip(component.image?.contents ?: arrayListOf())?.mapIndexed { contentIdx, pairContent ->
                        ContentUiData.BannerTast(
                            ComponentUiData.Text(true, pairContent.first.value),
                            ComponentUiData.Image(null, imageUrl = pairContent.second.value, landingUrl = pairContent.second.landingValue).apply {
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
            ComponentTypeLabel.AREA -> {
                // Area buttons come from the text contents and are padded with blank entries
                // toward 3. Missing contents start from an empty list.
                ComponentUiData.ProductArea(
                    (component.text?.contents?.mapIndexed { contentIdx, content ->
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
                        .fillItems(3, ContentUiData.AreaCategory(null, null, null, null, null))
                ).apply {
                    templateId = module.templateId
                    typeLabel = module.typeLabel
                    moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.IMAGE_TASTE -> {
                ComponentUiData.TasteImage(
                    ComponentUiData.ProductTitle(ComponentUiData.Text(true, component.titleText?.contentValue)),
                    component.text?.contents?.zip(component.image?.contents ?: arrayListOf())?.mapIndexed { contentIdx, pairContent ->
                        ContentUiData.BannerTast(
                            ComponentUiData.Text(true, pairContent.first.value),
                            ComponentUiData.Image(null, imageUrl = pairContent.second.value, landingUrl = pairContent.second.landingValue).apply {
                                reportData = createExhibitReportData(module, component, pairContent.second, componentIndex)
                                    .apply {
                                        itemValue?.apply {
                                            this.moduleIndex = moduleIndex
                                        }
                                    }

                                val moduleId = pairContent.second.id.toString()
                                val componentIdx = contentIdx.toString() // 컴포넌트 순번
                                val contentId = component.id.toString() // 컴퍼넌트 아이디
                                val componentName = pairContent.first.value // 컴포넌트관리 텍스트 제목
                                val moduleSubTitle = module.id.toStringOrNull()
                                val moduleTitle = module.titleText?.contentValue
                                // A GTM event is attached only in MOTEL and MANGO modules. Other
                                // home types leave it null.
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
            ComponentTypeLabel.BANNER -> {
                // Theme banners use the theme section in their report data, while the MAIN_BANNER
                // branch of setHomeModule uses the promotion section.
                ComponentUiData.Banners(
                    component.image?.ratio,
                    component.image?.contents?.mapIndexed { index, content ->
                        Banner(content.value, content.landingValue).apply {
                            reportData = createExhibitReportData(module, component, content, componentIndex, index).apply {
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
            ComponentTypeLabel.VERTICAL_IMAGE -> {
                // The list uses the component's image ratio, and each banner passes "4:5" to
                // getImageRatio.
                ComponentUiData.Discount(
                    component.getImageRatio(),
                    component.image?.contents?.mapIndexed { index, content ->
                        Banner(content.value, content.landingValue, ratio = component.getImageRatio("4:5")).apply {
                            reportData = createExhibitReportData(module, component, content, index = index)

                            // Only banners in a MOTEL module get a GTM event.
                            if (module.typeLabel == HomeTypeLabel.MOTEL.typeLabel) {
                                gtmEvent = YH_AS.YH_AS_9(
                                    item = content.id.toString(),
                                    itemIndex = index.toString(),
                                    componentsId = component.id.toString()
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
            ComponentTypeLabel.TITLE_TIMER -> {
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
            ComponentTypeLabel.TITLE_CATEGORY -> {
                ComponentUiData.TitleCategory(
                    titleCategory = component.text?.content?.value
                ).apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.tag = component
                }
            }
            ComponentTypeLabel.TITLE_GUIDE_TEXT -> {
                // The title comes from the first text content and the subtitle from the second,
                // each only when that content's exhibitYn is true. Otherwise it is an empty
                // string.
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
            ComponentTypeLabel.DIVIDER -> {
                ComponentUiData.Divider.apply {
                    this.templateId = module.templateId
                    this.typeLabel = module.typeLabel
                    this.moduleIdx = moduleIndex
                    tag = component
                }
            }
            ComponentTypeLabel.TITLE_ALIGN_CENTER -> {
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
            ComponentTypeLabel.RECOMMENDATION_PRODUCT -> {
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
                // The landing value prefers the API component's value over the product's. With no
                // usable schedule, both schedule and scheduleText stay null.
                ComponentUiData.RecommendationProductList(
                    componentId = component.id
                    , componentName = component.name ?: ""
                    , schedule = schedule
                    , scheduleText = schedule?.let {
                        // The schedule text joins the formatted start and end. When end is null,
                        // the day after start is used, so a one-day schedule still shows a range.
                        DateUtils.M_D_E_.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E_.print((it.end ?: it.start.getNextDay()).timeInMillis)
                    }
                    , landingValue = component.api?.landingValue ?: component.product?.landingValue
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
            // Only non-null results get the callback. A null result passes through unchanged for
            // the caller's fallback.
            this.logEvent = this@HomeViewModel.logEvent
        }
    }

    /**
     * Builds the items of a product-style module one component at a time. Components that
     * createComponentUiData cannot map become either the module's single group-buying list or
     * Empty. position is the module index stored on every item.
     */
    fun buildModuleComponents(module: ExhibitModule, position: Int): List<ComponentUiData> {
        gcLogD(
            "module Info",
            "typeLabel: ${module.typeLabel}",
            "components typeLabel: ${module.components?.map { it.typeLabel.toString() }}"
        )
        val moduleTemplate = HomeTypeLabel.getTemplate(module.typeLabel)

        // A module without components yields an empty list.
        val components = module.components ?: return arrayListOf()

        // Only the first manual-input component produces the group buying list; later ones become empty
        var isGroupBuyingListAdded = false

        // In a MOTEL module without location permission, TITLE, NEAR_PRODUCT and MORE components
        // are removed before indexing. For example, TITLE, NEAR_PRODUCT and BANNER leave only
        // BANNER, at position 0.
        return components.filter {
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
                    if (isGroupBuyingListAdded) {
                        ComponentUiData.Empty
                    } else {
                        // The list lands on the first API component's landing value. It collects
                        // every PRODUCT_MANUAL_INPUT component of the module, not just this one,
                        // and uses the unfiltered component list.
                        ComponentUiData.GroupBuyingProductList(components.firstOrNull { it.typeLabel == ComponentTypeLabel.API.typeLabel }?.api?.content?.landingValue).apply {
                            list.clearAndAddAll(components.filter { it.typeLabel == ComponentTypeLabel.PRODUCT_MANUAL_INPUT.typeLabel }
                                .mapIndexed { index, component ->
                                    HomeBuildingUiData.GroupBuying(component.convertHomeBuildingUiData()).apply {
                                        reportProdData = this.data?.prodData ?: ""
                                    }.apply {
                                        // The report componentIndex counts from this component's
                                        // filtered position. For example, a first manual input at
                                        // position 2 and three manual inputs give 2, 3 and 4, with
                                        // index 0, 1 and 2.
                                        reportData = createExhibitReportData(
                                            module,
                                            component,
                                            component.textProduct?.contents?.firstOrNull { it.contentType == ContentTypeLabel.NAME.id },
                                            componentPosition + index,
                                            index
                                        ).apply {
                                            this.itemValue?.apply {
                                                this.setIsSale(!component.soldOutYn)
                                                this.moduleIndex = position
                                            }
                                        }
                                    }
                                })

                            this.templateId = module.templateId
                            this.typeLabel = module.typeLabel
                            this.moduleIdx = position
                            // Setting the flag here makes every later PRODUCT_MANUAL_INPUT
                            // component in the module map to Empty.
                            isGroupBuyingListAdded = true
                            this.logEvent = this@HomeViewModel.logEvent
                        }
                    }
                }
                else -> {
                    // Unmapped component types become Empty with the module's labels and the
                    // component as tag.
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
     * Title components of a RECOMMEND_PLACE module become its title and recommendation tab
     * components a recommendation tab; dividers share the module flow; every other type goes to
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
                // A title becomes the recommendation title only in a RECOMMEND_PLACE module; in any
                // other module it is handled like an ordinary component.
                if (module.typeLabel == HomeTypeLabel.RECOMMEND_PLACE.typeLabel) {
                    exhibitComponent.isComponentExhibitYn(CreateRecommendComponentLambda(exhibitComponent, this, isModuleShow, module))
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
                // The divider shares the module's show flow, so it follows whatever the tab
                // fetches set.
                ComponentUiData.RecommendationDivider(
                    RecommendDividerUiData(
                        isModuleShow
                    )
                )
            }
            ComponentTypeLabel.RECOMMENDATION_PRODUCT_TAB -> {
                exhibitComponent.isComponentExhibitYn {
                    // The module subtitle is the text of the first component labelled "title",
                    // looked up twice with the same rule.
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

                            // The first tab is fetched right away with isInit true and no previous
                            // tab. With no tabs, getRecommendationPlaces returns without a
                            // request.
                            exhibitRecommendData.uiData.getRecommendationPlaces(
                                exhibitRecommendData.uiData.tabItems.firstOrNull(),
                                isModuleShow,
                                isInit = true,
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
            }
            else -> {
                return createComponentUiData(module, position, componentPosition, exhibitComponent)
            }
        }
    }

    /**
     * Posts a one-off scheme navigation event through uiFlow.
     */
    fun moveScheme(scheme: String?) {
        uiFlow.postEvent(UiFlow.MoveScheme(scheme))
    }

    /**
     * Builds a recommendation module. API components assign empty-state schemes to the tabs built
     * before them, and every other component goes to createRecommendComponent. A null list gives
     * an empty list.
     */
    fun List<Component>?.createComponentsWithSchemes(
        module: ExhibitModule,
        position: Int,
    ): List<ComponentUiData> {
        this ?: return listOf()

        // One show flow, starting false, is shared by every component of this module.
        val isModuleShowFlow = MutableStateFlow(false)
        val componentUiDataList = arrayListOf<ComponentUiData>()

        // mapIndexedNotNullTo fills componentUiDataList as it goes, so an API component sees only
        // tabs that come before it in component order.
        return this.mapIndexedNotNullTo(componentUiDataList) { componentPosition, exhibitComponent ->
            if (ComponentTypeLabel.getComponentType(exhibitComponent.typeLabel) == ComponentTypeLabel.API) {
                // An API component supplies the empty-state schemes for the recommendation tabs built so far
                componentUiDataList.filterIsInstance<ComponentUiData.RecommendationProductTab>().forEach {
                    it.uiData.tabItems.also { tabItems ->
                        val count = tabItems.filter { it.landingValue.isNullOrEmpty().not() }
                        val apiComponentItems =
                            exhibitComponent.api?.contents?.filter { it.landingValue.isNullOrEmpty()
                                .not() }

                        // The scheme mapping runs only when the API has as many contents with
                        // landing values as the tab has tabs with landing values. For example, 3
                        // and 3 give each tab the API content at its index, while 2 and 3 drop the
                        // module.
                        if (apiComponentItems?.size == count.size) {
                            tabItems.forEachIndexed { index, recommendTabUiData ->
                                recommendTabUiData.emptyApiComponentsId =
                                    exhibitComponent.id
                                recommendTabUiData.emptyTextScheme =
                                    exhibitComponent.api?.contents?.getOrNull(index)?.landingValue

                                gcLogD(
                                    "HomeRecommendationModule",
                                    "setting landing scheme value = ${recommendTabUiData.emptyTextScheme}"
                                )
                            }
                        } else {
                            // Because forEach, also and mapIndexedNotNullTo are inline, this
                            // return exits createComponentsWithSchemes itself, so the whole module
                            // yields no items.
                            isModuleShowFlow.value = false


                            return listOf()
                        }
                    }
                }

                // The API component itself adds no item.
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

    /**
     * Set by onHomeSuccess from the response's hackle variation and read by the hackle_poc checks
     * while modules are built.
     */
    private var hackleVariation: String? = null

    // 새로고침 중에 받아온 홈 모듈
    private var homeModules: MutableList<ExhibitModule> = mutableListOf()

    /**
     * Latest pull-to-refresh animation state, replayed to the combine in pullToRefresh.
     */
    private val lottieStateFlow = MutableSharedFlow<LottiePullToRefreshLayout.State>(replay = 1)

    private val notificationCount = MutableLiveData<Int>() //알림탭 배지 알림 갯수

    /**
     * The refresh layout reports its state here. tryEmit does not suspend the caller.
     */
    fun onUpdateLottieState(state: LottiePullToRefreshLayout.State) {
        gcLogD("state:$state")
        lottieStateFlow.tryEmit(state)
    }

    /**
     * A plain reload without the pull animation state machine.
     */
    fun refresh(isScrollTop: Boolean = false) {
        getHomeScreen(isScrollTop)
    }

    /**
     * Builds the GTM callbacks for one tab. Each lambda captures the module subtitle, the clicked
     * and previous tabs, the module id and the component.
     */
    fun createRecommendGTMEvent(
        moduleSubTitle: String?,
        clickedTabItem: RecommendTabUiData?,
        prevTabItem: RecommendTabUiData?,
        moduleId: Int?,
        component: Component,
    ): RecommendGTMEvent {
        // Each tab gets its own RecommendGTMEvent, whose callbacks capture that tab.
        return RecommendGTMEvent().apply {
            // Logs a tab click after places load. On the initial load prevTabItem is null, so the
            // previous tab title is sent as null.
            afterGetPlaces = { hackleCount ->
                firebaseAction.logEvent(
                    YH_AS.YH_AS_161(
                        "TripNest",
                        moduleSubTitle,
                        "home",
                        "elite_recommend_sec",
                        "click",
                        "home",
                        "YG",
                        clickedTabItem?.tabItem?.title,
                        "tab",
                        prevTabItem?.tabItem?.title,
                        clickedTabItem?.tabItem?.title,
                        hackleCount?.toString(),
                        moduleId?.toString(),
                        component.id.toString()
                    )
                )
            }


            // Logs a click on the empty state's button with the clicked tab's title, the module id
            // and the count passed in.
            emptyButtonClicked = { hackleCount ->
                firebaseAction.logEvent(
                    YH_AS.YH_AS_164(
                        "TripNest",
                        "home",
                        "elite_recommend_sec",
                        "click",
                        "home",
                        "YG",
                        "date_btn",
                        "basic",
                        clickedTabItem?.tabItem?.title,
                        moduleId?.toString(),
                        hackleCount?.toString()
                    )
                )
            }


            // A seller card click is logged with the clicked tab's place fields.
            sellerCardClick = CreateRecommendGTMEventLambda(clickedTabItem, this@HomeViewModel, this, moduleId, component)

        }


    }

    /**
     * 새로고침
     */
    fun pullToRefresh(activity: Activity?) {
        // A missing activity stops the refresh before any flow is reset or any job is replaced.
        if (activity == null) return


        // Both replayed flows restart at Init, so the new collector does not react to states left
        // over from the previous pull.
        refreshDataFlow.tryEmit(RefreshData.Init)
        lottieStateFlow.tryEmit(LottiePullToRefreshLayout.State.Init)

        // Only one refresh collector runs at a time.
        refreshJob?.cancel()
        refreshJob = null

        // combine emits a new pair whenever either flow changes, and the first pair here is Init
        // with Init, which matches no case. Play the animation while waiting, apply the modules
        // once both sides are done, and cancel the animation in any other completed case.
        refreshJob = combine(
            this.refreshDataFlow,
            this.lottieStateFlow,
            { refreshData, lottieState -> Pair(refreshData, lottieState) }
        ).onEach { (first, second) ->

            when {
                // 진행 중인데 결과가 아직 안온 경우
                (first is RefreshData.Init || first is RefreshData.Loading) && (second is LottiePullToRefreshLayout.State.End) -> {
                    uiFlow.postEvent(UiFlow.Refresh.PlayAnimation)
                }
                // 진행 중인데 결과가 온 경우
                (first is RefreshData.Success) && (second is LottiePullToRefreshLayout.State.Finish) -> {

                    // Buffered modules are applied only when the refresh collected some. An empty
                    // buffer leaves the list as it is.
                    if (homeModules.isNotEmpty()) {
                        updateModules(homeModules, false)
                    }

                    updateNotificationCounts()
                    // Cancelling ends this collector, so later state changes no longer trigger
                    // anything until the next pull.
                    refreshStop()

                }
                // 결과가 왔지만 완료 상태가 아니거나 실패한 경우
                first is RefreshData.Success || first is RefreshData.Fail -> {
                    uiFlow.postEvent(UiFlow.Refresh.Cancel)
                }
            }
        }.catch {
            // 새로고침 에러처리
            uiFlow.postEvent(UiFlow.Refresh.Cancel)
            // The refresh animation is cancelled first, then the error is sent as a crash report.
            FirebaseCrashReportManager.sendCrashReport(it)
        }.launchIn(viewModelScope)

        // The buffer is cleared before the request starts, so onHomeSuccess appends only this
        // refresh's modules.
        homeModules.clear()

        // The home request waits until the location step ends, whether it found a location, failed
        // or was skipped.
        requestLocation(activity) {
            getHomeScreenWhenPull { refreshData -> refreshDataFlow.tryEmit(refreshData) }
        }
    }

    /**
     * Builds the analytics payload shared by home items. Module, component and content fields are
     * null when their source is null. The page, action and service header values are fixed, and
     * callers often override section, item and pg meta after this returns.
     */
    internal fun createExhibitReportData(
        module: ExhibitModule? = null,
        component: Component? = null,
        content: Contents? = null,
        componentIndex: Int = 0,
        index: Int = 0
    ): ExhibitReportData {

        return ExhibitReportData(
            itemValue = ItemValue()
                .setIndex(index)
                .setScreenName(screenName)
                .setScreenCode(screenCode)
                .setModuleCode(module?.id)
                .setModuleName(module?.name)
                .setComponentCode(component?.id)
                .setComponentName(component?.name)
                .setComponentIndex(componentIndex)
                .setContentCode(content?.id)
                .setContentName(content?.value),
            headerValue = ExhibitReportData.HeaderValue(
                pg = "home",
                section = content?.section,
                item = content?.item,
                action = "tap",
                service = "YG"
            ),
            pgMeta = ExhibitReportData.PgMeta(
                type = content?.pgMetaType,
                sType = content?.pgMetaSType,
            )
        )
    }

    /**
     * Requests the home screen and hands the result to HomeScreenSuccessAction, which also gets
     * isScrollTop, or to HomeScreenErrorAction.
     */
    private fun getHomeScreen(isScrollTop: Boolean) {
        gcLogD()

        viewModelIn(exhibitRepository.getHome(userManager.memberType,userManager.privateType)) {
            onSuccess = HomeScreenSuccessAction(this@HomeViewModel, isScrollTop)
            onError = HomeScreenErrorAction(this@HomeViewModel)
        }
    }

    /**
     * 새로고침 API 호출
     */
    private fun getHomeScreenWhenPull(onPullRequest: (RefreshData) -> Unit) {
        gcLogD()

        // Loading is emitted when collection starts, the request is limited by takeUntilTimeout
        // with 3000 ms, and upstream errors go to HomePullCatchAction. Every outcome reports a
        // RefreshData through onPullRequest.
        viewModelIn(exhibitRepository.getHome(userManager.memberType,userManager.privateType)
            .onStart { refreshDataFlow.emit(RefreshData.Loading) }
            .takeUntilTimeout(3000L)
            .catch(HomePullCatchAction(onPullRequest))
        ) {
            onSuccess = HomePullSuccessAction(this@HomeViewModel, onPullRequest)
            onError = HomePullErrorAction(onPullRequest)
        }
    }

    /**
     * Cancels the refresh collector. refreshJob keeps its reference until the next pull replaces
     * it.
     */
    fun refreshStop() {
        gcLogD()
        refreshJob?.cancel()
    }

    /**
     * Applies a home response. Screen name, code and hackle variation are stored before
     * updateModules, because item report data and the hackle_poc check read them while the list is
     * built.
     */
    internal fun onHomeSuccess(response: ExhibitResponse, isScrollTop: Boolean) {
        gcLogD("getHomeOnSuccess: $response")

        AppInfo.updateHackle(hackle = response.hackle)

        screenName = response.name
        screenCode = response.id
        hackleVariation = response.hackle?.variation

        // Only a non-empty module list is appended to the refresh buffer.
        response.modules
                ?.takeIf { it.isNotEmpty() }
                ?.let { newModules ->
                    homeModules.addAll(newModules)
                }

        // A null or empty module list reaches setHomeModule, which returns early and keeps the
        // current items.
        updateModules(response.modules, isScrollTop)


        // The load event carries the current location, the screen item value and the response's
        // hackle data.
        analyticsManager.onLoad(
                HomeEvent.Load(
                        lat = myLocation.latitude,
                        lon = myLocation.longitude,
                        itemValue = screenGCValue,
                    hackle = response.hackle
                )
        )
        analyticsManager.homeHackleLoad()
    }

    /**
     * 알림탭 배지알림 갯수 업데이트
     */
    fun updateNotificationCounts() {
        // Logged-in users get the count from the repository, with NotificationCountUpdate and
        // NotificationErrorHandler handling the result. Logged-out users get 0 at once.
        if (userManager.isLogin()) {
            viewModelIn(exhibitRepository.getNotificationCount()) {
                // 알림 개수를 표시하는 배지
                onSuccess = NotificationCountUpdate(this@HomeViewModel)
                onError = NotificationErrorHandler(this@HomeViewModel)
            }
        } else {
            // This assigns value directly rather than posting it, so the call must happen on the
            // main thread.
            countLiveData.value = 0
        }
    }

        /**
         * Request state of a pull refresh, combined with the animation state in pullToRefresh.
         */
        sealed class RefreshData {
            /**
             * toString gives the simple class name, for example "Loading", which keeps log lines
             * short.
             */
            override fun toString() = this::class.java.simpleName

            object Init : RefreshData()
            object Loading : RefreshData()
            object Fail : RefreshData()

            object Success : RefreshData()
        }

        /**
         * Callbacks of one recommendation tab, replaced by assignment; the defaults do nothing.
         */
        class RecommendGTMEvent {
            /**
             * 판매자 카드 클릭
             *
             * @param item 클릭된 판매자 카드의 정보
             * @param itemIndex 클릭된 판매자 카드의 index
             */
            var sellerCardClick: ((SellerCardsResponse.Item, Int) -> Unit) = { item, itemIndex -> }

            /**
             * 추천 목록 조회 후 호출
             */
            var afterGetPlaces: (Int?) -> Unit = { afterGetPlaces -> }

            /**
             * 빈 목록의 버튼 클릭
             */
            var emptyButtonClicked: ((Int?) -> Unit) = { position -> }
        }

        /**
         * Screen 에 Schema 이동이 필요하거나 Refresh 시 사용하는 Event
         */
        sealed class UiFlow {
            /**
             * One-off screen events. MoveScheme carries the scheme, and MoveToPDP carries a place
             * id with check-in and check-out data.
             */
            class MoveScheme(val scheme: String?) : UiFlow()
            class MoveToPDP(val placeId: Long?, val checkInOut: SellerCardsResponse.CheckInOut?) : UiFlow()
            object UpdateHome : UiFlow()

            override fun toString(): String = this::class.java.simpleName
            /**
             * Refresh events drive the pull animation: play it while waiting, or cancel it.
             */
            sealed class Refresh : UiFlow() {
                object PlayAnimation : Refresh()
                object Cancel : Refresh()
            }
        }

        var screenType: String? = null
            private set

        /**
         * Event stream for navigation, refresh animation and scroll-to-top, written with postEvent
         * or setEvent.
         */
        val uiFlow: EventLiveData<UiFlow> = EventLiveData()

        /**
         * Same LiveData as homeList, under the name the screen observes.
         */
        val module: LiveData<List<ComponentUiData>> = homeList

        val floatingVisible: LiveData<Pair<Boolean, Boolean>> = floatingShowMutable

        /**
         * Runs the callback after trying to refresh the stored location. Each path that ends calls
         * it once.
         */
        fun requestLocation(activity: Activity, b: () -> Unit) {
            gcLogD()
            // When the GPS check or the location permission check fails, the callback runs at once
            // and no location lookup starts.
            if(!locationManager.isProvideGPS(context = context)
                    || !permissionManager.checkPermission(PermissionKind.Location())
            ) {
                b()
                return
            }

            locationManager.findLocation(activity, object : ILocationListener {
                override fun onLocationLoading() {
                }

                override fun onComplete(address: String?, location: Location) {
                    // Latitude and longitude are saved to preferences before the address lookup
                    // starts, and the callback runs right after without waiting for the address.
                    preferencesManager.put(
                            "pref_loc_latitude",
                            location.latitude
                    )
                    preferencesManager.put(
                            "pref_loc_longitude",
                            location.longitude
                    )

                    findAddress(location)
                    b()
                }
                // A failed lookup still runs the callback, so the home request goes out without a
                // new location.
                override fun onLoadingFail(status: Int) {
                    b()
                }

            })
        }

        /**
         * Fetches seller cards from a relative API path, and RecommendationPlaceStateAction routes
         * the result to whenGetPlaces or whenError. A null path returns without calling either
         * callback.
         */
        fun getRecommendationPlace(
                calledApi: String?,
                whenError: ((Throwable) -> Unit),
                whenGetPlaces: (SellerCardsResponse) -> Unit
        ) {
            if (calledApi == null) return
            // The path is appended to the base URL. For example, "/recommend?tab=1" becomes
            // BASE_URL followed by "/recommend?tab=1".
            val url = BaseNetworkConfig.BASE_URL + calledApi
            gcLogD("HomeRecommendationModule", "getRecommendationPlace url = $url")

            viewModelIn(v5Repository.getHomeRecommendationModule(url)) {
                RecommendationPlaceStateAction(whenGetPlaces, whenError)(it)
            }
        }

        /**
         * Fetches one tab's places into this list. isInit, the show flow and the GTM callbacks go
         * to both the success and error handlers.
         */
        fun RecommendListUiData.getRecommendationPlaces(
                tabItem: RecommendListUiData.RecommendTabUiData?,
                isModuleShow: MutableStateFlow<Boolean>,
                isInit: Boolean,
                moduleIndex: Int?,
                componentIndex: Int?,
                recommendGTMEvent: RecommendGTMEvent
        ) {
            // A null tab, which happens when a list has no tabs, makes no request.
            if (tabItem == null) return

            getRecommendationPlace(
                    tabItem.landingValue,
                    RecommendationPlacesErrorAction(isInit, isModuleShow, this@HomeViewModel, this, tabItem, recommendGTMEvent),
                    RecommendationPlacesCallback(tabItem, isInit, isModuleShow, this@HomeViewModel, this, recommendGTMEvent, moduleIndex, componentIndex)
            )
        }

        /**
         * Numbers the modules, then splits them into the floating row and the home list.
         */
        fun updateModules(
                response: List<ExhibitModule>?,
                isScrollTop: Boolean
        ) {
            gcLogD(
                    "responseIsNull: ${response.isNullOrEmpty()}"
            )

            // Indices follow response order and include the FLOATING module. For example, LOGO,
            // FLOATING and CATEGORY get 0, 1 and 2, and the home list keeps LOGO at 0 and CATEGORY
            // at 2.
            response?.let {
                var index = 0
                response.forEach {
                    it.index = index++
                }
            }

            // Only the first FLOATING module becomes the floating row, and the home list receives
            // every module except FLOATING ones.
            updateFloatingModule(response?.find { it.typeLabel == HomeTypeLabel.FLOATING.typeLabel })
            setHomeModule(response?.filter { module -> module.typeLabel != HomeTypeLabel.FLOATING.typeLabel })

            // The scroll-to-top event is set only after the new list has been handed over.
            if (isScrollTop) {
                uiFlow.setEvent(UiFlow.UpdateHome)
            }

            exhibitModules.clear()
        }

        val activatedFakeGps: SharedFlow<Boolean> = MutableSharedFlow()

        /**
         * Called from init. Errors in the login flow go to UserStateErrorHandler together with the
         * collecting flow scope.
         */
        fun observeUser() {
            viewModelScope.launch {
                // Every settled login state, login or logout, redraws the home; Init is skipped.
                InitStateFilteredFlow(userManager.loginFlow)
                        .catch { UserStateErrorHandler(this@HomeViewModel)(this, it) }
                        .collect(UserStateCollector(this@HomeViewModel))
            }
        }
}
