/*
 * Base for binding one SpaceHomeResponse.Area to the list_item_location layout, exposing its root
 * checked text view as tvLocation. The static factories inflate the layout or attach to an
 * existing view through ViewDataBinding. The concrete subclass writes the area's name and checked
 * state into tvLocation.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse;

public abstract class ListItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView tvLocation;

  /**
   * Area being shown; null until setItem, which also flags the change and schedules the rebind
   * that a direct write would skip.
   */
  public SpaceHomeResponse.Area mItem;

  public ListItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  public abstract void setItem(@Nullable SpaceHomeResponse.Area item);

  @Nullable
  public SpaceHomeResponse.Area getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_location, null, false, component);
  }

  public static ListItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated tree; view must be the root of list_item_location.
    return (ListItemLocationBinding)ViewDataBinding.bind(component, view, R.layout.list_item_location);
  }
}
