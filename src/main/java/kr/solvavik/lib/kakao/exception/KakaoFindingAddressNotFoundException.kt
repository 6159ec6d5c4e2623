/*
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
package kr.solvavik.lib.kakao.exception

class KakaoFindingAddressNotFoundException : Exception()
