/*
 * Unbinder for NearByBuildingFragment's view fields: app bar, title, tabs and view pager, date and
 * location controls, filter controls, and the empty and no-network layouts. The constructor looks
 * up each view by id under the given root and assigns it to the fragment's field, and unbind sets
 * every one back to null. The fields are valid only between those two calls.
 */
package kr.solvavik.abouthere.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

public class NearByBuildingFragment_ViewBinding implements Unbinder {
  private NearByBuildingFragment target;

  /**
   * Keeps the fragment for unbind; the lookups below assign all 24 fields.
   */
  public NearByBuildingFragment_ViewBinding(NearByBuildingFragment target, View source) {
    this.target = target;

    // Each typed lookup finds the view by id and casts it to the field's declared type. A missing
    // view or a mismatched type fails right away with an error naming the field.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_, "field 'mTopLayout'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.near_title_, "field 'mTitle'", TextView.class);
    target.mTitleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon_, "field 'mTitleIcon'", ImageView.class);
    target.mProgressNear = Utils.findRequiredViewAsType(source, R.id.progress_near_, "field 'mProgressNear'", LoadingProgressBar.class);
    target.mFilterSubLayout = Utils.findRequiredViewAsType(source, R.id.filter_sub_layout_, "field 'mFilterSubLayout'", LinearLayout.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map_, "field 'mMap'", ImageView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_, "field 'mFilter'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.nearby_view_pager_, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_, "field 'mDateLayout'", LinearLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDate'", TextView.class);
    target.mLocationSetTv = Utils.findRequiredViewAsType(source, R.id.set_location_, "field 'mLocationSetTv'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_, "field 'mTitleLayout'", LinearLayout.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout_, "field 'mMenuLayout'", LinearLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'mEmptyLayout'", LinearLayout.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_, "field 'mEmptyTitle'", TextView.class);
    target.mEmptyContents = Utils.findRequiredViewAsType(source, R.id.empty_content_, "field 'mEmptyContents'", TextView.class);
    target.mNoNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_, "field 'mNoNetworkLayout'", LinearLayout.class);
    target.mNetworkRetryButton = Utils.findRequiredViewAsType(source, R.id.retry_, "field 'mNetworkRetryButton'", TextView.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.filter_layout_, "field 'mFilterContainer'", RelativeLayout.class);
    target.mElitToggle = Utils.findRequiredViewAsType(source, R.id.animation_toggle, "field 'mElitToggle'", LottieAnimationView.class);
    // The untyped lookup returns a plain View, so mElitDummy needs no cast and may be any view
    // class in the layout.
    target.mElitDummy = Utils.findRequiredView(source, R.id.elite_dummy, "field 'mElitDummy'");
  }

  /**
   * Callable once: this.target is cleared before the fields, so a repeated call finds null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NearByBuildingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the fragment holds no views from the unbound layout; code running
    // after unbind sees null in all of them.
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mTopLayout = null;
    target.mTitle = null;
    target.mTitleIcon = null;
    target.mProgressNear = null;
    target.mFilterSubLayout = null;
    target.mMap = null;
    target.mFilter = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mDateLayout = null;
    target.mDate = null;
    target.mLocationSetTv = null;
    target.mTitleLayout = null;
    target.mMenuLayout = null;
    target.mEmptyLayout = null;
    target.mEmptyTitle = null;
    target.mEmptyContents = null;
    target.mNoNetworkLayout = null;
    target.mNetworkRetryButton = null;
    target.mFilterContainer = null;
    target.mElitToggle = null;
    target.mElitDummy = null;
  }
}
