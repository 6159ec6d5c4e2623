/*
 * Declares the typed handle for the page-numbering indicator layout: three text views fixed at
 * construction, plus nullable current, total and show values. The getters return whatever the last
 * setter stored, while the abstract setters leave it to the subclass to store the value and
 * schedule a rebind. The static inflate and bind methods resolve through ViewDataBinding with this
 * layout's id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package kr.solvavik.abouthere.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.R;

public abstract class CellSpacePageNumberingIndicatorBinding extends ViewDataBinding {
  /**
   * Null until setCurrent runs; mTotal and mShow likewise stay null until their setters are
   * called.
   */
  @Nullable
  public Integer mCurrent;

  @Nullable
  public Integer mTotal;

  @Nullable
  public Boolean mShow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSlash;

  public CellSpacePageNumberingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvMax, TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvMax = tvMax;
    this.tvSlash = tvSlash;
  }

  @Nullable
  public Integer getCurrent() {
    return mCurrent;
  }

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  public abstract void setCurrent(@Nullable Integer current);

  public abstract void setShow(@Nullable Boolean show);

  public abstract void setTotal(@Nullable Integer total);

  @NonNull
  public static CellSpacePageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpacePageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_page_numbering_indicator, null, false, component);
  }

  @NonNull
  public static CellSpacePageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root during inflation; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSpacePageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_space_page_numbering_indicator, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CellSpacePageNumberingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSpacePageNumberingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSpacePageNumberingIndicatorBinding)ViewDataBinding.bind(component, view, R.layout.cell_space_page_numbering_indicator);
  }
}
