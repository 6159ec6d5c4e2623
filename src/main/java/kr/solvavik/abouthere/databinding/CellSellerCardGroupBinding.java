/*
 * Declares the seller card group header's sort button, advertise icon and help icon, plus its
 * single bindable item. Static factories inflate or bind the cell_seller_card_group layout.
 * getItem reads the field directly, while setItem is left to the implementation, which raises a
 * dirty bit and requests a rebind. The plain overloads forward the default binding component to
 * the deprecated overloads that take one.
 */
package kr.solvavik.abouthere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.common.ui.NewableButton;
import kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardGroupView;

public abstract class CellSellerCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final NewableButton btnSort;

  @NonNull
  public final AppCompatImageView ivAdvertise;

  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * Set this through setItem so the change is flagged; a direct field write does not trigger a
   * rebind.
   */
  @Bindable
  public SellerCardGroupView.UiData mItem;

  public CellSellerCardGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewableButton btnSort, AppCompatImageView ivAdvertise, AppCompatImageView ivHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSort = btnSort;
    this.ivAdvertise = ivAdvertise;
    this.ivHelp = ivHelp;
  }

  public abstract void setItem(@Nullable SellerCardGroupView.UiData item);

  @Nullable
  public SellerCardGroupView.UiData getItem() {
    return mItem;
  }

  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_seller_card_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellSellerCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSellerCardGroupBinding>inflateInternal(inflater, R.layout.cell_seller_card_group, null, false, component);
  }

  public static CellSellerCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSellerCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSellerCardGroupBinding)bind(component, view, R.layout.cell_seller_card_group);
  }
}
