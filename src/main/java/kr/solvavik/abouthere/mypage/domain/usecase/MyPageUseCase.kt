/*
 * Turns the my-page server responses into screen items and exposes them as flows, gating each
 * account-bound request on the user's login state. The layout flow gets the repository's layout
 * response together with this use case. buildModuleUiData maps one module to a list of items,
 * delegating each visible component to buildComponentUiData, and every item gets analytics data
 * from buildReportData. Building a MENU_LIST component also records it in menuList, so
 * menuApiUpdate only has menus to query after a layout build, and allClear is what empties that
 * list. Most account-bound methods return null instead of a flow when nobody is logged in, so
 * callers must handle a missing flow.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.mypage.domain.repository.MyPageRepository
import kr.solvavik.abouthere.mypage.model.external.B2bCouponIssuesGetResponse
import kr.solvavik.abouthere.mypage.model.external.MyInfoNickNameResponse
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.interfaces.MenuApi
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentTypeLabel
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleTypeLabel
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageReportData
import kr.solvavik.lib.gclog.gcLogD
import kr.seltara.report.types.ServiceType

class MyPageUseCase @Inject constructor(
        @BaseQualifier val userManager: IUserManager,
        private val myPageRepository: MyPageRepository,
) {

    /**
     * Grows only as a side effect of buildComponentUiData, one entry per MENU_LIST component
     * built, whether or not it has an api address; building the same layout again without allClear
     * adds the same menus a second time.
     */
    private val menuList = mutableListOf<MenuApi>()

    /**
     * Empties the menu record so that the next layout build starts from nothing and menuApiUpdate
     * sees only that build's menus.
     */
    fun allClear() {
        gcLogD()
        menuList.clear()
    }

    /**
     * Read from the user manager once, when the use case is created, and handed on unchanged.
     */
    val loginFlow: Flow<User.State> = userManager.loginFlow

    /**
     * 마이페이지 레이아웃 정보 조회 usecase
     * @see [MyPageRepository.getMyPage]
     * @see [MyPageResponse]
     * @see [MyPageExhibitCollector]
     * @see [Envelope]
     */
    fun getMyPageExhibit(memberType: Int): Flow<GCResult<List<MyPageModuleUiData>>> =
            GetMyPageExhibitFlow(myPageRepository.getMyPage(memberType), this)

    /**
     * 프로필 영역 데이터 조회, 비로그인 시 기본값 반환
     */
    fun profileUpdate(): Flow<GCResult<List<MyPageUiData>?>> = when {
        // A logged-in user's profile comes from the nickname api, mapped by ProfileUpdateCollector.
        userManager.isLogin() -> ProfileUpdateMappedFlow(myPageRepository.getMyInfoNickname(), this)

        else -> {
            // A logged-out user gets the same three item types, in the same order as
            // ProfileUpdateCollector, marked with isLogin = false. The screen receives this placeholder
            // result right away, without any network call.
            flowOf(
                    GCResult.Success(
                            mutableListOf<MyPageUiData>().apply {
                                add(
                                        MyPageModuleUiData.ProfileTitle(
                                                isLogin = false
                                        )
                                )
                                add(
                                        MyPageModuleUiData.Benefit(
                                                isLogin = false
                                        )
                                )
                                // Unlike the two items above, ProfileGrade is given no isLogin
                                // argument and keeps its own defaults.
                                add(
                                        MyPageModuleUiData.ProfileGrade()
                                )
                            }
                    )
            )
        }
    }

    /** 메뉴 피드(예약 건수) 최신화, 비로그인 시 null */
    fun menuFeedUpdate(): Flow<GCResult<List<Pair<Int, Int>>?>>? {
        gcLogD()
        // Logged out, no request is made and the caller gets null rather than an empty flow.
        return if (userManager.isLogin()) {
            MenuFeedUpdateFlow(myPageRepository.getReservationCounts())
        } else {
            null
        }
    }

    /** 메뉴 목록 중 api 주소가 있는 메뉴의 api 결과 반영 */
    fun menuApiUpdate(): Flow<GCResult<Pair<Int, Boolean>>> {
        gcLogD()
        // Each menu with an apiUrl gets its own request flow, paired with that menu, and merge
        // runs them together so results arrive in response order, not menu order; for example,
        // three menus where the second has no apiUrl give two requests. If menuList is empty or no
        // menu has an apiUrl, the merged flow completes at once without emitting.
        return menuList
                .mapNotNull { menu ->
                    menu.apiUrl
                            ?.let {
                                MenuApiUpdateFlow(myPageRepository.getMenuApi(it), menu)
                            }
                }
                .merge()
    }

    /**
     * 퀵 메뉴 api를 통해 알림배지 최신화
     */
    fun quickMenuFeedUpdate(): Flow<GCResult<List<Pair<Int, Int>>?>>? {
        gcLogD()

        // Logged out, the badge counts are not requested and null is returned.
        return if (userManager.isLogin()) {
            QuickMenuFeedMappedFlow(myPageRepository.getQuickMenuCounts())
        } else {
            null
        }
    }

    /**
     * 쿠폰 배지 삭제
     */
    fun deleteCouponBulletsBadge(): Flow<GCResult<Boolean?>>? {
        // The badge delete request is only sent for a logged-in user; otherwise null.
        return if (userManager.isLogin()) {
            DeleteCouponBulletsBadgeFlow(myPageRepository.deleteCouponBulletsBadge())
        } else {
            null
        }
    }

    /**
     * 포인트 배지 삭제
     */
    fun deletePointsBadge(): Flow<GCResult<Boolean?>>? {
        // Same login gate as the coupon badge: no request and a null result when logged out.
        return if (userManager.isLogin()) {
            DeletePointsBadgeFlow(myPageRepository.deletePointsBadge())
        } else {
            null
        }
    }

    /**
     * 비즈니스 쿠폰 여부 확인
     * @see [B2bCouponIssuesGetResponse]
     */
    fun getB2bCouponTitle(): Flow<GCResult<MyPageModuleUiData.BusinessCouponBanner?>>? {
        gcLogD()

        // Both checks must pass: a logged-in user whose user object is null, or whose hasB2b() is
        // false, gets null and no request is sent.
        return if (userManager.isLogin() && userManager.user?.hasB2b() == true) {
            B2bCouponTitleFlow(myPageRepository.getB2bCouponTitle())
        } else null
    }

    // -- private methods

    internal fun buildModuleUiData(
            screenCode: Int?,
            screenName: String?,
            moduleIndex: Int,
            module: MyPageResponse.Module?,
    ): List<MyPageModuleUiData>? {

        // A missing module or colSize counts as one column, which later sends unknown module types
        // to the null result.
        val columnCnt = module?.colSize ?: 1
        // Null components and any component whose exhibitYn is not exactly true are dropped here,
        // so the indexes below count visible components only: with A shown, B null, C hidden and D
        // shown, A gets index 0 and D gets index 1.
        val comp = module?.components?.filterNotNull()?.filter { it.exhibitYn == true }

        return when (MyPageModuleTypeLabel.getTemplate(module?.typeLabel)) {
            // Builds one banner whatever the components are; its report uses a fixed section and
            // item, module index 1 and no component index, while moduleIdx keeps the module's real
            // position.
            MyPageModuleTypeLabel.B2B -> {
                listOf(
                        (MyPageModuleUiData.BusinessCouponBanner())
                                .apply {
                                    reportData = buildReportData(
                                            section = "profile_sec",
                                            item = "voucher_btn",
                                            pgMetaType = "my",
                                            screenCode = screenCode,
                                            screenName = screenName,
                                            module = module,
                                            moduleIndex = 1,
                                            componentIndex = null
                                    )
                                    this.module = module
                                    this.moduleIdx = moduleIndex
                                }
                )
            }

            MyPageModuleTypeLabel.MENU_LIST -> {
                // Each component becomes its own flat item; one whose type resolves to NONE is
                // dropped by mapIndexedNotNull but still uses up its index.
                comp?.mapIndexedNotNull { index, componentModule ->
                    buildComponentUiData(
                            screenCode = screenCode,
                            screenName = screenName,
                            moduleIndex = moduleIndex,
                            module = module,
                            componentIndex = index,
                            component = componentModule
                    )
                }
            }

            MyPageModuleTypeLabel.QUICK_MENU -> {
                // Components are wrapped in one Horizontal row inside a QuickMenu item; with no
                // components the row is an empty persistent list, not null.
                listOf(
                        MyPageModuleUiData.QuickMenu(
                                MyPageModuleUiData.Horizontal(
                                        components = comp
                                                ?.mapIndexedNotNull { index, componentModule ->
                                                    buildComponentUiData(
                                                            screenCode = screenCode,
                                                            screenName = screenName,
                                                            moduleIndex = moduleIndex,
                                                            module = module,
                                                            componentIndex = index,
                                                            component = componentModule
                                                    )
                                                }
                                                ?.toPersistentList()
                                                ?: persistentListOf(),
                                        colSize = columnCnt
                                )
                        )
                )
            }

            MyPageModuleTypeLabel.SIGN_UP -> {
                // Uses no components at all: the item only carries the module name as its title.
                listOf(
                        MyPageComponentUiData.NonMember(title = module?.name)
                                .apply {
                                    this.module = module
                                    this.moduleIdx = moduleIndex
                                }
                )
            }

            MyPageModuleTypeLabel.SIMPLE_BANNER -> {
                // Built like MENU_LIST, one flat item per visible component.
                comp?.mapIndexedNotNull { index, componentModule ->
                    buildComponentUiData(
                            screenCode = screenCode,
                            screenName = screenName,
                            moduleIndex = moduleIndex,
                            module = module,
                            componentIndex = index,
                            component = componentModule
                    )
                }
            }

            else -> {
                // An unrecognised type is shown only as a multi-column row: colSize 3 gives one
                // Horizontal of three columns, while colSize 1 or missing gives null and the
                // module shows nothing.
                if (columnCnt > 1) {
                    listOf(
                            MyPageModuleUiData.Horizontal(
                                    components = comp
                                            ?.mapIndexedNotNull { index, componentModule ->
                                                buildComponentUiData(
                                                        screenCode = screenCode,
                                                        screenName = screenName,
                                                        moduleIndex = moduleIndex,
                                                        module = module,
                                                        componentIndex = index,
                                                        component = componentModule
                                                )
                                            }
                                            ?.toPersistentList()
                                            ?: persistentListOf(),
                                    colSize = columnCnt
                            )
                    )
                } else {
                    null
                }
            }
        }
    }

    private fun buildComponentUiData(
            screenCode: Int?,
            screenName: String?,
            moduleIndex: Int,
            module: MyPageResponse.Module?,
            componentIndex: Int,
            component: MyPageResponse.Module.Component?,
    ): MyPageModuleUiData? {

        // A null component yields null, so callers using mapIndexedNotNull simply skip it.
        return component?.let { _data ->

            when (MyPageComponentTypeLabel.getTemplate(_data.typeLabel)) {
                // NONE yields null before the also block below, so no position or report data is
                // attached.
                MyPageComponentTypeLabel.NONE -> null
                MyPageComponentTypeLabel.MENU_LIST -> {
                    // Text and landing come from the text content, while the api address comes
                    // from the landingValue of the api content.
                    MyPageComponentUiData.MenuList(
                            componentId = _data.id,
                            value = _data.textContentOrNull()?.value,
                            landingValue = _data.textContentOrNull()?.landingValue,
                            api = _data.apiContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn,
                    ).also {
                        // Recording every menu here is what feeds menuApiUpdate later.
                        menuList.add(element = it)
                    }
                }

                MyPageComponentTypeLabel.MENU_TITLE -> {
                    MyPageComponentUiData.MenuTitle(
                            value = _data.textContentOrNull()?.value,
                    )
                }

                MyPageComponentTypeLabel.MENU_RESERVATION_DETAILS -> {
                    MyPageComponentUiData.MenuReservationDetails(
                            value = _data.textContentOrNull()?.value,
                            landingValue = _data.textContentOrNull()?.landingValue,
                            componentId = _data.id,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.DIVIDER -> {
                    MyPageComponentUiData.Divider()
                }

                MyPageComponentTypeLabel.HORIZONTAL_IMAGE -> {
                    // imageRatio is read from the component's image field, while the other image
                    // values come from its image content.
                    MyPageComponentUiData.HorizontalImage(
                            imageId = _data.imageContentOrNull()?.id,
                            componentId = _data.id,
                            seq = _data.imageContentOrNull()?.seq,
                            value = _data.imageContentOrNull()?.value,
                            imageRatio = _data.image?.imageRatio,
                            landingValue = _data.imageContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.MENU_CUSTOMER_CENTER -> {
                    // A missing image content becomes an empty string here, whereas text, landing
                    // and badge stay nullable.
                    MyPageComponentUiData.MenuCustomCenter(
                            imageValue = _data.imageContentOrNull()?.value.orEmpty(),
                            textValue = _data.textContentOrNull()?.value,
                            landingValue = _data.textContentOrNull()?.landingValue,
                            badge = _data.badgeTextContentOrNull()?.value,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.QUICK_MENU_BUTTON -> {
                    // Unlike the other types, the landing value comes from the image content, not
                    // the text content.
                    MyPageComponentUiData.QuickMenuButton(
                            componentId = _data.id,
                            value = _data.imageContentOrNull()?.value.orEmpty(),
                            text = _data.textContentOrNull()?.value.orEmpty(),
                            landingValue = _data.imageContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }
            }
                    ?.also { uiData ->
                        uiData.module = module
                        // The module, component and their positions are attached to every non-null
                        // item so that the item keeps its place in the layout.
                        uiData.moduleIdx = moduleIndex
                        uiData.component = component
                        uiData.componentIdx = componentIndex

                        // A B2B module always reports the fixed profile section; every other
                        // module type uses the component's own section.
                        val sec = when (MyPageModuleTypeLabel.getTemplate(module?.typeLabel)) {
                            MyPageModuleTypeLabel.B2B -> "profile_sec"
                            else -> _data.sectionOrNull
                        }


                        // The report item is the content id as text, and pgMetaType is left null,
                        // so only the component's sub type is reported.
                        uiData.reportData = buildReportData(
                                screenName = screenName,
                                screenCode = screenCode,
                                module = module,
                                component = component,
                                section = sec,
                                item = _data.contentOrNull?.id?.toString(),
                                pgMetaType = null,
                                pgMetaSType = _data.pgMetaSTypeOrNull,
                                content = _data.contentOrNull,
                                moduleIndex = moduleIndex,
                                componentIndex = componentIndex
                        )
                    }
        }
    }

    /**
     * Builds the tap event for a my-page item: the header fixes the page, the action and the
     * service, and section and item come from the caller, while the ItemValue chain records
     * screen, module, component and content codes, names and indexes. Index parameters default to
     * 0 and a null is passed straight through to ItemValue, as the B2B banner does for its
     * component index. The return inside let leaves this method with the built report.
     */
    internal fun buildReportData(
            section: String? = null,
            item: String? = null,
            pgMetaType: String? = null,
            pgMetaSType: String? = null,
            screenName: String? = null,
            screenCode: Int? = null,
            module: MyPageResponse.Module? = null,
            component: MyPageResponse.Module.Component? = null,
            content: MyPageResponse.Module.Component.Content? = null,
            moduleIndex: Int? = 0,
            componentIndex: Int? = 0,
    ): MyPageReportData {
        (MyPageReportData.HeaderValue(
                pg = "my_page",
                section = section,
                item = item,
                action = "tap",
                service = ServiceType.YG.str,
        ))
                .run {
                    (MyPageReportData(
                            pgMeta = MyPageReportData.PgMeta(
                                    type = pgMetaType,
                                    sType = pgMetaSType
                            ),
                            headerValue = this,
                            itemValue = ItemValue()
                                    .setIndex(componentIndex)
                                    .setScreenCode(screenCode)
                                    .setScreenName(screenName)
                                    .setModuleCode(module?.id)
                                    .setModuleName(module?.name)
                                    .setModuleIndex(moduleIndex)
                                    .setComponentCode(component?.id)
                                    .setComponentName(component?.name)
                                    .setContentCode(content?.id)
                                    .setContentName(content?.value)
                    ))
                            .let { return it }
                }
    }
}
