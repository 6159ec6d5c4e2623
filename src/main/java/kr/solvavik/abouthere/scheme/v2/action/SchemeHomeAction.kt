/*
 * Handles home-type deep links by starting MainActivity with the action detail parameter attached.
 * For a HomeParam it also opens a service-specific home page. That page is picked by the
 * parameter's concrete type: the air and air-tour homes open a common web page at a URL from
 * WhiteUrlInfo.webviewInfo, overseas accommodation opens the foreign home page, the black home
 * starts BlackActivity, and rent-car asks schemeCommonActionManager for a web view. Category,
 * activity and space home parameters only start MainActivity.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context
import android.content.Intent
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam.ActionDetailParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.ActivitySchemeHomeActionDetail.ActivityHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirLineSchemeHomeActionDetail.AirLineHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.AirTourSchemeHomeActionDetail.AirTourHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.BlackSchemeHomeActionDetail.BlackHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.CategorySchemeHomeActionDetail.CategoryHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.HomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.OverseasAccommodationSchemeHomeActionDetail.OverseasAccommodationHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.RentCarSchemeHomeActionDetail.RentCarHomeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.SpaceSchemeHomeActionDetail.SpaceHomeParam
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.black.presentation.BlackActivity
import kr.solvavik.abouthere.ui.main.MainActivity

class SchemeHomeAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    fun openMainActivity(param: ActionDetailParam) {
        context.startActivity(
            Intent().apply {
                setClass(context, MainActivity::class.java)
                // The whole parameter object is attached under the "actionDetailParam" key. Any
                // code reading this intent must use that same key to get it back.
                putExtra("actionDetailParam", param)
            }
        )
    }

    fun openServiceHomePage(param: ActionDetailParam) {
        // The types are checked in this if/else order, and a parameter matching none of the five
        // types opens no page. The air and air-tour branches start the web page even when
        // webviewInfo is null, in which case they pass a null url.
        if(param is AirLineHomeParam) {
            GCWebNavigation.startCommonWebPage(
                context,
                WebRandingModel(
                    title = WebviewTitleUiData(title = null),
                    url = WhiteUrlInfo.webviewInfo?.air_home
                )
            )
        } else if (param is AirTourHomeParam) {
            GCWebNavigation.startCommonWebPage(
                context,
                WebRandingModel(
                    title = WebviewTitleUiData(title = null),
                    url = WhiteUrlInfo.webviewInfo?.air_tour_home
                )
            )
        } else if (param is OverseasAccommodationHomeParam) {
            GCWebNavigation.startForeignHomePage(context)
        } else if (param is BlackHomeParam) {
            // All three extra arguments are passed as null.
            BlackActivity.startActivity(context, null, null, null)
        } else if (param is RentCarHomeParam) {
            // Unlike the air branches, rent-car opens nothing when webviewInfo or its
            // rentalcar_realtime URL is null.
            WhiteUrlInfo.webviewInfo?.rentalcar_realtime?.let {
                schemeCommonActionManager.processWebView(
                    WebRandingModel(
                        url = it
                    )
                )
            }
        }
    }

    override fun processScheme(schemeParam: SchemeParam) {
        when (val param = schemeParam.actionDetailParam) {
            is HomeParam -> {
                openMainActivity(param)
                openServiceHomePage(param)
            }
            is CategoryHomeParam,
            is ActivityHomeParam,
            is SpaceHomeParam -> {
                openMainActivity(param)
            }
        }
    }
}
