/*
 * Shows a web reservation page for the room passed in through the intent's data URI, and passes
 * control between that page, native screens and outside payment apps. initData reads the RoomBean
 * through DataProvider, initView sets up the WebView, and loadReservationPage then does one of two
 * things: it loads the form URL with login and device headers and booking query parameters, or,
 * when launched through the return scheme, it loads the URL that follows the scheme.
 * ReservationWebViewClient intercepts navigation. "withcall" URLs close the screen or open the
 * complete or fail screens, and other schemes launch outside apps. The bank-transfer app's result
 * comes back through onActivityResult, which posts either a failure page or the transfer key to
 * the web. userKey and bankTrKeyUrl are filled by parseCallbackParams before the bank app starts
 * and are read when its result arrives, so that launch must come first.
 */
package kr.solvavik.abouthere.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;

import org.apache.http.util.EncodingUtils;

/**
 * 예약 Activity
 */
public class ReservationActivity extends BaseActivity<RoomBean> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Store page opened from the install dialog when the card-payment app checked in
     * shouldOverrideUrlLoading is missing.
     */
    private final String ispMarketUrl = "market://details?id=kvp.jjy.MispAndroid320";                       //ISP 마켓 URL
    private final String ispPayUrl = "https://web.nicepay.co.kr/smart/paySmart.jsp";
    /**
     * Not final because parseCallbackParams overwrites it with the callbackparam1 value from the
     * bank-transfer URL, and becomes null if that key is absent; onActivityResult posts the
     * transfer key to whatever it holds then.
     */
    private String bankTrKeyUrl = "https://web.nicepay.co.kr/smart/bank/setTrKey.jsp";              //계좌이체 KeyUrl
    private final String bankPayMarketUrl = "market://details?id=com.kftc.bankpay.android";         //계좌이체 BANKPAY Url

    @BindView(R.id.web_view_)
    WebView webView;

    /**
     * Appended to the config base URL, with the failure text concatenated directly after "msg=".
     */
    private final String reservationFailPath = "/reservation/reservationFail?msg=";
    private String appSchemeReturn = "yeogiNicePayISPReturn://";
    private final String reserveCompleteKeyword = "reserveComplete";
    private final String reserveFailKeyword = "reserveFail";
    private final String doNoParam = "do_no";
    private final String msgParam = "msg";
    /**
     * user_key captured from the bank-transfer callback URL and sent back as callbackparam2 once
     * the transfer succeeds.
     */
    private String userKey = "";

    // 페이지 로드 요청 후 progress 뷰를 숨긴다
    private Handler hideProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!CommonUtils.isEmpty(progressView)) {
                progressView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Marks this screen as the current reservation screen; onDestroy resets it to an empty
        // string.
        MyConfig.CURRENT_RESERVATION = ReservationActivity.class.getSimpleName();
        screenName = getString(R.string.ga_do_reserve);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired or
        // destroy will fail or leak the receiver.
        this.getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));

        // If the data URI cannot be turned into a RoomBean, a toast is shown for 2000 ms and the
        // activity closes.
        try {
            Uri uri = getIntent().getData();
            setBean(DataProvider.getData(getContext(), uri, RoomBean.class));
        } catch (Exception e) {
            ToastUtil.show(getContext(), R.string.detail_map_error_msg, 2000);
            finish();
        }
    }

    @Override
    protected void onDataLoaded() {
    }

    @Override
    protected void updateView(Object payload) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reservation);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The page can call Android.onResult(text) to show a toast through JavascriptBridge.
        webView.addJavascriptInterface(new JavascriptBridge(this), "Android");
        WebSettings webSettings = webView.getSettings();

        // A fixed 100 percent text zoom keeps the system font size from rescaling the page layout.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        // No-cache mode together with the disabled app cache below makes every load fetch fresh
        // booking and price data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(false);

        // Hardware layers from KitKat on, software rendering below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Reflection reaches a cache class that exists only on some platform versions; any
        // failure, including a missing class, is ignored so setup continues.
        try {
            Method m = Class.forName("android.webkit.CacheManager").getDeclaredMethod("setCacheDisabled", boolean.class);
            m.setAccessible(true);
            m.invoke(null, true);
        } catch (Throwable e) {

        }

        // Remote WebView debugging is only switched on for debug builds on KitKat and later.
        if (MyConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Mixed content and third-party cookies are set only from Lollipop, because these setters
        // exist from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new ReservationWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {

            // Replaces the browser alert with a native dialog; the script stays blocked until
            // result.confirm() runs, and the dialog cannot be cancelled, so OK is the only way
            // out.
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Logger2.d("onJsAlert :" + url);

                new AlertDialog.Builder(getContext())
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onCloseWindow(WebView window) {
                // A page calling window.close() ends the activity; the isFinishing check avoids a
                // second finish.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

        });

        // The first load happens only after the WebView client and chrome client are attached, so
        // the first URL already goes through the interception rules.
        loadReservationPage();
    }

    /**
     * WebView 초기 로드
     */
    private void loadReservationPage() {
        // A data URI that starts with the return scheme means a payment app has returned here; any
        // other URI, or none, loads the reservation form.
        Uri uri = getIntent().getData();
        if (CommonUtils.isNotNull(uri)) {
            String url = uri.toString();
            if (url.startsWith(appSchemeReturn)) {
                loadPageUrl(webView, url.substring(appSchemeReturn.length()));
            } else {
                loadReservationForm();
            }
        } else {
            loadReservationForm();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only return-scheme URLs are acted on; any other new intent leaves the current page as it
        // is.
        Uri data = intent.getData();
        if (data != null) {
            String url = data.toString();
            if (url.startsWith(appSchemeReturn)) {
                loadPageUrl(webView, url.substring(appSchemeReturn.length()));
            }
        }

    }

    private void loadPageUrl(WebView webView, String url) {
        loadPageWithHeaders(webView, url, null);
    }

    /**
     * An empty or null header map falls back to plain loadUrl; either way the delayed
     * progress-hide message is queued.
     */
    private void loadPageWithHeaders(WebView webView, String url, Map<String, String> headers) {
        if (CommonUtils.isEmpty(headers)) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }

        hideProgressHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * 예약폼 웹뷰 로드
     */
    private void loadReservationForm() {
        // Authorization is only sent when logged in, and the two Business headers only when a b2b
        // profile exists; the version, device and session values default to empty strings.
        Map<String, String> headerMap = new HashMap<String, String>();

        if (userStore.isLogin) {
            headerMap.put("Authorization", userStore.authkey.getToken());
        }
        headerMap.put("Version", PrefUtil.getString("app_version_name", ""));
        headerMap.put("deviceid", PrefUtil.getString("device_id", ""));
        headerMap.put("actionkey", PrefUtil.getString("session_id", ""));

        if (CommonUtils.isNotNull(userStore.b2b)) {
            headerMap.put("Business-Company", String.valueOf(userStore.b2b.getCompanyUid()));
            headerMap.put("Business-Staff", String.valueOf(userStore.b2b.getStaffUid()));
        }


        // checkin_type is added only when the bean has a sale type.
        Map<String, String> paraMap = new HashMap<String, String>();
        if (!CommonUtils.isEmpty(getBean().getSale_type())) {
            paraMap.put("checkin_type", String.valueOf(getBean().getSale_type()));
        }

        paraMap.put("version", CommonUtils.getAppVersionName(getContext()));
        paraMap.put("ano", String.valueOf(getBean().getAno()));
        paraMap.put("checkin_date", getBean().getFilter().getStartDate());
        // A stay of 0 nights (between date 0) uses the same-day end date as checkout; otherwise
        // the normal end date is used.
        paraMap.put("checkout_date", getBean().getFilter().getBetweenDate() == 0 ? getBean().getFilter().getEndDateSameDay() : getBean().getFilter().getEndDate());
        paraMap.put("armgno", String.valueOf(getBean().getArmgno()));
        paraMap.put("sale_price", String.valueOf(getBean().getDo_total_price()));
        paraMap.put("chatbot", getBean().getLinkChatBot());

        if (CommonUtils.isNotNull(userStore.b2b)) {
            // biztrip is sent only for b2b users, matching the Business headers above.
            paraMap.put("biztrip", getBean().getBiztrip());
        }

        // Each entry becomes key=value followed by "&", with values inserted as they are and in
        // HashMap order. For example {ano=5, armgno=7} gives "ano=5&armgno=7&" in either order,
        // with a trailing "&".
        String params = "";
        if (paraMap.size() > 0) {
            Iterator<String> keys = paraMap.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                params = params + key + "=" + paraMap.get(key) + "&";
            }
        }

        // The query string is appended directly to the bean's reservation URL after "?".
        String url = getBean().getReservation_url() + "?" + params;

        Logger2.d(url);

        loadPageWithHeaders(webView, url, headerMap);
    }

    /**
     * Returns true only when nothing else must run first. A logged-in user needing a phone check
     * goes to identification (request 2003). A logged-in b2b user is handed to the B2B reservation
     * screen (request 2004) with the current bean, and this activity finishes.
     */
    private boolean canProceedReservation() {
        if (userStore.isLogin && userStore.needCheckPhone()) {
            Intent intent = new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.NewIdentificationActivity");
            startActivityForResult(intent, 2003);
            return false;
        } else if (userStore.isLogin && CommonUtils.isNotNull(userStore.b2b)) {
            Intent intent = new Intent(getContext(), B2bReservationActivity.class);
            intent.setData(DataProvider.putData(getContext(), getBean()));
            startActivityForResult(intent, 2004);
            finish();
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.d("onActivityResult : " + requestCode + " / " + resultCode);
        // The store is reloaded first because the returning screen may have changed login or
        // phone-check state that the branches below and loadReservationForm read.
        userStore = UserStore.load(getContext());
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result for request 1235 closes the reservation screen.
        if (requestCode == 1235 && resultCode == RESULT_CANCELED) {
            finish();
        } else if (requestCode == 2003) {
            // After identification, OK reloads the form with the refreshed login headers; any
            // other result closes the screen.
            if (resultCode == RESULT_OK) {
                loadReservationForm();
            } else {
                finish();
            }
        } else if (requestCode == 2004) {
            if (resultCode == RESULT_OK) {
                // The B2B screen returns an updated RoomBean, which replaces the current bean
                // before the form is rebuilt from it.
                setBean(DataProvider.getData(getContext(), data.getData(), RoomBean.class));
                loadReservationForm();
            } else {
                finish();
            }
        } else {
            // Any other request code, including 1 used to start the bank-transfer app, is read as
            // a bank-transfer result. Codes 091, 060, 050, 040 and 030 show the matching dialog
            // and post the failure page with that text, 000 continues the payment, and any other
            // code does nothing.
            if (data != null) {
                String bankpay_value = data.getExtras().getString("bankpay_value");
                String bankpay_code = data.getExtras().getString("bankpay_code");

                if ("091".equals(bankpay_code)) {
                    showErrorDialog("인증 오류", "계좌이체 결제를 취소하였습니다.", getContext());
                    webView.postUrl(userStore.config.getUrl() + reservationFailPath + "계좌이체 결제를 취소하였습니다.", null);
                } else if ("060".equals(bankpay_code)) {
                    showErrorDialog("인증 오류", "타임아웃", getContext());
                    webView.postUrl(userStore.config.getUrl() + reservationFailPath + "타임아웃.", null);
                } else if ("050".equals(bankpay_code)) {
                    showErrorDialog("인증 오류", "전자서명 실패", getContext());
                    webView.postUrl(userStore.config.getUrl() + reservationFailPath + "전자서명 실패.", null);
                } else if ("040".equals(bankpay_code)) {
                    showErrorDialog("인증 오류", "OTP/보안카드 처리 실패", getContext());
                    webView.postUrl(userStore.config.getUrl() + reservationFailPath + "OTP/보안카드 처리 실패.", null);
                } else if ("030".equals(bankpay_code)) {
                    showErrorDialog("인증 오류", "인증모듈 초기화 오류", getContext());
                    webView.postUrl(userStore.config.getUrl() + reservationFailPath + "인증모듈 초기화 오류.", null);
                } else if ("000".equals(bankpay_code)) {
                    // On success, the saved userKey and the app's returned values are encoded as
                    // EUC-KR bytes and posted to the key URL captured from the callback.
                    String params = "callbackparam2=" + userKey + "&bankpay_code=" + bankpay_code + "&bankpay_value=" + bankpay_value;
                    webView.postUrl(bankTrKeyUrl, EncodingUtils.getBytes(params, "euc-kr"));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (webView != null) {
            // resumeTimers and pauseTimers act on all WebViews in the process, not just this one.
            webView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    public void onBackPressed() {
        // When the current URL contains "reservation", back is handed to the page's reserveBack()
        // script, so the page decides whether to leave; otherwise WebView history is used before
        // closing.
        String url = webView.getUrl();

        if (CommonUtils.isEmpty(url)) {
            super.onBackPressed();
        } else if (url.contains("reservation")) {
            loadPageUrl(webView, "javascript:reserveBack()");
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        Logger2.d("onRefresh");
        // Refresh reloads the user store and repeats the redirect checks before reloading, so a
        // login change can send the user to identification or the B2B flow instead.
        userStore = UserStore.load(getContext());
        if (canProceedReservation()) {
            loadReservationPage();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private String parseCallbackParams(String url) {
        String[] cParams = url.split("&");
        HashMap<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < cParams.length; i++) {
            try {
                String[] p = cParams[i].split("=");
                params.put(p[0], p[1]);
            } catch (Exception e) {
            }
        }

        userKey = params.get("user_key");
        bankTrKeyUrl = params.get("callbackparam1");
        return url;
    }

    private void showIspInstallDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?");
        alertDialog.setTitle("ISP 설치");
        // Confirming opens the store page for the card-payment app; declining only dismisses the
        // dialog.
        alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ispMarketUrl));
                startActivity(mIntent);
            }
        });
        alertDialog.setNegativeButton("아니요", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    private void showBankPayInstallDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?");
        alertDialog.setTitle("계좌이체 BANKPAY 설치");
        alertDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bankPayMarketUrl));
                startActivity(mIntent);
            }
        });
        alertDialog.setNegativeButton("아니요", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Declining the bank-app install sends the page to the failure path with an empty
                // message.
                webView.postUrl(userStore.config.getUrl() + reservationFailPath, null);
            }
        });
        alertDialog.show();
    }

    /**
     * Informational only; OK just dismisses the dialog, and the failure page is posted by the
     * caller.
     */
    private void showErrorDialog(String title, String msg, Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(android.R.string.ok, null);
        alertDialog.setTitle(title);

        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        Logger2.d("onDestroy");
        // The receiver registered in initData is released before the WebView is torn down.
        this.getContext().unregisterReceiver(refreshReceiver);
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);

            // The WebView is blanked, its history, cache and form data are cleared, and the field
            // is set to null, so the null checks in onResume and onPause guard later lifecycle
            // calls.
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.pauseTimers();
            webView.clearFormData();

            webView = null;
        }
        MyConfig.CURRENT_RESERVATION = "";
        super.onDestroy();
    }

    /**
     * Decides which URLs stay in the WebView and which open native screens or other apps, and
     * keeps the progress view in step with page loads.
     */
    private final class ReservationWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.notification_error_ssl_cert_invalid)
                    .positiveText(R.string.keep_going)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_button_teal)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            handler.cancel();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            handler.cancel();
                        }
                    })
                    .show();
        }

        /**
         * Checks run in order, and the first match wins: withcall, yeogi, the card-payment app,
         * bank transfer, the known app and store list, the return scheme, and then any other
         * non-web scheme. Returning true consumes the URL; false lets the WebView load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Logger2.d("shouldOverrideUrlLoading :" + url);

            // Every withcall URL is consumed, even one that matches no sub-branch.
            if (url.startsWith("withcall")) {
                if (url.endsWith("/back")) {
                    // Calls the base implementation directly so this activity's own onBackPressed,
                    // which would run reserveBack() on the page, is bypassed.
                    ReservationActivity.super.onBackPressed();
                } else if (url.endsWith("/backupdate")) {
                    sendBroadcast(new Intent("refresh_data"));
                    ReservationActivity.super.onBackPressed();
                } else if (url.contains(reserveCompleteKeyword)) {   //예약완료
                    Uri uri = Uri.parse(url);

                    ReservationBean bean = new ReservationBean();
                    try {
                        // A missing or non-numeric do_no is only logged, and the complete screen
                        // still opens with the bean's default number.
                        bean.setDo_no(Integer.parseInt(uri.getQueryParameter(doNoParam)));
                        Logger2.d("RESERVE_COMPLETE :" + bean.getDo_no());
                    } catch (Exception e) {
                        Logger2.e(e);
                    }

                    Intent intent = new Intent(getContext(), ReservationCompleteActivity.class);
                    intent.setData(DataProvider.putData(getContext(), bean));
                    startActivityForResult(intent, 3202);

                    // This screen reports OK to its caller and closes right after launching the
                    // result screen, for both completion and failure.
                    setResult(RESULT_OK);
                    finish();

                } else if (url.contains(reserveFailKeyword)) {  //예약실패
                    Uri uri = Uri.parse(url);

                    BaseBean bean = new BaseBean();
                    bean.setMsg(uri.getQueryParameter(msgParam));

                    Intent intent = new Intent(getContext(), ReservationFailActivity.class);
                    intent.setData(DataProvider.putData(getContext(), bean));
                    startActivityForResult(intent, 3202);

                    setResult(RESULT_OK);
                    finish();
                }

                return true;
            }  //yeogi 스킴 체크
            else if (url.startsWith("yeogi")) {
                try {
                    // The scheme is handed to SchemeBean to open the matching screen; any failure
                    // is ignored and the URL is still consumed.
                    new SchemeBean(Uri.parse(url)).move(getActivity());
                } catch (Exception e) {
                }

                return true;
            }    //ISP 결제앱 체크
            else if (url.startsWith("ispmobile")) {

                // With the card-payment app installed, the URL is opened as a view intent for it;
                // without it the install dialog is shown.
                if (CommonUtils.isPackageInstalled(getApplicationContext(), "kvp.jjy.MispAndroid320")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    showIspInstallDialog();
                }

                return true;
            }    //계좌이체 BANKPAY 체크
            else if (url.startsWith("kftc-bankpay")) {
                if (CommonUtils.isPackageInstalled(getApplicationContext(), "com.kftc.bankpay.android")) {
                    // The prefix is removed and the rest is decoded as UTF-8. The callback values
                    // are then stored through parseCallbackParams before the app is launched by
                    // explicit component with the request info. Request code 1 makes the result
                    // land in the final branch of onActivityResult.
                    String bankPayUrl = url.substring("kftc-bankpay://eftpay?".length());

                    try {
                        bankPayUrl = URLDecoder.decode(bankPayUrl, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        Logger2.e(e);
                    }//UTF-8로 Setting

                    bankPayUrl = parseCallbackParams(bankPayUrl);

                    Intent it = new Intent(Intent.ACTION_MAIN);
                    it.setComponent(new ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity"));

                    String bankpay = bankPayUrl;
                    it.putExtra("requestInfo", bankpay);
                    startActivityForResult(it, 1);
                } else {
                    showBankPayInstallDialog();
                }

                return true;
            } else if (url != null && (url.contains("vguard") || url.contains("droidxantivirus") || url.contains("lottesmartpay")
                    || url.contains("smshinhancardusim://") || url.contains("shinhan-sr-ansimclick")
                    || url.contains("v3mobile") || url.endsWith(".apk") || url.contains("smartwall://")
                    || url.contains("appfree://") || url.contains("market://") || url.contains("ansimclick://") || url.contains("ansimclickscard")
                    || url.contains("ansim://") || url.contains("mpocket") || url.contains("mvaccine") || url.contains("market.android.com") || url.startsWith("intent://")
                    || url.contains("http://m.ahnlab.com/kr/site/download"))) {

                Intent intent = null;

                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    Logger2.i("intent getDataString : " + intent.getDataString());

                    if (url.startsWith("intent")) {
                        String packageName = intent.getPackage();
                        if (CommonUtils.isEmpty(packageName) || !packageName.contains("kbcard")) {
                            if (getPackageManager().resolveActivity(intent, 0) == null) {
                                // replace with Google Play informaion
                                String packages = intent.getPackage();
                                if (packages != null) {
                                    Uri uri = Uri.parse("market://search?q=pname:" + packages);
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);

                                    return true;
                                }
                            }

                            Uri uri = Uri.parse(intent.getDataString());
                            intent = new Intent(Intent.ACTION_VIEW, uri);

                            startActivity(intent);
                        }

                        return true;
                    } else {
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);

                        return true;
                    }

                } catch (Exception e) {
                    Logger2.e(e);
                    return false;
                }
            } else if (url.startsWith(appSchemeReturn)) {
                view.loadUrl(url.substring(appSchemeReturn.length()));
                return true;
            } else if (!(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:"))) {
                Intent intent = null;

                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    Uri uri = Uri.parse(intent.getDataString());

                    startActivity(new Intent(Intent.ACTION_VIEW, uri));

                    return true;
                } catch (URISyntaxException e) {
                    return false;
                } catch (ActivityNotFoundException e) {
                    if (intent == null) {
                        return false;
                    }

                    String packages = intent.getPackage();

                    if (packages != null) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packages)));
                        return true;
                    }

                    return false;
                }
            } else {
                // http, https and javascript: URLs load normally in the WebView.
                return false;
            }
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            Logger2.d("onPageStarted :" + url);
            // Shown at each page start and hidden on finish or error, with the handler's delayed
            // message as a backstop.
            if (!CommonUtils.isEmpty(progressView)) {
                progressView.setVisibility(View.VISIBLE);
            }

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger2.d("onPageFinished :" + url);
            if (!CommonUtils.isEmpty(progressView)) {
                progressView.setVisibility(View.GONE);
            }

            // Cookies are synced after each page so login and session cookies set by the payment
            // pages are kept.
            CookieSyncManager.getInstance().sync();

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            Logger2.d(errorCode + " / " + description + " / " + failingUrl);
            // Only hides the progress view; the failed page is left as the WebView shows it.
            if (!CommonUtils.isEmpty(progressView)) {
                progressView.setVisibility(View.GONE);
            }

        }

        /**
         * 키보드 이벤트 핸들링
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            Logger2.d("shouldOverrideKeyEvent :" + event.getKeyCode());
            // A back key is consumed whenever there is history, and goBack runs only on ACTION_UP,
            // so one press (down plus up) moves back one page.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    webView.goBack();
                }
                return true;
            }

            return super.shouldOverrideKeyEvent(view, event);
        }

    }

    /**
     * Exposed to page scripts as "Android"; it only shows the given text as a short toast.
     */
    public class JavascriptBridge {
        Context context;

        JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onResult(String result) {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        }
    }
}
