/*
 * Provides the binding type for the cell_real_review_empty layout, which holds one EmptyView and
 * offers static ways to create or find a binding. The inflate(inflater, root, attachToRoot),
 * inflate(inflater) and bind(view) overloads each add DataBindingUtil's default component and pass
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cell_real_review_empty, so every route ends at that one
 * layout.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.EmptyView;

public abstract class CellRealReviewEmptyBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped view array, so it points to the same
   * EmptyView for the binding's whole life.
   */
  @NonNull
  public final EmptyView ev;

  public CellRealReviewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView ev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ev = ev;
  }

  @NonNull
  public static CellRealReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload to attach the cell to a parent; the one-argument form below never
    // attaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRealReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRealReviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRealReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate cell_real_review_empty and return the
    // binding created for it.
    return ViewDataBinding.<CellRealReviewEmptyBinding>inflateInternal(inflater, R.layout.cell_real_review_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRealReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<CellRealReviewEmptyBinding>inflateInternal(inflater, R.layout.cell_real_review_empty, null, false, component);
  }

  @Deprecated
  public static CellRealReviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cell_real_review_empty; a view from
    // another layout gives a different binding class and fails here.
    return (CellRealReviewEmptyBinding)bind(component, view, R.layout.cell_real_review_empty);
  }
}
