/*
 * Declares the binding for the seller card place layout: it exposes the seller card view and the
 * bindable place item, and leaves setItem to the generated subclass. Static inflate and bind
 * factories are supplied for list_item_seller_card. The shorter overloads fill in the default
 * binding component and delegate to the deprecated ones, which call into ViewDataBinding.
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
import kr.solvavik.abouthere.ui.widget.sellercard.SellerCardView;

public abstract class ListItemSellerCardBinding extends ViewDataBinding {
  @NonNull
  public final SellerCardView cvSellerCard;

  @Bindable
  public SellerCardUiData.Place mItem;

  public ListItemSellerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SellerCardView cvSellerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSellerCard = cvSellerCard;
  }

  @Nullable
  public SellerCardUiData.Place getItem() {
    return mItem;
  }

  /**
   * The subclass stores the place, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable SellerCardUiData.Place item);

  @NonNull
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent lands here, passing the parent and the attach flag through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_seller_card, null, false, component);
  }

  public static ListItemSellerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library result to this type.
    return (ListItemSellerCardBinding)ViewDataBinding.bind(component, view, R.layout.list_item_seller_card);
  }
}
