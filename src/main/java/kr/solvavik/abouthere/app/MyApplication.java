/*
 * Sets up the app process once at start: it starts crash reporting, analytics, ad and login SDKs,
 * loads fonts, preferences and the server choice, and then builds a per-launch request key. It
 * also registers itself for activity lifecycle callbacks, so the process-wide flag read by
 * isAppAlive tracks whether a MainActivity currently exists.
 */
package kr.solvavik.abouthere.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;

import com.android.volley.VolleyLog;
import com.crashlytics.android.Crashlytics;
import com.facebook.appevents.AppEventsLogger;
import com.firebase.client.Firebase;
import com.igaworks.IgawCommon;
import com.kakao.auth.KakaoSDK;

import io.fabric.sdk.android.Fabric;

import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.extreme.net.ServerConfig;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.report.criteotilt.Criteotilt;
import kr.solvavik.abouthere.report.ga.tracker.AnalyticsTrackers;
import kr.solvavik.abouthere.util.KakaoSdkAdapter;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    static {
        // Runs when the class loads, so Volley logging follows whatever MyConfig.DEBUG holds at
        // that moment; later changes to DEBUG do not reach Volley.
        VolleyLog.DEBUG = MyConfig.DEBUG;
    }

    // true while a MainActivity instance exists
    private static boolean mainActivityAlive;

    public static boolean _event;

    @Override
    public void onCreate() {
        Logger2.d("onCreate");
        // All SDK and helper setup in init runs before the framework's own onCreate.
        init();
        super.onCreate();

        // Android ID, a pipe, and the current epoch millis, for example "<id>|<millis>", so each
        // process start gets a new key even on the same device.
        GsonRequest.USER_KEY = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "|" + System.currentTimeMillis();
        Logger2.d(GsonRequest.USER_KEY);
    }

    public void init() {
        Logger2.d("init");

        Fabric.with(this, new Crashlytics());

        Firebase.setAndroidContext(getApplicationContext());

        AppEventsLogger.activateApp(this);

        AnalyticsTrackers.initialize(this);

        IgawCommon.autoSessionTracking(this);

        ImageLoader.init(this);

        Typekit.getInstance().addRegular(Typekit.createFromAsset(this, "fonts/NotoSansKR-Regular.otf"))
                .addMedium(Typekit.createFromAsset(this, "fonts/NotoSansKR-Medium-Hestia.otf"))
                .addLight(Typekit.createFromAsset(this, "fonts/NotoSansKR-Light-Hestia.otf"))
                .addBold(Typekit.createFromAsset(this, "fonts/NotoSansKR-Bold.otf"))
                .addBlack(Typekit.createFromAsset(this, "fonts/NotoSansKR-Black-Hestia.otf"))
                .addBrand(Typekit.createFromAsset(this, "fonts/Brand_font.ttf"));

        PrefUtil.init(this);

        // Hooks the callbacks below, so mainActivityAlive only changes for activities created
        // after this call.
        registerActivityLifecycleCallbacks(this);

        KakaoSDK.init(new KakaoSdkAdapter(this));

        ServerConfig.loadServer();
        Criteotilt.INSTANCE.init(getApplicationContext());
        // The launch event is sent only after that tracker is initialized with the application
        // context on the line above.
        Criteotilt.INSTANCE.sendAppLaunchEvent();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof MainActivity) mainActivityAlive = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof MainActivity) mainActivityAlive = false;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the runtime to collect garbage; it may not run at once.
        System.gc();
    }

    public void release() {
    }

    public static MyApplication get(Context context) {
        // Works with any Context of this app, because the application context is this
        // MyApplication instance.
        return (MyApplication) context.getApplicationContext();
    }

    public static boolean isAppAlive() {
        return mainActivityAlive;
    }

}
