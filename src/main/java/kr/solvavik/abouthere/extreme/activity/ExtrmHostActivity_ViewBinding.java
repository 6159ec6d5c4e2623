/*
 * Binds the host detail screen's views to the activity's fields. The parent binding runs first,
 * then each required view is looked up by id in the source hierarchy. unbind() nulls those fields
 * and then lets the parent clear its own. A second unbind() throws because the target is already
 * gone.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostCommentView;
import kr.solvavik.abouthere.extreme.widget.ExtrmHostProductView;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.widget.ObservableScrollView;

public class ExtrmHostActivity_ViewBinding extends ExtrmBaseActivity_ViewBinding {
  private ExtrmHostActivity target;

  public ExtrmHostActivity_ViewBinding(ExtrmHostActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExtrmHostActivity_ViewBinding(ExtrmHostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'mScrollView'", ObservableScrollView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_, "field 'mTitleView'", ExtrmTitleView.class);
    target.mHostView = Utils.findRequiredViewAsType(source, R.id.host_view_, "field 'mHostView'", ExtrmHostCommentView.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.product_layout_, "field 'mProductLayout'", LinearLayout.class);
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.product_view_, "field 'mProductView'", ExtrmHostProductView.class);
    // The review layout is stored as a plain View, so only presence is checked. The lookup still
    // throws if the id is missing.
    target.mReviewLayout = Utils.findRequiredView(source, R.id.review_layout_, "field 'mReviewLayout'");
    target.mReviewView = Utils.findRequiredViewAsType(source, R.id.review_view_, "field 'mReviewView'", ExtrmReviewView.class);
  }

  @Override
  public void unbind() {
    ExtrmHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mTitleView = null;
    target.mHostView = null;
    target.mProductLayout = null;
    target.mProductView = null;
    target.mReviewLayout = null;
    target.mReviewView = null;

    // The parent unbinds last, after this class has released its own fields.
    super.unbind();
  }
}
