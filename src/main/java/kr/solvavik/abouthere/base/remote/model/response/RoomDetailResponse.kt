package kr.solvavik.abouthere.base.remote.model.response

/**
 * Room state codes 0 to 3; 1 is the default.
 */
private const val ROOM_STATE_ANOTHER_DATE = 0 // '다른 날짜만 선택' 텍스트 표시
private const val ROOM_STATE_DEFAULT = 1 // 디폴트값
private const val ROOM_STATE_SOLD_OUT = 2 // '품절' 표시
private const val ROOM_STATE_WAITING = 3 // '대기' 표시
