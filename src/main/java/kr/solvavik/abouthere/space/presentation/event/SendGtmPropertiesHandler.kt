package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.space.gtm.VH_SI

/**
 * 추가 속성 없이 GTM 이벤트를 보낼 때 쓰는 빈 속성 설정.
 */
private object SendGtmPropertiesHandler : (VH_SI.Properties) -> Unit {

    /**
     * Intentionally sets nothing, so the event carries only its default properties.
     */
    override fun invoke(properties: VH_SI.Properties) {
    }
}
