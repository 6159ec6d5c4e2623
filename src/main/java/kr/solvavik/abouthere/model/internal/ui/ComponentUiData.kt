package kr.solvavik.abouthere.model.internal.ui

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.GtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.FileExtension
import kr.solvavik.abouthere.base.util.FileExtensionHelper
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ViewDimension
import kr.solvavik.abouthere.common.ui_compose.custom.home.BusinessData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendDividerUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.RecommendTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components.RecommendProductUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.SymbolTagStyle
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.model.internal.HomeBuildingUiData
import kr.solvavik.abouthere.model.type.HomeTypeLabel
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData

/**
 * 동적 컴포넌트 UI 데이터 설정
 * **/
sealed class ComponentUiData(var layoutRes: Int = R.layout.cell_binding_empty, gtmOnAppear: ComposeGtmOnAppear = ComposeGtmOnAppear()): GtmOnAppear(), IComposeGtmOnAppear {
    /** 컴포넌트별 템플릿 id */
    var templateId: Int? = -1
    /** 홈 데이터 모듈 id */
    var moduleId: Int? = null
    /** 홈 타입 라벨 */
    var typeLabel: String? = ""
    /**
     * Starts at -1 and is only changed by callers; it appears in simpleName and toString. Like the
     * other base vars it is declared in the class body, so the generated equals and hashCode of
     * data subclasses ignore it, and two components that differ only here compare equal.
     */
    var moduleIdx: Int = -1

    /**
     * The Component this UI data came from, kept for reference and printed by toString; it is null
     * until a caller sets it.
     */
    var tag: Component? = null
    /**
     * Analytics report payload for this component, null until a caller assigns it.
     */
    var reportData: ExhibitReportData? = null

    /**
     * False for every subtype except RecommendationProductTab, which overrides it to true.
     */
    open var isPullRefresh: Boolean = false

    /** 전시시작 동작 감지 */
    override val appear: ComposeGtmOnAppear = gtmOnAppear
    /**
     * Joins class name, typeLabel, templateId and moduleIdx with pipes. For example, a Category
     * with typeLabel "A", templateId 5 and moduleIdx 2 gives "Category|A|5|2". With the defaults
     * it gives "Empty||-1|-1", and a null field prints as "null".
     */
    fun simpleName(): String = "${javaClass.simpleName}|$typeLabel|$templateId|$moduleIdx"
    override fun toString(): String = "${javaClass.simpleName}(templateId=$templateId, typeLabel=$typeLabel, moduleIdx=$moduleIdx, tag=$tag, reportData=$reportData, isAppear=${isAppear().get()}, gtmEvent:$gtmEvent)"
    /**
     * Hands the raw typeLabel string to HomeTypeLabel.getTemplate. The result depends entirely on
     * that lookup, including when typeLabel is null or empty.
     */
    fun toTypeLabel() = HomeTypeLabel.getTemplate(typeLabel)

    /**
     * Optional subtitle for the module, null unless a caller sets it.
     */
    var moduleSubTitle: String? = null

    /**
     * Empty is a singleton, so every value written to its inherited mutable fields (templateId,
     * tag and the rest) is shared by every place that uses Empty.
     */
    object Empty: ComponentUiData()
    /**
     * Carries only a URL and uses the default empty layout; EventList holds one as its landing
     * target.
     */
    data class LandingUrl(
        val url: String
    ): ComponentUiData()
    /**
     * Wraps an optional drawable for locally bundled images and uses the default layout; Category
     * uses it as a fallback to a remote icon.
     */
    data class LocalImage(
        val imgDrawable: Drawable?
    ): ComponentUiData()

    // region Category Menu
    data class CategoryMenu(
        val colSize: Int,
        val categories: List<Category>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_component_category_menu)
    // endregion

    // region Grid
    data class Grid(
        val colSize: Int,
        val componentUiList: List<ComponentUiData>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_component_grid)
    // endregion

    // region Theme Carousel
    data class ThemeCarousel(
        val themeCarousels: List<ThemeCarouselItem>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_theme_carousel)
    // endregion

    /**
     * category menu item
     * **/
    data class Category(
        val badge: Image?,
        val icon   : Image?,
        val localImage: LocalImage?,
        val label  : Text?,
        val isDivider: Boolean = false,
        val repeatCount: Int? = null
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.list_item_home_category) {
        /**
         * A category can be clicked exactly when it has some image, as decided by isEmpty.
         */
        val isClickable: Boolean
            get() = !this.isEmpty

        /**
         * Only icon and localImage count here. A category with just a label or badge is still
         * empty, and so it is not clickable.
         */
        val isEmpty: Boolean
            get() = this.icon == null && this.localImage == null

        /**
         * A Lottie icon is played through lottieUrl rather than shown as a static image, so a
         * static icon shows only when it is present and not Lottie.
         */
        val isIconVisible: Boolean
            get() = this.icon != null && !this.isLottie

        /**
         * The local image is hidden whenever the icon is Lottie. When the icon is a static image,
         * the icon and the local image can both be visible.
         */
        val isLocalVisible: Boolean
            get() = this.localImage != null && !this.isLottie

        /**
         * Returns the icon's imageUrl only for Lottie icons. Otherwise it is null, which lets the
         * Lottie view and the static views be told apart.
         */
        val lottieUrl: String?
            get() = if (this.isLottie) this.icon?.imageUrl else null

        /**
         * Decides by the file extension of the icon's imageUrl through FileExtensionHelper. A
         * missing icon is never Lottie, and imageUrl is passed through even when null.
         */
        val isLottie: Boolean
            get() = this.icon != null && FileExtensionHelper.isFileExtension(this.icon.imageUrl, FileExtension.LOTTIE)
    }

    // region Theme Carousel - title
    data class ThemeCarouselTitle(
        val text: Text
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_theme_carousel_title)
    // endregion

    // region Theme Carousel - item
    data class ThemeCarouselItem(
        val imagePath   : String,
        val title       : String?,
        val landingValue: String?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.list_item_home_theme_carousel)
    // endregion

    // region Anchor Menu
    data class Anchor(
        val tabs: List<AnchorTab>?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_anchor)
    // endregion


    // region 상품 프로모션 Index Banner
    data class Promotion(
        val title: ProductTitle?,
        val tabs: List<Text>,
        val banner: Map<Text, List<Image>>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_promotion) {
        /**
         * Looks up banner images by the tab's Text, which as a data class matches on isHtml and
         * text. A tab with no entry yields an empty list, while an index outside tabs throws
         * IndexOutOfBoundsException.
         */
        fun getImages(index: Int): List<Image> = banner[tabs[index]] ?: ArrayList()
        /**
         * Same lookup for the first tab. It throws when tabs is empty and returns an empty list
         * when the first tab has no banner entry.
         */
        val firstImages: List<Image>
            get() = banner[tabs[0]] ?: ArrayList()
    }
    // endregion

    // region 일반/그룹 상품 타이틀 title
    data class ProductTitle(
        val title: Text,
        val isVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_product_title)
    // endregion

    // region 타이틀 제목 title
    data class TitleCategory(
        val titleCategory: String?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_title)
    // endregion

    // region 구분선 divider
    object Divider: ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_divider)
    // endregion

    // region 이미지 image
    data class Image(
        val ratio: String?,
        val imageUrl: String?,
        val landingUrl: String?,
        var size: ViewDimension? = null
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_component_image)
    // endregion

    /**
     *  범용 배너
     *
     */
    data class Banners(
        val ratio: String?,
        val banners: List<Banner>?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_main_banner)

    // region 상품 지역 area
    data class ProductArea(
        val areaList: List<ContentUiData.AreaCategory>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_area)
    // endregion

    // region 전체상품 button
    data class ProductButton(
        val componentName: String,
        val button: Button,
        val isVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_more_component)
    // endregion

    /** region 버튼 버튼 **/
    data class Button(
        val label: Text,
        val landingValue: String?
    ): ComponentUiData(R.layout.cell_binding_empty)
    // endregion

    // region 혜택상품/ 시그니처상품 product
    data class ProductList(
        val componentId: Int,
        val locationTitle: String?,
        val landingValue: String?,
        var list: MutableListLiveData<HomeBuildingUiData> = MutableListLiveData()
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.list_item_home_product)
    // endregion

    // region 이벤트상품 product
    data class EventList(
        val title: TitleCategory?,
        val more: Button?,
        val landingUrl: LandingUrl?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_event_list)
    // endregion

    // region 쿠폰 이벤트 product coupon
    data class CouponEvent(
        val imageUrl: String?,
        val landingUrl: String?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.list_item_coupon_event)
    // endregion

    // region 설명 카피 text
    data class Text(
        val isHtml: Boolean = false,
        val text: String?
    ): ComponentUiData()
    // endregion

    // region 홈 블랙웹 black
    data class Black(
        val ratio: String?,
        var bannerList: MutableList<Banner>   = ArrayList(),
        var category  : MutableList<ContentUiData.AreaCategory> = ArrayList()
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_black)
    // endregion

    // region 사업자 Buildup
    data class Product(
        val components: List<ComponentUiData>
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_product)
    // endregion

    /** region 사업자api 업체명 api-business **/
    data class BusinessUserCompanyName(
        val businessData: BusinessData? = null,
        val symbolTagStyle: SymbolTagStyle = SymbolTagStyle.Business(),
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_business_user_company_name)

    // region 사업자api 상품리스트 product
    data class GroupBuyingProductList(
        val soldCountApi: String? = null,
        var list: MutableListLiveData<HomeBuildingUiData> = MutableListLiveData()
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.list_item_home_group_buying_product)
    // endregion

    /** 타이틀 타이머 api-business **/
    data class GroupBuyingTitleTimer(
        val title: Text,
        val subTitle: Text,
        val endTime: Long,
        val endText: String,
        val isShowTitle: Boolean,
        val isShowSubTitle: Boolean,
        val isShowTimer: Boolean
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_title_timer)

    /** 가운데정렬 타이틀 api-business **/
    data class GroupBuyingTitleAlignCenter(
        val title: Text,
        val subTitle: Text,
        val isShowTitle: Boolean,
        val isShowSubTitle: Boolean
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_title_align_center)

    // region 가이드 문구 title
    data class TitleGuideText(
        val title: String?,
        val subTitle: String?,
        val isVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_sub_title)
    // endregion

    // region 시그니처 text
    data class TasteText(
        val title: ProductTitle,
        val tasteList: List<ContentUiData.TextTast>?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_tast_text)
    // endregion

    // region 시그니처 카드 card
    data class TasteBanner(
        val title: ProductTitle,
        val tasteList: List<ContentUiData.BannerTast>?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_tast_banner)
    // endregion

    // region 시그니처 이미지 image
    data class TasteImage(
        val title: ProductTitle,
        val tasteList: List<ContentUiData.BannerTast>?
    ): ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_tast_image)
    // endregion

    /**
     *  할인중인 컴포넌트 UI데이터
     *
     */
    data class Discount(
        val ratio: String?,
        val discounts: List<Banner>?
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_discount)

    /**
     *  최근 본 상품 UI데이터
     *
     */
    data class Recent(
        val title: Text?,
        val more: Button?
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_recent)

    /**
     *  저작권 UI데이터
     *
     */
    class Copyright : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_copyright) {
        val terms: List<Terms>

        // Builds the legal links in a fixed order: the terms-of-use pair, then dispute terms, then
        // company address confirmation, then common contents info. Only the final entry gets isEnd
        // true, and when all four URLs are absent the list is empty.
        init {
            val list = ArrayList<Terms>()
            // takeIf turns a blank or missing URL into null, so the null checks below treat blank
            // and absent URLs the same way.
            val termsofuse = WhiteUrlInfo.webviewInfo?.termsofuse.takeIf { !it.isNullOrBlank() }
            val disputeTerms = WhiteUrlInfo.webviewInfo?.disputeTerms.takeIf { !it.isNullOrBlank() }
            val companyAdressConfirm = WhiteUrlInfo.webviewInfo?.company_adress_confirm.takeIf { !it.isNullOrBlank() }
            val commonContentsInfo = WhiteUrlInfo.webviewInfo?.commonContentsInfo.takeIf { !it.isNullOrBlank() }

            // One terms-of-use URL yields two entries that differ only in the view_type query
            // value (1 and 2). The second entry is bold.
            if (termsofuse != null) {
                list.add(Terms(ResourceContext.getString(R.string.home_license_info1), "$termsofuse?view_type=1"))
                // isEnd is true here only when no later entries will follow. For example, when
                // only termsofuse is set, the list is [info1 (not end), info2 (end, bold)].
                list.add(Terms(ResourceContext.getString(R.string.home_license_info2),
                    "$termsofuse?view_type=2",
                    disputeTerms == null && companyAdressConfirm == null && commonContentsInfo == null,
                    true))
            }
            // Marked as the end when neither of the two later URLs is present.
            if (disputeTerms != null) {
                list.add(Terms(ResourceContext.getString(R.string.home_license_info5),
                    disputeTerms,
                    companyAdressConfirm == null && commonContentsInfo == null))
            }
            // Marked as the end when only the common contents info is absent.
            if (companyAdressConfirm != null) {
                list.add(Terms(ResourceContext.getString(R.string.home_license_info4),
                    companyAdressConfirm,
                    commonContentsInfo == null))
            }
            // Always the last possible entry, so isEnd is passed as true.
            if (commonContentsInfo != null) {
                list.add(Terms(ResourceContext.getString(R.string.home_license_info6), commonContentsInfo, true))
            }
            // Publishes the assembled list; it may be empty.
            terms = list
        }

        // Plain link row data. isEnd and isBold default to false, so only the entries built above
        // that set them get end or bold styling.
        class Terms(val title: String, val url: String, val isEnd: Boolean = false, val isBold: Boolean = false) {
            /**
             * Opens the common web page using the view's context, with the term's title as the
             * webview title and its url as the target.
             */
            fun onClick(view: View) {
                GCWebNavigation.startCommonWebPage(view.context, WebRandingModel(WebviewTitleUiData(title), url))
            }
        }
    }

    /**
     *  로고 UI데이터
     *
     */
    data class Logo(
        val image: Image?,
        val repeatCount: Int? = null
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_logo) {
        /**
         * Set from outside; while it is null, counts supplies a zero value.
         */
        var count: LiveData<Int>? = null
        /**
         * While count is null, each read creates a new LiveData holding 0. Observers attached to
         * that value keep it and do not switch to a count assigned later.
         */
        val counts: LiveData<Int>
            get() = count ?: MutableLiveData(0)

        /**
         * Same Lottie routing as Category: the image URL is returned only when the logo image is a
         * Lottie file.
         */
        val lottieUrl: String?
            get() = if (this.isLottie) this.image?.imageUrl else null

        /**
         * Checks the extension of the logo image's imageUrl. A null image is never treated as
         * Lottie.
         */
        val isLottie: Boolean
            get() = this.image != null && FileExtensionHelper.isFileExtension(this.image.imageUrl, FileExtension.LOTTIE)
    }

    /**
     *  추천 상품 tab
     *
     */
    data class RecommendationProductTab(
        val uiData: RecommendListUiData
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_recommendation_product_tab) {
        /**
         * The only subtype that starts with pull refresh enabled; everything else inherits false.
         */
        override var isPullRefresh: Boolean = true

        /**
         * Not a ComponentUiData itself. It pairs a RecommendProductUiData with a list key and its
         * own appear tracker, which is a fresh ComposeGtmOnAppear per wrapper by default, so each
         * product's exposure is tracked separately.
         */
        data class RecommendProductUiDataWrapper(
            override val key: AnyValue,
            val uiData: RecommendProductUiData,
            override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear(),
        ) : ListKey, IComposeGtmOnAppear
    }

    /**
     *  추천 상품
     *
     */
    data class RecommendationProductList(
        val componentId: Int,
        val componentName: String,
        val schedule: Schedule?,
        val scheduleText: String?,
        val landingValue: String?,
        var list: MutableListLiveData<HomeBuildingUiData> = MutableListLiveData()
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_recommendation_product)

    /**
     *  구분선
     *
     */
    data class RecommendationDivider(
        val uiData: RecommendDividerUiData
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_recommendation_divider)

    /**
     *  추천 타이틀
     *
     */
    data class RecommendationTitle(
        val uiData: RecommendTitleUiData
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_home_module_recommendation_title)

    /**
     *  더보기 메뉴 UI데이터
     *
     */
    data class MoreMenu(
        val moreAppSchemes: List<ContentUiData.MoreAppScheme>
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_more_module_menu_list)

    /**
     *  더보기 전화번호 영역
     *
     */
    data class MoreCCTel(
        val tel: String
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_more_module_tel)

    /**
     *  더보기 시간 영역
     *
     */
    data class MoreCCTime(
        val title: String,
        val time: String
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_more_module_time)

    /**
     *  더보기 kakao 영역
     *
     */
    data class MoreCCKaKao(
        val title: String
    ) : ComponentUiData(kr.solvavik.abouthere.R.layout.cell_more_module_kakao)
}
