/*
 * Names each JavaScript bridge function as a sealed subtype whose constructor fixes the JS name,
 * and subtypes with fields carry that call's values. Calls without a payload are mostly singleton
 * objects and the rest are classes, so a when over the sealed type can branch per call and read
 * its fields. methodName gives the bare JS name, while toString also prefixes the Kotlin class
 * name.
 */
package kr.solvavik.abouthere.base.webview.js

import kr.solvavik.abouthere.base.scheme.data.OverseasCalendarModel

sealed class JsMethod(
    private val jsName: String
) {

    /**
     * Joins the Kotlin simple class name and the JS name, so OpenFilePicker prints as
     * "OpenFilePicker::openFilePicker".
     */
    override fun toString(): String {
        return javaClass.simpleName + "::" + jsName
    }

    fun methodName() = jsName

    object OpenFilePicker : JsMethod("openFilePicker")

    object OpenPhotoPicker : JsMethod("openPhotoPicker")

    /**
     * The payload is untyped and nullable, so a reader has to check or cast its runtime type
     * before use.
     */
    class Result(val result: Any?) : JsMethod("onResult")

    object ForceLogout : JsMethod("forceLogout")

    class UserExpired(val msg: String?) : JsMethod("onUserExpired")

    class ReserveAction(val type: String, val jsonData: String) : JsMethod("onReserveAction")

    class RefreshPDP(val msg: String?) : JsMethod("refreshPDP")

    /**
     * Declared as a class with no fields, so each construction is a distinct instance compared by
     * identity, unlike the object subtypes.
     */
    class SetCalendar : JsMethod("setCalendar")

    class MakeShare : JsMethod("makeShare")

    class SendUserActionLog(val jsonData: String?) : JsMethod("sendUserActionLog")

    class ActReserveComplete(val paymentUid: Int) : JsMethod("actReserveComplete")

    class ActReserveFail(val msg: String) : JsMethod("actReserveFail")

    class GnbTitle(val title: String) : JsMethod("setGnbTitle")


    class OverseasCalendar(val data: OverseasCalendarModel) : JsMethod("overseasCalendar")

    class SetRecentProduct(val jsonData: String) : JsMethod("setRecentProduct")

    /**
     * 로그인 웹뷰에서 회원가입 웹뷰 오픈
     */
    class OpenLoginSignup(val inviteCode: String?) : JsMethod("openLoginSignup")

    class AppBrazeEventLog(val params: String) : JsMethod("appBrazeEventLog")

    class AppFacebookEventLog(val params: String) : JsMethod("appFacebookEventLog")


    object DeleteAllOverSeasSearchHistory : JsMethod("deleteAllOverSeasSearchHistory")

    class DeleteOverSeasSearchHistory(val idx: Int) : JsMethod("deleteOverSeasSearchHistory")

    /**
     * 국내 달력 열기
     */
    class DomesticCalendar(
        val checkin: Long,
        val checkout: Long,
        val person: Int,
        val referrerType: Int,
    ) : JsMethod("domesticCalendar")

    /**
     * 카테고리 열기
     */
    class ShowCategoryMap : JsMethod("showCategoryMap")

    /**
     * Reuses the "showCategoryMap" name of ShowCategoryMap but adds a JSON string, so only the
     * type, not methodName, tells the two apart.
     */
    class ShowCategoryMapHackle122(val jsonData: String) : JsMethod("showCategoryMap")

    /**
     * 최근 본 상품 데이터 사용
     */
    class RecentlyViewsResult(val jsonData: String) : JsMethod("recentlyViewsResult")

    /**
     * 카테고리 결과 보내기
     */
    class CategoryResult(val jsonData: String) : JsMethod("categoryResult")

    class UpdatePageMeta(val jsonData: String) : JsMethod("updatePageMeta")

    class UpdateAreaHistoryData : JsMethod("updateAreaHistoryData")

    class ShowShareDialog(val jsonData: String) : JsMethod("showShareDialog")

    class LandingSubway : JsMethod("landingSubway")


    class RequestCpdAndAd(val jsonData: String) : JsMethod("requestCpdAndAd")


    /**
     * 유저 리포트 DATA 삭제
     */
    object ClearUserReportData : JsMethod("clearUserReportData")


    class GetOaProdData(val jsonData: String) : JsMethod("getOaProdData")


    class ProductPolicy(val productId: Int) : JsMethod("productPolicy")

}
