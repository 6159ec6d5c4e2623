/*
 * Holds typed references to the views of the cell_header_review layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its sibling, and those siblings hand the
 * layout id to ViewDataBinding. A concrete subclass finds the view instances and passes them to
 * the constructor, which stores them in final fields. The layout declares no binding variables, so
 * callers only read the view fields.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellHeaderReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout reviewHeader;

  @NonNull
  public final TextView reviewHeaderCount;

  @NonNull
  public final TextView reviewHeaderPoint;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final View viewDivider;

  /**
   * The superclass takes the component, the root and the number of observed local fields; each
   * view argument is stored unchanged in its field.
   */
  public CellHeaderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, LinearLayout reviewHeader, TextView reviewHeaderCount,
      TextView reviewHeaderPoint, TextView tvAvg, TextView tvReplyCount, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.reviewHeader = reviewHeader;
    this.reviewHeaderCount = reviewHeaderCount;
    this.reviewHeaderPoint = reviewHeaderPoint;
    this.tvAvg = tvAvg;
    this.tvReplyCount = tvReplyCount;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes the default component, so code that calls setDefaultComponent before inflating
    // gets that component here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root has no parent and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<CellHeaderReviewBinding>inflateInternal(inflater, R.layout.cell_header_review, null, false, component);
  }

  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHeaderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; if it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CellHeaderReviewBinding>inflateInternal(inflater, R.layout.cell_header_review, root, attachToRoot, component);
  }

  public static CellHeaderReviewBinding bind(@NonNull View view) {
    // This is the entry point for a view that was inflated elsewhere, such as a row view that is
    // being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHeaderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the cast holds only if
    // the view came from cell_header_review.
    return (CellHeaderReviewBinding)bind(component, view, R.layout.cell_header_review);
  }
}
