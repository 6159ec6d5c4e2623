package kr.solvavik.abouthere.extension

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.config.PaletteSection
import kr.solvavik.abouthere.base.manager.ExhibitStyleManager
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.base.remote.model.response.PlaceDetailResponse
import kr.solvavik.abouthere.base.remote.model.response.data.ParagraphsInfo
import kr.solvavik.abouthere.base.util.BadgeUtils
import kr.solvavik.abouthere.common.ui.FlowLayout
import kr.solvavik.abouthere.common.ui.GCTextWithDividerView
import kr.solvavik.abouthere.common.ui.SelectableRoundTextView
import kr.solvavik.abouthere.common.ui.extension.addViews
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.ListItemHomeCopyrightBinding
import kr.solvavik.abouthere.model.internal.ui.AnchorTab
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.HomeUiData
import kr.solvavik.abouthere.model.internal.ui.MoreUiData
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.widget.banner.BannerView
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.ui.home.CategoryFloatingMenuView
import kr.solvavik.abouthere.ui.widget.component.DatePickerView
import kr.solvavik.abouthere.ui.widget.component.GenderView
import kr.solvavik.abouthere.ui.widget.component.anchor.AnchorView
import kr.solvavik.abouthere.ui.widget.component.button.MoreButtonView
import kr.solvavik.abouthere.ui.widget.component.home.HomeRecyclerView
import kr.solvavik.abouthere.ui.widget.component.more.MoreScreenLayout
import kr.solvavik.abouthere.ui.widget.component.product.ParagraphsView
import kr.solvavik.abouthere.ui.widget.ext.EditLayout
import kr.solvavik.abouthere.ui.widget.ext.ToggleImageView
import kr.solvavik.lib.gclog.gcLogE
import kotlin.math.roundToInt

// ===================================
// (Widget)
// - home 에서 사용하는 전용 custom view
// ===================================

@BindingAdapter("visibleFloatingCategory")
fun CategoryFloatingMenuView.isShow(pair: Pair<Boolean, Boolean>?) {
    // A null pair leaves the menu as it is; otherwise first and second become the two arguments of
    // isShow.
    pair?.let {
        this.isShow(pair.first, pair.second)
    }
}

@BindingAdapter("bindFloatingCategory")
fun CategoryFloatingMenuView.setCategory(data:HomeUiData?) {
    // Null data leaves the menu's current content untouched.
    data?.let {
        this.setData(it)
    }
}

@BindingAdapter("setAnchor")
fun AnchorView.setAnchor(data:List<AnchorTab>?) {
    // Unlike the adapters above, a null list is passed on to setData rather than skipped.
    this.setData(data)
}

// ===================================
// (Extension)
// ===================================

@BindingAdapter(value = ["name", "radius", "bgColor", "textColor", "defTextColor", "defBgColor"])
fun SelectableRoundTextView.setBadgeInfo(
    name: String?,
    radius: Double,
    bgColor: String?,
    textColor: String?,
    @ColorRes defTextColor: Int,
    @ColorRes defBgColor: Int
) {
    // Any exception from makeBadge is logged and recorded in Crashlytics instead of propagating
    // out of the binding pass.
    try {
        // The radius arrives as a Double from XML and is narrowed to Float for radiusDp.
        BadgeUtils.makeBadge(
            view = this,
            name = name,
            radiusDp = radius.toFloat(),
            bgColor = bgColor,
            textColor = textColor,
            defTextColor = defTextColor,
            defBgColor = defBgColor
        )
    } catch (e: Exception) {
        gcLogE(e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

@BindingAdapter(value = ["addEmblems"])
fun FlowLayout.addEmblems(list: List<PlaceDetailResponse.Item.Emblem>) {
    // One emblem badge view is made from each emblem's image, keeping the list order.
    val adapterViews = list.map { BadgeUtils.makeEmblemBadge(context, it.image) }
    this.addViews(adapterViews, null, null)
}


@BindingAdapter("drawableStartRes")
fun TextView.addDrawableStartRes(res: Int) {
    // Places res in the left slot with intrinsic bounds; the zeros remove any drawable from the
    // other three slots, and a res of 0 clears the left one too.
    this.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}


// ===================================
// (Extension)
// ===================================

// 폰 번호 입력받는 텍스트필드 일때 message 보여줄때
@BindingAdapter(value = ["isPhoneMessage", "phoneMessage"], requireAll = true)
fun EditLayout.setPhoneMessage(flag: Boolean, message: String) {
    // Applies only when both attributes are set (requireAll); flag and message go unchanged to
    // showMassage.
    this.showMassage(flag, message)
}

// texview 에 drawable_end 를 편하게 적용하게 위함
@BindingAdapter("drawableEndDrawable")
fun TextView.addDrawableEndDrawable(drawable: Drawable) {
    // setCompoundDrawables uses the drawable's existing bounds, unlike the intrinsic-bounds call
    // above, and the nulls clear the left, top and bottom slots.
    this.setCompoundDrawables(null, null, drawable, null)
}

@BindingAdapter(value = ["addHomeTerms"])
fun FlowLayout.addHomeCopyrightTerms(list: List<ComponentUiData.Copyright.Terms>?) {
    // A null list adds nothing.
    list?.let {
        val adapterViews = mutableListOf<View>()

        for (terms in list) {
            // Each term gets its own item binding, inflated with no parent and not attached, so
            // its root can be added to this layout afterwards.
            val binding = DataBindingUtil.inflate<ListItemHomeCopyrightBinding>(
                LayoutInflater.from(context),
                R.layout.list_item_home_copyright,
                null,
                false
            )
            binding.item = terms
            // Applies the term to the item views now, so each root already shows its data when it
            // is added.
            binding.executePendingBindings()
            adapterViews.add(binding.root)
        }

        this.addViews(adapterViews, null, null)
    }
}

@BindingAdapter("bindTabs")
fun TabLayout.addTab(tabs: List<ComponentUiData.Text>?) {
    // Existing tabs are removed first, so rebinding replaces the tab set instead of appending; a
    // null list leaves no tabs.
    removeAllTabs()
    tabs?.let {
        for (text in it) {
            this.addTab(this.newTab().setText(text.text))
        }
    }
}

@BindingAdapter(value = ["setPaletteSection", "setStyleId"], requireAll = true)
fun View.bindExhibitStyle(paletteSection: PaletteSection?, id: String) {
    // A null section falls back to PaletteSection.PLP; id picks the style within that section.
    val colorStyle = ExhibitStyleManager.getPaletteStyle(paletteSection ?: PaletteSection.PLP, id)
    // text color
    colorStyle.textColor?.toInt()?.let {
        // The text color is set as the text color on a TextView and as a color filter on an
        // ImageView; other view types ignore it.
        if (this is TextView) {
            setTextColor(it)
        } else if (this is ImageView) {
            setColorFilter(it)
        } else if (this is Button) {
            setTextColor(it)
        }
    }
    // background color
    colorStyle.bgColor?.toInt()?.let {
        // The background color is applied whatever the view type.
        setBackgroundColor(it)
    }

    // border color
    colorStyle.borderColor?.toInt()?.let {
        // 별도 처리 없음
    }

    // underline
    colorStyle.underlineColor?.toInt()?.let {
        // On non-TextView views the underline color becomes the background, overriding bgColor
        // from above when both are set.
        if (this !is TextView) { // TextView 제외
            setBackgroundColor(it)
        }
    }
}

// ===================================
// (Copy)
// ===================================
@BindingAdapter("setBirthday", "isMasked", requireAll = false)
fun DatePickerView.setBirthday(date: String?, isMasked: Boolean = false) {
    // A null or blank date leaves the picker unchanged; isMasked is false when that attribute is
    // not bound (requireAll = false).
    if (!date.isNullOrBlank()) {
        setBirthdayWithGetParse(date, isMasked)
    }
}

@BindingAdapter("setMessage")
fun DatePickerView.setDatePickerViewMessage(msg: String?) {
    this.setMessage(msg)
}

@BindingAdapter("setGender")
fun GenderView.setGender(gender: String?) {
    this.setCheck(gender)
}

@BindingAdapter("setMessage")
fun GenderView.setGenderViewMessage(msg: String?) {
    this.setMessage(msg)
}

@BindingAdapter("setSelect")
fun ToggleImageView.setBindSelect(isSelect: Boolean) {
    setSelect(isSelect)
}

// ===================================
// - More 버튼 binding
// ===================================
@BindingAdapter("setButtonTitle")
fun MoreButtonView.setButtonTitle(label: String?) {
    label?.let {
        setButtonTitle(label)
    }
}

@BindingAdapter("htmlFormat")
fun MoreButtonView.htmlFormat(label: String?) {
    // The flag is set before setButtonTitle so the title call sees it; unlike setButtonTitle
    // above, a null label is still passed on.
    isHtmlLoad = true
    setButtonTitle(label)
}

@BindingAdapter("setButtonLabelStyle")
fun MoreButtonView.setButtonLabelStyle(style: Int?) {
    // A null style leaves the current font style in place.
    style?.let {
        setFontStyle(style)
    }
}


@BindingAdapter(
    value = ["layout_paddingStart", "layout_paddingEnd", "layout_paddingTop", "layout_paddingBottom"],
    requireAll = false
)
/**
 * Each side whose attribute is unset keeps the view's current padding, with paddingLeft and
 * paddingRight used for start and end; a given value is rounded before toDp, so 12.6 becomes 13
 * and then goes through toDp.
 */
fun MoreButtonView.setButtonCustomPadding(
    paddingStart: Float?,
    paddingEnd: Float?,
    paddingTop: Float?,
    paddingBottom: Float?
) {

    setButtonPadding(
        Padding(
            paddingStart?.let { it.roundToInt().toDp() } ?: this.paddingLeft,
            paddingEnd?.let { it.roundToInt().toDp() } ?: this.paddingRight,
            paddingTop?.let { it.roundToInt().toDp() } ?: this.paddingTop,
            paddingBottom?.let { it.roundToInt().toDp() } ?: this.paddingBottom,
        )
    )
}

@BindingAdapter(value = ["setMoreLabel", "setMoreOption"], requireAll = true)
fun MoreButtonView.setMoreLabel(label: String?, option: String?) {
    // Label and option together go to setButtonLabel, a label alone becomes the title, and a null
    // label changes nothing.
    if (label != null && option != null) {
        setButtonLabel(label, option)
    } else if (label != null) {
        setButtonTitle(label)
    }
}

@BindingAdapter(value = ["bindMoreValue"])
fun MoreButtonView.setLandingValue(value: String?) {
    landingValue = value
}

@BindingAdapter("setRefreshIcon")
fun MoreButtonView.setRefreshIcon(flag: Boolean?) {
    // A null flag is treated as false.
    setIsRefreshIcon(flag ?: false)
}


@BindingAdapter(value = ["setParagraphs"])
fun ParagraphsView.setParagraphs(list: List<ParagraphsInfo>?) {
    list?.let {
        // The list is copied into a new mutable list for setData; null is skipped.
        setData(it.toMutableList())
    }
}

@BindingAdapter(value = ["setItems"])
fun ParagraphsView.setItems(items: List<ParagraphsInfo>?) {
    // Same behaviour as setParagraphs, under a different attribute name.
    items?.let {
        setData(it.toMutableList())
    }
}

@BindingAdapter("gcTextWithDividerText")
fun GCTextWithDividerView.setGcTextWithDivider(vararg uiData: GCTextWithDividerView.UiData) {
    // The vararg overload spreads every item into setGcTextWithDividerText; the overload below
    // passes a single, possibly null, item.
    setGcTextWithDividerText(*uiData)
}

@BindingAdapter("gcTextWithDividerText")
fun GCTextWithDividerView.setGcTextWithDivider(uiData: GCTextWithDividerView.UiData?) {
    setGcTextWithDividerText(uiData)
}

@BindingAdapter("bindHome")
fun HomeRecyclerView.setHome(data: List<ComponentUiData>?) {
    setDatas(data)
}

@BindingAdapter("bindHomeDiff")
fun HomeRecyclerView.setUiDataDiff(data: List<ComponentUiData>?) {
    setDatasDiff(data)
}

/**
 * The seller-card list's event banners (list_item_seller_card_banner).
 */
@BindingAdapter(requireAll = true, value = ["bannerRatios", "bindBanners", "setAuto"])
fun BannerView.setEventBanners(bannerRatios: String?, banners: List<SellerCardsResponse.Item.Banner>?, setAuto: Boolean) {
    // The auto flag is set before the data is given to the banner view.
    setIsAuto(setAuto)
    // Each seller-card banner becomes a Banner whose image and scheme come from its image and
    // link; a null list stays null.
    setData(bannerRatios, banners?.map { Banner(bannerImg = it.image, scheme = it.link) })
}

@BindingAdapter("bindMore")
fun MoreScreenLayout.setHome(data: List<MoreUiData>?) {
    setModuleData(data)
}
