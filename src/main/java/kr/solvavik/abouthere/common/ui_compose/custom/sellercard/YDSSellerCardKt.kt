/*
 * Renders a seller card in one of two layouts chosen from the card data's type: a panorama layout
 * with a wide image and the text stacked below it, or a thumbnail layout with a narrow image
 * beside a column of text. YDSSellerCard is the entry point. It sizes the card from the screen
 * width and wraps it in a click target that calls onClickCard. It then passes the same data, like
 * flag and callbacks to YDSSellerCardPanorama or YDSSellerCardThumbnail. Both layouts read
 * everything from one YDSSellerCardUiData and keep no state of their own; the preview functions
 * push sample data through the entry point.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard

import androidx.compose.foundation.background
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardEmblemGroup
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardHighlightTag
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardImageContainer
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroup
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardInfoGroupUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLike
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardLocationGroup
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPrice
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardPromotion
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfo
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardReviewInfoUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardThumbnailColumn
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitle
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components.YDSSellerCardTitleUiData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardNormalCData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPanoramaBasicData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardPanoramaCollageData
import kr.solvavik.abouthere.common.ui_compose.extension.toImageRatio
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.spacing20

/**
 * The heart shows whatever isLike the caller passes, and nothing here changes it when onClickLike
 * fires, so the caller must supply the new value on the next composition or the like state stays
 * as it was.
 */
@Composable
fun YDSSellerCard(
    modifier: Modifier = Modifier,
    data: YDSSellerCardUiData = YDSSellerCardUiData(),
    isLike: Boolean = false,
    onClickCard: () -> Unit = {},
    onClickLike: (Boolean) -> Unit = {},
) {
    // The outer box spans the parent's full width, which gives the inner box room to be centred
    // when it takes only a fraction of that width.
    Box(modifier = modifier.fillMaxWidth()) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // The width comes from the device configuration, not from the space this card is given.
        // The test is strict, so a 480dp screen still gets the full-width card. For example, a
        // 600dp screen with this box spanning the screen gives fraction 0.6, a 360dp card centred
        // with 120dp on each side.
        val isTable = screenWidth > 480

        // Remembered so the same source survives recomposition; it is handed only to
        // clickableInterval.
        val interactionSource = remember { MutableInteractionSource() }

        // The click modifier sits on this box, so taps anywhere on the card reach onClickCard; the
        // image container inside also gets onClickCard as its own onClick.
        Box(
            modifier = Modifier
                .fillMaxWidth(
                    if (isTable) {
                        // 테블릿 전용 분기 (실제 너비가 너비가 길어서 테블릿 선별값)
                        0.6f
                    } else {
                        // Screens up to 480dp wide let the card take the whole width.
                        1f
                    }
                )
                .align(Alignment.Center)
                .clickableInterval(
                    interactionSource = interactionSource,
                    onClick = onClickCard
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only types for which isPanorama() is true get the panorama layout; every other type
            // falls through to the thumbnail layout.
            if (data.type.isPanorama()) {
                YDSSellerCardPanorama(
                    data = data,
                    isLike = isLike,
                    onClickCard = onClickCard,
                    onClickLike = onClickLike
                )
            } else {
                YDSSellerCardThumbnail(
                    data = data,
                    isLike = isLike,
                    onClickCard = onClickCard,
                    onClickLike = onClickLike
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun YDSSellerCardPanoramaBasicPreview() {
    YDSSellerCard(data = sellerCardPanoramaBasicData)
}

@Preview(showBackground = true)
@Composable
fun YDSSellerCardPanoramaCollagePreview() {
    YDSSellerCard(data = sellerCardPanoramaCollageData)
}

@Preview(showBackground = true, name = "쿠폰적용시, 가격 정책")
@Composable
fun YDSSellerCardThumbnailEdgeCasePreview1() {
    // The fixed 320dp width shows the thumbnail card in a narrow slot; isTable still follows the
    // preview's screen configuration, not this column width.
    Column(
        modifier = Modifier.width(320.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        YDSSellerCard(data = sellerCardNormalCData)
    }
}

@Preview(showBackground = true, name = "minHeight 180 정책 및 최소 정보 노출")
@Composable
fun YDSSellerCardThumbnailEdgeCasePreview2() {
    // The review info, info group, stay price and rent price extras are emptied or turned off, and
    // the title keeps only category and name. This leaves the fewest elements in the text column,
    // so the 180 minimum height of that column becomes visible.
    YDSSellerCard(
        data = sellerCardNormalCData.copy(
            reviewInfoUiData = YDSSellerCardReviewInfoUiData(),
            titleUiData = YDSSellerCardTitleUiData(
                category = "속성 · 등급 · 카테고리",
                title = "예시호텔 중앙점"
            ),
            infoGroupUiData = YDSSellerCardInfoGroupUiData(),
            isShowStayPrice = false,
            rentPriceUiData = sellerCardNormalCData.rentPriceUiData.copy(
                title = "",
                isShowOriginPrice = false,
                isShowRate = false,
                hasCoupon = false
            ),
        )
    )
}

@Preview(showBackground = true)
@Composable
fun YDSSellerCardThumbnailPreview() {
    YDSSellerCard(data = sellerCardNormalCData)
}

/**
 * Lays out the panorama card top to bottom: an optional highlight tag, the wide image with
 * overlays, the text and price block, then a full-width divider between two spacing20 gaps.
 */
@Composable
fun YDSSellerCardPanorama(
    data: YDSSellerCardUiData = YDSSellerCardUiData(),
    isLike: Boolean = false,
    onClickCard: () -> Unit,
    onClickLike: (Boolean) -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 20dp side padding applies to the tag, image and text only; the divider further down
        // sits outside this column and spans the whole card width.
        Column(
            modifier = Modifier
                .padding(
                    top = 0.dp,
                    start = 20.dp,
                    end = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A tag that is empty or only whitespace skips both the tag and its 2dp spacer, so the
            // image starts at the very top.
            if (data.highlightTag.isNotBlank()) {
                YDSSellerCardHighlightTag(
                    tag = data.highlightTag
                )

                Spacer(
                    modifier = Modifier.height(2.dp)
                )
            }

            // Box draws its children in order, each above the last, so the emblems, review info
            // and like button all lie on top of the image.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // aspectRatio is width divided by height, with 2f passed to toImageRatio. When the
                // resulting ratio is 2, a 320dp-wide image is 160dp tall.
                YDSSellerCardImageContainer(
                    modifier = Modifier.aspectRatio(data.imageRatio.toImageRatio(2f)),
                    data = data.imageContainerUiData,
                    onClick = onClickCard
                )

                YDSSellerCardEmblemGroup(
                    modifier = Modifier.padding(
                        top = 14.dp,
                        start = 14.dp,
                        end = 14.dp
                    ),
                    emblems = data.emblems,
                    isPanorama = true
                )

                // Pinned to the image's bottom-left corner, 14dp in from the left and 10dp up from
                // the bottom.
                YDSSellerCardReviewInfo(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = 14.dp,
                            bottom = 10.dp
                        ),
                    data = data.reviewInfoUiData,
                )

                // The like button sits at the top-right with the same 14dp top and end inset as
                // the emblem group, so the two line up along the top edge.
                YDSSellerCardLike(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = 14.dp,
                            end = 14.dp
                        ),
                    isLike = isLike,
                    onClickLike = onClickLike
                )
            }

            // The extra 8dp puts the text 28dp from the card edge while the image sits 20dp in.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                YDSSellerCardTitle(
                    modifier = Modifier.padding(
                        top = 16.dp,
                    ),
                    uiData = data.titleUiData
                )

                YDSSellerCardLocationGroup(
                    modifier = Modifier.padding(
                        top = 2.dp,
                    ),
                    data = data.locationGroupUiData
                )

                YDSSellerCardInfoGroup(
                    modifier = Modifier.padding(
                        top = 12.dp,
                    ),
                    uiData = data.infoGroupUiData
                )

                // The first price shown always sits 20dp below the info group. With both prices
                // shown, the rent price gets 20dp and the stay price 16dp below it. With only the
                // stay price shown, it takes the 20dp itself.
                if (data.isShowRentPrice) {
                    YDSSellerCardPrice(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 20.dp
                            ),
                        data = data.rentPriceUiData
                    )
                }

                if (data.isShowStayPrice) {
                    YDSSellerCardPrice(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (data.isShowRentPrice) {
                                    16.dp //대실가와 숙박가가 둘다 노출
                                } else {
                                    20.dp //대실가는 비노출 && 숙박가만 노출
                                }
                            ),
                        data = data.stayPriceUiData
                    )
                }

                // Composed whatever the promotion value is; any handling of an empty promotion is
                // left to YDSSellerCardPromotion.
                YDSSellerCardPromotion(
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        ),
                    promotion = data.promotion
                )
            }
        }

        // Unlike the thumbnail layout, the panorama layout draws its 1dp borderPrimary divider
        // unconditionally.
        Spacer(
            modifier = Modifier.height(spacing20)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = borderPrimary)
        )

        Spacer(
            modifier = Modifier.height(spacing20)
        )
    }
}

/**
 * Lays out the thumbnail card: a row holding a portrait image and a text column, then the
 * promotion, a spacing20 gap and an optional divider.
 */
@Composable
fun YDSSellerCardThumbnail(
    data: YDSSellerCardUiData = YDSSellerCardUiData(),
    isLike: Boolean = false,
    onClickCard: () -> Unit,
    onClickLike: (Boolean) -> Unit = {},
) {
    // Only the first item (placeIndex 0) gets 10dp of top padding; every later item gets 20dp.
    Column(
        modifier = Modifier.padding(
            top = if (data.placeIndex == 0) {
                10.dp
            } else {
                20.dp
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Takes 36% of the row width after its 20dp side padding. On a 360dp card that leaves
            // 320dp, so the image box is 115.2dp wide.
            Box(
                modifier = Modifier.fillMaxWidth(0.36f),
                contentAlignment = Alignment.TopStart
            ) {
                // Passes 2f/3f to toImageRatio. When the result is 2/3, the image is taller than
                // wide: the 115.2dp-wide example becomes 172.8dp tall.
                YDSSellerCardImageContainer(
                    modifier = Modifier.aspectRatio(data.imageRatio.toImageRatio(2f / 3f)),
                    data = data.imageContainerUiData,
                    onClick = onClickCard
                )

                // The emblems are inset 10dp here, against 14dp in the panorama layout, and
                // isPanorama = false tells the group which layout it is in.
                YDSSellerCardEmblemGroup(
                    modifier = Modifier.padding(
                        top = 10.dp,
                        start = 10.dp,
                        end = 10.dp
                    ),
                    emblems = data.emblems,
                    isPanorama = false
                )
            }

            Spacer(
                modifier = Modifier.width(10.dp)
            )

            // The 180 matches the minHeight 180 rule named in the second edge-case preview; the
            // Float from dpToPx is truncated by toInt before it is passed.
            YDSSellerCardThumbnailColumn(
                minHeight = 180.dpToPx().toInt()
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title whatever width the like button leaves, and the
                    // 4dp end padding keeps a gap between them.
                    YDSSellerCardTitle(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                end = 4.dp
                            ),
                        uiData = data.titleUiData
                    )

                    YDSSellerCardLike(
                        isLike = isLike,
                        onClickLike = onClickLike
                    )
                }

                // The fixed 16dp height keeps the location line the same height whatever its
                // content.
                YDSSellerCardLocationGroup(
                    modifier = Modifier
                        .padding(
                            top = 2.dp,
                        )
                        .height(16.dp),
                    data = data.locationGroupUiData
                )

                YDSSellerCardReviewInfo(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                        ),
                    data = data.reviewInfoUiData,
                )

                YDSSellerCardInfoGroup(
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                        ),
                    uiData = data.infoGroupUiData
                )

                if (data.isShowRentPrice) {
                    YDSSellerCardPrice(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 20.dp
                            ),
                        data = data.rentPriceUiData
                    )
                }

                // The spacing rule here is the same as in the panorama layout. Only the stay price
                // carries a layoutId, so a parent built on a custom Layout can find its measurable
                // by the "stayPrice" id; the rent price has no such tag.
                if (data.isShowStayPrice) {
                    YDSSellerCardPrice(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (data.isShowRentPrice) {
                                    16.dp //대실가와 숙박가가 둘다 노출
                                } else {
                                    20.dp //대실가는 비노출 && 숙박가만 노출
                                }
                            )
                            .layoutId("stayPrice"),
                        data = data.stayPriceUiData
                    )
                }
            }
        }

        // The promotion sits outside the row, so it runs under both the image and the text. Its
        // 20dp side padding lines it up with the row's edges.
        YDSSellerCardPromotion(
            modifier = Modifier.padding(
                top = 16.dp,
                start = 20.dp,
                end = 20.dp,
            ),
            promotion = data.promotion,
        )

        Spacer(
            modifier = Modifier.height(spacing20)
        )

        // The divider is drawn only when isShowDivider is true, so a list can leave it off for
        // chosen items.
        if (data.isShowDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = borderPrimary)
            )
        }
    }
}
