package kr.solvavik.abouthere.core.remote.network

/**
 * 헤더 구성 및 URL 변환 기준이 되는 서비스 구분
 */
enum class NetworkService {
    YEOGI,

    YEOGI_WEB,

    // 해외숙소 웹뷰
    FOREIGN_WEB,

    // 티켓(액티비티)
    TICKET,

    // 렌트카
    RENT,

    DEFAULT;
}
