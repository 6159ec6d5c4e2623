/*
 * Binds WebActivity's webView and titleView fields to their views, typed as ObservableWebView and
 * WebTitleView, and clears both on a single allowed unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.ObservableWebView;
import kr.solvavik.abouthere.widget.WebTitleView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // Looks the views up in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_, "field 'webView'", ObservableWebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'titleView'", WebTitleView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleView = null;
  }
}
