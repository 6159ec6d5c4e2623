/*
 * Binds and releases the view fields of EliteCategoryActivity for ButterKnife: the constructors
 * look up each view id in a root view and assign the result straight into the activity's fields,
 * and unbind clears them again. Binding must happen before any activity code reads these fields,
 * and unbind can succeed only once per binding.
 */
package kr.solvavik.abouthere.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

public class EliteCategoryActivity_ViewBinding implements Unbinder {
  private EliteCategoryActivity mTarget;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup fails.
   */
  public EliteCategoryActivity_ViewBinding(EliteCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is missing or the view has the wrong type; the
   * quoted field name is used in that error message.
   */
  public EliteCategoryActivity_ViewBinding(EliteCategoryActivity target, View source) {
    this.mTarget = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    target.mTitleBgView = Utils.findRequiredView(source, R.id.title_bg_view, "field 'mTitleBgView'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mNearTitle = Utils.findRequiredViewAsType(source, R.id.near_title_, "field 'mNearTitle'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleContainer = Utils.findRequiredView(source, R.id.title_container_, "field 'mTitleContainer'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.elite_view_pager_, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NoClickableToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.parallaxTitle = Utils.findRequiredViewAsType(source, R.id.parallax_title, "field 'parallaxTitle'", TextView.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_, "field 'mDateLayout'", LinearLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDate'", TextView.class);
    target.mProgressNear = Utils.findRequiredViewAsType(source, R.id.progress_, "field 'mProgressNear'", LoadingProgressBar.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout_, "field 'mMenuLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EliteCategoryActivity target = this.mTarget;
    // A second unbind throws because mTarget is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // Setting each field to null stops the activity from holding its views once bindings are
    // released.
    target.mBack = null;
    target.mTitleBgView = null;
    target.mTitle = null;
    target.mNearTitle = null;
    target.mTitleLayout = null;
    target.mTitleContainer = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.parallaxTitle = null;
    target.mDateLayout = null;
    target.mDate = null;
    target.mProgressNear = null;
    target.mMenuLayout = null;
  }
}
