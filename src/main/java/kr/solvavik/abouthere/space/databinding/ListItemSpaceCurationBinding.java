/*
 * Declares the binding type for the curation list item: it holds the one image view from
 * list_item_space_curation and the Banner last assigned as item. Every bind and inflate overload
 * ends in the data binding library's bind or inflateInternal with that layout id and casts the
 * result to this type. When no component is given, the default binding component is used. setItem
 * is abstract, so the concrete subclass decides how an assignment marks the binding dirty and
 * schedules a rebind.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListItemSpaceCurationBinding extends ViewDataBinding {
  /**
   * Last Banner passed to setItem; null until one is set, and read both by getItem and by the
   * rebinding code.
   */
  public SpaceHomeResponse.Banner mItem;

  @NonNull
  public final AppCompatImageView ivMain;

  public ListItemSpaceCurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
  }

  /**
   * Binds an already inflated view, which is expected to be the root of list_item_space_curation
   * because that layout id is what the library uses to build this binding type.
   */
  public static ListItemSpaceCurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceCurationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSpaceCurationBinding)bind(component, view, R.layout.list_item_space_curation);
  }

  @NonNull
  public static ListItemSpaceCurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSpaceCurationBinding)inflateInternal(inflater, R.layout.list_item_space_curation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceCurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated unattached, so no parent layout params are
    // applied and the caller attaches the returned root itself.
    return (ListItemSpaceCurationBinding)inflateInternal(inflater, R.layout.list_item_space_curation, null, false, component);
  }

  public abstract void setItem(@Nullable SpaceHomeResponse.Banner item);

  @Nullable
  public SpaceHomeResponse.Banner getItem() {
    return mItem;
  }
}
