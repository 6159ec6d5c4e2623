/*
 * Shows a web page in a WebView and turns page-initiated navigations into native actions.
 * loadIntentData reads the bean from DataProvider and builds the screen name and request headers.
 * initLayout then configures the WebView, installs the chrome and view clients, and loads the
 * decoded bean URL; setupTitleView shapes the title bar from the bean's type, name and code.
 * Custom schemes caught in shouldOverrideUrlLoading trigger SMS, clipboard, Facebook and KakaoTalk
 * sharing, history steps, toasts and in-app moves, and http links are reloaded with the same
 * headers. The historyNavigated flag, set when each page finishes, steers back handling on Android
 * N and later, and activity results feed back into refresh, scheme moves and the inquiry flow.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.util.exception.KakaoException;
import com.kakao.util.helper.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.ShareDialog2;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.app.TManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ObservableWebView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;
import kr.solvavik.abouthere.widget.WebTitleView;

/**
 * Implements ScrollViewCallbacks so the observable web view reports scrolling; only the TRANS
 * title type uses these reports.
 */
public class WebActivity extends BaseActivity<BaseBean> implements ScrollViewCallbacks {
    /**
     * Intent boolean extra read in loadIntentData; when true, setupTitleView wires and shows the
     * title bar's share button.
     */
    public static final String EXTRA_SHARED = "extra_shared";
    @BindView(R.id.web_view_)
    ObservableWebView webView;
    @BindView(R.id.title_view_)
    WebTitleView titleView;
    /**
     * Headers attached to every loadUrlWithHeaders call. loadIntentData adds Authorization only
     * when a token exists, plus app version, device id, a fixed "uosgubn" value and the stored
     * session id. onRefresh may replace Authorization, and onDestroy clears the map.
     */
    private Map<String, String> requestHeaders = new HashMap<>();
    /**
     * Any message hides the progress view. loadUrlWithHeaders posts one two seconds after each
     * load, so the spinner goes away after that delay whether or not onPageFinished has run.
     */
    private Handler hideProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (CommonUtils.isNotNull(progressView)) {
                progressView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Created only when a facebook_share command is handled; onActivityResult forwards results it
     * does not claim to this manager while it is non-null.
     */
    private CallbackManager facebookCallbackManager;
    // true while the finished page differs from the initially requested URL
    private boolean historyNavigated = false;
    private boolean shared = false;
    /**
     * Passed to ShareDialog2.setUseSms when the share button is clicked.
     */
    private boolean useSms = false;
    /**
     * Last yeogi-scheme URI seen in shouldOverrideUrlLoading; a request 1235 result with RESULT_OK
     * repeats its SchemeBean move.
     */
    private Uri sharedUri;
    /**
     * Holds the bean's temp value as a String when temp is non-null. It is used as the image
     * source for the KakaoTalk share thumbnail and stays empty otherwise.
     */
    private String imagePath = "";

    /**
     * Registers the "refresh" receiver, which onDestroy unregisters, then reads the intent, bean
     * and headers inside one try. Any failure there is only logged, and sendScreen still runs with
     * whatever screenName has been set by then.
     */
    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        try {
            Intent intent = getIntent();
            String serviceTypeNo = intent.getStringExtra("extra_service_type");
            // The "activity" service type fixes serviceType and the screen name to "event". Any
            // other value leaves serviceType alone and takes the screen name from the bean below.
            if (serviceTypeNo != null && serviceTypeNo.equals("activity")) {
                serviceType = "activity";
                screenName = "event";
            }
            shared = getIntent().getBooleanExtra(EXTRA_SHARED, false);

            // The intent's data URI is the key DataProvider uses to return the bean. The bean
            // carries the URL, title name, title type, option code and temp value used across this
            // screen.
            setBean(DataProvider.getData(getContext(), intent.getData(), BaseBean.class));

            if (!"activity".equals(serviceTypeNo)) {
                // Uses the bean's temp as the screen name and falls back to the ga_web string when
                // temp is null; for example, temp "magazine" reports screen "magazine".
                screenName = CommonUtils.isNotNull(getBean().getTemp()) ? String.valueOf(getBean().getTemp()) : getString(R.string.ga_web);
            }
            // An empty token leaves Authorization out of the headers until onRefresh finds a
            // non-empty one.
            if (!TextUtils.isEmpty(user.authkey.getToken())) {
                requestHeaders.put("Authorization", user.authkey.getToken());
            }

            // Temp serves as both screen name and image path. A non-String temp throws
            // ClassCastException here, and the catch below skips the remaining header lines.
            if (CommonUtils.isNotNull(getBean().getTemp())) {
                imagePath = (String) getBean().getTemp();
            }

            // Values read from PrefUtil default to empty strings, so these four keys are present
            // whenever this point is reached.
            requestHeaders.put("Version", CommonUtils.getAppVersionName(getContext()));
            requestHeaders.put("deviceid", PrefUtil.getString("device_id", ""));
            requestHeaders.put("uosgubn", "A");
            requestHeaders.put("actionkey", PrefUtil.getString("session_id", ""));
        } catch (Exception e) {
            Logger2.e(e);
        }
        sendScreen(screenName);
    }

    /**
     * Sets up the WebView before installing clients and loading, so settings and cookie state are
     * in place for the first request. The initial load is skipped entirely when checkNetworkStatus
     * reports no connection.
     */
    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
        webView.setScrollViewCallbacks(this);
        webView.getSettings().setUserAgentString(CommonUtils.getUserAgent(getContext()));
        WebSettings settings = webView.getSettings();
        // A fixed 100 percent text zoom keeps page text from following the system font scale.
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        // Remote debugging of page content is turned on only in debug builds, and only on KitKat
        // or later where the API exists.
        if (MyConfig.DEBUG) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // On Lollipop and later, mixed content uses compatibility mode and third-party cookies are
        // accepted. All stored cookies are then removed and flushed, so each opening of this
        // screen starts with an empty cookie store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, true);

            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Replaces the default JavaScript alert with a non-cancelable native dialog. Returning
        // true tells the WebView the alert is handled, and the page script waits until OK confirms
        // the result.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(getContext())
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming the JsResult is what lets the page's alert
                                        // call return.
                                        result.confirm();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Logs the error, then leaves the outcome to WebViewClient's default handling.
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                Logger2.d("onReceivedSslError");

                super.onReceivedSslError(view, handler, error);
            }


            // API 24+ entry point. For schemes other than the five native ones, a non-web redirect
            // reloads the current page and is consumed. The five native schemes and http(s)
            // redirects go to the base implementation, which forwards to the String overload
            // below. Plain http(s) navigations return false, so the WebView loads them itself
            // without the custom headers.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger2.d("shouldOverrideUrlLoading TargetApi N, [" + request.isRedirect() + "]");
                if (!request.getUrl().getScheme().equals("withcall")
                        && !request.getUrl().getScheme().equals("yeogi")
                        && !request.getUrl().getScheme().equals("tel")
                        && !request.getUrl().getScheme().equals("mailto")
                        && !request.getUrl().getScheme().equals("market")) {
                    if (request.isRedirect()) {
                        if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                            // Reloading view.getUrl() keeps the user on the current page instead
                            // of following the redirect to a non-web scheme.
                            view.loadUrl(view.getUrl());
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                return false;
            }

            // Dispatches on the URI scheme. withcall carries in-app commands, yeogi moves to
            // native screens, and http(s) is reloaded with headers; market, mailto and tel go to
            // external apps. Every path returns true, which consumes the navigation, except a
            // market link with no handling app. Unknown schemes are consumed and ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.d(url);

                final Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("withcall")) {
                    // A path ending in "/back" finishes the activity, and processing still
                    // continues into the host and path checks below.
                    if (uri.getPath().endsWith("/back")) {
                        finish();
                    }
                    if (!uri.getHost().equals("details")) {
                        if (uri.getPath().endsWith("sms")) {
                            String msg = uri.getQueryParameter("label").replace("|", "\n");
                            CommonUtils.sendSms(WebActivity.this, msg);
                        } else if (uri.getPath().endsWith("/clipboard")) {
                            CommonUtils.copyToClipboard(WebActivity.this, uri.getQueryParameter("txt"));
                            ToastUtil.show(getContext(), R.string.copy_code);
                        } else if (uri.getPath().endsWith("/facebook_share")) {
                            String u = Uri.parse(uri.getQueryParameter("url")).getQueryParameter("u");
                            if (!TextUtils.isEmpty(u)) {
                                // A fresh callback manager replaces any earlier one, so
                                // onActivityResult reports the result of the most recent share
                                // dialog.
                                facebookCallbackManager = CallbackManager.Factory.create();
                                ShareDialog shareDialog = new ShareDialog(getActivity());
                                shareDialog.registerCallback(facebookCallbackManager, new FacebookCallback<Sharer.Result>() {
                                    @Override
                                    public void onSuccess(Sharer.Result data) {
                                        ToastUtil.show(getActivity(), R.string.facebook_posting_success);
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtil.show(getActivity(), R.string.facebook_posting_cancel);
                                    }

                                    @Override
                                    public void onError(FacebookException e) {
                                        ToastUtil.show(getActivity(), e.getMessage());
                                    }
                                });

                                // When the SDK reports that it cannot show link content, nothing
                                // is shown and no toast appears.
                                if (ShareDialog.canShow(ShareLinkContent.class)) {
                                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                            .setContentUrl(Uri.parse(u))
                                            .build();

                                    shareDialog.show(linkContent);
                                }
                            } else {
                                ToastUtil.show(getContext(), R.string.fail_facebook);
                            }
                        } else if ("nativecall".equals(uri.getHost())) {
                            Logger2.d(uri.getHost());
                            // Both paths share one handler. A non-null "mode" parameter selects
                            // the event template with eventno, url, img, title and label. Without
                            // it, the invite template is used, carrying the user's code, or "-"
                            // when logged out.
                            if ("/kakaotalk_share".equals(uri.getPath()) || "/kakaotalk_share_web".equals(uri.getPath())) {
                                try {
                                    if (CommonUtils.isNotNull(uri.getQueryParameter("mode"))) {
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("eventno", uri.getQueryParameter("eventno"));
                                        map.put("url", uri.getQueryParameter("url"));
                                        map.put("img", uri.getQueryParameter("img"));
                                        map.put("title", uri.getQueryParameter("title"));
                                        String label = uri.getQueryParameter("label");
                                        Logger2.i("label : " + label);
                                        // Pipes in the label become line breaks, as in the SMS
                                        // command. A missing label throws here, and the catch
                                        // below shows the KakaoTalk failure toast.
                                        map.put("label", label.replace("|", "\n"));
                                        KakaoLinkService.getInstance().sendCustom(getContext(), getString(R.string.share_kakao_event), map, new ResponseCallback<KakaoLinkResponse>() {
                                            // If KakaoTalk is not installed, the user is sent to
                                            // its store page. The cast sits in a try, so a failure
                                            // without a KakaoException is only logged. The
                                            // progress view is hidden on every callback outcome.
                                            @Override
                                            public void onFailure(ErrorResult errorResult) {
                                                Logger.e(errorResult.toString());
                                                try {
                                                    KakaoException exception = (KakaoException) errorResult.getException();
                                                    if (exception.getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                        TManager.goToKakaoMarket(getContext());
                                                    }
                                                } catch (Exception e) {
                                                    Logger2.e(e);
                                                }
                                                if (!CommonUtils.isEmpty(progressView)) {
                                                    progressView.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(KakaoLinkResponse result) {
                                                if (!CommonUtils.isEmpty(progressView)) {
                                                    progressView.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    } else {
                                        // Reloads the user from storage so the invite reflects the
                                        // current login state and code.
                                        user = UserStore.load(getContext());
                                        Map<String, String> map = new HashMap<String, String>();
                                        map.put("DESCRIPTION", user.isLogin ? user.getF_code() : "-");
                                        KakaoLinkService.getInstance().sendCustom(getContext(), getString(R.string.share_kakao_invite), map, new ResponseCallback<KakaoLinkResponse>() {
                                            @Override
                                            public void onFailure(ErrorResult errorResult) {
                                                Logger.e(errorResult.toString());
                                                try {
                                                    KakaoException exception = (KakaoException) errorResult.getException();
                                                    if (exception.getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                        TManager.goToKakaoMarket(getContext());
                                                    }
                                                } catch (Exception e) {
                                                }
                                                if (!CommonUtils.isEmpty(progressView)) {
                                                    progressView.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(KakaoLinkResponse result) {
                                                if (!CommonUtils.isEmpty(progressView)) {
                                                    progressView.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                    // Shown after sendCustom returns and hidden by the callbacks.
                                    // An exception while building or sending skips this line, and
                                    // the catch hides the progress view instead.
                                    if (!CommonUtils.isEmpty(progressView)) {
                                        progressView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    if (!CommonUtils.isEmpty(progressView)) {
                                        progressView.setVisibility(View.GONE);
                                    }
                                    ToastUtil.show(getContext(), R.string.fail_kakao);
                                }
                            } else if ("/kakaotalk_share_elite".equals(uri.getPath())) {
                                try {
                                    user = UserStore.load(getContext());
                                    Map<String, String> map = new HashMap<String, String>();
                                    // Only elite_code is read from the URI and sent under the key
                                    // "elitecode".
                                    map.put("elitecode", uri.getQueryParameter("elite_code"));

                                    KakaoLinkService.getInstance().sendCustom(getContext(), getString(R.string.share_kakao_elite), map, new ResponseCallback<KakaoLinkResponse>() {
                                        @Override
                                        public void onFailure(ErrorResult errorResult) {
                                            Logger.e(errorResult.toString());
                                            try {
                                                KakaoException exception = (KakaoException) errorResult.getException();
                                                if (exception.getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                    TManager.goToKakaoMarket(getContext());
                                                }
                                            } catch (Exception e) {
                                            }
                                            if (!CommonUtils.isEmpty(progressView)) {
                                                progressView.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(KakaoLinkResponse result) {
                                            if (!CommonUtils.isEmpty(progressView)) {
                                                progressView.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    if (!CommonUtils.isEmpty(progressView)) {
                                        progressView.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    if (!CommonUtils.isEmpty(progressView)) {
                                        progressView.setVisibility(View.GONE);
                                    }
                                    ToastUtil.show(getContext(), R.string.fail_kakao);
                                }
                            } else if ("/histroy_clear".equals(uri.getPath())) {
                                if (!CommonUtils.isEmpty(uri.getQueryParameter("url"))) {
                                    view.loadUrl(uri.getQueryParameter("url"));
                                } else {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        if (!historyNavigated) {
                                            webView.canGoBack();
                                        } else {
                                            webView.goBack();
                                        }
                                    } else {
                                        if (webView.canGoBack()) {
                                            webView.goBack();
                                        } else {
                                            webView.goBack();
                                        }
                                    }
                                }
                            } else if ("/msg".equals(uri.getPath())) {
                                // Shows the txt parameter as a long toast.
                                Toast.makeText(getContext(), uri.getQueryParameter("txt"), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (uri.getScheme().equals("yeogi")) {
                    // The URI is stored before the move so a later activity result can repeat it.
                    // Failures to build or perform the move are ignored.
                    sharedUri = uri;
                    try {
                        if (MyConfig.DEBUG) {
                            // Debug builds also toast the full scheme URI.
                            ToastUtil.show(getContext(), sharedUri.toString());
                        }
                        new SchemeBean(sharedUri).move(getActivity());
                    } catch (Exception e) {
                    }
                } else if (uri.getScheme().startsWith("http")) {
                    if (CommonUtils.checkNetworkStatus(getActivity())) {
                        // Reloading through loadUrlWithHeaders attaches requestHeaders to links
                        // the user follows inside the page.
                        loadUrlWithHeaders(view, url, requestHeaders);
                    }
                    return true;
                } else if (uri.getScheme().equals("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                        return true;

                    } catch (ActivityNotFoundException anfe) {
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());

                        return false;
                    }
                } else if (uri.getScheme().equals("mailto")) {
                    // Opens a mail composer for the mailto address; when no app can handle it, the
                    // error is only logged.
                    Intent i = new Intent(Intent.ACTION_SENDTO, uri);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException anfe) {
                        Logger2.e(anfe);
                    }
                    return true;
                } else if (uri.getScheme().equals("tel")) {
                    // Requests CALL_PHONE through TedPermission. The grant is checked again before
                    // dialing directly with ACTION_CALL, and a denial does nothing beyond the
                    // library's denied message.
                    new TedPermission(getContext())
                            .setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, uri);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                }
                            })
                            .setDeniedMessage(R.string.call_permission_again)
                            .setPermissions(Manifest.permission.CALL_PHONE)
                            .check();

                    return true;
                }

                return true;
            }

            // Every page start shows the progress view; onPageFinished or the delayed handler
            // message hides it again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger2.d("onPageStarted " + url);
                if (!CommonUtils.isEmpty(progressView)) {
                    progressView.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logger2.d("onPageFinished ");
                // Does nothing once the activity is finishing, for example after a withcall
                // "/back" command.
                if (isFinishing()) {
                    return;
                }

                historyNavigated = !getBean().getUrl().equals(url);
                if (!CommonUtils.isEmpty(progressView)) {
                    progressView.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);

                // Pages whose URL ends with "inquirysReg" also report the inquiry-writing
                // analytics screen.
                if (url.endsWith("inquirysReg")) {
                    sendScreen("question_list/write");
                }
            }

            // When the page has history, the back key goes back on key-up only. Both the down and
            // up events are consumed so the activity does not also react; other keys get the
            // default handling.
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        view.goBack();
                    }
                    return true;
                }
                return super.shouldOverrideKeyEvent(view, event);
            }
        });

        if (CommonUtils.checkNetworkStatus(getActivity())) {
            try {
                String url = URLDecoder.decode(getBean().getUrl(), "UTF-8");
                loadUrlWithHeaders(webView, url, requestHeaders);
            } catch (UnsupportedEncodingException e) {
                loadUrlWithHeaders(webView, getBean().getUrl(), requestHeaders);
            } catch (NullPointerException e) {
                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.no_response_from_server_)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.ok_)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        }).show();
            }
        }
    }

    /**
     * Every load made by this class with headers goes through here. Each call also queues its own
     * hide message for 2000 ms later, and nothing removes earlier messages until onDestroy.
     */
    private void loadUrlWithHeaders(WebView webView, String url, Map<String, String> requestHeaders) {
        webView.loadUrl(url, requestHeaders);
        hideProgressHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Base-class data hooks left empty here; all content comes from the WebView.
     */
    @Override
    protected void onApiResponse(ApiManager apiManager, int where, boolean isSuccess, Object bean, Exception error) {

    }

    @Override
    protected void onResultReceived(int requestCode, Object bean) {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void updateView(Object bean) {

    }

    /**
     * The option text opens the inquiry flow, and the share button opens ShareDialog2, whose
     * KakaoTalk choice shares this page. Any other id goes to the base class.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_text_: {
                openOneOnOneInquiry();
                break;
            }
            case R.id.share_: {
                ShareDialog2 dialog = new ShareDialog2(getContext());
                dialog.setUseSms(useSms);
                dialog.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        switch (view.getId()) {
                            case R.id.send_kakao_: {
                                Map<String, String> map = new HashMap<>();
                                map.put("url", getBean().getUrl() + (getBean().getUrl().contains("?") ? "&" : "?") + "isShared=Y");
                                map.put("title", getBean().getName());
                                map.put("img", ImageUtils.getImagePath(getActivity(), 10003,
                                        imagePath, 279, 372));
                                map.put("label", getString(R.string.black_share_magazine, getBean().getName()));
                                KakaoLinkService.getInstance().sendCustom(getContext(), getString(R.string.share_kakao_black), map, new ResponseCallback<KakaoLinkResponse>() {
                                    @Override
                                    public void onFailure(ErrorResult errorResult) {
                                        Logger.e(errorResult.toString());
                                        try {
                                            KakaoException exception = (KakaoException) errorResult.getException();
                                            if (exception.getErrorType() == KakaoException.ErrorType.KAKAOTALK_NOT_INSTALLED) {
                                                // Reports an analytics event before sending the user
                                                // to the KakaoTalk store page.
                                                sendEvent("install");
                                                TManager.goToKakaoMarket(getContext());
                                            }
                                        } catch (Exception e) {
                                            // A failure whose cause is not a KakaoException makes
                                            // the cast throw, and the user then sees a
                                            // share-failure toast.
                                            ToastUtil.show(getContext(), R.string.share_fail);
                                        }

                                        if (!CommonUtils.isEmpty(progressView)) {
                                            progressView.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(KakaoLinkResponse result) {
                                        if (!CommonUtils.isEmpty(progressView)) {
                                            progressView.setVisibility(View.GONE);
                                        }
                                    }
                                });

                                if (!CommonUtils.isEmpty(progressView)) {
                                    progressView.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    }
                });
                dialog.show();
                GaReporter.sendScreen("\ube14\ub799_\ucee8\ud150\uce20 \uacf5\uc720");
                break;
            }
            default: {
                super.onClick(v);
            }
        }
    }

    /**
     * Acts only when the bean's code equals the one_ane_one_question string id, and stops if
     * checkLogin(true) returns false. After phone verification passes, it opens a new WebActivity
     * on the inquiry list URL from the user's config. When verification is still needed,
     * onActivityResult re-enters this method after request 2003 returns RESULT_OK.
     */
    private void openOneOnOneInquiry() {
        if (getBean().getCode() == R.string.one_ane_one_question) {
            sendEvent("direct_contact");
            if (!checkLogin(true)) {
                return;
            }

            if (checkPhoneVerified()) {
                BaseBean bean = new BaseBean();
                bean.setUrl(user.config.getWebview_url().getInquirys());
                // The new activity's loadIntentData uses this temp value as both its screen name
                // and its imagePath.
                bean.setTemp(getString(R.string.ga_one_and_one_contact_us_list));
                sendScreen(getString(R.string.ga_one_and_one_contact_us_list));

                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivity(intent);
            }
        }
    }

    /**
     * Sends logged-in users whose needCheckPhone() is true to NewIdentificationActivity with
     * request code 2003 and returns false. Users who are not logged in, or who need no check, pass
     * straight through.
     */
    private boolean checkPhoneVerified() {
        if (user.isLogin && user.needCheckPhone()) {
            startActivityForResult(new Intent().setClassName(getContext(), "kr.solvavik.abouthere.activity.NewIdentificationActivity"), 2003);
            return false;
        }

        return true;
    }

    /**
     * Request 1999 with a non-OK result refreshes the page, and 1235 with OK repeats the stored
     * scheme move. 2003 with OK marks the phone verified, saves the user and retries the inquiry;
     * 2003 with any other result does nothing. Every other case reaches the base class and the
     * Facebook manager, including 1999 with OK and 1235 without OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataBean) {
        Logger2.d(requestCode + " / " + resultCode);
        if (requestCode == 1999 && resultCode != RESULT_OK) {
            onRefresh();
        } else if (requestCode == 1235 && resultCode == RESULT_OK) {
            try {
                // Any failure is swallowed, including a sharedUri that is still null.
                new SchemeBean(sharedUri).move(getActivity());
            } catch (Exception e) {
            }
        } else if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                user.setPhone_verified("Y");
                UserStore.save(getContext(), user);
                openOneOnOneInquiry();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, dataBean);
            if (CommonUtils.isNotNull(facebookCallbackManager)) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, dataBean);
            }
        }
    }

    /**
     * Reloads the stored user. Only when logged in does it refresh the Authorization header and,
     * if online, reload the current page with headers. A token that is now empty leaves the
     * previous Authorization value in the map.
     */
    @Override
    public void onRefresh() {
        Logger2.d("onRefresh");
        user = UserStore.load(getContext());
        if (user.isLogin) {
            if (!TextUtils.isEmpty(user.authkey.getToken())) {
                requestHeaders.put("Authorization", user.authkey.getToken());
            }

            if (CommonUtils.checkNetworkStatus(getActivity())) {
                loadUrlWithHeaders(webView, webView.getUrl(), requestHeaders);
            }
        }
    }

    /**
     * On N and later, history is walked only while historyNavigated holds, and the flag is
     * re-evaluated from canGoBack on each press. For example: open the bean page, follow a link,
     * and the flag becomes true. Back then goes back, and finishing at the bean URL clears the
     * flag, so the next press closes the screen. Below N, the usual canGoBack and goBack check
     * applies.
     */
    @Override
    public void onBackPressed() {
        Logger2.d("onBackPressed");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (historyNavigated) {
                historyNavigated = webView.canGoBack();
                if (historyNavigated) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * DEFAULT with a name shows an opaque title (background 1.0) and pushes the web view down by
     * 56dp; GONE hides the title. Any other type, TRANS included, overlays the page with a
     * transparent title (0.0) that follows scrolling. An empty name hides the title in both
     * visible modes.
     */
    @Override
    protected void setupTitleView() {
        titleView.setOnClickListener(clickListener);

        if (CommonUtils.isNotNull(getBean())) {
            if (getBean().getType() == TitleType.DEFAULT.getType()) {
                if (CommonUtils.isEmpty(getBean().getName())) {
                    titleView.setVisibility(View.GONE);
                } else {
                    // New MATCH_PARENT params with a 56dp top margin keep the page from sitting
                    // under the opaque title. In the other branch the web view keeps its full
                    // height beneath the overlay.
                    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins(0, (int) getContext().getResources().getDimension(R.dimen._56dp), 0, 0);
                    webView.setLayoutParams(params);

                    titleView.setVisibility(View.VISIBLE);
                    titleView.setTitle(getBean().getName());

                    // The code is used as a string resource id for the option text; a code of 0 or
                    // less hides the option text.
                    if (getBean().getCode() > 0) {
                        titleView.setOptionText(getBean().getCode());
                        titleView.getOptionText().setVisibility(View.VISIBLE);
                        titleView.getOptionText().setOnClickListener(clickListener);
                    } else {
                        titleView.getOptionText().setVisibility(View.GONE);
                    }
                }
                titleView.setBgDrawable(1.0f);
            } else if (getBean().getType() == TitleType.GONE.getType()) {
                titleView.setVisibility(View.GONE);
            } else {
                if (CommonUtils.isEmpty(getBean().getName())) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setTitle(getBean().getName());
                    if (getBean().getCode() > 0) {
                        titleView.setOptionText(getBean().getCode());
                        titleView.getOptionText().setVisibility(View.VISIBLE);
                        titleView.getOptionText().setOnClickListener(clickListener);
                    } else {
                        titleView.getOptionText().setVisibility(View.GONE);
                    }
                }
                titleView.setBgDrawable(0.0f);
            }
        }

        if (shared) {
            titleView.getShareButton().setOnClickListener(clickListener);
            titleView.showShareButton(shared);
        }
    }


    /**
     * Maps the bean's integer title type: DEFAULT is 0, GONE is 1 and TRANS is 2. getType returns
     * that number for comparison.
     */
    public static enum TitleType {
        DEFAULT(0),
        GONE(1),
        TRANS(2);

        private int value;

        TitleType(int value) {
            this.value = value;
        }

        public int getType() {
            return value;
        }
    }

    /**
     * pauseTimers and resumeTimers affect every WebView in the process. A resume here undoes the
     * pause issued when another WebActivity was destroyed.
     */
    @Override
    protected void onResume() {
        if (webView != null) {
            webView.resumeTimers();
        }
        super.onResume();
    }


    /**
     * Unregisters the receiver added in loadIntentData and drops pending hide messages. It then
     * clears and blanks the WebView, pauses timers, destroys it and nulls the field, which is why
     * onResume checks for null. Finally it broadcasts the "menu" action.
     */
    @Override
    protected void onDestroy() {
        getContext().unregisterReceiver(refreshReceiver);
        hideProgressHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.pauseTimers();
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }
        requestHeaders.clear();
        sendBroadcast(new Intent("menu"));
        super.onDestroy();
    }

    /**
     * Only TRANS titles react to scrolling; for other types the scroll position is ignored.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (getBean().getType() == TitleType.TRANS.getType()) {
            titleView.onScrollChanged(scrollY, firstScroll, dragging);
        }
    }

    /**
     * Remaining scroll callbacks need no handling on this screen.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

    }
}
