/*
 * Binding type for the banner row layout. It holds the SpaceHomeResponse.Banner that the row shows
 * but exposes no views of its own. The static inflate and bind overloads resolve
 * R.layout.list_item_space_banner through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. setItem is left to the
 * concrete subclass, which does the binding.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListItemSpaceBannerBinding extends ViewDataBinding {
  /**
   * Holds the current banner. It is null until setItem runs, and getItem reads it back.
   */
  public SpaceHomeResponse.Banner mItem;

  public ListItemSpaceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SpaceHomeResponse.Banner item);

  @Nullable
  public SpaceHomeResponse.Banner getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpaceBannerBinding>inflateInternal(inflater, R.layout.list_item_space_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a container.
    return ViewDataBinding.<ListItemSpaceBannerBinding>inflateInternal(inflater, R.layout.list_item_space_banner, null, false, component);
  }

  public static ListItemSpaceBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from list_item_space_banner and
    // casts it to this type.
    return (ListItemSpaceBannerBinding)bind(component, view, R.layout.list_item_space_banner);
  }
}
