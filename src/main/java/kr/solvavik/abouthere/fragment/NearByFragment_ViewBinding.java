/*
 * Binds NearByFragment's floating button to the view with id floating_btn and clears it again on
 * unbind. The lookup throws an exception naming the field if that view is absent or is not a
 * FloatingButton.
 */
package kr.solvavik.abouthere.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.FloatingButton;

public class NearByFragment_ViewBinding implements Unbinder {
  private NearByFragment target;

  @UiThread
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    this.target = target;

    target.mFloatingBtn = Utils.findRequiredViewAsType(source, R.id.floating_btn, "field 'mFloatingBtn'", FloatingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByFragment target = this.target;
    // A second unbind throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFloatingBtn = null;
  }
}
