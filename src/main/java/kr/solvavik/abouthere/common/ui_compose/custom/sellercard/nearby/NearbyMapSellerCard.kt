/*
 * Draws one seller card for the nearby list. The card has a fixed height, with an image on the
 * left and a column of details on the right: the title with a like button, location, review, info
 * tags and up to two price rows. Its modifier chain gives the card its shape, selection border,
 * background and tap handling. Tap and like events go straight to the caller's callbacks. A
 * preview composable renders the card with the top-level sample data at the end.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCardUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardImageContainer
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLike
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPriceUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfo
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardImageContainerNormalCData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardReviewInfoSmallData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardTitleData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.YDSSellerCardThumbnailCode
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardInfoGroup
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardLocationGroup
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardPrice
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.nearby.components.NearbySellerCardTitle
import kr.solvavik.abouthere.common.ui_compose.extension.toImageRatio
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentHighlighted
import kr.solvavik.abouthere.common.yds.foundation.shadowFlat

/**
 * nearby 전용 카드
 *
 * 좌측 이미지, 우측 타이틀/좋아요, 위치, 리뷰, 태그, 요금
 */
@Composable
fun NearbySellerCard(
    modifier: Modifier = Modifier,
    uiData: YDSSellerCardUiData = YDSSellerCardUiData(),
    isLike: Boolean = false,
    isSelected: Boolean = false,
    enableLikeAnimation: Boolean = false,
    onClickCard: () -> Unit = {},
    onClickLike: (Boolean) -> Unit = {},
) {
    /**
     * 작은 디바이스에 따른 높이 값 설정
     */
    val isSmallScreen = remember { mutableStateOf(false) }
    // Reading the configuration makes this composable recompose when the screen width changes. The
    // new width then restarts the effect below.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    /**
     * 화면 폭이 320dp 이하이면 카드 높이 확장
     */
    LaunchedEffect(screenWidthDp) {
        // The effect runs after composition, so the first frame always uses the 190 dp height, and
        // a small screen switches to 207 dp one frame later. For example, a 320 dp width gives 207
        // dp and a 321 dp width keeps 190 dp.
        isSmallScreen.value = screenWidthDp <= 320
    }

    // The 2 dp border is always drawn and only its colour changes. Selecting a card therefore
    // changes its look but never its size.
    val borderColor = if (isSelected) contentHighlighted else Color.Transparent
    // Remembered so the same source survives recompositions. Passing it with a null indication
    // means a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters in this chain. The shadow comes before the clip so the clip does not cut it
    // off, and both share a 16 dp radius (8 dp × 2) with the border. The click modifier comes
    // after the padding, so it applies to the area inside the 8/10 dp insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(if (isSmallScreen.value) 207.dp else 190.dp)
            .shadowFlat(borderRadius = 8.dp * 2)
            .clip(RoundedCornerShape(8.dp * 2))
            .border(
                border = BorderStroke(2.dp, borderColor),
                shape = RoundedCornerShape(8.dp * 2)
            )
            .background(backgroundPrimary)
            .padding(start = 8.dp, top = 8.dp, end = 10.dp, bottom = 10.dp)
            .clickableInterval(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickCard
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        /**
         * 좌측 이미지
         */
        Box(
            modifier = Modifier.fillMaxWidth(0.32f),
            contentAlignment = Alignment.TopStart
        ) {
            // The image height follows its width, which is 32 % of the card row, through an aspect
            // ratio built from the uiData ratio string with 2f / 3f also passed in. The image gets
            // onClickCard too, so a tap on it runs the same card action.
            YDSSellerCardImageContainer(
                modifier = Modifier.aspectRatio(uiData.imageRatio.toImageRatio(2f / 3f)),
                data = uiData.imageContainerUiData,
                onClick = onClickCard
            )
        }

        // This fixed gap plus the 32 % image box come before the Column. The Column has no width
        // modifier and is measured after them.
        Spacer(Modifier.width(10.dp))

        // The children stack from the top. The weighted spacer near the end decides where the
        // price rows sit.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Weight makes the title take whatever width the like button leaves. A long title
                // then cannot push the button off the row.
                NearbySellerCardTitle(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp),
                    data = uiData.titleUiData
                )

                /**
                 * like button
                 */
                YDSSellerCardLike(
                    isLike = isLike,
                    enableAnimation = enableLikeAnimation,
                    iconRes = R.drawable.btn_favorite,
                    onClickLike = onClickLike
                )
            }

            // The fixed gaps here and below (2, 8 and 12 dp) make up the vertical rhythm between
            // the detail groups.
            Spacer(modifier = Modifier.height(2.dp))

            /**
             * 위치 정보
             */
            NearbySellerCardLocationGroup(
                data = uiData.locationGroupUiData
            )

            Spacer(modifier = Modifier.height(8.dp))

            /**
             * 리뷰
             */
            YDSSellerCardReviewInfo(
                data = uiData.reviewInfoUiData
            )

            Spacer(modifier = Modifier.height(12.dp))

            /**
             * 태그, 텍스트
             */
            NearbySellerCardInfoGroup(
                uiData = uiData.infoGroupUiData
            )

            // Because the card height is fixed, this spacer takes all the height left over and
            // pushes the price rows to the bottom edge. If the content above already fills the
            // card, the spacer gets no height.
            Spacer(Modifier.weight(1f))

            /**
             * 요금정보 - 대실
             */
            if (uiData.isShowRentPrice) {
                // The rent and stay flags are checked on their own. When both are true, rent sits
                // above stay, and when both are false, the bottom of the card stays empty.
                NearbySellerCardPrice(
                    modifier = Modifier.fillMaxWidth(),
                    data = uiData.rentPriceUiData
                )
            }

            /**
             * 요금정보 - 숙박
             */
            if (uiData.isShowStayPrice) {
                // This row uses the same price composable as the rent row, only with the stay
                // data.
                NearbySellerCardPrice(
                    modifier = Modifier.fillMaxWidth(),
                    data = uiData.stayPriceUiData
                )
            }
        }
    }
}

/**
 * Wraps the card in GCTheme so the theme values are available during preview. Only uiData and
 * isLike are set, so the card shows unselected with no like animation.
 */
@Preview
@Composable
private fun NearbySellerCardPreview() {
    GCTheme {
        NearbySellerCard(
            uiData = nearbySellerCardUiData,
            isLike = false
        )
    }
}

/**
 * Public sample data used by the preview. With isShowRentPrice false and isShowStayPrice true,
 * only the stay price row is drawn, and rentPriceUiData is built but not shown. The price objects
 * use positional arguments, so their order must match the YDSSellerCardPriceUiData constructor.
 */
val nearbySellerCardUiData = YDSSellerCardUiData(
    type = YDSSellerCardThumbnailCode.NORMAL_C,
    imageRatio = "2:3",
    imageContainerUiData = sellerCardImageContainerNormalCData,
    reviewInfoUiData = sellerCardReviewInfoSmallData,
    highlightTag = "휴식이예술이더해지는공간,넷플릭스프리존 길어질경우 최대 1줄만 표시되도록 함",
    titleUiData = sellerCardTitleData,
    locationGroupUiData = YDSSellerCardLocationGroupUiData(
        "1km",
        "",
        "첨성대 도보 1분 영역"
    ),
    infoGroupUiData = YDSSellerCardInfoGroupUiData(
        persistentListOf(
            YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.LogoTag(Logotype.Elite, "할인"),
            YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("단독특가", tagColor = TagColor.Blue),
            YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("연박특가", tagColor = TagColor.Blue),
            YDSSellerCardInfoGroupUiData.YDSSellerCardInfoTag.Tag("미리예약특가", tagColor = TagColor.Blue),
        ),
        true,
        freeCancelText = "무료취소 가능"
    ),
    isShowRentPrice = false,
    isShowStayPrice = true,
    rentPriceUiData = YDSSellerCardPriceUiData(
        "30,000",
        "",
        "999,999,999",
        "다른 날짜 확인",
        "/1박",
        "",
        false,
        true,
        false,
        true,
        true,
        true,
        true,
        "5시간",
        "대실",
        true,
    ),
    stayPriceUiData = YDSSellerCardPriceUiData(
        "",
        "",
        "999,999,999",
        "다른 날짜 확인",
        "/1박",
        "",
        false,
        true,
        false,
        true,
        true,
        true,
        true,
        "00:00 체크인",
        "숙박",
        true,
    )
)
