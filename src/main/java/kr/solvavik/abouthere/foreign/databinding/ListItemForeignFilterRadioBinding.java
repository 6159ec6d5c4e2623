/*
 * Base type for the radio filter row binding: it holds a RadioButtonLottieView, a text view, a
 * plain View and the bound FilterItem. Its static inflate and bind methods create or attach a
 * binding for list_item_foreign_filter_radio. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding and
 * return this type.
 */
package kr.solvavik.abouthere.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.internal.FilterItem;

public abstract class ListItemForeignFilterRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView btnAll;

  @NonNull
  public final TextView tvAll;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vClick;

  /**
   * Written by the concrete setItem. getItem just returns it and does not trigger a rebind.
   */
  public FilterItem mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass can register.
   */
  public ListItemForeignFilterRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButtonLottieView btnAll, TextView tvAll, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.tvAll = tvAll;
    this.vClick = vClick;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemForeignFilterRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root. When it is not added, root still
    // supplies the layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_filter_radio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemForeignFilterRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from list_item_foreign_filter_radio and casts the result to
    // this type.
    return (ListItemForeignFilterRadioBinding)ViewDataBinding.bind(component, view, R.layout.list_item_foreign_filter_radio);
  }
}
