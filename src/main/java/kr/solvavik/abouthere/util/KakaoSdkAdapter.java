package kr.solvavik.abouthere.util;

import android.content.Context;

import com.kakao.auth.IApplicationConfig;
import com.kakao.auth.KakaoAdapter;

/**
 * What the older application hands the Kakao SDK at start (KakaoSDK.init): the application context the SDK
 * works in.
 */
public class KakaoSdkAdapter extends KakaoAdapter {

    private final Context context;

    public KakaoSdkAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public IApplicationConfig getApplicationConfig() {
        return () -> context;
    }
}
