/*
 * Binds the magazine activity's view fields: the constructor, after the base binding, looks up
 * each required view by id in source and assigns it, using typed lookups where a field needs a
 * subclass, and unbind clears those fields before the base ones. The one-argument constructor uses
 * the window's decor view as source, so the content view must already be set. A second unbind
 * throws IllegalStateException because target is cleared on the first call.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineHeaderView;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineOtherView;
import kr.solvavik.abouthere.extreme.widget.ExtrmMagazineTitleView;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmMagazineActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmMagazineActivity target;

  public ExtrmMagazineActivity_ViewBinding(ExtrmMagazineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmMagazineActivity_ViewBinding(ExtrmMagazineActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id throws with the quoted field name, so the layout must contain every one of
    // these views.
    target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout_, "field 'mRootLayout'");
    target.mScrollDownArrow = Utils.findRequiredView(source, R.id.scroll_down_arrow_, "field 'mScrollDownArrow'");
    target.mDetailLayout = Utils.findRequiredView(source, R.id.detail_area_layout_, "field 'mDetailLayout'");
    target.mDetailLoadingLayout = Utils.findRequiredView(source, R.id.detail_loading_layout_, "field 'mDetailLoadingLayout'");
    // The typed lookups also cast, so each view in the layout must be of the declared class.
    target.mDetailLoading = Utils.findRequiredViewAsType(source, R.id.detail_loading_, "field 'mDetailLoading'", AppCompatImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_, "field 'mHeaderView'", ExtrmMagazineHeaderView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmMagazineTitleView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ObservableScrollView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_, "field 'mSubTitle'", TextView.class);
    target.mWriter = Utils.findRequiredViewAsType(source, R.id.writer_, "field 'mWriter'", TextView.class);
    target.mVolDate = Utils.findRequiredViewAsType(source, R.id.vol_date_, "field 'mVolDate'", TextView.class);
    target.mContentsView = Utils.findRequiredViewAsType(source, R.id.contents_list_, "field 'mContentsView'", LinearLayout.class);
    target.mOtherView = Utils.findRequiredViewAsType(source, R.id.other_magazine_, "field 'mOtherView'", ExtrmMagazineOtherView.class);
  }

  @Override
  public void unbind() {
    ExtrmMagazineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before super.unbind so the activity no longer holds references to these
    // views.
    target.mRootLayout = null;
    target.mScrollDownArrow = null;
    target.mDetailLayout = null;
    target.mDetailLoadingLayout = null;
    target.mDetailLoading = null;
    target.mHeaderView = null;
    target.mTitleView = null;
    target.mScrollView = null;
    target.mSubTitle = null;
    target.mWriter = null;
    target.mVolDate = null;
    target.mContentsView = null;
    target.mOtherView = null;

    super.unbind();
  }
}
