/*
 * Adapts the detail use case's result flows into ui-data flows. Each extension builds one flow
 * class around its receiver and returns that object, handing on the use case and any conversion
 * callback. No data is transformed here; the returned flow classes do that work.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailRoomListResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailV2ReportData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceRecentV2Data
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

/**
 * The mapping calls of ForeignBuildingDetailUseCase, each wrapping its upstream in the flow class
 * that does the work.
 */
internal fun Flow<GCResult<ForeignPlaceDetailRoomListResponse>>.gcResultMapRoomList(
    convertUiData: (suspend (ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom) -> Unit)?,
    useCase: ForeignBuildingDetailUseCase,
): Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> = ForeignProductDetailRoomListFlow(this, convertUiData, useCase)

/**
 * Accepts a result flow of any payload type; the optional callback is typed to receive the report
 * data and the recent-view data.
 */
internal fun Flow<GCResult<*>>.gcResultMapForeignProductDetail(
    useCase: ForeignBuildingDetailUseCase,
    convertUiData: (suspend (ForeignPlaceDetailV2ReportData, ForeignPlaceRecentV2Data) -> Unit)?,
): Flow<GCResult<List<ForeignPlaceDetailComposeUiData>>> = ForeignProductDetailFlow(this, useCase, convertUiData)

/**
 * prevReviewUiData is the review section already shown, and userId is null for a logged-out user,
 * as loadReviews passes them.
 */
internal fun Flow<GCResult<*>>.gcResultMapPdpReviews(
    userId: Int?,
    placeId: Int,
    useCase: ForeignBuildingDetailUseCase,
    prevReviewUiData: ForeignPlaceDetailComposeUiData.Review?,
): Flow<GCResult<ForeignPlaceDetailComposeUiData.Review>> = ReviewMappingFlow(this, userId, useCase, prevReviewUiData)
