/*
 * Handles the install-referrer broadcast by reading the "referrer" extra, URL-decoding it and
 * splitting it into key=value pairs. When the "type" pair equals "wh", an install flag and the
 * "pkey" value are saved through PrefUtil. Whatever the parsing outcome, the same intent is then
 * passed to IgawReceiver and InstallReceiver, and the extras are logged to Firebase Analytics as a
 * "referrer" event.
 */
package kr.solvavik.abouthere.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.ads.conversiontracking.InstallReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.igaworks.IgawReceiver;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

/**
 * Description : google play referrer 처리를 위한 receiver
 */
public class ReferrerReceiver extends BroadcastReceiver {

    public static final String TYPE_WEB = "adwebhard";
    public static final String TYPE_AD_LIB = "adlib";
    public static final String TYPE_BENEFIT_ZONE = "adbenefitzone";
    public static final String EXTRA_REFERRER = "referrer";
    public static final String REFERRER_PKEY = "pkey";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays empty when the intent has no extras; getString can also give null, and
        // TextUtils.isEmpty below treats both cases alike.
        String referrer = "";
        Bundle extras = intent.getExtras();
        if (extras != null) {
            referrer = extras.getString(EXTRA_REFERRER);
        }
        Logger2.d("call onReceive Referrer : " + referrer);
        if (!TextUtils.isEmpty(referrer)) {
            // Decoding comes before splitting, so an encoded value such as "type%3Dwh%26pkey%3D12"
            // becomes "type=wh&pkey=12" and splits into two pairs.
            String decodeReferrer = Uri.decode(referrer);

            Logger2.d(decodeReferrer);

            try {
                String[] referrerParams = decodeReferrer.split("&");
                if (referrerParams.length > 0) {
                    Map<String, String> referrerMap = new HashMap<>();
                    for (String referrerParam : referrerParams) {
                        // split drops trailing empty strings, so "pkey=" yields one element and is
                        // skipped. "a=b=c" stores only "b" under "a". A repeated key keeps its
                        // last value.
                        String[] params = referrerParam.split("=");
                        if (params.length > 1) {
                            referrerMap.put(params[0], params[1]);
                            Logger2.d(params[0] + " / " + params[1]);
                        }
                    }

                    String type = referrerMap.get("type");
                    Logger2.d("type  " + type);

                    if (!TextUtils.isEmpty(type) && type.equals("wh")) {
                        // Null when no pkey pair was present; it is still passed to PrefUtil
                        // together with the install flag.
                        String referrerPKey = referrerMap.get(REFERRER_PKEY);
                        Logger2.d("pkey : " + referrerPKey);

                        PrefUtil.addParameter("ad_install", true);
                        PrefUtil.addParameter("key_ad_pkey", referrerPKey);
                    }
                }
            } catch (Exception e) {
                // A parsing failure is only logged, so the forwarding steps below still run.
                Logger2.e(e);
            }
        }

        //1. IGAW Receiver 재정의 코드
        new IgawReceiver().onReceive(context, intent);

        //2. 구글 InstallReceiver 에 referrer 전달
        new InstallReceiver().onReceive(context, intent);

        //3. firebase 에 referrer 전달
        try {
            // Failures here are logged and reported to Crashlytics, so the receiver does not
            // throw.
            FirebaseAnalytics.getInstance(context).logEvent("referrer", intent.getExtras());
        } catch (Exception e) {
            Logger2.e(e);
            Crashlytics.logException(e);
        }
    }

}
