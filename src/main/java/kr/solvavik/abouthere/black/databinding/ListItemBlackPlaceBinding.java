/*
 * Typed handle for the list_item_black_place layout, whose root is a BlackPlaceView, plus the item
 * variable of type BlackUiData.Place that drives it. getItem reads the field that the subclass's
 * setItem writes, and calling setItem is what schedules the view update. The inflate and bind
 * overloads route through ViewDataBinding with this layout id, filling in the default component
 * when none is given.
 */
package kr.solvavik.abouthere.black.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.black.R;
import kr.solvavik.abouthere.black.model.ui.BlackUiData;
import kr.solvavik.abouthere.black.presentation.widget.place.BlackPlaceView;

public abstract class ListItemBlackPlaceBinding extends ViewDataBinding {
  @NonNull
  public final BlackPlaceView cvSellerCard;

  /**
   * Written by the subclass's setItem. Assigning it directly sets no dirty flag, so no rebind
   * follows.
   */
  public BlackUiData.Place mItem;

  public ListItemBlackPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlackPlaceView cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules the card
   * update. Null is accepted.
   */
  public abstract void setItem(@Nullable BlackUiData.Place item);

  @Nullable
  public BlackUiData.Place getItem() {
    // Returns the last value set, or null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListItemBlackPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent, so the caller adds the card to a hierarchy.
    return ViewDataBinding.<ListItemBlackPlaceBinding>inflateInternal(inflater, R.layout.list_item_black_place, null, false, component);
  }

  @NonNull
  public static ListItemBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBlackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the card to it.
    return ViewDataBinding.<ListItemBlackPlaceBinding>inflateInternal(inflater, R.layout.list_item_black_place, root, attachToRoot, component);
  }

  public static ListItemBlackPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlackPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this place layout.
    return (ListItemBlackPlaceBinding)ViewDataBinding.bind(component, view, R.layout.list_item_black_place);
  }
}
