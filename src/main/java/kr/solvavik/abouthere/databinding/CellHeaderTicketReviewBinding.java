/*
 * Holds typed references to the four views of the cell_header_ticket_review layout: a FrameLayout
 * root, an AppCompatImageView and two TextViews. Static factories inflate that layout or wrap an
 * existing view. Each overload without a component forwards DataBindingUtil's default component,
 * and the overloads that take a component call ViewDataBinding with the layout id. The layout
 * declares no binding variables, so callers fill the views through these fields.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;

public abstract class CellHeaderTicketReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  /**
   * A concrete subclass passes the views it located, and each is kept unchanged in its final
   * field.
   */
  public CellHeaderTicketReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProduct, AppCompatImageView ivProduct, TextView tvName,
      TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProduct = flProduct;
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static CellHeaderTicketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHeaderTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<CellHeaderTicketReviewBinding>inflateInternal(inflater, R.layout.cell_header_ticket_review, null, false, component);
  }

  @NonNull
  public static CellHeaderTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHeaderTicketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root of the inflated layout is added to root; otherwise root
    // only provides layout parameters.
    return ViewDataBinding.<CellHeaderTicketReviewBinding>inflateInternal(inflater, R.layout.cell_header_ticket_review, root, attachToRoot, component);
  }

  public static CellHeaderTicketReviewBinding bind(@NonNull View view) {
    // This wraps a view inflated elsewhere and uses the default component for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHeaderTicketReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding class from this layout id, so the cast succeeds only for
    // views that came from cell_header_ticket_review.
    return (CellHeaderTicketReviewBinding)bind(component, view, R.layout.cell_header_ticket_review);
  }
}
