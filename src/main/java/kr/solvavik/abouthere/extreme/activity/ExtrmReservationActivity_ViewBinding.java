/*
 * Binds the activity's webView field to the required view R.id.web_view_ under the given root,
 * which is the window's decor view by default, after the base binding has run. unbind clears the
 * field and throws if it is called a second time.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReservationActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmReservationActivity activity;

  public ExtrmReservationActivity_ViewBinding(ExtrmReservationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ExtrmReservationActivity_ViewBinding(ExtrmReservationActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.webView = Utils
            .findRequiredViewAsType(source, R.id.web_view_, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExtrmReservationActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.webView = null;

    super.unbind();
  }
}
