/*
 * Fills the @BindView fields of an ExtrmReviewView from its inflated children and clears them
 * again in unbind. Each lookup is required: a missing id or a wrong view type fails, with the
 * field name in the message.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmReviewView_ViewBinding implements Unbinder {
  private ExtrmReviewView target;

  public ExtrmReviewView_ViewBinding(ExtrmReviewView target) {
    // The one-argument form searches the target view itself for the ids.
    this(target, target);
  }

  public ExtrmReviewView_ViewBinding(ExtrmReviewView target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.findRequiredView(source, R.id.header_view_, "field 'mHeaderLayout'");
    target.mRatingLayout = Utils.findRequiredView(source, R.id.rating_layout_, "field 'mRatingLayout'");
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.point_, "field 'mRatingTextView'", TextView.class);
    target.mReviewCount = Utils.findRequiredViewAsType(source, R.id.review_count_, "field 'mReviewCount'", TextView.class);
    target.mWriteView = Utils.findRequiredView(source, R.id.lay_review_write, "field 'mWriteView'");
    target.mWriteDivider = Utils.findRequiredView(source, R.id.review_write_divider, "field 'mWriteDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", ExtrmReviewRecyclerView.class);
    target.mMoreView = Utils.findRequiredView(source, R.id.review_more_, "field 'mMoreView'");
  }

  @Override
  public void unbind() {
    ExtrmReviewView target = this.target;
    // unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the binding leaves no references to the child views.
    target.mHeaderLayout = null;
    target.mRatingLayout = null;
    target.mRatingTextView = null;
    target.mReviewCount = null;
    target.mWriteView = null;
    target.mWriteDivider = null;
    target.mRecyclerView = null;
    target.mMoreView = null;
  }
}
