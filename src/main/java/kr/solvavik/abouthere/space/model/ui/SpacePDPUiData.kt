package kr.solvavik.abouthere.space.model.ui

import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.space.model.response.ReservationApproveType
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import android.location.Location
import android.view.View
import androidx.annotation.LayoutRes
import java.io.Serializable
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.ui.recycler.StickyHeaderRecyclerview
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.pdp.ReviewPDPContract
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.model.response.Amenity
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView

/**
 * A missing name falls back to a placeholder label, and other missing text falls back to empty.
 * Null grade or count becomes zero. The last flag is true only for an AUTO approval code; a null
 * type yields false.
 */
fun SpaceDetailResponse.Place.mapperTitle(): SpacePDPUiData.Title.UiData
	= SpacePDPUiData.Title.UiData(
		name ?: "공간명",
		description ?: "",
		totalAddress ?: "",
		ButtonSize.Text.Medium,
		ButtonColor.Text.Blue,
		reviewGrade ?: 0.0,
		reviewCount ?: 0,
		reservationApproveType?.label ?: "",
		reservationApproveType?.code == ReservationApproveType.Code.AUTO
)

/**
 * Each subtype fixes the layout it renders with, and that layout resource is also passed to
 * StickyItem. place and position are null for rows that are not tied to a place entry, such as the
 * footer and the review rows.
 */
sealed class SpacePDPUiData(
    val place: SpaceDetailResponse.Place?,
    val position: Int?,
    @LayoutRes val layoutResId: Int,
    block: (OnClick.() -> Unit) = {}
): StickyHeaderRecyclerview.StickyAdapter.StickyItem(layoutResId), Serializable {

    // As an inner class, each OnClick holds a reference to its SpacePDPUiData item. Every handler
    // defaults to a no-op, so a cell can invoke any callback without a null check even if the
    // screen never set it.
    inner class OnClick{
        /**
         * 날짜변경시
         */
        var onChangeDate: (View) -> Unit = {}

        /**
         * 타이틀 위치보기
         */
        var onTitleMap: (() -> Unit) = {}

        /**
         * 지도보기
         */
        var onMap: (View, Int?) -> Unit = { _, _ -> }

        /**
         * 퀵 쿠폰
         */
        var onQuickCoupon: (View) -> Unit = {}

        /**
         * 상품
         */
        var onVoucher: (View, VoucherCoupon) -> Unit = { _ , _ -> }


        /**
         * 호스트 클릭
         */
        var onHost: (View) -> Unit = {}

        /**
         * 객실클릭
         * - index 리스트 노출된 index
         * - place 진입경로
         * - product 객실 정보
         */
        var onCellItem: (View, Int, Int, SpaceDetailCellView.ProductUiData) -> Unit = { _, _, _, _ -> }

        /**
         * 객실 이미지 클릭
         * - index 리스트 노출된 index
         * - place 진입경로
         * - product name 객실 이름
         * - image url 이미지 list
         */
        var onCellImageItem: (View, Int, Int, String, List<ImageItemModel.Image>) -> Unit = { _, _, _, _, _ -> }

        /**
         * 인포메이션(이용권설정, 성인/소인, 조식) + 환불정책
         * - isDetail 상세이동(true), 아코디언(false)
         * - title 타이틀 중 선택한 항목명
         * - uiData 선택한 항목 내용(인원, 이용권)
         */
        var onInfo: (Boolean, String, SpaceDetailCellView.UiData?) -> Unit = { _, _, _ -> }

        /**
         * 더보기 클릭시
         */
        var onReadMore: (Int, String) -> Unit = { _, _ -> }

        /**
         * 이 공간에 남겨진 리뷰 더보기
         */
        var onMoreReview: () -> Unit = {}

        /**
         * 가격이 추가되는 경우
         */
        var onAdditionalPrice: () -> Unit = {}

        /**
         * 추가 옵션 정보 클릭
         */
        var onAdditionalOptionDetail: () -> Unit = {}
    }

    val onClick: OnClick = OnClick()
    // onClick is created before init runs, so the block passed by a subclass configures this
    // instance's handlers once, at construction. Subclasses that pass no block keep the no-op
    // defaults, such as Footer, CellEmpty, ReservationInfo and the review rows.
    init {
        // The block runs inside the base constructor, before any subclass property is initialised.
        // It must only assign handlers, and must not read fields of the subclass being built, such
        // as uiData or date.
        block(onClick)
    }

    /**
     * SpacePDP 최하단 FooterCell
     */
    object Footer: SpacePDPUiData(null, null, R.layout.cell_space_detail_footer)

    // This is the row shown in place of CellInfo items when there are none. As an object, it is a
    // single shared instance with no place or handlers.
    object CellEmpty: SpacePDPUiData(null, null, R.layout.cell_space_detail_cell_empty)

    /**
     * 상세 정보 - 공간 타제목
     * @property uiData Title Ui 데이터
     */
    class Title(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val uiData: UiData, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_title, block) {
        /**
         * This is mutable and defaults to true. It can be turned off after construction when Title
         * should not keep its bottom spacing.
         */
        var isMarginBottom = true

        /**
         * reviewGrade and reviewCount are plain non-null numbers here, so the caller must supply
         * values even when there are no reviews, for example 0.0 and 0.
         */
        data class UiData(
            val name: String, // 공간명
            val description: String, // 한 줄 소개
            val address: String, // 주소
            val addressTextButtonSize: ButtonSize.Text,
            val addressTextButtonColor: ButtonColor.Text,
            val reviewGrade: Double, // 리뷰 평점
            val reviewCount: Int, // 리뷰 개수
            val reservationLabel: String, // 예약관련 마크
            val autoReservation : Boolean, // 자동예약
        )
    }

    /**
     * 상세 정보 - 공지사항
     */
    class ReservationInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val reservationTitle: String, val reservationContents : List<String>, val reservationImage : String, val showReservation : Boolean, val cautionTitle: String, val cautionContents: List<String>): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_reservation)

    /**
     * 상세 정보 - 어메니티
     * @property amenities 어메니티 목록
     */
    class AmenityInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val amenities: List<Amenity>): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_amenity)

    /**
     * 상세 정보 - 환불정책
     * @property title 제목
     * @property contents 내용
     */
    class CancelInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val title: String, val contents: List<String>): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_cancel)

    /**
     * 상세 정보 - 운영시간
     * @property title 제목
     * @property contents 내용
     */
    class OperationInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val title: String, val contents: List<String>): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_operation)

    /**
     * 상세 정보 - 지도
     * @property location 위치정보
     * @property address 주소
     */
    class MapInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val location: Location, val address: String, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_map, block)

    /**
     * 상세 정보 - 날짜 변경
     * @property date 현재 선택한 날짜 텍스트
     */
    class Date(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val date: String, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition, R.layout.cell_space_detail_date, block) {
        /**
         * Marking Date as a header makes it the sticky row in StickyHeaderRecyclerview. The date
         * picker then stays pinned while the cell list scrolls under it.
         */
        init {
            isHeader = true
        }
    }

    /**
     * 객실 정보
     * @property index 객실의 노출 순서
     * @property cell 객실정보
     */
    class CellInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val index: Int, val cell: SpaceCellDetailResponse.Cell, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition ,R.layout.cell_space_detail_cell, block)

    /**
     * 상세 정보 - 호스트
     */
    class HostInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition,R.layout.cell_space_detail_host, block)

    /**
     * 퀵 쿠폰 정보
     */
    class QuickCoupon(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val title: String, val bold: String, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition,R.layout.cell_space_coupon_quick, block)

    /**
     * 상품 버튼
     */
    class VoucherCoupon(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, var title: String? = null, var bold: String? = null, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition,R.layout.cell_space_coupon_voucher, block)

    /**
     * 유의사항
     * @property comment 코멘트
     */
    class CommentInfo(placeResponse: SpaceDetailResponse.Place?, uiPosition: Int?, val comment: String, block: (OnClick.() -> Unit)): SpacePDPUiData(placeResponse, uiPosition,R.layout.cell_space_detail_comment, block)

    /**
     * 리뷰 요약(평점, 평가 수, 리뷰 수)
     */
    class ReviewBtf(val rating: Double? = null, val ratingCount: Int? = null, val reviewCount: Int? = null, val reviewPDPOnClick: ReviewPDPContract.OnClick? = null): SpacePDPUiData(null, null, R.layout.cell_space_detail_review_btf)

    /**
     * 리뷰 아이템
     */
    data class ReviewItem(var userId: Int? = null,var reviewItem: ReviewItemUiData? = null, val reviewPDPOnClick: ReviewPDPContract.OnClick? = null, val reviewPDPOnListener: ReviewPDPContract.OnListener? = null): SpacePDPUiData(null, null, R.layout.cell_space_detail_review_item)

    /**
     * 리뷰 목록 더보기
     */
    data class ReviewListMore(val reviewPDPOnClick: ReviewPDPContract.OnClick? = null): SpacePDPUiData(null, null, R.layout.cell_space_detail_review_list_more)
}
