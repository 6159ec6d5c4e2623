/*
 * Declares the binding for the list_item_nearby layout, which holds a title TextView, a
 * MaterialCardView and one AccommodationUiData variable. The static inflate and bind helpers load
 * or attach that layout through the default DataBindingComponent and cast the result to this type.
 * A subclass supplies setItem and the actual view updates.
 */
package kr.solvavik.abouthere.mango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.solvavik.abouthere.mango.R;
import kr.solvavik.abouthere.mango.model.ui.AccommodationUiData;

public abstract class ListItemNearbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialCardView viewCard;

  /**
   * Set only through the subclass's setItem, so getItem returns null until an item is bound.
   */
  public AccommodationUiData mItem;

  public ListItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, MaterialCardView viewCard) {
    // The base class keeps the component, the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewCard = viewCard;
  }

  public abstract void setItem(@Nullable AccommodationUiData Item);

  @Nullable
  public AccommodationUiData getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fill in the default component and delegate to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates list_item_nearby under the given parent. When attachToRoot is
    // false, the parent only supplies layout parameters.
    return (ListItemNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ListItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated with no parent, so it is never attached.
    return (ListItemNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_nearby, null, false, _bindingComponent);
  }

  /**
   * Binds a view that was already inflated from list_item_nearby, using the default component.
   */
  public static ListItemNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNearbyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ListItemNearbyBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.list_item_nearby);
  }
}
