package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.custom.pager.BannerUiData
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.fakeCategoryHomeSellerCardUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionUiData

/**
 * Preview data for the banner area. Both banners use an empty second BannerUiData argument. The
 * "5:1" ratio is passed straight through as imageRatio.
 */
internal val fakeCategoryHomeBannerUiDaa = CategoryHomeExhibitUiData.BannerAreaUiData(
    key = AnyValue("Banner0"),
    banners = persistentListOf(
        BannerUiData(
            "http://image.dev.example/images/cms/home_img/5f8ace23a5203624d0de196ca47c8fc8.jpg",
            ""
        ),
        BannerUiData(
            "http://image.dev.example/images/cms/home_img/63eaeaf784903cd92a135b5def8a979b.jpg",
            ""
        )
    ),
    imageRatio = "5:1"
)

/**
 * The title is long on purpose, so previews show how a long location text wraps or truncates.
 */
internal val fakeRecommendPlaceTitleUiData = CategoryHomeExhibitUiData.RecommendPlaceTitleUiData(
    key = AnyValue("RecommendPlaceTitl1"),
    locationText = "내 위치가 길어질 경우, 내 위치가 길어질 경우",
    title = "기반 추천 숙소",
)

/**
 * viewTabId "0" matches the tabId of the first tab, so that tab shows as selected. Seven tabs
 * are enough to overflow a row. Both seller cards share one item and differ only in key.
 */
internal val fakeCategoryHomeRecommendPlaceUiData = CategoryHomeExhibitUiData.RecommendPlaceUiData(
    key = AnyValue("0"),
    isLoading = false,
    viewTabId = "0",
    tabList = persistentListOf(
        CategoryHomeRecommendPlaceTabUiData(
            title = "무제한 쿠폰",
            tabId = "0"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "트윈베드",
            tabId = "1"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "스타일러",
            tabId = "2"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "커플 PC",
            tabId = "3"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "테스트1",
            tabId = "4"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "테스트2",
            tabId = "5"
        ),
        CategoryHomeRecommendPlaceTabUiData(
            title = "테스트3",
            tabId = "6"
        ),
    ),
    sellerCardList = persistentListOf(
        CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData(
            key = AnyValue("0"),
            uiData = fakeCategoryHomeSellerCardUiData
        ),
        CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData(
            key = AnyValue("1"),
            uiData = fakeCategoryHomeSellerCardUiData
        )
    )
)

/**
 * In this string template, "$2" is not a valid identifier reference, so the key holds the literal
 * text "SectionHeader$2".
 */
internal val fakeSectionHeaderUiData = CategoryHomeExhibitUiData.SectionHeaderUiData(
    key = AnyValue("SectionHeader$2"),
    title = AnnotatedString("지역 선택")
)

/**
 * "${3}" is an interpolated expression, so this key becomes "Shortcut3", unlike the literal "$"
 * kept in the other keys.
 */
internal val fakeShortCutUiData = CategoryHomeExhibitUiData.ShortcutUiData(
    key = AnyValue("Shortcut${3}"),
    aroundMe = "내 주변"
)

/**
 * Child ids 10–13 repeat across parents: 서울 and 인천 both use 10 and 11, and 경기 and 강원 both use 12
 * and 13. Code that needs a unique id across all regions will see collisions with this data.
 */
internal val fakeRegionUiData = CategoryHomeExhibitUiData.RegionListUiData(
    key = AnyValue("RegionList$4"),
    uiData = RegionUiData(
        regionParentUiDataList = persistentListOf(
            RegionUiData.RegionParentUiData(
                id = 0,
                name = "서울",
                regionChildUiDataList = persistentListOf(
                    RegionUiData.RegionChildUiData(
                        id = 10,
                        name = "서울 인기 숙소"
                    ),
                    RegionUiData.RegionChildUiData(
                        id = 11,
                        name = "강남/역삼/삼성/논현"
                    ),
                )
            ),
            RegionUiData.RegionParentUiData(
                id = 1,
                name = "경기",
                regionChildUiDataList = persistentListOf(
                    RegionUiData.RegionChildUiData(
                        id = 12,
                        name = "경기 인기 숙소"
                    ),
                    RegionUiData.RegionChildUiData(
                        id = 13,
                        name = "수원/인계"
                    ),
                )
            ),
            RegionUiData.RegionParentUiData(
                id = 2,
                name = "인천",
                regionChildUiDataList = persistentListOf(
                    RegionUiData.RegionChildUiData(
                        id = 10,
                        name = "인천 인기 숙소"
                    ),
                    RegionUiData.RegionChildUiData(
                        id = 11,
                        name = "부평"
                    ),
                )
            ),
            RegionUiData.RegionParentUiData(
                id = 3,
                name = "강원",
                regionChildUiDataList = persistentListOf(
                    RegionUiData.RegionChildUiData(
                        id = 12,
                        name = "강원 인기 숙소"
                    ),
                    RegionUiData.RegionChildUiData(
                        id = 13,
                        name = "강릉역/교동택지/옥계"
                    ),
                )
            )

        )
    )
)
