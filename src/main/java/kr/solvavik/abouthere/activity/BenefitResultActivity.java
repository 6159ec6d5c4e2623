/*
 * Shows a web page in a WebView, loading the success URL from the MemberAuthBean that arrives
 * through the intent data. initViews relies on initData having run first, because it reads the
 * user and bean that initData sets. initData also fills the shared headers map, which headersFor
 * hands out only for URLs on the success URL's host. The WebViewClient lets http, https and
 * javascript: URLs load normally and sends the yeogi and withcall schemes to in-app screens, a
 * close action or a room picker for writing a review. A successful review closes this screen, and
 * onRefresh reloads the current page with a fresh token.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.RoomListDialog;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.MemberAuthBean;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.model.ShopInfoBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class BenefitResultActivity extends BaseActivity<MemberAuthBean> {
    private WebView webView;
    /**
     * Extra request headers shared by the first load, in-page navigations and refreshes. onRefresh
     * overwrites the Authorization entry in place, and headersFor returns this same map, so later
     * same-host loads send the new value.
     */
    private Map<String, String> headers = new HashMap<>();

    /**
     * Hides the progress view whenever a message arrives. loadPageWithDelay posts one message 2000
     * ms after starting the first load, so the spinner goes away then whether or not
     * onPageFinished has fired.
     */
    private Handler hideHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Skips the change when CommonUtils.isEmpty reports that the inherited progress view
            // is absent.
            if(CommonUtils.isEmpty(progressView) == false)
            {
                progressView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        user = UserStore.load(getContext());
        // Reads the bean back from DataProvider using the URI that the caller put in the intent
        // data. It supplies the success URL and the shop info used later.
        MemberAuthBean bean = DataProvider.getData(getContext(), getIntent().getData(), MemberAuthBean.class);
        setBean(bean);
        // Authorization is added only for a non-empty stored token. The other four headers are
        // always set, and they hold empty strings when the preferences have no device id or
        // session id.
        if(!TextUtils.isEmpty(user.authkey.getToken())) {
            headers.put("Authorization", user.authkey.getToken());
        }
        headers.put("Version", CommonUtils.getAppVersionName(getContext()));
        headers.put("deviceid", PrefUtil.getString("device_id", ""));
        headers.put("uosgubn", "A");
        headers.put("actionkey", PrefUtil.getString("session_id", ""));

        // Registers the inherited refreshReceiver for broadcasts with the action "refresh".
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    /**
     * Returns the shared headers only when url's host equals the success URL's host, ignoring
     * case. A host that differs only in letter case still gets them, while any other host gets a
     * new empty map. A null url, a missing bean, a null success URL or a URL without a host also
     * yields the empty map.
     */
    private Map<String, String> headersFor(String url)
    {
        String baseUrl = getBean() != null ? getBean().getSuccess_url() : null;
        if (url != null && baseUrl != null) {
            String host = Uri.parse(url).getHost();
            if (host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost())) {
                return headers;
            }
        }
        return new HashMap<>();
    }

    /**
     * The load starts at once; only hiding the progress view is delayed, and hideHandler does that
     * 2000 ms later.
     */
    private void loadPageWithDelay(final WebView webview, final String url, final Map<String, String> additionalHttpHeaders)
    {
        webview.loadUrl(url, additionalHttpHeaders);
        hideHandler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void updateView(Object object) {

    }

    /**
     * All setup happens only when b is true. A false call leaves the WebView unconfigured and
     * loads nothing.
     */
    @Override
    protected void initViews(boolean b) {
        if(b) {
            webView = (WebView) findViewById(R.id.web_view_);
            // Text zoom is fixed at 100 so the system font-size setting does not rescale the page.
            // JavaScript must be on for the page's scripts and for the alerts handled below.
            webView.getSettings().setTextZoom(100);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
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
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger2.d("shouldOverrideUrlLoading " + url);
                    if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                        return false;
                    }
                    Uri uri = Uri.parse(url);

                    Logger2.d("getPath " + uri.getPath());
                    Logger2.d("getHost " + uri.getHost());
                    Logger2.d("getScheme " + uri.getScheme());
                    if (uri.getScheme().equals("yeogi")) {
                        try {
                            // A yeogi URI becomes a SchemeBean that moves to the matching in-app
                            // screen. Any exception from it is dropped, and the page stays where
                            // it was.
                            new SchemeBean(uri).move(getActivity());
                        } catch (Exception e) {

                        }
                    } else if(uri.getScheme().startsWith("http")) {
                        if(CommonUtils.checkNetworkStatus(getActivity())) {
                            view.loadUrl(url, headersFor(url));
                        }
                    } else if(uri.getScheme().startsWith("withcall")) {
                        // For withcall URLs, one ending in /close acts like the back button.
                        // Otherwise a path containing realreview_write opens the room picker, and
                        // any other withcall path does nothing.
                        if(url.endsWith("/close")){
                            onBackPressed();
                        } else if(uri.getPath().contains("realreview_write")){
                            openReviewWrite();
                        }
                    }
                    // True is also returned for unmatched schemes and for a failed network check,
                    // so those URLs are simply not loaded.
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Every page start shows the progress view again; onPageFinished or the
                    // delayed hideHandler message hides it.
                    super.onPageStarted(view, url, favicon);
                    if(CommonUtils.isEmpty(progressView) == false)
                    {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if(CommonUtils.isEmpty(progressView) == false)
                    {
                        progressView.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    // While the WebView has history, both the down and the up event of the back
                    // key are consumed. Navigation happens only on ACTION_UP, so one press steps
                    // back one page. With no history, the key gets the default handling.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            webView.goBack();
                        }
                        return true;
                    }
                    return super.shouldOverrideKeyEvent(view, event);
                }
            });

            // The first load needs a network. If checkNetworkStatus fails, nothing loads and no
            // hide message is posted.
            String url = getBean().getSuccess_url();
            Logger2.d(url);
            if(CommonUtils.checkNetworkStatus(getActivity())) {
                loadPageWithDelay(webView, url, headersFor(url));
            }

            // For one fixed QA login, a dialog shows the shop's name and number one second after
            // the views are built.
            if(user.isLogin && user.getUid().equals("qa@sample.example"))
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTestAccountDialog();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Builds the message from the bean's shop info; with no bean, the dialog opens with empty
     * content.
     */
    private void showTestAccountDialog()
    {
        String message = "";
        if(getBean() != null)
        {
            ShopInfoBean bean = getBean().getShopinfo();
            message = "업체명:" + bean.getAname() + ", 업체번호:" + bean.getAno();
        }

        new MaterialDialog.Builder(getContext())
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .title("테스트 계정")
                .content(message)
                .cancelable(false)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.confirm)
                .positiveColorRes(R.color.color_text_button_teal)
                .show();
    }

    /**
     * Lets the user pick one of the shop's rooms, then copies the shop fields and the picked room
     * into a BuildingDetail. It then opens ReviewWriteActivity in write mode with request code
     * 4000, which onActivityResult watches. Nothing happens when there is no bean.
     */
    private void openReviewWrite() {
        if(getBean() != null) {
            RoomListDialog roomListDialog = new RoomListDialog(getContext(), getBean().getShopinfo().getRoom());
            roomListDialog.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    ShopInfoBean shopInfoBean = getBean().getShopinfo();
                    BuildingDetail buildingDetail = new BuildingDetail();
                    buildingDetail.setPlaceId(shopInfoBean.getAno());
                    buildingDetail.setTitle(shopInfoBean.getAname());
                    buildingDetail.setThumbnail(shopInfoBean.getImgpath());
                    buildingDetail.setCategory(shopInfoBean.getAdcno());
                    buildingDetail.setAddress(shopInfoBean.getAddress());
                    buildingDetail.setRoom((RoomBean) item);
                    buildingDetail.getRoom().setRealreview("R");
                    ReviewWriteActivity.Mode mode = ReviewWriteActivity.Mode.WRITE;
                    // The mode travels as its ordinal, so reordering the Mode constants changes
                    // which mode the review screen reads.
                    buildingDetail.setType(mode.ordinal());
                    Intent intent = new Intent(getContext(), ReviewWriteActivity.class);
                    // The BuildingDetail reaches the next screen as a DataProvider URI in the
                    // intent data, the same way this screen received its own bean.
                    intent.setData(DataProvider.putData(getContext(), buildingDetail));
                    startActivityForResult(intent, 4000);
                }
            });

            roomListDialog.show();
        }
    }

    @Override
    protected void initToolbar() {
        // Hides the layout's title bar, so the screen shows no title above the page.
        findViewById(R.id.title_view_).setVisibility(View.GONE);
    }

    protected void onDataReceived(int i, Object o) {

    }

    protected void onPostLoad() {

    }

    @Override
    protected void onApiResult(ApiManager apiManager, int i, boolean b, Object o, Exception e) {

    }

    @Override
    protected void initLayout(Bundle bundle) {
        // initViews looks up web_view_ in this layout, and initToolbar hides title_view_ from it.
        setContentView(R.layout.activity_web);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the review screen started with 4000 closes this screen; a
        // cancel keeps the page open.
        if(requestCode == 4000) {
            if(resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        user = UserStore.load(getContext());
        if(user.isLogin) {
            if (!TextUtils.isEmpty(user.authkey.getToken())) {
                headers.put("Authorization", user.authkey.getToken());
            }

            if (CommonUtils.checkNetworkStatus(getActivity())) {
                String currentUrl = webView.getUrl();
                webView.loadUrl(currentUrl, headersFor(currentUrl));
            }
        }
    }
}
