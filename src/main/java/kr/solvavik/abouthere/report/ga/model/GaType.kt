package kr.solvavik.abouthere.report.ga.model

/**
 * Analytics event kinds; NONE stands for no event.
 */
enum class GaType
{
    NONE,
    // 검색어
    SEARCH_WORD,
    // 내근처 검색 결과
    SEARCH_RESULT,
    // 결제하기 버튼 클릭
    DO_RESERVE,
    // 예약하기 버튼 클릭
    COMPLETE_RESERVE,
    // 첫 예약하기 버튼 클릭
    FIRST_RESERVE,
    // 토큰 차단
    TOKEN_FAIL,
    // 탈퇴 요청
    LEAVE_MEMBER,

    // -- 이벤트 --
    // 액트 예약하기 버튼 클릭
    ACT_COMPLETE_RESERVE,
    // 액트 - 첫 예약하기 버튼 클릭
    ACT_FIRST_RESERVE
}
