/*
 * Declares the binding for the list_item_filter_category layout. It exposes a
 * RadioButtonLottieView btnAll, a TextView tvAll and a plain View vClick, and holds a model
 * FilterItem in mItem for a subclass to bind through setItem. The inflate and bind overloads route
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind on that layout, with
 * DataBindingUtil.getDefaultComponent() supplying the component when none is given.
 */
package kr.solvavik.abouthere.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.base.R;
import kr.solvavik.abouthere.base.model.internal.FilterItem;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;

public abstract class ListItemFilterCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RadioButtonLottieView btnAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final View vClick;

  public FilterItem mItem;

  public ListItemFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButtonLottieView btnAll, TextView tvAll, View vClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.tvAll = tvAll;
    this.vClick = vClick;
  }

  public abstract void setItem(@Nullable FilterItem item);

  @Nullable
  public FilterItem getItem() {
    // Returns null until a subclass has stored an item in mItem.
    return mItem;
  }

  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemFilterCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_category, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemFilterCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_category, root, attachToRoot, bindingComponent);
  }

  public static ListItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a list_item_filter_category layout, since the binding is
    // built for that layout's id.
    return (ListItemFilterCategoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_filter_category);
  }
}
