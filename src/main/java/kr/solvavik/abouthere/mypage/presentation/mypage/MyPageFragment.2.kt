package kr.solvavik.abouthere.mypage.presentation.mypage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.BenefitType
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.Benefit
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.Grade
import kr.solvavik.abouthere.mypage.presentation.mypage.modules.Profile
import kr.solvavik.abouthere.mypage.presentation.mypage.uidata.MyPageUiDataConverter
import kr.solvavik.abouthere.mypage.presentation.profile.ImageOptionBottomSheet

@Composable
fun MyPageScreen(
    uiState: MyPageContract.UiState,
    onClick: MyPageContract.OnClick.() -> Unit = {}
) {
    // The OnClick receiver is applied once and remembered, so a different onClick lambda passed on
    // a later recomposition is ignored; callers must not rely on swapping handlers.
    val onItemClick = remember { mutableStateOf(MyPageContract.OnClick().apply(onClick)) }
    val listState = rememberLazyListState()

    val isShowBottomSheet = rememberYDSBottomSheetState()

    // Keyed on scrollToPosition so a new value restarts the scroll; a null value or null index
    // does nothing.
    LaunchedEffect(key1 = uiState.scrollToPosition) {
        uiState.scrollToPosition?.index?.let { index ->
            listState.animateScrollToItem(index = index)
        }
    }

    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(nl100),
            state = listState
        ) {
            // 프로필 정보, 가입 회원 여부
            item(uiState.profileTitle?.key()) {
                Profile(
                    data = uiState.profileTitle,
                    onProfileImageClicked = {
                        if (it.isLogin == true) {
                            isShowBottomSheet.show()
                        }
                    },
                    onProfileNickName = {
                        onItemClick.value.onProfileNickName(it)
                    }
                )
            }

            // 등급 정보
            item(uiState.profileGrade?.key()) {
                Grade(
                    data = uiState.profileGrade,
                    onGrade = {
                        onItemClick.value.onGrade(it)
                    }
                )
            }
            // 쿠폰, 포인트, 기업회원가입 카테고리 설명
            item(uiState.benefit?.key()) {
                Benefit(
                    data = uiState.benefit,
                    onBenefitClick = { benefitUiData, benefitType ->
                        when(benefitType) {
                            BenefitType.Coupon -> {
                                onItemClick.value.onCoupon(benefitUiData)
                            }
                            BenefitType.Point -> {
                                onItemClick.value.onPoint(benefitUiData)
                            }
                            BenefitType.Biz -> {
                                onItemClick.value.onBiz(benefitUiData)
                            }
                        }

                    }
                )
            }

            // 나머지 1차 ~ 3차 데이터에 대한 UI 그리기
            itemsIndexed(
                items = uiState.components,
                key = { index, item -> index + item.key() }
            ) { index, item ->
                MyPageUiDataConverter(
                    data = uiState.components[index],
                    onMyPageClickListener = onItemClick.value.onMyPageUiData
                )
            }
        }

        // Placed after the LazyColumn inside the Box so the sheet is drawn above the list.
        ImageOptionBottomSheet(
            isShowBottomSheet = isShowBottomSheet,
            hasProfileImage = uiState.hasProfileImage,
            onClickPhotoSelect = onItemClick.value.photoSelect,
            onClickDeleteSelect = onItemClick.value.deleteSelect
        )
    }
}

@Composable
@Preview
fun MyPageScreenLoginBizPointPreview() {
    // remember keeps the preview list from being rebuilt and re-added on every recomposition.
    val list = remember {
        mutableStateListOf<MyPageUiData>().apply {
            // The login previews put the quick menu and business coupon banner before the
            // reservation, customer center and notice menus, matching the top-to-bottom order of
            // the list.
            add(createQuickMenu())
            add(createBusinessCouponBanner())
            addAll(createReservationMenus())
            addAll(createCustomCenterMenus())
            addAll(createNoticeMenus())
        }
    }

    MyPageScreen(
        uiState = MyPageContract.UiState(
            profileTitle = createProfileTitle(),
            benefit = createBenefitWithPrices(),
            profileGrade = createProfileGrade(),
            components = list
        )
    )
}

@Composable
@Preview
fun MyPageScreenLoginPreview() {
    val list = remember {
        mutableStateListOf<MyPageUiData>().apply {
            add(createQuickMenu())
            add(createBusinessCouponBanner())
            addAll(createReservationMenus())
            addAll(createCustomCenterMenus())
            addAll(createNoticeMenus())
        }
    }

    MyPageScreen(
        uiState = MyPageContract.UiState(
            profileTitle = createProfileTitle(),
            benefit = createBenefit(),
            profileGrade = createProfileGrade(),
            components = list
        )
    )
}

@Composable
@Preview
fun MyPageScreenLogoutPreview() {
    val list = remember {
        mutableStateListOf<MyPageUiData>().apply {
            // The logged-out preview starts with the non-member components and has no business
            // coupon banner; profile, grade and benefit stay null.
            addAll(createNonMemberComponents())
            add(createQuickMenu())
            addAll(createReservationMenus())
            addAll(createCustomCenterMenus())
            addAll(createNoticeMenus())
        }
    }

    MyPageScreen(
        uiState = MyPageContract.UiState(
            components = list
        )
    )
}

private fun createProfileTitle(): MyPageModuleUiData.ProfileTitle {
    return MyPageModuleUiData.ProfileTitle(
        imageUrl = "닉네임일이삼사오",
        nickname = "글로벌코리아",
        tripholicDto = persistentListOf(
            MyPageModuleUiData.TripHolic(23)
        )
    )
}

private fun createProfileGrade(): MyPageModuleUiData.ProfileGrade {
    return MyPageModuleUiData.ProfileGrade()
}

private fun createBenefit(): MyPageModuleUiData.Benefit {
    return MyPageModuleUiData.Benefit(
        couponContext = "1,000원",
        isCouponValue = true,
        pointContext = "9,999장",
        isPointValue = true
    )
}

/**
 * Same as createBenefit but also sets the business point values, so the preview shows the business
 * member case.
 */
private fun createBenefitWithPrices(): MyPageModuleUiData.Benefit {
    return MyPageModuleUiData.Benefit(
        couponContext = "1,000원",
        isCouponValue = true,
        pointContext = "9,999장",
        isPointValue = true,
        businessPointContext = "1,000,000,000원",
        isBusinessPointValue = true,
        isBusinessValue = true
    )
}

private fun createQuickMenu(): MyPageModuleUiData.QuickMenu {
    // The last two buttons share the dataId "button3"; counts run 1 to 4.
    val list = persistentListOf(
        MyPageComponentUiData.QuickMenuButton(
            dataId = "button1",
        ).apply {
            count = 1
        },
        MyPageComponentUiData.QuickMenuButton(
            dataId = "button2",
        ).apply {
            count = 2
        },
        MyPageComponentUiData.QuickMenuButton(
            dataId = "button3",
        ).apply {
            count = 3
        },
        MyPageComponentUiData.QuickMenuButton(
            dataId = "button3",
        ).apply {
            count = 4
        }
    )

    // visibleSize matches the four buttons in the list.
    return MyPageModuleUiData.QuickMenu(
        horizontal = MyPageModuleUiData.Horizontal(
            items = list,
            visibleSize = 4
        )
    )
}

private fun createBusinessCouponBanner(): MyPageModuleUiData.BusinessCouponBanner {
    return MyPageModuleUiData.BusinessCouponBanner(
        isBusiness = true,
        title = "기업회원 단독 할인쿠폰 받기",
        desc = "쿠폰 사용 후 다시 받으실 수 있습니다.",
        isExpired = true
    )
}

private fun createReservationMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuTitle(
            title = "예약내역"
        ),
        MyPageComponentUiData.MenuReservationDetails(
            title = "국내숙소"
        ).apply {
            count = 100
        },
        MyPageComponentUiData.MenuReservationDetails(
            title = "해외숙소"
        ).apply {
            count = 10
        },
        MyPageComponentUiData.MenuReservationDetails(
            title = "공간대여"
        ).apply {
            count = 1
        },
        MyPageComponentUiData.MenuReservationDetails(
            title = "티켓"
        ),
        MyPageComponentUiData.Divider()
    )
}

private fun createCustomCenterMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuTitle(
            title = "고객센터"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            mainTitle = "자주 묻는 질문"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            mainTitle = "1:1 카카오 문의",
            subTitle = "오전9시~새벽3시"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            mainTitle = "고객행복센터 연결",
            subTitle = "오전9시~새벽3시"
        ),
        MyPageComponentUiData.Divider()
    )
}

private fun createNoticeMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuList(
            title = "공지사항"
        ).apply { bullet = true },
        MyPageComponentUiData.MenuList(
            title = "예시앱 상품권 잔액조회"
        ),
        MyPageComponentUiData.MenuList(
            title = "리서치 참여"
        ),
        MyPageComponentUiData.Divider(),
        MyPageComponentUiData.MenuList(
            title = "설정"
        )
    )
}

/**
 * Returns MyPageModuleUiData while building MyPageComponentUiData entries, so these components are
 * also accepted as module data.
 */
private fun createNonMemberComponents(): List<MyPageModuleUiData> {
    return listOf(
        MyPageComponentUiData.HorizontalImage(
            imageLimit = 1,
            aspectRatio = "5:1"
        ),
        MyPageComponentUiData.NonMember()
    )
}
