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
     * This list is filled as a side effect of buildComponentUiData and is read by menuApiUpdate.
     * It only shrinks when allClear runs, so it holds every MENU_LIST component built since the
     * last clear.
     */
    private val menuList = mutableListOf<MenuApi>()

    /**
     * Call this before a layout is built again. Otherwise menuList keeps the MENU_LIST components
     * from the earlier build next to the new ones.
     */
    fun allClear() {
        gcLogD()
        menuList.clear()
    }

    val loginFlow: Flow<User.State> = userManager.loginFlow

    /**
     * 마이페이지 레이아웃 정보 조회 usecase
     * @see [MyPageRepository.getMyPage]
     * @see [MyPageResponse]
     * @see [gcResultMap]
     * @see [Envelope]
     */
    fun getMyPageExhibit(memberType: Int): Flow<GCResult<List<MyPageModuleUiData>>> =
            myPageRepository.getMyPage(memberType)
                    .gcResultMap(
                            transformSuccess = { response ->
                                response?.modules
                                        ?.mapIndexedNotNull { index, module ->
                                            buildModuleUiData(
                                                    screenCode = response.exhibitCode,
                                                    screenName = response.exhibitName,
                                                    moduleIndex = index,
                                                    module = module
                                            )
                                        }
                                        ?.flatten()
                                        .orEmpty()
                            }
                    )

    /**
     * 프로필 영역 데이터 조회, 비로그인 시 기본값 반환
     */
    fun profileUpdate(): Flow<GCResult<List<MyPageUiData>>> = when {
        // A logged-in user's profile comes from the nickname api. A null success body is still
        // mapped, by buildProfileUiData, into three items that show fallback text.
        userManager.isLogin() -> myPageRepository.getMyInfoNickname()
                .nullableGCResultMap(
                        transformSuccess = {
                            buildProfileUiData(it)
                        }
                )

        else -> {
            // A logged-out user gets the same three item types, in the same order as
            // buildProfileUiData, marked with isData = false. The screen receives this placeholder
            // result right away, without any network call.
            flowOf(
                    GCResult.Success(
                            mutableListOf<MyPageUiData>().apply {
                                add(
                                        MyPageModuleUiData.ProfileTitle(
                                                isData = false
                                        )
                                )
                                add(
                                        MyPageModuleUiData.Benefit(
                                                isData = false
                                        )
                                )
                                add(
                                        MyPageModuleUiData.ProfileGrade(
                                                isPremium = null
                                        )
                                )
                            }
                    )
            )
        }
    }

    /** 메뉴 피드(예약 건수) 최신화, 비로그인 시 null */
    fun menuFeedUpdate(): Flow<GCResult<List<Pair<Int, Int>>>>? {
        gcLogD()
        // Returning null instead of an empty flow tells the caller that nothing should be
        // collected while logged out.
        return if (userManager.isLogin()) {
            myPageRepository.getReservationCounts()
                    .nullableGCResultMap()
        } else {
            null
        }
    }

    /** 메뉴 목록 중 api 주소가 있는 메뉴의 api 결과 반영 */
    fun menuApiUpdate(): Flow<GCResult<Pair<Int, Boolean>>> {
        gcLogD()
        // One request flow is made for each stored menu that has a non-null apiUrl, and merge
        // emits their results as each one arrives, not in menu order. If no menu has an apiUrl,
        // the merged flow completes without emitting anything.
        return menuList
                .mapNotNull { menu ->
                    menu.apiUrl
                            ?.let {
                                // The menu is passed into the mapping so that each result can be
                                // matched back to the menu that requested it.
                                myPageRepository.getMenuApi(it)
                                        .nullableGCResultMap(menu)
                            }
                }
                .merge()
    }

    /**
     * 퀵 메뉴 api를 통해 알림배지 최신화
     */
    fun quickMenuFeedUpdate(): Flow<GCResult<List<Pair<Int, Int>>>>? {
        gcLogD()

        return if (userManager.isLogin()) {
            myPageRepository.getQuickMenuCounts()
                    .nullableGCResultMap()
        } else {
            null
        }
    }

    /**
     * 쿠폰 배지 삭제
     */
    fun deleteCouponBulletsBadge(): Flow<GCResult<Boolean>>? {
        return if (userManager.isLogin()) {
            myPageRepository.deleteCouponBulletsBadge()
                    .nullableGCResultMap()
        } else {
            null
        }
    }

    /**
     * 포인트 배지 삭제
     */
    fun deletePointsBadge(): Flow<GCResult<Boolean>>? {
        return if (userManager.isLogin()) {
            myPageRepository.deletePointsBadge()
                    .nullableGCResultMap()
        } else {
            null
        }
    }

    /**
     * 비즈니스 쿠폰 여부 확인
     * @see [B2bCouponIssuesGetResponse]
     */
    fun getB2bCouponTitle(): Flow<GCResult<MyPageModuleUiData.BusinessCouponBanner>>? {
        gcLogD()

        // The B2B title is requested only when the user is logged in and the current user reports
        // hasB2b. A null user counts as having no B2B access.
        return if (userManager.isLogin() && userManager.user?.hasB2b() == true) {
            myPageRepository.getB2bCouponTitle()
                    .nullableGCResultMap()
        } else null
    }

    // -- private methods

    private fun buildModuleUiData(
            screenCode: Int?,
            screenName: String?,
            moduleIndex: Int,
            module: MyPageResponse.Module?,
    ): List<MyPageModuleUiData>? {

        // A missing colSize is treated as 1 column. The else branch shows a module only when it
        // has more than one column.
        val columnCnt = module?.colSize ?: 1
        // Components that are null or not marked exhibitYn == true are removed before indexing.
        // componentIndex therefore counts only the displayed components. For example, with
        // components [shown, hidden, shown], the two shown ones get indexes 0 and 1.
        val comp = module?.components?.filterNotNull()?.filter { it.exhibitYn == true }

        // Each module type produces a list of ui items, or null. The null is dropped by
        // mapIndexedNotNull in getMyPageExhibit, so that module adds nothing to the screen.
        return when (MyPageModuleTypeLabel.getTemplate(module?.typeLabel)) {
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

            // MENU_LIST and SIMPLE_BANNER both return their components flat, as separate items.
            // Each of these still keeps its own moduleIdx.
            MyPageModuleTypeLabel.MENU_LIST -> {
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

            // The component row is wrapped in a Horizontal using columnCnt. If there are no
            // components, the row is an empty persistent list instead of null, so the QuickMenu
            // item is still shown.
            MyPageModuleTypeLabel.QUICK_MENU -> {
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
                                        columnCnt = columnCnt
                                )
                        )
                )
            }

            MyPageModuleTypeLabel.SIGN_UP -> {
                listOf(
                        MyPageComponentUiData.NonMember(title = module?.name)
                                .apply {
                                    this.module = module
                                    this.moduleIdx = moduleIndex
                                }
                )
            }

            MyPageModuleTypeLabel.SIMPLE_BANNER -> {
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
                // A module of unknown type is shown only as a multi-column row. A single-column
                // module of unknown type is dropped.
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
                                    columnCnt = columnCnt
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

        // If component is null, the whole call returns null and no analytics fields are set.
        return component?.let { _data ->

            when (MyPageComponentTypeLabel.getTemplate(_data.typeLabel)) {
                // NONE components become null and are skipped by the callers' mapIndexedNotNull.
                // They still take up an index, though, so the components that follow keep their
                // original positions.
                MyPageComponentTypeLabel.NONE -> null
                MyPageComponentTypeLabel.MENU_LIST -> {
                    MyPageComponentUiData.MenuList(
                            id = _data.id,
                            title = _data.textContentOrNull()?.value,
                            landingValue = _data.textContentOrNull()?.landingValue,
                            apiUrl = _data.apiContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn,
                    ).also {
                        // Every MENU_LIST component built here is appended to menuList, which
                        // menuApiUpdate later reads. Nothing in this method removes entries, so
                        // building the page twice without allClear leaves duplicate menus and
                        // duplicate api requests.
                        menuList.add(element = it)
                    }
                }

                MyPageComponentTypeLabel.MENU_TITLE -> {
                    MyPageComponentUiData.MenuTitle(
                            title = _data.textContentOrNull()?.value,
                    )
                }

                MyPageComponentTypeLabel.MENU_RESERVATION_DETAILS -> {
                    MyPageComponentUiData.MenuReservationDetails(
                            title = _data.textContentOrNull()?.value,
                            landingValue = _data.textContentOrNull()?.landingValue,
                            id = _data.id,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.DIVIDER -> {
                    MyPageComponentUiData.Divider()
                }

                MyPageComponentTypeLabel.HORIZONTAL_IMAGE -> {
                    MyPageComponentUiData.HorizontalImage(
                            id = _data.imageContentOrNull()?.id,
                            idx = _data.id,
                            seq = _data.imageContentOrNull()?.seq,
                            img = _data.imageContentOrNull()?.value,
                            imgRatio = _data.image?.imageRatio,
                            landingValue = _data.imageContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.MENU_CUSTOMER_CENTER -> {
                    MyPageComponentUiData.MenuCustomCenter(
                            iconImg = _data.imageContentOrNull()?.value.orEmpty(),
                            title = _data.textContentOrNull()?.value,
                            landValue = _data.textContentOrNull()?.landingValue,
                            badgeText = _data.badgeTextContentOrNull()?.value,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }

                MyPageComponentTypeLabel.QUICK_MENU_BUTTON -> {
                    MyPageComponentUiData.QuickMenuButton(
                            id = _data.id,
                            img = _data.imageContentOrNull()?.value.orEmpty(),
                            title = _data.textContentOrNull()?.value.orEmpty(),
                            landingValue = _data.imageContentOrNull()?.landingValue,
                            loginRequiredYn = _data.loginRequiredYn
                    )
                }
            }
                    ?.also { uiData ->
                        uiData.module = module
                        uiData.moduleIdx = moduleIndex
                        uiData.component = component
                        uiData.componentIdx = componentIndex

                        // Components inside a B2B module always report the fixed section
                        // "profile_sec", the same value the B2B banner uses. Every other module
                        // takes the section from the component data.
                        val sec = when (MyPageModuleTypeLabel.getTemplate(module?.typeLabel)) {
                            MyPageModuleTypeLabel.B2B -> "profile_sec"
                            else -> _data.sectionOrNull
                        }


                        // pgMetaType is always null for components. Only the B2B banner sets it,
                        // to "my".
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
     * The three items are always produced in the order ProfileTitle, Benefit, ProfileGrade. This
     * matches the logged-out placeholder in profileUpdate.
     */
    private fun buildProfileUiData(user: MyInfoNickNameResponse?) =
            mutableListOf<MyPageUiData>().apply {

                add(
                        MyPageModuleUiData.ProfileTitle(
                                moduleIdx = user?.modelIdx,
                                title = user?.title
                                        ?: "${user?.nickname.orEmpty()}님\n안녕하세요?",
                                subTitle = user?.subTitle,
                                charging = user?.charging,
                                user = user?.user,
                                isData = true
                        )
                )

                add(
                        MyPageModuleUiData.Benefit(
                                pointMoney = user?.pointMoney,
                                couponMoney = user?.couponMoney,
                                user = user?.user,
                                reportData = null,
                                isData = true,
                                chargeModuleIdx = null,
                                couponModuleIdx = null,
                                couponBulletsModuleIdx = null,
                        )
                )

                add(
                        MyPageModuleUiData.ProfileGrade(
                                moduleIdx = user?.modelIdx,
                                isPremium = user?.isPremium,
                                message = user?.message,
                                title = user?.title,
                                user = user?.user,
                                q1 = user?.q1,
                                q2 = user?.q2
                        )
                )
            }

    /**
     * Every event produced here is a "tap" in "my_page" for the YG service type. Indexes default
     * to 0 when the caller leaves them out.
     */
    private fun buildReportData(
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
                valueType = "my_page",
                section = section,
                item = item,
                eventName = "tap",
                serviceType = ServiceType.YG.str,
        ))
                .run {
                    (MyPageReportData(
                            pgMeta = MyPageReportData.PgMeta(
                                    pGMetaType = pgMetaType,
                                    pGMetaSType = pgMetaSType
                            ),
                            header = this,
                            item = ItemValue()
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
