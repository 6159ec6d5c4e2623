/*
 * Embeds an XML banner pager in Compose through view binding, binds the banner data to it and
 * reports each tap along with the pager's current position.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

import kr.solvavik.abouthere.base.databinding.ListItemSellerCardBannerBinding
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData

@Composable
fun Banners(
    uiData: SellerCardUiData.Banners? = null,
    onClick: ((SellerCardUiData.Banners, Int) -> Unit)? = null,
) {
    AndroidViewBinding(
        factory = ListItemSellerCardBannerBinding::inflate,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // This block runs again on recomposition, so the item and listener are rebound;
        // executePendingBindings then applies them immediately.
        this.setItem(uiData)
        this.vpBanner.setBannerClickListener {
            uiData?.run {
                // The position is read at tap time, not at bind time; taps are ignored while
                // uiData is null.
                onClick?.invoke(this, this@AndroidViewBinding.vpBanner.getCurrentPosition())
            }
        }
        this.executePendingBindings()
    }
}
