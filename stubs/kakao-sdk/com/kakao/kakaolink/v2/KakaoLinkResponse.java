// Stand-in for the Kakao SDK 1.x KakaoLink answer (com.kakao.kakaolink.v2.KakaoLinkResponse), which no registry
// serves. The stand-in service never sends a link, so none is ever made.
package com.kakao.kakaolink.v2;

public class KakaoLinkResponse {
}
