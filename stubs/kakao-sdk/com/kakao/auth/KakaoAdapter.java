// Stand-in for Kakao SDK v1 (sign-in, not served by any registry): what the application hands the SDK at start.
package com.kakao.auth;

public abstract class KakaoAdapter {
    public abstract IApplicationConfig getApplicationConfig();
}
