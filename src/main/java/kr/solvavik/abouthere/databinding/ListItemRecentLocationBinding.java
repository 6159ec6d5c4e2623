/*
 * Base binding for a recent-location row. It holds the close frame, the sort text view and the
 * current LocationItemModel, and offers static bind and inflate helpers that all target the
 * list_item_recent_location layout. setItem is abstract, so the concrete subclass decides how a
 * new item reaches the views. The non-deprecated helpers forward to the deprecated overloads,
 * passing DataBindingUtil's default component.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.LocationItemModel;

public abstract class ListItemRecentLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Holds the last value passed to setItem; it is null until an item is set, and getItem returns
   * it unchanged.
   */
  public LocationItemModel mItem;

  public ListItemRecentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, AppCompatTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.tvSort = tvSort;
  }

  /**
   * An implementation is expected to store the item in mItem and schedule a rebind.
   */
  public abstract void setItem(@Nullable LocationItemModel item);

  @Nullable
  public LocationItemModel getItem() {
    return mItem;
  }

  public static ListItemRecentLocationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's bind with this layout's id; the cast relies on the view having
    // come from that layout.
    return (ListItemRecentLocationBinding)bind(component, view, R.layout.list_item_recent_location);
  }

  @NonNull
  public static ListItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return (ListItemRecentLocationBinding)inflateInternal(inflater, R.layout.list_item_recent_location, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the returned binding
    // still wraps the inflated layout itself.
    return (ListItemRecentLocationBinding)inflateInternal(inflater, R.layout.list_item_recent_location, root, attachToRoot, component);
  }
}
