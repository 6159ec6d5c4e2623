package kr.solvavik.abouthere.util;

import android.content.Context;

import kr.solvavik.abouthere.model.MyBean;

/**
 * Keeps the signed-in member (MyBean) as JSON in the app's preferences; load gives a fresh,
 * logged-out MyBean when none is stored.
 */
public class UserStore {

    private static final String PREF_NAME = "user_store";
    private static final String KEY_USER = "my_bean";

    public static MyBean load(Context context) {
        String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_USER, null);
        MyBean bean = json == null ? null : JsonUtil.getInstance().fromJson(json, MyBean.class);
        return bean == null ? new MyBean() : bean;
    }

    /** Stores the member and gives it back (the sign-up screens keep it as their current member). */
    public static MyBean save(Context context, MyBean bean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_USER, JsonUtil.getInstance().toJson(bean)).apply();
        return bean;
    }

    /** Forgets the stored member: the next load gives a logged-out MyBean. */
    public static void reset(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_USER).apply();
    }
}
