package kr.solvavik.abouthere.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kr.solvavik.abouthere.app.MyConstants;

/**
 * A web page in a pager (the review and point policies): it shows the address its arguments hold under
 * MyConstants.PARAM_DEFAULT_, and follows the page's links in place.
 */
public class WebViewFragment extends BaseFragment<String> {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(MyConstants.PARAM_DEFAULT_) : null;
        if (url != null) webView.loadUrl(url);
        return webView;
    }
}
