/*
 * Hosts the Compose my-page screen and turns the view model's one-shot effects into Android
 * actions. CreateContent starts login observation on first resume and logs analytics on each later
 * resume. It then collects the view model's state and renders MyPageScreen with click handlers
 * bound to this fragment. handleEffect opens schemes and dialogs, runs the pick-then-crop flow for
 * a profile photo, deletes the photo, and gates follow-up actions behind login. resumeEnabled is
 * shared between the photo-picker callback and the resume observer, so the resume right after a
 * photo is picked skips the refresh. MyPageScreen lays out profile, grade, benefit and component
 * rows, with an image-option bottom sheet on top, and the previews feed it sample data.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.CropResultActivityForFragment
import kr.solvavik.abouthere.base.di.module.PhotoPickerResultActivityForFragment
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.gtm.event.YP_SI
import kr.solvavik.abouthere.base.manager.IShowBottomSheetDialogManager
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.base.BaseActivity
import kr.solvavik.abouthere.base.ui.delegate.ComposeFragmentDelegate
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.mypage.model.internal.MyPageEvent
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageContract.UiEffect
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageContract.UiEvent
import kr.solvavik.abouthere.mypage.presentation.mypage.MyPageContract.UiState
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.imagecropper.di.CropImageContractManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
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

@AndroidEntryPoint
class MyPageFragment :
    Hilt_MyPageFragment<UiEvent, UiState, UiEffect, MyPageViewModel>(ComposeFragmentDelegate()) {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes; the base class reads it through the overridden property.
     */
    override val viewModel : MyPageViewModel by viewModels()

    /**
     * Filled from the activity's default display on first access only; if no activity is attached
     * at that moment, the fields keep DisplayMetrics defaults and, because lazy caches the result,
     * are never filled later.
     */
    internal val metrics: DisplayMetrics by lazy {
        DisplayMetrics().also { displayMetrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        }
    }


    /**
     * Left null here, so this fragment supplies no back-press handler of its own.
     */
    override var onBackPressed: (() -> Unit)? = null

    /**
     * Receives the screen-load events chosen in the resume observer.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    @BaseQualifier
    lateinit var showBottomSheetDialogManager: IShowBottomSheetDialogManager

    /**
     * Launches the login screen for OpenLogin effects and reports its ActivityResult back to the
     * callback given at the call site.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Its result is null when the user leaves the picker without choosing an image.
     */
    @Inject
    @PhotoPickerResultActivityForFragment
    lateinit var photoPickerResultActivityDelegate: IResultActivityDelegate<PickVisualMediaRequest, Uri?>

    /**
     * Its launcher is only built inside the photo-picker callback, so cropping always follows a
     * successful pick.
     */
    @Inject
    @CropResultActivityForFragment
    lateinit var cropResultActivityDelegate: IResultActivityDelegate<CropImageContractOptions, CropImageView.CropResult>

    /**
     *  액티비티 전환후 다시 돌아 왔을때 진입하는 경우가 있음
     *  true 일때만 onResume 동작을 함
     *
     */
    internal var resumeEnabled = true

    /**
     * Keeps the last email-change dialog so the resume observer can ask whether it is still
     * showing; it is never cleared, so isShowing, not nullness, decides.
     */
    private var emailChangedDialog: GlobalDialog? = null

    /**
     * Screen
     */
    @Composable
    override fun CreateContent() {
        // loginObserve is wired to the first resume only, not to every ON_RESUME handled below.
        FirstOnResume {
            viewModel.loginObserve()
        }

        AddLifecycleObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // When a photo was just picked the flag is false: this resume skips the load event
                // and the UI refresh, and only re-arms the flag so the following resume behaves
                // normally.
                if (resumeEnabled) {
                    // Sends the view model's current latitude and longitude with the load event.
                    analyticsManager.onClick(MyPageEvent.Load(viewModel.myLocation.latitude, viewModel.myLocation.longitude))
                    viewModel.updateUiWhenResume()
                } else {
                    resumeEnabled = true
                }

                //이메일 변경 다이얼로그가 존재하는지
                val isEmailDialogShowing = activity?.takeIf {
                        !it.isFinishing
                    }?.let {
                        emailChangedDialog?.isShowing ?: false
                    } ?: false

                // False when the activity is null or finishing, or the dialog was never created or
                // is dismissed; for example, with no dialog yet, YH_AL.YH_AS_1 is logged.
                if (isEmailDialogShowing) {
                    // The email-dialog event is tagged with the dialog's title string, the same
                    // resource the dialog displays.
                    firebase.logEvent(YP_SI.YP_SI_13(getString(R.string.mypage_email_change_dialog_title)))
                } else {
                    firebase.logEvent(YH_AL.YH_AS_1)
                }
            }
        }

        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // recomposes the screen on each new state.
        val state by viewModel.state.collectAsStateWithLifecycle()

        // The onClick lambda runs with a MyPageContract.OnClick receiver; MyPageScreen applies it
        // once inside remember, so these handler bindings are fixed for the life of that
        // composition.
        MyPageScreen(
            uiState = state,
            onClick = {
                // Each handler is one of the screen's action classes, bound to this fragment.
                onScheme = CreateContentSchemeAction(this@MyPageFragment)
                onMyPageUiData = CreateContentItemAction(this@MyPageFragment)
                onProfileNickName = CreateContentProfileTitleAction(this@MyPageFragment)
                onGrade = CreateContentProfileGradeAction(this@MyPageFragment)
                onCoupon = CouponBenefitClickHandler(this@MyPageFragment)
                onPoint = PointBenefitClickHandler(this@MyPageFragment)
                onBiz = ShowLoginDialogHandler(this@MyPageFragment)
                photoSelect = OpenImagePickerAction(this@MyPageFragment)
                deleteSelect = DeleteImageAction(this@MyPageFragment)
            }
        )
    }

    override fun onClear() {
        // The scroll itself happens in MyPageScreen's LaunchedEffect when the state's
        // scrollToPosition changes.
        viewModel.scrollToTop()
    }

    override fun handleEffect(effect: UiEffect) {
        // The else branch ignores any effect type without a case here.
        when (effect) {
            is UiEffect.SchemeAction ->
                activity?.let { schemeAction.sendScheme(it, largeObjectManager, effect.url) }

            // onActivityResult registers the callback and returns the launcher, which is launched
            // at once with an image-only picker request.
            UiEffect.OpenImagePicker -> photoPickerResultActivityDelegate.onActivityResult { uri ->
                uri ?: return@onActivityResult

                //권한 요청이 반영된 상태로 들어옴
                resumeEnabled = false

                // The crop result goes to CropResultHandler(this); the crop overlay corners use
                // the transparent colour resource.
                CropImageContractManager.launchProfileImageOption(
                    launcher = cropResultActivityDelegate.onActivityResult(CropResultHandler(this)),
                    uri = uri,
                    buttonTitle = getString(R.string.select),
                    cornerColor = ContextCompat.getColor(requireContext(), R.color.transparent),
                )
            }.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

            // No UI is shown here; the view model handles the deletion.
            UiEffect.DeleteImage -> viewModel.deleteProfileImage()
            is UiEffect.OpenEmailChangedDialog ->
                emailChangedDialog =
                    activity?.globalDialogShow {
                        setTitle(R.string.mypage_email_change_dialog_title)

                        addText(
                            getString(
                                R.string.mypage_email_change_dialog_content,
                                effect.email
                            )
                        )

                        // The re-login button hands the fragment, the dialog builder receiver and
                        // the effect to StartEmailLoginAction.
                        setPositiveButton(getString(R.string.re_login), onClick = StartEmailLoginAction(this@MyPageFragment, this, effect))
                    }

            is UiEffect.OpenDialog -> activity?.globalDialogShow(OpenDialogConfigurer(effect, this))

            is UiEffect.OpenLogin -> {
                // Three paths: login not required runs doAfterLogin now; required and already
                // logged in runs it now; required and logged out shows the login dialog and runs
                // it only on RESULT_OK. A null doAfterLogin is skipped in every path.
                if (!effect.loginRequiredYn) {
                    effect.doAfterLogin?.invoke()
                } else {
                    // Any result other than true, including false, takes the login-dialog path.
                    when (userManager.isLogin()) {
                        true -> {
                            effect.doAfterLogin?.invoke()
                        }

                        else -> {
                            (context?.getActivity() as? BaseActivity)?.showLoginDialog(
                                resultActivityDelegate.onActivityResult { result ->
                                    // The follow-up runs only if the login screen returns OK; any
                                    // other result, a cancel for example, skips it.
                                    if (result.resultCode == Activity.RESULT_OK) {
                                        effect.doAfterLogin?.invoke()
                                    }
                                }
                            )
                        }
                    }
                }
            }

            is UiEffect.OpenLogout -> activity?.globalDialogShow(LogoutDialogConfigurer(effect))

            is UiEffect.ShowToast -> toastManager.show(effect.message)
            else -> {}
        }
    }
}

/**
 * Renders the my-page list from uiState and routes each click to the handler set that the onClick
 * builder filled in.
 */
@Composable
fun MyPageScreen(
    uiState: MyPageContract.UiState,
    onClick: MyPageContract.OnClick.() -> Unit = {}
) {
    // remember has no keys, so OnClick is built from the first onClick lambda only; a different
    // lambda passed on recomposition has no effect.
    val onItemClick = remember { mutableStateOf(MyPageContract.OnClick().apply(onClick)) }
    val listState = rememberLazyListState()

    // The same sheet state is shown by the profile image tap and passed to ImageOptionBottomSheet,
    // which renders it.
    val isShowBottomSheet = rememberYDSBottomSheetState()

    // Restarts whenever scrollToPosition changes; a null position or null index does nothing, and
    // an equal value set again does not scroll a second time.
    LaunchedEffect(key1 = uiState.scrollToPosition) {
        uiState.scrollToPosition?.index?.let { index ->
            listState.animateScrollToItem(index = index)
        }
    }

    // The bottom sheet is declared after the list inside the Box, so it draws over it.
    Box {
        // Rows in order: profile, grade, benefit, then one row per component. Component keys join
        // index and item key, for example 3 and "abc" give "3abc", so two components with equal
        // key() values still get distinct keys.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(nl100),
            state = listState
        ) {
            // 프로필 정보, 가입 회원 여부
            item(uiState.profileTitle?.key()) {
                // The image tap opens the sheet only when isLogin is exactly true; false or null
                // is ignored.
                Profile(
                    title = uiState.profileTitle,
                    onImage = {
                        if (it.isLogin == true) {
                            isShowBottomSheet.show()
                        }
                    },
                    onNickname = {
                        onItemClick.value.onProfileNickName(it)
                    }
                )
            }

            // 등급 정보
            item(uiState.profileGrade?.key()) {
                // Grade taps go to onGrade, which the fragment binds to
                // CreateContentProfileGradeAction.
                Grade(
                    profileGrade = uiState.profileGrade,
                    onClick = {
                        onItemClick.value.onGrade(it)
                    }
                )
            }
            // 쿠폰, 포인트, 기업회원가입 카테고리 설명
            item(uiState.benefit?.key()) {
                // The when covers Coupon, Point and Biz; a Biz tap goes to onBiz, which the
                // fragment binds to ShowLoginDialogHandler.
                Benefit(
                    benefit = uiState.benefit,
                    onClick = { benefitUiData, benefitType ->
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
                key = { index, item -> index.toString() + item.key() }
            ) { index, item ->
                MyPageUiDataConverter(
                    data = uiState.components[index],
                    onClick = onItemClick.value.onMyPageUiData
                )
            }
        }

        // The delete option depends on uiState.hasProfileImage; both options call back into the
        // fragment's image actions.
        ImageOptionBottomSheet(
            state = isShowBottomSheet,
            isShowProfileDelete = uiState.hasProfileImage,
            photoSelect = onItemClick.value.photoSelect,
            deleteSelect = onItemClick.value.deleteSelect
        )
    }
}

/**
 * Logged-in preview with business benefits filled in: the quick menu, the business coupon banner
 * and all three menu groups.
 */
@Composable
@Preview
fun MyPageScreenLoginBizPointPreview() {
    // The list is remembered so the preview builds it only once across recompositions.
    val list = remember {
        mutableStateListOf<MyPageUiData>().apply {
            add(createQuickMenu())
            add(createBusinessCouponBanner())
            addAll(createReservationMenus())
            addAll(createCustomCenterMenus())
            addAll(createNoticeMenus())
        }
    }

    // Uses the benefit sample that includes the biz amount and isBiz = true.
    MyPageScreen(
        uiState = MyPageContract.UiState(
            profileTitle = createProfileTitle(),
            benefit = createBenefitWithPrices(),
            profileGrade = createProfileGrade(),
            components = list
        )
    )
}

/**
 * Same components as the business preview, but the benefit sample has no biz fields.
 */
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

/**
 * Logged-out preview: only components are set, so the profile, grade and benefit rows get null
 * data and null keys.
 */
@Composable
@Preview
fun MyPageScreenLogoutPreview() {
    val list = remember {
        mutableStateListOf<MyPageUiData>().apply {
            // The non-member items come first, ahead of the quick menu; there is no business
            // banner.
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

/**
 * Sample profile title holding one TripHolic benefit built with 23.
 */
private fun createProfileTitle(): MyPageModuleUiData.ProfileTitle {
    return MyPageModuleUiData.ProfileTitle(
        profileImage = "닉네임일이삼사오",
        nickName = "글로벌코리아",
        benefitList = persistentListOf(
            MyPageModuleUiData.TripHolic(23)
        )
    )
}

private fun createProfileGrade(): MyPageModuleUiData.ProfileGrade {
    // Relies entirely on ProfileGrade's default values.
    return MyPageModuleUiData.ProfileGrade()
}

/**
 * Coupon and point values both have bullets on; biz and isBiz are left at their defaults.
 */
private fun createBenefit(): MyPageModuleUiData.Benefit {
    return MyPageModuleUiData.Benefit(
        coupon = "1,000원",
        couponBullet = true,
        point = "9,999장",
        pointBullet = true
    )
}

/**
 * Adds a biz amount with its bullet and isBiz = true on top of the coupon and point values.
 */
private fun createBenefitWithPrices(): MyPageModuleUiData.Benefit {
    return MyPageModuleUiData.Benefit(
        coupon = "1,000원",
        couponBullet = true,
        point = "9,999장",
        pointBullet = true,
        biz = "1,000,000,000원",
        bizBullet = true,
        isBiz = true
    )
}

private fun createQuickMenu(): MyPageModuleUiData.QuickMenu {
    // The last two buttons share the text "button3"; counts run 1 to 4.
    val list = persistentListOf(
        MyPageComponentUiData.QuickMenuButton(
            text = "button1",
        ).apply {
            setCount(1)
        },
        MyPageComponentUiData.QuickMenuButton(
            text = "button2",
        ).apply {
            setCount(2)
        },
        MyPageComponentUiData.QuickMenuButton(
            text = "button3",
        ).apply {
            setCount(3)
        },
        MyPageComponentUiData.QuickMenuButton(
            text = "button3",
        ).apply {
            setCount(4)
        }
    )

    // colSize 4 matches the four buttons built above, giving one row.
    return MyPageModuleUiData.QuickMenu(
        horizontal = MyPageModuleUiData.Horizontal(
            components = list,
            colSize = 4
        )
    )
}

private fun createBusinessCouponBanner(): MyPageModuleUiData.BusinessCouponBanner {
    // A business-member banner with issuable set to false.
    return MyPageModuleUiData.BusinessCouponBanner(
        isB2B = true,
        title = "기업회원 단독 할인쿠폰 받기",
        subTitle = "쿠폰 사용 후 다시 받으실 수 있습니다.",
        issuable = false
    )
}

/**
 * Reservation group: a title, four detail rows with counts 100, 10 and 1 and one row with no count
 * set, then a divider.
 */
private fun createReservationMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuTitle(
            value = "예약내역"
        ),
        MyPageComponentUiData.MenuReservationDetails(
            value = "국내숙소"
        ).apply {
            setCount(100)
        },
        MyPageComponentUiData.MenuReservationDetails(
            value = "해외숙소"
        ).apply {
            setCount(10)
        },
        MyPageComponentUiData.MenuReservationDetails(
            value = "공간대여"
        ).apply {
            setCount(1)
        },
        MyPageComponentUiData.MenuReservationDetails(
            value = "티켓"
        ),
        MyPageComponentUiData.Divider()
    )
}

/**
 * Support group: a title, three entries, the last two with the same badge text, then a divider.
 */
private fun createCustomCenterMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuTitle(
            value = "고객센터"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            textValue = "자주 묻는 질문"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            textValue = "1:1 카카오 문의",
            badge = "오전9시~새벽3시"
        ),
        MyPageComponentUiData.MenuCustomCenter(
            textValue = "고객행복센터 연결",
            badge = "오전9시~새벽3시"
        ),
        MyPageComponentUiData.Divider()
    )
}

/**
 * Notice group: only the first entry has bullet set, and a divider separates the last entry from
 * the rest.
 */
private fun createNoticeMenus(): List<MyPageComponentUiData> {
    return listOf(
        MyPageComponentUiData.MenuList(
            value = "공지사항"
        ).apply { bullet = true },
        MyPageComponentUiData.MenuList(
            value = "예시앱 상품권 잔액조회"
        ),
        MyPageComponentUiData.MenuList(
            value = "리서치 참여"
        ),
        MyPageComponentUiData.Divider(),
        MyPageComponentUiData.MenuList(
            value = "설정"
        )
    )
}

/**
 * The image ratio is passed as the string "5:1" rather than as a number.
 */
private fun createNonMemberComponents(): List<MyPageModuleUiData> {
    return listOf(
        MyPageComponentUiData.HorizontalImage(
            imageRatio = "5:1"
        ),
        MyPageComponentUiData.NonMember()
    )
}
