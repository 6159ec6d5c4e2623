/*
 * Declares the binding for the seller card group layout: it holds the group view and the bindable
 * group item, and leaves setItem to a concrete subclass. Static factories inflate or bind
 * list_item_seller_card_group. The shorter inflate and bind overloads pass the default binding
 * component to the deprecated ones, which do the work through ViewDataBinding.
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

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.internal.ui.SellerCardUiData;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardGroupView;

public abstract class ListItemSellerCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardGroupView cvGroup;

  @Bindable
  public SellerCardUiData.Group mItem;

  /**
   * The local field count is passed straight to the base class.
   */
  public ListItemSellerCardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SellerCardGroupView cvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGroup = cvGroup;
  }

  @Nullable
  public SellerCardUiData.Group getItem() {
    return mItem;
  }

  /**
   * Abstract, so each concrete binding decides how the group is stored and applied.
   */
  public abstract void setItem(@Nullable SellerCardUiData.Group item);

  @NonNull
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent; the arguments pass through to the library unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card_group, null, false, component);
  }

  public static ListItemSellerCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the library result to this type.
    return (ListItemSellerCardGroupBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card_group);
  }
}
