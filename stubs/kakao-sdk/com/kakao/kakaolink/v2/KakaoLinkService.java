// Stand-in for the Kakao SDK 1.x KakaoLink service (com.kakao.kakaolink.v2.KakaoLinkService), a sharing service
// no registry serves. It never shares: every send fails, as KAKAOTALK_NOT_INSTALLED when KakaoTalk is not on the
// device (so the callers offer its install page), else as an unspecified error.
package com.kakao.kakaolink.v2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kakao.message.template.TemplateParams;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;

import java.util.Map;

public class KakaoLinkService {

    static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

    private static final KakaoLinkService INSTANCE = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return INSTANCE;
    }

    public void sendCustom(Context context, String templateId, Map<String, String> templateArgs,
                           ResponseCallback<KakaoLinkResponse> callback) {
        boolean installed = context.getPackageManager().getLaunchIntentForPackage(KAKAOTALK_PACKAGE) != null;
        KakaoException cause = installed
                ? new KakaoException(KakaoException.ErrorType.UNSPECIFIED_ERROR, "KakaoLink is not available in this build")
                : new KakaoException(KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED, "KakaoTalk is not installed");
        if (callback != null) {
            callback.onFailure(new ErrorResult(cause));
        }
    }

    /** Sends a default template (a feed card): it fails like {@link #sendCustom}. */
    public void sendDefault(Context context, TemplateParams params, ResponseCallback<KakaoLinkResponse> callback) {
        sendCustom(context, params != null ? params.getObjectType() : null, null, callback);
    }

    public Intent getKakaoTalkInstallIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KAKAOTALK_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
