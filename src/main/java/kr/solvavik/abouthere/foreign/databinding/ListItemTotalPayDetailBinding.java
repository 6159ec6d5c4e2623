/*
 * Binds the list_item_total_pay_detail layout to one RoomPriceItem, holding the two text views and
 * the nested RecyclerView found in that layout plus the item currently bound. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads wrap a view that is already inflated. The concrete subclass supplies setItem, which
 * must store the item in mItem because getItem only reads that field.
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
import androidx.recyclerview.widget.RecyclerView;

import kr.solvavik.abouthere.foreign.R;
import kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem;

public abstract class ListItemTotalPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Stays null until setItem runs, so getItem returns null for a freshly inflated binding.
   */
  public RoomPriceItem mItem;

  public ListItemTotalPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView price, RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
    this.rvItem = rvItem;
  }

  public abstract void setItem(@Nullable RoomPriceItem item);

  @Nullable
  public RoomPriceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTotalPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTotalPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTotalPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_total_pay_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemTotalPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so layout params from a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_total_pay_detail, null, false, component);
  }

  public static ListItemTotalPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTotalPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout yields a different binding type.
    return (ListItemTotalPayDetailBinding) ViewDataBinding.bind(component, view, R.layout.list_item_total_pay_detail);
  }
}
