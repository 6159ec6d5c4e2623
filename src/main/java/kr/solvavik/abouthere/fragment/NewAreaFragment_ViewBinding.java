/*
 * Connects NewAreaFragment's six view fields to views found by id in the inflated layout, and
 * clears them on unbind. Each lookup is required: a missing view, or one of the wrong type, throws
 * with the field name in the message. tabLayout is looked up as a plain View, and the others are
 * checked against their declared types.
 */
package kr.solvavik.abouthere.fragment;

import android.support.design.widget.TabLayout;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class NewAreaFragment_ViewBinding implements Unbinder {
  private NewAreaFragment target;

  @UiThread
  public NewAreaFragment_ViewBinding(NewAreaFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredView(source, R.id.tabs_layout_, "field 'tabLayout'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAreaFragment target = this.target;
    // Unbinding twice throws; the target is dropped first, so its fields cannot be cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.optionText = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tabs = null;
  }
}
