/*
 * Captures the scroll state of a home module row when its view holder detaches, so the row's inner
 * list or banner can be restored later. It takes a holder and a view id, checks the holder's
 * binding type, and returns that binding's nested layout manager state or the banner's own saved
 * state. Bindings it does not recognise yield null.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.os.Parcelable

import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecentBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleThemeCarouselBinding
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingProductBinding
import kr.solvavik.abouthere.databinding.ListItemHomeProductBinding
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

/**
 * 모듈별 스크롤 상태 가져오기
 */
object HomeItemDetachedState : (DataBindingViewHolder<ComponentUiData>, Int) -> Parcelable? {

    override fun invoke(holder: DataBindingViewHolder<ComponentUiData>, viewId: Int): Parcelable? {
        // The branch is chosen by the binding's runtime class, so any new module layout returns
        // null until a case is added here.
        return when (val item = holder.dataBinding) {
            is CellHomeModuleThemeCarouselBinding -> item.rvThemeCarousel.layoutManager?.onSaveInstanceState() // 테마 케로셀
            is CellHomeModuleRecentBinding -> item.rvRecent.layoutManager?.onSaveInstanceState() // 최근상품
            is ListItemHomeProductBinding -> item.rvProduct.layoutManager?.onSaveInstanceState() // 추천
            is CellHomeModuleRecommendationProductBinding -> item.rvProduct.layoutManager?.onSaveInstanceState() // 추천
            is CellHomeModuleMainBannerBinding -> {
                // The banner state is saved first and the banner is hidden afterwards inside
                // apply, so the value returned is the saved state, not the result of hide.
                item.cvBanner.saveInstanceState().apply {
                    item.cvBanner.hide() // 메인배너
                }
            }

            is ListItemHomeGroupBuyingProductBinding -> item.rvProduct.layoutManager?.onSaveInstanceState() // 숙박공동구매
            else -> null
        }
    }

}
