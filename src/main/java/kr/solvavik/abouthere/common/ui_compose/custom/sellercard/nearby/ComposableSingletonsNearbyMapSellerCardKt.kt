package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 샘플 데이터로 가까운 판매자 카드를 그리는 공용 컴포저블 람다
 */
object ComposableSingletonsNearbyMapSellerCardKt {

    /**
     * Holds one shared lambda, so every use draws the same card from nearbySellerCardUiData with
     * both flags true.
     */
    internal val lambda1: @Composable () -> Unit = {
        NearbySellerCard(Modifier, nearbySellerCardUiData, true, true)
    }
}
