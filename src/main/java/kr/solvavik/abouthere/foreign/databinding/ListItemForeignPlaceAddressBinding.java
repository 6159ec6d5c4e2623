/*
 * Base class for an address row bound to an Address model. It holds the copy and location text
 * views and the current item, and offers inflate and bind factories tied to
 * list_item_foreign_place_address. The overloads without a component add DataBindingUtil's default
 * and forward to the deprecated ones. Those call inflateInternal or bind and cast the result. The
 * subclass stores the item and performs the view updates.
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

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.data.Address;

public abstract class ListItemForeignPlaceAddressBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvLocation;
  /**
   * Written by the subclass's setItem. It is null until then, and getItem returns it unchanged.
   */
  public Address item;
  public ListItemForeignPlaceAddressBinding(Object bindingComponent, View root, int localFieldCount
      , TextView tvCopy, TextView tvLocation
  ) {
    // localFieldCount sizes the observable slots the subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.tvCopy = tvCopy;
    this.tvLocation = tvLocation;
  }

  public abstract void setItem(@Nullable Address item);

  @Nullable
  public Address getItem() {
    return item;
  }

  @NonNull
  public static ListItemForeignPlaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListItemForeignPlaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListItemForeignPlaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ListItemForeignPlaceAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_place_address, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ListItemForeignPlaceAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemForeignPlaceAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_foreign_place_address, root, attachToRoot, bindingComponent);
  }
  public static ListItemForeignPlaceAddressBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemForeignPlaceAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemForeignPlaceAddressBinding)bind(bindingComponent, view, R.layout.list_item_foreign_place_address);
  }
}
