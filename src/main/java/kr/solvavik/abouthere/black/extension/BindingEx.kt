/*
 * Data binding adapters that let layout XML push home-screen banners, categories, footer, product
 * and unfold state into custom views. Each adapter forwards its values unchanged, nulls included,
 * to the view's own method, so null handling stays inside the views.
 */
package kr.solvavik.abouthere.black.extension

import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.widget.banner.BannerView
import kr.solvavik.abouthere.black.model.response.BlackHomeResponse
import kr.solvavik.abouthere.black.model.ui.BlackUiData
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeCategoryView
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeFooterView
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView
import kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeTopBannerView

@BindingAdapter("bindBanner")
fun BlackHomeTopBannerView.setBanner(banners: List<Banner>?) {
    setData(banners)
}

@BindingAdapter("bindCategory")
fun BlackHomeCategoryView.setCategory(categories: List<BlackHomeResponse.BlackLayout>?) {
    setData(categories)
}

/**
 * requireAll is true, so this adapter runs only when a layout sets both bannerRatio and bindBanner
 * on the same view; setting just one of them will not call it.
 */
@BindingAdapter(requireAll = true, value = ["bannerRatio", "bindBanner"])
fun BannerView.setBanner(ratio: String?, banners: List<Banner>?) {
    setData(ratio, banners)
}

@BindingAdapter("bindFooter")
fun BlackHomeFooterView.setFooter(footer: BlackUiData.Footer?) {
    setData(footer)
}

@BindingAdapter("bindProduct")
fun BlackHomeProductView.setProduct(product: BlackUiData.Product?) {
    setData(product)
}

@BindingAdapter("isUnfold")
fun BlackHomeTopBannerView.setUnfold(isUnfold: Boolean?) {
    setUnfold(isUnfold)
}
