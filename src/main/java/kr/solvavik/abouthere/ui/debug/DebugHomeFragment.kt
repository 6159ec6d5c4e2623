/*
 * Shows a debug menu list and turns each tapped entry into a debug action: a dialog, an activity
 * launch, a scheme sent through schemeAction, a server-time change in the view model, or a global
 * time flag toggle. onViewCreated calls initLayout, which gives the RecyclerView an adapter built
 * with itemClickListener. That listener picks the action with a `when` on the item's menu value,
 * and the private helpers do the work for the longer branches. Several dialogs keep their input in
 * local variables that the text-field callbacks overwrite and the positive button reads when
 * clicked. The injected lateinit collaborators are shared by the listener and the helpers and must
 * be filled before any click is handled.
 */
package kr.solvavik.abouthere.ui.debug

import android.content.Intent
import android.location.Location
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.ui.image.ImagePickerActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOutlineProviderWhenScrollStart
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui_compose.custom.debug.YdsShadowTestActivity
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentDebugBinding
import kr.solvavik.abouthere.mango.ui.MangoActivity
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.ui.write.ReviewWriteActivity
import kr.solvavik.abouthere.space.presentation.SpaceActivity
import kr.solvavik.abouthere.ui.debug.appear.AppearTestActivity
import kr.solvavik.abouthere.ui.debug.color.ColorConfigTestActivity
import kr.solvavik.abouthere.ui.debug.font.FontTestActivity
import kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsActivity
import kr.solvavik.abouthere.ui.debug.input.InputTestActivity
import kr.solvavik.abouthere.ui.debug.link.DebugAppDeepLink
import kr.solvavik.abouthere.ui.debug.map.DebugMap
import kr.solvavik.abouthere.ui.debug.scheme.DebugDialog
import kr.solvavik.abouthere.ui.debug.tmanager.DebugTManager
import kr.solvavik.abouthere.ui.elite.EliteCategoryActivity
import kr.solvavik.abouthere.ui.image.ImageFolderPickerActivity
import kr.solvavik.abouthere.ui.rent.RentHomeActivity
import kr.solvavik.gctime.model.GCTimeConstants
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class DebugHomeFragment : Hilt_DebugHomeFragment<FragmentDebugBinding, DebugViewModel>(
    R.layout.fragment_debug
) {
    /**
     * viewModels() creates the DebugViewModel lazily on first access and scopes it to this
     * fragment, so it survives configuration changes.
     */
    override val viewModel: DebugViewModel by viewModels()

    /**
     * initLayout runs only after the base onViewCreated has finished, so the layout exists when
     * binding is touched.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    /**
     * Sets up the toolbar back action, ties the toolbar outline to scrolling of rvMenu, and
     * installs the menu adapter.
     */
    private fun initLayout() {

        binding.toolbar.setOnBackClick {
            // The back action finishes the whole host activity instead of popping this fragment.
            // If the fragment is detached, activity is null and nothing happens.
            activity?.finish()
        }

        // The menu list is passed as the scroll source that the toolbar outline reacts to.
        binding.toolbar.setOutlineProviderWhenScrollStart(
            binding.rvMenu
        )

        // itemClickListener is a property initialised during construction, so it is already
        // non-null when initLayout passes it here after the view is created.
        binding.rvMenu.adapter = object : DataBindingRecyclerAdapter<DebugMenu>(
            44,
            itemClickListener
        ) {
            // The position is ignored, so every row uses the same list_item_debug_menu layout.
            override fun getItemLayoutRes(position: Int): Int {
                return R.layout.list_item_debug_menu
            }
        }
    }

    override fun observeData() {
        viewModel.menu.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Only request code 5002 with non-null data is handled, and every other result stops after
     * super. The extra must be present and hold an AreaData, because the `as` cast throws
     * otherwise. The value is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 5002 && data != null) {
            val regionData = data.getSerializableExtra("activity_result_data") as AreaData

            gcLogE(regionData.toString())
        }
    }

    /**
     * 디버그 메뉴 리스트 클릭
     * */
    val itemClickListener = DataBindingRecyclerAdapter.OnItemClickListener<DebugMenu> { _, item ->
        when(item.menu){
            /**
             * 디버그 - 화이트 리스트
             * */
            DebugMenu.Menu.WHITE_LIST -> {
                // A new DebugDialog is created on every click, and the nullable activity is passed
                // through unchanged.
                DebugDialog().whiteListShow(activity)
            }

            /**
             * 디버그 - 리프레시 토큰
             * */
            DebugMenu.Menu.REFRESH_TOKEN -> {
                DebugDialog().refreshTokenShow(activity)
            }

            /**
             * 디버그 - 웹뷰 URL
             * */
            DebugMenu.Menu.WEBVIEW -> {
                // run makes the activity the receiver, so the dialog is shown on it. A detached
                // fragment skips the whole branch.
                activity?.run {
                    // Both strings are captured by the dialog callbacks. Each edit overwrites
                    // them, and the positive button reads them at click time. A field left
                    // untouched stays an empty string.
                    var url:String = ""
                    var html:String = ""
                    this.globalDialogShow {
                        setTitle(ResourceContext.getString(CommonUiR.string.debug_menu_webview))
                        addEditText("http://",""){ str ->
                            url = str.toString()
                        }
                        addEditText("html 내용","") { str ->
                            html = str.toString()
                        }
                        addPositiveButton("실행"){
                            // this@DebugHomeFragment is needed because inside run and the dialog
                            // builder, `this` refers to the activity or the builder.
                            openWebPage(this@DebugHomeFragment,  html, url)
                        }
                    }
                }
            }

            /**
             * 디버그 - T Manager
             * */
            DebugMenu.Menu.TMANAGER -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the row is tapped.
                debugTManager.show(requireContext())
            }

            /**
             * 디버그 - 맵
             * */
            DebugMenu.Menu.MAP -> {
                // The map tool receives the injected largeObjectManager and this fragment as its
                // host.
                DebugMap(largeObjectManager).show(requireContext(), this)
            }

            /**
             * 디버그 - 엘리트
             * */
            DebugMenu.Menu.ELITE -> {
                EliteCategoryActivity.startActivity(requireContext())
            }

            /**
             * 디버그 - 스키마 > 입력창 열기
             * */
            DebugMenu.Menu.SCHEME_INPUT_TEST -> {
                activity?.let {
                    // let runs the branch only with a non-null activity, unlike the WHITE_LIST
                    // branch, which passes a nullable one.
                    DebugDialog().schemeInputShow(it, largeObjectManager, schemeAction)
                }
            }

            /**
             * 디버그 - 앱 내 링크
             * */
            DebugMenu.Menu.APPDEEPLINK -> {
                activity?.let {
                    DebugAppDeepLink().show(it, largeObjectManager, schemeAction)
                }
            }

            /**
             * 디버그 - 스키마 > 사용 로그
             * */
            DebugMenu.Menu.USING_SCHEME_LOG -> {
                // The scheme log dialog also needs the preferences store and toastManager.
                DebugDialog().schemeLogShow(activity, preferencesManager, toastManager)
            }

            /**
             * 디버그 - 스키마가 들어왔을때 토스트 표출
             * */
            DebugMenu.Menu.SCHEME_TOAST -> {
                DebugDialog().schemeToastShow(activity)
            }

            /**
             * 디버그 - 캘린더
             * */
            DebugMenu.Menu.CALENDAR_NO_PAGE -> {
                // The calendar opens with fixed sample arguments. The chosen schedule and person
                // filter are only logged when the screen is dismissed and are not stored anywhere.
                CalendarPersonActivity.startActivity(
                    requireContext(),
                    page = Page.Building,
                    serviceType = ServiceType.BUILDING,
                    calendarType = GCCalendarType.BlueSky(),
                    selectMode = SelectMode.MULTI_FLEXIBLE,
                    schedule = Schedule(),
                    personCount = 2,
                    tabType = OptionTab.Date,
                    dismissListener = { schedule, filterPersonModel ->
                        gcLogD("resultData -> schedule : $schedule , filterPersonModel $filterPersonModel")
                    }
                )
            }

            /**
             * 디버그 - 서버 시간 변경
             * */
            DebugMenu.Menu.CHANGE_SERVER_TIME -> {
                // inputText keeps the latest text field value, and a null text becomes "". The
                // positive button sends it with true, while the negative button sends false with
                // no text.
                var inputText = ""
                GlobalDialog.Builder(requireContext()).apply {
                    setTitle("서버시간 입력")
                    addEditText(
                        "yyyy-MM-dd HH:mm:ss (입력값 -3시간으로 설정됩니다)",
                        ""
                    ){
                        inputText = it?.toString() ?: ""
                    }
                    addPositiveButton("변경"){
                        viewModel.saveChangeDebugServerTime(true, inputText)
                    }
                    setNegativeButton("서버응답으로 갱신", onClickListener = {
                        viewModel.saveChangeDebugServerTime(false)
                    })
                }.show()

            }

            /**
             * 디버그 - 단말 시간을 사용하고 싶을때
             * */
            DebugMenu.Menu.FORCE_USE_DEVICE_TIME -> {
                // Each tap flips the global flag, for example false to true. The flag is changed
                // before restartApp is called.
                GCTimeConstants.forceToUseDeviceTime = !GCTimeConstants.forceToUseDeviceTime

                // appConfig is not declared in this class and is reached through the base class.
                appConfig.restartApp(activity)
            }

            /**
             * 디버그 - 렌트 홈
             * */
            DebugMenu.Menu.RENT_HOME -> {
                // context is passed as nullable here, while most other branches use
                // requireContext.
                RentHomeActivity.startActivity(context)
            }

            /**
             * 디버그 - 임시 테스트 예외처리용
             * */
            DebugMenu.Menu.ERROR -> {
                // The exception is thrown out of the click listener and is not caught anywhere in
                // this class.
                throw Exception("test exception")
            }

            /**
             * 디버그 - 망고 테스트
             * */
            DebugMenu.Menu.MANGO -> {
                MangoActivity.startActivity(requireContext())
            }

            /**
             * 디버그 - Space
             * */
            DebugMenu.Menu.SPACE -> {
                SpaceActivity.startActivity(requireContext(), 1)
            }

            /**
             * 디버그 - ColorConfig
             * */
            DebugMenu.Menu.COLORCONFIG -> {
                ColorConfigTestActivity.startActivity(requireContext())
            }

            /**
             * 디버그 - Font
             * */
            DebugMenu.Menu.FONT -> {
                FontTestActivity.startActivity(requireContext())
            }

            /**
             * 디버그 - 이미지 피커
             * */
            DebugMenu.Menu.IMAGE_PICKER -> {
                // The dialog offers two positive buttons, one per picker. Each picker reports its
                // picked images back through its own callback.
                activity?.globalDialogShow {
                    setTitle(CommonUiR.string.debug_menu_image_picker)
                    addPositiveButton("숙소모아보기") {
                        openImagePicker(this@DebugHomeFragment)
                    }
                    addPositiveButton("폴더이미지피커") {
                        openImageFolderPicker(this@DebugHomeFragment)
                    }
                    setNegativeButton(CommonUiR.string.close)
                }
            }

            /**
             * 디버그 - 구글 리뷰
             * */
            DebugMenu.Menu.GOOGLE_REVIEW -> {
                // Sends a fixed in-app review scheme string through the same schemeAction path
                // used by the scheme tools.
                activity?.let {
                    schemeAction.sendScheme(
                        it,
                        largeObjectManager,
                        "yeogi://details?schemetype=in_app_review"
                    )
                }
            }

            /**
             * 디버그 - Fake GPS
             * */
            DebugMenu.Menu.FAKE_GPS -> {
                DebugFakeGpsActivity.startActivity(requireContext())
            }

            /**
             * 디버그 - 해외 숙소 PDP
             * */
            DebugMenu.Menu.FOREIGN_PDP -> {
                activity?.globalDialogShow {
                    // num starts empty, so pressing run without typing sends the scheme with an
                    // empty propertyId.
                    var num = ""

                    setTitle(CommonUiR.string.debug_menu_foreign_pdp)
                    addEditText("숙소 번호 입력 (ex.19)", "") {
                        num = it.toString()
                    }
                    addPositiveButton("실행", onClick = {
                        sendForeignPdpScheme(this@DebugHomeFragment, num)
                    })
                    setNegativeButton(CommonUiR.string.close)
                }
            }

            /**
             * 디버그 - 통합 리뷰 > 리뷰 작성
             * */
            DebugMenu.Menu.REVIEW_WRITE -> {
                activity?.globalDialogShow {
                    // The same string is the initial field text and the fallback, so confirming
                    // without editing uses the preset order number.
                    var orderNumber = "220729160000D3PL1"

                    setTitle(CommonUiR.string.debug_menu_review_write)
                    addEditText("orderNumber 입력 (220729160000D3PL1)", orderNumber) {
                        orderNumber = it.toString()
                    }
                    addPositiveButton("확인", onClick = {
                        sendWriteReviewScheme(this@DebugHomeFragment, orderNumber)
                    })
                    setNegativeButton(CommonUiR.string.close)
                }
            }

            /**
             * 디버그 - 통합 리뷰 > 리뷰 수정
             * */
            DebugMenu.Menu.REVIEW_MODIFY -> {
                activity?.globalDialogShow {
                    // As in REVIEW_WRITE, the preset id is both the field's initial text and the
                    // value used if nothing is typed.
                    var reviewId = "361133"

                    setTitle(CommonUiR.string.debug_menu_review_modify)
                    addEditText("reviewId 입력 (361133)", reviewId) {
                        reviewId = it.toString()
                    }
                    addPositiveButton("확인", onClick = {
                        startReviewModify(this@DebugHomeFragment, reviewId)
                    })
                    setNegativeButton(CommonUiR.string.close)
                }
            }

            /**
             * 디버그 - 통합 리뷰 > 리뷰 목록
             * */
            DebugMenu.Menu.REAL_REVIEW -> {
                // Opens the review list for the RENT_PLACE service key with a fixed target id.
                startActivityManager.startReviewListActivity(context, ReviewServiceKey.RENT_PLACE.name, 30522)
            }

            /**
             * 디버그 - 통합 리뷰 > 내 리뷰
             * */
            DebugMenu.Menu.MY_REVIEW -> {
                startActivityManager.startMyReviewsActivity(context)
            }

            /**
             * 디버그 - YDS 그림자 테스트 (Compose)
             * */
            DebugMenu.Menu.YDS_SHADOW_TEST_COMPOSE -> {
                YdsShadowTestActivity.startActivityIntent(context)
            }

            /**
             * 디버그 - base InputText
             * */
            DebugMenu.Menu.YDS_INPUT -> {
                // The launch is guarded by context?.let, so a detached fragment opens nothing.
                context?.let {
                    InputTestActivity.startActivity(it)
                }
            }

            /**
             * 디버그 - 어피어
             * */
            DebugMenu.Menu.APPEAR_TEST -> {
                AppearTestActivity.startActivity(context)
            }

            /**
             * 디버그 - 해외공급타입 여부 테스트
             * */
            DebugMenu.Menu.FOREIGN_SUPPLIER_TYPE -> {
                // Like the other DebugDialog branches, this passes the nullable activity straight
                // through.
                DebugDialog().foreignSupplierTypeShow(activity)
            }

            else -> Unit
        }
    }

    // 폴더 이미지 피커 열기
    private fun openImageFolderPicker(fragment: DebugHomeFragment) {
        // requireActivity throws if the fragment is detached when the button is pressed.
        val activity = fragment.requireActivity()
        // The callback may run after the fragment is gone, so it looks up fragment.activity again
        // and skips the dialog if that is null.
        ImageFolderPickerActivity.startActivity(activity, 10) { images ->
            fragment.activity?.globalDialogShow {
                // List.toString renders the names in brackets, so images named a.jpg and b.jpg
                // display as "[a.jpg, b.jpg]".
                addText(images.map { it.displayName }.toString())
                setNegativeButton(CommonUiR.string.close)
            }
        }
    }

    // 이미지 피커 열기
    private fun openImagePicker(fragment: DebugHomeFragment) {
        val activity = fragment.requireActivity()
        // A Location with fixed latitude and longitude is passed to the picker. The injected
        // resultActivityDelegate is passed as well, so the picker's result goes through that
        // delegate instead of onActivityResult.
        ImagePickerActivity.startActivity(activity, 10, Location("").apply {
            latitude = 37.5133600
            longitude = 127.0527450
        }, fragment.resultActivityDelegate) { images ->
            fragment.activity?.globalDialogShow {
                // Same display as the folder picker, one bracketed list of display names.
                addText(images.map { it.displayName }.toString())
                setNegativeButton(CommonUiR.string.close)
            }
        }
    }

    // 해외 숙소 상세 스킴 전송
    private fun sendForeignPdpScheme(
        fragment: DebugHomeFragment,
        num: String
    ) {
        // num is inserted into the query as typed, with no encoding. For example, "19" gives
        // propertyId=19, and the stay dates and guest counts are fixed values.
        fragment.activity?.let {
            fragment.schemeAction.sendScheme(
                it,
                fragment.largeObjectManager,
                "yeogi://details?schemetype=overseasDetail&propertyId=$num&destinationType=1&checkin=1656820350000&checkout=1656993150000&roomCount=1&adultCount=3"
            )
        }
    }

    // 리뷰 작성 스킴 전송
    private fun sendWriteReviewScheme(
        fragment: DebugHomeFragment,
        orderNumber: String
    ) {
        // orderNumber is interpolated into the query unchanged, so the preset value gives
        // orderNumber=220729160000D3PL1.
        fragment.activity?.let {
            fragment.schemeAction.sendScheme(
                it,
                fragment.largeObjectManager,
                "yeogi://details?schemetype=writeIntegratedReview&orderNumber=$orderNumber"
            )
        }
    }

    // 리뷰 수정 화면 이동
    private fun startReviewModify(
        fragment: DebugHomeFragment,
        reviewId: String
    ) {
        // toIntOrNull returns null for text that is not a number or does not fit in an Int, and
        // the function then returns silently. For example, "361133" opens the modify screen for
        // 361133, while "abc" opens nothing.
        val id = reviewId.toIntOrNull() ?: return
        ReviewWriteActivity.startActivityForModify(
            context = fragment.requireContext(),
            serviceKey = ReviewServiceKey.RENT_PLACE,
            reviewId = id
        )
    }

    // 웹뷰 열기
    private fun openWebPage(
        fragment: DebugHomeFragment,
        html: String,
        url: String
    ) {
        // Nothing opens if the fragment has no activity. The title always uses the debug webview
        // label.
        fragment.activity?.let { activity ->
            val webviewTitleUiData = WebviewTitleUiData(
                title = ResourceContext.getString(CommonUiR.string.debug_menu_webview),
                type = WebviewTitleUiData.TitleType.ALPHA_ONLY_DIVIDER,
            )
            // A blank url, such as "" or "   ", is passed as null. The html text is always passed
            // as dataSource, even when it is empty.
            GCWebNavigation.startCommonWebPage(
                context = activity,
                webRandingModel = WebRandingModel(
                    title = webviewTitleUiData,
                    url = url.ifBlank { null },
                    dataSource = html,
                ),
            )

        }
    }

    /**
     * Hilt injects these fields when the fragment attaches, before onViewCreated, so click
     * handlers can use them directly.
     */
    @Inject
    lateinit var debugTManager: DebugTManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * permissionManager is injected here but not read anywhere in this class.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    /**
     * Used by the REAL_REVIEW and MY_REVIEW branches to open review screens.
     */
    @BaseQualifier
    @Inject
    lateinit var startActivityManager: IStartActivityManager

    /**
     * The qualifier selects the fragment-scoped delegate that maps an Intent to an ActivityResult.
     * Only openImagePicker uses it.
     */
    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
}
