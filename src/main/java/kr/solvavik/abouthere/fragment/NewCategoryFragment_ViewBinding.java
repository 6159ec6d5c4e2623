/*
 * Connects NewCategoryFragment's sixteen view fields to views looked up by id in the given source
 * view. unbind() later sets all sixteen back to null and detaches this binder from the fragment.
 * Fifteen fields are fetched with a type check, so a missing id, or a view of another class, makes
 * the constructor throw. The last field is stored as a plain View. All lookups happen once, in the
 * constructor.
 */
package kr.solvavik.abouthere.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;

public class NewCategoryFragment_ViewBinding implements Unbinder {
  private NewCategoryFragment target;

  public NewCategoryFragment_ViewBinding(NewCategoryFragment target, View source) {
    this.target = target;

    // Several field names differ from their ids: mAppBarLayout uses appbar_, mFilterContainer uses
    // filter_layout_ and mElitToggle uses animation_toggle, so renaming either side needs both
    // updated.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back_, "field 'mBack'", ImageView.class);
    target.mFilterSubLayout = Utils.findRequiredViewAsType(source, R.id.filter_sub_layout_, "field 'mFilterSubLayout'", LinearLayout.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map_, "field 'mMap'", ImageView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_, "field 'mFilter'", ImageView.class);
    // The list field must be an InfinityRecyclerView, not just any RecyclerView, or the type check
    // fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_, "field 'mRecyclerView'", InfinityRecyclerView.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout_, "field 'mDateLayout'", LinearLayout.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_, "field 'mDate'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_, "field 'mTitleLayout'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view_, "field 'mEmptyView'", LinearLayout.class);
    target.mEliteEmptyView = Utils.findRequiredViewAsType(source, R.id.elite_empty_view_, "field 'mEliteEmptyView'", LinearLayout.class);
    target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.filter_layout_, "field 'mFilterContainer'", RelativeLayout.class);
    target.mElitToggle = Utils.findRequiredViewAsType(source, R.id.animation_toggle, "field 'mElitToggle'", LottieAnimationView.class);
    // findRequiredView only checks that the view exists, so any View subclass is accepted for this
    // field.
    target.EliteDummy = Utils.findRequiredView(source, R.id.elite_dummy, "field 'EliteDummy'");
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the fields below can still
    // be nulled on it, and a second call sees null and throws.
    NewCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; a field added there must also be
    // nulled here, or the fragment keeps a reference to that view after unbinding.
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mTitle = null;
    target.mBack = null;
    target.mFilterSubLayout = null;
    target.mMap = null;
    target.mFilter = null;
    target.mRecyclerView = null;
    target.mDateLayout = null;
    target.mDate = null;
    target.mTitleLayout = null;
    target.mEmptyView = null;
    target.mEliteEmptyView = null;
    target.mFilterContainer = null;
    target.mElitToggle = null;
    target.EliteDummy = null;
  }
}
