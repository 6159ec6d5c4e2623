package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.gtm.event.HL_SI

/**
 * 지도 클릭: 이벤트 로그를 보내고 지도 화면을 연다.
 */
internal class MapAction(
    private val fragment: CategorySearchResultFragment
) : () -> Unit {
    override fun invoke() {
        // The event log is sent before the map screen opens.
        fragment.viewModel.sendEventLog(HL_SI.HL_SI_9())
        fragment.viewModel.showMapActivity()
    }
}
