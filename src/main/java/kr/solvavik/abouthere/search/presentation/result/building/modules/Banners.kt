/*
 * Shows a search seller card's banner section by inflating a data-binding layout inside Compose,
 * binding the banner data and sending taps to the click contract with the visible position. The
 * binding adapter maps the UI banners to the shared Banner model and passes them, with the ratio
 * string and auto flag, to BannerView.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.databinding.BindingAdapter
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.widget.banner.BannerView
import kr.solvavik.abouthere.search.databinding.ListItemSearchSellerCardBannerBinding
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

@Composable
internal fun Banners(
    banners: SearchSellerCardUiData.Banners? = null,
    onClick: SearchBuildingListComposeContract.OnClick
) {
    AndroidViewBinding(
        factory = ListItemSearchSellerCardBannerBinding::inflate,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        item = banners

        vpBanner.setBannerClickListener {
            // With no banners the tap is ignored.
            banners?.let { item ->
                onClick.banners(item, vpBanner.getCurrentPosition())
            }
        }

        // Applies the new item now rather than on the next frame.
        executePendingBindings()
    }
}


/**
 * Runs only when the layout sets all three attributes.
 */
@BindingAdapter("bannerRatios", "bindBanners", "setAuto", requireAll = true)
fun BannerView.setEventBanners(bannerRatios: String?, event: List<SearchSellerCardUiData.Banner>?, auto: Boolean) {
    setIsAuto(auto)

    // A null list stays null when passed to setData.
    val banners = event?.map {
        Banner(bannerImg = it.image, scheme = it.link)
    }

    setData(bannerRatios, banners)
}
