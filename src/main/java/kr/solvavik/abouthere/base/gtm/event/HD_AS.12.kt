package kr.solvavik.abouthere.base.gtm.event

import kr.solvavik.abouthere.analytics.model.gtm.TagActionType
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger

/**
 * Every parameter is forwarded unchanged to TagCode in declaration order, so adding or reordering
 * one here must match TagCode's parameter list. Parameters left out stay null.
 */
abstract class HD_AS(
    type: TagTrigger,
    action: TagActionType,
    _atomType: String? = null, // ATOM 유형
    _atomId: String? = null, // ATOM의 고유 ID
    _category: String? = null, // 콘텐츠의 카테고리
    _contentId: String? = null, // 콘텐츠의 고유 ID
    _contentName: String? = null, // 콘텐츠의 이름
    _couponId: String? = null, // 쿠폰 ID
    _currencyCode: String? = null, // 통화 코드
    _datetime: String? = null, // 날짜/시간
    _guestId: String? = null, // 게스트 ID
    _headCountText: String? = null, // 헤드 카운트 텍스트
    _isLogin: String? = null, // 로그인 상태 여부
    _isRoomAvailable: String? = null, // 방 가용 여부
    _itemName: String? = null, // 아이템의 이름
    _listCurrentIndex: String? = null, // 현재 항목의 인덱스
    _listId: String? = null, // 항목 목록 ID
    _listItemId: String? = null, // 목록 아이템 ID
    _listLength: String? = null, // 항목 목록의 길이
    _listName: String? = null, // 항목 목록의 이름
    _listTotalCount: String? = null, // 전체 항목 목록의 수
    _location: String? = null, // 위치
    _loginType: String? = null, // 로그인 타입
    _parentId: String? = null, // 상위 콘텐츠의 ID
    _parentName: String? = null, // 상위 콘텐츠의 이름
    _parentType: String? = null, // 상위 콘텐츠의 유형
    _price: String? = null, // 가격
    _promotionCode: String? = null,  // 프로모션 코드
    _rating: String? = null, // 평점
    _roomSeq: String? = null, // 객실 일련번호
    _searchKeyword: String? = null, // 검색 키워드
    _serviceCategory: String? = null, // 서비스 카테고리
    _source: String? = null, // 이벤트의 출처
    _zoomLevel: String? = null, // 줌 레벨
    _requestCategory: String? = null, // 요청 카테고리
) : TagCode(
    type,
    action,
    _atomType,
    _atomId,
    _category,
    _contentId,
    _contentName,
    _couponId,
    _currencyCode,
    _datetime,
    _guestId,
    _headCountText,
    _isLogin,
    _isRoomAvailable,
    _itemName,
    _listCurrentIndex,
    _listId,
    _listItemId,
    _listLength,
    _listName,
    _listTotalCount,
    _location,
    _loginType,
    _parentId,
    _parentName,
    _parentType,
    _price,
    _promotionCode,
    _rating,
    _roomSeq,
    _searchKeyword,
    _serviceCategory,
    _source,
    _zoomLevel,
    _requestCategory,
) {

    // These six fields are redeclared as mutable so subclasses can override them with data-class
    // constructor properties. Fields not redeclared here keep whatever TagCode does with its
    // arguments.
    override var category: String? = null
    override var couponId: String? = null
    override var location: String? = null
    override var parentId: String? = null
    override var parentName: String? = null
    override var zoomLevel: String? = null

    // Copies the constructor arguments into the redeclared fields. Without this step they would
    // stay null even when a value was passed.
    init {
        category = _category
        couponId = _couponId
        location = _location
        parentId = _parentId
        parentName = _parentName
        zoomLevel = _zoomLevel
    }


    // Each constructor property overrides the one declared in HD_AS, so two backing fields exist:
    // HD_AS's, filled by its init from the passed arguments, and the data class's own. Because the
    // data class overrides the accessors, reads and writes go to the data class's field, and only
    // these four parameters join equals, hashCode, copy and toString.
    data class HD_AS_25 (
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var couponId: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_25,
        TagActionType.CLICK_HD,
        _category = category,
        _parentId = parentId,
        _parentName = parentName,
        _couponId = couponId
    )

    // Sent as a view event, unlike HD_AS_25, which is sent as a click event.
    data class HD_AS_29 (
        override var category: String? = null,
        override var parentId: String? = null,
        override var parentName: String? = null,
        override var location: String? = null,
        override var zoomLevel: String? = null,
    ): HD_AS(
        TagTrigger.HD_AS_29,
        TagActionType.VIEW_VIEW_HD,
        _category = category,
        _location = location,
        _parentId = parentId,
        _parentName = parentName,
        _zoomLevel = zoomLevel
    )

}
