package kr.solvavik.abouthere.base.widget.webview.js

sealed class JsMethod(private val method: String) {

    fun methodName() : String {
        return method
    }

    override fun toString(): String {
        return "${javaClass.simpleName}::${method}"
    }



    /**
     * onResult
     * 웹뷰 결과 전달
     */
    class Result(val result : Any?) : JsMethod("onResult")


    /**
     * appBrazeEventLog
     * Braze 로그전송
     */
    class AppBrazeEventLog(val params: String) : JsMethod("appBrazeEventLog")

    /**
     * appAmplitudeEventLog
     * Amplitude 로그전송
     */
    class AppAmplitudeEventLog(val params: String) : JsMethod("appAmplitudeEventLog")

    /**
     * sendUserActionLog
     * 사용자 액션 로그전송
     */
    class SendUserActionLog(val jsonData: String?) : JsMethod("sendUserActionLog")

    /**
     * 카테고리 선택 결과
     *
     * @param jsonData json string
     */
    class CategoryResult(val jsonData: String) : JsMethod("categoryResult")

    /**
     * 페이지 메타 업데이트
     */
    class UpdatePageMeta(val jsonData : String) : JsMethod("updatePageMeta")

    /**
     * 사용자 리포트 데이터 초기화 요청
     */
    object ClearUserReportData : JsMethod("clearUserReportData")

    /**
     * showCategoryMap
     * 카테고리 선택 조건으로 장소검색 탭 이동
     */
    class ShowCategoryMap : JsMethod("showCategoryMap")

    /**
     * 지하철 안내 화면 Landing 요청
     */
    class LandingSubway : JsMethod("landingSubway")


    /**
     * 달력 세팅
     */
    class SetCalendar : JsMethod("setCalendar")

    /**
     * 예약 하기
     */
    class ReserveAction(val type: String, val jsonData: String) : JsMethod("onReserveAction")

    /**
     * 즉시 예약 요청
     */
    class RequestCpdAndAd(val jsonData: String) : JsMethod("requestCpdAndAd")


    /**
     * GNB 타이틀 세팅
     */
    class GnbTitle(val title: String) : JsMethod("setGnbTitle")


    /**
     * 사용자 세션 만료
     */
    class UserExpired(val msg: String?) : JsMethod("onUserExpired")


    /**
     * makeShare
     * SNS 공유기능
     */
    class MakeShare : JsMethod("makeShare")

    /**
     * showShareDialog
     * 부모앱 공유기능 팝업호출
     */
    class ShowShareDialog(val jsonData: String) : JsMethod("showShareDialog")



}
