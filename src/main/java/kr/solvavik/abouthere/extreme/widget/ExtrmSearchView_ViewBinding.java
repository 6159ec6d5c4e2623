/*
 * Binds ExtrmSearchView's nine view fields to the views with matching ids inside a given root, and
 * clears them again on unbind(). ButterKnife.bind(this) in ExtrmSearchView reaches the
 * single-argument constructor, which uses the view itself as the root. unbind() works once: it
 * drops the held target and nulls every field, and a second call throws IllegalStateException.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ExtrmSearchView_ViewBinding implements Unbinder {
  private ExtrmSearchView target;

  public ExtrmSearchView_ViewBinding(ExtrmSearchView target) {
    this(target, target);
  }

  public ExtrmSearchView_ViewBinding(ExtrmSearchView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the source or the view is
    // not the requested LinearLayout or TextView, so the inflated layout must contain all nine
    // ids.
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout_, "field 'mCalendarLayout'", LinearLayout.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDateTv'", TextView.class);
    target.mPersonContainer = Utils.findRequiredViewAsType(source, R.id.personal_container, "field 'mPersonContainer'", LinearLayout.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.personal_, "field 'mPersonTv'", TextView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", LinearLayout.class);
    target.mSearchLabel = Utils.findRequiredViewAsType(source, R.id.search_, "field 'mSearchLabel'", TextView.class);
    target.mRecommendContainer = Utils.findRequiredViewAsType(source, R.id.recommend_container, "field 'mRecommendContainer'", LinearLayout.class);
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.suggestion_, "field 'mSuggestion'", LinearLayout.class);
    target.mTopContainer = Utils.findRequiredViewAsType(source, R.id.top_container_, "field 'mTopContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExtrmSearchView target = this.target;
    // The target reference is cleared before the fields, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarLayout = null;
    target.mDateTv = null;
    target.mPersonContainer = null;
    target.mPersonTv = null;
    target.mSearchContainer = null;
    target.mSearchLabel = null;
    target.mRecommendContainer = null;
    target.mSuggestion = null;
    target.mTopContainer = null;
  }
}
