/*
 * Draws one seller card for the foreign place map list: a rounded, shadowed box holding a row with
 * a 2:3 image on the left and a column on the right with the title at the top and the price pinned
 * to the bottom. A null card draws nothing. A null onClick leaves the card without any click
 * handling. The preview builds sample title, image and price data and shows the card inside
 * GCTheme.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components.sellercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

/**
 * 판매자 정보 카드.
 */
@Composable
fun ForeignPlaceListMapSellerCard(
    modifier: Modifier = Modifier,
    card: ForeignPlaceListMapUiData.SellerCard? = null,
    onClick : (() -> Unit)? = null,
) {
    // 입력값 자체가 없을 때는 아무것도 렌더링하지 않는다.
    card ?: return

    // Clip and background use the same 12dp shape, so the background fills only the rounded
    // outline. The shadow comes before the clip, so it is drawn around that outline rather than
    // cut off by it. The click modifier is chained last and only when onClick exists.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(2.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(nl100)
            .then(
                if(onClick != null) Modifier.clickableWithoutRipple{ onClick() } else Modifier
            )
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before height, so the 138dp is the inner content height and the row is
        // 166dp tall in total. The image fills that 138dp at a 2/3 ratio, giving it a width of
        // 92dp. The column's weight gives it all remaining width.
        Row(
            modifier = Modifier
                .padding(14.dp)
                .fillMaxWidth()
                .height(138.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // 이미지 가로:세로 2:3
            ForeignPlaceListMapSellerCardImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(2 / 3f)
                    .clip(RoundedCornerShape(7.dp)),
                uiData = card.image,
            )

            // contents
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                , verticalArrangement = Arrangement.Top
                , horizontalAlignment = Alignment.Start
            ) {

                // 콘텐츠 타이틀
                ForeignPlaceListMapSellerCardTitle(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 2.dp)
                    , uiData = card.title
                )

                // This weighted spacer takes all leftover column height, so the title stays at the
                // top and the price sits at the bottom of the 138dp area, whatever the title's
                // height.
                Spacer(Modifier.weight(1f))

                // 가격 텍스트
                ForeignPlaceListMapSellerCardPrice(
                    modifier = Modifier.padding(start = 12.dp),
                    uiData = card.price
                )

            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewForeignPlaceListMapSellerCard() {
    val title = ForeignPlaceListMapUiData.SellerCard.Title(
        categoryName = "호텔",
        placeName = "Hotel IL Cuore Namba",
        placeNameKr = "[최저가보장] 일쿠오레 난바 호텔",
        rating = 8.5,
        ratingCount = 8766
    )
    val image = ForeignPlaceListMapUiData.SellerCard.Image(
        imageUrl = "1.jpg"
    )
    // This sample shows the state where a coupon exists but is not applied.
    val price = ForeignPlaceListMapUiData.SellerCard.Price(
        couponApplyTag = "쿠폰 적용 시 5,000원 할인",
        couponNotApplyPrice = 300000,
        stayDate = 2,
        isCouponExist = true
    ).apply {
        // isApplyCoupon is set after construction, so it is not a constructor argument of Price.
        isApplyCoupon = false
    }
    val card = ForeignPlaceListMapUiData.SellerCard(
        title = title,
        image = image,
        price = price,
    )

    GCTheme {
        // No onClick is passed, so the preview card gets no click modifier.
        ForeignPlaceListMapSellerCard(card = card)
    }

}
