package kr.solvavik.abouthere.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvavik.lib.hackle.isHackleVariationA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.extension.fillItems
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessData
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel @Inject constructor(
    private val context: Context,
    private val repository: V5Repository,
    private val preferencesManager: PreferencesManager,
    private val userManager: IUserManager
) : AppBaseViewModel() {

    val homeItems = MutableListLiveData<ComponentUiData?>()

    val homeList: LiveData<List<ComponentUiData?>> = homeItems

    val countLiveData = MutableLiveData<Int>()

    val logEvent: (Any?, Any?) -> Unit = { _, _ -> }

    var hackleUserId: String? = null
        private set

    // Turns the exhibit modules into home list items and publishes them to the home list.
    fun setHomeModule(modules: List<ExhibitModule>?) {
        gcLogD("modulesInfo: ${modules?.map { "${it.name}, ${it.typeLabel}" }}")

        // A null or empty module list returns before anything is published, so the previously
        // shown home list stays on screen rather than being cleared.
        if (modules.isNullOrEmpty()) return

        // Drops the modules that should not be shown for the current user state
        val healthCheckModules = modules.filterNot {
            when (it.typeLabel) {
                HomeTypeLabel.LOCATION_AGREE.typeLabel -> preferencesManager.getBoolean(
                    "pref_pms_location_set",
                    true
                )
                HomeTypeLabel.SIGN_UP.typeLabel -> userManager.isLogin()
                HomeTypeLabel.BUSINESS_USER_COMPANY_NAME.typeLabel -> !userManager.isLogin() || !userManager.isB2b()
                HomeTypeLabel.PUSH.typeLabel -> !userManager.isLogin() || !CommonUtil.isNotificationEnabled(
                    context
                ) || userManager.isMarketingPushAgree()
                else -> it.typeLabel == null
            }
        }

        // Each branch yields a list of items, or null to drop the module. mapNotNull discards the
        // nulls and flatten joins the lists in module order. A label with no branch falls to else
        // and is dropped, even though it passed the filter above.
        val homeModules = healthCheckModules.mapNotNull { module ->
            gcLogD("module typeLabel: ${module.typeLabel}")
            when (module.typeLabel) {
                HomeTypeLabel.LOGO.typeLabel -> {
                    module.components?.filter { it.exhibitYn }?.map { data ->
                        ComponentUiData.Logo(
                            logo = ComponentUiData.Image(
                                ratio = data.image?.ratio,
                                contentValue = data.image?.contentValue,
                                landingUrl = null
                            ).apply {
                                this.templateId = module.templateId
                                this.moduleIdx = module.index
                                this.typeLabel = module.typeLabel
                                this.tag = data
                            },
                            count = data.image?.content?.repeatCount() ?: 1
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = data
                            // Every logo item gets the same countLiveData instance, so posting to
                            // it updates all logos at once.
                            this.count = countLiveData
                        }
                    }
                }
                HomeTypeLabel.BUSINESS_USER_COMPANY_NAME.typeLabel -> {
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
                    module.components?.filter { it.exhibitYn }?.let { rows ->
                        val items = rows.mapIndexed { index, data ->
                            ComponentUiData.Category(
                                data.badgeImage?.takeIf { it.contents != null }?.let { backgroundImage ->
                                    ComponentUiData.Image(
                                        ratio = backgroundImage.ratio,
                                        contentValue = backgroundImage.contentValue,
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
                                            contentValue = data.image?.contentValue,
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
                                count = data.image?.content?.repeatCount() ?: 1
                            ).apply {
                                this.templateId = module.templateId
                                this.moduleIdx = module.index
                                this.typeLabel = module.typeLabel
                                this.tag = data
                                this.reportData = createExhibitReportData(
                                    module,
                                    data,
                                    data.image?.content,
                                    subItem = index,
                                )

                                this.gtmEvent = YH_AS.YH_AS_2(
                                    eventTag = data.image?.content?.id.toString(),
                                    title = data.name,
                                    index = index.toString(),
                                    screenId = module.id.toString(),
                                    screenTitle = module.name
                                )
                            }
                        }

                        // Pads the menu with empty categories up to the column count
                        fillItems(items, module.colSize ?: 4,
                            ComponentUiData.Category(null, null, null, null)).let {
                            listOf(
                                ComponentUiData.CategoryMenu(
                                    column = module.colSize ?: 4,
                                    items = it
                                ).apply {
                                    this.templateId = module.templateId
                                    this.moduleIdx = module.index
                                    this.typeLabel = module.typeLabel
                                    // The menu borrows the tag of its first item, which may be a
                                    // padding category. An empty list leaves the tag null.
                                    this.tag = it.firstOrNull()?.tag
                                }
                            )
                        }
                    }
                }
                HomeTypeLabel.THEME_CAROUSEL.typeLabel -> {
                    val images: Component? =
                        module.components?.firstOrNull { it.image != null }
                    val texts: Component? =
                        module.components?.firstOrNull { it.text != null }

                    val imageList = images?.image?.contents.orEmpty()
                    val textList = texts?.text?.contents.orEmpty()
                    // zip pairs by position and stops at the shorter list. For example, 5 images
                    // and 3 texts give 3 carousel items.
                    val items = imageList.zip(textList)

                    // With no pairs the module is dropped entirely, so no carousel title is shown
                    // without items.
                    if (items.isNullOrEmpty()) null
                    else listOf(
                        ComponentUiData.ThemeCarouselTitle(
                            title = ComponentUiData.Text(
                                contentValue = module.titleText?.content?.value,
                            )
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                        },
                        ComponentUiData.ThemeCarousel(
                            items.mapIndexed { index, pair ->
                                ComponentUiData.ThemeCarouselItem(
                                    contentValue = pair.first.value.orEmpty(),
                                    title = pair.second.value,
                                    landingValue = pair.first.landingValue
                                ).apply {
                                    this.templateId = module.templateId
                                    this.moduleIdx = module.index
                                    this.typeLabel = module.typeLabel
                                    // The report data is built from the text component and its
                                    // paired text content, not from the image.
                                    this.reportData = createExhibitReportData(
                                        module,
                                        texts,
                                        pair.second,
                                        item = index,
                                    )
                                    this.gtmEvent = YH_AS.YH_AS_23(
                                        eventTag = pair.first.id.toString(),
                                        title = pair.second.value,
                                        index = index.toString(),
                                        categoryCode = images?.id.toString(),
                                        screenId = module.id.toStringOrNull(),
                                        screenTitle = module.titleText?.contentValue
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
                    // Each exhibited component becomes its own Banners entry, and its image
                    // contents become the banners inside it. Banner report data uses the content
                    // index within that component as subItem.
                    module.components?.filter { it.exhibitYn }?.mapIndexed { index, data ->
                        ComponentUiData.Banners(
                            ratio = data.image?.ratio,
                            banners = data.image?.contents?.mapIndexed { idx, contents ->
                                Banner(
                                    contentValue = contents.value,
                                    contentLandingValue = contents.landingValue,
                                ).apply {
                                    this.reportData = createExhibitReportData(
                                        module,
                                        data,
                                        contents,
                                        subItem = idx
                                    ).apply {
                                        // These fields are only set when createExhibitReportData
                                        // produced item or header values. The null-safe calls skip
                                        // them otherwise.
                                        this.itemValue?.apply {
                                            this.moduleIndex = module.index
                                            this.componentCode = data.image?.id
                                            this.componentName = data.image?.name
                                        }
                                        this.headerValue?.section = "promotion_sec"
                                    }

                                    this.gtmEvent = YH_AS.YH_AS_7(
                                        eventTag = contents.id.toString(),
                                        index = idx.toString(),
                                        categoryCode = data.id.toString(),
                                        categoryTitle = contents.landingValue
                                    )
                                }
                            }
                        ).apply {
                            this.templateId = module.templateId
                            this.moduleIdx = module.index
                            this.typeLabel = module.typeLabel
                            this.tag = data
                            // This report data is module-level and describes the "see all" button
                            // for this banner group, keyed by the component id, e.g. "12.all".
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
                HomeTypeLabel.SIMPLE_BANNER.typeLabel,
                HomeTypeLabel.SIGN_UP.typeLabel,
                HomeTypeLabel.LOCATION_AGREE.typeLabel,
                HomeTypeLabel.PUSH.typeLabel,
                -> {
                    // For the module named "hackle_poc", users in variation A get a single Empty
                    // placeholder instead of the images. hackleUserId may still be null when this
                    // runs.
                    if (module.name == "hackle_poc" && isHackleVariationA(hackleUserId))
                        listOf(ComponentUiData.Empty)
                    else
                        module.components?.filter { it.exhibitYn }?.mapIndexed { index, data ->
                            ComponentUiData.Image(
                                ratio = data.image?.ratio,
                                contentValue = data.image?.contentValue,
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
                                    item = index,
                                )

                                // Only PUSH and SIGN_UP images carry a GTM event. SIMPLE_BANNER
                                // and LOCATION_AGREE get none.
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
                    module.components?.filter { it.exhibitYn }?.let { rows ->
                        val items = arrayListOf<ComponentUiData>().apply {
                            rows.forEachIndexed { index, data ->
                                add(
                                    ComponentUiData.CouponEvent(
                                        contentValue = data.image?.contentValue,
                                        landingValue = data.image?.content?.landingValue,
                                    ).apply {
                                        this.templateId = module.templateId
                                        this.moduleIdx = module.index
                                        this.typeLabel = module.typeLabel
                                        this.tag = data
                                        this.reportData = createExhibitReportData(
                                            module,
                                            data,
                                            data.image?.content,
                                            subItem = index
                                        )
                                    }
                                )
                            }
                        }

                        // If isRequireGrid yields null, the coupon items are used as a flat list
                        // instead of a grid.
                        module.isRequireGrid(requireGridCallback(items, module)) ?: items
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
                    // From here on, the module's own exhibit flag decides whether the item builder
                    // runs at all.
                    module.isExhibitYn(recentProductsFilter(module, this))
                }
                HomeTypeLabel.BLACK.typeLabel -> {
                    module.isExhibitYn(blackFilter(module, this))
                }
                HomeTypeLabel.PROMOTION.typeLabel -> {
                    module.isExhibitYn(promotionFilter(module, this))
                }
                HomeTypeLabel.EVENT_LIST.typeLabel -> {
                    module.isExhibitYn(eventListFilter(module, this))
                }
                HomeTypeLabel.RECOMMEND_PLACE.typeLabel -> {
                    module.isExhibitYn {
                        createComponentsWithSchemes(module.components,
                            module,
                            module.index)
                    }
                }
                // These accommodation and product labels all share one builder and differ only in
                // the module passed to it.
                HomeTypeLabel.MOTEL.typeLabel,
                HomeTypeLabel.HOTEL.typeLabel,
                HomeTypeLabel.PENSION.typeLabel,
                HomeTypeLabel.GUEST.typeLabel,
                HomeTypeLabel.MANGO.typeLabel,
                HomeTypeLabel.RECOMMENDATION_PRODUCT.typeLabel,
                HomeTypeLabel.EVENT_TIME_SPECIAL_PRICE.typeLabel,
                -> {
                    module.isExhibitYn {
                        buildModuleComponents(module, module.index)
                    }
                }
                else -> null
            }
        }.flatten()

        // Every item gets this view model's logEvent callback, which as declared here does nothing
        // with its arguments.
        homeModules.onEach {
            it.logEvent = logEvent
        }.let {
            // The home list is replaced wholesale rather than merged, so items from earlier calls
            // never linger.
            homeItems.clearAndAddAll(it)
        }
    }


}
