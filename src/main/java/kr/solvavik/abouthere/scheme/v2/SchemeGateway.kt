/*
 * Parses a scheme URL and routes it to the handler for its action type, after applying login and
 * back-stack rules. startScheme builds a SchemeBuilder from the trimmed URL and creates a new
 * SchemeResult for each call. It then picks exactly one path: ask for login first, relaunch
 * MainActivity before dispatch, finish the current activity before dispatch, or dispatch straight
 * away. Every path ends in dispatchSchemeAction, which sends the same SchemeParam and SchemeResult
 * to one lazily created action. All actions share one lazily built SchemeCommonActionManager,
 * which startScheme also uses for the login prompt.
 */
package kr.solvavik.abouthere.scheme.v2

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import kr.solvavik.abouthere.auth.domain.repository.UsersRepository
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.LogoutUseCase
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.scheme.v2.ISchemeGateWay
import kr.solvavik.abouthere.base.scheme.v2.SchemeBuilder
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeResult
import kr.solvavik.abouthere.base.scheme.v2.data.action.ActivitySchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.CategorySchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.HomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.LoginSchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeCustomerActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeEventActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeLocationActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeNavigateActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeProductActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeReserveActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeReviewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeUserActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SchemeWebViewActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchMapListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceListSchemeProductListActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceSchemeHomeActionDetail
import kr.solvavik.abouthere.base.scheme.v2.data.action.TabMoveSchemeNavigateActionDetail
import kr.solvavik.abouthere.common.ui.extension.activity
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.scheme.v2.action.SchemeCustomerAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeEventAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeHomeAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeLocationAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeNavigateAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeProductAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeProductListAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeReserveAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeReviewAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeUserAction
import kr.solvavik.abouthere.scheme.v2.action.SchemeWebViewAction
import kr.solvavik.abouthere.scheme.v2.manager.SchemeCommonActionManager
import kr.solvavik.abouthere.ui.main.MainActivity
import kr.solvavik.lib.preference.PreferencesManager

@ExperimentalCoroutinesApi
@FlowPreview
class SchemeGateway
/**
 * Most injected dependencies only reach SchemeCommonActionManager. context is also handed to each
 * action, and startScheme uses context and userManager directly.
 */
@Inject
constructor(
    val context: Context,
    val resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>,
    val largeObjectManager: LargeObjectManager,
    @BaseQualifier val userManager: IUserManager,
    val toastManager: ToastManager,
    val preferencesManager: PreferencesManager,
    val permissionManager: PermissionManager,
    val appScope: CoroutineScope,
    val analyticsManager: AnalyticsManager,
    val usersRepository: UsersRepository,
    val logoutUseCase: LogoutUseCase,
) : ISchemeGateWay {

    // Each action is created on first dispatch to its type. Creating any of them also builds the
    // shared schemeCommonActionManager, so no action has its own copy.
    private val schemeProductAction: SchemeProductAction by lazy {
        SchemeProductAction(context, schemeCommonActionManager)
    }
    private val schemeProductListAction: SchemeProductListAction by lazy {
        SchemeProductListAction(context, schemeCommonActionManager)
    }
    private val schemeNavigateAction: SchemeNavigateAction by lazy {
        SchemeNavigateAction(context, schemeCommonActionManager)
    }
    private val schemeHomeAction: SchemeHomeAction by lazy {
        SchemeHomeAction(context, schemeCommonActionManager)
    }
    private val schemeUserAction: SchemeUserAction by lazy {
        SchemeUserAction(context, schemeCommonActionManager)
    }
    private val schemeEventAction: SchemeEventAction by lazy {
        SchemeEventAction(context, schemeCommonActionManager)
    }
    private val schemeReviewAction: SchemeReviewAction by lazy {
        SchemeReviewAction(context, schemeCommonActionManager)
    }
    private val schemeCustomerAction: SchemeCustomerAction by lazy {
        SchemeCustomerAction(context, schemeCommonActionManager)
    }
    private val schemeLocationAction: SchemeLocationAction by lazy {
        SchemeLocationAction(context, schemeCommonActionManager)
    }
    private val schemeReserveAction: SchemeReserveAction by lazy {
        SchemeReserveAction(context, schemeCommonActionManager)
    }
    private val schemeWebViewAction: SchemeWebViewAction by lazy {
        SchemeWebViewAction(context, schemeCommonActionManager)
    }

    // One instance for the whole gateway, shared by every action and by the login prompt in
    // startScheme. Being lazy, it is declared after the actions that read it without any ordering
    // problem.
    private val schemeCommonActionManager: SchemeCommonActionManager by lazy {
        SchemeCommonActionManager(
            context = context,
            resultActivityDelegate = resultActivityDelegate,
            userManager = userManager,
            permissionManager = permissionManager,
            appScope = appScope,
            toastManager = toastManager,
            largeObjectManager = largeObjectManager,
            analyticsManager = analyticsManager,
            usersRepository = usersRepository,
            logoutUseCase = logoutUseCase
        )
    }

    /**
     * 스킴 실행후 스택을 제거 예외 대상
     */
    private val clearExcludeList by lazy {
        // The match is on the exact runtime class of actionDetailParam, so a subclass of a listed
        // param is not excluded. These are tab moves, home screens and list or search screens,
        // where finishing the current activity is skipped.
        mutableListOf<Class<*>>().apply {
            add(TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam::class.java)
            add(HomeParam::class.java)
            add(ActivitySchemeHomeActionDetail.ActivityHomeParam::class.java)
            add(SpaceSchemeHomeActionDetail.SpaceHomeParam::class.java)
            add(CategorySchemeHomeActionDetail.CategoryHomeParam::class.java)
            add(SearchListSchemeProductListActionDetail.SearchListParam::class.java)
            add(SpaceListSchemeProductListActionDetail.SpaceListParam::class.java)
            add(SearchMapListSchemeProductListActionDetail.SearchMapListParam::class.java)
        }
    }

    /**
     * 스킴 실행후 스택을 제거 예외 대상
     */
    private val allClearExcludeList by lazy {
        // Holds the same classes as clearExcludeList. If a param is excluded here, it is also
        // excluded from the clear branch, so it falls through to plain dispatch.
        mutableListOf<Class<*>>().apply {
            add(TabMoveSchemeNavigateActionDetail.NavigateTabMoveParam::class.java)
            add(HomeParam::class.java)
            add(ActivitySchemeHomeActionDetail.ActivityHomeParam::class.java)
            add(SpaceSchemeHomeActionDetail.SpaceHomeParam::class.java)
            add(CategorySchemeHomeActionDetail.CategoryHomeParam::class.java)
            add(SearchListSchemeProductListActionDetail.SearchListParam::class.java)
            add(SpaceListSchemeProductListActionDetail.SpaceListParam::class.java)
            add(SearchMapListSchemeProductListActionDetail.SearchMapListParam::class.java)
        }
    }

    /**
     * 스킴 실행전 로그인 요구에서 제외할 대상
     */
    private val loginExcludeList by lazy {
        // A login scheme must not itself be gated behind a login prompt. Otherwise a logged-out
        // user opening a LoginParam scheme with shouldLogin would be asked to log in before
        // reaching the login screen.
        mutableListOf<Class<*>>().apply {
            add(LoginSchemeUserActionDetail.LoginParam::class.java)
        }
    }

    // Chooses the handler by the runtime type of schemeActionDetail. Every handler gets the same
    // schemeInfo and schemeResult, so any doOnBefore set by startScheme reaches whichever action
    // runs.
    private fun dispatchSchemeAction(
        schemeActionDetail: SchemeActionDetail?,
        schemeInfo: SchemeParam,
        schemeResult: SchemeResult,
    ) {
        // Branches are checked in order and only the first match runs. A null detail, or a type
        // not listed here, reaches the empty else, so the scheme is silently ignored.
        when (schemeActionDetail) {
            is SchemeProductActionDetail -> {
                schemeProductAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeProductListActionDetail -> {
                schemeProductListAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeNavigateActionDetail -> {
                schemeNavigateAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeHomeActionDetail -> {
                schemeHomeAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeUserActionDetail -> {
                schemeUserAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeEventActionDetail -> {
                schemeEventAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeReviewActionDetail -> {
                schemeReviewAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeCustomerActionDetail -> {
                schemeCustomerAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeLocationActionDetail -> {
                schemeLocationAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeReserveActionDetail -> {
                schemeReserveAction.sendScheme(schemeInfo, schemeResult)
            }
            is SchemeWebViewActionDetail -> {
                schemeWebViewAction.sendScheme(schemeInfo, schemeResult)
            }
            else -> {
            }
        }
    }

    // Branch order matters: the login gate comes first, then shouldAllClear, then shouldClear.
    // When login is required, no doOnBefore is set, so the scheme runs after login without
    // clearing anything. If both shouldAllClear and shouldClear hold, only the all-clear path
    // runs.
    override fun startScheme(
        url: String?,
        isInApp: Boolean,
    ) {
        val formatter = SimpleDateFormat("yyyy년MM월dd일 HH시mm분ss초", Locale.KOREAN)
        val formattedTime = formatter.format(Date())
        // A null url is passed on as null. Surrounding whitespace is stripped before parsing.
        val schemeBuilder = SchemeBuilder(url?.trim())
        val schemeParam = schemeBuilder.schemeParam
        // A fresh result per call keeps a doOnBefore from an earlier scheme from leaking into this
        // one.
        val schemeResult = SchemeResult()

        // Deferred as a closure so the login path can run it later from its callback, and so the
        // clear paths can set doOnBefore on schemeResult before dispatch.
        val startSchemeAction = {
            dispatchSchemeAction(
                schemeActionDetail = schemeBuilder.schemeActionDetail,
                schemeInfo = schemeParam,
                schemeResult = schemeResult
            )
        }
        // All four conditions must hold. A null commonActionParam or shouldLogin counts as false.
        // A null actionDetailParam skips the gate. The exclusion test compares the exact class.
        // Example: shouldLogin true, logged out, ProductParam-like detail not in the list → gated;
        // the same with LoginParam → dispatched directly.
        val isNoLogin = schemeParam.commonActionParam?.shouldLogin == true && userManager.isLogin().not() && schemeParam.actionDetailParam != null && loginExcludeList.contains<Class<*>?>(schemeParam.actionDetailParam?.javaClass).not()

        when {
            isNoLogin -> {
                // A null shouldDialog becomes false. The scheme is dispatched only when the
                // callback reports true; on false it is dropped, and nothing is retried here.
                schemeCommonActionManager.processLogin(
                    shouldPopup = schemeParam.commonActionParam?.shouldDialog ?: false,
                    onLoginAfter = {
                        if(it) {
                            startSchemeAction()
                        }
                    }
                )
            }
            // Needs shouldAllClear true, a non-null actionDetailParam and a class outside
            // allClearExcludeList. A null actionDetailParam skips this branch even when
            // shouldAllClear is set.
            schemeParam.commonActionParam?.shouldAllClear == true && schemeParam.actionDetailParam != null && allClearExcludeList.contains<Class<*>?>(schemeParam.actionDetailParam?.javaClass).not() -> {
                // 프로세스 초기화 후 전달.
                schemeResult.doOnBefore = {
                    // 활동중인 Activity 가 있을때만 MainActivity 생성.
                    if (context.activity != null) {
                        // MainActivity is started from the application-level context with no
                        // intent flags set here. It receives commonActionParam under the key
                        // "commonActionParam".
                        Intent().apply {
                            setClass(context, MainActivity::class.java)
                            putExtra("commonActionParam", schemeParam.commonActionParam)
                        }.also {
                            context.startActivity(it)
                        }
                    }
                }
                startSchemeAction()
            }
            // Reached only when the login gate and the all-clear branch did not apply. The same
            // null rules hold: a null shouldClear or actionDetailParam falls through to plain
            // dispatch.
            schemeParam.commonActionParam?.shouldClear == true && schemeParam.actionDetailParam != null && clearExcludeList.contains<Class<*>?>(schemeParam.actionDetailParam?.javaClass).not() -> {
                // 메인액티비티면 pass
                if (context.activity !is MainActivity) {
                    // 현재 액티비티 종료 후 전달.
                    schemeResult.doOnBefore = {
                        context.activity?.finish()
                    }
                    // The hook reads context.activity when it is invoked, not now. It finishes
                    // whatever activity is current at that moment, and does nothing if there is
                    // none.
                    startSchemeAction()
                } else {
                    // MainActivity is kept on screen, so the scheme is dispatched without a
                    // doOnBefore.
                    startSchemeAction()
                }
            }
            else -> {
                // Covers no clear flag, a null actionDetailParam or an excluded param class:
                // dispatch with no doOnBefore.
                startSchemeAction()
            }
        }
    }

    companion object {
        const val SCHEME_LOG_FILE_NAME = "SchemeLog.txt"
    }
}
