package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.model.remote.CouponsAffiliatesVouchersTitleInfoResponseData
import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto

/**
 * Wraps a flow of coupon/voucher results and hands every item to
 * GetCouponsAffiliatesVouchersTitleInfoGcResultCollector, which maps it to the title-info DTO type.
 */
class CouponsAffiliatesVouchersTitleInfoFlow(
    private val flow: Flow<GCResult<CouponsAffiliatesVouchersTitleInfoResponseData>>
) : Flow<GCResult<CouponsAffiliatesVouchersTitleInfoDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<CouponsAffiliatesVouchersTitleInfoDto>>) =
        flow.collect(GetCouponsAffiliatesVouchersTitleInfoGcResultCollector(collector))
}
