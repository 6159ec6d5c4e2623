package kr.solvavik.abouthere.domestic.domain.usecase.result

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.core.data.paging.BasePagingSourceEvent
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto

/**
 * Bundles the paging source's inputs with its callbacks. Every callback defaults to a no-op, and
 * getModuleIndexCount defaults to 0, so a caller sets only the hooks it needs. All fields are var,
 * so the callbacks can be reassigned after construction. isProgress and onError are nullable
 * overrides from BasePagingSourceEvent, but they default to no-ops here rather than null.
 */
data class OnDomesticSearchResultPagingEvent(
    /** 카테고리아이디*/
    var categoryId : Int? = null,
    /** 시군구*/
    var sigungu : String? = null,
    /** 검색어*/
    var keyword : String? = null,
    /** 필터선택된아이템이 있는지.*/
    var isSelectedFilter : Boolean? = false,

    /**
     * 첫번째 페이지를 가져오는 api를 호출했는지.
     */
    var isFirstCall : (Int?, Int?) -> Unit = { _, _ -> },

    /**
     * 응답객체의 널 체크 여부
     */
    var isNotNullSellerCardsResponse : (SellerCardsResponse) -> Unit = {},

    /**
     * 리스팅 인덱스 카운트 업데이트.
     */
    var updateLastPlaceIndex : (Int) -> Unit = {},

    /**
     * 리스팅을 가져오기위핸 페이지 증가.
     */
    var completeCurrentPageApiCall: (Int)-> Unit = {},

    /**
     * 배너 아이템 추가
     */
    var onAddedBanner: () -> Unit = {},

    /**
     * 리스팅 배너 추가
     *
     */
    var onAddedEventBanners : () -> Unit = {},

    /**
     * 모듈 인덱스 카운트
     */
    var getModuleIndexCount : () -> Int = { 0 },

    /**
     * 모듈인덱스 카운트 증가
     */
    var moduleIndexCountIncrement : () -> Unit = {},

    /**
     * 빈 화면 표시
     */
    var showEmptyView : (Boolean, DomesticSearchResultDto.ListEmpty?) -> Unit = { _, _ -> },

    override var isProgress: ((Boolean) -> Unit)? = {},
    override var onError: ((Throwable) -> Unit)? = {},
) : BasePagingSourceEvent
