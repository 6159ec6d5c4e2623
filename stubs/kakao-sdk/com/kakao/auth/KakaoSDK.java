// Stand-in for Kakao SDK v1 (sign-in, not served by any registry): the application hands it its adapter at
// start; no Kakao service is reached.
package com.kakao.auth;

public final class KakaoSDK {

    private KakaoSDK() {
    }

    public static void init(KakaoAdapter kakaoAdapter) {
    }
}
