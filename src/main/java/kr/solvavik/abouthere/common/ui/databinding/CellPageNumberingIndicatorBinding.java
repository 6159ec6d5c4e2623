/*
 * Abstract binding for the cell_page_numbering_indicator layout. It exposes three text views and
 * holds three nullable variables: a total, a current value and a show flag. Subclasses implement
 * the setters, which store each value and schedule the text and visibility updates; the getters
 * just return the stored fields. The inflate and bind factories mirror one another. The shorter
 * forms supply the default binding component to the deprecated forms.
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

public abstract class CellPageNumberingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSlash;

  /**
   * Nullable; the subclass writes this value as text into tvMax.
   */
  public Integer mTotal;

  /**
   * Nullable; the subclass writes this value as text into tvCount.
   */
  public Integer mCurrent;

  /**
   * Nullable; the subclass treats null as false, which hides the indicator.
   */
  public Boolean mShow;

  /**
   * The parameters arrive in the order count, max, slash. The subclass must pass its mapped views
   * in that same order.
   */
  public CellPageNumberingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvMax, TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvMax = tvMax;
    this.tvSlash = tvSlash;
  }

  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  public abstract void setCurrent(@Nullable Integer current);

  @Nullable
  public Integer getCurrent() {
    return mCurrent;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static CellPageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<CellPageNumberingIndicatorBinding>inflateInternal(inflater, R.layout.cell_page_numbering_indicator, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellPageNumberingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPageNumberingIndicatorBinding>inflateInternal(inflater, R.layout.cell_page_numbering_indicator, root, attachToRoot, component);
  }

  public static CellPageNumberingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPageNumberingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from cell_page_numbering_indicator.
    return (CellPageNumberingIndicatorBinding)bind(component, view, R.layout.cell_page_numbering_indicator);
  }
}
