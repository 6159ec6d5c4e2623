package kr.solvavik.abouthere.http;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

/**
 * Registers the device's push token with the server; once the server took it, the token is saved
 * as "push_key", the value the token refresh compares new tokens with.
 */
public class PushTokenApi {

    public static final String PREF_PUSH_KEY = "push_key";

    public static void addPushToken(Context context, final String token) {
        Map<String, String> params = new HashMap<>();
        params.put(PREF_PUSH_KEY, token);
        new ApiClient(context, (api, statusCode, success, result, error) -> {
            Logger2.d("addPushToken " + statusCode + " " + success);
            if (success) {
                PrefUtil.addParameter(PREF_PUSH_KEY, token);
            }
        }).sendApi(ApiManager.PUSH_TOKEN, new TypeToken<JsonElement>() {
        }, params);
    }
}
