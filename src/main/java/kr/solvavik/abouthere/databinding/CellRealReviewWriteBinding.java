/*
 * Provides the binding type for the cell_real_review_write layout, which holds a LinearLayout
 * named reviwHeaderLayout and a TextView, with no bindable variables. The inflate and bind
 * overloads that take no component add DataBindingUtil's default component and pass to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cell_real_review_write, so each route yields a binding for
 * that layout.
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

public abstract class CellRealReviewWriteBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from slot 0, which is the layout's root.
   */
  @NonNull
  public final LinearLayout reviwHeaderLayout;

  /**
   * Final and set once from slot 1, which is the view with id tv_.
   */
  @NonNull
  public final TextView tv;

  public CellRealReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reviwHeaderLayout, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviwHeaderLayout = reviwHeaderLayout;
    this.tv = tv;
  }

  @NonNull
  public static CellRealReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload to attach to a parent; the single-argument form below never attaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellRealReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellRealReviewWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellRealReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the write-review cell layout by id; attachToRoot decides whether the root is added
    // to the given parent.
    return ViewDataBinding.<CellRealReviewWriteBinding>inflateInternal(inflater, R.layout.cell_real_review_write, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellRealReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellRealReviewWriteBinding>inflateInternal(inflater, R.layout.cell_real_review_write, null, false, component);
  }

  @Deprecated
  public static CellRealReviewWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cell_real_review_write.
    return (CellRealReviewWriteBinding)bind(component, view, R.layout.cell_real_review_write);
  }
}
