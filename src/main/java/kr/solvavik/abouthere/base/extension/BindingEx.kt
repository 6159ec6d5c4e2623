/*
 * Data-binding adapters let layout attributes drive custom views. They forward image paths and
 * banner lists to the paging and banner widgets, turn a service-type code into its title string,
 * and size a view as a percentage of the display. The sizing adapters change the view's existing
 * layoutParams and then assign them back so the view lays out again. Each adapter with a nullable
 * value does nothing when that value is null.
 */
package kr.solvavik.abouthere.base.extension

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter

import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.widget.banner.BannerView
import kr.solvavik.abouthere.base.widget.viewpager.AutoViewPager
import kr.solvavik.abouthere.common.ui.BaseToolbar
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.core.base.model.ServiceType

/**
 * Passes the paths through with the list_item_paging row layout; a null list is handed on
 * unchanged.
 */
@BindingAdapter("fadeImgPath")
fun AutoViewPager.replaceItem(data: List<String>?) {
    replaceItem(R.layout.list_item_paging, data)
}

@BindingAdapter(requireAll = true, value = ["bannerRatio", "bindBanner"])
fun BannerView.setBanner(
    bannerRatio: String?,
    data: List<Banner>?,
) {
    setData(bannerRatio, data)
}

/**
 * Because requireAll is true, this adapter is used only when all three attributes are set; auto
 * mode is applied before the data arrives.
 */
@BindingAdapter(requireAll = true, value = ["bannerRatios", "bindBanners", "setAuto"])
fun BannerView.setEventBanners(
    bannerRatios: String?,
    banners: List<SellerCardsResponse.Item.Banner>?,
    setAuto: Boolean
) {
    setIsAuto(setAuto)

    // Maps each seller banner to the shared Banner model, image to bannerImg and link to scheme; a
    // null list stays null.
    val data: List<Banner>? = banners?.map { banner ->
        Banner(bannerImg = banner.image, scheme = banner.link)
    }

    setData(bannerRatios, data)
}

@BindingAdapter("serviceTypeTitle")
fun TextView.setServiceTypeTitle(serviceType: Int) {
    // Codes that match none of the five service types give an empty title instead of throwing.
    text = when (serviceType) {
        ServiceType.BUILDING.serviceType -> {
            context.getString(ServiceType.BUILDING.titleRes)
        }
        ServiceType.ACTIVITY.serviceType -> {
            context.getString(ServiceType.ACTIVITY.titleRes)
        }
        ServiceType.SPACE_RENTAL.serviceType -> {
            context.getString(ServiceType.SPACE_RENTAL.titleRes)
        }
        ServiceType.FOREIGN_BUILDING.serviceType -> {
            context.getString(ServiceType.FOREIGN_BUILDING.titleRes)
        }
        ServiceType.AIR_TOUR.serviceType -> {
            context.getString(ServiceType.AIR_TOUR.titleRes)
        }
        else -> {
            ""
        }
    }
}

@BindingAdapter(value = ["toolbarVisible"])
fun BaseToolbar.setToolbarVisible(visibility: Int?) {
    // A null value leaves the toolbar title's visibility as it was.
    visibility?.let { setTitleVisibility(it) }
}

@BindingAdapter(value = ["unfoldHeightPercent"])
fun View.setUnfoldHeightPercent(percent: Int?) {
    percent?.let {
        // Views without layoutParams are left unchanged.
        layoutParams?.run {
            layoutParams.height = context.getActivity().getDisplayHeight(percent)
            // Assigning the same object back is what makes the view apply the new height.
            layoutParams = layoutParams
        }
    }
}

@BindingAdapter(value = ["unfoldHeightToWidthPercent"])
fun View.setUnfoldHeightToWidthPercent(percent: Int?) {
    percent?.let {
        layoutParams?.run {
            // -1 means wrap content, so it is never passed to getDisplayWidth; any other percent
            // goes to getDisplayWidth with the view's activity.
            layoutParams.height = if (percent != -1) {
                getDisplayWidth(activity = context.getActivity(), percent = percent)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = layoutParams
        }
    }
}

@BindingAdapter(value = ["unfoldWidthPercent"])
fun View.setUnfoldWidthPercent(percent: Int?) {
    percent?.let {
        layoutParams?.run {
            // Unlike the height-to-width variant, -1 gets no special handling here and goes to
            // getDisplayWidth as is.
            layoutParams.width = getDisplayWidth(activity = context.getActivity(), percent = percent)
            layoutParams = layoutParams
        }
    }
}
