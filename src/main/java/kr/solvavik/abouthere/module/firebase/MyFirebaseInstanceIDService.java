/*
 * Sends Firebase push tokens to the server through PushTokenApi. A token refresh always sends,
 * while other callers passing refreshSvr false send only when the token differs from the value
 * saved under "push_key". Tokens that fail CommonUtils.isNotNull are dropped without sending.
 */
package kr.solvavik.abouthere.module.firebase;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import kr.solvavik.abouthere.http.PushTokenApi;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        sendRegistrationToServer(getApplicationContext(), refreshedToken, true);
    }

    public static void sendRegistrationToServer(Context context, String token, boolean refreshSvr) {
        Logger2.d("sendRegistrationToServer : " + token);
        if (CommonUtils.isNotNull(token)) {
            if (refreshSvr) {
                PushTokenApi.addPushToken(context, token);
            } else {
                // only send when the token differs from the saved one
                String savedToken = PrefUtil.getString("push_key", "");
                if (!token.equals(savedToken)) {
                    PushTokenApi.addPushToken(context, token);
                }
            }
        }
    }
}
