/*
 * Backs the "more" screen by loading an exhibit layout and turning its modules into UI rows that
 * the screen observes through `moreModule`. The layout is reloaded on every emission of the user's
 * login flow once `onInit` has been called. Each module is converted by its type label into menu,
 * opening-hours or contact tiles, and each clickable item gets analytics report data. That report
 * data uses `screenName` and `screenCode`, which each successful load sets before conversion
 * starts. A separate customer-service check and a phone-permission request send one-shot `UiFlow`
 * events back to the screen.
 */
package kr.solvavik.abouthere.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.remote.repository.V1Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.EventLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData
import kr.solvavik.abouthere.model.internal.ui.ContentUiData
import kr.solvavik.abouthere.model.internal.ui.MoreUiData
import kr.solvavik.abouthere.model.type.ComponentTypeLabel
import kr.solvavik.abouthere.model.type.MoreTypeLabel
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.abouthere.permission.permissionLaunchIn
import kr.solvavik.lib.gclog.gcLogD

@ExperimentalCoroutinesApi
@HiltViewModel
class MoreViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    private val v1Repository: V1Repository,
    private val exhibitRepository: ExhibitRepository,
    private val permissionManager: PermissionManager,
    private val toastManager: ToastManager
) : AppBaseViewModel() {

    /**
     * One-shot events for the screen: `CallCs` follows a successful customer-service status check,
     * and `CallDialog` follows a granted call-phone permission.
     */
    val uiFlow = EventLiveData<UiFlow>()

    /**
     * Written only by `publishMoreModules` and exposed read-only as `moreModule`.
     */
    private val moreModuleData = MutableLiveData<List<MoreUiData>>()
    val moreModule: LiveData<List<MoreUiData>> = moreModuleData

    /**
     * Both are null until the first successful load; they are then stamped into every report built
     * during conversion.
     */
    private var screenName : String? = null
    private var screenCode : Int? = null

    sealed class UiFlow {
        object CallCs : UiFlow()

        object CallDialog : UiFlow()
    }

    /**
     * Each call starts another collection in `viewModelScope`. If the flow or the reload throws,
     * `catch` loads the menu once more, but the flow then completes and later login changes no
     * longer trigger reloads.
     */
    fun onInit() {
        userManager.loginFlow.onEach { state ->
            gcLogD("user state: $state")
            initMoreMenu()
        }
            .catch {
                initMoreMenu()
            }.launchIn(viewModelScope)
    }

    private fun initMoreMenu() {
        // Member and privacy types are read at call time, so each reload requests the layout for
        // the current user state.
        viewModelIn(
            flow = exhibitRepository.getMore(userManager.memberType, userManager.privateType)
        ) {
            progress = {
                setProgress(it)
            }
            // The screen fields must be set before `publishMoreModules`, because `buildReportData`
            // reads them while the list is being built.
            onSuccess = {
                gcLogD("exhibitResponse: $it")
                //BI 데이터
                screenName = it.name
                screenCode = it.id

                publishMoreModules(it.modules)
            }
            // A failed load shows an error dialog and leaves the last published list in place.
            onError = { entity ->
                gcLogD(entity.originalException)
                setErrorDialog(entity, null)
            }
        }
    }

    private fun publishMoreModules(parseMoreModule: List<ExhibitModule>?) {
        gcLogD("parseMoreModule is null: ${parseMoreModule.isNullOrEmpty()}")
        // The cast holds because both return paths of `convertModules` build an `ArrayList`.
        val moreUiDataList = convertModules(parseMoreModule) as ArrayList<MoreUiData>
        gcLogD("convert more module", "moreUiDataList: $moreUiDataList")
        // `postValue` can be called off the main thread; if several posts arrive before dispatch,
        // observers see only the latest one.
        moreModuleData.postValue(moreUiDataList)
    }

    /**
     * Builds one `MoreUiData` per module, in order; missing column or row sizes default to 1. A
     * null module list gives an empty screen.
     */
    private fun convertModules(modules: List<ExhibitModule>?) : List<MoreUiData> {
        if(modules == null) {
            return arrayListOf()
        }

        val moreUiData = arrayListOf<MoreUiData>()
        modules.forEachIndexed { moduleIndex, module ->
            val components = buildComponents(module, moduleIndex)
            val moreUiDataContent = MoreUiData(
                typeLabel = MoreTypeLabel.getTypeLabel(module.typeLabel),
                templateKey = module.templateKey,
                colSize = module.colSize ?: 1,
                rowSize = module.rowSize ?: 1,
                data = components
            )
            moreUiData.add(moreUiDataContent)
        }
        return moreUiData
    }

    private fun buildComponents(module: ExhibitModule, moduleIndex: Int) : List<ComponentUiData> {
        // Type labels other than the three handled here yield null, which the trailing elvis turns
        // into an empty component list.
        return when (MoreTypeLabel.getTypeLabel(module.typeLabel)) {
            MoreTypeLabel.MENU_LIST -> {
                buildMenuList(module, moduleIndex)
            }

            //고객센터 운영 시간
            MoreTypeLabel.CC_OPEN_TIME -> {
                // The resource strings are defaults. Only the first two contents of the first
                // component override them: index 0 sets the title and index 1 sets the text. For
                // example, contents ["Help", null] give the title "Help" and keep the default
                // text.
                var ccCenterTitle = ResourceContext.getString(R.string.cs_service_center)
                var ccCenterText = ResourceContext.getString(R.string.more_call_time)
                module.components?.firstOrNull()?.text?.contents?.take(2)?.forEachIndexed { index, contents ->
                    if(index == 0) {
                        contents.value?.let { ccCenterTitle = it }
                    }else{
                        contents.value?.let { ccCenterText = it }
                    }
                }
                listOf(ComponentUiData.MoreCCTime(ccCenterTitle, ccCenterText))
            }

            //고객센터 연락처
            MoreTypeLabel.CC_CONTACT_INFO -> {
                val componentDataList = arrayListOf<ComponentUiData>()

                 // Every component adds its tiles in order. Phone and chat components produce one
                 // tile per content; other types, or a missing contents list, add nothing.
                 module.components?.forEach { component ->
                   componentDataList += when(ComponentTypeLabel.getComponentType(component.typeLabel)) {
                        ComponentTypeLabel.CC_TEL -> {
                            component.text?.contents?.mapIndexed { contentIndex, content ->
                                ComponentUiData.MoreCCTel(content.value ?: ResourceContext.getString(R.string.more_service_call_number)).apply {
                                    // `componentIndex` is left at its default of 0 here; only the
                                    // content position and module position are recorded.
                                    val data = buildReportData(module, component, content, index = contentIndex)
                                    data.itemValue?.setModuleIndex(moduleIndex)
                                    reportData = data
                                }
                            } ?: arrayListOf()
                        }

                        ComponentTypeLabel.CC_KAKAO_TALK -> {
                            component.text?.contents?.mapIndexed { contentIndex, content ->
                                ComponentUiData.MoreCCKaKao(content.value ?: ResourceContext.getString(R.string.more_kakao_servicetalk)).apply {
                                    val data = buildReportData(module, component, content, index = contentIndex)
                                    data.itemValue?.setModuleIndex(moduleIndex)
                                    reportData = data
                                }
                            } ?: arrayListOf()
                        }

                        else -> {
                            emptyList()
                        }
                    }
                }
                componentDataList
            }
            else -> {
                null
            }
        } ?: listOf()
    }

    /**
     * ## 리스트형 메뉴 text 만들기
     */
    private fun buildMenuList(
        module: ExhibitModule,
        moduleIndex: Int
    ): List<ComponentUiData> {
        // A module with no components produces no menus.
        val components = module.components ?: return emptyList()

        /** API 버전에서만 사용할 text리스트 (keySeq -> landingValue)
         */
        val apiContents: MutableMap<String?, String> = mutableMapOf()
        //API 버전에서 사용할 contents 매칭
        components.firstOrNull()?.api?.contents?.forEach { apiContent ->
            gcLogD("api content: $apiContent")
            // Entries without a landing value are skipped. A repeated `keySeq` keeps the last
            // value. Only the first component's API contents feed this map.
            apiContent.landingValue?.let {
                apiContents.put(apiContent.keySeq, it)
            }
        }

        //text로만 구성되면 이 부분에서 만든다.
        val moreGroupUi = components.mapIndexed { componentIndex, component ->
            when(ComponentTypeLabel.getComponentType(component.typeLabel)) {
                // Each text content becomes an app-scheme item; `calledApi` is null when its
                // `keySeq` has no entry in `apiContents`.
                ComponentTypeLabel.TEXT_MENU -> {
                    component.text?.contents?.mapIndexed { contentIndex, content ->
                        gcLogD("text content: $content")
                        ContentUiData.MoreAppScheme(content = content, calledApi = apiContents[content.keySeq]).apply {
                            // The report takes its component code and name from the module's first
                            // component, while `componentIndex` is the position of the current
                            // component.
                            val data = buildReportData(module = module, component = module.components?.firstOrNull(), contents = content, componentIndex = componentIndex, index = contentIndex)
                            data.itemValue?.setModuleIndex(moduleIndex)
                            reportData = data
                        }
                    } ?: emptyList()
                }
                else -> {
                    // Non-text components still become an entry here, so the mapping below yields
                    // a `MoreMenu` with no items for them.
                    emptyList()
                }
            }
        }

        // 컴포넌트마다 메뉴 하나씩 만든다.
        return moreGroupUi.map { menuContents ->
            val componentContent = ComponentUiData.MoreMenu(menuContents)
            // The menu-level report carries only module and screen fields, with both indices at 0
            // and no module index.
            val report = buildReportData(module = module, component = null, contents = null)
            componentContent.reportData = report
            componentContent
        }
    }

    /**
     * 고객센터
     */
    fun requestCsInfo() {

        // No `onError` is set here, so failures fall to whatever default handling `viewModelIn`
        // applies.
        viewModelIn(
            flow = v1Repository.getCsInfo()
        ) {
            progress = {
                setProgress(it)
            }
            onSuccess = {
                gcLogD("csInfoResponse: ${it}")

                when(it.status) {
                    true -> {
                        uiFlow.postEvent(UiFlow.CallCs)
                    }

                    false -> {
                        toastManager.show(it.msg)
                    }
                }
            }
        }
    }

    /**
     * Only a granted permission emits `CallDialog`; a denial sends nothing to the screen.
     */
    fun onClickCallCs() {
        permissionManager.requestPermission(
            PermissionKind.CallPhone()
        )
            .permissionLaunchIn(viewModelScope) {
                onGranted = {
                    uiFlow.postEvent(UiFlow.CallDialog)
                }
            }
    }

    /**
     * Null arguments leave the matching report fields null, and indices default to 0. Callers add
     * the module index afterwards through `itemValue`. The header and page-meta values come from
     * the content's section, item and meta types, combined with fixed screen and action labels.
     */
    private fun buildReportData(module: ExhibitModule? = null, component: Component? = null, contents: Contents? = null, componentIndex: Int = 0, index: Int = 0) : ExhibitReportData =
        ExhibitReportData(itemValue = ItemValue().setIndex(index).setScreenName(screenName).setScreenCode(screenCode).setModuleCode(module?.id).setModuleName(module?.name)
            .setComponentCode(component?.id).setComponentName(component?.name).setComponentIndex(componentIndex).setContentCode(contents?.id).setContentName(contents?.value),
            headerValue = ExhibitReportData.HeaderValue("home", contents?.section, contents?.item, "tap", "YG"),
            pgMeta = ExhibitReportData.PgMeta(type = contents?.pgMetaType, sType = contents?.pgMetaSType))
}
