/*
 * Runs the reservation payment flow inside a WebView. initActivity loads the OrderDraft named by
 * the intent's data URI into the bean, configures the WebView and opens the payment server's form
 * page with API headers. The page reads that order as JSON through JsBridge. Every navigation
 * passes through ReservationWebViewClient into handleUrl, which keeps http(s) pages in the WebView
 * and sends custom schemes to other apps, to market pages or to result handling. withcall URLs end
 * the activity with RESULT_RESERVA_SUCCESS or RESULT_RESERVE_FAIL, and return deep links arriving
 * in onNewIntent reload the WebView.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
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
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.ServerConfig;
import kr.solvavik.abouthere.extreme.net.model.dao.OrderDraft;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

@SuppressWarnings("unused")
public class ExtrmReservationActivity extends ExtrmBaseActivity<OrderDraft> {

	/**
	 * Keeps the loading spinner and the cookie store in step with page loads, and sends each
	 * navigation to handleUrl.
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
							handler.cancel(); // 확인
						}
					})
					.onNegative(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							handler.cancel(); // 취소
						}
					})
					.show();
		}

		/**
		 * Used from API 24 on. A request without a URL reaches handleUrl as null, which handleUrl
		 * consumes by returning true.
		 */
		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Logger2.d("shouldOverrideUrlLoading TargetApi N, [" + request.isRedirect() + "][" + request.getUrl() + "]");
			return handleUrl(view, request.getUrl() != null ? request.getUrl().toString() : null);
		}

		/**
		 * Entry point below API 24; it reaches the same handleUrl routing.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Logger2.d("shouldOverrideUrlLoading :" + url);
			return handleUrl(webView, url);

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Logger2.d("onPageStarted :" + url);
			// Records the current page for the host check in JsBridge.loadForm. The field is
			// volatile because JavascriptInterface methods run on a WebView thread, not the main
			// thread.
			pageUrl = url;
			if (!CommonUtils.isEmpty(mLoadingProgress)) {
				mLoadingProgress.setVisibility(View.VISIBLE);
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Logger2.d("onPageFinished :" + url);
			if (!CommonUtils.isEmpty(mLoadingProgress)) {
				mLoadingProgress.setVisibility(View.GONE);
			}
			// Persists cookies the page set once the load completes: through CookieSyncManager
			// before Lollipop, through flush() from Lollipop on.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				CookieSyncManager.getInstance().sync();
			} else {
				CookieManager.getInstance().flush();
			}
			super.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Logger2.d(errorCode + " / " + description + " / " + failingUrl);
			// Hides the spinner on a failed load, since onPageFinished is not relied on to do so.
			if (!CommonUtils.isEmpty(mLoadingProgress)) {
				mLoadingProgress.setVisibility(View.GONE);
			}
		}

		@Override
		public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
			Logger2.d("shouldOverrideKeyEvent :" + event.getKeyCode());
			// Consumes both the down and up events of Back while history exists, but navigates
			// only on ACTION_UP, so one press goes back exactly one page.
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
	 * Registered as "Android" in initActivity, so page scripts call Android.loadForm() and
	 * Android.onResult().
	 */
	public class JsBridge {
		Context context;

		JsBridge(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void onResult(String result) {
			Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
		}

		/**
		 * Gives the page the order as JSON. Any other host yields "", for example a pageUrl whose
		 * host differs from the host of paymentURL(). A NullPointerException during serialization
		 * also yields "".
		 */
		@JavascriptInterface
		public String loadForm() {
			// the order goes only to the payment server's own form page, not to a page that a link led to
			String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
			if (host == null || !host.equalsIgnoreCase(Uri.parse(ServerConfig.paymentURL()).getHost())) {
				return "";
			}
			try {
				String r = JsonUtil.getInstance().toJson(getBean());
				Logger2.big("loadForm", r);
				return r;

			} catch (NullPointerException e) {
				Logger2.e(e);
			}
			return "";
		}
	}

	private final String ispMarketUrl = "market://details?id=kvp.jjy.MispAndroid320";
	private final String nicePayUrl = "https://web.nicepay.co.kr/smart/paySmart.jsp";

	/**
	 * Replaced by parseParams with the callbackparam1 value from a bank-transfer request.
	 */
	private String trKeyUrl = "https://web.nicepay.co.kr/smart/bank/setTrKey.jsp";
	private final String bankPayMarketUrl = "market://details?id=com.kftc.bankpay.android";
	private final String reservationFailPath = "/reservation/reservationFail?msg=";
	/**
	 * Prefix of return deep links; onNewIntent and handleUrl strip it to get the web URL to
	 * resume.
	 */
	private String ispReturnScheme = "yeogiNicePayISPReturn://";
	private final String reserveCompleteAction = "actReserveComplete";
	private final String reserveFailAction = "actReserveFail";
	private final String msgKey = "msg";
	/**
	 * Set by parseParams from the user_key value of a bank-transfer request.
	 */
	private String userKey = "";
	private boolean ispLaunched = false;
	private volatile String pageUrl;

	@BindView(R.id.web_view_)
	WebView webView;

	/**
	 * Fallback that hides the spinner 2000 ms after loadUrlWithHeaders starts a load, whether or
	 * not page callbacks have already done so.
	 */
	private Handler loadingHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (!CommonUtils.isEmpty(mLoadingProgress)) {
				mLoadingProgress.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * Result codes that this activity hands back to its caller.
	 */
	public static final int RESULT_RESERVE_FAIL = 101;
	public static final int RESULT_RESERVA_SUCCESS = 102;

	private static String formPath = "purchase/form/ready";

	@Override
	protected void initActivity(Bundle savedInstanceState) {
		setScreenName("액티비티구매자정보입력");
		MyConfig.CURRENT_RESERVATION = ExtrmReservationActivity.class.getSimpleName();

		setContentView(R.layout.activity_reservation);
		try {
			Logger2.d("set sale data");
			// Exceptions from DataProvider are ignored here, so the bean keeps whatever value it
			// already had. getBean() is read again below and in JsBridge.loadForm.
			setBean(DataProvider.getData(getContext(), getIntent().getData(), OrderDraft.class));
		} catch (Exception e) {

		}
		// Creates the singleton that onResume, onPause and the pre-Lollipop branch of
		// onPageFinished obtain through getInstance(). It must exist before those calls.
		CookieSyncManager.createInstance(getContext());

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.addJavascriptInterface(new JsBridge(this), "Android");
		WebSettings webSettings = webView.getSettings();
		webSettings.setTextZoom(100);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);
		webSettings.setLoadWithOverviewMode(true);//컨텐츠가 웹뷰보다 클때 스크린 크기에 맞게 조정
		webSettings.setDomStorageEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setSupportMultipleWindows(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// cache off
		webSettings.setAppCacheEnabled(false);

		// Reflectively calls a hidden static CacheManager.setCacheDisabled(true). Where that class
		// or method does not exist, the Throwable is swallowed and only the cache settings above
		// apply.
		try {
			Class<?> cacheManagerClass = Class.forName("android.webkit.CacheManager");

			Method disableMethod = cacheManagerClass.getDeclaredMethod("setCacheDisabled", boolean.class);
			disableMethod.setAccessible(true);
			disableMethod.invoke(null, true);
		} catch (Throwable t) {
			// noop
		}
		if (MyConfig.DEBUG) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				WebView.setWebContentsDebuggingEnabled(true);
			}
		}
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// From Lollipop on, WebView blocks mixed content and third-party cookies by default; these
		// lines allow both.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}
		webView.setWebViewClient(new ReservationWebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
				Logger2.d(consoleMessage.message() + "\n" + consoleMessage.messageLevel() + "\n" + consoleMessage.sourceId());
				return super.onConsoleMessage(consoleMessage);
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
				Logger2.d("onJsAlert :" + url);

				if (getActivity() != null) {
					new AlertDialog.Builder(getContext())
							.setTitle("")
							.setMessage(message)
							.setPositiveButton(android.R.string.ok,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											result.confirm();
										}
									})
							.setCancelable(false)
							.create()
							.show();
				}
				return true;
			}

			public void onProgressChanged(WebView view, int progress) {
				super.onProgressChanged(view, progress);
			}

			// A window.close() from the page finishes this activity.
			public void onCloseWindow(WebView window) {
				if (!isFinishing()) {
					finish();
				}
			}

			@Override
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
			}
		});
		Logger2.d("order:" + getBean().productUid);
		loadPaymentUrl();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Uri uri = intent.getData();
		if (uri == null) {
		} else {
			String nicePayDeepLink = uri.toString();
			if (nicePayDeepLink.startsWith(ispReturnScheme)) {
				nicePayDeepLink = nicePayDeepLink.substring(ispReturnScheme.length());
				if (isWebUrl(nicePayDeepLink)) {
					loadUrl(webView, nicePayDeepLink);
				}

			}
		}
	}

	/**
	 * Case-insensitive check on the trimmed URL's scheme. Null and scheme-less strings give false.
	 */
	private boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		String scheme = Uri.parse(url.trim()).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	private void loadPaymentUrl() {
		String url = ServerConfig.paymentURL() + formPath;
		webView.loadUrl(url, ExtrmApi.makeHeaders(getContext()));
		Logger2.d("loadUrl : " + url);
	}

	private void loadUrl(WebView webView, String url) {
		loadUrlWithHeaders(webView, url, null);
	}

	/**
	 * Headers that CommonUtils.isEmpty reports empty use the plain overload; loadUrl passes null
	 * here. Each call also schedules the spinner-hiding message 2000 ms later.
	 */
	private void loadUrlWithHeaders(WebView webView, String url, Map<String, String> httpHeaders) {

		if (CommonUtils.isEmpty(httpHeaders)) {
			webView.loadUrl(url);
		} else {
			webView.loadUrl(url, httpHeaders);
		}

		loadingHandler.sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * resumeTimers and pauseTimers act on every WebView in the process, so they are paired in
	 * onResume and onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			webView.resumeTimers();
		}
		CookieSyncManager.getInstance().startSync();

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			webView.pauseTimers();
		}
		CookieSyncManager.getInstance().stopSync();

	}

	/**
	 * The return value follows shouldOverrideUrlLoading: true means WebView must not load the URL
	 * itself. Checks run in order: ignored URLs, http(s), yeogi, withcall, ispmobile,
	 * kftc-bankpay, known app links, ispReturnScheme, then handleIntentUrl as a fallback.
	 */
	private boolean handleUrl(WebView view, String url) {
		Logger2.d(getLocalClassName() + "WebViewClient Request URL ------------------------>" + url);
		// Null, blank and javascript: URLs are consumed so nothing loads.
		if (url == null || "about:blank".equals(url) || url.startsWith("javascript:")) {
			return true;
		}
		if (url.startsWith("http://") || url.startsWith("https://")) {
			// handleIntentUrl returns true for any URL not starting with "intent", so these
			// http(s) links are consumed without opening anything.
			if (url.contains("http://market.android.com") || url.contains("http://m.ahnlab.com/kr/site/download") || url.endsWith(".apk")) {
				return handleIntentUrl(view, url);
			}
			// Starts the load directly. Below API 24 the method returns false, so WebView also
			// carries on with its own load of the same URL.
			view.loadUrl(url);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //24
				return true;
			}
			return false;
		}

		// App scheme URLs go to SchemeBean.move for in-app navigation. Parse or move failures are
		// ignored, but the URL is still consumed.
		if (url.startsWith("yeogi")) {
			try {
				Uri uri = Uri.parse(url);
				SchemeBean schemeBean = new SchemeBean(uri);
				schemeBean.move(getActivity());
			} catch (Exception e) {
			}
			return true;
		}

		//------------------- withcall scheme -----------------------
		if (url.startsWith("withcall")) {
			// super.onBackPressed skips this class's override, which would otherwise run
			// reserveBack() on reservation pages.
			if (url.endsWith("/back")) {
				super.onBackPressed();
			} else if (url.endsWith("/backupdate")) {
				Intent intent = new Intent("refresh_data");
				sendBroadcast(intent);
				super.onBackPressed();
			} else if (url.contains(reserveCompleteAction)) {
				Uri uri = Uri.parse(url);
				// paymentUid stays 0 when the parameter is missing or not an integer;
				// ...actReserveComplete?paymentUid=57 gives 57.
				int paymentUid = 0;
				try {
					paymentUid = Integer.parseInt(uri.getQueryParameter("paymentUid"));
					Logger2.d("RESERVE_COMPLETE :" + paymentUid);
				} catch (Exception e) {
					Logger2.e(e);
				}
				Intent intent = new Intent(getContext(), ExtrmReservationCompleteActivity.class);
				// 예약완료 페이지 이동
				intent.putExtra("extra_payment_id", paymentUid);
				// The result is set before finish() so the caller receives success while the
				// completion screen opens.
				setResult(RESULT_RESERVA_SUCCESS);
				startActivityForResult(intent, 3202);
				finish();
			} else if (url.contains(reserveFailAction)) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent();
				intent.setData(uri);
				// The whole withcall URI is returned as the result's data.
				setResult(RESULT_RESERVE_FAIL, intent);
				finish();
			}
			// Every withcall URL is consumed, even one that matches no action.
			return true;
		}
		if (url.startsWith("ispmobile")) {

			// ISP 설치 여부 확인
			if (CommonUtils.isPackageInstalled(getApplicationContext(), "kvp.jjy.MispAndroid320")) {
				// 설치한 경우 앱 실행
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				// Opens the ispmobile URL in the installed app, found through package
				// kvp.jjy.MispAndroid320.
				startActivity(intent);
			} else {
				// 설치 하지 않은 경우 설치 진행
				showIspInstallDialog();
			}
			return true;
		}
		else if (url.startsWith("kftc-bankpay")) {
			// BANKPAY 설치 여부 확인
			if (CommonUtils.isPackageInstalled(getApplicationContext(), "com.kftc.bankpay.android")) {
				// 설치한 경우 앱 실행
				String requestInfo = url.substring(("kftc-bankpay://eftpay?").length(), url.length());
				try {
					requestInfo = URLDecoder.decode(requestInfo, "utf-8");
				} catch (UnsupportedEncodingException e1) {
					Logger2.e(e1);
				}
				// Stores user_key and callbackparam1 in fields and passes the decoded string on
				// unchanged as the requestInfo extra.
				requestInfo = parseParams(requestInfo);
				Intent bankPayIntent = new Intent(Intent.ACTION_MAIN);
				bankPayIntent.setComponent(new ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity"));
				bankPayIntent.putExtra("requestInfo", requestInfo);

				startActivityForResult(bankPayIntent, 1);
			} else {
				// 설치 하지 않은 경우 설치 진행
				showBankPayInstallDialog();
			}
			return true;
		} else if (url != null
				&& (url.contains("vguard") || url.contains("droidxantivirus") ||
				url.contains("lottesmartpay") || url.contains("smshinhancardusim://") ||
				url.contains("shinhan-sr-ansimclick") || url.contains("v3mobile") ||
				url.endsWith(".apk") || url.contains("smartwall://") || url.contains("appfree://") ||
				url.contains("market://") || url.contains("ansimclick://") || url.contains("ansimclickscard") ||
				url.contains("ansim://") || url.contains("mpocket") || url.contains("mvaccine") ||
				url.contains("market.android.com") || url.startsWith("intent://") ||
				url.contains("http://m.ahnlab.com/kr/site/download"))) {
			// Non-intent URLs open as they are with ACTION_VIEW. For intent URLs, a package
			// containing "kbcard" is consumed without launching anything. If nothing resolves and
			// a package is named, a market search for that package opens; otherwise the intent's
			// data URI is viewed. Any exception returns false, so WebView tries the URL itself.
			Uri uri;

			try {
				Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
				Logger2.i("intent getDataString : " + intent.getDataString());

				if (!url.startsWith("intent")) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}
				String pkg = intent.getPackage();
				if (!CommonUtils.isEmpty(pkg) && pkg.contains("kbcard")) {
					return true;
				}
				if (getPackageManager().resolveActivity(intent, 0) == null) {
					pkg = intent.getPackage();
					if (pkg != null) {
						uri = Uri.parse("market://search?q=pname:" + pkg);
						startActivity(new Intent(Intent.ACTION_VIEW, uri));
						return true;
					}
				}
				uri = Uri.parse(intent.getDataString());
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			} catch (Exception e) {
				Logger2.e(e);
			}
			return false;


		} else if (url != null && url.startsWith(ispReturnScheme)) {
			// ISP 리턴처리
			url = url.substring(ispReturnScheme.length());
			// Only an http(s) remainder is loaded, but the URL is consumed either way.
			if (isWebUrl(url)) {
				view.loadUrl(url);
			}
			return true;
		}
		return handleIntentUrl(view, url);
	}

	/**
	 * Consumes non-intent URLs without doing anything. For intent: URLs it views the data URI. If
	 * no app handles it, the market page for the intent's package opens, or false is returned when
	 * there is no package. Malformed URIs return false.
	 */
	private boolean handleIntentUrl(WebView webView, String url) {
		if (!url.startsWith("intent")) {
			return true;
		}

		Intent intent = null;
		try {
			intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			Uri uri = Uri.parse(intent.getDataString());
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			return true;
		} catch (URISyntaxException ex) {
			return false;
		} catch (ActivityNotFoundException e) {
			if (intent == null) {
				return false;
			}
			String packageName = intent.getPackage();
			if (packageName != null) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))); // 구글 마켓으로 이동
				return true;
			}
			return false;
		}
	}

	private String parseParams(String requestInfo) {
		String[] parts = requestInfo.split("&");
		HashMap<String, String> partsObj = new HashMap<String, String>();
		int idx;
		for (idx = 0; idx < parts.length; idx++) {
			try {
				String data[] = parts[idx].split("=");
				partsObj.put(data[0], data[1]);
			} catch (Exception e) {
			}
		}

		userKey = (String) partsObj.get("user_key");
		trKeyUrl = (String) partsObj.get("callbackparam1");
		return requestInfo;
	}

	/**
	 * Confirming opens the market page in ispMarketUrl; declining only closes the dialog.
	 */
	private void showIspInstallDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final String message = "ISP결제를 하기 위해서는 ISP앱이 필요합니다."
				+ "\n" + "설치 페이지로  진행하시겠습니까?";
		alert.setMessage(message);
		alert.setTitle("ISP 설치");
		alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ispMarketUrl));
				startActivity(intent);
			}
		});
		alert.setNegativeButton("아니요", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alert.show();
	}

	private void showBankPayInstallDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final String message = "계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다."
				+ "\n" + "설치 페이지로  진행하시겠습니까?";
		alert.setMessage(message);
		alert.setTitle("계좌이체 BANKPAY 설치");
		alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bankPayMarketUrl));
				startActivity(intent);
			}
		});
		alert.setNegativeButton("아니요", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Declining posts to the configured URL plus reservationFailPath with an empty msg
				// value.
				webView.postUrl(myBean.config.getUrl() + reservationFailPath, null);

			}
		});
		alert.show();
	}

	/**
	 * Clears history, cache and form data and blanks the page before dropping the field. Resetting
	 * MyConfig.CURRENT_RESERVATION undoes what initActivity set.
	 */
	@Override
	protected void onDestroy() {
		Logger2.d("onDestroy");
		if (webView != null) {
			webView.clearHistory();
			webView.clearCache(true);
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
	 * On any page whose URL contains "reservation", Back runs the page's reserveBack() script
	 * instead of navigating. Elsewhere it walks WebView history before leaving the activity.
	 */
	@Override
	public void onBackPressed() {
		String url = webView.getUrl();
		if (CommonUtils.isEmpty(url)) {
			super.onBackPressed();
		} else if (url.contains("reservation")) {
			loadUrl(webView, "javascript:reserveBack()");
		} else if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}


}
