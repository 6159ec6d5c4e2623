/*
 * Routes event-related deep links: processScheme checks the action detail parameter against five
 * types and opens the event list, an event detail, a ticket bundle, the promotion tabs or a space
 * exhibition list. Most branches start a screen directly with fields copied from the parameter.
 * The event detail branch instead starts SchemeV2Activity through schemeCommonActionManager and
 * waits for its result. It then turns the returned EventDetailResponse into a WebRandingModel and
 * hands it back to the manager as a planning web view. Parameter types that processScheme does not
 * list are ignored.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.app.Activity
import android.content.Context
import android.os.Build
import java.io.Serializable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.SchemeUtil
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.ActivityBundleSchemeEventActionDetail.ActivityBundleParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.EventDetailSchemeEventActionDetail.EventDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.EventListSchemeEventActionDetail.EventListParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.PromotionSchemeEventActionDetail.PromotionParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceExhibitionSchemeEventActionDetail.SpaceExhibitionParam
import kr.solvavik.abouthere.model.external.response.EventDetailResponse
import kr.solvavik.abouthere.space.presentation.event.SpaceCurationListActivity
import kr.solvavik.abouthere.ticket.presentation.bundle.TicketBundleActivity
import kr.solvavik.abouthere.ui.event.EventActivity
import kr.solvavik.abouthere.ui.event.list.EventListActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity
import kr.solvavik.lib.gclog.gcLogE

@ExperimentalCoroutinesApi
class SchemeEventAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    fun openEventList() {
        EventListActivity.startActivity(context)
    }

    internal fun openEventDetail(param: EventDetailParam) {
        // The detail is resolved in two steps. First SchemeV2Activity receives the
        // EventDetailParam. Then only a RESULT_OK result with non-null data goes on to open the
        // web view.
        schemeCommonActionManager.processResultActivityDelegate(
            SchemeV2Activity.startActivityIntent(context = context, actionDetailParam = param)
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val serializable: Serializable? = try {
                        // API 33 and above use the typed overload, and older versions use the
                        // deprecated untyped call. A thrown exception is logged and becomes null,
                        // which means no web view is opened.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getSerializableExtra("extraEventDetailResponse", Serializable::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializableExtra("extraEventDetailResponse")
                        }
                    } catch (e: Exception) {
                        gcLogE(e)
                        null
                    }
                    val response = serializable as EventDetailResponse?
                    response?.let {
                        // The title type falls back to 0 when titleType is null, so getType
                        // receives 0. Otherwise it receives titleType converted with toInt(). The
                        // response's title and webUrl are passed on unchanged.
                        schemeCommonActionManager.processPlanningWebView(
                            WebRandingModel(
                                title = WebviewTitleUiData(
                                    type = WebviewTitleUiData.TitleType.getType(
                                        it.titleType?.toInt() ?: 0
                                    ),
                                    title = it.title
                                ),
                                url = it.webUrl
                            )
                        )
                    }
                }
            }
        }
    }

    fun openActivityBundle(param: ActivityBundleParam) {
        TicketBundleActivity
            .startActivity(context, param.bundleCode, param.bundleId, param.title)
    }

    internal fun openPromotion(param: PromotionParam) {
        // The second argument is always null here, so only the tab index comes from the scheme.
        EventActivity.startActivity(context, null, param.tabIndex)
    }

    fun openSpaceExhibition(param: SpaceExhibitionParam) {
        SpaceCurationListActivity.startActivity(
            context = context,
            exhibitionId = param.bundleId,
            checkIn = param.checkInDate?.let { SchemeUtil.getSchedule(it, null) },
            person = param.person
        )
    }

    override fun processScheme(schemeParam: SchemeParam) {
        // The when has no else branch, so an unmatched parameter type does nothing.
        when(val param = schemeParam.actionDetailParam) {
            is EventListParam -> openEventList()
            is EventDetailParam -> openEventDetail(param)
            is ActivityBundleParam -> openActivityBundle(param)
            is PromotionParam -> openPromotion(param)
            is SpaceExhibitionParam -> openSpaceExhibition(param)
        }
    }
}
