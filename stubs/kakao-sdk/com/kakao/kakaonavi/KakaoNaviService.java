// Stand-in for the Kakao SDK 1.x KakaoNavi service (com.kakao.kakaonavi.KakaoNaviService), which no registry
// serves. Navigation is handed to the stand-in v2 client, which gives it to whatever map app takes a geo: link.
package com.kakao.kakaonavi;

import android.content.Context;
import android.content.Intent;

import com.kakao.sdk.navi.NaviClient;

public class KakaoNaviService {

    private static final KakaoNaviService INSTANCE = new KakaoNaviService();

    public static KakaoNaviService getInstance() {
        return INSTANCE;
    }

    public void navigate(Context context, KakaoNaviParams params) {
        Location destination = params.getDestination();
        Intent intent = NaviClient.Companion.getInstance().navigateIntent(
                new com.kakao.sdk.navi.model.Location(destination.getName(),
                        String.valueOf(destination.getX()), String.valueOf(destination.getY())), null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
