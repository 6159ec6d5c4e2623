/*
 * Butter Knife view binding for ParallaxTabActivity. Each view field of the activity is filled
 * from a layout id, with a cast to the field's type, and unbind clears those fields again. The ids
 * and types here must match the @BindView annotations on the activity's fields.
 */
package kr.solvavik.abouthere.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.TabLayout;

public class ParallaxTabActivity_ViewBinding implements Unbinder {
  private ParallaxTabActivity target;

  public ParallaxTabActivity_ViewBinding(ParallaxTabActivity target) {
    // Without an explicit source view, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ParallaxTabActivity_ViewBinding(ParallaxTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the view tree or the view has another type, so the layout must contain every one of these
    // ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_, "field 'mViewPager'", ViewPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mParallaxTitle = Utils.findRequiredViewAsType(source, R.id.parallax_title, "field 'mParallaxTitle'", TextView.class);
    target.mTabContainer = Utils.findRequiredViewAsType(source, R.id.tabs_layout_, "field 'mTabContainer'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_, "field 'mTabLayout'", TabLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mOptionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'mOptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    ParallaxTabActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mViewPager = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mParallaxTitle = null;
    target.mTabContainer = null;
    target.mTabLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mOptionText = null;
  }
}
