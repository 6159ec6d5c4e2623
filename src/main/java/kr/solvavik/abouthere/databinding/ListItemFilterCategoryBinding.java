/*
 * Declares the binding for the list_item_filter_category layout. It holds a RadioButtonLottieView,
 * a TextView, a plain View named vClick and the bound FilterItem. The static inflate and bind
 * overloads all reach ViewDataBinding with that layout id, and the plain ones supply
 * DataBindingUtil's default component. setItem is left abstract for the concrete subclass, which
 * does the binding.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.model.internal.FilterItem;

public abstract class ListItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButtonLottieView btnAll;

  @NonNull
  public final TextView tvAll;

  /**
   * The subclass binds no expression to vClick. It is exposed only as a field for callers.
   */
  @NonNull
  public final View vClick;

  @Bindable
  public FilterItem mItem;

  /**
   * The views arrive already located by the subclass's mapBindings call. This constructor only
   * stores them.
   */
  public ListItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButtonLottieView btnAll, TextView tvAll, View vClick) {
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
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is added to root is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_category, null, false, component);
  }

  public static ListItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_filter_category.
    return (ListItemFilterCategoryBinding)bind(component, view, R.layout.list_item_filter_category);
  }
}
