/*
 * Names the backend services the network layer distinguishes, plus DEFAULT.
 */
package kr.solvavik.abouthere.network

enum class NetworkService {

    YEOGI,

    YEOGI_WEB,

    // 모바일 티켓
    MOBILETICKET,

    // 렌트카
    RENT,

    DEFAULT,

    MANGO;
}
