/*
 * Binds the list_item_home_promotion layout to one nullable ComponentUiData.Image. The static bind
 * and inflate entry points resolve the layout resource and return it cast to this type. The
 * concrete subclass holds the views and applies the item to them whenever setItem is called.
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
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData;

public abstract class ListItemHomePromotionBinding extends ViewDataBinding {
  @Nullable
  public ComponentUiData.Image getItem() {
    return item;
  }

  /**
   * Implementations store the value in item and schedule a rebind rather than updating views
   * immediately.
   */
  public abstract void setItem(@Nullable ComponentUiData.Image item);

  @Nullable
  public ComponentUiData.Image item;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed on
   * unchanged.
   */
  public ListItemHomePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListItemHomePromotionBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component; the view must come from
    // list_item_home_promotion or the cast in the two-argument overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHomePromotionBinding)bind(component, view, R.layout.list_item_home_promotion);
  }

  public static ListItemHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemHomePromotionBinding)inflateInternal(inflater, R.layout.list_item_home_promotion, root, attachToRoot, component);
  }

  @Deprecated
  public static ListItemHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied and the view
    // is left unattached.
    return (ListItemHomePromotionBinding)inflateInternal(inflater, R.layout.list_item_home_promotion, null, false, component);
  }
}
