/*
 * Declares the binding type for the product row in the space dialog: six views from
 * list_item_space_dialog_product and the ProductUiData last assigned as item. All bind and inflate
 * overloads pass that layout id to the library's bind or inflateInternal and cast the result. When
 * no component is supplied, the default component is used. setItem is abstract and left to the
 * concrete subclass, which marks the item dirty and schedules a rebind; getItem returns the stored
 * field unchanged.
 */
package kr.solvavik.abouthere.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.space.R;
import kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView;

public abstract class ListItemSpaceDialogProductBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the rebinding code treats null as a non-package item with no text.
   */
  public SpaceDetailCellView.ProductUiData mItem;

  /**
   * Kept only as a field; no binding expression writes to this container.
   */
  @NonNull
  public final LinearLayoutCompat llBadge;

  @NonNull
  public final LinearLayoutCompat llTitle;

  /**
   * This badge and tvBadgeTime receive the same badge text, and the item's package flag decides
   * which of the two is visible.
   */
  @NonNull
  public final TextView tvBadgePackage;

  @NonNull
  public final TextView tvBadgeTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ListItemSpaceDialogProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llBadge, LinearLayoutCompat llTitle,
      TextView tvBadgePackage, TextView tvBadgeTime, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBadge = llBadge;
    this.llTitle = llTitle;
    this.tvBadgePackage = tvBadgePackage;
    this.tvBadgeTime = tvBadgeTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Expects the root view of list_item_space_dialog_product, since that layout id is what the
   * library uses to build this binding type.
   */
  public static ListItemSpaceDialogProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpaceDialogProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSpaceDialogProductBinding)bind(component, view, R.layout.list_item_space_dialog_product);
  }

  @NonNull
  public static ListItemSpaceDialogProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSpaceDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSpaceDialogProductBinding)inflateInternal(inflater, R.layout.list_item_space_dialog_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSpaceDialogProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemSpaceDialogProductBinding)inflateInternal(inflater, R.layout.list_item_space_dialog_product, null, false, component);
  }

  public abstract void setItem(@Nullable SpaceDetailCellView.ProductUiData item);

  @Nullable
  public SpaceDetailCellView.ProductUiData getItem() {
    return mItem;
  }
}
