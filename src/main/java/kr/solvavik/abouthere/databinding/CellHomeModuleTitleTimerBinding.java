/*
 * Declares the abstract binding for the title cell with a countdown. It holds the
 * CountDownTimerView and two text views of cell_home_module_title_timer, plus the current
 * GroupBuyingTitleTimer item. The static inflate and bind overloads reach that layout through
 * ViewDataBinding, and the shorter ones supply DataBindingUtil's default component. The subclass
 * implements setItem and maps the item's flags, texts and end time onto the three views.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.CountDownTimerView;
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class CellHomeModuleTitleTimerBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimerView cvTimer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item given to setItem and read back by getItem. It is null until set.
   */
  public ComponentUiData.GroupBuyingTitleTimer mItem;

  public CellHomeModuleTitleTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTimerView cvTimer, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTimer = cvTimer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable ComponentUiData.GroupBuyingTitleTimer item);

  @Nullable
  public ComponentUiData.GroupBuyingTitleTimer getItem() {
    return mItem;
  }

  @NonNull
  public static CellHomeModuleTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellHomeModuleTitleTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and does not attach the view.
    return (CellHomeModuleTitleTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title_timer, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellHomeModuleTitleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (CellHomeModuleTitleTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_home_module_title_timer, root, attachToRoot, _bindingComponent);
  }

  public static CellHomeModuleTitleTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHomeModuleTitleTimerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Assumes the view came from this layout; the result is cast to this type.
    return (CellHomeModuleTitleTimerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.cell_home_module_title_timer);
  }
}
