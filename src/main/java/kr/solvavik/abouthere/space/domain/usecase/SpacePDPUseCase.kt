/*
 * Builds the ordered list of sections for a space detail page and exposes it as GCResult flows.
 * getPlaceDetail loads place detail and cell detail together, while getPlaceCellDetail reuses a
 * detail the caller already holds and reloads only the cells for a new schedule. Both pass through
 * buildPlaceItems and then the flowPlaceDetail wrapper, which adds loading and error states.
 * getPDPReviews loads the first page of recommended reviews, and callers can pass those items back
 * into getPlaceCellDetail so they are placed in the list. The wish calls only forward the
 * repository flows.
 */
package kr.solvavik.abouthere.space.domain.usecase

import android.location.Location

import androidx.compose.foundation.lazy.LazyListState

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.domain.usecase.ReviewListUseCase
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract
import kr.solvavik.abouthere.space.domain.repository.Repository
import kr.solvavik.abouthere.space.model.response.Amenity
import kr.solvavik.abouthere.space.model.response.ReservationApproveType
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import kr.solvavik.abouthere.space.model.ui.SpacePDPUiData
import kr.solvavik.abouthere.space.model.ui.mapperTitle

import kr.solvavik.lib.gclog.gcLogE

/**
 * Hilt scopes this to the ViewModel, so each ViewModel that injects it gets one instance, and that
 * instance is shared by every collection that ViewModel starts.
 */
@ViewModelScoped
class SpacePDPUseCase @Inject constructor(
    private val repository: Repository,
    private val reviewListUseCase: ReviewListUseCase,
) {

    /**
     * zip pairs the nth detail with the nth cell emission and stops when either flow ends, so one
     * emission from each gives one item list. onAfterSuccess runs for each pair before the items
     * are built, which lets the caller keep both responses for a later getPlaceCellDetail call. No
     * reviewItems are passed here, so only the review header and the "more" entry can appear.
     */
    fun getPlaceDetail(
        placeUid: Int,
        schedule: Schedule?,
        block: (SpacePDPUiData.OnClick) -> Unit,
        reviewPDPOnClick: ReviewPDPContract.OnClick? = null,
        onAfterSuccess: ((SpaceDetailResponse, SpaceCellDetailResponse) -> Unit)? = null,
    ): Flow<GCResult<List<SpacePDPUiData>>> =
        repository.getPlaceDetail(placeUid)
            .zip(repository.getPlaceCellDetail(placeUid, schedule)) { detail, cellDetail ->

                onAfterSuccess?.invoke(detail, cellDetail)

                buildPlaceItems(
                    detail = detail,
                    cell = cellDetail,
                    schedule = schedule,
                    block = block,
                    reviewPDPOnClick = reviewPDPOnClick
                )
            }
            .flowPlaceDetail()


    /**
     * The caller supplies detail, so only the cell request runs. Pass the current reviewItems to
     * keep reviews that were already loaded in the rebuilt list; leaving them null drops them.
     */
    fun getPlaceCellDetail(
        placeUid: Int,
        schedule: Schedule?,
        detail: SpaceDetailResponse,
        block: (SpacePDPUiData.OnClick) -> Unit,
        reviewItems: List<SpacePDPUiData.ReviewItem>? = null,
        reviewPDPOnClick: ReviewPDPContract.OnClick? = null,
        onAfterSuccess: ((SpaceCellDetailResponse) -> Unit)? = null
    ): Flow<GCResult<List<SpacePDPUiData>>> =
        repository.getPlaceCellDetail(placeUid, schedule)
            .map { cell ->

                onAfterSuccess?.invoke(cell)

                buildPlaceItems(
                    detail = detail,
                    cell = cell,
                    schedule = schedule,
                    block = block,
                    reviewItems = reviewItems,
                    reviewPDPOnClick = reviewPDPOnClick
                )
            }
            .flowPlaceDetail()


    /**
     * Wraps a flow in GCResult: Loading(true) first, then one Success per upstream value, then
     * Loading(false). On failure, only catch emits Loading(false), so an error yields
     * Loading(false) once and then Error.
     */
    private fun <T> Flow<T>.flowPlaceDetail(): Flow<GCResult<T>> =
        this
            .map<T, GCResult<T>> { GCResult.Success(it) }
            .onStart { emit(GCResult.Loading(true)) }
            .onCompletion { if (it == null) emit(GCResult.Loading(false)) }
            .catch { error ->
                gcLogE(error)
                // catch sits after zip, map and onCompletion, so it also catches exceptions thrown
                // by onAfterSuccess or buildPlaceItems, and those reach the caller as Error too.
                emit(GCResult.Loading(false))
                emit(GCResult.Error(error.errorHandling()))
            }



    /**
     * Fixed section order: Title, optional VoucherCoupon, Date, cells, optional CommentInfo,
     * optional AmenityInfo, OperationInfo, ReservationInfo, CancelInfo, MapInfo, optional
     * HostInfo, optional ReviewBtf, reviewItems, optional ReviewListMore, Footer.
     */
    private fun buildPlaceItems(
        detail: SpaceDetailResponse,
        cell: SpaceCellDetailResponse,
        schedule: Schedule?,
        block: (SpacePDPUiData.OnClick) -> Unit,
        reviewItems: List<SpacePDPUiData.ReviewItem>? = null,
        reviewPDPOnClick: ReviewPDPContract.OnClick? = null
    ): List<SpacePDPUiData> {

        // Each item's uiPosition is read from data.size just before the item is added, so it
        // equals that item's index. For example, with a coupon present the Date item gets
        // uiPosition 2.
        val data = mutableListOf<SpacePDPUiData>()

        // If detail.place is null, the result is an empty list with no Footer at all.
        detail.place?.let { place ->

            data.add(
                SpacePDPUiData.Title(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    uiData = place.mapperTitle(),
                    block = block
                )
                    .apply {
                        // Title gets a bottom margin only when no coupon item follows it.
                        isMarginBottom = place.coupon == null
                    }
            )

            // A null coupon title or bold text becomes an empty string rather than removing the
            // coupon item.
            place.coupon?.let { coupon ->
                data.add(
                    SpacePDPUiData.VoucherCoupon(
                        placeResponse = detail.place,
                        uiPosition = data.size,
                        title = coupon.title.orEmpty(),
                        bold = coupon.titleBold.orEmpty(),
                        block = block
                    )
                )
            }

            // With a schedule, the label is the start time in the M_D_E format followed by the
            // Korean weekday suffix. Without a schedule, the fixed Korean date-selection prompt is
            // shown.
            data.add(
                SpacePDPUiData.Date(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    date = schedule?.let { DateUtils.M_D_E.print(it.start.timeInMillis) + "요일" }
                        ?: "날짜 선택",
                    block = block
                )
            )
            // data.size here is the index where the first cell entry will go. loadCellInfos gives
            // that same position to every cell entry.
            data.addAll(
                loadCellInfos(
                    detail = detail,
                    position = data.size,
                    response = cell,
                    block = block
                )
            )
            place.detailInformation?.let { detailInformation ->
                data.add(
                    SpacePDPUiData.CommentInfo(
                        placeResponse = detail.place,
                        uiPosition = data.size,
                        comment = detailInformation,
                        block = block
                    )
                )
            }

            // Amenities without an icon are dropped. If none remain, the whole AmenityInfo section
            // is left out.
            val amenities: List<Amenity> = place.amenities.orEmpty()
                .filter { it.icon != null }

            if (amenities.isNotEmpty()) {
                data.add(
                    SpacePDPUiData.AmenityInfo(
                        placeResponse = detail.place,
                        uiPosition = data.size,
                        amenities = amenities
                    )
                )
            }

            // OperationInfo, ReservationInfo, CancelInfo and MapInfo are always added, even when
            // their contents are empty.
            data.add(
                SpacePDPUiData.OperationInfo(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    title = ResourceContext.getString(R.string.space_operation),
                    contents = place.displayOperationInformation.orEmpty()
                )
            )

            // The reservation guide is marked visible only when the approve type code is WAIT. A
            // null approve type counts as not WAIT.
            data.add(
                SpacePDPUiData.ReservationInfo(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    reservationTitle = ResourceContext.getString(R.string.space_reservation),
                    reservationContents = place.reservationWaitingGuide?.guides.orEmpty(),
                    reservationImage = place.reservationWaitingGuide?.image.orEmpty(),
                    showReservation = place.reservationApproveType?.code == ReservationApproveType.Code.WAIT,
                    cautionTitle = ResourceContext.getString(R.string.space_caution),
                    cautionContents = place.displayPrecautions.orEmpty()
                )
            )

            data.add(
                SpacePDPUiData.CancelInfo(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    title = ResourceContext.getString(R.string.space_cancel),
                    contents = place.displayCancelFees.orEmpty()
                )
            )

            // Each coordinate falls back to LocationConstants.GangnamStation on its own. So a
            // missing longitude with a present latitude gives the place's latitude paired with the
            // fallback longitude.
            val location = Location("?").apply {
                latitude = place.latitude ?: LocationConstants.GangnamStation.lat
                longitude = place.longitude ?: LocationConstants.GangnamStation.lon
            }

            data.add(
                SpacePDPUiData.MapInfo(
                    placeResponse = detail.place,
                    uiPosition = data.size,
                    location = location,
                    address = place.totalAddress.orEmpty(),
                    block = block
                )
            )

            // Only the presence of a host is checked. The host object is not passed, and the item
            // receives the whole place response.
            place.host?.let {
                data.add(
                    SpacePDPUiData.HostInfo(
                        placeResponse = detail.place,
                        uiPosition = data.size,
                        block = block
                    )
                )
            }

            // A null reviewCount counts as 0. reviewCount fills both ratingCount and reviewCount.
            if ((place.reviewCount ?: 0) > 0) {
                data.add(
                    SpacePDPUiData.ReviewBtf(
                        rating = place.reviewGrade,
                        ratingCount = place.reviewCount,
                        reviewCount = place.reviewCount,
                        reviewPDPOnClick = reviewPDPOnClick
                    )
                )
            }

            // 리뷰 적용
            reviewItems?.forEach {item->
                data.add(SpacePDPUiData.ReviewItem(
                    userId = item.userId,
                    reviewItem = item.reviewItem,
                    reviewPDPOnClick = item.reviewPDPOnClick,
                    reviewPDPOnListener = item.reviewPDPOnListener
                ))
            }

            // The same reviewCount check as the header, so the header and the "more" entry appear
            // together. The review items between them are added whether or not this check passes.
            if ((place.reviewCount ?: 0) > 0) {
                data.add(
                    SpacePDPUiData.ReviewListMore(
                        reviewPDPOnClick = reviewPDPOnClick
                    )
                )
            }


            // 마지막에 더미 아이템(Footer)을 추가한다.
            data.add(
                SpacePDPUiData.Footer
            )
        }

        return data
    }

    /**
     * 리뷰 리스트 조회
     */
    fun getPDPReviews(
        placeId: Int,
        userId: Int? = null,
        reviewItems: List<SpacePDPUiData.ReviewItem>? = null,
        reviewPDPOnClick: ReviewPDPContract.OnClick? = null,
        reviewPDPOnListener: ReviewPDPContract.OnListener? = null,
    ): Flow<GCResult<List<SpacePDPUiData.ReviewItem>>> {
        // Always asks for page 0 with size 5, the RENT_PLACE service key, Recommend(true) sorting
        // and an empty filter. Loading and Error results pass through unchanged.
        return reviewListUseCase.getReviewList(
            size = 5,
            page = 0,
            serviceKey = ReviewServiceKey.RENT_PLACE.name,
            placeId = placeId,
            sort = ReviewListSortType.Recommend(true).key,
            filter = ""
        ).map { result ->
            when (result) {
                is GCResult.Success -> {
                    // If the success data is not a List, the result becomes an Error built from a
                    // NullPointerException.
                    val list = result.data as? List<*>
                    if (list == null) {
                        GCResult.Error(NullPointerException().errorHandling())
                    } else {
                        // Entries that are not ReviewListDto.ReviewItem are dropped silently.
                        val reviewItemUIData = list.filterIsInstance<ReviewListDto.ReviewItem>()
                            .map {
                                // Finds the earlier item with the same reviewId so a refresh keeps
                                // its expanded flags and image scroll state. For example, a review
                                // with id 7 that was expanded stays expanded. Reviews with no
                                // match start collapsed with a fresh LazyListState.
                                val reviewItemMatching = reviewItems?.firstOrNull { _reviewItem ->
                                    it.reviewItem.reviewId == _reviewItem.reviewItem?.review?.reviewId
                                }

                                ReviewItemUiData(
                                    review = ReviewItemMapper.toPresentation(it.reviewItem),
                                    isUserCommentExpanded = reviewItemMatching?.reviewItem?.isUserCommentExpanded
                                        ?: false,
                                    isOwnerReplyExpanded = reviewItemMatching?.reviewItem?.isOwnerReplyExpanded
                                        ?: false,
                                    userImagesLazyListState = reviewItemMatching?.reviewItem?.userImagesLazyListState ?: LazyListState()
                                )
                            }

                        GCResult.Success(
                            data = reviewItemUIData.map {
                                // userId and both callbacks come from this call's arguments, not
                                // from the matched earlier item.
                                SpacePDPUiData.ReviewItem(
                                    userId = userId,
                                    reviewItem = it,
                                    reviewPDPOnClick = reviewPDPOnClick,
                                    reviewPDPOnListener = reviewPDPOnListener
                                )
                            }
                        )
                    }
                }
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        }
    }

    /**
     * Every CellInfo shares the same uiPosition and is told apart by index. For example, position
     * 3 with two cells gives (3, 0) and (3, 1). A null or empty cells list gives a single
     * CellEmpty instead.
     */
    private fun loadCellInfos(
        detail: SpaceDetailResponse,
        position: Int,
        response: SpaceCellDetailResponse,
        block: (SpacePDPUiData.OnClick) -> Unit
    ): List<SpacePDPUiData> {
        if (! response.cells.isNullOrEmpty()) {
            return response.cells.mapIndexed { index, cell ->
                SpacePDPUiData.CellInfo(
                    placeResponse = detail.place,
                    uiPosition = position,
                    index = index,
                    cell = cell,
                    block = block
                )
            }
        }

        return listOf(SpacePDPUiData.CellEmpty)
    }

    /**
     * The Int uid is widened to Long. The repository flow is returned as is, without the loading
     * wrapper used for the detail flows.
     */
    fun deleteWishSpace(
        placeUid: Int
    ): Flow<GCResult<Envelope<Any>>> =
        repository.deleteWishSpace(placeUid.toLong())

    /**
     * Same forwarding as deleteWishSpace, to the repository's post call.
     */
    fun postWishSpace(
        placeUid: Int
    ): Flow<GCResult<Envelope<Any>>> =
        repository.postWishSpace(placeUid.toLong())

    companion object
}
