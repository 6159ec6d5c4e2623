package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData

/**
 * PLACE PDP 로드 성공 핸들러: PDP 모듈 · 날짜 헤더 · 최근 본 장소 저장 ·
 * GTM 발송 후, 리뷰를 로드한다.
 */
internal class PlaceDetailSuccessHandler(
    private val viewModel: SpaceDetailViewModel,
) : suspend (List<SpacePDPUiData>) -> Unit {
    override suspend fun invoke(list: List<SpacePDPUiData>) {
        // The module list is set directly, while the header below is posted, so the list is in
        // place before the header update arrives.
        viewModel._spacePDPModule.value = list
        // Only the first Date entry becomes the header; with no Date entry the previous header is
        // kept.
        val headerModel = list.find { it is SpacePDPUiData.Date }
        if (headerModel != null) {
            viewModel._spaceHeaderModule.postValue(headerModel)
        }
        viewModel.addRecentPlace()
        viewModel.sendGTM(TagTrigger.VD_SI_14)

        // Reviews load last, after the modules, the recent-place save and the GTM event.
        viewModel.getPDPReviews(viewModel.placeUid)
    }
}
