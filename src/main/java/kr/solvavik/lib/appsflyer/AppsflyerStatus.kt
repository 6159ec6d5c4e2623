package kr.solvavik.lib.appsflyer

import kr.solvavik.lib.appsflyer.const_.AppEventConst

object AppsflyerStatus {
    // 사용자 첫 실행 구분 값
    //  - 재설치 실행: af_reinstall     :: default
    //  - 앱 재실행: af_reopen
    private var firstLaunchEvent: String = AppEventConst.APP_REINSTALL

    /**
     * 사용자 첫 실행 구분 값 리턴
     */
    fun is_first_launch() = firstLaunchEvent

    fun set_first_launch(v: String) {
        // Any string is accepted here, not only the AppEventConst values.
        firstLaunchEvent = v
    }
}
