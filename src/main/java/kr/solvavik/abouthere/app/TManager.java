/*
 * Checks whether a fixed set of navigation, map and taxi apps is installed, and either launches
 * one with a prepared scheme or offers a Play Store install dialog. A caller gets an instance from
 * getTmanager, calls sync() to create the TMap SDK object (the TMAP cases need it), sets a scheme,
 * then calls runApp. runApp clears the scheme once it finishes. TMap authentication results arrive
 * in the SKPMapApikey callbacks. These forward the outcome to an optional AuthenticationListener
 * and record the SDK's download URL for goToMarketCase. goToKakaoMarket is a separate static
 * prompt that offers to install KakaoTalk.
 */
package kr.solvavik.abouthere.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.kakaonavi.KakaoNaviParams;
import com.kakao.kakaonavi.KakaoNaviService;
import com.kakao.kakaonavi.Location;
import com.kakao.kakaonavi.NaviOptions;
import com.kakao.kakaonavi.options.CoordType;
import com.skt.Tmap.TMapTapi;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.event.ActionEvent.AwsEventBuilder;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;

/**
 * 티맵 매니저 클래스
 * 1) 티맵이 설치되어 있는지 확인
 * 2) 미설치시 구글플레이로 이동
 * 3) 설치되어 있는 경우 키값으로 인증체크후 결과 콜백
 * 4) Navigation Url 전달해 주면 실행
 */

public class TManager implements TMapTapi.OnAuthenticationListenerCallback {

    /**
     * Used for package lookups, string resources, dialogs and startActivity in every method.
     */
    private Context context;
    /**
     * One-shot launch data, read by runApp and set back to null at its end.
     */
    private String scheme;
    /**
     * Null until sync() runs; every TMAP branch calls into it.
     */
    private TMapTapi tmap;

    private AuthenticationListener listener = null;

    /**
     * KAKAOT and KAKAOTAXI share one package name, so isInstalled and the market link give the
     * same result for both.
     */
    public enum Applications {
        TMAP("com.skt.tmap.ku"),
        KAKAOT("com.kakao.taxi"),
        KAKAOTAXI("com.kakao.taxi"),
        KAKAODRIVER("com.kakao.wheel"),
        GOOGLEMAP("com.google.android.apps.maps"),
        DAUMMAP("net.daum.android.map"),
        NAVERMAP("com.nhn.android.nmap"),
        KAKAONAVI("com.locnall.KimGiSa");

        public String packageName;

        private Applications(String packageName) {
            this.packageName = packageName;
        }

    }

    private TManager(Context context) {
        this.context = context;
    }

    private TManager() {

    }

    /**
     * Each call builds a fresh instance, so scheme, listener and tmap are never shared between
     * callers.
     */
    public static TManager getTmanager(Context context) {
        return new TManager(context);
    }

    /**
     * 동기화 위한 리스너 구현시 사용<br/>
     * listener 인자는 null 허용
     */
    public void setTmapListener(AuthenticationListener listener) {
        // Passing null stops authentication results from being forwarded.
        this.listener = listener;
    }

    /**
     * 초기화에 사용
     * appkey(SDK 신청시 발적적인 키)
     */
    public void sync() {
        tmap = new TMapTapi(context);
        // Registered before the key is set so that the authentication result reaches this object's
        // callbacks.
        tmap.setOnAuthenticationListener(this);
        tmap.setSKPMapAuthentication(context.getString(R.string.tmap_api_key));
    }

    /**
     * 앱 실행시 전달할 scheme.<br/>
     * TMAP, KAKAONAVI 는 목적지명과 좌표를 '|' 로 구분한 값
     */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }


    /**
     * 사용가능한 어플리케이션이 설치되어 있는지 확인<br/>
     */
    public boolean isInstalled(Applications applications) {
        boolean result = false;
        // TMAP asks the SDK. Every other entry counts as installed only when the package manager
        // has a launch intent for it, so a package with no launcher activity reads as not
        // installed.
        switch (applications) {
            case TMAP:
                result = tmap.isTmapApplicationInstalled();
                Logger2.d("result = " + result);
                break;
            case KAKAOT:
            case KAKAOTAXI:
            case KAKAODRIVER:
            case GOOGLEMAP:
            case DAUMMAP:
            case NAVERMAP:
            case KAKAONAVI:
                result = context.getPackageManager().getLaunchIntentForPackage(applications.packageName) != null;
                break;
        }
        return result;
    }

    /**
     * 패키지명을 이용해서 구글플레이 이동
     */
    public void goToMarketCase(Applications applications) {
        switch (applications) {
            case TMAP:
                // Called directly rather than by the SDK. This tells any listener true and
                // refreshes downloadUrl from tmap before the check below.
                SKPMapApikeySucceed();
                //인증은 되지만 다운로드 url 값이 없는 경우
                if (CommonUtils.isEmpty(downloadUrl)) {
                    // This early return also skips the AwsReporter event at the end of the method.
                    ToastUtil.show(context, context.getString(R.string.tmap_install_check));
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downloadUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case KAKAOT:
            case KAKAOTAXI:
            case KAKAODRIVER:
            case GOOGLEMAP:
            case DAUMMAP:
            case NAVERMAP:
            case KAKAONAVI:
                Intent intentKakao = new Intent(Intent.ACTION_VIEW);
                intentKakao.setData(Uri.parse("market://details?id=" + applications.packageName));
                intentKakao.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentKakao);
                break;
        }
        AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                .addActionClick("install_app")
                .build());
    }

    /**
     * 티맵 실행
     * 인증 체크 후 전달받은 scheme(naviurl) 실행
     */
    public void runApp(final Applications application) {
        // Positive goes to goToMarketCase and negative only reports "cancel". Which content and
        // screen event the dialog gets depends on the switch below.
        if (!isInstalled(application)) {
            //앱미설치 안내 팝업 노출
            MaterialDialog.Builder builder = CommonUtils.DialogBuilder(context)
                    .positiveText(R.string.install)
                    .negativeText(R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                                    .addActionClick("cancel")
                                    .build());
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            goToMarketCase(application);
                        }
                    });

            // Only TMAP, KAKAOTAXI, DAUMMAP, NAVERMAP and KAKAONAVI report a screen view. The two
            // notice strings differ per app and take the app's display name as their argument.
            switch (application) {
                case TMAP:
                    AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                            .addActionScreen("p/t_map_install")
                            .build());

                    builder.content(context.getString(R.string.app_not_install_notice2, context.getString(R.string.tmap_navi)));
                    break;
                case KAKAOT:
                    builder.content(context.getString(R.string.app_not_install_notice, context.getString(R.string.kakao_t)));
                    break;
                case KAKAOTAXI:
                    AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                            .addActionScreen("p/kakao_taxi_install")
                            .build());

                    builder.content(context.getString(R.string.app_not_install_notice, context.getString(R.string.kakao_taxi)));
                    break;
                case KAKAODRIVER:
                    builder.content(context.getString(R.string.app_not_install_notice, context.getString(R.string.kakao_wheel)));
                    break;
                case DAUMMAP:
                    AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                            .addActionScreen("p/kakao_map_install")
                            .build());

                    builder.content(context.getString(R.string.app_not_install_notice2, context.getString(R.string.daum_map)));
                    break;
                case NAVERMAP:
                    AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                            .addActionScreen("p/naver_map_install")
                            .build());

                    builder.content(context.getString(R.string.app_not_install_notice, context.getString(R.string.naver_map)));
                    break;
                case KAKAONAVI:
                    AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                            .addActionScreen("p/kakao_navi_install")
                            .build());

                    builder.content(context.getString(R.string.app_not_install_notice, context.getString(R.string.kakao_navi)));
                    break;
            }
            builder.show();
        } else {
            switch (application) {
                case TMAP:
                    if (!TextUtils.isEmpty(scheme)) {
                        // The scheme is expected as "name|x|y", and invokeRoute receives the name,
                        // then field 2, then field 1. For example, "Home|1.5|2.5" passes ("Home",
                        // 2.5f, 1.5f). Fewer than three fields, or non-numeric ones, throw here.
                        String[] naviUrl = scheme.split("\\|");
                        boolean result = tmap.invokeRoute(naviUrl[0], Float.parseFloat(naviUrl[2]), Float.parseFloat(naviUrl[1]));
                        // A false result from invokeRoute leads to the market path, which also
                        // refreshes downloadUrl.
                        if (!result) {
                            //인증체크
                            goToMarketCase(application);
                        }
                    }
                    break;
                case KAKAOTAXI:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The whole scheme is the URI and no package is set, so the system picks the
                    // handling app.
                    intent.setData(Uri.parse(scheme));
                    context.startActivity(intent);
                    break;
                case GOOGLEMAP:
                case DAUMMAP:
                case NAVERMAP:
                    Intent intentKakao = new Intent(Intent.ACTION_VIEW);
                    //구글지도, 다음지도, 네이버지도 <- 패키지를 지정해서 scheme 실행
                    intentKakao.setPackage(application.packageName);
                    if (!TextUtils.isEmpty(scheme)) {
                        intentKakao.setData(Uri.parse(scheme));
                    }
                    intentKakao.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intentKakao);
                    break;
                case KAKAONAVI:
                    if (!TextUtils.isEmpty(scheme)) {
                        String[] naviUrlKakao = scheme.split("\\|");
                        // Uses the same three-field layout and field order as TMAP, with
                        // coordinates declared as WGS84.
                        KakaoNaviParams.Builder kinBuilder = KakaoNaviParams.newBuilder(
                                        Location.newBuilder(naviUrlKakao[0], Float.parseFloat(naviUrlKakao[2]), Float.parseFloat(naviUrlKakao[1])).build())
                                .setNaviOptions(NaviOptions.newBuilder().setCoordType(CoordType.WGS84).build());

                        KakaoNaviService.getInstance().navigate(context, kinBuilder.build());
                    }
                    break;
                // Reached by KAKAOT and KAKAODRIVER, which are opened through their launch intent,
                // with the scheme attached as data when one is set.
                default:
                    Intent openIntent = context.getPackageManager().getLaunchIntentForPackage(application.packageName);
                    if (openIntent != null) {
                        //그외는 대부분 설치여부 + 단순 오픈 자동 체크
                        if (!TextUtils.isEmpty(scheme)) {
                            openIntent.setData(Uri.parse(scheme));
                        }
                        context.startActivity(openIntent);
                    }
                    break;
            }
        }
        // Cleared on every path, the install dialog included, so setScheme is needed before each
        // runApp.
        scheme = null;
    }


    /**
     * Set only by SKPMapApikeySucceed from the SDK's first download URL. It stays empty until that
     * runs with a non-empty list.
     */
    private String downloadUrl = "";

    /**
     * 어플리케이션 key 결과 리턴
     */
    @Override
    public void SKPMapApikeySucceed() {
        // Runs both as the SDK's success callback and when called directly from goToMarketCase.
        Logger2.d("SKPMapApikeySucceed()");
        if (null != listener) {
            listener.OnAuthenticationListener(true);
        }
        if (tmap.getTMapDownUrl() != null && tmap.getTMapDownUrl().size() > 0) {
            // Only the first URL in the SDK's list is kept, and an earlier value survives when the
            // list is null or empty.
            downloadUrl = (String) tmap.getTMapDownUrl().get(0);
        }
        Logger2.d("downloadURL : " + downloadUrl);
    }

    /**
     * 어플리케이션 key 결과 리턴
     */
    @Override
    public void SKPMapApikeyFailed(String errMsg) {
        // Leaves downloadUrl as it was and only notifies the listener and logs the message.
        if (null != listener) {
            listener.OnAuthenticationListener(false);
        }
        Logger2.d("SKPMapApikeyFailed : " + errMsg);
    }


    /**
     * 티맵 인증 결과를 받기 위해 사용되는 callback.
     * 어플리케이션의 API사용권한이 있는지 체크한 결과를 받을 수 있다.
     */
    public interface AuthenticationListener {

        /**
         * Receives true from SKPMapApikeySucceed and false from SKPMapApikeyFailed.
         */
        public void OnAuthenticationListener(boolean isEnable);
    }


    /**
     * Static, so it needs neither sync() nor a scheme. It reports a screen view on each call, then
     * shows an install dialog. The positive button starts KakaoLinkService's KakaoTalk install
     * intent.
     */
    public static void goToKakaoMarket(final Context context) {
        AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                .addActionScreen("p/kakao_talk_install")
                .build());

        CommonUtils.DialogBuilder(context)
                .positiveText(R.string.install)
                .negativeText(R.string.cancel)
                .content(context.getString(R.string.app_not_install_notice2, context.getString(R.string.kakaotalk)))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                                .addActionClick("install")
                                .build());

                        context.startActivity(KakaoLinkService.getInstance().getKakaoTalkInstallIntent(context));
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(context)
                        .addActionClick("cancel")
                        .build());
            }
        }).show();
    }


}
