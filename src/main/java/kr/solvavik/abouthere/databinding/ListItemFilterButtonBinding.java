/*
 * Declares the binding for the list_item_filter_button layout. It holds the FlexboxLayout and the
 * bound ButtonSectionUiData, and offers static inflate and bind entry points. Each plain overload
 * supplies DataBindingUtil's default component and delegates to its deprecated twin, which calls
 * ViewDataBinding with the layout id. The concrete subclass implements setItem and the binding
 * logic.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.FilterUiData;

public abstract class ListItemFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @Bindable
  public FilterUiData.Button.ButtonSectionUiData mItem;

  public ListItemFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
  }

  public abstract void setItem(@Nullable FilterUiData.Button.ButtonSectionUiData item);

  @Nullable
  public FilterUiData.Button.ButtonSectionUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root is added to root is decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_button, null, false, component);
  }

  public static ListItemFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_filter_button.
    return (ListItemFilterButtonBinding)bind(component, view, R.layout.list_item_filter_button);
  }
}
