/*
 * Binds the optional progress_ view of any Extreme base screen into mLoadingProgress and clears it
 * on unbind; subclass bindings call into it first through super.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public class ExtrmBaseActivity_ViewBinding implements Unbinder {
  private ExtrmBaseActivity target;

  public ExtrmBaseActivity_ViewBinding(ExtrmBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmBaseActivity_ViewBinding(ExtrmBaseActivity target, View source) {
    this.target = target;

    // An optional lookup: a layout without progress_ leaves mLoadingProgress null instead of
    // throwing.
    target.mLoadingProgress = Utils.findOptionalViewAsType(source, R.id.progress_, "field 'mLoadingProgress'", LoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ExtrmBaseActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingProgress = null;
  }
}
